/*
 * Binds a message row held in a LinearLayout to its head image and its message text. inflate and
 * bind both end in bind, which looks up the two views in order and either returns a binding or
 * throws a NullPointerException naming the first one missing.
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

public final class ItemGuidanceDetailMsgLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMsgHead;

  @NonNull
  public final TextView tvMsgLeft;

  private ItemGuidanceDetailMsgLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMsgHead, @NonNull TextView tvMsgLeft) {
    this.rootView = rootView;
    this.ivMsgHead = ivMsgHead;
    this.tvMsgLeft = tvMsgLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidanceDetailMsgLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidanceDetailMsgLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row itself; a given parent only supplies
    // layout params until addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_guidance_detail_msg_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidanceDetailMsgLeftBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_msg_head;
      missingId = "ivMsgHead";
      // The head image is checked first, so if both views are absent the message names ivMsgHead.
      ImageView ivMsgHead = rootView.findViewById(id);
      if (ivMsgHead == null) {
        break missingId;
      }

      id = R.id.tv_msg_left;
      missingId = "tvMsgLeft";
      TextView tvMsgLeft = rootView.findViewById(id);
      if (tvMsgLeft == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemGuidanceDetailMsgLeftBinding((LinearLayout) rootView, ivMsgHead, tvMsgLeft);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
