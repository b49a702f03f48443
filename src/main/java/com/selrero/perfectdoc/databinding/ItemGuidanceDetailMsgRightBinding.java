/*
 * Maps the item_guidance_detail_msg_right layout onto typed references: a LinearLayout root plus
 * an ImageView, an RCImageView and a TextView. Both inflate overloads build the view tree and hand
 * it to bind. bind is the only caller of the private constructor, so an instance either holds all
 * four views or is never created.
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
import com.selrero.perfectdoc.widget.RCImageView;

public final class ItemGuidanceDetailMsgRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMsgHeadRight;

  @NonNull
  public final RCImageView ivPicRight;

  @NonNull
  public final TextView tvMsgRight;

  /**
   * Private, so bind is the only way to get an instance; every field is assigned once here and
   * never changes.
   */
  private ItemGuidanceDetailMsgRightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMsgHeadRight, @NonNull RCImageView ivPicRight,
      @NonNull TextView tvMsgRight) {
    this.rootView = rootView;
    this.ivMsgHeadRight = ivMsgHeadRight;
    this.ivPicRight = ivPicRight;
    this.tvMsgRight = tvMsgRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidanceDetailMsgRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidanceDetailMsgRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params; attaching
    // is done separately below. A true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_guidance_detail_msg_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidanceDetailMsgRightBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "ivMsgHeadRight";
      ImageView ivMsgHeadRight = (ImageView) rootView.findViewById(R.id.iv_msg_head_right);
      if (ivMsgHeadRight == null) {
        break missingId;
      }

      missingId = "ivPicRight";
      RCImageView ivPicRight = (RCImageView) rootView.findViewById(R.id.iv_pic_right);
      if (ivPicRight == null) {
        break missingId;
      }

      missingId = "tvMsgRight";
      TextView tvMsgRight = (TextView) rootView.findViewById(R.id.tv_msg_right);
      if (tvMsgRight == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws ClassCastException. For
      // example, if only iv_pic_right is absent, the thrown message ends in ivPicRight, the field
      // name, not the resource ID.
      return new ItemGuidanceDetailMsgRightBinding((LinearLayout) rootView, ivMsgHeadRight,
          ivPicRight, tvMsgRight);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
