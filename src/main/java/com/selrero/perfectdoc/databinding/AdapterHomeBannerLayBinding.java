/*
 * Binds the adapter_home_banner_lay layout: a LinearLayout root holding a RelativeLayout, a search
 * TextView, a CirclePageIndicator and a LoopViewPager from the app's widget packages. inflate
 * inflates the layout and hands its root to bind. bind looks up the four views in field order and
 * constructs the binding only if all of them exist. The pager and indicator are only held here;
 * this class does not link them to each other.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.viewPager.LoopViewPager;
import com.selrero.perfectdoc.widget.viewpagerindicator.CirclePageIndicator;

public final class AdapterHomeBannerLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final TextView homeSearchTv;

  /**
   * Held as the app's CirclePageIndicator, so a different view type under R.id.wheel_indicator
   * throws ClassCastException at lookup rather than later.
   */
  @NonNull
  public final CirclePageIndicator wheelIndicator;

  /**
   * Held as the app's LoopViewPager, so a different view type under R.id.wheel_viewpager throws
   * ClassCastException at lookup.
   */
  @NonNull
  public final LoopViewPager wheelViewpager;

  private AdapterHomeBannerLayBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bannerLayout, @NonNull TextView homeSearchTv,
      @NonNull CirclePageIndicator wheelIndicator, @NonNull LoopViewPager wheelViewpager) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.homeSearchTv = homeSearchTv;
    this.wheelIndicator = wheelIndicator;
    this.wheelViewpager = wheelViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeBannerLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeBannerLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that bind receives this layout's root and not the parent. attachToParent
    // set to true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_home_banner_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeBannerLayBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingName;
    // Lookups run as bannerLayout, homeSearchTv, wheelIndicator, then wheelViewpager. If both the
    // indicator and the pager are missing, the exception names wheelIndicator, because the block
    // breaks before the pager is searched.
    missingId: {
      missingName = "bannerLayout";
      RelativeLayout bannerLayout = rootView.findViewById(R.id.banner_layout);
      if (bannerLayout == null) {
        break missingId;
      }

      missingName = "homeSearchTv";
      TextView homeSearchTv = rootView.findViewById(R.id.home_search_tv);
      if (homeSearchTv == null) {
        break missingId;
      }

      missingName = "wheelIndicator";
      CirclePageIndicator wheelIndicator = rootView.findViewById(R.id.wheel_indicator);
      if (wheelIndicator == null) {
        break missingId;
      }

      missingName = "wheelViewpager";
      LoopViewPager wheelViewpager = rootView.findViewById(R.id.wheel_viewpager);
      if (wheelViewpager == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all four views are found.
      return new AdapterHomeBannerLayBinding((LinearLayout) rootView, bannerLayout, homeSearchTv,
          wheelIndicator, wheelViewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
