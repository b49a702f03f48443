/*
 * Holds the single TextView of a right-hand city list row inflated from
 * bottom_city_rightlist_item, matching the left-hand row binding apart from its layout and ID.
 * inflate hands the new view to bind, which either returns the wrapper or throws a
 * NullPointerException naming bottomCityRightlistItemTv.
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

public final class BottomCityRightlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView itemTv;

  private BottomCityRightlistItemBinding(@NonNull LinearLayout root, @NonNull TextView itemTv) {
    this.root = root;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomCityRightlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCityRightlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call. When the caller asks to attach, addView below does it,
    // so the value passed to bind is the row itself and not the parent.
    View root = inflater.inflate(R.layout.bottom_city_rightlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCityRightlistItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its name.
    String missingId;
    missingId: {
      missingId = "bottomCityRightlistItemTv";
      TextView itemTv = rootView.findViewById(R.id.bottom_city_rightlist_item_tv);
      if (itemTv == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the root is cast to LinearLayout here.
      return new BottomCityRightlistItemBinding((LinearLayout) rootView, itemTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
