/*
 * Gives typed access to the single TextView in a left-hand city list row inflated from
 * bottom_city_leftlist_item. Calls flow from inflate to bind, which checks that the text view
 * exists and otherwise throws a NullPointerException naming bottomCityLeftlistItemTv.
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

public final class BottomCityLeftlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView itemTv;

  /**
   * Private so that instances come only from bind, which guarantees itemTv is non-null.
   */
  private BottomCityLeftlistItemBinding(@NonNull LinearLayout root, @NonNull TextView itemTv) {
    this.root = root;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomCityLeftlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root gets no layout parameters from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCityLeftlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_city_leftlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCityLeftlistItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its name.
    String missingId;
    missingId: {
      missingId = "bottomCityLeftlistItemTv";
      TextView itemTv = rootView.findViewById(R.id.bottom_city_leftlist_item_tv);
      if (itemTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException otherwise.
      return new BottomCityLeftlistItemBinding((LinearLayout) rootView, itemTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
