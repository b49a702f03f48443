/*
 * Resolves the nine child views of adapter_doctor_content_wz_wd_sl_layout into final typed fields
 * on a binding rooted at a RelativeLayout. The one-argument inflate delegates to the
 * three-argument one with no parent, which inflates, optionally attaches, and calls bind. bind can
 * also be used directly on an already inflated view. Lookups run in a fixed order and the first
 * missing view aborts construction with a NullPointerException naming it, so no partially
 * populated binding is returned.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.NiceImageView;

public final class AdapterDoctorContentWzWdSlLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same activity_doctor_home_page_type_ll ID that the sp_yy binding looks up, so for
   * bind to succeed each layout must hold a LinearLayout under that ID.
   */
  @NonNull
  public final LinearLayout activityDoctorHomePageTypeLl;

  /**
   * Declared as NiceImageView; the view found under doctor_content_wz_wd_sl_bg must be that class
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final NiceImageView doctorContentWzWdSlBg;

  @NonNull
  public final TextView doctorContentWzWdSlContentTv;

  @NonNull
  public final TextView doctorContentWzWdSlCountTv;

  @NonNull
  public final TextView doctorContentWzWdSlDateTv;

  @NonNull
  public final TextView doctorContentWzWdSlTitleTv;

  @NonNull
  public final LinearLayout doctorContentWzWdSlTypeLl;

  @NonNull
  public final TextView doctorContentWzWdSlTypeTv;

  @NonNull
  public final View lineView;

  private AdapterDoctorContentWzWdSlLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityDoctorHomePageTypeLl,
      @NonNull NiceImageView doctorContentWzWdSlBg, @NonNull TextView doctorContentWzWdSlContentTv,
      @NonNull TextView doctorContentWzWdSlCountTv, @NonNull TextView doctorContentWzWdSlDateTv,
      @NonNull TextView doctorContentWzWdSlTitleTv,
      @NonNull LinearLayout doctorContentWzWdSlTypeLl, @NonNull TextView doctorContentWzWdSlTypeTv,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.activityDoctorHomePageTypeLl = activityDoctorHomePageTypeLl;
    this.doctorContentWzWdSlBg = doctorContentWzWdSlBg;
    this.doctorContentWzWdSlContentTv = doctorContentWzWdSlContentTv;
    this.doctorContentWzWdSlCountTv = doctorContentWzWdSlCountTv;
    this.doctorContentWzWdSlDateTv = doctorContentWzWdSlDateTv;
    this.doctorContentWzWdSlTitleTv = doctorContentWzWdSlTitleTv;
    this.doctorContentWzWdSlTypeLl = doctorContentWzWdSlTypeLl;
    this.doctorContentWzWdSlTypeTv = doctorContentWzWdSlTypeTv;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDoctorContentWzWdSlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a binding whose root has no parent; the caller is responsible for adding getRoot() to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDoctorContentWzWdSlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater build layout parameters for that
    // container. Attachment then happens through addView only when requested, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_doctor_content_wz_wd_sl_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDoctorContentWzWdSlLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // Every failed lookup breaks to the throw, carrying the name set just before it. If only
    // lineView is absent, eight lookups succeed and the message ends with lineView.
    missingId: {
      missingId = "activityDoctorHomePageTypeLl";
      LinearLayout activityDoctorHomePageTypeLl =
          rootView.findViewById(R.id.activity_doctor_home_page_type_ll);
      if (activityDoctorHomePageTypeLl == null) {
        break missingId;
      }

      missingId = "doctorContentWzWdSlBg";
      NiceImageView doctorContentWzWdSlBg = rootView.findViewById(R.id.doctor_content_wz_wd_sl_bg);
      if (doctorContentWzWdSlBg == null) {
        break missingId;
      }

      missingId = "doctorContentWzWdSlContentTv";
      TextView doctorContentWzWdSlContentTv =
          rootView.findViewById(R.id.doctor_content_wz_wd_sl_content_tv);
      if (doctorContentWzWdSlContentTv == null) {
        break missingId;
      }

      missingId = "doctorContentWzWdSlCountTv";
      TextView doctorContentWzWdSlCountTv =
          rootView.findViewById(R.id.doctor_content_wz_wd_sl_count_tv);
      if (doctorContentWzWdSlCountTv == null) {
        break missingId;
      }

      missingId = "doctorContentWzWdSlDateTv";
      TextView doctorContentWzWdSlDateTv =
          rootView.findViewById(R.id.doctor_content_wz_wd_sl_date_tv);
      if (doctorContentWzWdSlDateTv == null) {
        break missingId;
      }

      missingId = "doctorContentWzWdSlTitleTv";
      TextView doctorContentWzWdSlTitleTv =
          rootView.findViewById(R.id.doctor_content_wz_wd_sl_title_tv);
      if (doctorContentWzWdSlTitleTv == null) {
        break missingId;
      }

      missingId = "doctorContentWzWdSlTypeLl";
      LinearLayout doctorContentWzWdSlTypeLl =
          rootView.findViewById(R.id.doctor_content_wz_wd_sl_type_ll);
      if (doctorContentWzWdSlTypeLl == null) {
        break missingId;
      }

      missingId = "doctorContentWzWdSlTypeTv";
      TextView doctorContentWzWdSlTypeTv =
          rootView.findViewById(R.id.doctor_content_wz_wd_sl_type_tv);
      if (doctorContentWzWdSlTypeTv == null) {
        break missingId;
      }

      missingId = "lineView";
      View lineView = rootView.findViewById(R.id.line_view);
      if (lineView == null) {
        break missingId;
      }

      // Reached only after all nine lookups return views; casting the root to RelativeLayout
      // throws if the layout root is another type.
      return new AdapterDoctorContentWzWdSlLayoutBinding((RelativeLayout) rootView,
          activityDoctorHomePageTypeLl, doctorContentWzWdSlBg, doctorContentWzWdSlContentTv,
          doctorContentWzWdSlCountTv, doctorContentWzWdSlDateTv, doctorContentWzWdSlTitleTv,
          doctorContentWzWdSlTypeLl, doctorContentWzWdSlTypeTv, lineView);
    }
    // Unreachable on success because the block returns; missingId holds the name of the lookup
    // that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
