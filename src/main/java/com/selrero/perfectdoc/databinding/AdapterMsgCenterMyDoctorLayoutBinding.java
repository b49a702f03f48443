/*
 * Inflates the adapter_msg_center_my_doctor_layout resource, or wraps a view tree that is already
 * inflated, and exposes its LinearLayout root together with a ViewPager2 and a
 * LineIndicatorView4ViewPager2 as typed fields. Both inflate overloads end in bind, which looks up
 * each child by resource ID and builds the instance through the private constructor, so every
 * binding returned holds non-null references.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.LineIndicatorView4ViewPager2;

public final class AdapterMsgCenterMyDoctorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 doctorViewpager2;

  @NonNull
  public final LineIndicatorView4ViewPager2 lineIndicatorView;

  /**
   * Private so that instances come only from bind, after both lookups have succeeded.
   */
  private AdapterMsgCenterMyDoctorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 doctorViewpager2,
      @NonNull LineIndicatorView4ViewPager2 lineIndicatorView) {
    this.rootView = rootView;
    this.doctorViewpager2 = doctorViewpager2;
    this.lineIndicatorView = lineIndicatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMsgCenterMyDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMsgCenterMyDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here; the addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_msg_center_my_doctor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMsgCenterMyDoctorLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    String missingId;
    missingId: {
      ViewPager2 doctorViewpager2 = rootView.findViewById(R.id.doctor_viewpager2);
      if (doctorViewpager2 == null) {
        missingId = "doctorViewpager2";
        break missingId;
      }
      LineIndicatorView4ViewPager2 lineIndicatorView = rootView.findViewById(R.id.line_indicator_view);
      if (lineIndicatorView == null) {
        missingId = "lineIndicatorView";
        break missingId;
      }
      // The cast requires the layout's root element to be a LinearLayout; any other view type
      // throws ClassCastException here.
      return new AdapterMsgCenterMyDoctorLayoutBinding((LinearLayout) rootView, doctorViewpager2,
          lineIndicatorView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
