/*
 * Binds the adapter_msg_center_my_doctor_item_more layout, which has no child views with IDs. The
 * binding only wraps the root: inflate builds it and bind casts it after a null check.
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

public final class AdapterMsgCenterMyDoctorItemMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterMsgCenterMyDoctorItemMoreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMsgCenterMyDoctorItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMsgCenterMyDoctorItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_msg_center_my_doctor_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMsgCenterMyDoctorItemMoreBinding bind(@NonNull View rootView) {
    // With no child views to look up, this null check is bind's only failure path besides the
    // cast, and its message is "rootView" rather than the missing-view text.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout or this cast throws ClassCastException.
    return new AdapterMsgCenterMyDoctorItemMoreBinding((LinearLayout) rootView);
  }
}
