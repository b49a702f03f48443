/*
 * Binds the adapter_home_multifunction_lay layout, which has eighteen named child views. These are
 * container layouts, an ImageView and a TextView with matching names for four of the
 * RelativeLayout fields, plus kswzImg and kswzTv. Both inflate overloads build the tree and defer
 * to bind. bind looks up all eighteen ids from the root in the order the fields are declared, and
 * calls the private constructor only if none is missing. A returned binding therefore has every
 * field set, and the views are reached through these public fields instead of repeated
 * findViewById calls.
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

public final class AdapterHomeMultifunctionLayBinding implements ViewBinding {
  /**
   * Root LinearLayout of the inflated tree and the value getRoot returns; it is the same view that
   * bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeMulfunBuyDrugLay;

  @NonNull
  public final RelativeLayout homeMulfunFastAskLay;

  @NonNull
  public final LinearLayout homeMulfunFindDoctorLay;

  /**
   * homeMulfunGoldDoctor, homeMulfunNormalAsk, homeMulfunPharmacy and homeMulfunPhoneAsk each come
   * with an Iv ImageView field and a Tv TextView field. bind finds those from the root, not from
   * inside the RelativeLayout, so nothing here checks that they are nested in it.
   */
  @NonNull
  public final RelativeLayout homeMulfunGoldDoctor;

  @NonNull
  public final ImageView homeMulfunGoldDoctorIv;

  @NonNull
  public final TextView homeMulfunGoldDoctorTv;

  @NonNull
  public final LinearLayout homeMulfunInsuranceLay;

  @NonNull
  public final RelativeLayout homeMulfunNormalAsk;

  @NonNull
  public final ImageView homeMulfunNormalAskIv;

  @NonNull
  public final TextView homeMulfunNormalAskTv;

  @NonNull
  public final RelativeLayout homeMulfunPharmacy;

  @NonNull
  public final ImageView homeMulfunPharmacyIv;

  @NonNull
  public final TextView homeMulfunPharmacyTv;

  @NonNull
  public final RelativeLayout homeMulfunPhoneAsk;

  @NonNull
  public final ImageView homeMulfunPhoneAskIv;

  @NonNull
  public final TextView homeMulfunPhoneAskTv;

  /**
   * kswzImg and kswzTv are the last two lookups in bind, so they are reported missing only after
   * all sixteen earlier ids were found.
   */
  @NonNull
  public final ImageView kswzImg;

  @NonNull
  public final TextView kswzTv;

  /**
   * Parameter order must match the argument order in bind's return. Several parameters share a
   * type, so a swap between two TextViews or two ImageViews would still compile.
   */
  private AdapterHomeMultifunctionLayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeMulfunBuyDrugLay, @NonNull RelativeLayout homeMulfunFastAskLay,
      @NonNull LinearLayout homeMulfunFindDoctorLay, @NonNull RelativeLayout homeMulfunGoldDoctor,
      @NonNull ImageView homeMulfunGoldDoctorIv, @NonNull TextView homeMulfunGoldDoctorTv,
      @NonNull LinearLayout homeMulfunInsuranceLay, @NonNull RelativeLayout homeMulfunNormalAsk,
      @NonNull ImageView homeMulfunNormalAskIv, @NonNull TextView homeMulfunNormalAskTv,
      @NonNull RelativeLayout homeMulfunPharmacy, @NonNull ImageView homeMulfunPharmacyIv,
      @NonNull TextView homeMulfunPharmacyTv, @NonNull RelativeLayout homeMulfunPhoneAsk,
      @NonNull ImageView homeMulfunPhoneAskIv, @NonNull TextView homeMulfunPhoneAskTv,
      @NonNull ImageView kswzImg, @NonNull TextView kswzTv) {
    this.rootView = rootView;
    this.homeMulfunBuyDrugLay = homeMulfunBuyDrugLay;
    this.homeMulfunFastAskLay = homeMulfunFastAskLay;
    this.homeMulfunFindDoctorLay = homeMulfunFindDoctorLay;
    this.homeMulfunGoldDoctor = homeMulfunGoldDoctor;
    this.homeMulfunGoldDoctorIv = homeMulfunGoldDoctorIv;
    this.homeMulfunGoldDoctorTv = homeMulfunGoldDoctorTv;
    this.homeMulfunInsuranceLay = homeMulfunInsuranceLay;
    this.homeMulfunNormalAsk = homeMulfunNormalAsk;
    this.homeMulfunNormalAskIv = homeMulfunNormalAskIv;
    this.homeMulfunNormalAskTv = homeMulfunNormalAskTv;
    this.homeMulfunPharmacy = homeMulfunPharmacy;
    this.homeMulfunPharmacyIv = homeMulfunPharmacyIv;
    this.homeMulfunPharmacyTv = homeMulfunPharmacyTv;
    this.homeMulfunPhoneAsk = homeMulfunPhoneAsk;
    this.homeMulfunPhoneAskIv = homeMulfunPhoneAskIv;
    this.homeMulfunPhoneAskTv = homeMulfunPhoneAskTv;
    this.kswzImg = kswzImg;
    this.kswzTv = kswzTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeMultifunctionLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeMultifunctionLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent. The
    // decision to add the root is left to attachToParent below.
    View root = inflater.inflate(R.layout.adapter_home_multifunction_lay, parent, false);
    // A true attachToParent requires a non-null parent; the root is appended as the parent's last
    // child before the lookups run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeMultifunctionLayBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its binding name.
    int id;
    String missingId;
    // Every null lookup breaks to the throw after this block, with missingId holding the label of
    // the step that failed. For example, if only home_mulfun_pharmacyIv were absent, eleven
    // lookups would succeed and the twelfth would break. The message would then read Missing
    // required view with ID: homeMulfunPharmacyIv. If several ids are absent, only the earliest in
    // this order is reported.
    missingId: {
      // findViewById returns the first match it reaches in the tree. If two children shared an id,
      // the binding would hold whichever the search finds first.
      id = R.id.home_mulfun_buy_drug_lay;
      missingId = "homeMulfunBuyDrugLay";
      LinearLayout homeMulfunBuyDrugLay = rootView.findViewById(id);
      if (homeMulfunBuyDrugLay == null) {
        break missingId;
      }

      id = R.id.home_mulfun_fast_ask_lay;
      missingId = "homeMulfunFastAskLay";
      RelativeLayout homeMulfunFastAskLay = rootView.findViewById(id);
      if (homeMulfunFastAskLay == null) {
        break missingId;
      }

      id = R.id.home_mulfun_find_doctor_lay;
      missingId = "homeMulfunFindDoctorLay";
      LinearLayout homeMulfunFindDoctorLay = rootView.findViewById(id);
      if (homeMulfunFindDoctorLay == null) {
        break missingId;
      }

      id = R.id.home_mulfun_gold_doctor;
      missingId = "homeMulfunGoldDoctor";
      RelativeLayout homeMulfunGoldDoctor = rootView.findViewById(id);
      if (homeMulfunGoldDoctor == null) {
        break missingId;
      }

      id = R.id.home_mulfun_gold_doctorIv;
      missingId = "homeMulfunGoldDoctorIv";
      ImageView homeMulfunGoldDoctorIv = rootView.findViewById(id);
      if (homeMulfunGoldDoctorIv == null) {
        break missingId;
      }

      id = R.id.home_mulfun_gold_doctorTv;
      missingId = "homeMulfunGoldDoctorTv";
      TextView homeMulfunGoldDoctorTv = rootView.findViewById(id);
      if (homeMulfunGoldDoctorTv == null) {
        break missingId;
      }

      id = R.id.home_mulfun_insurance_lay;
      missingId = "homeMulfunInsuranceLay";
      LinearLayout homeMulfunInsuranceLay = rootView.findViewById(id);
      if (homeMulfunInsuranceLay == null) {
        break missingId;
      }

      id = R.id.home_mulfun_normal_ask;
      missingId = "homeMulfunNormalAsk";
      RelativeLayout homeMulfunNormalAsk = rootView.findViewById(id);
      if (homeMulfunNormalAsk == null) {
        break missingId;
      }

      id = R.id.home_mulfun_normal_askIv;
      missingId = "homeMulfunNormalAskIv";
      ImageView homeMulfunNormalAskIv = rootView.findViewById(id);
      if (homeMulfunNormalAskIv == null) {
        break missingId;
      }

      id = R.id.home_mulfun_normal_askTv;
      missingId = "homeMulfunNormalAskTv";
      TextView homeMulfunNormalAskTv = rootView.findViewById(id);
      if (homeMulfunNormalAskTv == null) {
        break missingId;
      }

      id = R.id.home_mulfun_pharmacy;
      missingId = "homeMulfunPharmacy";
      RelativeLayout homeMulfunPharmacy = rootView.findViewById(id);
      if (homeMulfunPharmacy == null) {
        break missingId;
      }

      id = R.id.home_mulfun_pharmacyIv;
      missingId = "homeMulfunPharmacyIv";
      ImageView homeMulfunPharmacyIv = rootView.findViewById(id);
      if (homeMulfunPharmacyIv == null) {
        break missingId;
      }

      id = R.id.home_mulfun_pharmacyTv;
      missingId = "homeMulfunPharmacyTv";
      TextView homeMulfunPharmacyTv = rootView.findViewById(id);
      if (homeMulfunPharmacyTv == null) {
        break missingId;
      }

      id = R.id.home_mulfun_phone_ask;
      missingId = "homeMulfunPhoneAsk";
      RelativeLayout homeMulfunPhoneAsk = rootView.findViewById(id);
      if (homeMulfunPhoneAsk == null) {
        break missingId;
      }

      id = R.id.home_mulfun_phone_askIv;
      missingId = "homeMulfunPhoneAskIv";
      ImageView homeMulfunPhoneAskIv = rootView.findViewById(id);
      if (homeMulfunPhoneAskIv == null) {
        break missingId;
      }

      id = R.id.home_mulfun_phone_askTv;
      missingId = "homeMulfunPhoneAskTv";
      TextView homeMulfunPhoneAskTv = rootView.findViewById(id);
      if (homeMulfunPhoneAskTv == null) {
        break missingId;
      }

      id = R.id.kswz_img;
      missingId = "kswzImg";
      ImageView kswzImg = rootView.findViewById(id);
      if (kswzImg == null) {
        break missingId;
      }

      id = R.id.kswz_tv;
      missingId = "kswzTv";
      TextView kswzTv = rootView.findViewById(id);
      if (kswzTv == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null views. The root must be a
      // LinearLayout for the cast to succeed; otherwise a ClassCastException is thrown instead of
      // the missing-view error.
      return new AdapterHomeMultifunctionLayBinding((LinearLayout) rootView, homeMulfunBuyDrugLay,
          homeMulfunFastAskLay, homeMulfunFindDoctorLay, homeMulfunGoldDoctor,
          homeMulfunGoldDoctorIv, homeMulfunGoldDoctorTv, homeMulfunInsuranceLay,
          homeMulfunNormalAsk, homeMulfunNormalAskIv, homeMulfunNormalAskTv, homeMulfunPharmacy,
          homeMulfunPharmacyIv, homeMulfunPharmacyTv, homeMulfunPhoneAsk, homeMulfunPhoneAskIv,
          homeMulfunPhoneAskTv, kswzImg, kswzTv);
    }
    // The message carries the binding label, not the numeric id, although id still holds the
    // resource id of the failed lookup at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
