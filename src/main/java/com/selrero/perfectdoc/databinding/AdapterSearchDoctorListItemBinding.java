/*
 * Gives typed access to the sixteen child views of the adapter_search_doctor_list_item layout,
 * whose root is a LinearLayout. The inflate overloads inflate that layout and pass its root to
 * bind. bind resolves the child ids in a fixed order and calls the private constructor only when
 * every one is found, so a built instance never holds a null field. Callers read the public final
 * fields and getRoot, and no field changes after construction.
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

public final class AdapterSearchDoctorListItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  /**
   * Typed as plain View, so only View methods such as visibility changes are available on it
   * without a cast. topline is typed the same way.
   */
  @NonNull
  public final View centreline;

  @NonNull
  public final LinearLayout consultingLl;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final View topline;

  @NonNull
  public final TextView tvConsulting;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView askNumTv;

  @NonNull
  public final TextView goodTv;

  @NonNull
  public final TextView hosLevelTv;

  @NonNull
  public final TextView hospitalTv;

  @NonNull
  public final ImageView doctorImage;

  @NonNull
  public final TextView keshiTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only place an instance is created. Most parameters share the type
   * TextView, so a reordered argument in bind's constructor call would still compile while
   * pointing fields at the wrong views; keep this order and the call's order matched.
   */
  private AdapterSearchDoctorListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull View centreline, @NonNull LinearLayout consultingLl,
      @NonNull LinearLayout phoneLl, @NonNull View topline, @NonNull TextView tvConsulting,
      @NonNull TextView tvPhone, @NonNull TextView askNumTv, @NonNull TextView goodTv,
      @NonNull TextView hosLevelTv, @NonNull TextView hospitalTv, @NonNull ImageView doctorImage,
      @NonNull TextView keshiTv, @NonNull TextView nameTv, @NonNull TextView timeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.centreline = centreline;
    this.consultingLl = consultingLl;
    this.phoneLl = phoneLl;
    this.topline = topline;
    this.tvConsulting = tvConsulting;
    this.tvPhone = tvPhone;
    this.askNumTv = askNumTv;
    this.goodTv = goodTv;
    this.hosLevelTv = hosLevelTv;
    this.hospitalTv = hospitalTv;
    this.doctorImage = doctorImage;
    this.keshiTv = keshiTv;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchDoctorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchDoctorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent always false so the parent only supplies layout parameters. The
    // root is added afterwards only when attachToParent is true, which then needs a non-null
    // parent or parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_search_doctor_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchDoctorListItemBinding bind(@NonNull View rootView) {
    // missingId holds the binding name of the view being looked up
    String missingId;
    // missingId is set before each lookup, so a break leaves the name of the first view that was
    // not found. Later views are then never searched for.
    missingId: {
      // The names recorded here come from the layout ids, not from the field names. A missing
      // bottomLl is reported as adapterLookDoctorListItemBottomLl, and a missing askNumTv as
      // publicDoctorInformationAsknumTv, so search for the id when reading the error.
      missingId = "adapterLookDoctorListItemBottomLl";
      LinearLayout bottomLl = rootView.findViewById(R.id.adapter_look_doctor_list_item_bottomLl);
      if (bottomLl == null) {
        break missingId;
      }

      missingId = "adapterLookDoctorListItemCentreline";
      View centreline = rootView.findViewById(R.id.adapter_look_doctor_list_item_centreline);
      if (centreline == null) {
        break missingId;
      }

      missingId = "adapterLookDoctorListItemConsultingLl";
      LinearLayout consultingLl = rootView.findViewById(R.id.adapter_look_doctor_list_item_consulting_ll);
      if (consultingLl == null) {
        break missingId;
      }

      missingId = "adapterLookDoctorListItemPhoneLl";
      LinearLayout phoneLl = rootView.findViewById(R.id.adapter_look_doctor_list_item_phone_ll);
      if (phoneLl == null) {
        break missingId;
      }

      missingId = "adapterLookDoctorListItemTopline";
      View topline = rootView.findViewById(R.id.adapter_look_doctor_list_item_topline);
      if (topline == null) {
        break missingId;
      }

      missingId = "adapterLookDoctorListItemTvConsulting";
      TextView tvConsulting = rootView.findViewById(R.id.adapter_look_doctor_list_item_tv_consulting);
      if (tvConsulting == null) {
        break missingId;
      }

      missingId = "adapterLookDoctorListItemTvPhone";
      TextView tvPhone = rootView.findViewById(R.id.adapter_look_doctor_list_item_tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      // From here on the ids carry the public_doctor_information prefix, while the earlier seven
      // use adapter_look_doctor_list_item. The layout must define views under both sets of ids for
      // bind to succeed.
      missingId = "publicDoctorInformationAsknumTv";
      TextView askNumTv = rootView.findViewById(R.id.public_doctor_information_asknum_tv);
      if (askNumTv == null) {
        break missingId;
      }

      missingId = "publicDoctorInformationGoodTv";
      TextView goodTv = rootView.findViewById(R.id.public_doctor_information_good_tv);
      if (goodTv == null) {
        break missingId;
      }

      missingId = "publicDoctorInformationHoslevelTv";
      TextView hosLevelTv = rootView.findViewById(R.id.public_doctor_information_hoslevel_tv);
      if (hosLevelTv == null) {
        break missingId;
      }

      missingId = "publicDoctorInformationHospitalTv";
      TextView hospitalTv = rootView.findViewById(R.id.public_doctor_information_hospital_tv);
      if (hospitalTv == null) {
        break missingId;
      }

      missingId = "publicDoctorInformationIv";
      // The field is named doctorImage, but the id looked up is public_doctor_information_iv and
      // the name reported on failure is publicDoctorInformationIv.
      ImageView doctorImage = rootView.findViewById(R.id.public_doctor_information_iv);
      if (doctorImage == null) {
        break missingId;
      }

      missingId = "publicDoctorInformationKeshiTv";
      TextView keshiTv = rootView.findViewById(R.id.public_doctor_information_keshi_tv);
      if (keshiTv == null) {
        break missingId;
      }

      missingId = "publicDoctorInformationNameTv";
      TextView nameTv = rootView.findViewById(R.id.public_doctor_information_name_tv);
      if (nameTv == null) {
        break missingId;
      }

      missingId = "publicDoctorInformationTimeTv";
      TextView timeTv = rootView.findViewById(R.id.public_doctor_information_time_tv);
      if (timeTv == null) {
        break missingId;
      }

      missingId = "publicDoctorInformationTitleTv";
      TextView titleTv = rootView.findViewById(R.id.public_doctor_information_title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast throws ClassCastException if the
      // bound view is not a LinearLayout.
      return new AdapterSearchDoctorListItemBinding((LinearLayout) rootView, bottomLl, centreline,
          consultingLl, phoneLl, topline, tvConsulting, tvPhone, askNumTv, goodTv, hosLevelTv,
          hospitalTv, doctorImage, keshiTv, nameTv, timeTv, titleTv);
    }
    // Reached only through a break, with missingId naming the first view that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
