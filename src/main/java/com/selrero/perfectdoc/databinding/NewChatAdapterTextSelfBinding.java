/*
 * Binds the child views of the new_chat_adapter_text_self layout to typed public fields. It has
 * the same ten fields and ids as NewChatAdapterTextBinding but inflates a different layout, and as
 * a separate type the two bindings cannot be passed in place of each other. Both inflate methods
 * delegate to bind, which checks each id in order and throws on the first absent one.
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

public final class NewChatAdapterTextSelfBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed through getRoot and required by bind to be a
   * LinearLayout.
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
   * Only bind constructs this, once every lookup has returned non-null; the argument order follows
   * the lookups.
   */
  private NewChatAdapterTextSelfBinding(@NonNull LinearLayout rootView,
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
   * With no parent, the inflated root receives no container layout params and stays detached.
   */
  @NonNull
  public static NewChatAdapterTextSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterTextSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call; when attachToParent is true the view is added below,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.new_chat_adapter_text_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding follows addView, a missing id throws after the view has already joined the
    // parent.
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterTextSelfBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the exception reports the first missing view.
    String missingName;
    // Breaking out of this block on any null lookup skips the return and reaches the throw; only a
    // complete pass builds the binding.
    missingId: {
      missingName = "chatInfoContent";
      // The generic findViewById casts to each local's declared type, so an id on an incompatible
      // widget throws ClassCastException instead of producing the missing-view message.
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

      // The root is cast to LinearLayout only after all ten children are found, so a root of
      // another type fails here with ClassCastException.
      return new NewChatAdapterTextSelfBinding((LinearLayout) rootView, chatInfoContent,
          chatItemRoot, chatTime, ivUserIcon, llContentGroup, llMsgDataGroup, messageSending,
          messageStatus, tvUserMsg, tvUserName);
    }
    // The first missing id wins: if ll_content_group and message_status are both absent, the
    // message reads "Missing required view with ID: llContentGroup".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
