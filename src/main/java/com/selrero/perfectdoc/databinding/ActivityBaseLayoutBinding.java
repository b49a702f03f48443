/*
 * Binds the activity_base_layout tree, rooted at a CoordinatorLayout, to two typed fields: a plain
 * View under content_layout and a Toolbar. inflate creates the tree and delegates to bind, which
 * resolves both IDs in order and fails with a NullPointerException naming the first one it cannot
 * find.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed only as View, so callers must cast it before using any subclass methods.
   */
  @NonNull
  public final View contentLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBaseLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View contentLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than the
    // parent. addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseLayoutBinding bind(@NonNull View rootView) {
    // A missing view is reported by its field name.
    String missingId;
    missingId: {
      missingId = "contentLayout";
      View contentLayout = rootView.findViewById(R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a CoordinatorLayout or the cast
      // throws.
      return new ActivityBaseLayoutBinding((CoordinatorLayout) rootView, contentLayout, toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
