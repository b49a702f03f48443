/*
 * Holds typed references to the eleven named child views of a chat row that pairs message text
 * with a RecyclerView of images. inflate builds the row from its layout resource and hands it to
 * bind. bind looks up each id in a fixed order, throws naming the first one it cannot find, and
 * otherwise builds an instance whose fields are all non-null. getRoot returns the LinearLayout
 * that bind received, so the view a caller inserts and the view it reads children from are one
 * tree.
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

public final class NewChatAdapterImageTextMessageBinding implements ViewBinding {
  /**
   * Root of the row. bind casts it to LinearLayout, so a layout with another root type cannot be
   * bound here.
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
  public final RLinearLayout llMsgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  /**
   * Found under the id spelled recyclerViewImages. This class holds only the reference; it sets no
   * adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewImages;

  @NonNull
  public final TextView tvMessageText;

  @NonNull
  public final TextView tvUserName;

  /**
   * Callable only from bind, after every lookup has returned a view.
   */
  private NewChatAdapterImageTextMessageBinding(@NonNull LinearLayout rootView,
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
  public static NewChatAdapterImageTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root has no container-derived layout
    // params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterImageTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, because inflating with attach set
    // returns the parent rather than the new root. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.new_chat_adapter_image_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterImageTextMessageBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String id;
    // Each step records the field name in id before searching, so a break leaves id pointing at
    // the view that was not found and skips all later lookups.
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

      // These two lookups use ids spelled like the fields, recyclerViewImages and tvMessageText,
      // unlike the underscore ids above. Renaming either id in the layout must be matched here.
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

      return new NewChatAdapterImageTextMessageBinding((LinearLayout) rootView, chatInfoContent,
          chatItemRoot, chatTime, ivUserIcon, llContentGroup, llMsgDataGroup, messageSending,
          messageStatus, recyclerViewImages, tvMessageText, tvUserName);
    }
    // Only a break reaches this line, so id is never unset here. A missing tv_user_name, for
    // example, yields "Missing required view with ID: tvUserName".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
