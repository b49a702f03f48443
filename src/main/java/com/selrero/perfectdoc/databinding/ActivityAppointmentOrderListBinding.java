/*
 * Wraps the activity_appointment_order_list layout, whose top element is a LinearLayout, and
 * exposes its tab strip and pager. inflate builds the tree and passes the root to bind. bind
 * checks both IDs before building the binding. Pairing the tabs with the pager pages is left to
 * the caller.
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

import com.google.android.material.tabs.TabLayout;
import com.selrero.perfectdoc.R;

public final class ActivityAppointmentOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityAppointmentOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the new root; the root is added to parent
    // afterwards only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_appointment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentOrderListBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // tab_layout is checked first, so if both views are missing only "tabLayout" is reported.
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        missingId = "tabLayout";
        break missingId;
      }
      ViewPager2 viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        missingId = "viewPager";
        break missingId;
      }
      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAppointmentOrderListBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
