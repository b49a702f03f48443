/*
 * Holds typed references to the four text views in R.layout.adapter_drugs_item under a
 * LinearLayout root. inflate builds the tree and calls bind, which finds each TextView by ID in a
 * fixed order and throws NullPointerException naming the first that is missing. getRoot returns
 * the root for a caller to place.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterDrugsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDrugName;

  @NonNull
  public final TextView tvDrugNum;

  @NonNull
  public final TextView tvDrugSpec;

  @NonNull
  public final TextView tvDrugUsage;

  /**
   * Private: instances come from bind, after every view has been found non-null.
   */
  private AdapterDrugsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDrugName,
      @NonNull TextView tvDrugNum, @NonNull TextView tvDrugSpec, @NonNull TextView tvDrugUsage) {
    this.rootView = rootView;
    this.tvDrugName = tvDrugName;
    this.tvDrugNum = tvDrugNum;
    this.tvDrugSpec = tvDrugSpec;
    this.tvDrugUsage = tvDrugUsage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDrugsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent for LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDrugsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_drugs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDrugsItemBinding bind(@NonNull View rootView) {
    // Set before each lookup; for example, if tv_drug_name and tv_drug_num are found but
    // tv_drug_spec is not, the exception reads "Missing required view with ID: tvDrugSpec".
    String idName;
    missingId: {
      idName = "tvDrugName";
      TextView tvDrugName = rootView.findViewById(R.id.tv_drug_name);
      if (tvDrugName == null) {
        break missingId;
      }

      idName = "tvDrugNum";
      TextView tvDrugNum = rootView.findViewById(R.id.tv_drug_num);
      if (tvDrugNum == null) {
        break missingId;
      }

      idName = "tvDrugSpec";
      TextView tvDrugSpec = rootView.findViewById(R.id.tv_drug_spec);
      if (tvDrugSpec == null) {
        break missingId;
      }

      idName = "tvDrugUsage";
      TextView tvDrugUsage = rootView.findViewById(R.id.tv_drug_usage);
      if (tvDrugUsage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new AdapterDrugsItemBinding((LinearLayout) rootView, tvDrugName, tvDrugNum, tvDrugSpec,
          tvDrugUsage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
