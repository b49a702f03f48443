/*
 * Wraps the homepage tab title layout, a RelativeLayout with a title text and an indicator view,
 * in typed fields. The inflate overloads inflate the layout and hand its root to bind. bind finds
 * both children by id and returns the holder, or throws naming the first one missing.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

/**
 * 首页的TabLayout标题自定义视图
 */
public final class LayoutTabHomepageTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so without a cast only generic View operations, such as visibility, are
   * available.
   */
  @NonNull
  public final View indicator;

  private LayoutTabHomepageTitleBinding(@NonNull RelativeLayout root, @NonNull TextView title,
      @NonNull View indicator) {
    this.root = root;
    this.title = title;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTabHomepageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabHomepageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_tab_homepage_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabHomepageTitleBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing
    String missingId;
    // The title is checked first, so a layout missing both ids reports tvTitle. A layout missing
    // only the indicator reports viewIndicator.
    missingId: {
      missingId = "tvTitle";
      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      missingId = "viewIndicator";
      View indicator = rootView.findViewById(R.id.view_indicator);
      if (indicator == null) {
        break missingId;
      }

      return new LayoutTabHomepageTitleBinding((RelativeLayout) rootView, title, indicator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
