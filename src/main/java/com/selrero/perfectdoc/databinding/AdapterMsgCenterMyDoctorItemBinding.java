/*
 * Binds the adapter_msg_center_my_doctor_item layout. inflate builds the tree and bind checks for
 * one nested LinearLayout, then wraps it with the root. The binding exposes the inner layout
 * through the final layout1 field and the top-level view through getRoot.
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

public final class AdapterMsgCenterMyDoctorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout1;

  private AdapterMsgCenterMyDoctorItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout1) {
    this.rootView = rootView;
    this.layout1 = layout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMsgCenterMyDoctorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMsgCenterMyDoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_msg_center_my_doctor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMsgCenterMyDoctorItemBinding bind(@NonNull View rootView) {
    // The resource ID is layout_1, but the error message reports the field name layout1.
    LinearLayout layout1 = rootView.findViewById(R.id.layout_1);
    if (layout1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("layout1"));
    }

    // The root must be a LinearLayout or this cast throws ClassCastException.
    return new AdapterMsgCenterMyDoctorItemBinding((LinearLayout) rootView, layout1);
  }
}
