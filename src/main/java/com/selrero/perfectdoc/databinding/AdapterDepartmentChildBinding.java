/*
 * Wraps the adapter_department_child layout so callers reach its text view through a typed field
 * instead of repeated lookups. Both inflate overloads lead to bind, which looks the view up once,
 * casts the root to LinearLayout and builds the binding, or else throws naming the missing view.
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

public final class AdapterDepartmentChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDepartmentChild;

  private AdapterDepartmentChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDepartmentChild) {
    this.rootView = rootView;
    this.tvDepartmentChild = tvDepartmentChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDepartmentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDepartmentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters from it. Attachment
    // happens in the step below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_department_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDepartmentChildBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "tvDepartmentChild";
      TextView tvDepartmentChild = rootView.findViewById(R.id.tv_department_child);
      if (tvDepartmentChild == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new AdapterDepartmentChildBinding((LinearLayout) rootView, tvDepartmentChild);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
