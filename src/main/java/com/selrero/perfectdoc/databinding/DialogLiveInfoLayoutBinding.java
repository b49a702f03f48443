/*
 * Wraps dialog_live_info_layout, a ConstraintLayout root holding a CircleImageView, name, job and
 * content texts, two focus texts, a report text and a plain View named line1. inflate passes the
 * new root to bind, which resolves the eight children in order and either returns the binding or
 * throws. Two fields carry names that differ from the ids they are found by and from the names
 * bind reports, so a missing-view message must be matched against the ids in bind rather than the
 * fields.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogLiveInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * contentText is found through the doctor_content_tv id, and a missing view is reported as
   * "doctorContentTv", not by this field's name.
   */
  @NonNull
  public final TextView contentText;

  /**
   * Likewise found through doctor_img_iv and reported as "doctorImgIv" when absent.
   */
  @NonNull
  public final CircleImageView doctorImageIv;

  @NonNull
  public final TextView doctorJobTv;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final TextView focusNumTv;

  @NonNull
  public final TextView focusTv;

  /**
   * Kept as a plain View: bind does no cast for it, so any view type carrying the line1 id is
   * accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView reportTv;

  private DialogLiveInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull CircleImageView doctorImageIv,
      @NonNull TextView doctorJobTv, @NonNull TextView doctorNameTv, @NonNull TextView focusNumTv,
      @NonNull TextView focusTv, @NonNull View line1, @NonNull TextView reportTv) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.doctorImageIv = doctorImageIv;
    this.doctorJobTv = doctorJobTv;
    this.doctorNameTv = doctorNameTv;
    this.focusNumTv = focusNumTv;
    this.focusTv = focusTv;
    this.line1 = line1;
    this.reportTv = reportTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the addView below is the only attaching step and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_live_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Eight lookups follow; the first null exits with its reported name and skips the rest.
    missingId: {
      id = R.id.doctor_content_tv;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        missingId = "doctorContentTv";
        break missingId;
      }

      id = R.id.doctor_img_iv;
      // The cast requires the id to resolve to a CircleImageView or subclass; a plain ImageView
      // here throws ClassCastException.
      CircleImageView doctorImageIv = (CircleImageView) rootView.findViewById(id);
      if (doctorImageIv == null) {
        missingId = "doctorImgIv";
        break missingId;
      }

      id = R.id.doctor_job_tv;
      TextView doctorJobTv = (TextView) rootView.findViewById(id);
      if (doctorJobTv == null) {
        missingId = "doctorJobTv";
        break missingId;
      }

      id = R.id.doctor_name_tv;
      TextView doctorNameTv = (TextView) rootView.findViewById(id);
      if (doctorNameTv == null) {
        missingId = "doctorNameTv";
        break missingId;
      }

      id = R.id.focus_num_tv;
      TextView focusNumTv = (TextView) rootView.findViewById(id);
      if (focusNumTv == null) {
        missingId = "focusNumTv";
        break missingId;
      }

      id = R.id.focus_tv;
      TextView focusTv = (TextView) rootView.findViewById(id);
      if (focusTv == null) {
        missingId = "focusTv";
        break missingId;
      }

      id = R.id.line1;
      // With no cast, only absence can fail this step.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        missingId = "line1";
        break missingId;
      }

      id = R.id.report_tv;
      TextView reportTv = (TextView) rootView.findViewById(id);
      if (reportTv == null) {
        missingId = "reportTv";
        break missingId;
      }

      return new DialogLiveInfoLayoutBinding((ConstraintLayout) rootView, contentText, doctorImageIv,
          doctorJobTv, doctorNameTv, focusNumTv, focusTv, line1, reportTv);
    }
    // Example: a layout without doctor_content_tv yields "Missing required view with ID:
    // doctorContentTv", which names no field of this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
