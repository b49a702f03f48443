/*
 * Holds the LinearLayout root of the activity_my_doctory layout together with a TabLayout and a
 * ViewPager2 from it. Inflation always ends in bind, which finds the two IDs in order and throws
 * on the first that is absent.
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

public final class ActivityMyDoctoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMyDoctoryBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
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
  public static ActivityMyDoctoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDoctoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it is attached next, and must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_doctory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDoctoryBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated before each lookup, so if tab_layout is absent the message ends in
    // "tabLayout" and view_pager is never looked up.
    missing: {
      missingId = "tabLayout";
      TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missing;
      }

      missingId = "viewPager";
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missing;
      }

      // Reached only when both views were found; the root must be a LinearLayout for the cast to
      // pass.
      return new ActivityMyDoctoryBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
