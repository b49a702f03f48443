/*
 * Gives typed access to the single TextView of the adapter_diagnosis_list layout under its
 * ConstraintLayout root. The inflate overloads inflate the layout and pass it to bind, which
 * builds the binding or throws if the ID is absent.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterDiagnosisListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDiagnoseTv;

  private AdapterDiagnosisListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDiagnoseTv) {
    this.rootView = rootView;
    this.itemDiagnoseTv = itemDiagnoseTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiagnosisListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiagnosisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind. When asked, attaching is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_diagnosis_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiagnosisListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID name so the error can report which view is missing.
    String idName;
    missingId: {
      idName = "itemDiagnoseTv";
      TextView itemDiagnoseTv = rootView.findViewById(R.id.item_diagnose_tv);
      if (itemDiagnoseTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even when the
      // TextView was found.
      return new AdapterDiagnosisListBinding((ConstraintLayout) rootView, itemDiagnoseTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
