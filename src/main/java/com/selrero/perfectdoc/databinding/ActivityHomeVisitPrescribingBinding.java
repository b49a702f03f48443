/*
 * Binds the activity_home_visit_prescribing layout to typed references. inflate builds the view
 * tree and hands its root to bind. bind looks up fifteen children by ID in a fixed order, stops at
 * the first one it cannot find, and throws with that child's field name. The loading view and the
 * title bar are wrapped in their own binding objects rather than kept as plain views. The private
 * constructor only copies references that bind has already checked, so every field of an instance
 * is non-null and final.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.AutoTextView;

/**
 * Instances come only from bind, directly or through inflate, and each holds a complete set of
 * child references.
 */
public final class ActivityHomeVisitPrescribingBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it receives to that class; reachable
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final ConstraintLayout noDoctorData;

  @NonNull
  public final ConstraintLayout noDoctorEmpty;

  @NonNull
  public final RecyclerView noDoctorRecycler;

  @NonNull
  public final TextView noEmptyAskDoc;

  @NonNull
  public final TextView noEmptyAskXm;

  /**
   * Typed as plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View noEmptyView1;

  @NonNull
  public final TextView noEmptyView2;

  @NonNull
  public final TextView noEmptyView3;

  @NonNull
  public final TextView noEmptyView4;

  @NonNull
  public final TextView noEmptyView5;

  /**
   * Holds the binding for the view with ID page_loading_view, not the view itself, so that
   * layout's children are reached through this object's fields.
   */
  @NonNull
  public final LoadingLayoutBinding pageLoadingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Like pageLoadingView, this is a nested binding for the view with ID title_bar_container rather
   * than the view.
   */
  @NonNull
  public final TopTitleLayoutBinding titleBarContainer;

  @NonNull
  public final AutoTextView tvNotice;

  /**
   * Private, so the null checks in bind cannot be skipped; the parameters must follow this order,
   * which bind's return statement matches.
   */
  private ActivityHomeVisitPrescribingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNotice, @NonNull ConstraintLayout noDoctorData,
      @NonNull ConstraintLayout noDoctorEmpty, @NonNull RecyclerView noDoctorRecycler,
      @NonNull TextView noEmptyAskDoc, @NonNull TextView noEmptyAskXm, @NonNull View noEmptyView1,
      @NonNull TextView noEmptyView2, @NonNull TextView noEmptyView3, @NonNull TextView noEmptyView4,
      @NonNull TextView noEmptyView5, @NonNull LoadingLayoutBinding pageLoadingView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TopTitleLayoutBinding titleBarContainer,
      @NonNull AutoTextView tvNotice) {
    this.rootView = rootView;
    this.llNotice = llNotice;
    this.noDoctorData = noDoctorData;
    this.noDoctorEmpty = noDoctorEmpty;
    this.noDoctorRecycler = noDoctorRecycler;
    this.noEmptyAskDoc = noEmptyAskDoc;
    this.noEmptyAskXm = noEmptyAskXm;
    this.noEmptyView1 = noEmptyView1;
    this.noEmptyView2 = noEmptyView2;
    this.noEmptyView3 = noEmptyView3;
    this.noEmptyView4 = noEmptyView4;
    this.noEmptyView5 = noEmptyView5;
    this.pageLoadingView = pageLoadingView;
    this.refreshLayout = refreshLayout;
    this.titleBarContainer = titleBarContainer;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeVisitPrescribingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeVisitPrescribingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. parent only supplies layout parameters
    // here, and addView below does the attaching, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_home_visit_prescribing, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeVisitPrescribingBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // A null lookup leaves this labeled block through break, with missingId still naming that
    // view. Reaching the end of the block means every view was found, so the return runs instead
    // of the throw.
    missingId: {
      missingId = "llNotice";
      LinearLayout llNotice = rootView.findViewById(R.id.ll_notice);
      if (llNotice == null) {
        break missingId;
      }

      missingId = "noDoctorData";
      ConstraintLayout noDoctorData = rootView.findViewById(R.id.no_doctor_data);
      if (noDoctorData == null) {
        break missingId;
      }

      missingId = "noDoctorEmpty";
      ConstraintLayout noDoctorEmpty = rootView.findViewById(R.id.no_doctor_empty);
      if (noDoctorEmpty == null) {
        break missingId;
      }

      missingId = "noDoctorRecycler";
      RecyclerView noDoctorRecycler = rootView.findViewById(R.id.no_doctor_recycler);
      if (noDoctorRecycler == null) {
        break missingId;
      }

      missingId = "noEmptyAskDoc";
      TextView noEmptyAskDoc = rootView.findViewById(R.id.no_empty_ask_doc);
      if (noEmptyAskDoc == null) {
        break missingId;
      }

      missingId = "noEmptyAskXm";
      TextView noEmptyAskXm = rootView.findViewById(R.id.no_empty_ask_xm);
      if (noEmptyAskXm == null) {
        break missingId;
      }

      missingId = "noEmptyView1";
      View noEmptyView1 = rootView.findViewById(R.id.no_empty_view1);
      if (noEmptyView1 == null) {
        break missingId;
      }

      missingId = "noEmptyView2";
      TextView noEmptyView2 = rootView.findViewById(R.id.no_empty_view2);
      if (noEmptyView2 == null) {
        break missingId;
      }

      missingId = "noEmptyView3";
      TextView noEmptyView3 = rootView.findViewById(R.id.no_empty_view3);
      if (noEmptyView3 == null) {
        break missingId;
      }

      missingId = "noEmptyView4";
      TextView noEmptyView4 = rootView.findViewById(R.id.no_empty_view4);
      if (noEmptyView4 == null) {
        break missingId;
      }

      missingId = "noEmptyView5";
      TextView noEmptyView5 = rootView.findViewById(R.id.no_empty_view5);
      if (noEmptyView5 == null) {
        break missingId;
      }

      missingId = "pageLoadingView";
      View pageLoadingView = rootView.findViewById(R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      // The included layout's root is passed to LoadingLayoutBinding.bind, which resolves that
      // layout's own children.
      LoadingLayoutBinding binding_pageLoadingView = LoadingLayoutBinding.bind(pageLoadingView);

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "titleBarContainer";
      View titleBarContainer = rootView.findViewById(R.id.title_bar_container);
      if (titleBarContainer == null) {
        break missingId;
      }
      // Same wrapping as for the loading view, but done only after the earlier lookups succeed, so
      // it does not run if any of them fails.
      TopTitleLayoutBinding binding_titleBarContainer = TopTitleLayoutBinding.bind(titleBarContainer);

      missingId = "tvNotice";
      AutoTextView tvNotice = rootView.findViewById(R.id.tv_notice);
      if (tvNotice == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // gives a ClassCastException, and only after all lookups succeed.
      return new ActivityHomeVisitPrescribingBinding((ConstraintLayout) rootView, llNotice,
          noDoctorData, noDoctorEmpty, noDoctorRecycler, noEmptyAskDoc, noEmptyAskXm, noEmptyView1,
          noEmptyView2, noEmptyView3, noEmptyView4, noEmptyView5, binding_pageLoadingView,
          refreshLayout, binding_titleBarContainer, tvNotice);
    }
    // Only the first absent view is named. If ll_notice is found but no_doctor_data is not,
    // missingId was last set to noDoctorData, the message ends with that name, and no later ID is
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
