/*
 * Binds the fragment_history_picture layout to typed fields: a RecyclerView, a SmartRefreshLayout,
 * and empty-state and loading includes wrapped as LayoutEmptyViewBinding and LoadingLayoutBinding,
 * under a ConstraintLayout root. Callers go through inflate, or call bind on an already inflated
 * tree. bind checks each ID in a fixed order and constructs the binding only after all four are
 * found, and otherwise throws with the first missing view's name.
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

public final class FragmentHistoryPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutEmptyViewBinding emptyLayout;

  @NonNull
  public final LoadingLayoutBinding pageLoadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentHistoryPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyViewBinding emptyLayout, @NonNull LoadingLayoutBinding pageLoadingView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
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
  public static FragmentHistoryPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate makes it return the inflated root. A non-null parent still
    // supplies LayoutParams, and parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_history_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryPictureBinding bind(@NonNull View rootView) {
    // Name of the view that was not found, reported in the exception below
    String missingId;
    // The order of the steps decides the reported name: missingId holds the current step's name
    // when its lookup returns null, and the block is left at once.
    missingId: {
      missingId = "emptyLayout";
      View emptyLayout = rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }
      // The included view is passed to its own binding's bind, which happens before recycler_view
      // or refresh_layout are looked up.
      LayoutEmptyViewBinding binding_emptyLayout = LayoutEmptyViewBinding.bind(emptyLayout);

      missingId = "pageLoadingView";
      View pageLoadingView = rootView.findViewById(R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_pageLoadingView = LoadingLayoutBinding.bind(pageLoadingView);

      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws.
      return new FragmentHistoryPictureBinding((ConstraintLayout) rootView, binding_emptyLayout,
          binding_pageLoadingView, recyclerView, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
