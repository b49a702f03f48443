/*
 * Binds the fragment_my_consulation layout, whose root is itself a SmartRefreshLayout, to typed
 * fields for a TextView, a RecyclerView and a SmartRefreshLayout. inflate builds the tree from the
 * resource and passes it to bind. bind looks up the three children by id and throws on the first
 * one missing; otherwise it wraps them in a new binding with final fields.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;

public final class FragmentMyConsulationBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as the SmartRefreshLayout that bind casts the root view to.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RecyclerView list;

  /**
   * findViewById also checks the view it is called on, so if the root carries the refreshLayout
   * id, this field and rootView are the same object.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMyConsulationBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView emptyTv, @NonNull RecyclerView list,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyConsulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyConsulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_consulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyConsulationBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order and the first null one ends the block, so any later missing views
    // go unreported.
    missingId: {
      TextView emptyTv = rootView.findViewById(R.id.empty_tv);
      if (emptyTv == null) {
        missingId = "emptyTv";
        break missingId;
      }
      RecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        missingId = "list";
        break missingId;
      }
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }
      // A ClassCastException is thrown here if the inflated root is not a SmartRefreshLayout.
      return new FragmentMyConsulationBinding((SmartRefreshLayout) rootView, emptyTv, list,
          refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
