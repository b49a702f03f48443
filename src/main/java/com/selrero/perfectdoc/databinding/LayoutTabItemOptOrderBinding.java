/*
 * Binds R.layout.layout_tab_item_opt_order, with a RelativeLayout root, a tvTabTitle TextView and
 * a viewIndicator view. The inflate overloads create the tree and hand it to bind. bind finds the
 * two children in order and builds the holder only when both exist, otherwise throwing
 * NullPointerException that names the first one missing.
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

public final class LayoutTabItemOptOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final View viewIndicator;

  private LayoutTabItemOptOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTabTitle, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabItemOptOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabItemOptOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root instead of parent. Attaching, if
    // requested, uses addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tab_item_opt_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabItemOptOrderBinding bind(@NonNull View rootView) {
    String missingName;
    missingId: {
      // tvTabTitle is searched first. If both IDs are absent, only tvTabTitle is named in the
      // message.
      missingName = "tvTabTitle";
      TextView tvTabTitle = (TextView) rootView.findViewById(R.id.tv_tab_title);
      if (tvTabTitle == null) {
        break missingId;
      }

      missingName = "viewIndicator";
      // Kept as a plain View with no cast, so any view class carrying R.id.view_indicator passes.
      View viewIndicator = rootView.findViewById(R.id.view_indicator);
      if (viewIndicator == null) {
        break missingId;
      }

      // The root's type is enforced only by this cast. A root that is not a RelativeLayout throws
      // ClassCastException after both lookups have passed.
      return new LayoutTabItemOptOrderBinding((RelativeLayout) rootView, tvTabTitle,
          viewIndicator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
