/*
 * Gives typed, final references to eight views of one RelativeLayout-rooted layout: one ImageView,
 * one nested RelativeLayout, five TextViews and one plain View. Both inflate overloads produce the
 * root and pass it to bind. bind finds all eight in a fixed order and constructs the binding only
 * once each one is found; otherwise it throws. Code holding an instance can therefore use any
 * field without a null check.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class LayoutVideoOrderDetailDoctorInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivDoctorHead;

  @NonNull
  public final RelativeLayout rlDoctorInfo;

  @NonNull
  public final TextView tvDoctorDepartment;

  @NonNull
  public final TextView tvDoctorHospital;

  @NonNull
  public final TextView tvDoctorJob;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Each parameter goes straight to the field of the same name. The argument order must stay in
   * step with the field list, because five parameters share the TextView type and a swap would
   * still compile.
   */
  private LayoutVideoOrderDetailDoctorInfoBinding(@NonNull RelativeLayout root,
      @NonNull ImageView ivDoctorHead, @NonNull RelativeLayout rlDoctorInfo,
      @NonNull TextView tvDoctorDepartment, @NonNull TextView tvDoctorHospital,
      @NonNull TextView tvDoctorJob, @NonNull TextView tvDoctorName, @NonNull TextView tvTitle,
      @NonNull View viewDivider) {
    this.root = root;
    this.ivDoctorHead = ivDoctorHead;
    this.rlDoctorInfo = rlDoctorInfo;
    this.tvDoctorDepartment = tvDoctorDepartment;
    this.tvDoctorHospital = tvDoctorHospital;
    this.tvDoctorJob = tvDoctorJob;
    this.tvDoctorName = tvDoctorName;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutVideoOrderDetailDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoOrderDetailDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. The false keeps the inflater from attaching, so the
    // value returned is the inflated root and never the parent.
    View root = inflater.inflate(R.layout.layout_video_order_detail_doctor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoOrderDetailDoctorInfoBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the name reported in the exception.
    String missingId;
    // Lookups follow the field order and stop at the first absent view, so only one name is
    // reported. If tvDoctorJob and tvTitle were both missing, the block breaks at tvDoctorJob, the
    // message ends with "tvDoctorJob", and tvTitle is never searched.
    missingId: {
      missingId = "ivDoctorHead";
      ImageView ivDoctorHead = rootView.findViewById(R.id.iv_doctor_head);
      if (ivDoctorHead == null) {
        break missingId;
      }

      missingId = "rlDoctorInfo";
      RelativeLayout rlDoctorInfo = rootView.findViewById(R.id.rl_doctor_info);
      if (rlDoctorInfo == null) {
        break missingId;
      }

      missingId = "tvDoctorDepartment";
      TextView tvDoctorDepartment = rootView.findViewById(R.id.tv_doctor_department);
      if (tvDoctorDepartment == null) {
        break missingId;
      }

      missingId = "tvDoctorHospital";
      TextView tvDoctorHospital = rootView.findViewById(R.id.tv_doctor_hospital);
      if (tvDoctorHospital == null) {
        break missingId;
      }

      missingId = "tvDoctorJob";
      TextView tvDoctorJob = rootView.findViewById(R.id.tv_doctor_job);
      if (tvDoctorJob == null) {
        break missingId;
      }

      missingId = "tvDoctorName";
      TextView tvDoctorName = rootView.findViewById(R.id.tv_doctor_name);
      if (tvDoctorName == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewDivider";
      View viewDivider = rootView.findViewById(R.id.view_divider);
      if (viewDivider == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all eight lookups, so a wrong root type shows up as
      // ClassCastException only when every child exists.
      return new LayoutVideoOrderDetailDoctorInfoBinding((RelativeLayout) rootView, ivDoctorHead,
          rlDoctorInfo, tvDoctorDepartment, tvDoctorHospital, tvDoctorJob, tvDoctorName, tvTitle,
          viewDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
