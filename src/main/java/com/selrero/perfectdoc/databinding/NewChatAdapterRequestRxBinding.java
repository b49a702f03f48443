/*
 * Holds the views of one inflated new_chat_adapter_request_rx layout: twelve children, including
 * an image grid RecyclerView, plus the LinearLayout root. Both inflate overloads delegate to bind,
 * which finds each child by resource ID in a fixed order before it constructs the binding. If any
 * lookup returns null, bind throws a NullPointerException naming that view, so no partly filled
 * binding exists.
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

public final class NewChatAdapterRequestRxBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatInfoContent;

  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  /**
   * Only located here; this binding sets no adapter or layout manager on it, so the caller has to
   * attach them before it shows items.
   */
  @NonNull
  public final RecyclerView imggridRecyclerview;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llMsgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  /**
   * Like every public field, it is assigned once in the constructor from the lookup of
   * R.id.sys_tips_tv and is never null afterwards.
   */
  @NonNull
  public final TextView sysTipsTv;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView typeIconIv;

  @NonNull
  public final TextView typeTitleTv;

  /**
   * Private; bind is the only path in, and it passes views it has already checked for null.
   */
  private NewChatAdapterRequestRxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull RecyclerView imggridRecyclerview,
      @NonNull ImageView ivUserIcon, @NonNull LinearLayout llMsgDataGroup,
      @NonNull ProgressBar messageSending, @NonNull ImageView messageStatus,
      @NonNull TextView sysTipsTv, @NonNull TextView tvUserName, @NonNull ImageView typeIconIv,
      @NonNull TextView typeTitleTv) {
    this.rootView = rootView;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.imggridRecyclerview = imggridRecyclerview;
    this.ivUserIcon = ivUserIcon;
    this.llMsgDataGroup = llMsgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.sysTipsTv = sysTipsTv;
    this.tvUserName = tvUserName;
    this.typeIconIv = typeIconIv;
    this.typeTitleTv = typeTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewChatAdapterRequestRxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterRequestRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when the caller asks for attachment, so the returned
    // root is the layout's own view and bind can search it.
    View root = inflater.inflate(R.layout.new_chat_adapter_request_rx, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterRequestRxBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view currently being looked up, reported if it is missing.
    String missingId;
    // Each lookup below either succeeds or breaks to the throw after this block; the constructor
    // runs only when all twelve succeeded.
    missingView: {
      // Updated before each findViewById, so after a break it still names the lookup that returned
      // null.
      missingId = "chatInfoContent";
      LinearLayout chatInfoContent = rootView.findViewById(R.id.chat_info_content);
      if (chatInfoContent == null) {
        break missingView;
      }

      missingId = "chatItemRoot";
      LinearLayout chatItemRoot = rootView.findViewById(R.id.chat_item_root);
      if (chatItemRoot == null) {
        break missingView;
      }

      missingId = "chatTime";
      TextView chatTime = rootView.findViewById(R.id.chat_time);
      if (chatTime == null) {
        break missingView;
      }

      missingId = "imggridRecyclerview";
      RecyclerView imggridRecyclerview = rootView.findViewById(R.id.imggrid_recyclerview);
      if (imggridRecyclerview == null) {
        break missingView;
      }

      missingId = "ivUserIcon";
      ImageView ivUserIcon = rootView.findViewById(R.id.iv_user_icon);
      if (ivUserIcon == null) {
        break missingView;
      }

      missingId = "llMsgDataGroup";
      LinearLayout llMsgDataGroup = rootView.findViewById(R.id.ll_msg_data_group);
      if (llMsgDataGroup == null) {
        break missingView;
      }

      missingId = "messageSending";
      ProgressBar messageSending = rootView.findViewById(R.id.message_sending);
      if (messageSending == null) {
        break missingView;
      }

      missingId = "messageStatus";
      ImageView messageStatus = rootView.findViewById(R.id.message_status);
      if (messageStatus == null) {
        break missingView;
      }

      missingId = "sysTipsTv";
      TextView sysTipsTv = rootView.findViewById(R.id.sys_tips_tv);
      if (sysTipsTv == null) {
        break missingView;
      }

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingView;
      }

      missingId = "typeIconIv";
      ImageView typeIconIv = rootView.findViewById(R.id.type_icon_iv);
      if (typeIconIv == null) {
        break missingView;
      }

      missingId = "typeTitleTv";
      TextView typeTitleTv = rootView.findViewById(R.id.type_title_tv);
      if (typeTitleTv == null) {
        break missingView;
      }

      // Casting assumes the layout root is a LinearLayout; otherwise this throws a
      // ClassCastException.
      return new NewChatAdapterRequestRxBinding((LinearLayout) rootView, chatInfoContent,
          chatItemRoot, chatTime, imggridRecyclerview, ivUserIcon, llMsgDataGroup, messageSending,
          messageStatus, sysTipsTv, tvUserName, typeIconIv, typeTitleTv);
    }
    // Lookups run in field-name order, so only the first missing view is reported. If both
    // chat_time and sys_tips_tv are absent, the message names "chatTime" alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
