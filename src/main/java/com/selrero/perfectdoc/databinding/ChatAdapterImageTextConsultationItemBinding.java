/*
 * Gives typed access to the fifteen required views of the
 * chat_adapter_image_text_consultation_item layout, among them a RecyclerView and two content
 * groups. inflate builds the tree and passes its root to bind, which resolves each child by ID in
 * a set order. bind constructs the binding only if no child is missing; otherwise it throws with
 * the first absent name. References are final and fixed in the private constructor, and getRoot
 * yields the LinearLayout root. The binding only holds references, so nothing here gives
 * imggridRecyclerview an adapter or layout manager.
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

import com.selrero.perfectdoc.R;

public final class ChatAdapterImageTextConsultationItemBinding implements ViewBinding {
  /**
   * Reached only through getRoot; its type is guaranteed by the cast bind performs last.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView imggridRecyclerview;

  @NonNull
  public final ImageView ivUserIcon;

  /**
   * A LinearLayout here, whereas the image bindings type the same ll_content_group ID as a
   * RelativeLayout, so code shared across these bindings cannot assume one class for it.
   */
  @NonNull
  public final LinearLayout llContentGroup;

  /**
   * Bound from ll_content_group2. bind requires it alongside ll_content_group, so a layout
   * carrying only one of the two fails.
   */
  @NonNull
  public final LinearLayout llContentGroup2;

  @NonNull
  public final LinearLayout llMsgDataGroup;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageContentTitle;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView tvUserMsg;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSexAge;

  @NonNull
  public final TextView tvVideoPurpose;

  /**
   * Private, so every instance comes from bind with all fifteen references already checked
   * non-null.
   */
  private ChatAdapterImageTextConsultationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatTime, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView imggridRecyclerview, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llContentGroup, @NonNull LinearLayout llContentGroup2,
      @NonNull LinearLayout llMsgDataGroup, @NonNull TextView messageContent,
      @NonNull TextView messageContentTitle, @NonNull ProgressBar messageSending,
      @NonNull ImageView messageStatus, @NonNull TextView tvUserMsg, @NonNull TextView tvUserName,
      @NonNull TextView tvUserSexAge, @NonNull TextView tvVideoPurpose) {
    this.rootView = rootView;
    this.chatTime = chatTime;
    this.contentLayout = contentLayout;
    this.imggridRecyclerview = imggridRecyclerview;
    this.ivUserIcon = ivUserIcon;
    this.llContentGroup = llContentGroup;
    this.llContentGroup2 = llContentGroup2;
    this.llMsgDataGroup = llMsgDataGroup;
    this.messageContent = messageContent;
    this.messageContentTitle = messageContentTitle;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.tvUserMsg = tvUserMsg;
    this.tvUserName = tvUserName;
    this.tvUserSexAge = tvUserSexAge;
    this.tvVideoPurpose = tvVideoPurpose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAdapterImageTextConsultationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // returned view is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAdapterImageTextConsultationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed unconditionally so the inflater returns this layout's root, which bind
    // searches and casts; attaching, when wanted, is done by addView afterwards.
    View root = inflater.inflate(R.layout.chat_adapter_image_text_consultation_item, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAdapterImageTextConsultationItemBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found.
    String missingId;
    // Each name is written to missingId before its lookup. A null result breaks out with that name
    // still set, and the return inside the block is reached only when all fifteen lookups succeed.
    missingId: {
      missingId = "chatTime";
      TextView chatTime = (TextView) rootView.findViewById(R.id.chat_time);
      if (chatTime == null) {
        break missingId;
      }

      missingId = "contentLayout";
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "imggridRecyclerview";
      // A view with this ID that is not a RecyclerView or a subclass of it fails with
      // ClassCastException instead of the missing-view error.
      RecyclerView imggridRecyclerview = (RecyclerView) rootView.findViewById(R.id.imggrid_recyclerview);
      if (imggridRecyclerview == null) {
        break missingId;
      }

      missingId = "ivUserIcon";
      ImageView ivUserIcon = (ImageView) rootView.findViewById(R.id.iv_user_icon);
      if (ivUserIcon == null) {
        break missingId;
      }

      missingId = "llContentGroup";
      LinearLayout llContentGroup = (LinearLayout) rootView.findViewById(R.id.ll_content_group);
      if (llContentGroup == null) {
        break missingId;
      }

      missingId = "llContentGroup2";
      LinearLayout llContentGroup2 = (LinearLayout) rootView.findViewById(R.id.ll_content_group2);
      if (llContentGroup2 == null) {
        break missingId;
      }

      missingId = "llMsgDataGroup";
      LinearLayout llMsgDataGroup = (LinearLayout) rootView.findViewById(R.id.ll_msg_data_group);
      if (llMsgDataGroup == null) {
        break missingId;
      }

      missingId = "messageContent";
      TextView messageContent = (TextView) rootView.findViewById(R.id.message_content);
      if (messageContent == null) {
        break missingId;
      }

      missingId = "messageContentTitle";
      TextView messageContentTitle = (TextView) rootView.findViewById(R.id.message_content_title);
      if (messageContentTitle == null) {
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

      missingId = "tvUserMsg";
      TextView tvUserMsg = (TextView) rootView.findViewById(R.id.tv_user_msg);
      if (tvUserMsg == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = (TextView) rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      missingId = "tvUserSexAge";
      TextView tvUserSexAge = (TextView) rootView.findViewById(R.id.tv_user_sex_age);
      if (tvUserSexAge == null) {
        break missingId;
      }

      missingId = "tvVideoPurpose";
      TextView tvVideoPurpose = (TextView) rootView.findViewById(R.id.tv_video_purpose);
      if (tvVideoPurpose == null) {
        break missingId;
      }

      // rootView is cast only here, after all fifteen checks, so a root that is not a LinearLayout
      // passes every lookup and then throws ClassCastException.
      return new ChatAdapterImageTextConsultationItemBinding((LinearLayout) rootView, chatTime,
          contentLayout, imggridRecyclerview, ivUserIcon, llContentGroup, llContentGroup2,
          llMsgDataGroup, messageContent, messageContentTitle, messageSending, messageStatus,
          tvUserMsg, tvUserName, tvUserSexAge, tvVideoPurpose);
    }
    // Example: a tree whose only gap is tv_video_purpose passes fourteen checks and throws
    // "Missing required view with ID: tvVideoPurpose".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
