/*
 * Wraps one audio chat message row from the chat_adapter_audio layout. It exposes the play icon,
 * the audio time text, the chat time, the user icon and name, the status and unread icons, and the
 * layout groups around them as typed fields. Either inflate overload creates the tree and passes
 * its root to bind, which looks up all eleven child views in a fixed order and builds the wrapper
 * only when every one is present. The first lookup that returns null ends the search, and a
 * NullPointerException reports that view's name. The fields are final and set once by the private
 * constructor.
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
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ChatAdapterAudioBinding implements ViewBinding {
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

  /**
   * The only RelativeLayout among the fields. The declared type must match the layout XML, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llMsgDataGroup;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView unreadFlag;

  /**
   * Takes the twelve views in the same order bind resolves them, root first. Keep both lists
   * aligned when a view is added or removed.
   */
  private ChatAdapterAudioBinding(@NonNull LinearLayout root, @NonNull ImageView audioPlay,
      @NonNull TextView audioTime, @NonNull LinearLayout chatInfoContent,
      @NonNull LinearLayout chatItemRoot, @NonNull TextView chatTime, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llContentGroup, @NonNull RelativeLayout llMsgDataGroup,
      @NonNull ImageView messageStatus, @NonNull TextView tvUserName,
      @NonNull ImageView unreadFlag) {
    this.root = root;
    this.audioPlay = audioPlay;
    this.audioTime = audioTime;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.ivUserIcon = ivUserIcon;
    this.llContentGroup = llContentGroup;
    this.llMsgDataGroup = llMsgDataGroup;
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
  public static ChatAdapterAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAdapterAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the row's own root, which bind needs. The parent
    // argument still shapes its layout parameters.
    View root = inflater.inflate(R.layout.chat_adapter_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAdapterAudioBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its name.
    String missingId;
    missingId: {
      // Each name is assigned before its lookup so that a break carries the right one. If
      // audioPlay and audioTime are both missing, the message reads "Missing required view with
      // ID: audioPlay".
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
      RelativeLayout llMsgDataGroup = rootView.findViewById(R.id.ll_msg_data_group);
      if (llMsgDataGroup == null) {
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

      // All eleven lookups have passed. Casting the root to LinearLayout throws ClassCastException
      // if the layout's top element is anything else.
      return new ChatAdapterAudioBinding((LinearLayout) rootView, audioPlay, audioTime,
          chatInfoContent, chatItemRoot, chatTime, ivUserIcon, llContentGroup, llMsgDataGroup,
          messageStatus, tvUserName, unreadFlag);
    }
    // Only reachable through a break, so missingId holds the name set just before the failing
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
