/*
 * Gives typed access to the ten child views of the adapter_doctor_content_sp_yy_layout layout,
 * whose root is a RelativeLayout. Callers either inflate the layout, with optional attachment to a
 * parent, or pass an existing view to bind; both paths end in bind. bind looks up each child by
 * resource ID in a fixed sequence and stops at the first absent one, throwing a
 * NullPointerException that carries the field name. Only when all ten are found is the binding
 * constructed, and its final fields keep referring to that view tree.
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
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.NiceImageView;

public final class AdapterDoctorContentSpYyLayoutBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityDoctorHomePageTypeLl;

  @NonNull
  public final TextView activityDoctorHomePageTypeTv;

  /**
   * Typed as NiceImageView, so the view under doctor_content_sp_yy_bg must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NiceImageView doctorContentSpYyBg;

  @NonNull
  public final TextView doctorContentSpYyContentTv;

  @NonNull
  public final TextView doctorContentSpYyCountTv;

  @NonNull
  public final TextView doctorContentSpYyDateTv;

  @NonNull
  public final ImageView doctorContentSpYyIv;

  @NonNull
  public final TextView doctorContentSpYyTimeTv;

  @NonNull
  public final TextView doctorContentSpYyTitleTv;

  @NonNull
  public final View lineView;

  private AdapterDoctorContentSpYyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityDoctorHomePageTypeLl,
      @NonNull TextView activityDoctorHomePageTypeTv, @NonNull NiceImageView doctorContentSpYyBg,
      @NonNull TextView doctorContentSpYyContentTv, @NonNull TextView doctorContentSpYyCountTv,
      @NonNull TextView doctorContentSpYyDateTv, @NonNull ImageView doctorContentSpYyIv,
      @NonNull TextView doctorContentSpYyTimeTv, @NonNull TextView doctorContentSpYyTitleTv,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.activityDoctorHomePageTypeLl = activityDoctorHomePageTypeLl;
    this.activityDoctorHomePageTypeTv = activityDoctorHomePageTypeTv;
    this.doctorContentSpYyBg = doctorContentSpYyBg;
    this.doctorContentSpYyContentTv = doctorContentSpYyContentTv;
    this.doctorContentSpYyCountTv = doctorContentSpYyCountTv;
    this.doctorContentSpYyDateTv = doctorContentSpYyDateTv;
    this.doctorContentSpYyIv = doctorContentSpYyIv;
    this.doctorContentSpYyTimeTv = doctorContentSpYyTimeTv;
    this.doctorContentSpYyTitleTv = doctorContentSpYyTitleTv;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDoctorContentSpYyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a view tree with no parent, so the root element's layout attributes are not resolved
    // against any container and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDoctorContentSpYyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then adds the root manually. A
    // true flag with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.adapter_doctor_content_sp_yy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDoctorContentSpYyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // Each failed check breaks out of this labelled block to the throw below, and the checks run
    // in field order. For a layout lacking both doctorContentSpYyDateTv and lineView, the message
    // reads Missing required view with ID: doctorContentSpYyDateTv.
    missingId: {
      missingId = "activityDoctorHomePageTypeLl";
      LinearLayout activityDoctorHomePageTypeLl =
          rootView.findViewById(R.id.activity_doctor_home_page_type_ll);
      if (activityDoctorHomePageTypeLl == null) {
        break missingId;
      }

      missingId = "activityDoctorHomePageTypeTv";
      TextView activityDoctorHomePageTypeTv =
          rootView.findViewById(R.id.activity_doctor_home_page_type_tv);
      if (activityDoctorHomePageTypeTv == null) {
        break missingId;
      }

      missingId = "doctorContentSpYyBg";
      NiceImageView doctorContentSpYyBg = rootView.findViewById(R.id.doctor_content_sp_yy_bg);
      if (doctorContentSpYyBg == null) {
        break missingId;
      }

      missingId = "doctorContentSpYyContentTv";
      TextView doctorContentSpYyContentTv =
          rootView.findViewById(R.id.doctor_content_sp_yy_content_tv);
      if (doctorContentSpYyContentTv == null) {
        break missingId;
      }

      missingId = "doctorContentSpYyCountTv";
      TextView doctorContentSpYyCountTv = rootView.findViewById(R.id.doctor_content_sp_yy_count_tv);
      if (doctorContentSpYyCountTv == null) {
        break missingId;
      }

      missingId = "doctorContentSpYyDateTv";
      TextView doctorContentSpYyDateTv = rootView.findViewById(R.id.doctor_content_sp_yy_date_tv);
      if (doctorContentSpYyDateTv == null) {
        break missingId;
      }

      missingId = "doctorContentSpYyIv";
      ImageView doctorContentSpYyIv = rootView.findViewById(R.id.doctor_content_sp_yy_iv);
      if (doctorContentSpYyIv == null) {
        break missingId;
      }

      missingId = "doctorContentSpYyTimeTv";
      TextView doctorContentSpYyTimeTv = rootView.findViewById(R.id.doctor_content_sp_yy_time_tv);
      if (doctorContentSpYyTimeTv == null) {
        break missingId;
      }

      missingId = "doctorContentSpYyTitleTv";
      TextView doctorContentSpYyTitleTv = rootView.findViewById(R.id.doctor_content_sp_yy_title_tv);
      if (doctorContentSpYyTitleTv == null) {
        break missingId;
      }

      missingId = "lineView";
      View lineView = rootView.findViewById(R.id.line_view);
      if (lineView == null) {
        break missingId;
      }

      // All ten views are non-null here, matching the @NonNull annotations on the fields; the root
      // cast requires the inflated root to be a RelativeLayout.
      return new AdapterDoctorContentSpYyLayoutBinding((RelativeLayout) rootView,
          activityDoctorHomePageTypeLl, activityDoctorHomePageTypeTv, doctorContentSpYyBg,
          doctorContentSpYyContentTv, doctorContentSpYyCountTv, doctorContentSpYyDateTv,
          doctorContentSpYyIv, doctorContentSpYyTimeTv, doctorContentSpYyTitleTv, lineView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
