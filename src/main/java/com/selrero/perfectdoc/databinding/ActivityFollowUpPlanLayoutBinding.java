/*
 * Wraps an inflated activity_follow_up_plan_layout, whose root is a LinearLayout, and exposes its
 * TabLayout and ViewPager2 as final fields. The inflate methods inflate the layout and pass its
 * root to bind, which looks up both views, throws a NullPointerException naming the first one
 * missing, and otherwise builds the instance.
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
 * View binding for R.layout.activity_follow_up_plan_layout.
 * <p>
 * This class holds references to the views of that layout, looked up with findViewById.
 */
public final class ActivityFollowUpPlanLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the view with ID viewPager2Answer.
   */
  @NonNull
  public final ViewPager2 pager;

  private ActivityFollowUpPlanLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowUpPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowUpPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs; attaching
    // is done by hand and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_follow_up_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowUpPlanLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it expects, for the error message below.
    String missingId;
    // A failed lookup breaks to the throw below and skips the constructor; if tabLayout is absent,
    // viewPager2Answer is never looked up.
    missingId: {
      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "viewPager2Answer";
      ViewPager2 pager = rootView.findViewById(R.id.viewPager2Answer);
      if (pager == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityFollowUpPlanLayoutBinding((LinearLayout) rootView, tabLayout, pager);
    }
    // Reached only through a break, naming the view whose lookup returned null, for example
    // "Missing required view with ID: tabLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
