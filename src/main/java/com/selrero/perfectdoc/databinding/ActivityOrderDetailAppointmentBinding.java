/*
 * Gives typed access to the thirty-five views of the activity_order_detail_appointment layout,
 * whose root is a RelativeLayout. The inflate overloads build the view tree and delegate to bind.
 * bind checks each ID in a fixed order, stops at the first missing view, and otherwise passes
 * every result to the private constructor. Once built, an instance does not change: every field is
 * final and non-null, and the root is reachable only through getRoot.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.CircleImageView;

public final class ActivityOrderDetailAppointmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civHospitalPhoto;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOrderStatusIcon;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final LinearLayout layoutHospitalName;

  @NonNull
  public final RelativeLayout layoutNavigation;

  @NonNull
  public final LinearLayout layoutPayNum;

  @NonNull
  public final LinearLayout layoutPayTime;

  @NonNull
  public final LinearLayout layoutPayType;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAppointmentCreateTime;

  @NonNull
  public final TextView tvAppointmentDate;

  @NonNull
  public final TextView tvAppointmentDesc;

  @NonNull
  public final TextView tvAppointmentNum;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDoctorInfo;

  @NonNull
  public final TextView tvHospitalAddress;

  /**
   * Found through R.id.tv_hospital_name. It is a separate view from tvHospitalNameCamel.
   */
  @NonNull
  public final TextView tvHospitalName;

  /**
   * Found through R.id.tvHospitalName, the camelCase ID, so it is a different view from
   * tvHospitalName. bind reports it as tvHospitalName1 when it is missing.
   */
  @NonNull
  public final TextView tvHospitalNameCamel;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTips;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPayNum;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RelativeLayout viewAddress;

  /**
   * Held as a plain View, so only View-level operations such as visibility are available without a
   * cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Typed as ImageView despite the view prefix, so the view under R.id.view_icon must be an
   * ImageView or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView viewIcon;

  @NonNull
  public final LinearLayout viewOrderStatus;

  /**
   * Private; bind is the only caller, and it passes arguments in field-declaration order. Many
   * neighbouring parameters share a type (nineteen TextViews, for example), so a reordering would
   * still compile but would bind the wrong views.
   */
  private ActivityOrderDetailAppointmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civHospitalPhoto, @NonNull ImageView ivBack,
      @NonNull ImageView ivOrderStatusIcon, @NonNull LinearLayout layoutAddress,
      @NonNull RelativeLayout layoutHead, @NonNull LinearLayout layoutHospitalName,
      @NonNull RelativeLayout layoutNavigation, @NonNull LinearLayout layoutPayNum,
      @NonNull LinearLayout layoutPayTime, @NonNull LinearLayout layoutPayType,
      @NonNull LinearLayout llContent, @NonNull ScrollView svContent, @NonNull TextView tvAddress,
      @NonNull TextView tvAppointmentCreateTime, @NonNull TextView tvAppointmentDate,
      @NonNull TextView tvAppointmentDesc, @NonNull TextView tvAppointmentNum,
      @NonNull TextView tvAppointmentTime, @NonNull TextView tvCancel,
      @NonNull TextView tvDepartment, @NonNull TextView tvDoctorInfo,
      @NonNull TextView tvHospitalAddress, @NonNull TextView tvHospitalName,
      @NonNull TextView tvHospitalNameCamel, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTips, @NonNull TextView tvPatientInfo, @NonNull TextView tvPayNum,
      @NonNull TextView tvPayTime, @NonNull TextView tvPayType, @NonNull TextView tvPrice,
      @NonNull RelativeLayout viewAddress, @NonNull View viewDivider, @NonNull ImageView viewIcon,
      @NonNull LinearLayout viewOrderStatus) {
    this.rootView = rootView;
    this.civHospitalPhoto = civHospitalPhoto;
    this.ivBack = ivBack;
    this.ivOrderStatusIcon = ivOrderStatusIcon;
    this.layoutAddress = layoutAddress;
    this.layoutHead = layoutHead;
    this.layoutHospitalName = layoutHospitalName;
    this.layoutNavigation = layoutNavigation;
    this.layoutPayNum = layoutPayNum;
    this.layoutPayTime = layoutPayTime;
    this.layoutPayType = layoutPayType;
    this.llContent = llContent;
    this.svContent = svContent;
    this.tvAddress = tvAddress;
    this.tvAppointmentCreateTime = tvAppointmentCreateTime;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvAppointmentDesc = tvAppointmentDesc;
    this.tvAppointmentNum = tvAppointmentNum;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvCancel = tvCancel;
    this.tvDepartment = tvDepartment;
    this.tvDoctorInfo = tvDoctorInfo;
    this.tvHospitalAddress = tvHospitalAddress;
    this.tvHospitalName = tvHospitalName;
    this.tvHospitalNameCamel = tvHospitalNameCamel;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTips = tvOrderTips;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPayNum = tvPayNum;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.viewAddress = viewAddress;
    this.viewDivider = viewDivider;
    this.viewIcon = viewIcon;
    this.viewOrderStatus = viewOrderStatus;
  }

  /**
   * Returns the same RelativeLayout that bind cast and stored; no lookup happens here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent, so the root carries no
   * parent-generated LayoutParams.
   */
  @NonNull
  public static ActivityOrderDetailAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root, which bind needs.
    // When parent is non-null, it is still used to build that root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_order_detail_appointment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all thirty-five IDs below, whether it came from
   * inflate or elsewhere. The view itself must be a RelativeLayout.
   */
  @NonNull
  public static ActivityOrderDetailAppointmentBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message
    String missingName;
    // Lookups run top to bottom and the labeled break leaves at the first null, so each call
    // reports at most one missing view, even if several are absent.
    missingId: {
      missingName = "civHospitalPhoto";
      CircleImageView civHospitalPhoto = rootView.findViewById(R.id.civ_hospital_photo);
      if (civHospitalPhoto == null) {
        break missingId;
      }

      missingName = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingName = "ivOrderStatusIcon";
      ImageView ivOrderStatusIcon = rootView.findViewById(R.id.iv_order_status_icon);
      if (ivOrderStatusIcon == null) {
        break missingId;
      }

      missingName = "layoutAddress";
      // This lookup and several later ones (layoutHospitalName, layoutPayNum, layoutPayTime,
      // layoutPayType, tvAddress, the second hospital-name view, tvPatientInfo, tvPayType) use
      // camelCase IDs, unlike the snake_case IDs around them. Renaming an ID in the layout means
      // changing the matching R.id reference here.
      LinearLayout layoutAddress = rootView.findViewById(R.id.layoutAddress);
      if (layoutAddress == null) {
        break missingId;
      }

      missingName = "layoutHead";
      RelativeLayout layoutHead = rootView.findViewById(R.id.layout_head);
      if (layoutHead == null) {
        break missingId;
      }

      missingName = "layoutHospitalName";
      LinearLayout layoutHospitalName = rootView.findViewById(R.id.layoutHospitalName);
      if (layoutHospitalName == null) {
        break missingId;
      }

      missingName = "layoutNavigation";
      RelativeLayout layoutNavigation = rootView.findViewById(R.id.layout_navigation);
      if (layoutNavigation == null) {
        break missingId;
      }

      missingName = "layoutPayNum";
      LinearLayout layoutPayNum = rootView.findViewById(R.id.layoutPayNum);
      if (layoutPayNum == null) {
        break missingId;
      }

      missingName = "layoutPayTime";
      LinearLayout layoutPayTime = rootView.findViewById(R.id.layoutPayTime);
      if (layoutPayTime == null) {
        break missingId;
      }

      missingName = "layoutPayType";
      LinearLayout layoutPayType = rootView.findViewById(R.id.layoutPayType);
      if (layoutPayType == null) {
        break missingId;
      }

      missingName = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingName = "svContent";
      ScrollView svContent = rootView.findViewById(R.id.sv_content);
      if (svContent == null) {
        break missingId;
      }

      missingName = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tvAddress);
      if (tvAddress == null) {
        break missingId;
      }

      missingName = "tvAppointmentCreateTime";
      TextView tvAppointmentCreateTime = rootView.findViewById(R.id.tv_appointment_create_time);
      if (tvAppointmentCreateTime == null) {
        break missingId;
      }

      missingName = "tvAppointmentDate";
      TextView tvAppointmentDate = rootView.findViewById(R.id.tv_appointment_date);
      if (tvAppointmentDate == null) {
        break missingId;
      }

      missingName = "tvAppointmentDesc";
      TextView tvAppointmentDesc = rootView.findViewById(R.id.tv_appointment_desc);
      if (tvAppointmentDesc == null) {
        break missingId;
      }

      missingName = "tvAppointmentNum";
      TextView tvAppointmentNum = rootView.findViewById(R.id.tv_appointment_num);
      if (tvAppointmentNum == null) {
        break missingId;
      }

      missingName = "tvAppointmentTime";
      TextView tvAppointmentTime = rootView.findViewById(R.id.tv_appointment_time);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      missingName = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingName = "tvDepartment";
      TextView tvDepartment = rootView.findViewById(R.id.tv_department);
      if (tvDepartment == null) {
        break missingId;
      }

      missingName = "tvDoctorInfo";
      TextView tvDoctorInfo = rootView.findViewById(R.id.tv_doctor_info);
      if (tvDoctorInfo == null) {
        break missingId;
      }

      missingName = "tvHospitalAddress";
      TextView tvHospitalAddress = rootView.findViewById(R.id.tv_hospital_address);
      if (tvHospitalAddress == null) {
        break missingId;
      }

      missingName = "tvHospitalName";
      // R.id.tv_hospital_name and, two steps later, R.id.tvHospitalName are distinct IDs, so both
      // views must exist for binding to succeed.
      TextView tvHospitalName = rootView.findViewById(R.id.tv_hospital_name);
      if (tvHospitalName == null) {
        break missingId;
      }

      // The reported name is tvHospitalName1, which matches neither the field tvHospitalNameCamel
      // nor its ID. Search for this string when tracing that exception back here.
      missingName = "tvHospitalName1";
      TextView tvHospitalNameCamel = rootView.findViewById(R.id.tvHospitalName);
      if (tvHospitalNameCamel == null) {
        break missingId;
      }

      missingName = "tvOrderStatus";
      TextView tvOrderStatus = rootView.findViewById(R.id.tv_order_status);
      if (tvOrderStatus == null) {
        break missingId;
      }

      missingName = "tvOrderTips";
      TextView tvOrderTips = rootView.findViewById(R.id.tv_order_tips);
      if (tvOrderTips == null) {
        break missingId;
      }

      missingName = "tvPatientInfo";
      TextView tvPatientInfo = rootView.findViewById(R.id.tvPatientInfo);
      if (tvPatientInfo == null) {
        break missingId;
      }

      missingName = "tvPayNum";
      TextView tvPayNum = rootView.findViewById(R.id.tv_pay_num);
      if (tvPayNum == null) {
        break missingId;
      }

      missingName = "tvPayTime";
      TextView tvPayTime = rootView.findViewById(R.id.tv_pay_time);
      if (tvPayTime == null) {
        break missingId;
      }

      missingName = "tvPayType";
      TextView tvPayType = rootView.findViewById(R.id.tvPayType);
      if (tvPayType == null) {
        break missingId;
      }

      missingName = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingName = "viewAddress";
      RelativeLayout viewAddress = rootView.findViewById(R.id.view_address);
      if (viewAddress == null) {
        break missingId;
      }

      missingName = "viewDivider";
      View viewDivider = rootView.findViewById(R.id.view_divider);
      if (viewDivider == null) {
        break missingId;
      }

      missingName = "viewIcon";
      ImageView viewIcon = rootView.findViewById(R.id.view_icon);
      if (viewIcon == null) {
        break missingId;
      }

      missingName = "viewOrderStatus";
      LinearLayout viewOrderStatus = rootView.findViewById(R.id.view_order_status);
      if (viewOrderStatus == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups returned non-null. The cast then requires the
      // root itself to be a RelativeLayout; otherwise ClassCastException is thrown instead of the
      // NullPointerException below.
      return new ActivityOrderDetailAppointmentBinding((RelativeLayout) rootView, civHospitalPhoto,
          ivBack, ivOrderStatusIcon, layoutAddress, layoutHead, layoutHospitalName, layoutNavigation,
          layoutPayNum, layoutPayTime, layoutPayType, llContent, svContent, tvAddress,
          tvAppointmentCreateTime, tvAppointmentDate, tvAppointmentDesc, tvAppointmentNum,
          tvAppointmentTime, tvCancel, tvDepartment, tvDoctorInfo, tvHospitalAddress, tvHospitalName,
          tvHospitalNameCamel, tvOrderStatus, tvOrderTips, tvPatientInfo, tvPayNum, tvPayTime,
          tvPayType, tvPrice, viewAddress, viewDivider, viewIcon, viewOrderStatus);
    }
    // Example: if every view up to tv_appointment_desc is present but tv_appointment_num is
    // absent, missingName was last set to tvAppointmentNum. The message then reads Missing
    // required view with ID: tvAppointmentNum, and the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
