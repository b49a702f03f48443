/*
 * Gives typed access to the views of the chat_adapter_image_self layout, declaring the same eleven
 * fields, types and IDs as ChatAdapterImageBinding. inflate creates the tree and defers to bind,
 * which resolves each required child in a fixed sequence. bind returns a binding only once all
 * children are found; the first absent one aborts with an exception naming it. Instances do not
 * change after the private constructor runs, and getRoot hands back the inflated LinearLayout.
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

public final class ChatAdapterImageSelfBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; its LinearLayout type is enforced only by the cast in
   * bind's final return.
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
   * Declared as View, so bind skips the cast it applies to the other children.
   */
  @NonNull
  public final View videoUnDownloadCover;

  /**
   * Only bind calls this, and only after confirming every argument is non-null.
   */
  private ChatAdapterImageSelfBinding(@NonNull LinearLayout rootView,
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
  public static ChatAdapterImageSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have no container to be resolved
    // against, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAdapterImageSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout root itself. With true, the
    // inflater would return parent instead, and bind would receive the container rather than this
    // layout.
    View root = inflater.inflate(R.layout.chat_adapter_image_self, parent, false);
    if (attachToParent) {
      // A true flag with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAdapterImageSelfBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found.
    String missingId;
    // missingId is set just before each lookup, so a break from any null check leaves it naming
    // that view; reaching the return means all eleven views were found.
    missingId: {
      missingId = "chatInfoContent";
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
      // Last lookup; when it succeeds, the finished binding is returned directly from inside the
      // block.
      View videoUnDownloadCover = rootView.findViewById(R.id.video_un_download_cover);
      if (videoUnDownloadCover == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every child check has passed.
      return new ChatAdapterImageSelfBinding((LinearLayout) rootView, chatInfoContent, chatItemRoot,
          chatTime, ivUserIcon, ivUserImage, llContentGroup, messageLayout, messageSending,
          messageStatus, tvUserName, videoUnDownloadCover);
    }
    // Only reachable through a break. Example: a layout lacking both message_status and
    // tv_user_name fails at messageStatus, since that is checked first, and tv_user_name is never
    // searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
