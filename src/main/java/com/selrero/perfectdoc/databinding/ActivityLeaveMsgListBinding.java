/*
 * Binds activity_leave_msg_list. inflate builds the tree, and bind finds an EmptyView, a
 * RecyclerView and a SmartRefreshLayout in that order, then wraps them with the RelativeLayout
 * root. A missing view stops construction with a NullPointerException naming its field, so an
 * instance always holds all three.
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
import com.selrero.perfectdoc.widget.EmptyView;

public final class ActivityLeaveMsgListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The project's EmptyView widget, found under R.id.mEmptyView; a view of another type there
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EmptyView mEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityLeaveMsgListBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView mEmptyView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.mEmptyView = mEmptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root. If attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_leave_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveMsgListBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up, reported if it is absent.
    String missingId;
    // Each lookup assigns missingId first, so after a break it names exactly the view that was
    // null.
    missingId: {
      missingId = "mEmptyView";
      EmptyView mEmptyView = rootView.findViewById(R.id.mEmptyView);
      if (mEmptyView == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; otherwise ClassCastException follows even though
      // every lookup passed.
      return new ActivityLeaveMsgListBinding((RelativeLayout) rootView, mEmptyView, recyclerView,
          smartRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
