/*
 * Wraps the interaction list layout: a RelativeLayout root holding an empty-state container, a
 * list RecyclerView, a SmartRefreshLayout and another RelativeLayout. The inflate overloads create
 * the tree and pass its root to bind. bind checks each of the four children by id and returns an
 * immutable holder, or throws a NullPointerException that names the first one absent.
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

public final class FragmentIntercationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyLay;

  @NonNull
  public final RecyclerView fragmentInteractionRvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rootLay comes from a lookup by id and is a separate field from rootView, which getRoot
   * returns. findViewById also checks the view it is called on, so if the root itself carried this
   * id, both fields would point to the same view.
   */
  @NonNull
  public final RelativeLayout rootLay;

  private FragmentIntercationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyLay, @NonNull RecyclerView fragmentInteractionRvList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rootLay) {
    this.rootView = rootView;
    this.emptyLay = emptyLay;
    this.fragmentInteractionRvList = fragmentInteractionRvList;
    this.refreshLayout = refreshLayout;
    this.rootLay = rootLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntercationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntercationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by inflation itself. When attachToParent is true, addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_intercation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntercationLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Setting missingId before each lookup lets a single throw after the block report whichever
    // field was not found, in this order: emptyLay, fragmentInteractionRvList, refreshLayout,
    // rootLay.
    missingId: {
      missingId = "emptyLay";
      RelativeLayout emptyLay = rootView.findViewById(R.id.empty_lay);
      if (emptyLay == null) {
        break missingId;
      }

      missingId = "fragmentInteractionRvList";
      RecyclerView fragmentInteractionRvList = rootView.findViewById(R.id.fragment_interaction_rv_list);
      if (fragmentInteractionRvList == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      // A null result is reported as "refreshLayout".
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rootLay";
      RelativeLayout rootLay = rootView.findViewById(R.id.root_lay);
      if (rootLay == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout, matching the type that getRoot
      // returns.
      return new FragmentIntercationLayoutBinding((RelativeLayout) rootView, emptyLay,
          fragmentInteractionRvList, refreshLayout, rootLay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
