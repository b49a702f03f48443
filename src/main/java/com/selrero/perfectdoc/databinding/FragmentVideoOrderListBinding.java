/*
 * Gives typed access to the views of the fragment_video_order_list resource. inflate builds the
 * view tree and passes its root to bind. bind finds a RecyclerView and a SmartRefreshLayout, and
 * wraps the included view with ID empty_view in its own EmptyViewLayoutBinding. It then passes all
 * three to the private constructor, and getRoot returns the top ConstraintLayout.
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

public final class FragmentVideoOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the EmptyViewLayoutBinding that bind builds from the view with ID empty_view, not that
   * view itself.
   */
  @NonNull
  public final EmptyViewLayoutBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentVideoOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyViewLayoutBinding emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards only if asked to. If attachToParent is true
    // and parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_video_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoOrderListBinding bind(@NonNull View rootView) {
    // Breaks out with missingId naming the first required view that is absent.
    int id;
    String missingId;
    missingId: {
      id = R.id.empty_view;
      missingId = "emptyView";
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs only after the null check, and before recyclerView and smartRefreshLayout are looked
      // up. Whatever this nested bind does with a malformed include therefore happens before those
      // later checks.
      EmptyViewLayoutBinding binding_emptyView = EmptyViewLayoutBinding.bind(emptyView);

      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentVideoOrderListBinding((ConstraintLayout) rootView, binding_emptyView,
          recyclerView, smartRefreshLayout);
    }
    // The message carries the field name; for a missing recycler_view it ends with recyclerView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
