/*
 * Holds typed references to the eleven named child views of the own-message variant of the
 * image-and-text chat row. Views are looked up by the same ids as in the other image-and-text row,
 * but inflation uses this class's own layout resource. bind checks the ids in a fixed order and
 * stops at the first miss with an exception naming it; otherwise it returns an instance whose
 * fields are all set. inflate always routes through bind, so an instance cannot exist with a
 * missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.selrero.perfectdoc.R;

public final class NewChatAdapterImageTextMessageSelfBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to LinearLayout and returned unchanged by getRoot.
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
   * ll_msg_data_group must hold an RLinearLayout here, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RLinearLayout llMsgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final RecyclerView recyclerViewImages;

  @NonNull
  public final TextView tvMessageText;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance comes from bind with each view already proven non-null.
   */
  private NewChatAdapterImageTextMessageSelfBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llContentGroup, @NonNull RLinearLayout llMsgDataGroup,
      @NonNull ProgressBar messageSending, @NonNull ImageView messageStatus,
      @NonNull RecyclerView recyclerViewImages, @NonNull TextView tvMessageText,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.ivUserIcon = ivUserIcon;
    this.llContentGroup = llContentGroup;
    this.llMsgDataGroup = llMsgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.recyclerViewImages = recyclerViewImages;
    this.tvMessageText = tvMessageText;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewChatAdapterImageTextMessageSelfBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Layout params from the root's XML are not applied
    // against any container until a caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterImageTextMessageSelfBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below so this call returns the new row root, not the parent.
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.new_chat_adapter_image_text_message_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterImageTextMessageSelfBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String id;
    // id is assigned before each search so a break out of this block leaves it naming the view
    // that was missing. Lookups after the first miss do not run.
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

      // These ids are spelled recyclerViewImages and tvMessageText, matching the field names
      // instead of the underscore style used above, and must match the layout exactly.
      id = "recyclerViewImages";
      RecyclerView recyclerViewImages = (RecyclerView) rootView.findViewById(R.id.recyclerViewImages);
      if (recyclerViewImages == null) {
        break missingId;
      }

      id = "tvMessageText";
      TextView tvMessageText = (TextView) rootView.findViewById(R.id.tvMessageText);
      if (tvMessageText == null) {
        break missingId;
      }

      id = "tvUserName";
      TextView tvUserName = (TextView) rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return views. The root cast is the last check and
      // throws ClassCastException if the root is not a LinearLayout.
      return new NewChatAdapterImageTextMessageSelfBinding((LinearLayout) rootView, chatInfoContent,
          chatItemRoot, chatTime, ivUserIcon, llContentGroup, llMsgDataGroup, messageSending,
          messageStatus, recyclerViewImages, tvMessageText, tvUserName);
    }
    // Only a break gets here, so the message names the first absent view, for example "Missing
    // required view with ID: chatTime".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
