/*
 * Turns the activity_video_wait_ask layout into an object with typed references to its views. The
 * inflate methods build the view tree from the layout resource, can add it to a parent, and then
 * pass it to bind. bind looks up each required child by ID in a fixed order and stops at the first
 * one it cannot find. So any instance it returns holds only non-null views, and its root is the
 * LinearLayout that getRoot returns.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityVideoWaitAskBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which gives it to callers already typed as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout questionLay;

  @NonNull
  public final LinearLayout sendVideoLay;

  @NonNull
  public final RecyclerView videoImageList;

  @NonNull
  public final TextView videoWaitContentText;

  @NonNull
  public final TextView videoWaitObjectiveContentText;

  @NonNull
  public final TextView videoWaitSendVideoText;

  @NonNull
  public final TextView videoWaitSexAgeText;

  @NonNull
  public final TextView videoWaitTipTimeText;

  private ActivityVideoWaitAskBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout questionLay,
      @NonNull LinearLayout sendVideoLay, @NonNull RecyclerView videoImageList,
      @NonNull TextView videoWaitContentText, @NonNull TextView videoWaitObjectiveContentText,
      @NonNull TextView videoWaitSendVideoText, @NonNull TextView videoWaitSexAgeText,
      @NonNull TextView videoWaitTipTimeText) {
    this.rootView = rootView;
    this.questionLay = questionLay;
    this.sendVideoLay = sendVideoLay;
    this.videoImageList = videoImageList;
    this.videoWaitContentText = videoWaitContentText;
    this.videoWaitObjectiveContentText = videoWaitObjectiveContentText;
    this.videoWaitSendVideoText = videoWaitSendVideoText;
    this.videoWaitSexAgeText = videoWaitSexAgeText;
    this.videoWaitTipTimeText = videoWaitTipTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent from which to build layout parameters for the root,
   * and the root is not attached anywhere.
   */
  @NonNull
  public static ActivityVideoWaitAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoWaitAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater give the root
    // layout parameters that suit that parent. The explicit addView below does the attaching, so
    // root stays the inflated layout and not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_video_wait_ask, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoWaitAskBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up for the error message.
    String missingId;
    // Each failed lookup breaks out of this labelled block to the throw, with missingId still
    // naming that view. The return inside runs only when every lookup succeeds. For example, if
    // question_lay is found but send_video_lay is not, the message reads "Missing required view
    // with ID: sendVideoLay".
    missingId: {
      missingId = "questionLay";
      LinearLayout questionLay = rootView.findViewById(R.id.question_lay);
      if (questionLay == null) {
        break missingId;
      }

      missingId = "sendVideoLay";
      LinearLayout sendVideoLay = rootView.findViewById(R.id.send_video_lay);
      if (sendVideoLay == null) {
        break missingId;
      }

      missingId = "videoImageList";
      RecyclerView videoImageList = rootView.findViewById(R.id.video_image_list);
      if (videoImageList == null) {
        break missingId;
      }

      missingId = "videoWaitContentTv";
      // Looked up by its resource ID. The message reports "videoWaitContentTv", not the field name.
      TextView videoWaitContentText = rootView.findViewById(R.id.video_wait_content_tv);
      if (videoWaitContentText == null) {
        break missingId;
      }

      missingId = "videoWaitObjectiveContentTv";
      TextView videoWaitObjectiveContentText = rootView.findViewById(R.id.video_wait_objective_content_tv);
      if (videoWaitObjectiveContentText == null) {
        break missingId;
      }

      missingId = "videoWaitSendVideoTv";
      TextView videoWaitSendVideoText = rootView.findViewById(R.id.video_wait_send_video_tv);
      if (videoWaitSendVideoText == null) {
        break missingId;
      }

      missingId = "videoWaitSexAgeTv";
      TextView videoWaitSexAgeText = rootView.findViewById(R.id.video_wait_sex_age_tv);
      if (videoWaitSexAgeText == null) {
        break missingId;
      }

      missingId = "videoWaitTipTimeTv";
      TextView videoWaitTipTimeText = rootView.findViewById(R.id.video_wait_tip_time_tv);
      if (videoWaitTipTimeText == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout. Any other type raises ClassCastException
      // here, not the NullPointerException below.
      return new ActivityVideoWaitAskBinding((LinearLayout) rootView, questionLay, sendVideoLay,
          videoImageList, videoWaitContentText, videoWaitObjectiveContentText,
          videoWaitSendVideoText, videoWaitSexAgeText, videoWaitTipTimeText);
    }
    // Reached only through a break, so missingId names the first view in lookup order that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
