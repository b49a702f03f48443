/*
 * Wraps a row layout whose root is a LinearLayout holding two TextViews, so callers reach both
 * views through final fields instead of repeated lookups. Either inflate overload produces the
 * view tree and passes it to bind. bind resolves each child by ID in a fixed order and builds the
 * instance through the private constructor, and it can also be called directly on a tree that
 * already exists.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterChatFollowupTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  private AdapterChatFollowupTaskItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subTitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatFollowupTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatFollowupTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout params. Attaching happens
    // through addView below, and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_chat_followup_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatFollowupTaskItemBinding bind(@NonNull View rootView) {
    // The name of the first view that is not found ends up in the exception message.
    String missingId;
    missingView: {
      missingId = "subTitleTv";
      TextView subTitleTv = rootView.findViewById(R.id.sub_title_tv);
      if (subTitleTv == null) {
        break missingView;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingView;
      }

      return new AdapterChatFollowupTaskItemBinding((LinearLayout) rootView, subTitleTv, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
