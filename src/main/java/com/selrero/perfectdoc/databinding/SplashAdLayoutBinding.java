/*
 * Binds the splash_ad_layout layout: a ConstraintLayout root with one ImageView and two TextViews
 * held in final fields. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up the three children by ID and then calls the private constructor, throwing if any child
 * is missing.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class SplashAdLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvClose;

  private SplashAdLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvClick, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvClick = tvClick;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, and false keeps the inflated root as the value
    // handed to bind.
    View root = inflater.inflate(R.layout.splash_ad_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView on null throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashAdLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Lookups run in the order iv_image, tv_click, tv_close, and a failure breaks straight to the
    // throw, so the first missing one in that order is named.
    missingId: {
      id = R.id.iv_image;
      missingId = "ivImage";
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_click;
      missingId = "tvClick";
      TextView tvClick = rootView.findViewById(id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_close;
      missingId = "tvClose";
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      return new SplashAdLayoutBinding((ConstraintLayout) rootView, ivImage, tvClick, tvClose);
    }
    // For instance, without tv_close this throws NullPointerException with "Missing required view
    // with ID: tvClose".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
