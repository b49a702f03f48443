/*
 * Wraps an adapter_search_diagnosis row, a ConstraintLayout holding one TextView, so the text can
 * be set through a field. Both inflate overloads produce the view and pass it to bind. bind finds
 * the TextView by id and throws NullPointerException naming itemNameTv if it is absent.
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

public final class AdapterSearchDiagnosisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemNameTv;

  private AdapterSearchDiagnosisBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemNameTv) {
    this.rootView = rootView;
    this.itemNameTv = itemNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, and attaching is left to the explicit
    // addView. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_search_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchDiagnosisBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.item_name_tv;
      missingId = "itemNameTv";
      TextView itemNameTv = rootView.findViewById(id);
      if (itemNameTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new AdapterSearchDiagnosisBinding((ConstraintLayout) rootView, itemNameTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
