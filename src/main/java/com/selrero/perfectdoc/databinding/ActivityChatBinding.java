/*
 * Gives typed access to twenty-three views inside the activity_chat layout, whose root is a
 * RelativeLayout. Callers start with one of the inflate overloads, which creates the view tree
 * from R.layout.activity_chat and passes it to bind; bind can also be used alone on a tree that
 * already exists. bind looks up each ID in a fixed order and stops at the first one that is
 * absent. Only when all are present does it build an instance through the private constructor. The
 * result is all-or-nothing: either every field refers to a view, or a NullPointerException names
 * the view that was missing.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.im.chat.ChatListView;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatCameraImg;

  @NonNull
  public final LinearLayout chatEndTuwenLayout;

  @NonNull
  public final TextView chatEndTuwenText;

  @NonNull
  public final TextView chatEndTvEvaluate;

  @NonNull
  public final LinearLayout chatEndVideoLay;

  @NonNull
  public final LinearLayout chatEntTipLay;

  @NonNull
  public final RelativeLayout chatImBottomBtnLay;

  @NonNull
  public final LinearLayout chatImBottomOverLay;

  @NonNull
  public final ImageView chatIncludeImg;

  @NonNull
  public final AppCompatEditText chatInputEdt;

  @NonNull
  public final TextView chatSendTv;

  @NonNull
  public final TextView chatTipsTv;

  @NonNull
  public final TextView commonChatEndTopTv;

  @NonNull
  public final TextView commonCountdownTv;

  @NonNull
  public final LinearLayout commonTimeLayout;

  /**
   * ChatListView and SmartRefreshLayout below are not framework widgets. The layout must declare
   * these exact classes, or subclasses of them, for the lookups in bind to succeed with the
   * expected types.
   */
  @NonNull
  public final ChatListView messageList;

  @NonNull
  public final ImageView noDirVideoQIv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvBottomBtn01;

  @NonNull
  public final TextView tvBottomBtn02;

  @NonNull
  public final TextView videoCountdownTv;

  @NonNull
  public final RelativeLayout videoTimeLayout;

  /**
   * Parameters are in the same order as the fields, and bind supplies them in that order. Adding a
   * view means changing the field list, this signature and the call in bind together.
   */
  private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chatCameraImg,
      @NonNull LinearLayout chatEndTuwenLayout, @NonNull TextView chatEndTuwenText,
      @NonNull TextView chatEndTvEvaluate, @NonNull LinearLayout chatEndVideoLay,
      @NonNull LinearLayout chatEntTipLay, @NonNull RelativeLayout chatImBottomBtnLay,
      @NonNull LinearLayout chatImBottomOverLay, @NonNull ImageView chatIncludeImg,
      @NonNull AppCompatEditText chatInputEdt, @NonNull TextView chatSendTv,
      @NonNull TextView chatTipsTv, @NonNull TextView commonChatEndTopTv,
      @NonNull TextView commonCountdownTv, @NonNull LinearLayout commonTimeLayout,
      @NonNull ChatListView messageList, @NonNull ImageView noDirVideoQIv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView timeTv,
      @NonNull TextView tvBottomBtn01, @NonNull TextView tvBottomBtn02,
      @NonNull TextView videoCountdownTv, @NonNull RelativeLayout videoTimeLayout) {
    this.rootView = rootView;
    this.chatCameraImg = chatCameraImg;
    this.chatEndTuwenLayout = chatEndTuwenLayout;
    this.chatEndTuwenText = chatEndTuwenText;
    this.chatEndTvEvaluate = chatEndTvEvaluate;
    this.chatEndVideoLay = chatEndVideoLay;
    this.chatEntTipLay = chatEntTipLay;
    this.chatImBottomBtnLay = chatImBottomBtnLay;
    this.chatImBottomOverLay = chatImBottomOverLay;
    this.chatIncludeImg = chatIncludeImg;
    this.chatInputEdt = chatInputEdt;
    this.chatSendTv = chatSendTv;
    this.chatTipsTv = chatTipsTv;
    this.commonChatEndTopTv = commonChatEndTopTv;
    this.commonCountdownTv = commonCountdownTv;
    this.commonTimeLayout = commonTimeLayout;
    this.messageList = messageList;
    this.noDirVideoQIv = noDirVideoQIv;
    this.refreshLayout = refreshLayout;
    this.timeTv = timeTv;
    this.tvBottomBtn01 = tvBottomBtn01;
    this.tvBottomBtn02 = tvBottomBtn02;
    this.videoCountdownTv = videoCountdownTv;
    this.videoTimeLayout = videoTimeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached, so the caller must add getRoot() to a window or parent itself.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the RelativeLayout root itself, and the
    // parent, if any, only supplies layout parameters. When attachToParent is true the root is
    // added by the next step, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // A missing view is reported by its field name.
    String missingId;
    // missingId is set before each lookup, so at a break it holds the field name of the first view
    // that came back null, and later views are not checked. For example, if chat_camera_img and
    // chat_end_tuwen_layout are found but chat_end_tuwen_text is not, the exception reads "Missing
    // required view with ID: chatEndTuwenText". Each lookup assigns findViewById's generic result
    // to a typed local, so a view of the wrong class throws ClassCastException instead of reaching
    // the null check.
    missingId: {
      missingId = "chatCameraImg";
      ImageView chatCameraImg = rootView.findViewById(R.id.chat_camera_img);
      if (chatCameraImg == null) {
        break missingId;
      }

      missingId = "chatEndTuwenLayout";
      LinearLayout chatEndTuwenLayout = rootView.findViewById(R.id.chat_end_tuwen_layout);
      if (chatEndTuwenLayout == null) {
        break missingId;
      }

      missingId = "chatEndTuwenText";
      TextView chatEndTuwenText = rootView.findViewById(R.id.chat_end_tuwen_text);
      if (chatEndTuwenText == null) {
        break missingId;
      }

      missingId = "chatEndTvEvaluate";
      TextView chatEndTvEvaluate = rootView.findViewById(R.id.chat_end_tv_evaluate);
      if (chatEndTvEvaluate == null) {
        break missingId;
      }

      missingId = "chatEndVideoLay";
      LinearLayout chatEndVideoLay = rootView.findViewById(R.id.chat_end_video_lay);
      if (chatEndVideoLay == null) {
        break missingId;
      }

      missingId = "chatEntTipLay";
      LinearLayout chatEntTipLay = rootView.findViewById(R.id.chat_ent_tip_lay);
      if (chatEntTipLay == null) {
        break missingId;
      }

      missingId = "chatImBottomBtnLay";
      RelativeLayout chatImBottomBtnLay = rootView.findViewById(R.id.chat_im_bottom_btn_lay);
      if (chatImBottomBtnLay == null) {
        break missingId;
      }

      missingId = "chatImBottomOverLay";
      LinearLayout chatImBottomOverLay = rootView.findViewById(R.id.chat_im_bottom_over_lay);
      if (chatImBottomOverLay == null) {
        break missingId;
      }

      missingId = "chatIncludeImg";
      ImageView chatIncludeImg = rootView.findViewById(R.id.chat_include_img);
      if (chatIncludeImg == null) {
        break missingId;
      }

      missingId = "chatInputEdt";
      AppCompatEditText chatInputEdt = rootView.findViewById(R.id.chat_input_edt);
      if (chatInputEdt == null) {
        break missingId;
      }

      missingId = "chatSendTv";
      TextView chatSendTv = rootView.findViewById(R.id.chat_send_tv);
      if (chatSendTv == null) {
        break missingId;
      }

      missingId = "chatTipsTv";
      TextView chatTipsTv = rootView.findViewById(R.id.chat_tips_tv);
      if (chatTipsTv == null) {
        break missingId;
      }

      missingId = "commonChatEndTopTv";
      TextView commonChatEndTopTv = rootView.findViewById(R.id.common_chat_end_top_tv);
      if (commonChatEndTopTv == null) {
        break missingId;
      }

      missingId = "commonCountdownTv";
      TextView commonCountdownTv = rootView.findViewById(R.id.common_countdown_tv);
      if (commonCountdownTv == null) {
        break missingId;
      }

      missingId = "commonTimeLayout";
      LinearLayout commonTimeLayout = rootView.findViewById(R.id.common_time_layout);
      if (commonTimeLayout == null) {
        break missingId;
      }

      missingId = "messageList";
      // This resource ID is written in camelCase, unlike most here, so the field name and the
      // resource name match. The reported text is still the field name.
      ChatListView messageList = rootView.findViewById(R.id.messageList);
      if (messageList == null) {
        break missingId;
      }

      missingId = "noDirVideoQIv";
      // The reported name drops the underscores and mixed case of no_dir_video_Q_iv, so search the
      // layout for the resource name rather than the message text.
      ImageView noDirVideoQIv = rootView.findViewById(R.id.no_dir_video_Q_iv);
      if (noDirVideoQIv == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "timeTv";
      TextView timeTv = rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      missingId = "tvBottomBtn01";
      TextView tvBottomBtn01 = rootView.findViewById(R.id.tv_bottom_btn_01);
      if (tvBottomBtn01 == null) {
        break missingId;
      }

      missingId = "tvBottomBtn02";
      TextView tvBottomBtn02 = rootView.findViewById(R.id.tv_bottom_btn_02);
      if (tvBottomBtn02 == null) {
        break missingId;
      }

      missingId = "videoCountdownTv";
      TextView videoCountdownTv = rootView.findViewById(R.id.video_countdown_tv);
      if (videoCountdownTv == null) {
        break missingId;
      }

      missingId = "videoTimeLayout";
      RelativeLayout videoTimeLayout = rootView.findViewById(R.id.video_time_layout);
      if (videoTimeLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeeded; the cast requires the root of the
      // tree to be a RelativeLayout.
      return new ActivityChatBinding((RelativeLayout) rootView, chatCameraImg, chatEndTuwenLayout,
          chatEndTuwenText, chatEndTvEvaluate, chatEndVideoLay, chatEntTipLay, chatImBottomBtnLay,
          chatImBottomOverLay, chatIncludeImg, chatInputEdt, chatSendTv, chatTipsTv,
          commonChatEndTopTv, commonCountdownTv, commonTimeLayout, messageList, noDirVideoQIv,
          refreshLayout, timeTv, tvBottomBtn01, tvBottomBtn02, videoCountdownTv, videoTimeLayout);
    }
    // Reached only through a break, so missingId is always assigned by this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
