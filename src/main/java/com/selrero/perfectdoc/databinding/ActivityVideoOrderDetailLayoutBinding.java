/*
 * Binds the activity_video_order_detail_layout layout, rooted in a RelativeLayout, to twenty-one
 * typed children: one CircleImageView, two RelativeLayouts and eighteen TextViews. Both inflate
 * overloads build the view tree and pass it to bind. bind checks the IDs one by one in declaration
 * order and returns a binding only when all twenty-one are present. Otherwise it throws
 * NullPointerException naming the first absent view. The instance keeps only these references and
 * the root; it sets no text and wires no listeners itself.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.CircleImageView;

/**
 * Every field is final and set once by the private constructor, which only bind calls after its
 * null checks. A live instance never holds a null view reference.
 */
public final class ActivityVideoOrderDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noDoctorDesc;

  @NonNull
  public final CircleImageView videoDetailIvHead;

  /**
   * videoDetailRlBottom and videoDetailRlContent are typed RelativeLayout. A layout that declares
   * another view class under those IDs makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout videoDetailRlBottom;

  @NonNull
  public final RelativeLayout videoDetailRlContent;

  @NonNull
  public final TextView videoDetailTvAppointmentTime;

  @NonNull
  public final TextView videoDetailTvCancel;

  @NonNull
  public final TextView videoDetailTvClassTitle;

  @NonNull
  public final TextView videoDetailTvCopy;

  @NonNull
  public final TextView videoDetailTvHospital;

  @NonNull
  public final TextView videoDetailTvName;

  @NonNull
  public final TextView videoDetailTvOrderSn;

  @NonNull
  public final TextView videoDetailTvOrderTime;

  @NonNull
  public final TextView videoDetailTvPatientName;

  @NonNull
  public final TextView videoDetailTvPrice;

  @NonNull
  public final TextView videoDetailTvPurpose;

  @NonNull
  public final TextView videoDetailTvRealPay;

  @NonNull
  public final TextView videoDetailTvRealPrice;

  @NonNull
  public final TextView videoDetailTvSnTitle;

  @NonNull
  public final TextView videoDetailTvState;

  @NonNull
  public final TextView videoDetailTvSubmit;

  @NonNull
  public final TextView videoDetailTvTime;

  /**
   * Takes the root plus twenty-one views in field order. Eighteen parameters share the TextView
   * type, so swapping two arguments in bind would still compile but would point fields at the
   * wrong views.
   */
  private ActivityVideoOrderDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noDoctorDesc, @NonNull CircleImageView videoDetailIvHead,
      @NonNull RelativeLayout videoDetailRlBottom, @NonNull RelativeLayout videoDetailRlContent,
      @NonNull TextView videoDetailTvAppointmentTime, @NonNull TextView videoDetailTvCancel,
      @NonNull TextView videoDetailTvClassTitle, @NonNull TextView videoDetailTvCopy,
      @NonNull TextView videoDetailTvHospital, @NonNull TextView videoDetailTvName,
      @NonNull TextView videoDetailTvOrderSn, @NonNull TextView videoDetailTvOrderTime,
      @NonNull TextView videoDetailTvPatientName, @NonNull TextView videoDetailTvPrice,
      @NonNull TextView videoDetailTvPurpose, @NonNull TextView videoDetailTvRealPay,
      @NonNull TextView videoDetailTvRealPrice, @NonNull TextView videoDetailTvSnTitle,
      @NonNull TextView videoDetailTvState, @NonNull TextView videoDetailTvSubmit,
      @NonNull TextView videoDetailTvTime) {
    this.rootView = rootView;
    this.noDoctorDesc = noDoctorDesc;
    this.videoDetailIvHead = videoDetailIvHead;
    this.videoDetailRlBottom = videoDetailRlBottom;
    this.videoDetailRlContent = videoDetailRlContent;
    this.videoDetailTvAppointmentTime = videoDetailTvAppointmentTime;
    this.videoDetailTvCancel = videoDetailTvCancel;
    this.videoDetailTvClassTitle = videoDetailTvClassTitle;
    this.videoDetailTvCopy = videoDetailTvCopy;
    this.videoDetailTvHospital = videoDetailTvHospital;
    this.videoDetailTvName = videoDetailTvName;
    this.videoDetailTvOrderSn = videoDetailTvOrderSn;
    this.videoDetailTvOrderTime = videoDetailTvOrderTime;
    this.videoDetailTvPatientName = videoDetailTvPatientName;
    this.videoDetailTvPrice = videoDetailTvPrice;
    this.videoDetailTvPurpose = videoDetailTvPurpose;
    this.videoDetailTvRealPay = videoDetailTvRealPay;
    this.videoDetailTvRealPrice = videoDetailTvRealPrice;
    this.videoDetailTvSnTitle = videoDetailTvSnTitle;
    this.videoDetailTvState = videoDetailTvState;
    this.videoDetailTvSubmit = videoDetailTvSubmit;
    this.videoDetailTvTime = videoDetailTvTime;
  }

  /**
   * Returns the same RelativeLayout that bind was given; nothing is inflated or copied here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attachment, the root gets no container layout params from
   * LayoutInflater.
   */
  @NonNull
  public static ActivityVideoOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the new root rather than the parent. The
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_video_order_detail_layout, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException. Because attachment
    // happens before bind, a later bind failure leaves the view in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoOrderDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name first, so a failed lookup reports it.
    String missingId;
    // Any break leaves the block early, skipping the return, and lands on the throw with the name
    // most recently stored in missingId.
    missingId: {
      // First in the sequence, so when several views are absent only the earliest is reported. For
      // example, with both no_doctor_desc and video_detail_tv_time missing, the message names only
      // noDoctorDesc.
      missingId = "noDoctorDesc";
      TextView noDoctorDesc = rootView.findViewById(R.id.no_doctor_desc);
      if (noDoctorDesc == null) {
        break missingId;
      }

      // The result is assigned to a CircleImageView. A view of another class under
      // video_detail_iv_head throws ClassCastException here rather than producing the missing-view
      // message.
      missingId = "videoDetailIvHead";
      CircleImageView videoDetailIvHead = rootView.findViewById(R.id.video_detail_iv_head);
      if (videoDetailIvHead == null) {
        break missingId;
      }

      missingId = "videoDetailRlBottom";
      RelativeLayout videoDetailRlBottom = rootView.findViewById(R.id.video_detail_rl_bottom);
      if (videoDetailRlBottom == null) {
        break missingId;
      }

      missingId = "videoDetailRlContent";
      RelativeLayout videoDetailRlContent = rootView.findViewById(R.id.video_detail_rl_content);
      if (videoDetailRlContent == null) {
        break missingId;
      }

      missingId = "videoDetailTvAppointmentTime";
      TextView videoDetailTvAppointmentTime = rootView.findViewById(R.id.video_detail_tv_appointment_time);
      if (videoDetailTvAppointmentTime == null) {
        break missingId;
      }

      missingId = "videoDetailTvCancel";
      TextView videoDetailTvCancel = rootView.findViewById(R.id.video_detail_tv_cancel);
      if (videoDetailTvCancel == null) {
        break missingId;
      }

      missingId = "videoDetailTvClassTitle";
      TextView videoDetailTvClassTitle = rootView.findViewById(R.id.video_detail_tv_class_title);
      if (videoDetailTvClassTitle == null) {
        break missingId;
      }

      missingId = "videoDetailTvCopy";
      TextView videoDetailTvCopy = rootView.findViewById(R.id.video_detail_tv_copy);
      if (videoDetailTvCopy == null) {
        break missingId;
      }

      missingId = "videoDetailTvHospital";
      TextView videoDetailTvHospital = rootView.findViewById(R.id.video_detail_tv_hospital);
      if (videoDetailTvHospital == null) {
        break missingId;
      }

      missingId = "videoDetailTvName";
      TextView videoDetailTvName = rootView.findViewById(R.id.video_detail_tv_name);
      if (videoDetailTvName == null) {
        break missingId;
      }

      missingId = "videoDetailTvOrderSn";
      TextView videoDetailTvOrderSn = rootView.findViewById(R.id.video_detail_tv_order_sn);
      if (videoDetailTvOrderSn == null) {
        break missingId;
      }

      missingId = "videoDetailTvOrderTime";
      TextView videoDetailTvOrderTime = rootView.findViewById(R.id.video_detail_tv_order_time);
      if (videoDetailTvOrderTime == null) {
        break missingId;
      }

      missingId = "videoDetailTvPatientName";
      TextView videoDetailTvPatientName = rootView.findViewById(R.id.video_detail_tv_patient_name);
      if (videoDetailTvPatientName == null) {
        break missingId;
      }

      missingId = "videoDetailTvPrice";
      TextView videoDetailTvPrice = rootView.findViewById(R.id.video_detail_tv_price);
      if (videoDetailTvPrice == null) {
        break missingId;
      }

      missingId = "videoDetailTvPurpose";
      TextView videoDetailTvPurpose = rootView.findViewById(R.id.video_detail_tv_purpose);
      if (videoDetailTvPurpose == null) {
        break missingId;
      }

      missingId = "videoDetailTvRealPay";
      TextView videoDetailTvRealPay = rootView.findViewById(R.id.video_detail_tv_real_pay);
      if (videoDetailTvRealPay == null) {
        break missingId;
      }

      missingId = "videoDetailTvRealPrice";
      TextView videoDetailTvRealPrice = rootView.findViewById(R.id.video_detail_tv_real_price);
      if (videoDetailTvRealPrice == null) {
        break missingId;
      }

      missingId = "videoDetailTvSnTitle";
      TextView videoDetailTvSnTitle = rootView.findViewById(R.id.video_detail_tv_sn_title);
      if (videoDetailTvSnTitle == null) {
        break missingId;
      }

      missingId = "videoDetailTvState";
      TextView videoDetailTvState = rootView.findViewById(R.id.video_detail_tv_state);
      if (videoDetailTvState == null) {
        break missingId;
      }

      missingId = "videoDetailTvSubmit";
      TextView videoDetailTvSubmit = rootView.findViewById(R.id.video_detail_tv_submit);
      if (videoDetailTvSubmit == null) {
        break missingId;
      }

      missingId = "videoDetailTvTime";
      TextView videoDetailTvTime = rootView.findViewById(R.id.video_detail_tv_time);
      if (videoDetailTvTime == null) {
        break missingId;
      }

      // Runs only when all twenty-one lookups succeeded. The arguments must follow the
      // constructor's parameter order exactly, and a root that is not a RelativeLayout throws
      // ClassCastException at the cast.
      return new ActivityVideoOrderDetailLayoutBinding((RelativeLayout) rootView, noDoctorDesc,
          videoDetailIvHead, videoDetailRlBottom, videoDetailRlContent,
          videoDetailTvAppointmentTime, videoDetailTvCancel, videoDetailTvClassTitle,
          videoDetailTvCopy, videoDetailTvHospital, videoDetailTvName, videoDetailTvOrderSn,
          videoDetailTvOrderTime, videoDetailTvPatientName, videoDetailTvPrice, videoDetailTvPurpose,
          videoDetailTvRealPay, videoDetailTvRealPrice, videoDetailTvSnTitle, videoDetailTvState,
          videoDetailTvSubmit, videoDetailTvTime);
    }
    // Reached only via a break, so the message always names the one lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
