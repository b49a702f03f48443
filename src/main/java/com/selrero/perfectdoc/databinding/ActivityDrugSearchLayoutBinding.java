/*
 * Wraps an inflated activity_drug_search_layout so callers reach its views through typed final
 * fields instead of repeated findViewById calls. Both inflate methods inflate the layout and hand
 * its root to bind. bind looks up each required view in a fixed order, binds the two nested
 * layouts through their own binding classes, and builds the instance through the private
 * constructor. The first view that cannot be found stops the lookups and raises a
 * NullPointerException naming it, so an instance exists only when every field is non-null. getRoot
 * returns the same view that bind received.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.CleanableEditText;
import com.selrero.perfectdoc.widget.MediumBoldTextView;

/**
 * View binding for R.layout.activity_drug_search_layout.
 * <p>
 * This class holds references to the views of that layout, looked up with findViewById.
 */
public final class ActivityDrugSearchLayoutBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout; that cast throws ClassCastException if
   * the layout's root is another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view: BottomSettlementLayoutBinding.bind applied to the
   * view with ID bottomSettlementCl, so that layout's children are reached through it.
   */
  @NonNull
  public final BottomSettlementLayoutBinding bottomSettlement;

  @NonNull
  public final MediumBoldTextView cancelText;

  @NonNull
  public final TextView emptyLayout;

  /**
   * Holds a nested binding made by LoadingLayoutBinding.bind on the view with ID
   * page_loading_view.
   */
  @NonNull
  public final LoadingLayoutBinding pageLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RConstraintLayout searchLayout;

  @NonNull
  public final CleanableEditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityDrugSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSettlementLayoutBinding bottomSettlement,
      @NonNull MediumBoldTextView cancelText, @NonNull TextView emptyLayout,
      @NonNull LoadingLayoutBinding pageLoading, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RConstraintLayout searchLayout,
      @NonNull CleanableEditText searchEdit, @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.bottomSettlement = bottomSettlement;
    this.cancelText = cancelText;
    this.emptyLayout = emptyLayout;
    this.pageLoading = pageLoading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrugSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's own root rather than parent,
    // which bind needs; parent is still passed so the root's layout params are generated for it.
    // Attaching is then done by hand, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_drug_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugSearchLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it expects, for the error message below.
    String missingId;
    // A failed lookup breaks out of this labeled block to the throw below and skips the
    // constructor, so only the first missing view is reported and later ones are never looked up.
    // For example, if searchEt is absent the message reads "Missing required view with ID:
    // searchEt".
    missingId: {
      missingId = "bottomSettlementCl";
      View bottomSettlementCl = rootView.findViewById(R.id.bottomSettlementCl);
      if (bottomSettlementCl == null) {
        break missingId;
      }
      // Bound as soon as its view is found, so this call has already run even when a later lookup
      // fails and the block is abandoned.
      BottomSettlementLayoutBinding binding_bottomSettlementCl = BottomSettlementLayoutBinding.bind(bottomSettlementCl);

      missingId = "cancelTv";
      MediumBoldTextView cancelText = rootView.findViewById(R.id.cancelTv);
      if (cancelText == null) {
        break missingId;
      }

      missingId = "emptyLayout";
      TextView emptyLayout = rootView.findViewById(R.id.emptyLayout);
      if (emptyLayout == null) {
        break missingId;
      }

      missingId = "pageLoadingView";
      // The recorded names are camelCase while some resource IDs, like this one, use underscores.
      View pageLoadingView = rootView.findViewById(R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_pageLoadingView = LoadingLayoutBinding.bind(pageLoadingView);

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "searchCl";
      RConstraintLayout searchLayout = rootView.findViewById(R.id.searchCl);
      if (searchLayout == null) {
        break missingId;
      }

      missingId = "searchEt";
      CleanableEditText searchEdit = rootView.findViewById(R.id.searchEt);
      if (searchEdit == null) {
        break missingId;
      }

      missingId = "searchIv";
      ImageView searchIcon = rootView.findViewById(R.id.searchIv);
      if (searchIcon == null) {
        break missingId;
      }

      // Reached only after all nine lookups have returned non-null views.
      return new ActivityDrugSearchLayoutBinding((ConstraintLayout) rootView,
          binding_bottomSettlementCl, cancelText, emptyLayout, binding_pageLoadingView, recyclerView,
          refreshLayout, searchLayout, searchEdit, searchIcon);
    }
    // Reached only through a break, with missingId still holding the name recorded just before the
    // lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
