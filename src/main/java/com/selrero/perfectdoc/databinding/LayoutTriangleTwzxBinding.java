/*
 * Exposes the inner LinearLayout and the TextView of one inflated layout as typed, final fields,
 * and getRoot returns the LinearLayout root. Each inflate overload produces the root view and
 * passes it to bind. bind can also be used alone on a tree that is already inflated, as long as
 * that tree is rooted at a LinearLayout.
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

public final class LayoutTriangleTwzxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout layoutTriangleTwzx;

  @NonNull
  public final TextView layoutTriangleTwzxTv;

  /**
   * Reached only from bind, which has already checked both child views for null.
   */
  private LayoutTriangleTwzxBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout layoutTriangleTwzx, @NonNull TextView layoutTriangleTwzxTv) {
    this.root = root;
    this.layoutTriangleTwzx = layoutTriangleTwzx;
    this.layoutTriangleTwzxTv = layoutTriangleTwzxTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTriangleTwzxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTriangleTwzxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_triangle_twzx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTriangleTwzxBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the name reported in the exception.
    String missingId;
    // Trace: if both views are present, the block returns. If only layoutTriangleTwzxTv is absent,
    // the second break runs and the thrown message reads "Missing required view with ID:
    // layoutTriangleTwzxTv".
    missingId: {
      missingId = "layoutTriangleTwzx";
      LinearLayout layoutTriangleTwzx = rootView.findViewById(R.id.layout_triangle_twzx);
      if (layoutTriangleTwzx == null) {
        break missingId;
      }

      missingId = "layoutTriangleTwzxTv";
      TextView layoutTriangleTwzxTv = rootView.findViewById(R.id.layout_triangle_twzx_tv);
      if (layoutTriangleTwzxTv == null) {
        break missingId;
      }

      return new LayoutTriangleTwzxBinding((LinearLayout) rootView, layoutTriangleTwzx,
          layoutTriangleTwzxTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
