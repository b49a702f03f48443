/*
 * Holds the root RelativeLayout of the activity_main_v2 layout and four of its child views, so
 * callers reach them through fields instead of repeated lookups. Both inflate overloads end in
 * bind, and a caller can also pass an already inflated root straight to bind. bind looks up each
 * child by ID in a fixed order and throws as soon as one is absent, so an instance only ever
 * exists with all views present.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selrero.perfectdoc.R;

public final class ActivityMainV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivTabShopping;

  @NonNull
  public final BottomNavigationView mBottomNavigationView;

  @NonNull
  public final RelativeLayout rlBottomView;

  private ActivityMainV2Binding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView ivTabShopping, @NonNull BottomNavigationView mBottomNavigationView,
      @NonNull RelativeLayout rlBottomView) {
    this.rootView = rootView;
    this.container = container;
    this.ivTabShopping = ivTabShopping;
    this.mBottomNavigationView = mBottomNavigationView;
    this.rlBottomView = rlBottomView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainV2Binding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set just before each lookup, so a null result breaks out of the block while it
    // still names that view, and the throw after the block reports the first one absent.
    missing: {
      missingId = "container";
      FrameLayout container = (FrameLayout) rootView.findViewById(R.id.container);
      if (container == null) {
        break missing;
      }

      missingId = "ivTabShopping";
      ImageView ivTabShopping = (ImageView) rootView.findViewById(R.id.iv_tab_shopping);
      if (ivTabShopping == null) {
        break missing;
      }

      missingId = "mBottomNavigationView";
      BottomNavigationView mBottomNavigationView =
          (BottomNavigationView) rootView.findViewById(R.id.mBottomNavigationView);
      if (mBottomNavigationView == null) {
        break missing;
      }

      missingId = "rlBottomView";
      RelativeLayout rlBottomView = (RelativeLayout) rootView.findViewById(R.id.rl_bottom_view);
      if (rlBottomView == null) {
        break missing;
      }

      // The root itself must be a RelativeLayout; any other root type fails with
      // ClassCastException here even after every child was found.
      return new ActivityMainV2Binding((RelativeLayout) rootView, container, ivTabShopping,
          mBottomNavigationView, rlBottomView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
