/*
 * Gives typed access to the views of the fragment_main layout: a RelativeLayout, a TextView, two
 * ImageViews, a TabLayout, a plain View and a ViewPager2 under a LinearLayout root. The inflate
 * overloads turn the layout resource into a view tree and pass it to bind. bind resolves all seven
 * children by id in a fixed order and either builds the binding or throws, naming the first child
 * it could not find. Fields are final, so a binding stays tied to the tree it was built from; a
 * new tree needs a new bind call.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selrero.perfectdoc.R;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as the LinearLayout that bind casts the view to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout barLay;

  @NonNull
  public final TextView homeSearchDrug;

  @NonNull
  public final ImageView homeSearchDrugIv;

  @NonNull
  public final ImageView homeSearchDrugIvArrow;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed only as View, so any widget with id top_empty_view satisfies bind without a narrowing
   * cast.
   */
  @NonNull
  public final View topEmptyView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout barLay,
      @NonNull TextView homeSearchDrug, @NonNull ImageView homeSearchDrugIv,
      @NonNull ImageView homeSearchDrugIvArrow, @NonNull TabLayout tabLayout,
      @NonNull View topEmptyView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.barLay = barLay;
    this.homeSearchDrug = homeSearchDrug;
    this.homeSearchDrugIv = homeSearchDrugIv;
    this.homeSearchDrugIvArrow = homeSearchDrugIvArrow;
    this.tabLayout = tabLayout;
    this.topEmptyView = topEmptyView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does it instead, and a true flag with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    String missingId;
    // Each null lookup stores a name and leaves the labeled block, skipping every later lookup.
    // For example, if both tabLayout and viewPager2 are absent, only tabLayout is reported.
    missingId: {
      RelativeLayout barLay = rootView.findViewById(R.id.bar_lay);
      if (barLay == null) {
        missingId = "barLay";
        break missingId;
      }
      TextView homeSearchDrug = rootView.findViewById(R.id.home_search_drug);
      if (homeSearchDrug == null) {
        missingId = "homeSearchDrug";
        break missingId;
      }
      ImageView homeSearchDrugIv = rootView.findViewById(R.id.home_search_drug_iv);
      if (homeSearchDrugIv == null) {
        missingId = "homeSearchDrugIv";
        break missingId;
      }
      ImageView homeSearchDrugIvArrow = rootView.findViewById(R.id.home_search_drug_iv_arrow);
      if (homeSearchDrugIvArrow == null) {
        missingId = "homeSearchDrugIvArrow";
        break missingId;
      }
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        missingId = "tabLayout";
        break missingId;
      }
      View topEmptyView = rootView.findViewById(R.id.top_empty_view);
      if (topEmptyView == null) {
        missingId = "topEmptyView";
        break missingId;
      }
      ViewPager2 viewPager = rootView.findViewById(R.id.viewPager2);
      if (viewPager == null) {
        // Unlike the other checks, the reported name here is the resource id viewPager2 rather
        // than the field name viewPager.
        missingId = "viewPager2";
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout; other root types throw
      // ClassCastException.
      return new FragmentMainBinding((LinearLayout) rootView, barLay, homeSearchDrug,
          homeSearchDrugIv, homeSearchDrugIvArrow, tabLayout, topEmptyView, viewPager);
    }
    // Reached only through a break, so missingId is always assigned before it is concatenated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
