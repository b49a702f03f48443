/*
 * Binds one inflated new_chat_adapter_request_rx_self layout: its LinearLayout root and seventeen
 * children, among them name, sex, age and description text views and an image grid RecyclerView.
 * Callers get a binding from inflate or by passing an already inflated view to bind. Either way,
 * bind looks up every child by resource ID in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. As a result, every field of a returned binding refers to a
 * live child view of that root.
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

public final class NewChatAdapterRequestRxSelfBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout, and what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.age_tv; it is the first lookup in bind, so a layout lacking it fails before
   * any other view is checked.
   */
  @NonNull
  public final TextView ageTv;

  @NonNull
  public final LinearLayout chatInfoContent;

  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView descTv;

  /**
   * Located but not set up here; any adapter or layout manager must come from the caller.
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

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TextView sysTipsTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView typeIconIv;

  @NonNull
  public final TextView typeTitleTv;

  /**
   * Private so that a binding cannot be built from unchecked views; bind supplies all eighteen
   * arguments after null checks.
   */
  private NewChatAdapterRequestRxSelfBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ageTv, @NonNull LinearLayout chatInfoContent,
      @NonNull LinearLayout chatItemRoot, @NonNull TextView chatTime, @NonNull TextView descTv,
      @NonNull RecyclerView imggridRecyclerview, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llMsgDataGroup, @NonNull ProgressBar messageSending,
      @NonNull ImageView messageStatus, @NonNull TextView nameTv, @NonNull TextView sexTv,
      @NonNull TextView sysTipsTv, @NonNull TextView tipsTv, @NonNull TextView tvUserName,
      @NonNull ImageView typeIconIv, @NonNull TextView typeTitleTv) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.descTv = descTv;
    this.imggridRecyclerview = imggridRecyclerview;
    this.ivUserIcon = ivUserIcon;
    this.llMsgDataGroup = llMsgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.nameTv = nameTv;
    this.sexTv = sexTv;
    this.sysTipsTv = sysTipsTv;
    this.tipsTv = tipsTv;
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
  public static NewChatAdapterRequestRxSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterRequestRxSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; the parent is used only for layout params, and the
    // inflated root stays what bind receives.
    View root = inflater.inflate(R.layout.new_chat_adapter_request_rx_self, parent, false);
    // Requesting attachment with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterRequestRxSelfBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view currently being looked up, reported if it is missing.
    String missingId;
    // The labeled block gives a single exit for any failed lookup: a break jumps past the return
    // straight to the throw.
    missingView: {
      // Set before each lookup so that, after a break, it holds the field name of the view that
      // was null.
      missingId = "ageTv";
      TextView ageTv = rootView.findViewById(R.id.age_tv);
      if (ageTv == null) {
        break missingView;
      }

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

      missingId = "descTv";
      TextView descTv = rootView.findViewById(R.id.desc_tv);
      if (descTv == null) {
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

      missingId = "nameTv";
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingView;
      }

      // Lookups follow field-name order, not layout order. With name_tv and sex_tv both absent,
      // the break after nameTv reports "nameTv", and sexTv is never looked up.
      missingId = "sexTv";
      TextView sexTv = rootView.findViewById(R.id.sex_tv);
      if (sexTv == null) {
        break missingView;
      }

      missingId = "sysTipsTv";
      TextView sysTipsTv = rootView.findViewById(R.id.sys_tips_tv);
      if (sysTipsTv == null) {
        break missingView;
      }

      missingId = "tipsTv";
      TextView tipsTv = rootView.findViewById(R.id.tips_tv);
      if (tipsTv == null) {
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

      // The cast assumes the layout root is a LinearLayout; a different root type throws a
      // ClassCastException here.
      return new NewChatAdapterRequestRxSelfBinding((LinearLayout) rootView, ageTv, chatInfoContent,
          chatItemRoot, chatTime, descTv, imggridRecyclerview, ivUserIcon, llMsgDataGroup,
          messageSending, messageStatus, nameTv, sexTv, sysTipsTv, tipsTv, tvUserName, typeIconIv,
          typeTitleTv);
    }
    // Only a break reaches this line; the message joins the fixed prefix with the field name, for
    // example "Missing required view with ID: descTv" when R.id.desc_tv is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
