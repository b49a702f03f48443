/*
 * Wraps the fragment_binding_phone_success layout, a LinearLayout root holding two text views, and
 * exposes them as typed fields. Inflate builds the tree and passes it to bind, which looks up each
 * child by id and throws if one is absent.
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

public final class FragmentBindingPhoneSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvContent;

  private FragmentBindingPhoneSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBack, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindingPhoneSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindingPhoneSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only lends layout params, and
    // attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_binding_phone_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindingPhoneSuccessBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing one can be reported.
    int id;
    String missingId;
    // A failed lookup leaves this block for the throw, so a tree with tvBack but without
    // tv_content reports "tvContent".
    missingId: {
      id = R.id.tvBack;
      missingId = "tvBack";
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentBindingPhoneSuccessBinding((LinearLayout) rootView, tvBack, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
