/*
 * Wraps the view tree of the fragment_binding_phone_refuse layout and exposes its two text views
 * as typed fields. An instance comes either from inflate, which builds the tree and hands it to
 * bind, or from bind alone with a tree built elsewhere. Bind resolves every child before
 * constructing, so no field of an instance is ever null.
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

public final class FragmentBindingPhoneRefuseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSure;

  private FragmentBindingPhoneRefuseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReason, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvReason = tvReason;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindingPhoneRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindingPhoneRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False goes to the inflater even when attaching, so the parent only supplies layout params
    // and the view is added by hand below; attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_binding_phone_refuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindingPhoneRefuseBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing one can be reported.
    int id;
    String missingId;
    // Any failed lookup jumps out of this labeled block to the throw after it, so with tv_reason
    // found and tv_sure absent the message ends in "tvSure".
    missingId: {
      id = R.id.tv_reason;
      missingId = "tvReason";
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      missingId = "tvSure";
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException after both
      // lookups have passed.
      return new FragmentBindingPhoneRefuseBinding((LinearLayout) rootView, tvReason, tvSure);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
