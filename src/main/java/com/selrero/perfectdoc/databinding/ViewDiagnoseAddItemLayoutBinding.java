/*
 * Wraps view_diagnose_add_item_layout, whose LinearLayout root must contain a LinearLayout with id
 * ll_add_diagnose. inflate creates the tree and defers to bind, which checks for that single child
 * and either builds the binding or throws NullPointerException.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ViewDiagnoseAddItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddDiagnose;

  private ViewDiagnoseAddItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddDiagnose) {
    this.rootView = rootView;
    this.llAddDiagnose = llAddDiagnose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiagnoseAddItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiagnoseAddItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching is done by hand below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_diagnose_add_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiagnoseAddItemLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_add_diagnose;
      missingId = "llAddDiagnose";
      LinearLayout llAddDiagnose = rootView.findViewById(id);
      if (llAddDiagnose == null) {
        break missingId;
      }

      // With only one required child, the message on failure is always "Missing required view with
      // ID: llAddDiagnose". A root that is not a LinearLayout throws ClassCastException here
      // instead.
      return new ViewDiagnoseAddItemLayoutBinding((LinearLayout) rootView, llAddDiagnose);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
