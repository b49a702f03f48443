/*
 * Binds the LinearLayout root of item_visit_prescribe_add_medication and six children to typed
 * fields: a bold label, a picture, count, name and price text views, and a plain line view.
 * inflate creates the tree and delegates to bind. bind checks each ID in order and constructs the
 * binding only once all six are found, so no field is ever null.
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
import com.selrero.perfectdoc.widget.MediumBoldTextView;

public final class ItemVisitPrescribeAddMedicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView drugLayerText;

  @NonNull
  public final TextView medicationCount;

  @NonNull
  public final TextView medicationName;

  @NonNull
  public final ImageView medicationPic;

  @NonNull
  public final TextView medicationPrice;

  @NonNull
  public final View line;

  /**
   * The count, name and price TextViews are adjacent parameters, so swapping two in bind compiles
   * and shows the wrong text.
   */
  private ItemVisitPrescribeAddMedicationBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView drugLayerText, @NonNull ImageView medicationPic,
      @NonNull TextView medicationCount, @NonNull TextView medicationName,
      @NonNull TextView medicationPrice, @NonNull View line) {
    this.rootView = rootView;
    this.drugLayerText = drugLayerText;
    this.medicationCount = medicationCount;
    this.medicationName = medicationName;
    this.medicationPic = medicationPic;
    this.medicationPrice = medicationPrice;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitPrescribeAddMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitPrescribeAddMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, keeping the layout root as the bound view. attaching manually
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_visit_prescribe_add_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitPrescribeAddMedicationBinding bind(@NonNull View rootView) {
    String missingId;
    // Each null lookup stores a name and breaks to the throw below, so only the first missing view
    // is reported. Most names are the camel-cased snake_case ID, e.g. iv_visit_medication_pic is
    // reported as "ivVisitMedicationPic". The bold label's ID is already camel case, so it is
    // reported as "ivChufangDrugLayer".
    missing: {
      MediumBoldTextView drugLayerText =
          (MediumBoldTextView) rootView.findViewById(R.id.ivChufangDrugLayer);
      if (drugLayerText == null) {
        missingId = "ivChufangDrugLayer";
        break missing;
      }

      ImageView medicationPic = (ImageView) rootView.findViewById(R.id.iv_visit_medication_pic);
      if (medicationPic == null) {
        missingId = "ivVisitMedicationPic";
        break missing;
      }

      TextView medicationCount = (TextView) rootView.findViewById(R.id.tv_visit_medication_count);
      if (medicationCount == null) {
        missingId = "tvVisitMedicationCount";
        break missing;
      }

      TextView medicationName = (TextView) rootView.findViewById(R.id.tv_visit_medication_name);
      if (medicationName == null) {
        missingId = "tvVisitMedicationName";
        break missing;
      }

      TextView medicationPrice = (TextView) rootView.findViewById(R.id.tv_visit_medication_price);
      if (medicationPrice == null) {
        missingId = "tvVisitMedicationPrice";
        break missing;
      }

      // No cast is applied, so any widget type with view_line is accepted.
      View line = rootView.findViewById(R.id.view_line);
      if (line == null) {
        missingId = "viewLine";
        break missing;
      }

      // The root cast throws ClassCastException if the top element is not a LinearLayout.
      return new ItemVisitPrescribeAddMedicationBinding((LinearLayout) rootView, drugLayerText,
          medicationPic, medicationCount, medicationName, medicationPrice, line);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
