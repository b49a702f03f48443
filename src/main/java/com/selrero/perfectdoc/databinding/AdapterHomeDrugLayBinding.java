/*
 * Binds the adapter_home_drug_lay layout: a RelativeLayout root holding an ImageView and two
 * TextViews. inflate inflates the layout and passes its root to bind. bind looks up the three
 * views in field order and throws NullPointerException naming the first one missing. getRoot
 * returns the root typed as RelativeLayout.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterHomeDrugLayBinding implements ViewBinding {
  /**
   * Its type is RelativeLayout, so bind casts the root to RelativeLayout. A view whose top is any
   * other layout type throws ClassCastException once the lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeDrugImg;

  @NonNull
  public final TextView homeDrugInfoTv;

  @NonNull
  public final TextView homeDrugTitleTv;

  private AdapterHomeDrugLayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeDrugImg, @NonNull TextView homeDrugInfoTv,
      @NonNull TextView homeDrugTitleTv) {
    this.rootView = rootView;
    this.homeDrugImg = homeDrugImg;
    this.homeDrugInfoTv = homeDrugInfoTv;
    this.homeDrugTitleTv = homeDrugTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeDrugLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeDrugLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that root is this layout's top view. The parent, when given, only
    // supplies LayoutParams unless attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_drug_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeDrugLayBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingName;
    // Any null lookup breaks to the throw with missingName set to that view's field name. For
    // example, a tree lacking home_drug_info_tv fails with "Missing required view with ID:
    // homeDrugInfoTv".
    missingId: {
      missingName = "homeDrugImg";
      ImageView homeDrugImg = rootView.findViewById(R.id.home_drug_img);
      if (homeDrugImg == null) {
        break missingId;
      }

      missingName = "homeDrugInfoTv";
      TextView homeDrugInfoTv = rootView.findViewById(R.id.home_drug_info_tv);
      if (homeDrugInfoTv == null) {
        break missingId;
      }

      missingName = "homeDrugTitleTv";
      TextView homeDrugTitleTv = rootView.findViewById(R.id.home_drug_title_tv);
      if (homeDrugTitleTv == null) {
        break missingId;
      }

      // Reached only after all three lookups return views.
      return new AdapterHomeDrugLayBinding((RelativeLayout) rootView, homeDrugImg, homeDrugInfoTv,
          homeDrugTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
