/*
 * Holds the NestedScrollView root of the activity_medical_history_detail layout and nine child
 * views: an image, text views, two layouts and a RecyclerView. Callers either inflate the layout
 * through one of the two inflate overloads, which both hand the new root to bind, or call bind on
 * a root they already have. bind looks up the nine IDs one after another and stops at the first
 * that is absent, so a constructed object never holds a null field. The root is kept private and
 * returned by getRoot with its concrete type.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.CircleImageView;

public final class ActivityMedicalHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CircleImageView civDoctorHead;

  @NonNull
  public final ImageView ivToDoctorInfo;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutDoctorInfo;

  @NonNull
  public final RecyclerView rvCaseInfo;

  @NonNull
  public final TextView tvCaseCreateTime;

  @NonNull
  public final TextView tvDoctorAddressAndDepartment;

  @NonNull
  public final TextView tvDoctorNameAndTitle;

  @NonNull
  public final TextView tvPatientInfo;

  private ActivityMedicalHistoryDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView civDoctorHead, @NonNull ImageView ivToDoctorInfo,
      @NonNull LinearLayout layoutContent, @NonNull RelativeLayout layoutDoctorInfo,
      @NonNull RecyclerView rvCaseInfo, @NonNull TextView tvCaseCreateTime,
      @NonNull TextView tvDoctorAddressAndDepartment, @NonNull TextView tvDoctorNameAndTitle,
      @NonNull TextView tvPatientInfo) {
    this.rootView = rootView;
    this.civDoctorHead = civDoctorHead;
    this.ivToDoctorInfo = ivToDoctorInfo;
    this.layoutContent = layoutContent;
    this.layoutDoctorInfo = layoutDoctorInfo;
    this.rvCaseInfo = rvCaseInfo;
    this.tvCaseCreateTime = tvCaseCreateTime;
    this.tvDoctorAddressAndDepartment = tvDoctorAddressAndDepartment;
    this.tvDoctorNameAndTitle = tvDoctorNameAndTitle;
    this.tvPatientInfo = tvPatientInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root with no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here for layout params; adding to it happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_medical_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalHistoryDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the name of the view it is about to find, so the labeled break carries
    // that name to the throw below; views later in the order are never looked up once one is
    // missing.
    missing: {
      missingId = "civDoctorHead";
      CircleImageView civDoctorHead = (CircleImageView) rootView.findViewById(R.id.civDoctorHead);
      if (civDoctorHead == null) {
        break missing;
      }

      missingId = "ivToDoctorInfo";
      ImageView ivToDoctorInfo = (ImageView) rootView.findViewById(R.id.ivToDoctorInfo);
      if (ivToDoctorInfo == null) {
        break missing;
      }

      missingId = "layoutContent";
      LinearLayout layoutContent = (LinearLayout) rootView.findViewById(R.id.layoutContent);
      if (layoutContent == null) {
        break missing;
      }

      missingId = "layoutDoctorInfo";
      // The message names the field, not the resource: a missing layout_doctor_info is reported as
      // "layoutDoctorInfo".
      RelativeLayout layoutDoctorInfo =
          (RelativeLayout) rootView.findViewById(R.id.layout_doctor_info);
      if (layoutDoctorInfo == null) {
        break missing;
      }

      missingId = "rvCaseInfo";
      RecyclerView rvCaseInfo = (RecyclerView) rootView.findViewById(R.id.rvCaseInfo);
      if (rvCaseInfo == null) {
        break missing;
      }

      missingId = "tvCaseCreateTime";
      TextView tvCaseCreateTime = (TextView) rootView.findViewById(R.id.tvCaseCreateTime);
      if (tvCaseCreateTime == null) {
        break missing;
      }

      missingId = "tvDoctorAddressAndDepartment";
      TextView tvDoctorAddressAndDepartment =
          (TextView) rootView.findViewById(R.id.tvDoctorAddressAndDepartment);
      if (tvDoctorAddressAndDepartment == null) {
        break missing;
      }

      missingId = "tvDoctorNameAndTitle";
      TextView tvDoctorNameAndTitle = (TextView) rootView.findViewById(R.id.tvDoctorNameAndTitle);
      if (tvDoctorNameAndTitle == null) {
        break missing;
      }

      missingId = "tvPatientInfo";
      TextView tvPatientInfo = (TextView) rootView.findViewById(R.id.tvPatientInfo);
      if (tvPatientInfo == null) {
        break missing;
      }

      // The root must be a NestedScrollView, otherwise the cast throws ClassCastException.
      return new ActivityMedicalHistoryDetailBinding((NestedScrollView) rootView, civDoctorHead,
          ivToDoctorInfo, layoutContent, layoutDoctorInfo, rvCaseInfo, tvCaseCreateTime,
          tvDoctorAddressAndDepartment, tvDoctorNameAndTitle, tvPatientInfo);
    }
    // Example: if civDoctorHead and ivToDoctorInfo are found but layoutContent is not, the message
    // ends in "layoutContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
