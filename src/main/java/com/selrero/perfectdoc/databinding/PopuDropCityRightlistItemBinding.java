/*
 * Binds one row of the right city list, a LinearLayout root holding a single TextView, either
 * freshly inflated or taken from an existing view.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class PopuDropCityRightlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rightlistItemTv;

  private PopuDropCityRightlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rightlistItemTv) {
    this.rootView = rootView;
    this.rightlistItemTv = rightlistItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuDropCityRightlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuDropCityRightlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps parent-derived layout params on the root.
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popu_drop_city_rightlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuDropCityRightlistItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // With only one child, the error can name just bottomCityRightlistItemTv, which comes from
      // the id rather than the field rightlistItemTv.
      missingId = "bottomCityRightlistItemTv";
      TextView rightlistItemTv = rootView.findViewById(R.id.bottom_city_rightlist_item_tv);
      if (rightlistItemTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new PopuDropCityRightlistItemBinding((LinearLayout) rootView, rightlistItemTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
