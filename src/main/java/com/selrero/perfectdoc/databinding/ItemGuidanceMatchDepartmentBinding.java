/*
 * Maps the item_guidance_match_department layout onto an RLinearLayout root and two TextViews. The
 * inflate overloads create the tree and pass it to bind, which finds both children before building
 * the binding through its private constructor.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.selrero.perfectdoc.R;

public final class ItemGuidanceMatchDepartmentBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView tvGuidanceDepartmentChoose;

  @NonNull
  public final TextView tvGuidanceDepartmentName;

  private ItemGuidanceMatchDepartmentBinding(@NonNull RLinearLayout rootView,
      @NonNull TextView tvGuidanceDepartmentChoose, @NonNull TextView tvGuidanceDepartmentName) {
    this.rootView = rootView;
    this.tvGuidanceDepartmentChoose = tvGuidanceDepartmentChoose;
    this.tvGuidanceDepartmentName = tvGuidanceDepartmentName;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidanceMatchDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidanceMatchDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching waits for the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_guidance_match_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidanceMatchDepartmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "tvGuidanceDepartmentChoose";
      // The choose view is looked up first, so when both children are absent the error names
      // tvGuidanceDepartmentChoose.
      TextView tvGuidanceDepartmentChoose = (TextView) rootView.findViewById(R.id.tv_guidance_department_choose);
      if (tvGuidanceDepartmentChoose == null) {
        break missingId;
      }

      missingId = "tvGuidanceDepartmentName";
      TextView tvGuidanceDepartmentName = (TextView) rootView.findViewById(R.id.tv_guidance_department_name);
      if (tvGuidanceDepartmentName == null) {
        break missingId;
      }

      // The root of the tree must be an RLinearLayout or this cast throws ClassCastException.
      return new ItemGuidanceMatchDepartmentBinding((RLinearLayout) rootView,
          tvGuidanceDepartmentChoose, tvGuidanceDepartmentName);
    }
    // Reached only through a break. For example, a missing tv_guidance_department_name yields
    // "Missing required view with ID: tvGuidanceDepartmentName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
