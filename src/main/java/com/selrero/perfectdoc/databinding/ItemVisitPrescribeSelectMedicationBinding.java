/*
 * Binds the item_visit_prescribe_select_medication layout, which has an RLinearLayout root, a
 * child RLinearLayout rlItem and two TextViews. inflate creates the tree and, when asked, adds it
 * to the given parent. bind then resolves rlItem, tvVisitPrescribePersonalGenderAge and
 * tvVisitPrescribePersonalName in that order. It builds the holder only when all three are found
 * and otherwise throws a NullPointerException naming the first absent one.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.selrero.perfectdoc.R;

public final class ItemVisitPrescribeSelectMedicationBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  /**
   * A separate field from rootView: rootView is the layout root, while rlItem is whichever view
   * carries ID rl_item, found by searching from that root.
   */
  @NonNull
  public final RLinearLayout rlItem;

  @NonNull
  public final TextView tvVisitPrescribePersonalGenderAge;

  @NonNull
  public final TextView tvVisitPrescribePersonalName;

  private ItemVisitPrescribeSelectMedicationBinding(@NonNull RLinearLayout rootView,
      @NonNull RLinearLayout rlItem, @NonNull TextView tvVisitPrescribePersonalGenderAge,
      @NonNull TextView tvVisitPrescribePersonalName) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvVisitPrescribePersonalGenderAge = tvVisitPrescribePersonalGenderAge;
    this.tvVisitPrescribePersonalName = tvVisitPrescribePersonalName;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitPrescribeSelectMedicationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no LayoutParams derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitPrescribeSelectMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visit_prescribe_select_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitPrescribeSelectMedicationBinding bind(@NonNull View rootView) {
    // missingId names the view looked up last; it is reported if that view is absent.
    String missingId;
    missingId: {
      missingId = "rlItem";
      RLinearLayout rlItem = rootView.findViewById(R.id.rl_item);
      if (rlItem == null) {
        break missingId;
      }

      // Looked up before the name view, so when both are missing the exception names
      // tvVisitPrescribePersonalGenderAge.
      missingId = "tvVisitPrescribePersonalGenderAge";
      TextView tvVisitPrescribePersonalGenderAge =
          rootView.findViewById(R.id.tv_visit_prescribe_personal_gender_age);
      if (tvVisitPrescribePersonalGenderAge == null) {
        break missingId;
      }

      missingId = "tvVisitPrescribePersonalName";
      TextView tvVisitPrescribePersonalName =
          rootView.findViewById(R.id.tv_visit_prescribe_personal_name);
      if (tvVisitPrescribePersonalName == null) {
        break missingId;
      }

      // The cast requires the layout root to be an RLinearLayout.
      return new ItemVisitPrescribeSelectMedicationBinding((RLinearLayout) rootView, rlItem,
          tvVisitPrescribePersonalGenderAge, tvVisitPrescribePersonalName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
