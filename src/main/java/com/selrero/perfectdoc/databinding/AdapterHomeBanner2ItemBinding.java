/*
 * Binds the adapter_home_banner2_item layout: a LinearLayout root with one ImageView. inflate
 * inflates the layout and passes its root to bind, which looks up the image by id and then builds
 * the binding. A missing image throws NullPointerException naming adapterHomeBanner2ItemIv, and a
 * root that is not a LinearLayout throws ClassCastException.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterHomeBanner2ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterHomeBanner2ItemIv;

  private AdapterHomeBanner2ItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterHomeBanner2ItemIv) {
    this.rootView = rootView;
    this.adapterHomeBanner2ItemIv = adapterHomeBanner2ItemIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeBanner2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams, so its layout size attributes are not applied
    // until it is added to a container with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeBanner2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that root is this layout's top view rather than the
    // parent; the parent is still used for LayoutParams.
    View root = inflater.inflate(R.layout.adapter_home_banner2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeBanner2ItemBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingName;
    missingId: {
      missingName = "adapterHomeBanner2ItemIv";
      ImageView adapterHomeBanner2ItemIv = rootView.findViewById(R.id.adapter_home_banner2_item_iv);
      if (adapterHomeBanner2ItemIv == null) {
        break missingId;
      }

      // The root is cast only after the image lookup succeeds, so a missing image is reported
      // ahead of a wrong root type.
      return new AdapterHomeBanner2ItemBinding((LinearLayout) rootView, adapterHomeBanner2ItemIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
