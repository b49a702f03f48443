/*
 * Holds direct references to the views of the new_chat_adapter_request_rx_remind layout, so
 * callers can reach them without repeated lookups. Callers either inflate the layout through one
 * of the inflate overloads, which end in bind, or pass an already inflated root to bind. bind
 * looks up each required child by id in a fixed order and builds the instance only when all are
 * found; otherwise it throws, naming the first view it could not find. All references are final,
 * so one instance stays tied to one inflated view tree.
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

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.selrero.perfectdoc.R;

/**
 * Instances come only from bind, since the constructor is private; implementing ViewBinding lets
 * shared code reach the root through getRoot.
 */
public final class NewChatAdapterRequestRxRemindBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to LinearLayout, so a layout whose root is another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final RLinearLayout llMsgDataGroup;

  @NonNull
  public final LinearLayout medicalsLay;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final RTextView tvRequestRxApply;

  @NonNull
  public final TextView tvRequestRxTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView typeIconIv;

  @NonNull
  public final TextView typeTitleTv;

  /**
   * Only stores the references; bind has already checked each argument for null.
   */
  private NewChatAdapterRequestRxRemindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ageTv, @NonNull LinearLayout chatInfoContent,
      @NonNull LinearLayout chatItemRoot, @NonNull TextView chatTime, @NonNull TextView descTv,
      @NonNull ImageView ivUserIcon, @NonNull RLinearLayout llMsgDataGroup,
      @NonNull LinearLayout medicalsLay, @NonNull ProgressBar messageSending,
      @NonNull ImageView messageStatus, @NonNull TextView nameTv, @NonNull TextView sexTv,
      @NonNull RTextView tvRequestRxApply, @NonNull TextView tvRequestRxTitle,
      @NonNull TextView tvUserName, @NonNull ImageView typeIconIv, @NonNull TextView typeTitleTv) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.descTv = descTv;
    this.ivUserIcon = ivUserIcon;
    this.llMsgDataGroup = llMsgDataGroup;
    this.medicalsLay = medicalsLay;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.nameTv = nameTv;
    this.sexTv = sexTv;
    this.tvRequestRxApply = tvRequestRxApply;
    this.tvRequestRxTitle = tvRequestRxTitle;
    this.tvUserName = tvUserName;
    this.typeIconIv = typeIconIv;
    this.typeTitleTv = typeTitleTv;
  }

  /**
   * Returns the field set in the constructor, which is the same view object that was passed to
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static NewChatAdapterRequestRxRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to LayoutInflater only so the root gets layout params from it. Attaching
   * happens afterwards through addView, and only when attachToParent is true, so a caller asking
   * to attach must pass a non-null parent.
   */
  @NonNull
  public static NewChatAdapterRequestRxRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_chat_adapter_request_rx_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterRequestRxRemindBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so that a missing view can be reported.
    String missingName;
    // A failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means every view was found. Example: if the layout lacks chat_time, then ageTv,
    // chatInfoContent and chatItemRoot are found, missingName becomes chatTime, the lookup returns
    // null, and the message ends with chatTime.
    missingId: {
      missingName = "ageTv";
      // findViewById is generic, so each assignment casts its result; a view with the right id but
      // the wrong class fails with ClassCastException instead of being reported as missing.
      TextView ageTv = rootView.findViewById(R.id.age_tv);
      if (ageTv == null) {
        break missingId;
      }

      missingName = "chatInfoContent";
      LinearLayout chatInfoContent = rootView.findViewById(R.id.chat_info_content);
      if (chatInfoContent == null) {
        break missingId;
      }

      missingName = "chatItemRoot";
      LinearLayout chatItemRoot = rootView.findViewById(R.id.chat_item_root);
      if (chatItemRoot == null) {
        break missingId;
      }

      missingName = "chatTime";
      TextView chatTime = rootView.findViewById(R.id.chat_time);
      if (chatTime == null) {
        break missingId;
      }

      missingName = "descTv";
      TextView descTv = rootView.findViewById(R.id.desc_tv);
      if (descTv == null) {
        break missingId;
      }

      missingName = "ivUserIcon";
      ImageView ivUserIcon = rootView.findViewById(R.id.iv_user_icon);
      if (ivUserIcon == null) {
        break missingId;
      }

      missingName = "llMsgDataGroup";
      RLinearLayout llMsgDataGroup = rootView.findViewById(R.id.ll_msg_data_group);
      if (llMsgDataGroup == null) {
        break missingId;
      }

      missingName = "medicalsLay";
      LinearLayout medicalsLay = rootView.findViewById(R.id.medicals_lay);
      if (medicalsLay == null) {
        break missingId;
      }

      missingName = "messageSending";
      ProgressBar messageSending = rootView.findViewById(R.id.message_sending);
      if (messageSending == null) {
        break missingId;
      }

      missingName = "messageStatus";
      ImageView messageStatus = rootView.findViewById(R.id.message_status);
      if (messageStatus == null) {
        break missingId;
      }

      missingName = "nameTv";
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      missingName = "sexTv";
      TextView sexTv = rootView.findViewById(R.id.sex_tv);
      if (sexTv == null) {
        break missingId;
      }

      missingName = "tvRequestRxApply";
      RTextView tvRequestRxApply = rootView.findViewById(R.id.tv_request_rx_apply);
      if (tvRequestRxApply == null) {
        break missingId;
      }

      missingName = "tvRequestRxTitle";
      TextView tvRequestRxTitle = rootView.findViewById(R.id.tv_request_rx_title);
      if (tvRequestRxTitle == null) {
        break missingId;
      }

      missingName = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      missingName = "typeIconIv";
      ImageView typeIconIv = rootView.findViewById(R.id.type_icon_iv);
      if (typeIconIv == null) {
        break missingId;
      }

      missingName = "typeTitleTv";
      TextView typeTitleTv = rootView.findViewById(R.id.type_title_tv);
      if (typeTitleTv == null) {
        break missingId;
      }

      return new NewChatAdapterRequestRxRemindBinding((LinearLayout) rootView, ageTv,
          chatInfoContent, chatItemRoot, chatTime, descTv, ivUserIcon, llMsgDataGroup, medicalsLay,
          messageSending, messageStatus, nameTv, sexTv, tvRequestRxApply, tvRequestRxTitle,
          tvUserName, typeIconIv, typeTitleTv);
    }
    // Only the first absent view is named, because later lookups never run; other absent views go
    // unreported until this one exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
