/*
 * Connects the views of the activity_video_before1 layout to typed final fields, so callers skip
 * repeated findViewById calls. A caller either uses one of the two inflate overloads, both of
 * which end in bind, or hands an already inflated view straight to bind. bind resolves all
 * twenty-one child views below the root, checked in field order, and builds the object only if
 * every one is found. Otherwise it throws before any instance exists. The instance keeps no other
 * state, and getRoot returns the same root view it was built from.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.selrero.perfectdoc.R;

/**
 * Every field is assigned once in the private constructor, which only bind calls, so each field is
 * non-null whenever an instance exists.
 */
public final class ActivityVideoBefore1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView caseTv;

  @NonNull
  public final LinearLayout closeLay;

  @NonNull
  public final TextView consumeTimeTv;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final ImageView doctorHeadIv;

  @NonNull
  public final TextView doctorInfoTv;

  @NonNull
  public final LinearLayout emptyLay;

  @NonNull
  public final TextView feeTv;

  @NonNull
  public final LinearLayout haveConsultingLay;

  @NonNull
  public final LinearLayout historyLay;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView nameSexAgeTv;

  @NonNull
  public final LinearLayout noHaveConsultingLay;

  @NonNull
  public final LinearLayout patientClientConsultDoctorLay1;

  @NonNull
  public final ScrollView patientServiceTipLay;

  @NonNull
  public final LinearLayout patientTeleDoctorTipLay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView seeMoreTv;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tipTv;

  /**
   * Private, so instances come only from bind after each lookup has passed its null check. Many
   * parameters share a type (nine TextView, six LinearLayout), so the argument order in bind's
   * call must match this list: a swap would still compile but put the wrong view in a field.
   */
  private ActivityVideoBefore1Binding(@NonNull RelativeLayout rootView, @NonNull TextView caseTv,
      @NonNull LinearLayout closeLay, @NonNull TextView consumeTimeTv,
      @NonNull CountdownView countdownView, @NonNull TextView createTimeTv,
      @NonNull ImageView doctorHeadIv, @NonNull TextView doctorInfoTv,
      @NonNull LinearLayout emptyLay, @NonNull TextView feeTv,
      @NonNull LinearLayout haveConsultingLay, @NonNull LinearLayout historyLay,
      @NonNull ImageView img, @NonNull TextView nameSexAgeTv,
      @NonNull LinearLayout noHaveConsultingLay,
      @NonNull LinearLayout patientClientConsultDoctorLay1,
      @NonNull ScrollView patientServiceTipLay,
      @NonNull LinearLayout patientTeleDoctorTipLay, @NonNull ProgressBar progressBar,
      @NonNull TextView seeMoreTv, @NonNull TextView text, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.caseTv = caseTv;
    this.closeLay = closeLay;
    this.consumeTimeTv = consumeTimeTv;
    this.countdownView = countdownView;
    this.createTimeTv = createTimeTv;
    this.doctorHeadIv = doctorHeadIv;
    this.doctorInfoTv = doctorInfoTv;
    this.emptyLay = emptyLay;
    this.feeTv = feeTv;
    this.haveConsultingLay = haveConsultingLay;
    this.historyLay = historyLay;
    this.img = img;
    this.nameSexAgeTv = nameSexAgeTv;
    this.noHaveConsultingLay = noHaveConsultingLay;
    this.patientClientConsultDoctorLay1 = patientClientConsultDoctorLay1;
    this.patientServiceTipLay = patientServiceTipLay;
    this.patientTeleDoctorTipLay = patientTeleDoctorTipLay;
    this.progressBar = progressBar;
    this.seeMoreTv = seeMoreTv;
    this.text = text;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that bind received, not a new inflation of the layout.
    return rootView;
  }

  @NonNull
  public static ActivityVideoBefore1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to be resolved against, and the
    // view stays unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBefore1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are generated from it. Attaching
    // is always false here, so the addView below is the one place where the view gets attached.
    View root = inflater.inflate(R.layout.activity_video_before1, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown while the root
    // is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBefore1Binding bind(@NonNull View rootView) {
    // Looks up every child view in order; the first missing one is reported by its field name.
    String missingId;
    // Each failed check breaks out of this labeled block to the single throw after it. The return
    // at the end of the block means that throw runs only after a break.
    missingId: {
      // Each cast assumes the view under that ID has the declared type; a mismatch throws
      // ClassCastException, not the NullPointerException below.
      TextView caseTv = (TextView) rootView.findViewById(R.id.case_tv);
      if (caseTv == null) {
        missingId = "caseTv";
        break missingId;
      }

      LinearLayout closeLay = (LinearLayout) rootView.findViewById(R.id.close_lay);
      if (closeLay == null) {
        // Example: if case_tv is found but close_lay is not, missingId becomes "closeLay". The
        // message then reports the Java field name, not the XML ID close_lay.
        missingId = "closeLay";
        break missingId;
      }

      TextView consumeTimeTv = (TextView) rootView.findViewById(R.id.consume_time_tv);
      if (consumeTimeTv == null) {
        missingId = "consumeTimeTv";
        break missingId;
      }

      CountdownView countdownView = (CountdownView) rootView.findViewById(R.id.countdown_view);
      if (countdownView == null) {
        missingId = "countdownView";
        break missingId;
      }

      TextView createTimeTv = (TextView) rootView.findViewById(R.id.create_time_tv);
      if (createTimeTv == null) {
        missingId = "createTimeTv";
        break missingId;
      }

      ImageView doctorHeadIv = (ImageView) rootView.findViewById(R.id.doctor_head_iv);
      if (doctorHeadIv == null) {
        missingId = "doctorHeadIv";
        break missingId;
      }

      TextView doctorInfoTv = (TextView) rootView.findViewById(R.id.doctor_info_tv);
      if (doctorInfoTv == null) {
        missingId = "doctorInfoTv";
        break missingId;
      }

      LinearLayout emptyLay = (LinearLayout) rootView.findViewById(R.id.empty_lay);
      if (emptyLay == null) {
        missingId = "emptyLay";
        break missingId;
      }

      TextView feeTv = (TextView) rootView.findViewById(R.id.fee_tv);
      if (feeTv == null) {
        missingId = "feeTv";
        break missingId;
      }

      LinearLayout haveConsultingLay = (LinearLayout) rootView.findViewById(R.id.have_consulting_lay);
      if (haveConsultingLay == null) {
        missingId = "haveConsultingLay";
        break missingId;
      }

      LinearLayout historyLay = (LinearLayout) rootView.findViewById(R.id.history_lay);
      if (historyLay == null) {
        missingId = "historyLay";
        break missingId;
      }

      ImageView img = (ImageView) rootView.findViewById(R.id.img);
      if (img == null) {
        missingId = "img";
        break missingId;
      }

      TextView nameSexAgeTv = (TextView) rootView.findViewById(R.id.name_sex_age_tv);
      if (nameSexAgeTv == null) {
        missingId = "nameSexAgeTv";
        break missingId;
      }

      LinearLayout noHaveConsultingLay = (LinearLayout) rootView.findViewById(R.id.no_have_consulting_lay);
      if (noHaveConsultingLay == null) {
        missingId = "noHaveConsultingLay";
        break missingId;
      }

      LinearLayout patientClientConsultDoctorLay1 = (LinearLayout) rootView.findViewById(R.id.patient_client_consult_doctor_lay1);
      if (patientClientConsultDoctorLay1 == null) {
        missingId = "patientClientConsultDoctorLay1";
        break missingId;
      }

      ScrollView patientServiceTipLay = (ScrollView) rootView.findViewById(R.id.patient_service_tip_lay);
      if (patientServiceTipLay == null) {
        missingId = "patientServiceTipLay";
        break missingId;
      }

      LinearLayout patientTeleDoctorTipLay = (LinearLayout) rootView.findViewById(R.id.patient_tele_doctor_tip_lay);
      if (patientTeleDoctorTipLay == null) {
        missingId = "patientTeleDoctorTipLay";
        break missingId;
      }

      // This XML ID is already camelCase, so here the reported name and the ID read the same.
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        missingId = "progressBar";
        break missingId;
      }

      TextView seeMoreTv = (TextView) rootView.findViewById(R.id.see_more_tv);
      if (seeMoreTv == null) {
        missingId = "seeMoreTv";
        break missingId;
      }

      TextView text = (TextView) rootView.findViewById(R.id.text);
      if (text == null) {
        missingId = "text";
        break missingId;
      }

      TextView tipTv = (TextView) rootView.findViewById(R.id.tip_tv);
      if (tipTv == null) {
        missingId = "tipTv";
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views. The root cast is the last step
      // before construction.
      return new ActivityVideoBefore1Binding((RelativeLayout) rootView, caseTv, closeLay,
          consumeTimeTv, countdownView, createTimeTv, doctorHeadIv, doctorInfoTv, emptyLay, feeTv,
          haveConsultingLay, historyLay, img, nameSexAgeTv, noHaveConsultingLay,
          patientClientConsultDoctorLay1, patientServiceTipLay, patientTeleDoctorTipLay,
          progressBar, seeMoreTv, text, tipTv);
    }
    // Once one view is missing, the views after it are never looked up, so the message names only
    // the first gap in field order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
