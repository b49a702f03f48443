/*
 * Holds the four child views of a row whose root is a LinearLayout: one ImageView and three
 * TextViews. Callers get an instance from inflate or bind, and inflate always routes through bind.
 * bind checks the IDs in the order the fields are declared and builds the binding only once every
 * view is found. The fields are final and refer to the views found in the tree, so changes made
 * through them act on that tree.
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

public final class AdapterChoicePatientItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoicePatient;

  @NonNull
  public final TextView tvEditPatientInfo;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientSexAge;

  private AdapterChoicePatientItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChoicePatient, @NonNull TextView tvEditPatientInfo,
      @NonNull TextView tvPatientName, @NonNull TextView tvPatientSexAge) {
    this.rootView = rootView;
    this.ivChoicePatient = ivChoicePatient;
    this.tvEditPatientInfo = tvEditPatientInfo;
    this.tvPatientName = tvPatientName;
    this.tvPatientSexAge = tvPatientSexAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChoicePatientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChoicePatientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. With a non-null parent the root still
    // receives layout params suited to that parent, and the flag below decides whether it is
    // added.
    View root = inflater.inflate(R.layout.adapter_choice_patient_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChoicePatientItemBinding bind(@NonNull View rootView) {
    // The name of the first view that is not found ends up in the exception message.
    String missingId;
    // The labeled block has one normal exit, the return, and every failed lookup breaks out to the
    // throw. If tv_patient_name is absent, the block stops there and tv_patient_sex_age is never
    // looked up.
    missingView: {
      missingId = "ivChoicePatient";
      ImageView ivChoicePatient = rootView.findViewById(R.id.iv_choice_patient);
      if (ivChoicePatient == null) {
        break missingView;
      }

      missingId = "tvEditPatientInfo";
      TextView tvEditPatientInfo = rootView.findViewById(R.id.tv_edit_patient_info);
      if (tvEditPatientInfo == null) {
        break missingView;
      }

      missingId = "tvPatientName";
      TextView tvPatientName = rootView.findViewById(R.id.tv_patient_name);
      if (tvPatientName == null) {
        break missingView;
      }

      missingId = "tvPatientSexAge";
      TextView tvPatientSexAge = rootView.findViewById(R.id.tv_patient_sex_age);
      if (tvPatientSexAge == null) {
        break missingView;
      }

      return new AdapterChoicePatientItemBinding((LinearLayout) rootView, ivChoicePatient,
          tvEditPatientInfo, tvPatientName, tvPatientSexAge);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
