/*
 * Binds the circle_top_tag_item3 layout to a holder of its icon, content container and title
 * views. inflate creates the tree under an optional parent and passes it to bind, which looks up
 * the three views in a fixed order and then casts the root to LinearLayout.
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
import com.selrero.perfectdoc.widget.CircleImageView;

public final class CircleTopTagItem3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView iconIv;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView titleTv;

  private CircleTopTagItem3Binding(@NonNull LinearLayout rootView, @NonNull CircleImageView iconIv,
      @NonNull LinearLayout llContent, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.llContent = llContent;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleTopTagItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout_* attributes on the XML root are not turned into
    // LayoutParams until the view is added to some parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleTopTagItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_top_tag_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleTopTagItem3Binding bind(@NonNull View rootView) {
    // Each lookup searches the whole tree below rootView; the first missing id stops bind with a
    // NullPointerException naming it, so the views after it are never checked.
    CircleImageView iconIv = rootView.findViewById(R.id.circle_top_tag_item_iv);
    if (iconIv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("circleTopTagItemIv"));
    }

    LinearLayout llContent = rootView.findViewById(R.id.circle_top_tag_item_ll);
    if (llContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("circleTopTagItemLl"));
    }

    TextView titleTv = rootView.findViewById(R.id.circle_top_tag_item_title_tv);
    if (titleTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("circleTopTagItemTitleTv"));
    }

    // The cast runs after all lookups, so a root that is not a LinearLayout fails with
    // ClassCastException only once every required id has been found.
    return new CircleTopTagItem3Binding((LinearLayout) rootView, iconIv, llContent, titleTv);
  }
}
