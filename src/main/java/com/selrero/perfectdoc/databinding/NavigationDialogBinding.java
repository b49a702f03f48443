/*
 * Holds direct references to the four required children of the navigation dialog layout under its
 * LinearLayout root: three TextViews and a plain View. inflate creates the view and forwards it to
 * bind, or bind can wrap a view inflated elsewhere. bind checks the children in a fixed order and
 * stops at the first one absent, so a binding exists only when all four were found.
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

public final class NavigationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBaidumap;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMinimap;

  /**
   * Typed as View, so any view class carrying this ID satisfies bind.
   */
  @NonNull
  public final View viewMinimap;

  private NavigationDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBaidumap,
      @NonNull TextView tvCancel, @NonNull TextView tvMinimap, @NonNull View viewMinimap) {
    this.rootView = rootView;
    this.tvBaidumap = tvBaidumap;
    this.tvCancel = tvCancel;
    this.tvMinimap = tvMinimap;
    this.viewMinimap = viewMinimap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that parent without
    // adding it; addView then attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.navigation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDialogBinding bind(@NonNull View rootView) {
    int id;
    String name;
    missingId: {
      id = R.id.tv_baidumap;
      name = "tvBaidumap";
      TextView tvBaidumap = rootView.findViewById(id);
      if (tvBaidumap == null) {
        break missingId;
      }

      // Example: with tv_baidumap present but tv_cancel absent, name becomes "tvCancel" before the
      // search, the break skips tv_minimap and view_minimap, and the message reads "Missing
      // required view with ID: tvCancel".
      id = R.id.tv_cancel;
      name = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_minimap;
      name = "tvMinimap";
      TextView tvMinimap = rootView.findViewById(id);
      if (tvMinimap == null) {
        break missingId;
      }

      id = R.id.view_minimap;
      name = "viewMinimap";
      View viewMinimap = rootView.findViewById(id);
      if (viewMinimap == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new NavigationDialogBinding((LinearLayout) rootView, tvBaidumap, tvCancel, tvMinimap,
          viewMinimap);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
