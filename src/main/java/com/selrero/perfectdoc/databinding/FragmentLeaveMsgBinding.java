/*
 * Wraps the leave-a-message layout: a LinearLayout root with twelve required children. These are
 * an EditText, an ImageView, eight TextViews and two LinearLayout containers. inflate builds the
 * tree from the layout resource and passes the root to bind. bind looks each child up by its
 * underscore id, and any lookup that returns null ends the block and throws with that field's
 * name. Only a fully resolved tree produces an instance, whose public final fields callers then
 * read directly.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class FragmentLeaveMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * etMsg is the only EditText here; every other child is a TextView, an ImageView or a container.
   */
  @NonNull
  public final EditText etMsg;

  @NonNull
  public final ImageView ivSwitchLeaveMsg;

  @NonNull
  public final TextView tvLeavedTips;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgBlueText;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final TextView tvNoMsgTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  /**
   * bind fails unless both viewMsg and viewNoMsg exist in the layout, whichever of them is shown
   * at runtime.
   */
  @NonNull
  public final LinearLayout viewMsg;

  @NonNull
  public final LinearLayout viewNoMsg;

  /**
   * Private, with thirteen arguments that bind passes in field order. A new view needs a field, a
   * parameter, an assignment and a lookup in bind, all kept in the same order.
   */
  private FragmentLeaveMsgBinding(@NonNull LinearLayout rootView, @NonNull EditText etMsg,
      @NonNull ImageView ivSwitchLeaveMsg, @NonNull TextView tvLeavedTips, @NonNull TextView tvMsg,
      @NonNull TextView tvMsgBlueText, @NonNull TextView tvMsgTitle, @NonNull TextView tvNoMsgTitle,
      @NonNull TextView tvSubTitle, @NonNull TextView tvSubmit, @NonNull TextView tvTime,
      @NonNull LinearLayout viewMsg, @NonNull LinearLayout viewNoMsg) {
    this.rootView = rootView;
    this.etMsg = etMsg;
    this.ivSwitchLeaveMsg = ivSwitchLeaveMsg;
    this.tvLeavedTips = tvLeavedTips;
    this.tvMsg = tvMsg;
    this.tvMsgBlueText = tvMsgBlueText;
    this.tvMsgTitle = tvMsgTitle;
    this.tvNoMsgTitle = tvNoMsgTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.viewMsg = viewMsg;
    this.viewNoMsg = viewNoMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaveMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaveMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching happens through
    // addView when requested, and a null parent in that case throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_leave_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaveMsgBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records its field name before its lookup. If for example tv_sub_title is absent,
    // the block breaks with missingId set to tvSubTitle, and the views after it are never looked
    // up.
    missingId: {
      missingId = "etMsg";
      EditText etMsg = rootView.findViewById(R.id.et_msg);
      if (etMsg == null) {
        break missingId;
      }

      missingId = "ivSwitchLeaveMsg";
      ImageView ivSwitchLeaveMsg = rootView.findViewById(R.id.iv_switch_leave_msg);
      if (ivSwitchLeaveMsg == null) {
        break missingId;
      }

      missingId = "tvLeavedTips";
      TextView tvLeavedTips = rootView.findViewById(R.id.tv_leaved_tips);
      if (tvLeavedTips == null) {
        break missingId;
      }

      missingId = "tvMsg";
      TextView tvMsg = rootView.findViewById(R.id.tv_msg);
      if (tvMsg == null) {
        break missingId;
      }

      missingId = "tvMsgBlueText";
      TextView tvMsgBlueText = rootView.findViewById(R.id.tv_msg_blue_text);
      if (tvMsgBlueText == null) {
        break missingId;
      }

      missingId = "tvMsgTitle";
      TextView tvMsgTitle = rootView.findViewById(R.id.tv_msg_title);
      if (tvMsgTitle == null) {
        break missingId;
      }

      missingId = "tvNoMsgTitle";
      TextView tvNoMsgTitle = rootView.findViewById(R.id.tv_no_msg_title);
      if (tvNoMsgTitle == null) {
        break missingId;
      }

      missingId = "tvSubTitle";
      TextView tvSubTitle = rootView.findViewById(R.id.tv_sub_title);
      if (tvSubTitle == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "viewMsg";
      LinearLayout viewMsg = rootView.findViewById(R.id.view_msg);
      if (viewMsg == null) {
        break missingId;
      }

      missingId = "viewNoMsg";
      LinearLayout viewNoMsg = rootView.findViewById(R.id.view_no_msg);
      if (viewNoMsg == null) {
        break missingId;
      }

      // All twelve lookups have succeeded at this point. The cast still requires the bound view to
      // be a LinearLayout.
      return new FragmentLeaveMsgBinding((LinearLayout) rootView, etMsg, ivSwitchLeaveMsg,
          tvLeavedTips, tvMsg, tvMsgBlueText, tvMsgTitle, tvNoMsgTitle, tvSubTitle, tvSubmit,
          tvTime, viewMsg, viewNoMsg);
    }
    // The message uses the field name held in missingId, such as tvSubmit, not the resource id
    // tv_submit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
