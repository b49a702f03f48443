/*
 * Binds the views of the activity_my_pharmacy layout to typed, final fields. Callers either
 * inflate the layout through one of the two inflate methods or hand an already inflated tree to
 * bind. Both routes end in bind, which looks up each required view by resource ID in a fixed
 * order. It wraps the included sub-layouts in their own binding objects and only then calls the
 * private constructor. If any lookup comes back null, no instance is built and a
 * NullPointerException names the first missing view.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.ZFlowLayout;

public final class ActivityMyPharmacyBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts its argument to ConstraintLayout, so a layout whose top
   * element is another type fails there with a ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object for a nested layout rather than a view; bind builds it from the view it
   * finds under R.id.bottomSettlementCl.
   */
  @NonNull
  public final BottomSettlementLayoutBinding bottomSettlementCl;

  @NonNull
  public final RecyclerView classRecyclerView;

  @NonNull
  public final RecyclerView drugRecyclerView;

  @NonNull
  public final ConstraintLayout drugsCl;

  @NonNull
  public final LinearLayout drugsEmptyLl;

  @NonNull
  public final TextView drugsEmptyTv;

  @NonNull
  public final SmartRefreshLayout drugsRefreshLayout;

  @NonNull
  public final LoadingLayoutBinding pageLoadingView;

  @NonNull
  public final RConstraintLayout searchCl;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final ZFlowLayout secondClassFlow;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TopTitleLayoutBinding titleBarContainer;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final TextView view2;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; that is what lets
   * every public field be declared non-null.
   */
  private ActivityMyPharmacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSettlementLayoutBinding bottomSettlementCl,
      @NonNull RecyclerView classRecyclerView, @NonNull RecyclerView drugRecyclerView,
      @NonNull ConstraintLayout drugsCl, @NonNull LinearLayout drugsEmptyLl,
      @NonNull TextView drugsEmptyTv, @NonNull SmartRefreshLayout drugsRefreshLayout,
      @NonNull LoadingLayoutBinding pageLoadingView, @NonNull RConstraintLayout searchCl,
      @NonNull ConstraintLayout searchView, @NonNull ZFlowLayout secondClassFlow,
      @NonNull View shadowView, @NonNull TopTitleLayoutBinding titleBarContainer,
      @NonNull ImageView view1, @NonNull TextView view2) {
    this.rootView = rootView;
    this.bottomSettlementCl = bottomSettlementCl;
    this.classRecyclerView = classRecyclerView;
    this.drugRecyclerView = drugRecyclerView;
    this.drugsCl = drugsCl;
    this.drugsEmptyLl = drugsEmptyLl;
    this.drugsEmptyTv = drugsEmptyTv;
    this.drugsRefreshLayout = drugsRefreshLayout;
    this.pageLoadingView = pageLoadingView;
    this.searchCl = searchCl;
    this.searchView = searchView;
    this.secondClassFlow = secondClassFlow;
    this.shadowView = shadowView;
    this.titleBarContainer = titleBarContainer;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityMyPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached; with a null root, LayoutInflater builds
    // no layout params from the root element's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root instead of the
    // parent; the parent here only supplies layout params, and the optional addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_my_pharmacy, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPharmacyBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so that a missing view can be reported.
    String missingId;
    // Labeled block: a failed lookup breaks out of it, skipping the return and falling through to
    // the throw, with missingId still holding the name set just before that lookup.
    missingId: {
      missingId = "bottomSettlementCl";
      View bottomSettlementCl = rootView.findViewById(R.id.bottomSettlementCl);
      if (bottomSettlementCl == null) {
        break missingId;
      }
      // Only reached once the container view was found, so the sub-binding is never built from
      // null.
      BottomSettlementLayoutBinding binding_bottomSettlementCl = BottomSettlementLayoutBinding.bind(bottomSettlementCl);

      missingId = "classRecyclerView";
      // findViewById is generic, so its result is cast to RecyclerView at this assignment; a view
      // with this ID but of another class raises ClassCastException, not the missing-view error.
      RecyclerView classRecyclerView = rootView.findViewById(R.id.classRecyclerView);
      if (classRecyclerView == null) {
        break missingId;
      }

      missingId = "drugRecyclerView";
      RecyclerView drugRecyclerView = rootView.findViewById(R.id.drugRecyclerView);
      if (drugRecyclerView == null) {
        break missingId;
      }

      missingId = "drugsCl";
      ConstraintLayout drugsCl = rootView.findViewById(R.id.drugsCl);
      if (drugsCl == null) {
        break missingId;
      }

      missingId = "drugsEmptyLl";
      LinearLayout drugsEmptyLl = rootView.findViewById(R.id.drugsEmptyLl);
      if (drugsEmptyLl == null) {
        break missingId;
      }

      missingId = "drugsEmptyTv";
      TextView drugsEmptyTv = rootView.findViewById(R.id.drugsEmptyTv);
      if (drugsEmptyTv == null) {
        break missingId;
      }

      missingId = "drugsRefreshLayout";
      SmartRefreshLayout drugsRefreshLayout = rootView.findViewById(R.id.drugsRefreshLayout);
      if (drugsRefreshLayout == null) {
        break missingId;
      }

      missingId = "pageLoadingView";
      // The resource ID is page_loading_view while the recorded name is pageLoadingView, so a
      // failure here reads "Missing required view with ID: pageLoadingView".
      View pageLoadingView = rootView.findViewById(R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_pageLoadingView = LoadingLayoutBinding.bind(pageLoadingView);

      missingId = "searchCl";
      RConstraintLayout searchCl = rootView.findViewById(R.id.searchCl);
      if (searchCl == null) {
        break missingId;
      }

      missingId = "searchView";
      ConstraintLayout searchView = rootView.findViewById(R.id.searchView);
      if (searchView == null) {
        break missingId;
      }

      missingId = "secondClassFlow";
      ZFlowLayout secondClassFlow = rootView.findViewById(R.id.secondClassFlow);
      if (secondClassFlow == null) {
        break missingId;
      }

      missingId = "shadowView";
      View shadowView = rootView.findViewById(R.id.shadowView);
      if (shadowView == null) {
        break missingId;
      }

      missingId = "titleBarContainer";
      View titleBarContainer = rootView.findViewById(R.id.title_bar_container);
      if (titleBarContainer == null) {
        break missingId;
      }
      TopTitleLayoutBinding binding_titleBarContainer = TopTitleLayoutBinding.bind(titleBarContainer);

      missingId = "view1";
      ImageView view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      missingId = "view2";
      TextView view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the included layouts are passed as their binding
      // objects, the rest as the views themselves, in constructor parameter order.
      return new ActivityMyPharmacyBinding((ConstraintLayout) rootView, binding_bottomSettlementCl,
          classRecyclerView, drugRecyclerView, drugsCl, drugsEmptyLl, drugsEmptyTv,
          drugsRefreshLayout, binding_pageLoadingView, searchCl, searchView, secondClassFlow,
          shadowView, binding_titleBarContainer, view1, view2);
    }
    // Only the first absent view is named: if both drugsEmptyTv and view2 were missing, the block
    // exits at drugsEmptyTv and the message is "Missing required view with ID: drugsEmptyTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
