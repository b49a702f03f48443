/*
 * Binds the activity_video_order_list_layout tree under a ConstraintLayout root: a RecyclerView, a
 * SmartRefreshLayout, and an included empty-state layout exposed through its own binding object.
 * inflate always inflates without attaching, optionally adds the root to parent, and then calls
 * bind. bind looks the three views up in order and throws naming the first one missing.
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

public final class ActivityVideoOrderListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is a nested binding rather than a view. bind builds it from the view with ID
   * empty_view, and the included layout's children are reached through it.
   */
  @NonNull
  public final EmptyViewLayoutBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityVideoOrderListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyViewLayoutBinding emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; when attachToParent is true the root is added afterwards, and parent
    // must then be non-null because it is used without a check.
    View root = inflater.inflate(R.layout.activity_video_order_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoOrderListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "emptyView";
      // Fetched as a plain View because it is only handed to EmptyViewLayoutBinding.bind. The null
      // check must come first so that this call never receives null.
      View emptyView = rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }
      EmptyViewLayoutBinding binding_emptyView = EmptyViewLayoutBinding.bind(emptyView);

      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three lookups succeed; a
      // different top-level type fails with ClassCastException.
      return new ActivityVideoOrderListLayoutBinding((ConstraintLayout) rootView, binding_emptyView,
          recyclerView, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
