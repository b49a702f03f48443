/*
 * Wraps the live drag layout, a FrameLayout holding a Banner, so callers reach the banner without
 * doing their own lookup. Both inflate overloads hand the inflated root to bind.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.selrero.perfectdoc.R;

/**
 * 可拖动的直播视图
 */
public final class LayoutLiveDragViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final Banner banner;

  private LayoutLiveDragViewBinding(@NonNull FrameLayout root, @NonNull Banner banner) {
    this.root = root;
    this.banner = banner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutLiveDragViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveDragViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because it receives addView.
    View root = inflater.inflate(R.layout.layout_live_drag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveDragViewBinding bind(@NonNull View rootView) {
    // With a single child no label block is needed: a missing banner id throws directly. A root
    // that is not a FrameLayout fails the cast below.
    Banner banner = rootView.findViewById(R.id.banner);
    if (banner == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("banner"));
    }
    return new LayoutLiveDragViewBinding((FrameLayout) rootView, banner);
  }
}
