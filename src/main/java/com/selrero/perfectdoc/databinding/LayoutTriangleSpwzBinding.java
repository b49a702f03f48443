/*
 * Binds a layout with a LinearLayout root, an inner LinearLayout and a TextView, so callers reach
 * those views through fields instead of repeated lookups. An instance comes either from inflate
 * followed by bind, or from bind called directly on an existing tree. bind either returns a
 * binding with every field set or throws.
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

public final class LayoutTriangleSpwzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout layoutTriangleSpwz;

  @NonNull
  public final TextView layoutTriangleSpwzTv;

  private LayoutTriangleSpwzBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout layoutTriangleSpwz, @NonNull TextView layoutTriangleSpwzTv) {
    this.root = root;
    this.layoutTriangleSpwz = layoutTriangleSpwz;
    this.layoutTriangleSpwzTv = layoutTriangleSpwzTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTriangleSpwzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTriangleSpwzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent says, so the inflater itself never
    // attaches the root. The optional addView below does that instead, which keeps the returned
    // root the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.layout_triangle_spwz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTriangleSpwzBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the name reported in the exception.
    String missingId;
    missingId: {
      missingId = "layoutTriangleSpwz";
      LinearLayout layoutTriangleSpwz = rootView.findViewById(R.id.layout_triangle_spwz);
      if (layoutTriangleSpwz == null) {
        break missingId;
      }

      missingId = "layoutTriangleSpwzTv";
      TextView layoutTriangleSpwzTv = rootView.findViewById(R.id.layout_triangle_spwz_tv);
      if (layoutTriangleSpwzTv == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; passing a view that is not a
      // LinearLayout ends in ClassCastException.
      return new LayoutTriangleSpwzBinding((LinearLayout) rootView, layoutTriangleSpwz,
          layoutTriangleSpwzTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
