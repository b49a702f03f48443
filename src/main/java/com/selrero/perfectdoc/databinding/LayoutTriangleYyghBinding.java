/*
 * Collects the views of one inflated layout, a nested LinearLayout and its TextView under a
 * LinearLayout root, into a single binding object. Callers go through inflate, which creates the
 * root and optionally attaches it, or call bind on an existing tree. bind fills both fields or
 * throws NullPointerException naming the first view it could not find.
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

public final class LayoutTriangleYyghBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout layoutTriangleYygh;

  @NonNull
  public final TextView layoutTriangleYyghTv;

  private LayoutTriangleYyghBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout layoutTriangleYygh, @NonNull TextView layoutTriangleYyghTv) {
    this.root = root;
    this.layoutTriangleYygh = layoutTriangleYygh;
    this.layoutTriangleYyghTv = layoutTriangleYyghTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTriangleYyghBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTriangleYyghBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_triangle_yygh, parent, false);
    // Reached only when attachToParent is true, and it uses parent, so attaching requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTriangleYyghBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the name reported in the exception.
    String missingId;
    missingId: {
      missingId = "layoutTriangleYygh";
      LinearLayout layoutTriangleYygh = rootView.findViewById(R.id.layout_triangle_yygh);
      if (layoutTriangleYygh == null) {
        break missingId;
      }

      missingId = "layoutTriangleYyghTv";
      TextView layoutTriangleYyghTv = rootView.findViewById(R.id.layout_triangle_yygh_tv);
      if (layoutTriangleYyghTv == null) {
        break missingId;
      }

      return new LayoutTriangleYyghBinding((LinearLayout) rootView, layoutTriangleYygh,
          layoutTriangleYyghTv);
    }
    // Reached only through a break. The label and the local variable share the name missingId but
    // are separate: one is a jump target and the other holds the string.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
