/*
 * Binds the phone-order list screen. The inflate overloads build
 * R.layout.activity_phone_order_list, and bind pulls out its TabLayout and ViewPager2 by id,
 * throwing a NullPointerException that names the first one missing.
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

/**
 * Reads the same ids, tab_layout and view_pager, as ActivityPrescriptionListBinding, so either
 * bind accepts a tree from the other layout as long as its root is a LinearLayout.
 */
public final class ActivityPhoneOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityPhoneOrderListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPhoneOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view as the layout's own root, which bind
    // casts to LinearLayout. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_phone_order_list, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records the view's binding name; a missing view leaves the block with it set.
    int id;
    String missingId;
    missingId: {
      // The tab layout is checked first, so when both views are missing the error names tabLayout.
      id = R.id.tab_layout;
      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      missingId = "viewPager";
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws a ClassCastException after both
      // lookups have passed.
      return new ActivityPhoneOrderListBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
