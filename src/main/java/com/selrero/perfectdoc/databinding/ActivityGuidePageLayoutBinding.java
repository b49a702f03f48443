/*
 * Gives typed access to the guide page layout's root, page indicator and pager. inflate builds
 * R.layout.activity_guide_page_layout and passes the root to bind. bind returns a binding only
 * when both children are found, and otherwise throws naming the missing one.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.viewpagerindicator.GuideCirclePageIndicator;

public final class ActivityGuidePageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final GuideCirclePageIndicator pageIndicator;

  @NonNull
  public final ViewPager guidePager;

  private ActivityGuidePageLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull GuideCirclePageIndicator pageIndicator, @NonNull ViewPager guidePager) {
    this.rootLayout = rootLayout;
    this.pageIndicator = pageIndicator;
    this.guidePager = guidePager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityGuidePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when requested, happens on the next
    // line.
    View root = inflater.inflate(R.layout.activity_guide_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePageLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingView: {
      // The indicator is looked up before the pager. If both are missing, only "indicator" is
      // reported.
      missingId = "indicator";
      GuideCirclePageIndicator pageIndicator = rootView.findViewById(R.id.indicator);
      if (pageIndicator == null) {
        break missingView;
      }

      missingId = "vpGuide";
      // Nothing here connects this pager to the indicator; the caller must do so after binding.
      ViewPager guidePager = rootView.findViewById(R.id.vp_guide);
      if (guidePager == null) {
        break missingView;
      }

      // The cast throws a ClassCastException unless the layout root is a RelativeLayout.
      return new ActivityGuidePageLayoutBinding((RelativeLayout) rootView, pageIndicator,
          guidePager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
