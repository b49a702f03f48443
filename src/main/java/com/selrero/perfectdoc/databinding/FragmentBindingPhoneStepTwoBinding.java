/*
 * Binds the fragment_binding_phone_step_two layout: two text inputs, one for a code and one for a
 * phone number, a LinearLayout container and two text views under a LinearLayout root. Inflate
 * builds the tree, attaches it on request and passes it to bind. Bind resolves all five children
 * by id and constructs the instance only when every lookup succeeds, otherwise it throws naming
 * the first absent view.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class FragmentBindingPhoneStepTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llEditableStepOne;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSure;

  private FragmentBindingPhoneStepTwoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull LinearLayout llEditableStepOne,
      @NonNull TextView tvGetCode, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.llEditableStepOne = llEditableStepOne;
    this.tvGetCode = tvGetCode;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindingPhoneStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not resolved against a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindingPhoneStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_binding_phone_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindingPhoneStepTwoBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing one can be reported.
    int id;
    String missingId;
    // The order of checks decides the message: if et_code and et_phone are both absent, only
    // "etCode" is reported.
    missingId: {
      id = R.id.et_code;
      missingId = "etCode";
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      missingId = "etPhone";
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // The id and field name match those of the step-one layout, but findViewById searches only
      // this root and its descendants, so the lookups do not cross layouts.
      id = R.id.ll_editable_step_one;
      missingId = "llEditableStepOne";
      LinearLayout llEditableStepOne = rootView.findViewById(id);
      if (llEditableStepOne == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      missingId = "tvGetCode";
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      missingId = "tvSure";
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // all children were found.
      return new FragmentBindingPhoneStepTwoBinding((LinearLayout) rootView, etCode, etPhone,
          llEditableStepOne, tvGetCode, tvSure);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
