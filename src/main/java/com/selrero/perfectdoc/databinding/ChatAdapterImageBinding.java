/*
 * Gives typed access to the views of the chat_adapter_image layout. Both inflate overloads build
 * the view tree and hand its root to bind. bind looks up eleven required children by ID, one after
 * another, and builds the binding only when every lookup succeeds; otherwise it throws, naming the
 * first view it could not find. All fields are final and set once by the private constructor, so
 * each instance stays tied to the tree it was bound from, and getRoot exposes that tree's root.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ChatAdapterImageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the supplied view to LinearLayout only after all
   * child lookups pass, so a root of another class fails there with ClassCastException.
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
  public final ImageView ivUserImage;

  @NonNull
  public final RelativeLayout llContentGroup;

  @NonNull
  public final CardView messageLayout;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View because bind looks it up without a cast, so any widget carrying this ID
   * satisfies it.
   */
  @NonNull
  public final View videoUnDownloadCover;

  private ChatAdapterImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull ImageView ivUserIcon, @NonNull ImageView ivUserImage,
      @NonNull RelativeLayout llContentGroup, @NonNull CardView messageLayout,
      @NonNull ProgressBar messageSending, @NonNull ImageView messageStatus,
      @NonNull TextView tvUserName, @NonNull View videoUnDownloadCover) {
    this.rootView = rootView;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.ivUserIcon = ivUserIcon;
    this.ivUserImage = ivUserImage;
    this.llContentGroup = llContentGroup;
    this.messageLayout = messageLayout;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.tvUserName = tvUserName;
    this.videoUnDownloadCover = videoUnDownloadCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAdapterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAdapterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. With false the inflater returns the layout's
    // own root, which bind needs, while parent still supplies layout parameters; attaching happens
    // in the separate addView below.
    View root = inflater.inflate(R.layout.chat_adapter_image, parent, false);
    // Passing true with a null parent calls addView on null and throws NullPointerException, so a
    // parent must be given whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAdapterImageBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found.
    String missingId;
    // Each step stores a view's name in missingId before its lookup and breaks out on null.
    // Leaving the block by break therefore carries the name of the view that failed, and the
    // return inside is the only other exit.
    missingId: {
      missingId = "chatInfoContent";
      // findViewById searches rootView and its descendants; a view with this ID but another class
      // ends in ClassCastException rather than the NullPointerException below.
      LinearLayout chatInfoContent = (LinearLayout) rootView.findViewById(R.id.chat_info_content);
      if (chatInfoContent == null) {
        break missingId;
      }

      missingId = "chatItemRoot";
      LinearLayout chatItemRoot = (LinearLayout) rootView.findViewById(R.id.chat_item_root);
      if (chatItemRoot == null) {
        break missingId;
      }

      missingId = "chatTime";
      TextView chatTime = (TextView) rootView.findViewById(R.id.chat_time);
      if (chatTime == null) {
        break missingId;
      }

      missingId = "ivUserIcon";
      ImageView ivUserIcon = (ImageView) rootView.findViewById(R.id.iv_user_icon);
      if (ivUserIcon == null) {
        break missingId;
      }

      missingId = "ivUserImage";
      ImageView ivUserImage = (ImageView) rootView.findViewById(R.id.iv_user_image);
      if (ivUserImage == null) {
        break missingId;
      }

      missingId = "llContentGroup";
      RelativeLayout llContentGroup = (RelativeLayout) rootView.findViewById(R.id.ll_content_group);
      if (llContentGroup == null) {
        break missingId;
      }

      missingId = "messageLayout";
      CardView messageLayout = (CardView) rootView.findViewById(R.id.message_layout);
      if (messageLayout == null) {
        break missingId;
      }

      missingId = "messageSending";
      ProgressBar messageSending = (ProgressBar) rootView.findViewById(R.id.message_sending);
      if (messageSending == null) {
        break missingId;
      }

      missingId = "messageStatus";
      ImageView messageStatus = (ImageView) rootView.findViewById(R.id.message_status);
      if (messageStatus == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = (TextView) rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      missingId = "videoUnDownloadCover";
      View videoUnDownloadCover = rootView.findViewById(R.id.video_un_download_cover);
      if (videoUnDownloadCover == null) {
        break missingId;
      }

      return new ChatAdapterImageBinding((LinearLayout) rootView, chatInfoContent, chatItemRoot,
          chatTime, ivUserIcon, ivUserImage, llContentGroup, messageLayout, messageSending,
          messageStatus, tvUserName, videoUnDownloadCover);
    }
    // Example: if chat_time is absent but chat_info_content and chat_item_root exist, the break
    // leaves missingId as chatTime and the message reads "Missing required view with ID:
    // chatTime"; later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
