/*
 * Binds the sender-side image chat row, following the same steps as the image row binding above
 * but for its own layout resource, with the same eleven fields. inflate turns that resource into a
 * view and passes its root to bind. bind finds each required child, stopping at the first absent
 * one with a NullPointerException. Otherwise it builds the binding, and getRoot returns the
 * LinearLayout it was given.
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

/**
 * Every field is final and filled once by the private constructor, which bind alone calls.
 */
public final class NewChatAdapterImageSelfBinding implements ViewBinding {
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

  /**
   * Held as a RelativeLayout; a view of another class under this id fails in bind with a
   * ClassCastException, not a missing-view message.
   */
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
   * A plain View: bind checks only that something carries this id.
   */
  @NonNull
  public final View videoUnDownloadCover;

  /**
   * Bind passes arguments positionally, so adding or reordering a parameter needs the same change
   * at that call.
   */
  private NewChatAdapterImageSelfBinding(@NonNull LinearLayout rootView,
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

  /**
   * With no parent the root's layout_ attributes are not applied and nothing is attached.
   */
  @NonNull
  public static NewChatAdapterImageSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true demands a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static NewChatAdapterImageSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the row root, which bind expects,
    // rather than the parent.
    View root = inflater.inflate(R.layout.new_chat_adapter_image_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a LinearLayout whose subtree contains all eleven ids; findViewById also
   * matches the view itself.
   */
  @NonNull
  public static NewChatAdapterImageSelfBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its binding name set.
    int id;
    // Given a value only on the break paths, which are the only way to reach the throw that reads
    // it.
    String missingId;
    missingId: {
      // Checked in the order written. A layout missing both chat_time and video_un_download_cover
      // is reported as missing chatTime, because the chat_time lookup runs first.
      id = R.id.chat_info_content;
      LinearLayout chatInfoContent = rootView.findViewById(id);
      if (chatInfoContent == null) {
        missingId = "chatInfoContent";
        break missingId;
      }

      id = R.id.chat_item_root;
      LinearLayout chatItemRoot = rootView.findViewById(id);
      if (chatItemRoot == null) {
        missingId = "chatItemRoot";
        break missingId;
      }

      id = R.id.chat_time;
      TextView chatTime = rootView.findViewById(id);
      if (chatTime == null) {
        missingId = "chatTime";
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        missingId = "ivUserIcon";
        break missingId;
      }

      id = R.id.iv_user_image;
      ImageView ivUserImage = rootView.findViewById(id);
      if (ivUserImage == null) {
        missingId = "ivUserImage";
        break missingId;
      }

      id = R.id.ll_content_group;
      RelativeLayout llContentGroup = rootView.findViewById(id);
      if (llContentGroup == null) {
        missingId = "llContentGroup";
        break missingId;
      }

      id = R.id.message_layout;
      CardView messageLayout = rootView.findViewById(id);
      if (messageLayout == null) {
        missingId = "messageLayout";
        break missingId;
      }

      id = R.id.message_sending;
      ProgressBar messageSending = rootView.findViewById(id);
      if (messageSending == null) {
        missingId = "messageSending";
        break missingId;
      }

      id = R.id.message_status;
      ImageView messageStatus = rootView.findViewById(id);
      if (messageStatus == null) {
        missingId = "messageStatus";
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        missingId = "tvUserName";
        break missingId;
      }

      id = R.id.video_un_download_cover;
      View videoUnDownloadCover = rootView.findViewById(id);
      if (videoUnDownloadCover == null) {
        missingId = "videoUnDownloadCover";
        break missingId;
      }

      // Runs only after all eleven views were found.
      return new NewChatAdapterImageSelfBinding((LinearLayout) rootView, chatInfoContent,
          chatItemRoot, chatTime, ivUserIcon, ivUserImage, llContentGroup, messageLayout,
          messageSending, messageStatus, tvUserName, videoUnDownloadCover);
    }
    // Names the first absent view, for example "Missing required view with ID:
    // videoUnDownloadCover".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
