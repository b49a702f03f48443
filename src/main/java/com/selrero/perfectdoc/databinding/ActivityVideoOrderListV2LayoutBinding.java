/*
 * Binds the activity_video_order_list_v2_layout tree, exposing a TabLayout and a ViewPager2 under
 * a LinearLayout root. Both inflate overloads end in bind. bind looks up the two children in order
 * and throws naming the first one absent; otherwise it returns an instance holding all three
 * views.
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

public final class ActivityVideoOrderListV2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutVideoOrder;

  @NonNull
  public final ViewPager2 viewPagerVideoOrder;

  private ActivityVideoOrderListV2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutVideoOrder, @NonNull ViewPager2 viewPagerVideoOrder) {
    this.rootView = rootView;
    this.tabLayoutVideoOrder = tabLayoutVideoOrder;
    this.viewPagerVideoOrder = viewPagerVideoOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoOrderListV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoOrderListV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. When attachToParent is true the root is added afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_order_list_v2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoOrderListV2LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view can be reported by name.
    String missingId;
    missingId: {
      // The recorded names follow the resource IDs (mTabLayoutVideoOrder, mViewPagerVideoOrder),
      // not the field names. An error therefore names the ID as it appears in the layout, not the
      // field a caller uses.
      missingId = "mTabLayoutVideoOrder";
      TabLayout tabLayoutVideoOrder = (TabLayout) rootView.findViewById(R.id.mTabLayoutVideoOrder);
      if (tabLayoutVideoOrder == null) {
        break missingId;
      }

      missingId = "mViewPagerVideoOrder";
      ViewPager2 viewPagerVideoOrder = (ViewPager2) rootView.findViewById(R.id.mViewPagerVideoOrder);
      if (viewPagerVideoOrder == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after both children are found, so a
      // wrong root type fails here with ClassCastException.
      return new ActivityVideoOrderListV2LayoutBinding((LinearLayout) rootView, tabLayoutVideoOrder,
          viewPagerVideoOrder);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
