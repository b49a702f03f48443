/*
 * Binds the activity_opt_order_list layout, whose tree contains a TabLayout and a ViewPager2 under
 * a ConstraintLayout root, to typed final fields. Both inflate methods end in bind, which checks
 * the tab layout first and the pager second. It throws a NullPointerException naming whichever of
 * the two is missing first.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selrero.perfectdoc.R;

public final class ActivityOptOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutOrder;

  @NonNull
  public final ViewPager2 viewPagerOrder;

  private ActivityOptOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutOrder, @NonNull ViewPager2 viewPagerOrder) {
    this.rootView = rootView;
    this.tabLayoutOrder = tabLayoutOrder;
    this.viewPagerOrder = viewPagerOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; attaching, if requested, happens
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_opt_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so that a missing view can be reported.
    String missingId;
    // A failed lookup breaks out of this block to the throw below, with missingId naming that
    // view.
    missingId: {
      missingId = "tabLayoutOrder";
      TabLayout tabLayoutOrder = rootView.findViewById(R.id.tab_layout_order);
      if (tabLayoutOrder == null) {
        break missingId;
      }

      missingId = "viewPagerOrder";
      ViewPager2 viewPagerOrder = rootView.findViewById(R.id.view_pager_order);
      if (viewPagerOrder == null) {
        break missingId;
      }

      // Casts the root; a layout whose top element is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ActivityOptOrderListBinding((ConstraintLayout) rootView, tabLayoutOrder,
          viewPagerOrder);
    }
    // If both views are absent, only "tabLayoutOrder" is reported, because its lookup runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
