/*
 * Binds the fragment_order_list layout: a RelativeLayout root holding a nested empty-order layout,
 * a SmartRefreshLayout, a RecyclerView and a TextView. inflate produces the tree from the
 * resource, and bind resolves each child by id. The view under mEmptyView is further passed to
 * LayoutEmptyOrderBinding.bind, so its own children are reached through emptyView. An absent child
 * stops binding with a NullPointerException naming it.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;

public final class FragmentOrderListBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, typed as the RelativeLayout that bind casts to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding rather than a raw view; its root is the view found under id mEmptyView.
   */
  @NonNull
  public final LayoutEmptyOrderBinding emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final TextView tvTips;

  private FragmentOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyOrderBinding emptyView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvOrderList, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.rvOrderList = rvOrderList;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    // The parent only supplies layout params here; attachToParent true with a null parent throws
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, and the first null one breaks out with its name, so only that
    // view is reported.
    missingId: {
      View emptyView = rootView.findViewById(R.id.mEmptyView);
      if (emptyView == null) {
        // The reported name is the resource id mEmptyView, not the field name emptyView.
        missingId = "mEmptyView";
        break missingId;
      }
      // The nested layout is wrapped immediately after its null check; an exception from that call
      // propagates and skips the remaining lookups.
      LayoutEmptyOrderBinding binding_emptyView = LayoutEmptyOrderBinding.bind(emptyView);
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }
      RecyclerView rvOrderList = rootView.findViewById(R.id.rv_order_list);
      if (rvOrderList == null) {
        missingId = "rvOrderList";
        break missingId;
      }
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        missingId = "tvTips";
        break missingId;
      }
      // The cast assumes the inflated root is a RelativeLayout; otherwise a ClassCastException is
      // thrown.
      return new FragmentOrderListBinding((RelativeLayout) rootView, binding_emptyView,
          refreshLayout, rvOrderList, tvTips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
