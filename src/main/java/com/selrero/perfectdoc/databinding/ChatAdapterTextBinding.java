/*
 * Binds the chat_adapter_text layout: its LinearLayout root and ten child views found by id.
 * Callers reach it through inflate, which builds the tree and then calls bind, or they call bind
 * directly on a tree they already have. bind checks each id in turn and throws
 * NullPointerException naming the first absent field, so a binding is never created with a null
 * view.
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

public final class ChatAdapterTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatInfoContent;

  /**
   * Resolved by id separately from rootView, so it is the same object as the root if the top view
   * carries the chat_item_root id.
   */
  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llContentGroup;

  /**
   * A LinearLayout here, while ChatAdapterPatientReportItemBinding binds the same
   * ll_msg_data_group id as a RelativeLayout.
   */
  @NonNull
  public final LinearLayout llMsgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView tvUserMsg;

  @NonNull
  public final TextView tvUserName;

  private ChatAdapterTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llContentGroup, @NonNull LinearLayout llMsgDataGroup,
      @NonNull ProgressBar messageSending, @NonNull ImageView messageStatus,
      @NonNull TextView tvUserMsg, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.ivUserIcon = ivUserIcon;
    this.llContentGroup = llContentGroup;
    this.llMsgDataGroup = llMsgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.tvUserMsg = tvUserMsg;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAdapterTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's
    // layout_width and layout_height are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAdapterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_adapter_text, parent, false);
    // Requires parent to be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAdapterTextBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    // Lookups follow field order; if both tv_user_msg and tv_user_name are absent, the message
    // names only tvUserMsg.
    missingId: {
      missingId = "chatInfoContent";
      LinearLayout chatInfoContent = rootView.findViewById(R.id.chat_info_content);
      if (chatInfoContent == null) {
        break missingId;
      }

      missingId = "chatItemRoot";
      LinearLayout chatItemRoot = rootView.findViewById(R.id.chat_item_root);
      if (chatItemRoot == null) {
        break missingId;
      }

      missingId = "chatTime";
      TextView chatTime = rootView.findViewById(R.id.chat_time);
      if (chatTime == null) {
        break missingId;
      }

      missingId = "ivUserIcon";
      ImageView ivUserIcon = rootView.findViewById(R.id.iv_user_icon);
      if (ivUserIcon == null) {
        break missingId;
      }

      missingId = "llContentGroup";
      LinearLayout llContentGroup = rootView.findViewById(R.id.ll_content_group);
      if (llContentGroup == null) {
        break missingId;
      }

      missingId = "llMsgDataGroup";
      LinearLayout llMsgDataGroup = rootView.findViewById(R.id.ll_msg_data_group);
      if (llMsgDataGroup == null) {
        break missingId;
      }

      missingId = "messageSending";
      ProgressBar messageSending = rootView.findViewById(R.id.message_sending);
      if (messageSending == null) {
        break missingId;
      }

      missingId = "messageStatus";
      ImageView messageStatus = rootView.findViewById(R.id.message_status);
      if (messageStatus == null) {
        break missingId;
      }

      missingId = "tvUserMsg";
      TextView tvUserMsg = rootView.findViewById(R.id.tv_user_msg);
      if (tvUserMsg == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout throws ClassCastException if the layout's top view is
      // of another type, even though every child lookup succeeded.
      return new ChatAdapterTextBinding((LinearLayout) rootView, chatInfoContent, chatItemRoot,
          chatTime, ivUserIcon, llContentGroup, llMsgDataGroup, messageSending, messageStatus,
          tvUserMsg, tvUserName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
