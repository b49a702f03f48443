/*
 * Binds the circle_top_tag_item layout, a LinearLayout root holding a title TextView, through the
 * same inflate-then-bind path as the other circle_top_tag_item bindings.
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

public final class CircleTopTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTv;

  private CircleTopTagItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleTopTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleTopTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation rather than by the inflater, so bind always
    // receives the inflated root whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.circle_top_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleTopTagItemBinding bind(@NonNull View rootView) {
    // This is the same id the other circle_top_tag_item bindings look up, so bind accepts any
    // LinearLayout tree holding a TextView with this id, not only this layout.
    TextView titleTv = rootView.findViewById(R.id.circle_top_tag_item_title_tv);
    if (titleTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("circleTopTagItemTitleTv"));
    }

    return new CircleTopTagItemBinding((LinearLayout) rootView, titleTv);
  }
}
