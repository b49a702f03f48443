/*
 * Wraps the activity_appointment_registration layout and exposes eleven of its child views through
 * final fields. Both inflate overloads create the tree and pass the root to bind. bind looks up
 * each ID in a fixed order, stops at the first absent one with a NullPointerException naming it,
 * and otherwise passes everything to the private constructor. getRoot returns the top
 * RelativeLayout.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.CircleImageView;

public final class ActivityAppointmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's CircleImageView, so the layout must declare that class at civ_doctor_head.
   */
  @NonNull
  public final CircleImageView civDoctorHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView rvAppointmentRegistration;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvHighPraiseRate;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvServiceCount;

  @NonNull
  public final TextView tvToDoctorHomepage;

  /**
   * Bound from R.id.viewContent and reported as "viewContent" when missing, so the error text does
   * not match this field's name.
   */
  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Reached only from bind, so every argument is already non-null. The eleven view arguments must
   * stay in the order used by that call, since several share the type TextView and a swap would
   * not be caught by the compiler.
   */
  private ActivityAppointmentRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civDoctorHead, @NonNull ImageView ivBack,
      @NonNull RelativeLayout layoutTitle, @NonNull RecyclerView rvAppointmentRegistration,
      @NonNull TextView tvAddress, @NonNull TextView tvDoctorName,
      @NonNull TextView tvHighPraiseRate, @NonNull TextView tvJob,
      @NonNull TextView tvServiceCount, @NonNull TextView tvToDoctorHomepage,
      @NonNull LinearLayout layoutContent) {
    this.rootView = rootView;
    this.civDoctorHead = civDoctorHead;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.rvAppointmentRegistration = rvAppointmentRegistration;
    this.tvAddress = tvAddress;
    this.tvDoctorName = tvDoctorName;
    this.tvHighPraiseRate = tvHighPraiseRate;
    this.tvJob = tvJob;
    this.tvServiceCount = tvServiceCount;
    this.tvToDoctorHomepage = tvToDoctorHomepage;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), which leaves the root detached and without
   * parent layout parameters.
   */
  @NonNull
  public static ActivityAppointmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false so it returns the new root rather than parent; addView
   * attaches it only when asked, and that needs a non-null parent.
   */
  @NonNull
  public static ActivityAppointmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_appointment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentRegistrationBinding bind(@NonNull View rootView) {
    String missingId;
    // Any failed lookup breaks out of this block to the throw at the end. Only the first missing
    // view in this order is named; if ivBack and tvJob are both absent, the message names ivBack.
    missingId: {
      CircleImageView civDoctorHead = rootView.findViewById(R.id.civ_doctor_head);
      if (civDoctorHead == null) {
        missingId = "civDoctorHead";
        break missingId;
      }
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }
      RelativeLayout layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        missingId = "layoutTitle";
        break missingId;
      }
      RecyclerView rvAppointmentRegistration = rootView.findViewById(R.id.rv_appointment_registration);
      if (rvAppointmentRegistration == null) {
        missingId = "rvAppointmentRegistration";
        break missingId;
      }
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        missingId = "tvAddress";
        break missingId;
      }
      TextView tvDoctorName = rootView.findViewById(R.id.tv_doctor_name);
      if (tvDoctorName == null) {
        missingId = "tvDoctorName";
        break missingId;
      }
      TextView tvHighPraiseRate = rootView.findViewById(R.id.tv_high_praise_rate);
      if (tvHighPraiseRate == null) {
        missingId = "tvHighPraiseRate";
        break missingId;
      }
      TextView tvJob = rootView.findViewById(R.id.tv_job);
      if (tvJob == null) {
        missingId = "tvJob";
        break missingId;
      }
      TextView tvServiceCount = rootView.findViewById(R.id.tv_service_count);
      if (tvServiceCount == null) {
        missingId = "tvServiceCount";
        break missingId;
      }
      TextView tvToDoctorHomepage = rootView.findViewById(R.id.tv_to_doctor_homepage);
      if (tvToDoctorHomepage == null) {
        missingId = "tvToDoctorHomepage";
        break missingId;
      }
      // The local is named layoutContent, but the ID is viewContent, and the failure message uses
      // the ID's name.
      LinearLayout layoutContent = rootView.findViewById(R.id.viewContent);
      if (layoutContent == null) {
        missingId = "viewContent";
        break missingId;
      }
      // Reached only after all eleven views were found. The cast throws ClassCastException if the
      // layout's top element is not a RelativeLayout.
      return new ActivityAppointmentRegistrationBinding((RelativeLayout) rootView, civDoctorHead,
          ivBack, layoutTitle, rvAppointmentRegistration, tvAddress, tvDoctorName, tvHighPraiseRate,
          tvJob, tvServiceCount, tvToDoctorHomepage, layoutContent);
    }
    // missingId always holds a value here because only a break reaches this line, e.g. "Missing
    // required view with ID: tvAddress".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
