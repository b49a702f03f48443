/*
 * Wraps the single RTextView that forms the whole item_ask_expert_hot_department layout. inflate
 * creates the layout and calls bind, and bind checks that the rtv_department_name view can be
 * found before building the binding. Both fields are final and set once.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.selrero.perfectdoc.R;

public final class ItemAskExpertHotDepartmentBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  /**
   * findViewById also matches the view it is called on, so when the root itself carries this ID,
   * this field and the root hold the same object.
   */
  @NonNull
  public final RTextView rtvDepartmentName;

  private ItemAskExpertHotDepartmentBinding(@NonNull RTextView rootView,
      @NonNull RTextView rtvDepartmentName) {
    this.rootView = rootView;
    this.rtvDepartmentName = rtvDepartmentName;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskExpertHotDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskExpertHotDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ask_expert_hot_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskExpertHotDepartmentBinding bind(@NonNull View rootView) {
    // Name of the required view that is missing, reported in the exception.
    String missingId;
    missingId: {
      missingId = "rtvDepartmentName";
      RTextView rtvDepartmentName = rootView.findViewById(R.id.rtv_department_name);
      if (rtvDepartmentName == null) {
        break missingId;
      }

      // rootView must be an RTextView, or the cast throws ClassCastException.
      return new ItemAskExpertHotDepartmentBinding((RTextView) rootView, rtvDepartmentName);
    }
    // Reached only when the department name view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
