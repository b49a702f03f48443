/*
 * Binds R.layout.layout_im_refresh_header, which is inflated straight into a parent the caller
 * supplies, and holds its ivProgress image and tvTips text views. inflate attaches the layout to
 * that parent and then binds the parent itself, so the binding's root is the caller's container.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class LayoutImRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final TextView tvTips;

  private LayoutImRefreshHeaderBinding(@NonNull View rootView, @NonNull ImageView ivProgress,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivProgress = ivProgress;
    this.tvTips = tvTips;
  }

  @NonNull
  public static LayoutImRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check enforces the @NonNull parameter at run time and fails with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. bind then receives parent, so
    // both lookups search the parent's whole subtree.
    inflater.inflate(R.layout.layout_im_refresh_header, parent);
    return bind(parent);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImRefreshHeaderBinding bind(@NonNull View rootView) {
    String missingName;
    missingId: {
      missingName = "ivProgress";
      ImageView ivProgress = (ImageView) rootView.findViewById(R.id.ivProgress);
      if (ivProgress == null) {
        break missingId;
      }

      missingName = "tvTips";
      TextView tvTips = (TextView) rootView.findViewById(R.id.tvTips);
      if (tvTips == null) {
        break missingId;
      }

      return new LayoutImRefreshHeaderBinding(rootView, ivProgress, tvTips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
