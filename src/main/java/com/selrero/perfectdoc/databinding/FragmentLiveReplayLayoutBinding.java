/*
 * Wraps the fragment_live_replay_layout view tree so callers reach its children through typed
 * fields instead of repeated lookups. Either inflate overload builds the tree from the layout
 * resource and hands it to bind. bind finds each required child by id, wraps the empty-view and
 * loading-view subtrees in their own binding objects, and stops at the first child it cannot find.
 * The object only holds references; every field is final and set once in the private constructor.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;

public final class FragmentLiveReplayLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the ConstraintLayout that bind casts the
   * root view to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding rather than a raw view, built by EmptyViewLayoutBinding.bind on the view found
   * under empty_view_layout.
   */
  @NonNull
  public final EmptyViewLayoutBinding emptyViewLayout;

  @NonNull
  public final ProgressBarLayoutBinding pageLoadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentLiveReplayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyViewLayoutBinding emptyViewLayout,
      @NonNull ProgressBarLayoutBinding pageLoadingView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyViewLayout = emptyViewLayout;
    this.pageLoadingView = pageLoadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveReplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveReplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, and attaching is left to the
    // explicit addView below. attachToParent true with a null parent ends in a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_live_replay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveReplayLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: each failed lookup records the field name and breaks out, so lookups run in
    // field order and only the first missing view is reported. Reaching the return means all four
    // were found.
    missingId: {
      View emptyViewLayout = rootView.findViewById(R.id.empty_view_layout);
      if (emptyViewLayout == null) {
        missingId = "emptyViewLayout";
        break missingId;
      }
      // The nested layout is bound right after its own null check; if that call throws, the later
      // lookups never run.
      EmptyViewLayoutBinding binding_emptyViewLayout = EmptyViewLayoutBinding.bind(emptyViewLayout);
      View pageLoadingView = rootView.findViewById(R.id.page_loading_view);
      if (pageLoadingView == null) {
        missingId = "pageLoadingView";
        break missingId;
      }
      ProgressBarLayoutBinding binding_pageLoadingView = ProgressBarLayoutBinding.bind(pageLoadingView);
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }
      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentLiveReplayLayoutBinding((ConstraintLayout) rootView,
          binding_emptyViewLayout, binding_pageLoadingView, recyclerView, refreshLayout);
    }
    // For example, a layout without recycler_view yields "Missing required view with ID:
    // recyclerView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
