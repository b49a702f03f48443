/*
 * Binds nine child views of the activity_visit_prescribe_add_medicine_personal_info layout, under
 * a ConstraintLayout root, to final fields. The screen holds two tag flow layouts, two recycler
 * views, two linear layouts and three text views. Callers use inflate, which inflates the layout
 * and then calls bind, or call bind on an existing view. bind checks the IDs in field order, stops
 * at the first absent one and throws with that field name. Only when all nine resolve does it
 * build the instance, whose getRoot returns that same root.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.flowlayout.TagFlowLayout;

public final class ActivityVisitPrescribeAddMedicinePersonalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llVisitSelect;

  @NonNull
  public final RecyclerView rvSelectPic;

  @NonNull
  public final RecyclerView rvVisitMedication;

  /**
   * This field and tagFlowPersonal share the TagFlowLayout type, so only the order of the
   * constructor call decides which view lands in which field.
   */
  @NonNull
  public final TagFlowLayout tagFlowDiagnosis;

  @NonNull
  public final TagFlowLayout tagFlowPersonal;

  @NonNull
  public final TextView tvApplyMedicationHint;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final RTextView tvVisitPrescribeConfirm;

  /**
   * Private, reached only from bind. The parameters include same-typed pairs (LinearLayout,
   * RecyclerView, TagFlowLayout, TextView), so a swapped argument in bind would compile but bind
   * views to the wrong fields.
   */
  private ActivityVisitPrescribeAddMedicinePersonalInfoBinding(
      @NonNull ConstraintLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llVisitSelect, @NonNull RecyclerView rvSelectPic,
      @NonNull RecyclerView rvVisitMedication, @NonNull TagFlowLayout tagFlowDiagnosis,
      @NonNull TagFlowLayout tagFlowPersonal, @NonNull TextView tvApplyMedicationHint,
      @NonNull TextView tvTips, @NonNull RTextView tvVisitPrescribeConfirm) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llVisitSelect = llVisitSelect;
    this.rvSelectPic = rvSelectPic;
    this.rvVisitMedication = rvVisitMedication;
    this.tagFlowDiagnosis = tagFlowDiagnosis;
    this.tagFlowPersonal = tagFlowPersonal;
    this.tvApplyMedicationHint = tvApplyMedicationHint;
    this.tvTips = tvTips;
    this.tvVisitPrescribeConfirm = tvVisitPrescribeConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, unchanged.
    return rootView;
  }

  @NonNull
  public static ActivityVisitPrescribeAddMedicinePersonalInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout attributes get no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitPrescribeAddMedicinePersonalInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_visit_prescribe_add_medicine_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root already sits in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVisitPrescribeAddMedicinePersonalInfoBinding bind(@NonNull View rootView) {
    // Looks up every child view in order; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        missingId = "llBottom";
        break missingId;
      }

      LinearLayout llVisitSelect = (LinearLayout) rootView.findViewById(R.id.ll_visit_select);
      if (llVisitSelect == null) {
        missingId = "llVisitSelect";
        break missingId;
      }

      RecyclerView rvSelectPic = (RecyclerView) rootView.findViewById(R.id.rv_select_pic);
      if (rvSelectPic == null) {
        missingId = "rvSelectPic";
        break missingId;
      }

      RecyclerView rvVisitMedication = (RecyclerView) rootView.findViewById(R.id.rv_visit_medication);
      if (rvVisitMedication == null) {
        missingId = "rvVisitMedication";
        break missingId;
      }

      TagFlowLayout tagFlowDiagnosis = (TagFlowLayout) rootView.findViewById(R.id.tag_flow_diagnosis);
      if (tagFlowDiagnosis == null) {
        missingId = "tagFlowDiagnosis";
        break missingId;
      }

      TagFlowLayout tagFlowPersonal = (TagFlowLayout) rootView.findViewById(R.id.tag_flow_personal);
      if (tagFlowPersonal == null) {
        missingId = "tagFlowPersonal";
        break missingId;
      }

      TextView tvApplyMedicationHint = (TextView) rootView.findViewById(R.id.tv_apply_medication_hint);
      if (tvApplyMedicationHint == null) {
        missingId = "tvApplyMedicationHint";
        break missingId;
      }

      TextView tvTips = (TextView) rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        missingId = "tvTips";
        break missingId;
      }

      // The cast targets the imported RTextView type, so a plain TextView under
      // tv_visit_prescribe_confirm would fail with ClassCastException rather than the missing-view
      // error.
      RTextView tvVisitPrescribeConfirm = (RTextView) rootView.findViewById(R.id.tv_visit_prescribe_confirm);
      if (tvVisitPrescribeConfirm == null) {
        missingId = "tvVisitPrescribeConfirm";
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine lookups succeed.
      return new ActivityVisitPrescribeAddMedicinePersonalInfoBinding((ConstraintLayout) rootView, llBottom,
          llVisitSelect, rvSelectPic, rvVisitMedication, tagFlowDiagnosis, tagFlowPersonal,
          tvApplyMedicationHint, tvTips, tvVisitPrescribeConfirm);
    }
    // Example: if tag_flow_personal is missing, the first five lookups succeed and missingId
    // becomes "tagFlowPersonal". tvApplyMedicationHint, tvTips and tvVisitPrescribeConfirm are
    // then never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
