/*
 * Holds typed references to the sixteen named child views of the
 * new_chat_adapter_consultation_form_self layout, rooted in a LinearLayout and including the
 * llContentGroup container. inflate creates the tree from the layout resource and passes it to
 * bind. bind resolves the ids one by one and builds an instance through the private constructor
 * only when none is missing. The instance holds only final view references fixed at construction,
 * so all later work happens on the views reached through its public fields.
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

public final class NewChatAdapterConsultationFormSelfBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a LinearLayout; getRoot hands out this same object on every
   * call.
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
  public final LinearLayout llContentGroup;

  @NonNull
  public final LinearLayout llMsgDataGroup;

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
   * Only bind calls this, after checking every view, so no argument can be null here; parameters
   * follow the lookup order in bind.
   */
  private NewChatAdapterConsultationFormSelfBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awaitTv, @NonNull LinearLayout chatInfoContent,
      @NonNull LinearLayout chatItemRoot, @NonNull TextView chatTime,
      @NonNull TextView descriptionTv, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llContentGroup, @NonNull LinearLayout llMsgDataGroup,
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
    this.llContentGroup = llContentGroup;
    this.llMsgDataGroup = llMsgDataGroup;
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
   * Same as the three-argument inflate with a null parent and no attach; the caller is responsible
   * for adding getRoot() to a container.
   */
  @NonNull
  public static NewChatAdapterConsultationFormSelfBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterConsultationFormSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets LayoutInflater create layout params for the root that
    // match the parent's type. Attachment is left to the check below, so the tree is complete
    // before bind runs.
    View root = inflater.inflate(R.layout.new_chat_adapter_consultation_form_self, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views in a fixed order with findViewById, which also matches rootView itself, and
   * throws NullPointerException at the first id not present. A found view of the wrong class
   * throws ClassCastException from the generic cast instead.
   */
  @NonNull
  public static NewChatAdapterConsultationFormSelfBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Before each lookup the step records id and missingId, so breaking out leaves missingId as
    // the name of the view that was not found; the only normal exit is the return at the end.
    // Example: a layout without ll_content_group passes six lookups, then the seventh sets
    // missingId to "llContentGroup" and breaks.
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

      id = R.id.ll_content_group;
      missingId = "llContentGroup";
      LinearLayout llContentGroup = rootView.findViewById(id);
      if (llContentGroup == null) {
        break missingId;
      }

      id = R.id.ll_msg_data_group;
      missingId = "llMsgDataGroup";
      LinearLayout llMsgDataGroup = rootView.findViewById(id);
      if (llMsgDataGroup == null) {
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

      // Runs only when all sixteen lookups returned a view; rootView must be a LinearLayout for
      // the cast to pass.
      return new NewChatAdapterConsultationFormSelfBinding((LinearLayout) rootView, awaitTv,
          chatInfoContent, chatItemRoot, chatTime, descriptionTv, ivUserIcon, llContentGroup,
          llMsgDataGroup, messageSending, messageStatus, seeTv, statusTv, sysTipsTv, tvUserName,
          typeIconIv, typeTitleTv);
    }
    // Names one view only, the first absent in lookup order: if await_tv and type_title_tv were
    // both missing, the message would end in "awaitTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
