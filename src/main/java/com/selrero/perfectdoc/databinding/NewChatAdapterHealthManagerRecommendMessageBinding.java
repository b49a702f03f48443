/*
 * Holds direct references to the twelve required child views of a chat item layout under a
 * LinearLayout root: four LinearLayout-type containers, four TextViews, three ImageViews and a
 * ProgressBar. inflate creates the item view and passes it to bind, and bind can also wrap a view
 * created elsewhere. bind resolves every child once so callers reuse the fields instead of
 * searching the tree on each update, and it fails on the first absent child in the order the
 * fields are declared.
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

public final class NewChatAdapterHealthManagerRecommendMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatInfoContent;

  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final ImageView ivMsgHealthManager;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llContentGroup;

  /**
   * Declared as RLinearLayout, so the view with this ID must be that class or a subclass,
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RLinearLayout llMsgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView tvMsgHealthManagerDesc;

  @NonNull
  public final TextView tvMsgHealthManagerTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private NewChatAdapterHealthManagerRecommendMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull ImageView ivMsgHealthManager,
      @NonNull ImageView ivUserIcon, @NonNull LinearLayout llContentGroup,
      @NonNull RLinearLayout llMsgDataGroup, @NonNull ProgressBar messageSending,
      @NonNull ImageView messageStatus, @NonNull TextView tvMsgHealthManagerDesc,
      @NonNull TextView tvMsgHealthManagerTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.ivMsgHealthManager = ivMsgHealthManager;
    this.ivUserIcon = ivUserIcon;
    this.llContentGroup = llContentGroup;
    this.llMsgDataGroup = llMsgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.tvMsgHealthManagerDesc = tvMsgHealthManagerDesc;
    this.tvMsgHealthManagerTitle = tvMsgHealthManagerTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewChatAdapterHealthManagerRecommendMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterHealthManagerRecommendMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false here; attaching happens below
    // when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.new_chat_adapter_health_manager_recommend_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterHealthManagerRecommendMessageBinding bind(@NonNull View rootView) {
    int id;
    String name;
    missingId: {
      // The twelve searches run in declaration order, each reassigning id and name first; the
      // first null breaks out of the block with name naming that child, and later children are not
      // searched.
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

      id = R.id.iv_msg_health_manager;
      name = "ivMsgHealthManager";
      ImageView ivMsgHealthManager = rootView.findViewById(id);
      if (ivMsgHealthManager == null) {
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

      // Example: if only message_status is missing, the eight earlier lookups succeed, name
      // becomes "messageStatus", and the exception reads "Missing required view with ID:
      // messageStatus".
      id = R.id.message_status;
      name = "messageStatus";
      ImageView messageStatus = rootView.findViewById(id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.tv_msg_health_manager_desc;
      name = "tvMsgHealthManagerDesc";
      TextView tvMsgHealthManagerDesc = rootView.findViewById(id);
      if (tvMsgHealthManagerDesc == null) {
        break missingId;
      }

      id = R.id.tv_msg_health_manager_title;
      name = "tvMsgHealthManagerTitle";
      TextView tvMsgHealthManagerTitle = rootView.findViewById(id);
      if (tvMsgHealthManagerTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      name = "tvUserName";
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new NewChatAdapterHealthManagerRecommendMessageBinding((LinearLayout) rootView,
          chatInfoContent, chatItemRoot, chatTime, ivMsgHealthManager, ivUserIcon, llContentGroup,
          llMsgDataGroup, messageSending, messageStatus, tvMsgHealthManagerDesc,
          tvMsgHealthManagerTitle, tvUserName);
    }
    // Reached only through a break, since the block otherwise returns, so name always holds the
    // child that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
