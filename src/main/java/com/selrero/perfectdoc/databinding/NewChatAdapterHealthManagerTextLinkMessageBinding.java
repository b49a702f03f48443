/*
 * Holds direct references to the ten required child views of a chat item layout under a
 * LinearLayout root: four LinearLayout-type containers, three TextViews, two ImageViews and a
 * ProgressBar. It matches the recommend bindings but has no image or title and description views,
 * replaced by the single tvMsgHealthManagerTextLink. inflate creates the view and passes it to
 * bind, which can also wrap a view created elsewhere; bind searches each child once and fails on
 * the first that is absent.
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

import com.ruffian.library.widget.RLinearLayout;
import com.selrero.perfectdoc.R;

public final class NewChatAdapterHealthManagerTextLinkMessageBinding implements ViewBinding {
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

  /**
   * Must be an RLinearLayout or subclass in the layout, otherwise bind fails with
   * ClassCastException on assignment.
   */
  @NonNull
  public final RLinearLayout llMsgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView tvMsgHealthManagerTextLink;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private NewChatAdapterHealthManagerTextLinkMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llContentGroup, @NonNull RLinearLayout llMsgDataGroup,
      @NonNull ProgressBar messageSending, @NonNull ImageView messageStatus,
      @NonNull TextView tvMsgHealthManagerTextLink, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.ivUserIcon = ivUserIcon;
    this.llContentGroup = llContentGroup;
    this.llMsgDataGroup = llMsgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.tvMsgHealthManagerTextLink = tvMsgHealthManagerTextLink;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewChatAdapterHealthManagerTextLinkMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterHealthManagerTextLinkMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params alone; when attachToParent is true the addView below
    // attaches the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.new_chat_adapter_health_manager_text_link_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterHealthManagerTextLinkMessageBinding bind(@NonNull View rootView) {
    int id;
    String name;
    missingId: {
      // Ten searches run in declaration order with id and name set first; a null result breaks out
      // so the throw can name that child.
      id = R.id.chat_info_content;
      name = "chatInfoContent";
      LinearLayout chatInfoContent = rootView.findViewById(id);
      if (chatInfoContent == null) {
        break missingId;
      }

      id = R.id.chat_item_root;
      name = "chatItemRoot";
      LinearLayout chatItemRoot = rootView.findViewById(id);
      if (chatItemRoot == null) {
        break missingId;
      }

      id = R.id.chat_time;
      name = "chatTime";
      TextView chatTime = rootView.findViewById(id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      name = "ivUserIcon";
      ImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_content_group;
      name = "llContentGroup";
      LinearLayout llContentGroup = rootView.findViewById(id);
      if (llContentGroup == null) {
        break missingId;
      }

      id = R.id.ll_msg_data_group;
      name = "llMsgDataGroup";
      RLinearLayout llMsgDataGroup = rootView.findViewById(id);
      if (llMsgDataGroup == null) {
        break missingId;
      }

      id = R.id.message_sending;
      name = "messageSending";
      ProgressBar messageSending = rootView.findViewById(id);
      if (messageSending == null) {
        break missingId;
      }

      id = R.id.message_status;
      name = "messageStatus";
      ImageView messageStatus = rootView.findViewById(id);
      if (messageStatus == null) {
        break missingId;
      }

      // Example: when the earlier eight lookups succeed but tv_msg_health_manager_text_link is
      // absent, the exception reads "Missing required view with ID: tvMsgHealthManagerTextLink"
      // and tv_user_name is not searched.
      id = R.id.tv_msg_health_manager_text_link;
      name = "tvMsgHealthManagerTextLink";
      TextView tvMsgHealthManagerTextLink = rootView.findViewById(id);
      if (tvMsgHealthManagerTextLink == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      name = "tvUserName";
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new NewChatAdapterHealthManagerTextLinkMessageBinding((LinearLayout) rootView,
          chatInfoContent, chatItemRoot, chatTime, ivUserIcon, llContentGroup, llMsgDataGroup,
          messageSending, messageStatus, tvMsgHealthManagerTextLink, tvUserName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
