/*
 * Binds a department item whose root is itself a TextView; inflate and bind both end in bind,
 * which checks for the one required view and either returns a binding or throws.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ItemGuidanceDepartmentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemDepartment;

  private ItemGuidanceDepartmentBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemDepartment) {
    this.rootView = rootView;
    this.tvItemDepartment = tvItemDepartment;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidanceDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidanceDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guidance_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidanceDepartmentBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_item_department;
      missingId = "tvItemDepartment";
      // A TextView has no children, so findViewById here can only match the root itself; the
      // lookup succeeds only when the root carries tv_item_department, and then tvItemDepartment
      // and rootView are the same object.
      TextView tvItemDepartment = rootView.findViewById(id);
      if (tvItemDepartment == null) {
        break missingId;
      }

      // The cast requires the root to be a TextView.
      return new ItemGuidanceDepartmentBinding((TextView) rootView, tvItemDepartment);
    }
    // Reached only when the lookup fails, so the message ends in tvItemDepartment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
