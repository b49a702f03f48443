/*
 * Holds direct references to the eleven child views of the item_visit_prescribe_apply_medication
 * layout and to its LinearLayout root, so callers can reach them without repeated lookups. Either
 * inflate overload creates the view tree and passes it to bind. bind finds each child by ID in a
 * fixed order and builds the holder only when all are present; otherwise it throws a
 * NullPointerException naming the first absent view. Every field is final and set once by the
 * private constructor, so a binding always describes exactly one view tree.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.MediumBoldTextView;

public final class ItemVisitPrescribeApplyMedicationBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout in bind and returned by getRoot; being private, it is
   * reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editVisitMedicationCount;

  /**
   * Declared as MediumBoldTextView, so the assignment in bind needs the view with ID
   * ivChufangDrugLayer to be of that class, or the implicit cast from findViewById throws
   * ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView ivChufangDrugLayer;

  @NonNull
  public final ImageView ivVisitMedication;

  @NonNull
  public final ImageView ivVisitMedicationAdd;

  @NonNull
  public final ImageView ivVisitMedicationPic;

  @NonNull
  public final ImageView ivVisitMedicationReduce;

  /**
   * RLinearLayout from the ruffian widget library, found under ID rl_visit_medication_count; any
   * other class at that ID fails the cast in bind.
   */
  @NonNull
  public final RLinearLayout rlVisitMedicationCount;

  @NonNull
  public final TextView tvVisitMedicationDel;

  @NonNull
  public final TextView tvVisitMedicationName;

  @NonNull
  public final TextView tvVisitMedicationPrice;

  @NonNull
  public final View viewLine;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ItemVisitPrescribeApplyMedicationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editVisitMedicationCount, @NonNull MediumBoldTextView ivChufangDrugLayer,
      @NonNull ImageView ivVisitMedication, @NonNull ImageView ivVisitMedicationAdd,
      @NonNull ImageView ivVisitMedicationPic, @NonNull ImageView ivVisitMedicationReduce,
      @NonNull RLinearLayout rlVisitMedicationCount, @NonNull TextView tvVisitMedicationDel,
      @NonNull TextView tvVisitMedicationName, @NonNull TextView tvVisitMedicationPrice,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.editVisitMedicationCount = editVisitMedicationCount;
    this.ivChufangDrugLayer = ivChufangDrugLayer;
    this.ivVisitMedication = ivVisitMedication;
    this.ivVisitMedicationAdd = ivVisitMedicationAdd;
    this.ivVisitMedicationPic = ivVisitMedicationPic;
    this.ivVisitMedicationReduce = ivVisitMedicationReduce;
    this.rlVisitMedicationCount = rlVisitMedicationCount;
    this.tvVisitMedicationDel = tvVisitMedicationDel;
    this.tvVisitMedicationName = tvVisitMedicationName;
    this.tvVisitMedicationPrice = tvVisitMedicationPrice;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitPrescribeApplyMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no LayoutParams are built from the layout root's layout_ attributes
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitPrescribeApplyMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than the parent, which is what
    // bind needs; a given parent still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.item_visit_prescribe_apply_medication, parent, false);
    // Attaching afterwards keeps that return value; a true flag with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitPrescribeApplyMedicationBinding bind(@NonNull View rootView) {
    // missingId names the view looked up last; it is reported if that view is absent.
    String missingId;
    // Each lookup records its name before checking for null; for example, if
    // tv_visit_medication_price is absent, missingId is tvVisitMedicationPrice and the viewLine
    // lookup never runs.
    missingId: {
      missingId = "editVisitMedicationCount";
      EditText editVisitMedicationCount = rootView.findViewById(R.id.edit_visit_medication_count);
      if (editVisitMedicationCount == null) {
        break missingId;
      }

      missingId = "ivChufangDrugLayer";
      MediumBoldTextView ivChufangDrugLayer = rootView.findViewById(R.id.ivChufangDrugLayer);
      if (ivChufangDrugLayer == null) {
        break missingId;
      }

      missingId = "ivVisitMedication";
      ImageView ivVisitMedication = rootView.findViewById(R.id.iv_visit_medication);
      if (ivVisitMedication == null) {
        break missingId;
      }

      missingId = "ivVisitMedicationAdd";
      ImageView ivVisitMedicationAdd = rootView.findViewById(R.id.iv_visit_medication_add);
      if (ivVisitMedicationAdd == null) {
        break missingId;
      }

      missingId = "ivVisitMedicationPic";
      ImageView ivVisitMedicationPic = rootView.findViewById(R.id.iv_visit_medication_pic);
      if (ivVisitMedicationPic == null) {
        break missingId;
      }

      missingId = "ivVisitMedicationReduce";
      ImageView ivVisitMedicationReduce = rootView.findViewById(R.id.iv_visit_medication_reduce);
      if (ivVisitMedicationReduce == null) {
        break missingId;
      }

      missingId = "rlVisitMedicationCount";
      RLinearLayout rlVisitMedicationCount = rootView.findViewById(R.id.rl_visit_medication_count);
      if (rlVisitMedicationCount == null) {
        break missingId;
      }

      missingId = "tvVisitMedicationDel";
      TextView tvVisitMedicationDel = rootView.findViewById(R.id.tv_visit_medication_del);
      if (tvVisitMedicationDel == null) {
        break missingId;
      }

      missingId = "tvVisitMedicationName";
      TextView tvVisitMedicationName = rootView.findViewById(R.id.tv_visit_medication_name);
      if (tvVisitMedicationName == null) {
        break missingId;
      }

      missingId = "tvVisitMedicationPrice";
      TextView tvVisitMedicationPrice = rootView.findViewById(R.id.tv_visit_medication_price);
      if (tvVisitMedicationPrice == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast needs the layout root to be a
      // LinearLayout, else ClassCastException.
      return new ItemVisitPrescribeApplyMedicationBinding((LinearLayout) rootView,
          editVisitMedicationCount, ivChufangDrugLayer, ivVisitMedication, ivVisitMedicationAdd,
          ivVisitMedicationPic, ivVisitMedicationReduce, rlVisitMedicationCount,
          tvVisitMedicationDel, tvVisitMedicationName, tvVisitMedicationPrice, viewLine);
    }
    // Reachable only through a break, so the message names exactly one view, e.g. Missing required
    // view with ID: viewLine.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
