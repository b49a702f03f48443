/*
 * Binds the fragment_follow_up_plan_layout layout to typed fields: a no-data LinearLayout, a
 * RecyclerView, a SmartRefreshLayout, and an included layout exposed as ProgressBarLayoutBinding,
 * under a ConstraintLayout root. inflate builds the view tree and bind resolves the children by ID
 * in order, creating the instance only if all are found. A missing ID ends the lookups and throws
 * with the name recorded for it.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;

public final class FragmentFollowUpPlanLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final ProgressBarLayoutBinding pageLoadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentFollowUpPlanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull ProgressBarLayoutBinding pageLoadingView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.pageLoadingView = pageLoadingView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowUpPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no parent LayoutParams apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowUpPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns it rather than the parent. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_follow_up_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowUpPlanLayoutBinding bind(@NonNull View rootView) {
    // Name of the view that was not found, reported in the exception below
    String missingId;
    // Each step writes its name into missingId before the lookup, so the throw after this block
    // reports the first absent view. For example, it reports smartRefreshLayout when only
    // smart_refresh_layout is missing.
    missingId: {
      missingId = "llNoData";
      LinearLayout llNoData = (LinearLayout) rootView.findViewById(R.id.ll_no_data);
      if (llNoData == null) {
        break missingId;
      }

      missingId = "pageLoadingView";
      View pageLoadingView = rootView.findViewById(R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      // The include under page_loading_view is bound with ProgressBarLayoutBinding, unlike the
      // LoadingLayoutBinding used by the credentials and history-picture bindings, and the field
      // keeps that wrapper.
      ProgressBarLayoutBinding binding_pageLoadingView = ProgressBarLayoutBinding.bind(pageLoadingView);

      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smart_refresh_layout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentFollowUpPlanLayoutBinding((ConstraintLayout) rootView, llNoData,
          binding_pageLoadingView, recyclerView, smartRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
