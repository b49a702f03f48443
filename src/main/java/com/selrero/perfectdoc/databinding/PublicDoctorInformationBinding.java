/*
 * Holds direct references to the seven child views of the public_doctor_information layout, one
 * ImageView and six TextViews, under a LinearLayout root. Inflating goes through the
 * three-argument inflate, which hands the new tree to bind. bind looks up each child by id in a
 * fixed order and only builds the object when all seven are found, so a caller never sees a
 * binding with a null field.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class PublicDoctorInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodTv;

  @NonNull
  public final TextView hosLevelTv;

  @NonNull
  public final TextView hospitalTv;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView keshiTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView titleTv;

  private PublicDoctorInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodTv, @NonNull TextView hosLevelTv, @NonNull TextView hospitalTv,
      @NonNull ImageView icon, @NonNull TextView keshiTv, @NonNull TextView nameTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.goodTv = goodTv;
    this.hosLevelTv = hosLevelTv;
    this.hospitalTv = hospitalTv;
    this.icon = icon;
    this.keshiTv = keshiTv;
    this.nameTv = nameTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicDoctorInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call on null throws a NullPointerException.
   */
  @NonNull
  public static PublicDoctorInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_doctor_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicDoctorInformationBinding bind(@NonNull View rootView) {
    String id;
    // The labeled block lets each failed lookup record the missing name and jump straight to the
    // throw below, so reaching the return means every lookup succeeded. For example, a layout
    // lacking the hoslevel id passes the good_tv check, then sets id to
    // publicDoctorInformationHoslevelTv and stops, and the later views are never searched.
    missingId: {
      TextView goodTv = rootView.findViewById(R.id.public_doctor_information_good_tv);
      if (goodTv == null) {
        id = "publicDoctorInformationGoodTv";
        break missingId;
      }

      TextView hosLevelTv = rootView.findViewById(R.id.public_doctor_information_hoslevel_tv);
      if (hosLevelTv == null) {
        id = "publicDoctorInformationHoslevelTv";
        break missingId;
      }

      TextView hospitalTv = rootView.findViewById(R.id.public_doctor_information_hospital_tv);
      if (hospitalTv == null) {
        id = "publicDoctorInformationHospitalTv";
        break missingId;
      }

      ImageView icon = rootView.findViewById(R.id.public_doctor_information_iv);
      if (icon == null) {
        id = "publicDoctorInformationIv";
        break missingId;
      }

      TextView keshiTv = rootView.findViewById(R.id.public_doctor_information_keshi_tv);
      if (keshiTv == null) {
        id = "publicDoctorInformationKeshiTv";
        break missingId;
      }

      TextView nameTv = rootView.findViewById(R.id.public_doctor_information_name_tv);
      if (nameTv == null) {
        id = "publicDoctorInformationNameTv";
        break missingId;
      }

      TextView titleTv = rootView.findViewById(R.id.public_doctor_information_title_tv);
      if (titleTv == null) {
        id = "publicDoctorInformationTitleTv";
        break missingId;
      }

      // The cast assumes the root of this tree is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PublicDoctorInformationBinding((LinearLayout) rootView, goodTv, hosLevelTv,
          hospitalTv, icon, keshiTv, nameTv, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
