/*
 * Holds typed references to the two image views of the loading layout and to its RelativeLayout
 * root. Both inflate overloads end in bind, which looks up each view by ID and builds the holder
 * only when every lookup succeeds, so the fields never change after that.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivTop;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private ActivityLoadingLayoutBinding(@NonNull RelativeLayout root, @NonNull ImageView ivBottom,
      @NonNull ImageView ivTop) {
    this.root = root;
    this.ivBottom = ivBottom;
    this.ivTop = ivTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params suited
    // to that parent without adding it. The root is added by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, and the first null breaks out of this labelled block, so only
    // the first missing view is named.
    missingId: {
      ImageView ivBottom = rootView.findViewById(R.id.activity_loading_iv_bottom);
      if (ivBottom == null) {
        missingId = "activityLoadingIvBottom";
        break missingId;
      }

      ImageView ivTop = rootView.findViewById(R.id.activity_loading_iv_top);
      if (ivTop == null) {
        missingId = "activityLoadingIvTop";
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout.
      return new ActivityLoadingLayoutBinding((RelativeLayout) rootView, ivBottom, ivTop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
