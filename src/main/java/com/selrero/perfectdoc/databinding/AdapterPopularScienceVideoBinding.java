/*
 * Binds the adapter_popular_science_video layout, which has a LinearLayout root, to an ImageView,
 * a TextView and a plain View. inflate inflates without attaching, optionally adds the root to
 * parent, and then calls bind. bind resolves ivVideoThumbnail, tvTitle and viewDivider in that
 * order, so when several of them are absent the error names ivVideoThumbnail first.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterPopularScienceVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoThumbnail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  private AdapterPopularScienceVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVideoThumbnail, @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPopularScienceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes produce no LayoutParams and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPopularScienceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_popular_science_video, parent, false);
    if (attachToParent) {
      // addView needs a non-null parent; calling with attachToParent true and a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPopularScienceVideoBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name; the first missing view breaks out with it.
    String missingId;
    missingId: {
      missingId = "ivVideoThumbnail";
      // The result is cast to ImageView on assignment; a view of another class under this id
      // throws ClassCastException before the null check runs.
      ImageView ivVideoThumbnail = rootView.findViewById(R.id.ivVideoThumbnail);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewDivider";
      View viewDivider = rootView.findViewById(R.id.viewDivider);
      if (viewDivider == null) {
        break missingId;
      }

      return new AdapterPopularScienceVideoBinding((LinearLayout) rootView, ivVideoThumbnail,
          tvTitle, viewDivider);
    }
    // For example, when only viewDivider is absent the message is "Missing required view with ID:
    // viewDivider".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
