/*
 * Gives typed access to the 21 child views of the new_chat_adapter_no_evaluate layout, plus its
 * root. Either inflate overload builds the layout and passes its root to bind. bind resolves every
 * view by ID in alphabetical order of field name and stops at the first one missing, throwing a
 * NullPointerException that names it. Only bind calls the private constructor, so a binding holds
 * either all views or none. Callers then use the public fields and getRoot.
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

import com.ruffian.library.widget.RLinearLayout;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.MzRatingBar;

public final class NewChatAdapterNoEvaluateBinding implements ViewBinding {
  /**
   * The view bind was given; it must be a LinearLayout, because bind casts it before calling the
   * constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatInfoContent;

  @NonNull
  public final LinearLayout doctorMsgLay;

  @NonNull
  public final TextView evaluateContentTv;

  /**
   * evaluateTagList and evaluateTagList2 come from separate IDs, evaluate_tag_list and
   * evaluate_tag_list2, so they are two distinct views.
   */
  @NonNull
  public final RecyclerView evaluateTagList;

  @NonNull
  public final RecyclerView evaluateTagList2;

  @NonNull
  public final ImageView ivUserIcon;

  /**
   * Looked up under iv_user_icon2, separate from iv_user_icon, so each icon field refers to its
   * own view.
   */
  @NonNull
  public final ImageView ivUserIcon2;

  @NonNull
  public final RecyclerView jinqiRecyclerView;

  @NonNull
  public final LinearLayout llMsgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final LinearLayout noEvaluateLay;

  @NonNull
  public final TextView noEvaluateTitleTv;

  @NonNull
  public final MzRatingBar ratingBar2;

  @NonNull
  public final TextView seeOrderTv;

  @NonNull
  public final RLinearLayout sendJinqiLay;

  @NonNull
  public final TextView sendJinqiTv;

  @NonNull
  public final TextView tvUserMsg;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView typeIconIv;

  @NonNull
  public final TextView typeTitleTv;

  /**
   * Called only from bind once all 21 lookups have returned non-null. The parameter order must
   * match the argument list at the end of bind, because many neighbouring parameters share a type,
   * such as the TextViews and RecyclerViews.
   */
  private NewChatAdapterNoEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout doctorMsgLay,
      @NonNull TextView evaluateContentTv, @NonNull RecyclerView evaluateTagList,
      @NonNull RecyclerView evaluateTagList2, @NonNull ImageView ivUserIcon,
      @NonNull ImageView ivUserIcon2, @NonNull RecyclerView jinqiRecyclerView,
      @NonNull LinearLayout llMsgDataGroup, @NonNull ProgressBar messageSending,
      @NonNull ImageView messageStatus, @NonNull LinearLayout noEvaluateLay,
      @NonNull TextView noEvaluateTitleTv, @NonNull MzRatingBar ratingBar2,
      @NonNull TextView seeOrderTv, @NonNull RLinearLayout sendJinqiLay,
      @NonNull TextView sendJinqiTv, @NonNull TextView tvUserMsg, @NonNull TextView tvUserName,
      @NonNull ImageView typeIconIv, @NonNull TextView typeTitleTv) {
    this.rootView = rootView;
    this.chatInfoContent = chatInfoContent;
    this.doctorMsgLay = doctorMsgLay;
    this.evaluateContentTv = evaluateContentTv;
    this.evaluateTagList = evaluateTagList;
    this.evaluateTagList2 = evaluateTagList2;
    this.ivUserIcon = ivUserIcon;
    this.ivUserIcon2 = ivUserIcon2;
    this.jinqiRecyclerView = jinqiRecyclerView;
    this.llMsgDataGroup = llMsgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.noEvaluateLay = noEvaluateLay;
    this.noEvaluateTitleTv = noEvaluateTitleTv;
    this.ratingBar2 = ratingBar2;
    this.seeOrderTv = seeOrderTv;
    this.sendJinqiLay = sendJinqiLay;
    this.sendJinqiTv = sendJinqiTv;
    this.tvUserMsg = tvUserMsg;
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
  public static NewChatAdapterNoEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root layout_* attributes produce no LayoutParams
    // until the view is later added to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterNoEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutParams come from it while attaching
    // stays under this method's control.
    View root = inflater.inflate(R.layout.new_chat_adapter_no_evaluate, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here, before any
      // lookup happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterNoEvaluateBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is not found.
    String missingId;
    // missingId is assigned just before each lookup, so a break carries the name of the first view
    // not found. If views are absent, the reported one is the first missing in alphabetical field
    // order. For example, with both message_status and type_title_tv missing, the message ends
    // with "messageStatus".
    missingId: {
      missingId = "chatInfoContent";
      LinearLayout chatInfoContent = rootView.findViewById(R.id.chat_info_content);
      if (chatInfoContent == null) {
        break missingId;
      }

      missingId = "doctorMsgLay";
      LinearLayout doctorMsgLay = rootView.findViewById(R.id.doctor_msg_lay);
      if (doctorMsgLay == null) {
        break missingId;
      }

      missingId = "evaluateContentTv";
      TextView evaluateContentTv = rootView.findViewById(R.id.evaluate_content_tv);
      if (evaluateContentTv == null) {
        break missingId;
      }

      missingId = "evaluateTagList";
      RecyclerView evaluateTagList = rootView.findViewById(R.id.evaluate_tag_list);
      if (evaluateTagList == null) {
        break missingId;
      }

      missingId = "evaluateTagList2";
      RecyclerView evaluateTagList2 = rootView.findViewById(R.id.evaluate_tag_list2);
      if (evaluateTagList2 == null) {
        break missingId;
      }

      missingId = "ivUserIcon";
      ImageView ivUserIcon = rootView.findViewById(R.id.iv_user_icon);
      if (ivUserIcon == null) {
        break missingId;
      }

      missingId = "ivUserIcon2";
      ImageView ivUserIcon2 = rootView.findViewById(R.id.iv_user_icon2);
      if (ivUserIcon2 == null) {
        break missingId;
      }

      missingId = "jinqiRecyclerView";
      RecyclerView jinqiRecyclerView = rootView.findViewById(R.id.jinqi_recycler_view);
      if (jinqiRecyclerView == null) {
        break missingId;
      }

      missingId = "llMsgDataGroup";
      LinearLayout llMsgDataGroup = rootView.findViewById(R.id.ll_msg_data_group);
      if (llMsgDataGroup == null) {
        break missingId;
      }

      // findViewById returns a generic type, so a view that exists under this ID but is not a
      // ProgressBar throws ClassCastException here, not the NullPointerException below.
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

      missingId = "noEvaluateLay";
      LinearLayout noEvaluateLay = rootView.findViewById(R.id.no_evaluate_lay);
      if (noEvaluateLay == null) {
        break missingId;
      }

      missingId = "noEvaluateTitleTv";
      TextView noEvaluateTitleTv = rootView.findViewById(R.id.no_evaluate_title_tv);
      if (noEvaluateTitleTv == null) {
        break missingId;
      }

      missingId = "ratingBar2";
      // This ID is already camel case, so unlike the other IDs it is used unchanged as the field
      // name.
      MzRatingBar ratingBar2 = rootView.findViewById(R.id.ratingBar2);
      if (ratingBar2 == null) {
        break missingId;
      }

      missingId = "seeOrderTv";
      TextView seeOrderTv = rootView.findViewById(R.id.see_order_tv);
      if (seeOrderTv == null) {
        break missingId;
      }

      missingId = "sendJinqiLay";
      // The same type rule holds for custom classes: a view under send_jinqi_lay must be an
      // RLinearLayout, or the assignment throws ClassCastException.
      RLinearLayout sendJinqiLay = rootView.findViewById(R.id.send_jinqi_lay);
      if (sendJinqiLay == null) {
        break missingId;
      }

      missingId = "sendJinqiTv";
      TextView sendJinqiTv = rootView.findViewById(R.id.send_jinqi_tv);
      if (sendJinqiTv == null) {
        break missingId;
      }

      missingId = "tvUserMsg";
      TextView tvUserMsg = rootView.findViewById(R.id.tv_user_msg);
      if (tvUserMsg == null) {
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

      // Every local here has passed its null check. The root cast throws ClassCastException if
      // bind was given something other than a LinearLayout.
      return new NewChatAdapterNoEvaluateBinding((LinearLayout) rootView, chatInfoContent,
          doctorMsgLay, evaluateContentTv, evaluateTagList, evaluateTagList2, ivUserIcon,
          ivUserIcon2, jinqiRecyclerView, llMsgDataGroup, messageSending, messageStatus,
          noEvaluateLay, noEvaluateTitleTv, ratingBar2, seeOrderTv, sendJinqiLay, sendJinqiTv,
          tvUserMsg, tvUserName, typeIconIv, typeTitleTv);
    }
    // Runs only after a break; the message is the fixed prefix joined with the field name, for
    // example "Missing required view with ID: ratingBar2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
