/*
 * Binds the adapter_rob_order_caseimg_layout layout, whose root is a single ImageView. The inflate
 * overloads inflate the layout and pass the root to bind, which checks for the img_case_img id
 * before building the instance through the private constructor.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterRobOrderCaseimgLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgCaseImg;

  private AdapterRobOrderCaseimgLayoutBinding(@NonNull ImageView rootView,
      @NonNull ImageView imgCaseImg) {
    this.rootView = rootView;
    this.imgCaseImg = imgCaseImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRobOrderCaseimgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRobOrderCaseimgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_rob_order_caseimg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRobOrderCaseimgLayoutBinding bind(@NonNull View rootView) {
    // An ImageView has no children, so this lookup can only match the root itself. When it
    // succeeds, rootView and imgCaseImg refer to the same view.
    ImageView imgCaseImg = rootView.findViewById(R.id.img_case_img);
    if (imgCaseImg == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("imgCaseImg"));
    }
    // Throws ClassCastException if the bound view is not an ImageView.
    return new AdapterRobOrderCaseimgLayoutBinding((ImageView) rootView, imgCaseImg);
  }
}
