/*
 * Wraps one audio chat row from the chat_adapter_audio_self layout, which carries the same views
 * as the other audio row plus a ProgressBar named messageSending. inflate creates the tree and
 * passes it to bind, which resolves all twelve child views in a fixed order and returns the
 * wrapper only if none is absent. Otherwise the first missing view stops the search, and its name
 * goes into a NullPointerException. The wrapper's fields are final and set once by the private
 * constructor.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ChatAdapterAudioSelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView audioPlay;

  @NonNull
  public final TextView audioTime;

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
  public final RelativeLayout llMsgDataGroup;

  /**
   * The only field with no counterpart in the other audio binding. It sits between llMsgDataGroup
   * and messageStatus in both the constructor and the bind order.
   */
  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView unreadFlag;

  /**
   * Takes thirteen parameters in bind's lookup order, with the root first. Adding or removing a
   * view means changing the fields, this signature and the call in bind together.
   */
  private ChatAdapterAudioSelfBinding(@NonNull LinearLayout root, @NonNull ImageView audioPlay,
      @NonNull TextView audioTime, @NonNull LinearLayout chatInfoContent,
      @NonNull LinearLayout chatItemRoot, @NonNull TextView chatTime, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llContentGroup, @NonNull RelativeLayout llMsgDataGroup,
      @NonNull ProgressBar messageSending, @NonNull ImageView messageStatus,
      @NonNull TextView tvUserName, @NonNull ImageView unreadFlag) {
    this.root = root;
    this.audioPlay = audioPlay;
    this.audioTime = audioTime;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.ivUserIcon = ivUserIcon;
    this.llContentGroup = llContentGroup;
    this.llMsgDataGroup = llMsgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.tvUserName = tvUserName;
    this.unreadFlag = unreadFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatAdapterAudioSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAdapterAudioSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the row's root. A non-null parent only
    // supplies layout parameters, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.chat_adapter_audio_self, parent, false);
    if (attachToParent) {
      // Expects parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAdapterAudioSelfBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its name.
    String missingId;
    missingId: {
      missingId = "audioPlay";
      ImageView audioPlay = rootView.findViewById(R.id.audio_play);
      if (audioPlay == null) {
        break missingId;
      }

      missingId = "audioTime";
      TextView audioTime = rootView.findViewById(R.id.audio_time);
      if (audioTime == null) {
        break missingId;
      }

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
      // Declared as RelativeLayout. If the XML element is another type, this assignment throws
      // ClassCastException instead of reaching the missing-view path.
      RelativeLayout llMsgDataGroup = rootView.findViewById(R.id.ll_msg_data_group);
      if (llMsgDataGroup == null) {
        break missingId;
      }

      // For example, a layout lacking only this ProgressBar passes the first eight lookups and
      // then fails with "Missing required view with ID: messageSending".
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

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      missingId = "unreadFlag";
      ImageView unreadFlag = rootView.findViewById(R.id.unread_flag);
      if (unreadFlag == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root must be a LinearLayout for the
      // cast to hold.
      return new ChatAdapterAudioSelfBinding((LinearLayout) rootView, audioPlay, audioTime,
          chatInfoContent, chatItemRoot, chatTime, ivUserIcon, llContentGroup, llMsgDataGroup,
          messageSending, messageStatus, tvUserName, unreadFlag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
