/*
 * Binds the circle_adapter_hot_post_item layout, a LinearLayout holding two TextViews. The inflate
 * overloads inflate the layout and optionally attach the root, then delegate to bind. bind looks
 * up each child in order and either returns a fully populated instance or throws a
 * NullPointerException naming the first absent view.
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

public final class CircleAdapterHotPostItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView titleTagTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private so that bind is the only way to build an instance, which keeps both TextView fields
   * non-null.
   */
  private CircleAdapterHotPostItemBinding(@NonNull LinearLayout root,
      @NonNull TextView titleTagTv, @NonNull TextView titleTv) {
    this.root = root;
    this.titleTagTv = titleTagTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CircleAdapterHotPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleAdapterHotPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_adapter_hot_post_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleAdapterHotPostItemBinding bind(@NonNull View rootView) {
    // Holds the binding name of the first required view that is missing.
    String missingId;
    missingId: {
      // Exception messages use this id-derived name, circleTopHotPostTitleTagTv, not the field
      // name titleTagTv.
      missingId = "circleTopHotPostTitleTagTv";
      TextView titleTagTv = (TextView) rootView.findViewById(R.id.circle_top_hot_post_title_tag_tv);
      if (titleTagTv == null) {
        break missingId;
      }

      // Reassigned before each lookup so a failure reports the view being sought; if both views
      // are missing, only the tag view is named.
      missingId = "circleTopHotPostTitleTv";
      TextView titleTv = (TextView) rootView.findViewById(R.id.circle_top_hot_post_title_tv);
      if (titleTv == null) {
        break missingId;
      }

      return new CircleAdapterHotPostItemBinding((LinearLayout) rootView, titleTagTv, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
