/*
 * Binds the fragment_credentials_going layout to typed fields: a RecyclerView, a
 * SmartRefreshLayout, and two included layouts exposed through their own binding classes, all
 * under a ConstraintLayout root. inflate inflates the layout and passes the root to bind, which
 * looks up each child by ID, binds the included ones, and only then calls the private constructor.
 * Any absent ID stops the lookups and throws with that view's name.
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

public final class FragmentCredentialsGoingBinding implements ViewBinding {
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

  private FragmentCredentialsGoingBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCredentialsGoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCredentialsGoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still applies the parent's LayoutParams and returns the layout
    // root. When attachToParent is true, a non-null parent is needed for addView.
    View root = inflater.inflate(R.layout.fragment_credentials_going, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCredentialsGoingBinding bind(@NonNull View rootView) {
    // Name of the view that was not found, reported in the exception below
    String missingId;
    // Lookups run in field order and each sets missingId first, so the exception names the
    // earliest missing view. If empty_layout exists but page_loading_view does not, the message
    // ends in pageLoadingView.
    missingId: {
      missingId = "emptyLayout";
      View emptyLayout = rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }
      // The include is found as a plain View and handed to LayoutEmptyViewBinding.bind, so the
      // field holds the nested binding, and this happens before any later lookup.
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

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new FragmentCredentialsGoingBinding((ConstraintLayout) rootView, binding_emptyLayout,
          binding_pageLoadingView, recyclerView, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
