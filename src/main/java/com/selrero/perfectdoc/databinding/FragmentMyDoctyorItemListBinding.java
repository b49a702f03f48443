/*
 * Gives typed access to the fragment_my_doctyor_item_list layout. It holds the root
 * SmartRefreshLayout plus a TextView under empty_tv, a RecyclerView under list and a
 * SmartRefreshLayout under refreshLayout. Inflating and binding are separate steps, so a caller
 * can inflate a fresh tree or bind one it already has; both paths end in bind, which throws naming
 * the first child it cannot find.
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

public final class FragmentMyDoctyorItemListBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; its type matches the cast performed in bind.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RecyclerView list;

  /**
   * If the root view itself has the refreshLayout id, the lookup in bind returns the root, making
   * this field identical to rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMyDoctyorItemListBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentMyDoctyorItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDoctyorItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_doctyor_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDoctyorItemListBinding bind(@NonNull View rootView) {
    String missingId;
    // The first null lookup sets missingId and exits the block; reaching the return means all
    // three views exist.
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
      // Throws ClassCastException if the root of the inflated layout is not a SmartRefreshLayout.
      return new FragmentMyDoctyorItemListBinding((SmartRefreshLayout) rootView, emptyTv, list,
          refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
