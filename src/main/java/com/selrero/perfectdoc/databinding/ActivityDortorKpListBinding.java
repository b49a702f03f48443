/*
 * Binds a list layout with a RelativeLayout root, a RecyclerView, a SmartRefreshLayout, and nested
 * bindings for a loading view and a title bar. bind looks up the loading container first and wraps
 * it in a ProgressBarLayoutBinding. It then finds the list and the refresh layout, and wraps the
 * title bar container in a TopTitleLayoutBinding. Only then does it call the private constructor.
 * The first lookup that returns null aborts the chain with a NullPointerException that names its
 * field.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;

public final class ActivityDortorKpListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Stores the nested binding of the loading view, not the view itself.
   */
  @NonNull
  public final ProgressBarLayoutBinding pageLoadingView;

  @NonNull
  public final RecyclerView rvKpList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TopTitleLayoutBinding titleBarContainer;

  private ActivityDortorKpListBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ProgressBarLayoutBinding pageLoadingView, @NonNull RecyclerView rvKpList,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TopTitleLayoutBinding titleBarContainer) {
    this.rootLayout = rootLayout;
    this.pageLoadingView = pageLoadingView;
    this.rvKpList = rvKpList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBarContainer = titleBarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityDortorKpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDortorKpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout's root, with the parent used only for
    // layout params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_dortor_kp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDortorKpListBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up; that name is reported if it is missing.
    String missingId;
    missingId: {
      missingId = "pageLoadingView";
      // Typed as View because the field keeps only the nested binding made from it.
      View pageLoadingView = rootView.findViewById(R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      // Runs before the list and title lookups, so the loading binding is already built when a
      // later view is found missing.
      ProgressBarLayoutBinding binding_pageLoadingView = ProgressBarLayoutBinding.bind(pageLoadingView);

      missingId = "rvKpList";
      RecyclerView rvKpList = rootView.findViewById(R.id.rvKpList);
      if (rvKpList == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      missingId = "titleBarContainer";
      View titleBarContainer = rootView.findViewById(R.id.title_bar_container);
      if (titleBarContainer == null) {
        break missingId;
      }
      // The title container is passed as the root of its own binding, and only that binding
      // reaches the constructor.
      TopTitleLayoutBinding binding_titleBarContainer = TopTitleLayoutBinding.bind(titleBarContainer);

      // A root that is not a RelativeLayout throws ClassCastException here, after every lookup has
      // passed.
      return new ActivityDortorKpListBinding((RelativeLayout) rootView, binding_pageLoadingView,
          rvKpList, smartRefreshLayout, binding_titleBarContainer);
    }
    // If rvKpList is missing, the message reads "Missing required view with ID: rvKpList", and the
    // title bar binding is never built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
