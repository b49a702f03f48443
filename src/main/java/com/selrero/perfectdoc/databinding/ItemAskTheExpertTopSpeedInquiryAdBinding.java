/*
 * Gives typed access to the single image view of the item_ask_the_expert_top_speed_inquiry_ad
 * layout, through the same inflate-then-bind path with one lookup.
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

public final class ItemAskTheExpertTopSpeedInquiryAdBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivTopSpeedInquiry;

  private ItemAskTheExpertTopSpeedInquiryAdBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivTopSpeedInquiry) {
    this.rootView = rootView;
    this.ivTopSpeedInquiry = ivTopSpeedInquiry;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskTheExpertTopSpeedInquiryAdBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskTheExpertTopSpeedInquiryAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flow is the same as in the other bindings: inflate unattached, then call addView only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ask_the_expert_top_speed_inquiry_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskTheExpertTopSpeedInquiryAdBinding bind(@NonNull View rootView) {
    // An ImageView is not a ViewGroup, so findViewById on it can only match the view itself. When
    // bind succeeds, ivTopSpeedInquiry and rootView are therefore the same object.
    ImageView ivTopSpeedInquiry = rootView.findViewById(R.id.iv_top_speed_inquiry);
    if (ivTopSpeedInquiry == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivTopSpeedInquiry"));
    }

    return new ItemAskTheExpertTopSpeedInquiryAdBinding((ImageView) rootView, ivTopSpeedInquiry);
  }
}
