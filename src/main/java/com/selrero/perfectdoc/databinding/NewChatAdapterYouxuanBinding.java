/*
 * Gives typed access to the new_chat_adapter_youxuan layout: a LinearLayout root plus nine child
 * views, including a user icon and name, a time, a content group and a message data group, and a
 * sending spinner with a status icon. Inflation and binding follow one path: inflate builds the
 * tree, then bind resolves each child by id in order and either returns a populated binding or
 * throws for the first view it cannot find. Fields are final and set once, and no other state is
 * kept.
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

public final class NewChatAdapterYouxuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout chatInfoContent;

  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final LinearLayout msgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView tvUserName;

  private NewChatAdapterYouxuanBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull ImageView userIcon, @NonNull LinearLayout contentGroup,
      @NonNull LinearLayout msgDataGroup, @NonNull ProgressBar messageSending, @NonNull ImageView messageStatus,
      @NonNull TextView tvUserName) {
    this.root = root;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.userIcon = userIcon;
    this.contentGroup = contentGroup;
    this.msgDataGroup = msgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewChatAdapterYouxuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and its XML layout parameters
    // have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterYouxuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; attaching happens by
    // hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_chat_adapter_youxuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterYouxuanBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the first missing one can be reported.
    int id;
    String missingName;
    // Each failed lookup breaks to the throw after this block; completing every lookup reaches the
    // return inside it.
    missingId: {
      id = R.id.chat_info_content;
      missingName = "chatInfoContent";
      // findViewById searches rootView and all its descendants, so nesting depth does not matter;
      // a null result stops the sequence at once.
      LinearLayout chatInfoContent = rootView.findViewById(id);
      if (chatInfoContent == null) {
        break missingId;
      }

      id = R.id.chat_item_root;
      missingName = "chatItemRoot";
      LinearLayout chatItemRoot = rootView.findViewById(id);
      if (chatItemRoot == null) {
        break missingId;
      }

      id = R.id.chat_time;
      missingName = "chatTime";
      TextView chatTime = rootView.findViewById(id);
      if (chatTime == null) {
        break missingId;
      }

      // Labels here follow the ids, ivUserIcon for userIcon and, below, llContentGroup for
      // contentGroup and llMsgDataGroup for msgDataGroup, so error text does not match field
      // names.
      id = R.id.iv_user_icon;
      missingName = "ivUserIcon";
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.ll_content_group;
      missingName = "llContentGroup";
      LinearLayout contentGroup = rootView.findViewById(id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.ll_msg_data_group;
      missingName = "llMsgDataGroup";
      LinearLayout msgDataGroup = rootView.findViewById(id);
      if (msgDataGroup == null) {
        break missingId;
      }

      id = R.id.message_sending;
      missingName = "messageSending";
      ProgressBar messageSending = rootView.findViewById(id);
      if (messageSending == null) {
        break missingId;
      }

      id = R.id.message_status;
      missingName = "messageStatus";
      ImageView messageStatus = rootView.findViewById(id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      missingName = "tvUserName";
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // instead of the missing-view error.
      return new NewChatAdapterYouxuanBinding((LinearLayout) rootView, chatInfoContent,
          chatItemRoot, chatTime, userIcon, contentGroup, msgDataGroup, messageSending,
          messageStatus, tvUserName);
    }
    // Only the first absent view is named; for example a missing ll_content_group gives a message
    // ending in llContentGroup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
