/*
 * Binds activity_image_text_order_list. inflate creates the view tree and passes its root to bind,
 * which fetches a TabLayout, a title bar container and a ViewPager2 in that order. The container
 * is not stored itself; it is handed to TopTitleLayoutBinding.bind, and the resulting nested
 * binding becomes titleBar. An absent view stops construction with a NullPointerException naming
 * it, and the root must be a ConstraintLayout.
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

public final class ActivityImageTextOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding rather than a view; its root is the view found under
   * R.id.title_bar_container.
   */
  @NonNull
  public final TopTitleLayoutBinding titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityImageTextOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull TopTitleLayoutBinding titleBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageTextOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageTextOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root instead of parent, so bind gets
    // the right view. Attaching happens afterward only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_image_text_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageTextOrderListBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up, reported if it is absent.
    String missingId;
    missingId: {
      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "titleBarContainer";
      View titleBarContainer = rootView.findViewById(R.id.title_bar_container);
      if (titleBarContainer == null) {
        break missingId;
      }
      // Runs only after the container check passes, so it never receives null. Any exception from
      // the nested bind propagates out of this method unchanged.
      TopTitleLayoutBinding titleBar = TopTitleLayoutBinding.bind(titleBarContainer);

      missingId = "viewPager";
      ViewPager2 viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityImageTextOrderListBinding((ConstraintLayout) rootView, tabLayout, titleBar,
          viewPager);
    }
    // The name reported is the one set last before the failed lookup; for example, a missing
    // include gives "titleBarContainer", not the field name titleBar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
