/*
 * Gives typed access to the views of the activity_tele_before layout, whose root is a
 * RelativeLayout. The inflate overloads produce the view tree and delegate to bind. bind resolves
 * 19 required views by ID in declaration order and passes them to the private constructor in that
 * same order. If any lookup returns null, bind stops at once and throws a NullPointerException
 * naming that view's field. Every field holds a view directly; none is a nested binding.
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

import cn.iwgang.countdownview.CountdownView;

import com.selrero.perfectdoc.R;

public final class ActivityTeleBeforeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView caseTv;

  @NonNull
  public final LinearLayout closeLay;

  @NonNull
  public final TextView consumeTimeTv;

  /**
   * Typed as the library's CountdownView, so the view with ID countdown_view must be of that
   * class, or the assignment in bind fails with a ClassCastException.
   */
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
  public final LinearLayout patientClientConsultDoctorLay;

  @NonNull
  public final LinearLayout patientTeleDoctorTipLay;

  @NonNull
  public final TextView seeMoreTv;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tip1Tv;

  /**
   * Private and reached only from bind, which supplies every argument already checked for null.
   */
  private ActivityTeleBeforeBinding(@NonNull RelativeLayout rootView, @NonNull TextView caseTv,
      @NonNull LinearLayout closeLay, @NonNull TextView consumeTimeTv,
      @NonNull CountdownView countdownView, @NonNull TextView createTimeTv,
      @NonNull ImageView doctorHeadIv, @NonNull TextView doctorInfoTv,
      @NonNull LinearLayout emptyLay, @NonNull TextView feeTv,
      @NonNull LinearLayout haveConsultingLay, @NonNull LinearLayout historyLay,
      @NonNull ImageView img, @NonNull TextView nameSexAgeTv,
      @NonNull LinearLayout noHaveConsultingLay,
      @NonNull LinearLayout patientClientConsultDoctorLay,
      @NonNull LinearLayout patientTeleDoctorTipLay, @NonNull TextView seeMoreTv,
      @NonNull TextView text, @NonNull TextView tip1Tv) {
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
    this.patientClientConsultDoctorLay = patientClientConsultDoctorLay;
    this.patientTeleDoctorTipLay = patientTeleDoctorTipLay;
    this.seeMoreTv = seeMoreTv;
    this.text = text;
    this.tip1Tv = tip1Tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeleBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeleBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching happens below through addView,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_tele_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeleBeforeBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets each failed check jump straight to the throw with missingId still
    // naming the view being sought; once an earlier view fails, no later view is looked up.
    missingId: {
      missingId = "caseTv";
      TextView caseTv = rootView.findViewById(R.id.case_tv);
      if (caseTv == null) {
        break missingId;
      }

      missingId = "closeLay";
      LinearLayout closeLay = rootView.findViewById(R.id.close_lay);
      if (closeLay == null) {
        break missingId;
      }

      missingId = "consumeTimeTv";
      TextView consumeTimeTv = rootView.findViewById(R.id.consume_time_tv);
      if (consumeTimeTv == null) {
        break missingId;
      }

      missingId = "countdownView";
      CountdownView countdownView = rootView.findViewById(R.id.countdown_view);
      if (countdownView == null) {
        break missingId;
      }

      missingId = "createTimeTv";
      TextView createTimeTv = rootView.findViewById(R.id.create_time_tv);
      if (createTimeTv == null) {
        break missingId;
      }

      missingId = "doctorHeadIv";
      ImageView doctorHeadIv = rootView.findViewById(R.id.doctor_head_iv);
      if (doctorHeadIv == null) {
        break missingId;
      }

      missingId = "doctorInfoTv";
      TextView doctorInfoTv = rootView.findViewById(R.id.doctor_info_tv);
      if (doctorInfoTv == null) {
        break missingId;
      }

      missingId = "emptyLay";
      LinearLayout emptyLay = rootView.findViewById(R.id.empty_lay);
      if (emptyLay == null) {
        break missingId;
      }

      missingId = "feeTv";
      TextView feeTv = rootView.findViewById(R.id.fee_tv);
      if (feeTv == null) {
        break missingId;
      }

      missingId = "haveConsultingLay";
      LinearLayout haveConsultingLay = rootView.findViewById(R.id.have_consulting_lay);
      if (haveConsultingLay == null) {
        break missingId;
      }

      missingId = "historyLay";
      LinearLayout historyLay = rootView.findViewById(R.id.history_lay);
      if (historyLay == null) {
        break missingId;
      }

      missingId = "img";
      // The resource ID img matches the field name exactly, so the message for its absence reads
      // Missing required view with ID: img.
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      missingId = "nameSexAgeTv";
      TextView nameSexAgeTv = rootView.findViewById(R.id.name_sex_age_tv);
      if (nameSexAgeTv == null) {
        break missingId;
      }

      missingId = "noHaveConsultingLay";
      LinearLayout noHaveConsultingLay = rootView.findViewById(R.id.no_have_consulting_lay);
      if (noHaveConsultingLay == null) {
        break missingId;
      }

      missingId = "patientClientConsultDoctorLay";
      LinearLayout patientClientConsultDoctorLay =
          rootView.findViewById(R.id.patient_client_consult_doctor_lay);
      if (patientClientConsultDoctorLay == null) {
        break missingId;
      }

      missingId = "patientTeleDoctorTipLay";
      LinearLayout patientTeleDoctorTipLay = rootView.findViewById(R.id.patient_tele_doctor_tip_lay);
      if (patientTeleDoctorTipLay == null) {
        break missingId;
      }

      missingId = "seeMoreTv";
      TextView seeMoreTv = rootView.findViewById(R.id.see_more_tv);
      if (seeMoreTv == null) {
        break missingId;
      }

      missingId = "text";
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      missingId = "tip1Tv";
      // The field tip1Tv maps to the resource ID tip_1_tv; the missing-view message uses the field
      // spelling.
      TextView tip1Tv = rootView.findViewById(R.id.tip_1_tv);
      if (tip1Tv == null) {
        break missingId;
      }

      // Reached only after all 19 checks pass; for example, a layout lacking see_more_tv breaks
      // out at the seeMoreTv step, so text and tip1Tv are never looked up.
      return new ActivityTeleBeforeBinding((RelativeLayout) rootView, caseTv, closeLay,
          consumeTimeTv, countdownView, createTimeTv, doctorHeadIv, doctorInfoTv, emptyLay, feeTv,
          haveConsultingLay, historyLay, img, nameSexAgeTv, noHaveConsultingLay,
          patientClientConsultDoctorLay, patientTeleDoctorTipLay, seeMoreTv, text, tip1Tv);
    }
    // The exception carries the field name; for example, Missing required view with ID: feeTv when
    // fee_tv is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
