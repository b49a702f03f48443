/*
 * Binds the activity_medicine_nurse_detail_layout layout to typed references for its header
 * container, an EllipsizeLayout, a CircleImageView, a LinearLayout, and several text views.
 * inflate builds the view tree from the layout and passes the root to bind. bind checks ten
 * children in field order and throws, naming the first one missing. The private constructor stores
 * the checked references in final fields, so an instance always carries the full set and never
 * changes it.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.CircleImageView;
import com.selrero.perfectdoc.widget.EllipsizeLayout;

/**
 * Instances come only from bind, either directly or through inflate.
 */
public final class ActivityMedicineNurseDetailLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts its argument to that class; exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopHead;

  @NonNull
  public final EllipsizeLayout ellDoctorInfo;

  @NonNull
  public final CircleImageView ivDoctorHead;

  @NonNull
  public final LinearLayout llPersonInfo;

  @NonNull
  public final TextView tvDoctorClass;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvGoodAt;

  @NonNull
  public final TextView tvHospitalAndClassLevel;

  @NonNull
  public final TextView tvIntro;

  /**
   * RTextView comes from an outside widget library; bind finds it by the ID tvTag.
   */
  @NonNull
  public final RTextView tvTag;

  /**
   * Private, so the only way to get an instance is through bind's null-checked lookups; arguments
   * must match this parameter order.
   */
  private ActivityMedicineNurseDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopHead, @NonNull EllipsizeLayout ellDoctorInfo,
      @NonNull CircleImageView ivDoctorHead, @NonNull LinearLayout llPersonInfo,
      @NonNull TextView tvDoctorClass, @NonNull TextView tvDoctorName, @NonNull TextView tvGoodAt,
      @NonNull TextView tvHospitalAndClassLevel, @NonNull TextView tvIntro,
      @NonNull RTextView tvTag) {
    this.rootView = rootView;
    this.clTopHead = clTopHead;
    this.ellDoctorInfo = ellDoctorInfo;
    this.ivDoctorHead = ivDoctorHead;
    this.llPersonInfo = llPersonInfo;
    this.tvDoctorClass = tvDoctorClass;
    this.tvDoctorName = tvDoctorName;
    this.tvGoodAt = tvGoodAt;
    this.tvHospitalAndClassLevel = tvHospitalAndClassLevel;
    this.tvIntro = tvIntro;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineNurseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineNurseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because attaching happens through addView
    // below; parent only supplies layout parameters while inflating. So bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_medicine_nurse_detail_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineNurseDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // A break out of this labeled block carries the field name of the view that was not found;
    // falling off its end is impossible, because the block finishes with a return.
    missingId: {
      missingId = "clTopHead";
      ConstraintLayout clTopHead = rootView.findViewById(R.id.cl_top_head);
      if (clTopHead == null) {
        break missingId;
      }

      missingId = "ellDoctorInfo";
      EllipsizeLayout ellDoctorInfo = rootView.findViewById(R.id.ell_doctor_info);
      if (ellDoctorInfo == null) {
        break missingId;
      }

      missingId = "ivDoctorHead";
      CircleImageView ivDoctorHead = rootView.findViewById(R.id.iv_doctor_head);
      if (ivDoctorHead == null) {
        break missingId;
      }

      missingId = "llPersonInfo";
      LinearLayout llPersonInfo = rootView.findViewById(R.id.ll_person_info);
      if (llPersonInfo == null) {
        break missingId;
      }

      missingId = "tvDoctorClass";
      TextView tvDoctorClass = rootView.findViewById(R.id.tv_doctor_class);
      if (tvDoctorClass == null) {
        break missingId;
      }

      missingId = "tvDoctorName";
      TextView tvDoctorName = rootView.findViewById(R.id.tv_doctor_name);
      if (tvDoctorName == null) {
        break missingId;
      }

      missingId = "tvGoodAt";
      TextView tvGoodAt = rootView.findViewById(R.id.tv_good_at);
      if (tvGoodAt == null) {
        break missingId;
      }

      missingId = "tvHospitalAndClassLevel";
      TextView tvHospitalAndClassLevel = rootView.findViewById(R.id.tv_hospital_and_class_level);
      if (tvHospitalAndClassLevel == null) {
        break missingId;
      }

      missingId = "tvIntro";
      TextView tvIntro = rootView.findViewById(R.id.tv_intro);
      if (tvIntro == null) {
        break missingId;
      }

      missingId = "tvTag";
      // This ID is written in camelCase, unlike the snake_case IDs above, so the resource must be
      // named exactly tvTag for the lookup to succeed.
      RTextView tvTag = rootView.findViewById(R.id.tvTag);
      if (tvTag == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout causes a ClassCastException here, after all ten
      // lookups have passed.
      return new ActivityMedicineNurseDetailLayoutBinding((ConstraintLayout) rootView, clTopHead,
          ellDoctorInfo, ivDoctorHead, llPersonInfo, tvDoctorClass, tvDoctorName, tvGoodAt,
          tvHospitalAndClassLevel, tvIntro, tvTag);
    }
    // If cl_top_head and ell_doctor_info are found but iv_doctor_head is not, missingId holds
    // ivDoctorHead, the message ends with that name, and the remaining seven lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
