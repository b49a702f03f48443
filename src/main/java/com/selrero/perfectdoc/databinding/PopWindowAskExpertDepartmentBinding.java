/*
 * Binds the pop_window_ask_expert_department layout: a LinearLayout root with two RecyclerView
 * children kept in final fields. Both inflate overloads build the layout and call bind. bind can
 * also wrap an existing view. It finds both lists by ID before calling the private constructor,
 * and throws when one is missing.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class PopWindowAskExpertDepartmentBinding implements ViewBinding {
  /**
   * The incoming view is cast to LinearLayout in bind, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFirstDepartment;

  @NonNull
  public final RecyclerView recyclerViewSecondDepartment;

  private PopWindowAskExpertDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewFirstDepartment,
      @NonNull RecyclerView recyclerViewSecondDepartment) {
    this.rootView = rootView;
    this.recyclerViewFirstDepartment = recyclerViewFirstDepartment;
    this.recyclerViewSecondDepartment = recyclerViewSecondDepartment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowAskExpertDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give an unattached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowAskExpertDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to derive layout params. false makes the inflater
    // return the layout's own root, which bind then expects.
    View root = inflater.inflate(R.layout.pop_window_ask_expert_department, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowAskExpertDepartmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    // A failed lookup breaks to the throw. The first list is checked before the second, so if both
    // are missing only recyclerViewFirstDepartment is named.
    missingId: {
      id = R.id.recycler_view_first_department;
      missingId = "recyclerViewFirstDepartment";
      RecyclerView recyclerViewFirstDepartment = rootView.findViewById(id);
      if (recyclerViewFirstDepartment == null) {
        break missingId;
      }

      id = R.id.recycler_view_second_department;
      missingId = "recyclerViewSecondDepartment";
      RecyclerView recyclerViewSecondDepartment = rootView.findViewById(id);
      if (recyclerViewSecondDepartment == null) {
        break missingId;
      }

      return new PopWindowAskExpertDepartmentBinding((LinearLayout) rootView,
          recyclerViewFirstDepartment, recyclerViewSecondDepartment);
    }
    // Surfaces a layout mismatch as NullPointerException, e.g. "Missing required view with ID:
    // recyclerViewFirstDepartment".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
