/*
 * Holds direct references to the views of the chat_adapter_patient_report_item layout, so callers
 * can fill them without looking them up again. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds all twenty-one child views by id in a fixed order and passes
 * them, with the root cast to LinearLayout, to the private constructor. Every reference is final
 * and set once, so a binding always refers to the one tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ChatAdapterPatientReportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView drugTextview;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView imagesTitleTextview;

  /**
   * The only RecyclerView held here; this class sets no adapter on it, so it stays empty until the
   * caller sets one.
   */
  @NonNull
  public final RecyclerView imggridRecyclerview;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llContentGroup;

  /**
   * Typed as RelativeLayout here, while ChatAdapterTextBinding binds the same ll_msg_data_group id
   * as a LinearLayout, so code shared by both bindings can only treat it as a common supertype
   * such as ViewGroup.
   */
  @NonNull
  public final RelativeLayout llMsgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final LinearLayout nameLay;

  @NonNull
  public final TextView outTextview;

  @NonNull
  public final TextView patientReportDiagnosis;

  @NonNull
  public final TextView patientReportIsDrug;

  @NonNull
  public final TextView patientReportIsSee;

  @NonNull
  public final TextView patientReportName;

  @NonNull
  public final TextView patientReportSexAge;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView zhenduanTextview;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ChatAdapterPatientReportItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatTime, @NonNull LinearLayout contentLayout,
      @NonNull TextView drugTextview, @NonNull ImageView icon,
      @NonNull TextView imagesTitleTextview, @NonNull RecyclerView imggridRecyclerview,
      @NonNull ImageView ivUserIcon, @NonNull LinearLayout llContentGroup,
      @NonNull RelativeLayout llMsgDataGroup, @NonNull ProgressBar messageSending,
      @NonNull ImageView messageStatus, @NonNull LinearLayout nameLay, @NonNull TextView outTextview,
      @NonNull TextView patientReportDiagnosis, @NonNull TextView patientReportIsDrug,
      @NonNull TextView patientReportIsSee, @NonNull TextView patientReportName,
      @NonNull TextView patientReportSexAge, @NonNull TextView titleTextview,
      @NonNull TextView tvUserName, @NonNull TextView zhenduanTextview) {
    this.rootView = rootView;
    this.chatTime = chatTime;
    this.contentLayout = contentLayout;
    this.drugTextview = drugTextview;
    this.icon = icon;
    this.imagesTitleTextview = imagesTitleTextview;
    this.imggridRecyclerview = imggridRecyclerview;
    this.ivUserIcon = ivUserIcon;
    this.llContentGroup = llContentGroup;
    this.llMsgDataGroup = llMsgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.nameLay = nameLay;
    this.outTextview = outTextview;
    this.patientReportDiagnosis = patientReportDiagnosis;
    this.patientReportIsDrug = patientReportIsDrug;
    this.patientReportIsSee = patientReportIsSee;
    this.patientReportName = patientReportName;
    this.patientReportSexAge = patientReportSexAge;
    this.titleTextview = titleTextview;
    this.tvUserName = tvUserName;
    this.zhenduanTextview = zhenduanTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAdapterPatientReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater builds no layout params for the root from a
    // container; use the three-argument overload when the item will sit in a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAdapterPatientReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because with true LayoutInflater returns
    // the parent instead of the layout root, and bind needs the root; the parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.chat_adapter_patient_report_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAdapterPatientReportItemBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    // Each step stores the field name before its lookup, so a break leaves missingId naming the
    // view that failed; for example, if chat_time is found but content_layout is not, the message
    // reads "Missing required view with ID: contentLayout".
    missingId: {
      missingId = "chatTime";
      // findViewById searches the whole subtree under rootView, including rootView itself. The
      // result is cast to the declared type, so a view with this id but of another class throws
      // ClassCastException here.
      TextView chatTime = rootView.findViewById(R.id.chat_time);
      if (chatTime == null) {
        break missingId;
      }

      missingId = "contentLayout";
      LinearLayout contentLayout = rootView.findViewById(R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "drugTextview";
      TextView drugTextview = rootView.findViewById(R.id.drug_textview);
      if (drugTextview == null) {
        break missingId;
      }

      missingId = "icon";
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "imagesTitleTextview";
      TextView imagesTitleTextview = rootView.findViewById(R.id.images_title_textview);
      if (imagesTitleTextview == null) {
        break missingId;
      }

      missingId = "imggridRecyclerview";
      RecyclerView imggridRecyclerview = rootView.findViewById(R.id.imggrid_recyclerview);
      if (imggridRecyclerview == null) {
        break missingId;
      }

      missingId = "ivUserIcon";
      ImageView ivUserIcon = rootView.findViewById(R.id.iv_user_icon);
      if (ivUserIcon == null) {
        break missingId;
      }

      missingId = "llContentGroup";
      LinearLayout llContentGroup = rootView.findViewById(R.id.ll_content_group);
      if (llContentGroup == null) {
        break missingId;
      }

      missingId = "llMsgDataGroup";
      RelativeLayout llMsgDataGroup = rootView.findViewById(R.id.ll_msg_data_group);
      if (llMsgDataGroup == null) {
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

      missingId = "nameLay";
      LinearLayout nameLay = rootView.findViewById(R.id.name_lay);
      if (nameLay == null) {
        break missingId;
      }

      missingId = "outTextview";
      TextView outTextview = rootView.findViewById(R.id.out_textview);
      if (outTextview == null) {
        break missingId;
      }

      missingId = "patientReportDiagnosis";
      TextView patientReportDiagnosis = rootView.findViewById(R.id.patient_report_diagnosis);
      if (patientReportDiagnosis == null) {
        break missingId;
      }

      missingId = "patientReportIsDrug";
      TextView patientReportIsDrug = rootView.findViewById(R.id.patient_report_is_drug);
      if (patientReportIsDrug == null) {
        break missingId;
      }

      missingId = "patientReportIsSee";
      TextView patientReportIsSee = rootView.findViewById(R.id.patient_report_is_see);
      if (patientReportIsSee == null) {
        break missingId;
      }

      missingId = "patientReportName";
      TextView patientReportName = rootView.findViewById(R.id.patient_report_name);
      if (patientReportName == null) {
        break missingId;
      }

      missingId = "patientReportSexAge";
      TextView patientReportSexAge = rootView.findViewById(R.id.patient_report_sex_age);
      if (patientReportSexAge == null) {
        break missingId;
      }

      missingId = "titleTextview";
      TextView titleTextview = rootView.findViewById(R.id.title_textview);
      if (titleTextview == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      missingId = "zhenduanTextview";
      TextView zhenduanTextview = rootView.findViewById(R.id.zhenduan_textview);
      if (zhenduanTextview == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the root cast then throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new ChatAdapterPatientReportItemBinding((LinearLayout) rootView, chatTime,
          contentLayout, drugTextview, icon, imagesTitleTextview, imggridRecyclerview, ivUserIcon,
          llContentGroup, llMsgDataGroup, messageSending, messageStatus, nameLay, outTextview,
          patientReportDiagnosis, patientReportIsDrug, patientReportIsSee, patientReportName,
          patientReportSexAge, titleTextview, tvUserName, zhenduanTextview);
    }
    // The message names the Java field, not the id resource name, e.g. zhenduanTextview rather
    // than zhenduan_textview.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
