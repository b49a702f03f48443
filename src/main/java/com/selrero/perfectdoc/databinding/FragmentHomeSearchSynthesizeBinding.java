/*
 * Wraps the combined search-results view tree: four sections (doctor, hospital, medicine, popular
 * science), each with a container, a RecyclerView, a title and a "more" TextView. Three dividers,
 * a scroll container and a fragment container complete the tree. inflate builds the hierarchy from
 * the layout resource and passes the root to bind. bind resolves all twenty-one children in turn
 * and constructs the holder only when every one exists. The fields are public and final, so after
 * a successful bind callers read each section's views directly from the instance.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class FragmentHomeSearchSynthesizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Here layoutContent is a NestedScrollView, while the popular-science binding's field of the
   * same name is a LinearLayout. Code shared between the two screens cannot treat this field as
   * one type.
   */
  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final RelativeLayout layoutDoctor;

  @NonNull
  public final RelativeLayout layoutHospital;

  @NonNull
  public final RelativeLayout layoutMedicine;

  @NonNull
  public final RelativeLayout layoutPopularScience;

  @NonNull
  public final RecyclerView rvDoctor;

  @NonNull
  public final RecyclerView rvHospital;

  @NonNull
  public final RecyclerView rvMedicine;

  @NonNull
  public final RecyclerView rvPopularScience;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvHospitalTitle;

  @NonNull
  public final TextView tvMedicineTitle;

  @NonNull
  public final TextView tvMoreDoctor;

  @NonNull
  public final TextView tvMoreHospital;

  @NonNull
  public final TextView tvMoreMedicine;

  @NonNull
  public final TextView tvMorePopularScience;

  @NonNull
  public final TextView tvPopularScienceTitle;

  /**
   * Only the hospital, medicine and popular-science sections have a divider field. The doctor
   * section has none, so code that loops over sections must not expect four dividers.
   */
  @NonNull
  public final View viewHospitalDivider;

  @NonNull
  public final View viewMedicineDivider;

  @NonNull
  public final View viewPopularScienceDivider;

  /**
   * All twenty-two arguments come from the single call in bind, in the same order as the fields.
   * Adding or reordering a parameter means changing that call to match.
   */
  private FragmentHomeSearchSynthesizeBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull NestedScrollView layoutContent, @NonNull RelativeLayout layoutDoctor,
      @NonNull RelativeLayout layoutHospital, @NonNull RelativeLayout layoutMedicine,
      @NonNull RelativeLayout layoutPopularScience, @NonNull RecyclerView rvDoctor,
      @NonNull RecyclerView rvHospital, @NonNull RecyclerView rvMedicine,
      @NonNull RecyclerView rvPopularScience, @NonNull TextView tvDoctorTitle,
      @NonNull TextView tvHospitalTitle, @NonNull TextView tvMedicineTitle,
      @NonNull TextView tvMoreDoctor, @NonNull TextView tvMoreHospital,
      @NonNull TextView tvMoreMedicine, @NonNull TextView tvMorePopularScience,
      @NonNull TextView tvPopularScienceTitle, @NonNull View viewHospitalDivider,
      @NonNull View viewMedicineDivider, @NonNull View viewPopularScienceDivider) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.layoutContent = layoutContent;
    this.layoutDoctor = layoutDoctor;
    this.layoutHospital = layoutHospital;
    this.layoutMedicine = layoutMedicine;
    this.layoutPopularScience = layoutPopularScience;
    this.rvDoctor = rvDoctor;
    this.rvHospital = rvHospital;
    this.rvMedicine = rvMedicine;
    this.rvPopularScience = rvPopularScience;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvHospitalTitle = tvHospitalTitle;
    this.tvMedicineTitle = tvMedicineTitle;
    this.tvMoreDoctor = tvMoreDoctor;
    this.tvMoreHospital = tvMoreHospital;
    this.tvMoreMedicine = tvMoreMedicine;
    this.tvMorePopularScience = tvMorePopularScience;
    this.tvPopularScienceTitle = tvPopularScienceTitle;
    this.viewHospitalDivider = viewHospitalDivider;
    this.viewMedicineDivider = viewMedicineDivider;
    this.viewPopularScienceDivider = viewPopularScienceDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSearchSynthesizeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false for attaching give a detached root whose layout attributes are not
    // applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchSynthesizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it afterwards when asked. That path needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_search_synthesize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSearchSynthesizeBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before every lookup, so when a lookup returns null, the break leaves the
    // field name of that view for the exception below. The lookups run in alphabetical order of
    // field name, and that order decides which name is reported when more than one view is absent.
    missingId: {
      missingId = "fragmentContainerView";
      FragmentContainerView fragmentContainerView = rootView.findViewById(R.id.fragmentContainerView);
      if (fragmentContainerView == null) {
        break missingId;
      }

      missingId = "layoutContent";
      NestedScrollView layoutContent = rootView.findViewById(R.id.layoutContent);
      if (layoutContent == null) {
        break missingId;
      }

      missingId = "layoutDoctor";
      RelativeLayout layoutDoctor = rootView.findViewById(R.id.layoutDoctor);
      if (layoutDoctor == null) {
        break missingId;
      }

      missingId = "layoutHospital";
      RelativeLayout layoutHospital = rootView.findViewById(R.id.layoutHospital);
      if (layoutHospital == null) {
        break missingId;
      }

      missingId = "layoutMedicine";
      RelativeLayout layoutMedicine = rootView.findViewById(R.id.layoutMedicine);
      if (layoutMedicine == null) {
        break missingId;
      }

      missingId = "layoutPopularScience";
      RelativeLayout layoutPopularScience = rootView.findViewById(R.id.layoutPopularScience);
      if (layoutPopularScience == null) {
        break missingId;
      }

      missingId = "rvDoctor";
      RecyclerView rvDoctor = rootView.findViewById(R.id.rvDoctor);
      if (rvDoctor == null) {
        break missingId;
      }

      missingId = "rvHospital";
      RecyclerView rvHospital = rootView.findViewById(R.id.rvHospital);
      if (rvHospital == null) {
        break missingId;
      }

      missingId = "rvMedicine";
      RecyclerView rvMedicine = rootView.findViewById(R.id.rvMedicine);
      if (rvMedicine == null) {
        break missingId;
      }

      missingId = "rvPopularScience";
      RecyclerView rvPopularScience = rootView.findViewById(R.id.rvPopularScience);
      if (rvPopularScience == null) {
        break missingId;
      }

      missingId = "tvDoctorTitle";
      // From this lookup on, several resource ids use underscores (tv_doctor_title,
      // view_hospital_divider and others), while the error text keeps the camel-case field name. A
      // failure here therefore reports tvDoctorTitle rather than the id as written in the layout.
      TextView tvDoctorTitle = rootView.findViewById(R.id.tv_doctor_title);
      if (tvDoctorTitle == null) {
        break missingId;
      }

      missingId = "tvHospitalTitle";
      TextView tvHospitalTitle = rootView.findViewById(R.id.tv_hospital_title);
      if (tvHospitalTitle == null) {
        break missingId;
      }

      missingId = "tvMedicineTitle";
      TextView tvMedicineTitle = rootView.findViewById(R.id.tv_medicine_title);
      if (tvMedicineTitle == null) {
        break missingId;
      }

      missingId = "tvMoreDoctor";
      TextView tvMoreDoctor = rootView.findViewById(R.id.tvMoreDoctor);
      if (tvMoreDoctor == null) {
        break missingId;
      }

      missingId = "tvMoreHospital";
      TextView tvMoreHospital = rootView.findViewById(R.id.tvMoreHospital);
      if (tvMoreHospital == null) {
        break missingId;
      }

      missingId = "tvMoreMedicine";
      TextView tvMoreMedicine = rootView.findViewById(R.id.tvMoreMedicine);
      if (tvMoreMedicine == null) {
        break missingId;
      }

      missingId = "tvMorePopularScience";
      TextView tvMorePopularScience = rootView.findViewById(R.id.tvMorePopularScience);
      if (tvMorePopularScience == null) {
        break missingId;
      }

      missingId = "tvPopularScienceTitle";
      TextView tvPopularScienceTitle = rootView.findViewById(R.id.tv_popular_science_title);
      if (tvPopularScienceTitle == null) {
        break missingId;
      }

      missingId = "viewHospitalDivider";
      // The divider lookups are typed as plain View, so any view under these ids will do. The
      // typed lookups above throw ClassCastException at assignment if the view found has another
      // class.
      View viewHospitalDivider = rootView.findViewById(R.id.view_hospital_divider);
      if (viewHospitalDivider == null) {
        break missingId;
      }

      missingId = "viewMedicineDivider";
      View viewMedicineDivider = rootView.findViewById(R.id.view_medicine_divider);
      if (viewMedicineDivider == null) {
        break missingId;
      }

      missingId = "viewPopularScienceDivider";
      View viewPopularScienceDivider = rootView.findViewById(R.id.view_popular_science_divider);
      if (viewPopularScienceDivider == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, which getRoot then returns without
      // further checks.
      return new FragmentHomeSearchSynthesizeBinding((RelativeLayout) rootView,
          fragmentContainerView, layoutContent, layoutDoctor, layoutHospital, layoutMedicine,
          layoutPopularScience, rvDoctor, rvHospital, rvMedicine, rvPopularScience, tvDoctorTitle,
          tvHospitalTitle, tvMedicineTitle, tvMoreDoctor, tvMoreHospital, tvMoreMedicine,
          tvMorePopularScience, tvPopularScienceTitle, viewHospitalDivider, viewMedicineDivider,
          viewPopularScienceDivider);
    }
    // Reached only through a break, so missingId always names the field whose lookup just returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
