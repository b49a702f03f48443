/*
 * Binds the adapter_area_parent layout to an object holding a plain View and a TextView beneath
 * its LinearLayout root. The inflate methods inflate the layout without attaching and then call
 * bind. bind checks both views in order and names the first absent one in a NullPointerException.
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

public final class AdapterAreaParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get View methods such as setVisibility or setBackground without
   * casting, whatever widget the layout uses.
   */
  @NonNull
  public final View selectedIndicator;

  @NonNull
  public final TextView tvParent;

  private AdapterAreaParentBinding(@NonNull LinearLayout rootView,
      @NonNull View selectedIndicator, @NonNull TextView tvParent) {
    this.rootView = rootView;
    this.selectedIndicator = selectedIndicator;
    this.tvParent = tvParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAreaParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAreaParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root rather than parent; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.adapter_area_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAreaParentBinding bind(@NonNull View rootView) {
    // id holds the name of the view being looked up; a missing view breaks out with it.
    String id;
    // Breaking out skips the constructor call; id then holds selectedIndicator or tvParent,
    // whichever was checked and missing first.
    missingId: {
      id = "selectedIndicator";
      View selectedIndicator = rootView.findViewById(R.id.selected_indicator);
      if (selectedIndicator == null) {
        break missingId;
      }

      id = "tvParent";
      TextView tvParent = rootView.findViewById(R.id.tv_parent);
      if (tvParent == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or it throws ClassCastException after both views were
      // found.
      return new AdapterAreaParentBinding((LinearLayout) rootView, selectedIndicator, tvParent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
