/*
 * Holds typed references to the sixteen named child views of the
 * new_chat_adapter_consultation_form layout, whose root is a LinearLayout. Calls run inflate, then
 * bind, then the private constructor. inflate builds the view tree from the layout resource. bind
 * finds each required id in that tree and stops at the first one that is absent, so only a
 * complete set reaches the constructor. Once built, the object keeps nothing but final view
 * references, so callers change the views directly through the public fields.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

/**
 * 问诊表单
 */
public final class NewChatAdapterConsultationFormBinding implements ViewBinding {
  /**
   * Top of the bound tree: the view given to bind, cast to LinearLayout, and the value getRoot
   * returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awaitTv;

  @NonNull
  public final LinearLayout chatInfoContent;

  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llMsgDataGroup;

  @NonNull
  public final ImageView lodingGifIv;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView seeTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView sysTipsTv;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView typeIconIv;

  @NonNull
  public final TextView typeTitleTv;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private NewChatAdapterConsultationFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awaitTv, @NonNull LinearLayout chatInfoContent,
      @NonNull LinearLayout chatItemRoot, @NonNull TextView chatTime,
      @NonNull TextView descriptionTv, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llMsgDataGroup, @NonNull ImageView lodingGifIv,
      @NonNull ProgressBar messageSending, @NonNull ImageView messageStatus,
      @NonNull TextView seeTv, @NonNull TextView statusTv, @NonNull TextView sysTipsTv,
      @NonNull TextView tvUserName, @NonNull ImageView typeIconIv,
      @NonNull TextView typeTitleTv) {
    this.rootView = rootView;
    this.awaitTv = awaitTv;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.descriptionTv = descriptionTv;
    this.ivUserIcon = ivUserIcon;
    this.llMsgDataGroup = llMsgDataGroup;
    this.lodingGifIv = lodingGifIv;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.seeTv = seeTv;
    this.statusTv = statusTv;
    this.sysTipsTv = sysTipsTv;
    this.tvUserName = tvUserName;
    this.typeIconIv = typeIconIv;
    this.typeTitleTv = typeTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static NewChatAdapterConsultationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterConsultationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is passed while attach stays false so that LayoutInflater still builds
    // layout params for the root from that parent. Attaching, when asked for, happens by hand on
    // the next lines.
    View root = inflater.inflate(R.layout.new_chat_adapter_consultation_form, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order, with rootView itself included in
   * the search. Throws NullPointerException on the first view not found, so a returned binding has
   * no null field. A view found with the wrong type fails the generic findViewById cast with
   * ClassCastException instead.
   */
  @NonNull
  public static NewChatAdapterConsultationFormBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets id and missingId before its lookup, so a break leaves missingId naming
    // exactly the view that failed. The success path leaves through the return, so falling out of
    // this block always means a failed lookup. Example: a layout without sys_tips_tv passes the
    // first twelve lookups, then breaks with missingId set to "sysTipsTv".
    missingId: {
      id = R.id.await_tv;
      missingId = "awaitTv";
      TextView awaitTv = rootView.findViewById(id);
      if (awaitTv == null) {
        break missingId;
      }

      id = R.id.chat_info_content;
      missingId = "chatInfoContent";
      LinearLayout chatInfoContent = rootView.findViewById(id);
      if (chatInfoContent == null) {
        break missingId;
      }

      id = R.id.chat_item_root;
      missingId = "chatItemRoot";
      LinearLayout chatItemRoot = rootView.findViewById(id);
      if (chatItemRoot == null) {
        break missingId;
      }

      id = R.id.chat_time;
      missingId = "chatTime";
      TextView chatTime = rootView.findViewById(id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.description_tv;
      missingId = "descriptionTv";
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      missingId = "ivUserIcon";
      ImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_msg_data_group;
      missingId = "llMsgDataGroup";
      LinearLayout llMsgDataGroup = rootView.findViewById(id);
      if (llMsgDataGroup == null) {
        break missingId;
      }

      id = R.id.loding_gif_iv;
      missingId = "lodingGifIv";
      ImageView lodingGifIv = rootView.findViewById(id);
      if (lodingGifIv == null) {
        break missingId;
      }

      id = R.id.message_sending;
      missingId = "messageSending";
      ProgressBar messageSending = rootView.findViewById(id);
      if (messageSending == null) {
        break missingId;
      }

      id = R.id.message_status;
      missingId = "messageStatus";
      ImageView messageStatus = rootView.findViewById(id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.see_tv;
      missingId = "seeTv";
      TextView seeTv = rootView.findViewById(id);
      if (seeTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      missingId = "statusTv";
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.sys_tips_tv;
      missingId = "sysTipsTv";
      TextView sysTipsTv = rootView.findViewById(id);
      if (sysTipsTv == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.type_icon_iv;
      missingId = "typeIconIv";
      ImageView typeIconIv = rootView.findViewById(id);
      if (typeIconIv == null) {
        break missingId;
      }

      id = R.id.type_title_tv;
      missingId = "typeTitleTv";
      TextView typeTitleTv = rootView.findViewById(id);
      if (typeTitleTv == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded; the cast needs the layout root to be a
      // LinearLayout.
      return new NewChatAdapterConsultationFormBinding((LinearLayout) rootView, awaitTv,
          chatInfoContent, chatItemRoot, chatTime, descriptionTv, ivUserIcon, llMsgDataGroup,
          lodingGifIv, messageSending, messageStatus, seeTv, statusTv, sysTipsTv, tvUserName,
          typeIconIv, typeTitleTv);
    }
    // Only the first missing view in lookup order is named: with both see_tv and tv_user_name
    // absent, the message ends in "seeTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
