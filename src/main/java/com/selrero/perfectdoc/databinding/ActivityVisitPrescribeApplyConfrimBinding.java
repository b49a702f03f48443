/*
 * Binds nine child views of the activity_visit_prescribe_apply_confrim layout, under a
 * ConstraintLayout root, to final fields. Eight of its IDs match those of the add-medicine
 * binding, with ll_visit_medication_add in place of tv_tips. Both inflate overloads end in bind.
 * bind either resolves all nine IDs in field order and builds the instance, or throws on the first
 * absent one with its field name. Nothing is kept beyond the root and its children.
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

public final class ActivityVisitPrescribeApplyConfrimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * This view exists only in this layout's binding, not in the add-medicine one; bind checks it
   * second, right after ll_bottom.
   */
  @NonNull
  public final LinearLayout llVisitMedicationAdd;

  @NonNull
  public final LinearLayout llVisitSelect;

  @NonNull
  public final RecyclerView rvSelectPic;

  @NonNull
  public final RecyclerView rvVisitMedication;

  /**
   * Same type as tagFlowPersonal, so the constructor call's order alone keeps the two apart.
   */
  @NonNull
  public final TagFlowLayout tagFlowDiagnosis;

  @NonNull
  public final TagFlowLayout tagFlowPersonal;

  @NonNull
  public final TextView tvApplyMedicationHint;

  @NonNull
  public final RTextView tvVisitPrescribeConfirm;

  /**
   * Private, reached only from bind. The parameters come with three LinearLayouts, two
   * RecyclerViews and two TagFlowLayouts, so a swapped argument would compile but bind the wrong
   * view.
   */
  private ActivityVisitPrescribeApplyConfrimBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llVisitMedicationAdd,
      @NonNull LinearLayout llVisitSelect, @NonNull RecyclerView rvSelectPic,
      @NonNull RecyclerView rvVisitMedication, @NonNull TagFlowLayout tagFlowDiagnosis,
      @NonNull TagFlowLayout tagFlowPersonal, @NonNull TextView tvApplyMedicationHint,
      @NonNull RTextView tvVisitPrescribeConfirm) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llVisitMedicationAdd = llVisitMedicationAdd;
    this.llVisitSelect = llVisitSelect;
    this.rvSelectPic = rvSelectPic;
    this.rvVisitMedication = rvVisitMedication;
    this.tagFlowDiagnosis = tagFlowDiagnosis;
    this.tagFlowPersonal = tagFlowPersonal;
    this.tvApplyMedicationHint = tvApplyMedicationHint;
    this.tvVisitPrescribeConfirm = tvVisitPrescribeConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received; it is not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityVisitPrescribeApplyConfrimBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the view stays unattached and its root layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitPrescribeApplyConfrimBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. With attachToParent true, addView below attaches
    // the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_visit_prescribe_apply_confrim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows any attach, so a failed lookup throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVisitPrescribeApplyConfrimBinding bind(@NonNull View rootView) {
    // Looks up every child view in order; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        missingId = "llBottom";
        break missingId;
      }

      LinearLayout llVisitMedicationAdd = (LinearLayout) rootView.findViewById(R.id.ll_visit_medication_add);
      if (llVisitMedicationAdd == null) {
        missingId = "llVisitMedicationAdd";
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

      // The cast requires the imported RTextView type; a plain TextView under this ID gives
      // ClassCastException, not the missing-view message.
      RTextView tvVisitPrescribeConfirm = (RTextView) rootView.findViewById(R.id.tv_visit_prescribe_confirm);
      if (tvVisitPrescribeConfirm == null) {
        missingId = "tvVisitPrescribeConfirm";
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine lookups succeed.
      return new ActivityVisitPrescribeApplyConfrimBinding((ConstraintLayout) rootView, llBottom,
          llVisitMedicationAdd, llVisitSelect, rvSelectPic, rvVisitMedication, tagFlowDiagnosis,
          tagFlowPersonal, tvApplyMedicationHint, tvVisitPrescribeConfirm);
    }
    // Example: if ll_visit_medication_add is missing, only ll_bottom has been found. missingId is
    // "llVisitMedicationAdd", and the remaining seven IDs are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
