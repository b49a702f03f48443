/*
 * Holds typed references to the views of the item_medical_record_layout row so callers can fill
 * them without searching the tree each time. Either inflate overload creates the row and hands it
 * to bind, which finds the eight required children by ID under the root and builds the holder
 * through the private constructor. Callers that already have an inflated view can call bind
 * directly. The view references are final and set once, so an instance stays tied to the view tree
 * it was bound from.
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

public final class ItemMedicalRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView rightArrowImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView doctorInfo;

  @NonNull
  public final TextView doctorTitle;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView patientTitle;

  @NonNull
  public final TextView timeTitle;

  /**
   * Private, so every instance comes from bind, which has already rejected any null view.
   */
  private ItemMedicalRecordLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView rightArrowImage, @NonNull RelativeLayout contentLayout,
      @NonNull TextView date, @NonNull TextView doctorInfo, @NonNull TextView doctorTitle,
      @NonNull TextView patientName, @NonNull TextView patientTitle, @NonNull TextView timeTitle) {
    this.rootLayout = rootLayout;
    this.rightArrowImage = rightArrowImage;
    this.contentLayout = contentLayout;
    this.date = date;
    this.doctorInfo = doctorInfo;
    this.doctorTitle = doctorTitle;
    this.patientName = patientName;
    this.patientTitle = patientTitle;
    this.timeTitle = timeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that was passed to bind, so adding it to a container places the whole
    // row.
    return rootLayout;
  }

  @NonNull
  public static ItemMedicalRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params for the root from, so
    // the root's XML sizing is dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicalRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true LayoutInflater returns the parent instead of the new
    // row, and bind must receive the row itself; the parent is still used to build the row's
    // layout params.
    View root = inflater.inflate(R.layout.item_medical_record_layout, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicalRecordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingName;
    // Lookups run in a fixed order and stop at the first miss, so later views are never searched;
    // for example, if tv_date is absent, missingName still holds "tvDate" when the block breaks.
    missingId: {
      id = R.id.iv_right_arrow;
      missingName = "ivRightArrow";
      ImageView rightArrowImage = rootView.findViewById(id);
      if (rightArrowImage == null) {
        break missingId;
      }

      id = R.id.rlContent;
      missingName = "rlContent";
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      missingName = "tvDate";
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_doctor_info;
      missingName = "tvDoctorInfo";
      TextView doctorInfo = rootView.findViewById(id);
      if (doctorInfo == null) {
        break missingId;
      }

      id = R.id.tv_doctor_title;
      missingName = "tvDoctorTitle";
      TextView doctorTitle = rootView.findViewById(id);
      if (doctorTitle == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      missingName = "tvPatientName";
      TextView patientName = rootView.findViewById(id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.tv_patient_title;
      missingName = "tvPatientTitle";
      TextView patientTitle = rootView.findViewById(id);
      if (patientTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      missingName = "tvTimeTitle";
      TextView timeTitle = rootView.findViewById(id);
      if (timeTitle == null) {
        break missingId;
      }

      // The inflated layout's root must be a RelativeLayout; any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new ItemMedicalRecordLayoutBinding((RelativeLayout) rootView, rightArrowImage,
          contentLayout, date, doctorInfo, doctorTitle, patientName, patientTitle, timeTitle);
    }
    // Reached only through a break, so the message names the first absent view, for example
    // "Missing required view with ID: tvDate"; the numeric id is not included.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
