/*
 * Holds typed references to the two ListViews inside the bottom_city_layout root, so callers can
 * fill or read them without calling findViewById themselves. inflate builds the tree and delegates
 * to bind, which resolves both lists in order and stops at the first absent one.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class BottomCityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ListView leftLv;

  @NonNull
  public final ListView rightLv;

  private BottomCityLayoutBinding(@NonNull LinearLayout root, @NonNull ListView leftLv,
      @NonNull ListView rightLv) {
    this.root = root;
    this.leftLv = leftLv;
    this.rightLv = rightLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as this layout's root. Passing
    // the parent still lets the inflater derive layout parameters from it.
    View root = inflater.inflate(R.layout.bottom_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCityLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its name.
    String missingId;
    missingId: {
      missingId = "bottomCityLayoutLeftLv";
      // Lookups run left then right, so if both IDs are missing the message names only
      // bottomCityLayoutLeftLv.
      ListView leftLv = rootView.findViewById(R.id.bottom_city_layout_leftLv);
      if (leftLv == null) {
        break missingId;
      }

      missingId = "bottomCityLayoutRightLv";
      ListView rightLv = rootView.findViewById(R.id.bottom_city_layout_rightLv);
      if (rightLv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BottomCityLayoutBinding((LinearLayout) rootView, leftLv, rightLv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
