/*
 * Gives a search screen typed access to eleven children of the activity_search layout: an edit
 * text, three image views, two text views, two RecyclerViews, a RelativeLayout, a LinearLayout, an
 * EmptyView and a SmartRefreshLayout. The inflate overloads create the tree and pass its root to
 * bind. bind resolves the children in declaration order and either returns a complete instance or
 * throws NullPointerException naming the first absent one. Field references are final and set once
 * in the private constructor, so they never change for the life of the instance.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.EmptyView;

/**
 * The root of this layout is a RelativeLayout, and getRoot returns it with that type.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Private. Callers reach it only through getRoot, which keeps the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final ImageView ivDeleteInput;

  @NonNull
  public final TextView lastSearch;

  @NonNull
  public final RelativeLayout layoutSearchHistory;

  /**
   * Typed as the app's EmptyView class. A view under R.id.mEmptyView of another type fails at the
   * cast in bind, not as a missing view.
   */
  @NonNull
  public final EmptyView mEmptyView;

  @NonNull
  public final RecyclerView rvLatelySearch;

  @NonNull
  public final RecyclerView rvSearchResult;

  /**
   * Looked up by ID like any other child, so this binding does not depend on which views sit
   * inside the refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final LinearLayout viewSearch;

  /**
   * Twelve positional parameters. bind must pass them in this exact order, because several share a
   * type and a swap would still compile.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivDeleteHistory, @NonNull ImageView ivDeleteInput,
      @NonNull TextView lastSearch, @NonNull RelativeLayout layoutSearchHistory,
      @NonNull EmptyView mEmptyView, @NonNull RecyclerView rvLatelySearch,
      @NonNull RecyclerView rvSearchResult,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCancel,
      @NonNull LinearLayout viewSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivDeleteHistory = ivDeleteHistory;
    this.ivDeleteInput = ivDeleteInput;
    this.lastSearch = lastSearch;
    this.layoutSearchHistory = layoutSearchHistory;
    this.mEmptyView = mEmptyView;
    this.rvLatelySearch = rvLatelySearch;
    this.rvSearchResult = rvSearchResult;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCancel = tvCancel;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so layout parameters come only from the layout's
    // own root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the return value is the layout root even when a parent
    // is given. Attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view not found, and is read only by the throw after the
    // block.
    String missingId;
    // A complete run returns from inside the block. Any null lookup breaks out to the throw, so
    // later lookups are skipped once one view is missing.
    missingId: {
      EditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        missingId = "etSearch";
        break missingId;
      }
      ImageView ivDeleteHistory = rootView.findViewById(R.id.iv_delete_history);
      if (ivDeleteHistory == null) {
        missingId = "ivDeleteHistory";
        break missingId;
      }
      // This lookup uses the ID ivDeleteInput as written, while most neighbours use snake_case
      // IDs. The reported name is the field name either way.
      ImageView ivDeleteInput = rootView.findViewById(R.id.ivDeleteInput);
      if (ivDeleteInput == null) {
        missingId = "ivDeleteInput";
        break missingId;
      }
      TextView lastSearch = rootView.findViewById(R.id.last_search);
      if (lastSearch == null) {
        missingId = "lastSearch";
        break missingId;
      }
      RelativeLayout layoutSearchHistory = rootView.findViewById(R.id.layout_search_history);
      if (layoutSearchHistory == null) {
        missingId = "layoutSearchHistory";
        break missingId;
      }
      EmptyView mEmptyView = rootView.findViewById(R.id.mEmptyView);
      if (mEmptyView == null) {
        missingId = "mEmptyView";
        break missingId;
      }
      RecyclerView rvLatelySearch = rootView.findViewById(R.id.rv_lately_search);
      if (rvLatelySearch == null) {
        missingId = "rvLatelySearch";
        break missingId;
      }
      RecyclerView rvSearchResult = rootView.findViewById(R.id.rv_search_result);
      if (rvSearchResult == null) {
        missingId = "rvSearchResult";
        break missingId;
      }
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        missingId = "smartRefreshLayout";
        break missingId;
      }
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }
      LinearLayout viewSearch = rootView.findViewById(R.id.view_search);
      if (viewSearch == null) {
        missingId = "viewSearch";
        break missingId;
      }
      // Throws ClassCastException if the root handed to bind is not a RelativeLayout, regardless
      // of the children.
      return new ActivitySearchBinding((RelativeLayout) rootView, etSearch, ivDeleteHistory,
          ivDeleteInput, lastSearch, layoutSearchHistory, mEmptyView, rvLatelySearch, rvSearchResult,
          smartRefreshLayout, tvCancel, viewSearch);
    }
    // Reached only via a break, e.g. "Missing required view with ID: tvCancel" when tv_cancel
    // alone is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
