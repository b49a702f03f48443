/*
 * Gives typed access to the 22 child views of the new_chat_adapter_outpatient_appointment layout,
 * plus its root. Either inflate overload builds the layout and passes its root to bind. bind looks
 * up each view by ID in alphabetical order of field name and throws a NullPointerException naming
 * the first one absent. Only bind calls the private constructor, so every instance holds non-null
 * references from one inflated tree, and getRoot returns that tree's root.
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

import com.selrero.perfectdoc.R;

public final class NewChatAdapterOutpatientAppointmentBinding implements ViewBinding {
  /**
   * Holds the view bind was given, cast to LinearLayout; it is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addrTv;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView awaitTv;

  @NonNull
  public final LinearLayout chatInfoContent;

  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView dateTv;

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
  public final TextView seeOrganizationTv;

  @NonNull
  public final TextView seeTv;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView sysTipsTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView typeIconIv;

  @NonNull
  public final TextView typeTitleTv;

  /**
   * Reached only from bind after all 22 lookups succeed. Most parameters are TextViews, so the
   * call at the end of bind must keep exactly this order; a swap would still compile but would
   * bind the wrong views.
   */
  private NewChatAdapterOutpatientAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addrTv, @NonNull TextView ageTv, @NonNull TextView awaitTv,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull TextView dateTv, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llMsgDataGroup, @NonNull ProgressBar messageSending,
      @NonNull ImageView messageStatus, @NonNull TextView nameTv,
      @NonNull TextView seeOrganizationTv, @NonNull TextView seeTv, @NonNull TextView sexTv,
      @NonNull TextView statusTv, @NonNull TextView sysTipsTv, @NonNull TextView timeTv,
      @NonNull TextView tipsTv, @NonNull TextView tvUserName, @NonNull ImageView typeIconIv,
      @NonNull TextView typeTitleTv) {
    this.rootView = rootView;
    this.addrTv = addrTv;
    this.ageTv = ageTv;
    this.awaitTv = awaitTv;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.dateTv = dateTv;
    this.ivUserIcon = ivUserIcon;
    this.llMsgDataGroup = llMsgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.nameTv = nameTv;
    this.seeOrganizationTv = seeOrganizationTv;
    this.seeTv = seeTv;
    this.sexTv = sexTv;
    this.statusTv = statusTv;
    this.sysTipsTv = sysTipsTv;
    this.timeTv = timeTv;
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
  public static NewChatAdapterOutpatientAppointmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root layout_* attributes yield no LayoutParams and the
    // root stays unattached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterOutpatientAppointmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied with attachToRoot false so the inflater can derive LayoutParams from
    // it, while attaching happens below only when requested.
    View root = inflater.inflate(R.layout.new_chat_adapter_outpatient_appointment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterOutpatientAppointmentBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is not found.
    String missingId;
    // Each step records the field name before its lookup, so a break carries the name of the first
    // view not found. With both date_tv and tips_tv missing, the lookups for addrTv through
    // chatTime pass and the message ends with "dateTv".
    missingId: {
      missingId = "addrTv";
      TextView addrTv = rootView.findViewById(R.id.addr_tv);
      if (addrTv == null) {
        break missingId;
      }

      missingId = "ageTv";
      TextView ageTv = rootView.findViewById(R.id.age_tv);
      if (ageTv == null) {
        break missingId;
      }

      missingId = "awaitTv";
      TextView awaitTv = rootView.findViewById(R.id.await_tv);
      if (awaitTv == null) {
        break missingId;
      }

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

      missingId = "dateTv";
      TextView dateTv = rootView.findViewById(R.id.date_tv);
      if (dateTv == null) {
        break missingId;
      }

      missingId = "ivUserIcon";
      ImageView ivUserIcon = rootView.findViewById(R.id.iv_user_icon);
      if (ivUserIcon == null) {
        break missingId;
      }

      missingId = "llMsgDataGroup";
      LinearLayout llMsgDataGroup = rootView.findViewById(R.id.ll_msg_data_group);
      if (llMsgDataGroup == null) {
        break missingId;
      }

      missingId = "messageSending";
      // A view that exists under message_sending but is not a ProgressBar fails this generic
      // assignment with ClassCastException rather than the null check.
      ProgressBar messageSending = rootView.findViewById(R.id.message_sending);
      if (messageSending == null) {
        break missingId;
      }

      missingId = "messageStatus";
      ImageView messageStatus = rootView.findViewById(R.id.message_status);
      if (messageStatus == null) {
        break missingId;
      }

      missingId = "nameTv";
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      missingId = "seeOrganizationTv";
      // see_organization_tv and see_tv are separate IDs, so seeOrganizationTv and seeTv refer to
      // different views.
      TextView seeOrganizationTv = rootView.findViewById(R.id.see_organization_tv);
      if (seeOrganizationTv == null) {
        break missingId;
      }

      missingId = "seeTv";
      TextView seeTv = rootView.findViewById(R.id.see_tv);
      if (seeTv == null) {
        break missingId;
      }

      missingId = "sexTv";
      TextView sexTv = rootView.findViewById(R.id.sex_tv);
      if (sexTv == null) {
        break missingId;
      }

      missingId = "statusTv";
      TextView statusTv = rootView.findViewById(R.id.status_tv);
      if (statusTv == null) {
        break missingId;
      }

      missingId = "sysTipsTv";
      TextView sysTipsTv = rootView.findViewById(R.id.sys_tips_tv);
      if (sysTipsTv == null) {
        break missingId;
      }

      missingId = "timeTv";
      TextView timeTv = rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      missingId = "tipsTv";
      TextView tipsTv = rootView.findViewById(R.id.tips_tv);
      if (tipsTv == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      missingId = "typeIconIv";
      ImageView typeIconIv = rootView.findViewById(R.id.type_icon_iv);
      if (typeIconIv == null) {
        break missingId;
      }

      missingId = "typeTitleTv";
      TextView typeTitleTv = rootView.findViewById(R.id.type_title_tv);
      if (typeTitleTv == null) {
        break missingId;
      }

      // Every local has passed its null check. findViewById also searches nested children, so
      // these IDs may sit at any depth under the root. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new NewChatAdapterOutpatientAppointmentBinding((LinearLayout) rootView, addrTv, ageTv,
          awaitTv, chatInfoContent, chatItemRoot, chatTime, dateTv, ivUserIcon, llMsgDataGroup,
          messageSending, messageStatus, nameTv, seeOrganizationTv, seeTv, sexTv, statusTv,
          sysTipsTv, timeTv, tipsTv, tvUserName, typeIconIv, typeTitleTv);
    }
    // Runs only when a lookup broke out early; the message is the fixed prefix followed by the
    // field name held in missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
