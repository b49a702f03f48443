/*
 * Wraps an inflated layout whose root is a LinearLayout holding a nested LinearLayout and a
 * TextView, and exposes both children as final fields. The one-argument inflate forwards a null
 * parent, and the three-argument one inflates and optionally adds the root. Both hand the root to
 * bind, which does the lookups and builds the instance.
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

public final class LayoutTriangleDhwzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout layoutTriangleDhwz;

  @NonNull
  public final TextView layoutTriangleDhwzTv;

  private LayoutTriangleDhwzBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout layoutTriangleDhwz, @NonNull TextView layoutTriangleDhwzTv) {
    this.root = root;
    this.layoutTriangleDhwz = layoutTriangleDhwz;
    this.layoutTriangleDhwzTv = layoutTriangleDhwzTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTriangleDhwzBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are not applied until a container gives it new ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTriangleDhwzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_triangle_dhwz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTriangleDhwzBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the name reported in the exception.
    String missingId;
    // Lookups run in field order and stop at the first absent view. If layoutTriangleDhwz is
    // missing, layoutTriangleDhwzTv is never searched and the message ends with
    // "layoutTriangleDhwz".
    missingId: {
      missingId = "layoutTriangleDhwz";
      LinearLayout layoutTriangleDhwz = rootView.findViewById(R.id.layout_triangle_dhwz);
      if (layoutTriangleDhwz == null) {
        break missingId;
      }

      missingId = "layoutTriangleDhwzTv";
      TextView layoutTriangleDhwzTv = rootView.findViewById(R.id.layout_triangle_dhwz_tv);
      if (layoutTriangleDhwzTv == null) {
        break missingId;
      }

      return new LayoutTriangleDhwzBinding((LinearLayout) rootView, layoutTriangleDhwz,
          layoutTriangleDhwzTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
