/*
 * Wraps the popular-science search screen's view tree and exposes its root RelativeLayout and six
 * child views as public final fields. Both inflate overloads build the tree from the layout
 * resource and pass its root to bind. bind looks up every child by id and reaches the private
 * constructor only when all six are found, so a returned instance never holds a null view. Callers
 * keep the instance and read views from its fields instead of searching the tree again.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;

public final class FragmentHomeSearchPopularScienceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutResultCount;

  @NonNull
  public final RecyclerView rvPopularScience;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCount;

  /**
   * Private, so every instance comes out of bind, and every argument has already been checked
   * non-null there.
   */
  private FragmentHomeSearchPopularScienceBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutResultCount, @NonNull RecyclerView rvPopularScience,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.layoutContent = layoutContent;
    this.layoutResultCount = layoutResultCount;
    this.rvPopularScience = rvPopularScience;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSearchPopularScienceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for, so the root's
    // own layout attributes are not applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchPopularScienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that fit it, and attaching is
    // left to addView below. If attachToParent is true, parent must be non-null, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_search_popular_science, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSearchPopularScienceBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first writes its field name into missingId, so a break out of this labeled block
    // carries the name of the view that was not found. If several are absent, only the first in
    // this order is reported.
    missingId: {
      missingId = "fragmentContainerView";
      FragmentContainerView fragmentContainerView = rootView.findViewById(R.id.fragmentContainerView);
      if (fragmentContainerView == null) {
        break missingId;
      }

      missingId = "layoutContent";
      LinearLayout layoutContent = rootView.findViewById(R.id.layoutContent);
      if (layoutContent == null) {
        break missingId;
      }

      missingId = "layoutResultCount";
      LinearLayout layoutResultCount = rootView.findViewById(R.id.layoutResultCount);
      if (layoutResultCount == null) {
        break missingId;
      }

      missingId = "rvPopularScience";
      RecyclerView rvPopularScience = rootView.findViewById(R.id.rvPopularScience);
      if (rvPopularScience == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tvCount);
      if (tvCount == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after all six lookups have passed.
      return new FragmentHomeSearchPopularScienceBinding((RelativeLayout) rootView,
          fragmentContainerView, layoutContent, layoutResultCount, rvPopularScience,
          smartRefreshLayout, tvCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
