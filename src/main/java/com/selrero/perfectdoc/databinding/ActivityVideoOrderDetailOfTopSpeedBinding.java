/*
 * Binds the views of the activity_video_order_detail_of_top_speed layout to typed final fields, so
 * callers can reach them without their own lookups. Callers either pass an already inflated tree
 * to bind, or call an inflate overload, which inflates the layout and hands the root to bind. bind
 * resolves each child by ID in a fixed order. If any child is not found, it stops at that one and
 * throws with its name. Otherwise it builds one instance that holds the root and twenty-three
 * child views.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

/**
 * The constructor is private, so instances come only from bind. Every field is set exactly once
 * and is non-null by the time a caller sees it.
 */
public final class ActivityVideoOrderDetailOfTopSpeedBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. bind casts the view it receives to LinearLayout only
   * after all children are found, so a layout whose top element has another type fails late, with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTopSpeedOrderDetail01;

  @NonNull
  public final TextView btnTopSpeedOrderDetail02;

  @NonNull
  public final LinearLayout llAmountOfRealPay;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAmountOfRealPay;

  @NonNull
  public final TextView tvCopyOrderNum;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCreateOrderTime;

  @NonNull
  public final TextView tvDiseaseDescriptionContent;

  @NonNull
  public final TextView tvOrderAmountPayable;

  @NonNull
  public final TextView tvOrderDetailStatusContent;

  @NonNull
  public final TextView tvOrderDetailStatusTitle;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvServiceTel;

  /**
   * This field holds a ViewStub, not its content. The section behind it is not in the tree until
   * something inflates the stub. After inflation the stub is replaced in the hierarchy, so this
   * field then refers to a view that is no longer shown.
   */
  @NonNull
  public final ViewStub vsDoctorInfo;

  /**
   * Parameters come in the same order that bind looks the views up. Most of them are TextView, so
   * swapping two arguments here would still compile but would wire fields to the wrong views.
   */
  private ActivityVideoOrderDetailOfTopSpeedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnTopSpeedOrderDetail01, @NonNull TextView btnTopSpeedOrderDetail02,
      @NonNull LinearLayout llAmountOfRealPay, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llPayType,
      @NonNull LinearLayout llService, @NonNull LinearLayout mLlContent,
      @NonNull ScrollView scrollView, @NonNull TextView tvAmountOfRealPay,
      @NonNull TextView tvCopyOrderNum, @NonNull TextView tvCoupon,
      @NonNull TextView tvCreateOrderTime, @NonNull TextView tvDiseaseDescriptionContent,
      @NonNull TextView tvOrderAmountPayable, @NonNull TextView tvOrderDetailStatusContent,
      @NonNull TextView tvOrderDetailStatusTitle, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderType, @NonNull TextView tvPatientInfo, @NonNull TextView tvPayType,
      @NonNull TextView tvServiceTel, @NonNull ViewStub vsDoctorInfo) {
    this.rootView = rootView;
    this.btnTopSpeedOrderDetail01 = btnTopSpeedOrderDetail01;
    this.btnTopSpeedOrderDetail02 = btnTopSpeedOrderDetail02;
    this.llAmountOfRealPay = llAmountOfRealPay;
    this.llBtn = llBtn;
    this.llCoupon = llCoupon;
    this.llPayType = llPayType;
    this.llService = llService;
    this.mLlContent = mLlContent;
    this.scrollView = scrollView;
    this.tvAmountOfRealPay = tvAmountOfRealPay;
    this.tvCopyOrderNum = tvCopyOrderNum;
    this.tvCoupon = tvCoupon;
    this.tvCreateOrderTime = tvCreateOrderTime;
    this.tvDiseaseDescriptionContent = tvDiseaseDescriptionContent;
    this.tvOrderAmountPayable = tvOrderAmountPayable;
    this.tvOrderDetailStatusContent = tvOrderDetailStatusContent;
    this.tvOrderDetailStatusTitle = tvOrderDetailStatusTitle;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderType = tvOrderType;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPayType = tvPayType;
    this.tvServiceTel = tvServiceTel;
    this.vsDoctorInfo = vsDoctorInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoOrderDetailOfTopSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoOrderDetailOfTopSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_video_order_detail_of_top_speed, parent, false);
    if (attachToParent) {
      // parent is used without a null check, so a caller that passes true for attachToParent must
      // also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoOrderDetailOfTopSpeedBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view can be reported by name.
    String missingId;
    // Every failed lookup breaks out of this labeled block. That skips the return and reaches the
    // throw below, with missingId holding the last name assigned.
    missingId: {
      // Resource IDs use underscores, but the recorded string is the camel-case field name. Here
      // btn_top_speed_order_detail_01 is reported as btnTopSpeedOrderDetail01.
      missingId = "btnTopSpeedOrderDetail01";
      TextView btnTopSpeedOrderDetail01 = (TextView) rootView.findViewById(R.id.btn_top_speed_order_detail_01);
      if (btnTopSpeedOrderDetail01 == null) {
        break missingId;
      }

      missingId = "btnTopSpeedOrderDetail02";
      TextView btnTopSpeedOrderDetail02 = (TextView) rootView.findViewById(R.id.btn_top_speed_order_detail_02);
      if (btnTopSpeedOrderDetail02 == null) {
        break missingId;
      }

      missingId = "llAmountOfRealPay";
      LinearLayout llAmountOfRealPay = (LinearLayout) rootView.findViewById(R.id.ll_amount_of_real_pay);
      if (llAmountOfRealPay == null) {
        break missingId;
      }

      missingId = "llBtn";
      LinearLayout llBtn = (LinearLayout) rootView.findViewById(R.id.ll_btn);
      if (llBtn == null) {
        break missingId;
      }

      missingId = "llCoupon";
      LinearLayout llCoupon = (LinearLayout) rootView.findViewById(R.id.ll_coupon);
      if (llCoupon == null) {
        break missingId;
      }

      missingId = "llPayType";
      LinearLayout llPayType = (LinearLayout) rootView.findViewById(R.id.ll_pay_type);
      if (llPayType == null) {
        break missingId;
      }

      missingId = "llService";
      LinearLayout llService = (LinearLayout) rootView.findViewById(R.id.ll_service);
      if (llService == null) {
        break missingId;
      }

      missingId = "mLlContent";
      LinearLayout mLlContent = (LinearLayout) rootView.findViewById(R.id.m_ll_content);
      if (mLlContent == null) {
        break missingId;
      }

      missingId = "scrollView";
      ScrollView scrollView = (ScrollView) rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "tvAmountOfRealPay";
      TextView tvAmountOfRealPay = (TextView) rootView.findViewById(R.id.tv_amount_of_real_pay);
      if (tvAmountOfRealPay == null) {
        break missingId;
      }

      missingId = "tvCopyOrderNum";
      TextView tvCopyOrderNum = (TextView) rootView.findViewById(R.id.tv_copy_order_num);
      if (tvCopyOrderNum == null) {
        break missingId;
      }

      // For example, if the layout lacks tv_coupon, the first eleven lookups succeed and missingId
      // becomes "tvCoupon". The null check then breaks out, so the message reads "Missing required
      // view with ID: tvCoupon".
      missingId = "tvCoupon";
      TextView tvCoupon = (TextView) rootView.findViewById(R.id.tv_coupon);
      if (tvCoupon == null) {
        break missingId;
      }

      missingId = "tvCreateOrderTime";
      TextView tvCreateOrderTime = (TextView) rootView.findViewById(R.id.tv_create_order_time);
      if (tvCreateOrderTime == null) {
        break missingId;
      }

      missingId = "tvDiseaseDescriptionContent";
      TextView tvDiseaseDescriptionContent = (TextView) rootView.findViewById(R.id.tv_disease_description_content);
      if (tvDiseaseDescriptionContent == null) {
        break missingId;
      }

      missingId = "tvOrderAmountPayable";
      TextView tvOrderAmountPayable = (TextView) rootView.findViewById(R.id.tv_order_amount_payable);
      if (tvOrderAmountPayable == null) {
        break missingId;
      }

      missingId = "tvOrderDetailStatusContent";
      TextView tvOrderDetailStatusContent = (TextView) rootView.findViewById(R.id.tv_order_detail_status_content);
      if (tvOrderDetailStatusContent == null) {
        break missingId;
      }

      missingId = "tvOrderDetailStatusTitle";
      TextView tvOrderDetailStatusTitle = (TextView) rootView.findViewById(R.id.tv_order_detail_status_title);
      if (tvOrderDetailStatusTitle == null) {
        break missingId;
      }

      missingId = "tvOrderNum";
      TextView tvOrderNum = (TextView) rootView.findViewById(R.id.tv_order_num);
      if (tvOrderNum == null) {
        break missingId;
      }

      missingId = "tvOrderType";
      TextView tvOrderType = (TextView) rootView.findViewById(R.id.tv_order_type);
      if (tvOrderType == null) {
        break missingId;
      }

      missingId = "tvPatientInfo";
      TextView tvPatientInfo = (TextView) rootView.findViewById(R.id.tv_patient_info);
      if (tvPatientInfo == null) {
        break missingId;
      }

      missingId = "tvPayType";
      TextView tvPayType = (TextView) rootView.findViewById(R.id.tv_pay_type);
      if (tvPayType == null) {
        break missingId;
      }

      missingId = "tvServiceTel";
      TextView tvServiceTel = (TextView) rootView.findViewById(R.id.tv_service_tel);
      if (tvServiceTel == null) {
        break missingId;
      }

      missingId = "vsDoctorInfo";
      ViewStub vsDoctorInfo = (ViewStub) rootView.findViewById(R.id.vs_doctor_info);
      if (vsDoctorInfo == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null, so the constructor never
      // receives null.
      return new ActivityVideoOrderDetailOfTopSpeedBinding((LinearLayout) rootView,
          btnTopSpeedOrderDetail01, btnTopSpeedOrderDetail02, llAmountOfRealPay, llBtn, llCoupon,
          llPayType, llService, mLlContent, scrollView, tvAmountOfRealPay, tvCopyOrderNum, tvCoupon,
          tvCreateOrderTime, tvDiseaseDescriptionContent, tvOrderAmountPayable,
          tvOrderDetailStatusContent, tvOrderDetailStatusTitle, tvOrderNum, tvOrderType,
          tvPatientInfo, tvPayType, tvServiceTel, vsDoctorInfo);
    }
    // Views after the failing one are never checked, so only the first missing view in lookup
    // order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
