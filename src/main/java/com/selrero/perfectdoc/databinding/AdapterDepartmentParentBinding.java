/*
 * Binds the adapter_department_parent layout, exposing a selection indicator view and a text view
 * as final fields fixed at construction. inflate builds the view tree without attaching it,
 * optionally adds it to the parent, and hands it to bind. bind resolves both children in a set
 * order before constructing the binding.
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

public final class AdapterDepartmentParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View selectedIndicator;

  @NonNull
  public final TextView tvDepartmentParent;

  private AdapterDepartmentParentBinding(@NonNull LinearLayout rootView,
      @NonNull View selectedIndicator, @NonNull TextView tvDepartmentParent) {
    this.rootView = rootView;
    this.selectedIndicator = selectedIndicator;
    this.tvDepartmentParent = tvDepartmentParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDepartmentParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDepartmentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; the inflater gets the parent only to size
    // the layout parameters.
    View root = inflater.inflate(R.layout.adapter_department_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDepartmentParentBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // The first null lookup jumps past the return to the throw. When both views are absent, the
    // message names only selectedIndicator, since it is checked first.
    missingId: {
      missingId = "selectedIndicator";
      View selectedIndicator = rootView.findViewById(R.id.selected_indicator);
      if (selectedIndicator == null) {
        break missingId;
      }

      missingId = "tvDepartmentParent";
      TextView tvDepartmentParent = rootView.findViewById(R.id.tv_department_parent);
      if (tvDepartmentParent == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new AdapterDepartmentParentBinding((LinearLayout) rootView, selectedIndicator,
          tvDepartmentParent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
