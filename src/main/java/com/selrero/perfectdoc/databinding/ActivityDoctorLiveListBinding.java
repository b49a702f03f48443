/*
 * Binds the doctor live list layout, whose RelativeLayout root holds a Banner, a RecyclerView, a
 * SmartRefreshLayout, a TabLayout and a ViewPager2. It also holds two nested bindings,
 * ProgressBarLayoutBinding and TopTitleLayoutBinding, each built from a sub-view found by id. bind
 * looks up each child in turn and hands the two container views to their own bind methods before
 * calling the private constructor. A null lookup makes bind throw NullPointerException naming that
 * field. The inflate overloads go through bind as well.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.selrero.perfectdoc.R;

public final class ActivityDoctorLiveListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Banner banner;

  /**
   * Holds the included loading layout's binding, not its view; reach the container view through
   * this binding.
   */
  @NonNull
  public final ProgressBarLayoutBinding pageLoadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopTitleLayoutBinding titleBarContainer;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityDoctorLiveListBinding(@NonNull RelativeLayout rootLayout, @NonNull Banner banner,
      @NonNull ProgressBarLayoutBinding pageLoadingView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tabLayout,
      @NonNull TopTitleLayoutBinding titleBarContainer, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.banner = banner;
    this.pageLoadingView = pageLoadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.titleBarContainer = titleBarContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityDoctorLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout's root, and the parent only supplies
    // layout params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_doctor_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorLiveListBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up; that name is reported if it is missing.
    String missingId;
    missingId: {
      missingId = "banner";
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      missingId = "pageLoadingView";
      // Looked up as a plain View because only the binding built from it is stored.
      View pageLoadingView = rootView.findViewById(R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      // This nested bind runs before the later lookups, so it runs even if a view such as
      // recyclerView later turns out to be missing.
      ProgressBarLayoutBinding binding_pageLoadingView = ProgressBarLayoutBinding.bind(pageLoadingView);

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      // The ids refreshLayout, tabLayout and viewPager are camelCase, while recycler_view,
      // page_loading_view and title_bar_container are snake_case, so each must match the layout's
      // spelling exactly.
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "titleBarContainer";
      View titleBarContainer = rootView.findViewById(R.id.title_bar_container);
      if (titleBarContainer == null) {
        break missingId;
      }
      // The title bar container becomes the root of a TopTitleLayoutBinding, and that binding is
      // what the field stores.
      TopTitleLayoutBinding binding_titleBarContainer = TopTitleLayoutBinding.bind(titleBarContainer);

      missingId = "viewPager";
      ViewPager2 viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, and a root of any other type throws
      // ClassCastException.
      return new ActivityDoctorLiveListBinding((RelativeLayout) rootView, banner,
          binding_pageLoadingView, recyclerView, refreshLayout, tabLayout,
          binding_titleBarContainer, viewPager);
    }
    // If banner is present and page_loading_view is missing, the message reads "Missing required
    // view with ID: pageLoadingView", and none of the later lookups or nested binds run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
