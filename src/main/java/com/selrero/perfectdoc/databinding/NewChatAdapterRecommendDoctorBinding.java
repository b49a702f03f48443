/*
 * Wraps one inflated new_chat_adapter_recommend_doctor layout and exposes seventeen of its child
 * views as final fields, so callers do not repeat findViewById lookups. Both inflate overloads end
 * in bind, which looks up every view by resource ID in a fixed order and only then calls the
 * private constructor. A missing view stops the lookups at once and raises a NullPointerException
 * naming it, so a returned binding never holds a null field. Each call to bind builds a new
 * binding, and the class keeps no other state.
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

public final class NewChatAdapterRecommendDoctorBinding implements ViewBinding {
  /**
   * The same view bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child found under the matching R.id in bind, for example
   * chatInfoContent from R.id.chat_info_content; the lookup searches the root and its descendants.
   */
  @NonNull
  public final LinearLayout chatInfoContent;

  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView doctorGoodTv;

  @NonNull
  public final ImageView doctorImg;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final TextView doctorTitleTv;

  @NonNull
  public final TextView hospitalKeshiTv;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llMsgDataGroup;

  /**
   * The view's type comes from the local it is assigned to in bind, so a layout that used a
   * non-ProgressBar view under R.id.message_sending would fail with a ClassCastException there.
   */
  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView seeTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView typeIconIv;

  @NonNull
  public final TextView typeTitleTv;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private NewChatAdapterRecommendDoctorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull TextView doctorGoodTv, @NonNull ImageView doctorImg,
      @NonNull TextView doctorNameTv, @NonNull TextView doctorTitleTv,
      @NonNull TextView hospitalKeshiTv, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llMsgDataGroup, @NonNull ProgressBar messageSending,
      @NonNull ImageView messageStatus, @NonNull TextView seeTv, @NonNull TextView tipsTv,
      @NonNull TextView tvUserName, @NonNull ImageView typeIconIv, @NonNull TextView typeTitleTv) {
    this.rootView = rootView;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.doctorGoodTv = doctorGoodTv;
    this.doctorImg = doctorImg;
    this.doctorNameTv = doctorNameTv;
    this.doctorTitleTv = doctorTitleTv;
    this.hospitalKeshiTv = hospitalKeshiTv;
    this.ivUserIcon = ivUserIcon;
    this.llMsgDataGroup = llMsgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.seeTv = seeTv;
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
  public static NewChatAdapterRecommendDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterRecommendDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always left to the next step, so bind receives the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.new_chat_adapter_recommend_doctor, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterRecommendDoctorBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view currently being looked up, reported if it is missing.
    String missingId;
    // Every failed lookup breaks out of this labeled block to the throw below and skips the
    // constructor; reaching the return means all seventeen views were found.
    missingView: {
      // Set before each lookup so that, when a break happens, the value left here names the view
      // that failed.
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

      missingId = "doctorGoodTv";
      TextView doctorGoodTv = rootView.findViewById(R.id.doctor_good_tv);
      if (doctorGoodTv == null) {
        break missingView;
      }

      missingId = "doctorImg";
      ImageView doctorImg = rootView.findViewById(R.id.doctor_img);
      if (doctorImg == null) {
        break missingView;
      }

      missingId = "doctorNameTv";
      TextView doctorNameTv = rootView.findViewById(R.id.doctor_name_tv);
      if (doctorNameTv == null) {
        break missingView;
      }

      missingId = "doctorTitleTv";
      TextView doctorTitleTv = rootView.findViewById(R.id.doctor_title_tv);
      if (doctorTitleTv == null) {
        break missingView;
      }

      missingId = "hospitalKeshiTv";
      TextView hospitalKeshiTv = rootView.findViewById(R.id.hospital_keshi_tv);
      if (hospitalKeshiTv == null) {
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

      missingId = "seeTv";
      TextView seeTv = rootView.findViewById(R.id.see_tv);
      if (seeTv == null) {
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

      // The cast assumes the layout root is a LinearLayout; any other root type throws a
      // ClassCastException here instead of the NullPointerException below.
      return new NewChatAdapterRecommendDoctorBinding((LinearLayout) rootView, chatInfoContent,
          chatItemRoot, chatTime, doctorGoodTv, doctorImg, doctorNameTv, doctorTitleTv,
          hospitalKeshiTv, ivUserIcon, llMsgDataGroup, messageSending, messageStatus, seeTv, tipsTv,
          tvUserName, typeIconIv, typeTitleTv);
    }
    // Reached only through a break. If R.id.chat_time is absent but the two views before it exist,
    // missingId is "chatTime" and the message reads "Missing required view with ID: chatTime".
    // That is the field name, not the resource name chat_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
