/*
 * Binds the child views of the new_chat_adapter_text layout to typed public fields. Both inflate
 * methods end in bind, which looks up ten child ids in a fixed order and stops at the first
 * missing one with a NullPointerException. When every lookup succeeds, bind passes the views to
 * the private constructor. The instance keeps only final references, fixed at construction.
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

public final class NewChatAdapterTextBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatInfoContent;

  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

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
  public final TextView tvUserMsg;

  @NonNull
  public final TextView tvUserName;

  /**
   * Reached only from bind with every argument non-null, in the same order as the lookups.
   */
  private NewChatAdapterTextBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates without a parent, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static NewChatAdapterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, since attach is always false here;
    // attachment happens through addView below, and with attachToParent true a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.new_chat_adapter_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup throws while the view is already attached.
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterTextBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the exception reports the first missing view.
    String missingName;
    // Any null lookup breaks out to the throw after the block; the return inside is reached only
    // when all ten views are found.
    missingId: {
      missingName = "chatInfoContent";
      // Each local's declared type fixes the cast applied by the generic findViewById, so a
      // matching id on the wrong widget type throws ClassCastException rather than being reported
      // as missing.
      LinearLayout chatInfoContent = rootView.findViewById(R.id.chat_info_content);
      if (chatInfoContent == null) {
        break missingId;
      }

      missingName = "chatItemRoot";
      LinearLayout chatItemRoot = rootView.findViewById(R.id.chat_item_root);
      if (chatItemRoot == null) {
        break missingId;
      }

      missingName = "chatTime";
      TextView chatTime = rootView.findViewById(R.id.chat_time);
      if (chatTime == null) {
        break missingId;
      }

      missingName = "ivUserIcon";
      ImageView ivUserIcon = rootView.findViewById(R.id.iv_user_icon);
      if (ivUserIcon == null) {
        break missingId;
      }

      missingName = "llContentGroup";
      LinearLayout llContentGroup = rootView.findViewById(R.id.ll_content_group);
      if (llContentGroup == null) {
        break missingId;
      }

      missingName = "llMsgDataGroup";
      LinearLayout llMsgDataGroup = rootView.findViewById(R.id.ll_msg_data_group);
      if (llMsgDataGroup == null) {
        break missingId;
      }

      missingName = "messageSending";
      ProgressBar messageSending = rootView.findViewById(R.id.message_sending);
      if (messageSending == null) {
        break missingId;
      }

      missingName = "messageStatus";
      ImageView messageStatus = rootView.findViewById(R.id.message_status);
      if (messageStatus == null) {
        break missingId;
      }

      missingName = "tvUserMsg";
      TextView tvUserMsg = rootView.findViewById(R.id.tv_user_msg);
      if (tvUserMsg == null) {
        break missingId;
      }

      missingName = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast is the last check; a root that is not a LinearLayout fails with
      // ClassCastException after all children were found.
      return new NewChatAdapterTextBinding((LinearLayout) rootView, chatInfoContent, chatItemRoot,
          chatTime, ivUserIcon, llContentGroup, llMsgDataGroup, messageSending, messageStatus,
          tvUserMsg, tvUserName);
    }
    // If chat_time and tv_user_name are both absent, the third lookup breaks first and the message
    // is "Missing required view with ID: chatTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
