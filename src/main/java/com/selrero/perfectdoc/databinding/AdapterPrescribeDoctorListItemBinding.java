/*
 * Binds the adapter_prescribe_doctor_list_item layout, whose root is a LinearLayout, to nine
 * views: seven TextViews, one ImageView and one nested LinearLayout. Every instance is built
 * through bind, which is reached directly or from either inflate overload. bind resolves each
 * snake_case id in alphabetical order of field name and hands the results to the private
 * constructor. If any id is absent, bind stops at the first one and throws a NullPointerException
 * naming that field, so a caller never receives a partly filled binding.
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

public final class AdapterPrescribeDoctorListItemBinding implements ViewBinding {
  /**
   * Private, so the root is read only through getRoot, which returns it typed as LinearLayout
   * rather than as plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView publicDoctorInformationGoodTv;

  @NonNull
  public final TextView publicDoctorInformationHoslevelTv;

  @NonNull
  public final TextView publicDoctorInformationHospitalTv;

  /**
   * The only image view in this binding; this class loads nothing into it and leaves that to the
   * caller.
   */
  @NonNull
  public final ImageView publicDoctorInformationIv;

  @NonNull
  public final TextView publicDoctorInformationKeshiTv;

  @NonNull
  public final TextView publicDoctorInformationNameTv;

  /**
   * Bound as a LinearLayout, so the layout's view with this id must be a LinearLayout or a
   * subclass of it; this class sets no visibility or listeners on it.
   */
  @NonNull
  public final LinearLayout publicDoctorInformationPrescribeLl;

  @NonNull
  public final TextView publicDoctorInformationTimeTv;

  @NonNull
  public final TextView publicDoctorInformationTitleTv;

  /**
   * All nine arguments arrive from bind already null-checked; the constructor only stores them.
   */
  private AdapterPrescribeDoctorListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView publicDoctorInformationGoodTv,
      @NonNull TextView publicDoctorInformationHoslevelTv,
      @NonNull TextView publicDoctorInformationHospitalTv,
      @NonNull ImageView publicDoctorInformationIv,
      @NonNull TextView publicDoctorInformationKeshiTv,
      @NonNull TextView publicDoctorInformationNameTv,
      @NonNull LinearLayout publicDoctorInformationPrescribeLl,
      @NonNull TextView publicDoctorInformationTimeTv,
      @NonNull TextView publicDoctorInformationTitleTv) {
    this.rootView = rootView;
    this.publicDoctorInformationGoodTv = publicDoctorInformationGoodTv;
    this.publicDoctorInformationHoslevelTv = publicDoctorInformationHoslevelTv;
    this.publicDoctorInformationHospitalTv = publicDoctorInformationHospitalTv;
    this.publicDoctorInformationIv = publicDoctorInformationIv;
    this.publicDoctorInformationKeshiTv = publicDoctorInformationKeshiTv;
    this.publicDoctorInformationNameTv = publicDoctorInformationNameTv;
    this.publicDoctorInformationPrescribeLl = publicDoctorInformationPrescribeLl;
    this.publicDoctorInformationTimeTv = publicDoctorInformationTimeTv;
    this.publicDoctorInformationTitleTv = publicDoctorInformationTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPrescribeDoctorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no LayoutParams from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPrescribeDoctorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself; the parent, when
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.adapter_prescribe_doctor_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static AdapterPrescribeDoctorListItemBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name; the first missing view breaks out with it.
    String missingId;
    missingId: {
      missingId = "publicDoctorInformationGoodTv";
      // The local is declared TextView, so the generic result of findViewById is cast here; a
      // different view class under this id throws ClassCastException before the null check.
      TextView publicDoctorInformationGoodTv =
          rootView.findViewById(R.id.public_doctor_information_good_tv);
      if (publicDoctorInformationGoodTv == null) {
        break missingId;
      }

      missingId = "publicDoctorInformationHoslevelTv";
      TextView publicDoctorInformationHoslevelTv =
          rootView.findViewById(R.id.public_doctor_information_hoslevel_tv);
      if (publicDoctorInformationHoslevelTv == null) {
        break missingId;
      }

      missingId = "publicDoctorInformationHospitalTv";
      TextView publicDoctorInformationHospitalTv =
          rootView.findViewById(R.id.public_doctor_information_hospital_tv);
      if (publicDoctorInformationHospitalTv == null) {
        break missingId;
      }

      missingId = "publicDoctorInformationIv";
      ImageView publicDoctorInformationIv =
          rootView.findViewById(R.id.public_doctor_information_iv);
      if (publicDoctorInformationIv == null) {
        break missingId;
      }

      missingId = "publicDoctorInformationKeshiTv";
      TextView publicDoctorInformationKeshiTv =
          rootView.findViewById(R.id.public_doctor_information_keshi_tv);
      if (publicDoctorInformationKeshiTv == null) {
        break missingId;
      }

      missingId = "publicDoctorInformationNameTv";
      TextView publicDoctorInformationNameTv =
          rootView.findViewById(R.id.public_doctor_information_name_tv);
      if (publicDoctorInformationNameTv == null) {
        break missingId;
      }

      missingId = "publicDoctorInformationPrescribeLl";
      LinearLayout publicDoctorInformationPrescribeLl =
          rootView.findViewById(R.id.public_doctor_information_prescribe_ll);
      if (publicDoctorInformationPrescribeLl == null) {
        break missingId;
      }

      missingId = "publicDoctorInformationTimeTv";
      TextView publicDoctorInformationTimeTv =
          rootView.findViewById(R.id.public_doctor_information_time_tv);
      if (publicDoctorInformationTimeTv == null) {
        break missingId;
      }

      missingId = "publicDoctorInformationTitleTv";
      TextView publicDoctorInformationTitleTv =
          rootView.findViewById(R.id.public_doctor_information_title_tv);
      if (publicDoctorInformationTitleTv == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order
      // above. Swapping two of the TextViews would still compile but would bind the wrong views to
      // the fields.
      return new AdapterPrescribeDoctorListItemBinding((LinearLayout) rootView,
          publicDoctorInformationGoodTv, publicDoctorInformationHoslevelTv,
          publicDoctorInformationHospitalTv, publicDoctorInformationIv,
          publicDoctorInformationKeshiTv, publicDoctorInformationNameTv,
          publicDoctorInformationPrescribeLl, publicDoctorInformationTimeTv,
          publicDoctorInformationTitleTv);
    }
    // Only a break reaches this line. For example, with public_doctor_information_keshi_tv absent
    // the message ends in publicDoctorInformationKeshiTv, the camelCase field name rather than the
    // resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
