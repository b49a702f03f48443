/*
 * Builds a holder of typed references to the ten named child views of one chat row layout, so
 * callers can reach them without repeated lookups. Both inflate overloads end in bind. bind
 * searches the root once for each id, stops at the first absent one and throws with its name, and
 * otherwise builds the immutable holder. A caller may skip inflation and call bind on an existing
 * view, as long as its root is a LinearLayout holding every id.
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

public final class NewChatAdapterHealthManagerTextLinkMessageSelfBinding implements ViewBinding {
  /**
   * Outermost view of the row. It is private and reached only through getRoot, which returns this
   * same object passed to bind.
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

  /**
   * Found at ll_msg_data_group and cast to RLinearLayout, so that id in the layout must hold an
   * RLinearLayout or a subclass of it.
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
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private NewChatAdapterHealthManagerTextLinkMessageSelfBinding(@NonNull LinearLayout rootView,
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
  public static NewChatAdapterHealthManagerTextLinkMessageSelfBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params built for that container.
   * Attaching is done afterwards with addView because inflating with attach set would return the
   * parent instead of the row root. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static NewChatAdapterHealthManagerTextLinkMessageSelfBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_chat_adapter_health_manager_text_link_message_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterHealthManagerTextLinkMessageSelfBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String id;
    // A failed lookup breaks out of this labelled block to the throw below. id is set before each
    // search, so after a break it names exactly the missing view. For example, if chat_time is
    // absent, id is "chatTime" and the seven later ids are never searched.
    missingId: {
      id = "chatInfoContent";
      LinearLayout chatInfoContent = (LinearLayout) rootView.findViewById(R.id.chat_info_content);
      if (chatInfoContent == null) {
        break missingId;
      }

      id = "chatItemRoot";
      LinearLayout chatItemRoot = (LinearLayout) rootView.findViewById(R.id.chat_item_root);
      if (chatItemRoot == null) {
        break missingId;
      }

      id = "chatTime";
      TextView chatTime = (TextView) rootView.findViewById(R.id.chat_time);
      if (chatTime == null) {
        break missingId;
      }

      id = "ivUserIcon";
      ImageView ivUserIcon = (ImageView) rootView.findViewById(R.id.iv_user_icon);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = "llContentGroup";
      LinearLayout llContentGroup = (LinearLayout) rootView.findViewById(R.id.ll_content_group);
      if (llContentGroup == null) {
        break missingId;
      }

      id = "llMsgDataGroup";
      RLinearLayout llMsgDataGroup = (RLinearLayout) rootView.findViewById(R.id.ll_msg_data_group);
      if (llMsgDataGroup == null) {
        break missingId;
      }

      id = "messageSending";
      ProgressBar messageSending = (ProgressBar) rootView.findViewById(R.id.message_sending);
      if (messageSending == null) {
        break missingId;
      }

      id = "messageStatus";
      ImageView messageStatus = (ImageView) rootView.findViewById(R.id.message_status);
      if (messageStatus == null) {
        break missingId;
      }

      id = "tvMsgHealthManagerTextLink";
      TextView tvMsgHealthManagerTextLink = (TextView) rootView.findViewById(R.id.tv_msg_health_manager_text_link);
      if (tvMsgHealthManagerTextLink == null) {
        break missingId;
      }

      id = "tvUserName";
      TextView tvUserName = (TextView) rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root itself is cast here, so a root that
      // is not a LinearLayout fails with ClassCastException.
      return new NewChatAdapterHealthManagerTextLinkMessageSelfBinding((LinearLayout) rootView,
          chatInfoContent, chatItemRoot, chatTime, ivUserIcon, llContentGroup, llMsgDataGroup,
          messageSending, messageStatus, tvMsgHealthManagerTextLink, tvUserName);
    }
    // Reachable only through a break, so the message carries the field-style name, e.g. "Missing
    // required view with ID: tvUserName".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
