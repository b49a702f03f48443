/*
 * Binds the adapter_wait_ask_image_item_me layout, a LinearLayout root whose eleven child views
 * are exposed as public final fields: layouts, text views, images, a progress bar and a plain
 * View. Callers inflate it through either inflate overload, which adds it to a parent on request,
 * or pass an inflated view to bind. bind resolves the eleven ids in a fixed order and stops at the
 * first one not found, reporting it by name. Otherwise it stores every reference through the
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterWaitAskImageItemMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatInfoContent;

  /**
   * This is looked up by id like the other children. If the root itself carries chat_item_root,
   * this field and rootView are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final RelativeLayout contentGroup;

  /**
   * The view found for message_layout must be a CardView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CardView messageLayout;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView userNameText;

  /**
   * Typed as plain View, so any widget with the id video_un_download_cover satisfies the lookup.
   * Only its absence makes bind fail.
   */
  @NonNull
  public final View videoUnDownloadCover;

  private AdapterWaitAskImageItemMeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull ImageView userIcon, @NonNull ImageView userImage,
      @NonNull RelativeLayout contentGroup, @NonNull CardView messageLayout,
      @NonNull ProgressBar messageSending, @NonNull ImageView messageStatus,
      @NonNull TextView userNameText, @NonNull View videoUnDownloadCover) {
    this.rootView = rootView;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.userIcon = userIcon;
    this.userImage = userImage;
    this.contentGroup = contentGroup;
    this.messageLayout = messageLayout;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.userNameText = userNameText;
    this.videoUnDownloadCover = videoUnDownloadCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWaitAskImageItemMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWaitAskImageItemMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes the layout parameters only, and attaching is done by addView. addView throws
    // NullPointerException for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_wait_ask_image_item_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWaitAskImageItemMeBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before the lookup so a missing one can be reported.
    String missingId;
    // The eleven lookups run in field order, and the first null one breaks to the throw. A layout
    // lacking message_sending gives a message ending in messageSending after seven successful
    // lookups, and message_status onward are never searched.
    missingId: {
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
      ImageView userIcon = rootView.findViewById(R.id.iv_user_icon);
      if (userIcon == null) {
        break missingId;
      }

      missingId = "ivUserImage";
      ImageView userImage = rootView.findViewById(R.id.iv_user_image);
      if (userImage == null) {
        break missingId;
      }

      missingId = "llContentGroup";
      RelativeLayout contentGroup = rootView.findViewById(R.id.ll_content_group);
      if (contentGroup == null) {
        break missingId;
      }

      missingId = "messageLayout";
      CardView messageLayout = rootView.findViewById(R.id.message_layout);
      if (messageLayout == null) {
        break missingId;
      }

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
      TextView userNameText = rootView.findViewById(R.id.tv_user_name);
      if (userNameText == null) {
        break missingId;
      }

      missingId = "videoUnDownloadCover";
      View videoUnDownloadCover = rootView.findViewById(R.id.video_un_download_cover);
      if (videoUnDownloadCover == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view is a LinearLayout, which matches
      // the declared return type of getRoot.
      return new AdapterWaitAskImageItemMeBinding((LinearLayout) rootView, chatInfoContent,
          chatItemRoot, chatTime, userIcon, userImage, contentGroup, messageLayout, messageSending,
          messageStatus, userNameText, videoUnDownloadCover);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
