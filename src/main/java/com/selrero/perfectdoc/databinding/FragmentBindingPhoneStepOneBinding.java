/*
 * Binds the fragment_binding_phone_step_one layout: a code input, a LinearLayout container and
 * three text views, all found under a LinearLayout root. Inflate creates the tree, optionally
 * attaches it, and then calls bind, which can also wrap a tree built elsewhere. Every child is
 * checked during bind, so a constructed instance holds five non-null child views plus its root.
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

public final class FragmentBindingPhoneStepOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout llEditableStepOne;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTips;

  private FragmentBindingPhoneStepOneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCode, @NonNull LinearLayout llEditableStepOne,
      @NonNull TextView tvGetCode, @NonNull TextView tvNext, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.llEditableStepOne = llEditableStepOne;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindingPhoneStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params are not resolved against any container and
    // the new view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindingPhoneStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below rather than to the inflater, so the parent only
    // lends layout params here; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_binding_phone_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindingPhoneStepOneBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing one can be reported.
    int id;
    String missingId;
    // Lookups run in field order and the first null breaks out to the throw, so a layout lacking
    // both tv_next and tvTips reports only "tvNext".
    missingId: {
      id = R.id.et_code;
      missingId = "etCode";
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ll_editable_step_one;
      missingId = "llEditableStepOne";
      LinearLayout llEditableStepOne = rootView.findViewById(id);
      if (llEditableStepOne == null) {
        break missingId;
      }

      // The id here is tv_getCode, while the step-two binding fills its field of the same name
      // from tv_get_code.
      id = R.id.tv_getCode;
      missingId = "tvGetCode";
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTips;
      missingId = "tvTips";
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentBindingPhoneStepOneBinding((LinearLayout) rootView, etCode,
          llEditableStepOne, tvGetCode, tvNext, tvTips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
