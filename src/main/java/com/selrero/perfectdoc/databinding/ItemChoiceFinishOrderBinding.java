/*
 * Gives typed access to the five views of the item_choice_finish_order layout. inflate builds the
 * tree, bind checks each view in order and stores them in final fields, and getRoot returns the
 * LinearLayout root.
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

public final class ItemChoiceFinishOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserSexAge;

  private ItemChoiceFinishOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull TextView tvDesc, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUserSexAge) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserSexAge = tvUserSexAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceFinishOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceFinishOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attaching happens separately, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_choice_finish_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order ivType, tvDesc, tvTime, tvTitle, tvUserSexAge. A layout that has
   * several of these ids absent reports only the first in that order.
   */
  @NonNull
  public static ItemChoiceFinishOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name so the first missing view can be reported.
    String missingId;
    // A break from anywhere in this block skips the return and lands on the NullPointerException
    // below.
    missingId: {
      missingId = "ivType";
      ImageView ivType = rootView.findViewById(R.id.ivType);
      if (ivType == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvUserSexAge";
      TextView tvUserSexAge = rootView.findViewById(R.id.tvUserSexAge);
      if (tvUserSexAge == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException even though
      // all five lookups succeeded.
      return new ItemChoiceFinishOrderBinding((LinearLayout) rootView, ivType, tvDesc, tvTime,
          tvTitle, tvUserSexAge);
    }
    // For example, if tvTime is absent, missingId is "tvTime" and the message reads "Missing
    // required view with ID: tvTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
