/*
 * Binds the two child views of the item_visit_prescribe_select_diagnosis layout, an ImageView and
 * a TextView under a ConstraintLayout root. inflate builds the tree and attaches it only when
 * asked. bind then looks up both children in order and either returns the holder or throws a
 * NullPointerException naming the missing one.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ItemVisitPrescribeSelectDiagnosisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVisitDiagnosisDel;

  @NonNull
  public final TextView tvVisitDiagnosisName;

  private ItemVisitPrescribeSelectDiagnosisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVisitDiagnosisDel, @NonNull TextView tvVisitDiagnosisName) {
    this.rootView = rootView;
    this.ivVisitDiagnosisDel = ivVisitDiagnosisDel;
    this.tvVisitDiagnosisName = tvVisitDiagnosisName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitPrescribeSelectDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitPrescribeSelectDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflated root as the return value; attachment, if requested, happens on
    // the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_visit_prescribe_select_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitPrescribeSelectDiagnosisBinding bind(@NonNull View rootView) {
    // missingId names the view looked up last; it is reported if that view is absent.
    String missingId;
    missingId: {
      // ivVisitDiagnosisDel is checked first, so if both views are missing the message names it
      // rather than tvVisitDiagnosisName.
      missingId = "ivVisitDiagnosisDel";
      ImageView ivVisitDiagnosisDel = rootView.findViewById(R.id.iv_visit_diagnosis_del);
      if (ivVisitDiagnosisDel == null) {
        break missingId;
      }

      missingId = "tvVisitDiagnosisName";
      TextView tvVisitDiagnosisName = rootView.findViewById(R.id.tv_visit_diagnosis_name);
      if (tvVisitDiagnosisName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, else ClassCastException.
      return new ItemVisitPrescribeSelectDiagnosisBinding((ConstraintLayout) rootView,
          ivVisitDiagnosisDel, tvVisitDiagnosisName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
