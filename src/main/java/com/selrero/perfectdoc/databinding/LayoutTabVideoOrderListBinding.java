/*
 * Gives typed access to a tab layout's title text and indicator view once the layout is inflated
 * or found. Both inflate overloads end in bind, which looks up each child under the root and
 * either returns a complete binding or throws, so no half-filled instance can exist.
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

public final class LayoutTabVideoOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final View viewIndicator;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private LayoutTabVideoOrderListBinding(@NonNull RelativeLayout root,
      @NonNull TextView tvTabTitle, @NonNull View viewIndicator) {
    this.root = root;
    this.tvTabTitle = tvTabTitle;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTabVideoOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabVideoOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent shape the root's layout params
    // without adding the root to it; adding happens only in the next step.
    View root = inflater.inflate(R.layout.layout_tab_video_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabVideoOrderListBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the name reported in the exception.
    String missingId;
    missingId: {
      missingId = "tvTabTitle";
      TextView tvTabTitle = rootView.findViewById(R.id.tv_tab_title);
      if (tvTabTitle == null) {
        break missingId;
      }

      missingId = "viewIndicator";
      View viewIndicator = rootView.findViewById(R.id.view_indicator);
      if (viewIndicator == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException even though both
      // children were found.
      return new LayoutTabVideoOrderListBinding((RelativeLayout) rootView, tvTabTitle,
          viewIndicator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
