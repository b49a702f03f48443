/*
 * Binds a layout with a RelativeLayout root and nine required children: a head image, six text
 * views, a Button and a divider held only as a plain View. inflate inflates the layout resource
 * and passes its root to bind. bind finds each child in order, stops at the first one that is
 * absent, and builds the binding only when all nine resolve. The binding keeps no state beyond
 * these final references.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterVideoOrderTopSpeedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDoctorHead;

  @NonNull
  public final TextView tvDiseaseDescription;

  @NonNull
  public final TextView tvDoctorDepartment;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvSexAge;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final Button videoOrderOperateBtn;

  /**
   * Typed as View, so any view class under view_divider is accepted. Only its absence makes bind
   * fail.
   */
  @NonNull
  public final View viewDivider;

  private AdapterVideoOrderTopSpeedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDoctorHead, @NonNull TextView tvDiseaseDescription,
      @NonNull TextView tvDoctorDepartment, @NonNull TextView tvDoctorName,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvSexAge, @NonNull TextView tvTime,
      @NonNull Button videoOrderOperateBtn, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivDoctorHead = ivDoctorHead;
    this.tvDiseaseDescription = tvDiseaseDescription;
    this.tvDoctorDepartment = tvDoctorDepartment;
    this.tvDoctorName = tvDoctorName;
    this.tvOrderStatus = tvOrderStatus;
    this.tvSexAge = tvSexAge;
    this.tvTime = tvTime;
    this.videoOrderOperateBtn = videoOrderOperateBtn;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoOrderTopSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree. Callers that need layout params derived from a parent should use the
    // three-argument overload and pass one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoOrderTopSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the returned view the layout's own root,
    // which the later cast to RelativeLayout depends on.
    View root = inflater.inflate(R.layout.adapter_video_order_top_speed_layout, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoOrderTopSpeedLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_doctor_head;
      missingId = "ivDoctorHead";
      ImageView ivDoctorHead = rootView.findViewById(id);
      if (ivDoctorHead == null) {
        break missingId;
      }

      id = R.id.tv_disease_description;
      missingId = "tvDiseaseDescription";
      TextView tvDiseaseDescription = rootView.findViewById(id);
      if (tvDiseaseDescription == null) {
        break missingId;
      }

      id = R.id.tv_doctor_department;
      missingId = "tvDoctorDepartment";
      TextView tvDoctorDepartment = rootView.findViewById(id);
      if (tvDoctorDepartment == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      missingId = "tvDoctorName";
      TextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      missingId = "tvOrderStatus";
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_sex_age;
      missingId = "tvSexAge";
      TextView tvSexAge = rootView.findViewById(id);
      if (tvSexAge == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The same id name, video_order_operate_btn, is also looked up in the order row binding.
      // Each bind searches only the tree it receives, so the two never mix.
      id = R.id.video_order_operate_btn;
      missingId = "videoOrderOperateBtn";
      Button videoOrderOperateBtn = rootView.findViewById(id);
      if (videoOrderOperateBtn == null) {
        break missingId;
      }

      // Example: if view_divider is missing, the eight earlier lookups succeed, missingId is
      // "viewDivider", and the exception reports that name.
      id = R.id.view_divider;
      missingId = "viewDivider";
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type shows up as ClassCastException only after
      // every child lookup has passed.
      return new AdapterVideoOrderTopSpeedLayoutBinding((RelativeLayout) rootView, ivDoctorHead,
          tvDiseaseDescription, tvDoctorDepartment, tvDoctorName, tvOrderStatus, tvSexAge, tvTime,
          videoOrderOperateBtn, viewDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
