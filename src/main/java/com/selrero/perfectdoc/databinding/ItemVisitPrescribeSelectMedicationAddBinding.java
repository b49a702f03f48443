/*
 * Binds the item_visit_prescribe_select_medication_add layout, made of an RLinearLayout root and
 * one RLinearLayout child, llAddPersonal. bind finds that child by ID and either builds the holder
 * or throws a NullPointerException naming it. Both inflate overloads end in bind.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.selrero.perfectdoc.R;

public final class ItemVisitPrescribeSelectMedicationAddBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RLinearLayout llAddPersonal;

  private ItemVisitPrescribeSelectMedicationAddBinding(@NonNull RLinearLayout rootView,
      @NonNull RLinearLayout llAddPersonal) {
    this.rootView = rootView;
    this.llAddPersonal = llAddPersonal;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitPrescribeSelectMedicationAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitPrescribeSelectMedicationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind; passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_visit_prescribe_select_medication_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitPrescribeSelectMedicationAddBinding bind(@NonNull View rootView) {
    // missingId names the view looked up last; it is reported if that view is absent.
    String missingId;
    missingId: {
      missingId = "llAddPersonal";
      RLinearLayout llAddPersonal = rootView.findViewById(R.id.ll_add_personal);
      if (llAddPersonal == null) {
        break missingId;
      }

      // Root and child are both RLinearLayout; a root of any other class throws ClassCastException
      // here.
      return new ItemVisitPrescribeSelectMedicationAddBinding((RLinearLayout) rootView,
          llAddPersonal);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
