/*
 * Gives typed, non-null access to 34 children of the activity_visit_prescribing layout: 32 views,
 * two of them RecyclerViews, and two nested bindings for included sections. inflate creates the
 * view tree and hands its root to bind, and bind can also be called on a tree inflated elsewhere.
 * bind looks up each child in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names it. An instance therefore exists only when every child was
 * found. All fields are final and are set once, by the private constructor.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;

public final class ActivityVisitPrescribingBinding implements ViewBinding {
  /**
   * The root passed to bind, exposed only through getRoot; bind casts it to ConstraintLayout, so
   * the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView doctorDescTv;

  @NonNull
  public final ConstraintLayout doctorInfoCl;

  @NonNull
  public final ImageView doctorIv;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final TextView doctorTitleTv;

  @NonNull
  public final ConstraintLayout haveDoctorCl;

  @NonNull
  public final ConstraintLayout haveDoctorEmptyCl;

  /**
   * One of the two lists in this layout; it and noDoctorRecycler are separate RecyclerViews, each
   * found under its own ID.
   */
  @NonNull
  public final RecyclerView haveDoctorRecycler;

  @NonNull
  public final TextView haveEmptyAskDoc;

  /**
   * Typed as a plain View, unlike the TextViews around it, so text calls on it need a cast.
   */
  @NonNull
  public final View haveEmptyView1;

  @NonNull
  public final TextView haveEmptyView2;

  @NonNull
  public final TextView haveEmptyView3;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final ConstraintLayout noDoctorData;

  /**
   * Looked up by no_doctor_data_cl_1, the same ID the next-page binding uses for its own field of
   * this name; if the ID occurs more than once in this tree, findViewById returns only one of
   * them.
   */
  @NonNull
  public final ConstraintLayout noDoctorDataCl1;

  @NonNull
  public final TextView noDoctorDataView1;

  @NonNull
  public final TextView noDoctorDataView2;

  /**
   * Also a plain View rather than a TextView.
   */
  @NonNull
  public final View noDoctorDataView3;

  @NonNull
  public final TextView noDoctorDataView4;

  @NonNull
  public final TextView noDoctorDataView5;

  @NonNull
  public final ConstraintLayout noDoctorEmpty;

  /**
   * The second list, found under no_doctor_recycler; it is a distinct RecyclerView from
   * haveDoctorRecycler.
   */
  @NonNull
  public final RecyclerView noDoctorRecycler;

  @NonNull
  public final TextView noEmptyAskDoc;

  @NonNull
  public final TextView noEmptyAskXm;

  /**
   * Another plain View among TextView siblings.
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
   * A nested binding, not a view; bind builds it from the view found under page_loading_view, and
   * the children of that included section are reached through it.
   */
  @NonNull
  public final LoadingLayoutBinding pageLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Nested binding built from the view found under title_bar_container.
   */
  @NonNull
  public final TopTitleLayoutBinding titleBar;

  /**
   * Typed as the app's own AutoTextView widget rather than a platform TextView, so that widget's
   * methods can be called without a cast.
   */
  @NonNull
  public final com.selrero.perfectdoc.widget.AutoTextView tvNotice;

  @NonNull
  public final TextView view2;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   * Argument order must match the call in bind. Many neighbouring parameters share a type, for
   * example the runs of TextView, so swapping two of them in either place would still compile but
   * would store views in the wrong fields.
   */
  private ActivityVisitPrescribingBinding(@NonNull ConstraintLayout root,
      @NonNull TextView doctorDescTv, @NonNull ConstraintLayout doctorInfoCl,
      @NonNull ImageView doctorIv, @NonNull TextView doctorNameTv, @NonNull TextView doctorTitleTv,
      @NonNull ConstraintLayout haveDoctorCl, @NonNull ConstraintLayout haveDoctorEmptyCl,
      @NonNull RecyclerView haveDoctorRecycler, @NonNull TextView haveEmptyAskDoc,
      @NonNull View haveEmptyView1, @NonNull TextView haveEmptyView2,
      @NonNull TextView haveEmptyView3, @NonNull LinearLayout llNotice,
      @NonNull ConstraintLayout noDoctorData, @NonNull ConstraintLayout noDoctorDataCl1,
      @NonNull TextView noDoctorDataView1, @NonNull TextView noDoctorDataView2,
      @NonNull View noDoctorDataView3, @NonNull TextView noDoctorDataView4,
      @NonNull TextView noDoctorDataView5, @NonNull ConstraintLayout noDoctorEmpty,
      @NonNull RecyclerView noDoctorRecycler, @NonNull TextView noEmptyAskDoc,
      @NonNull TextView noEmptyAskXm, @NonNull View noEmptyView1, @NonNull TextView noEmptyView2,
      @NonNull TextView noEmptyView3, @NonNull TextView noEmptyView4, @NonNull TextView noEmptyView5,
      @NonNull LoadingLayoutBinding pageLoading, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TopTitleLayoutBinding titleBar,
      @NonNull com.selrero.perfectdoc.widget.AutoTextView tvNotice, @NonNull TextView view2) {
    this.root = root;
    this.doctorDescTv = doctorDescTv;
    this.doctorInfoCl = doctorInfoCl;
    this.doctorIv = doctorIv;
    this.doctorNameTv = doctorNameTv;
    this.doctorTitleTv = doctorTitleTv;
    this.haveDoctorCl = haveDoctorCl;
    this.haveDoctorEmptyCl = haveDoctorEmptyCl;
    this.haveDoctorRecycler = haveDoctorRecycler;
    this.haveEmptyAskDoc = haveEmptyAskDoc;
    this.haveEmptyView1 = haveEmptyView1;
    this.haveEmptyView2 = haveEmptyView2;
    this.haveEmptyView3 = haveEmptyView3;
    this.llNotice = llNotice;
    this.noDoctorData = noDoctorData;
    this.noDoctorDataCl1 = noDoctorDataCl1;
    this.noDoctorDataView1 = noDoctorDataView1;
    this.noDoctorDataView2 = noDoctorDataView2;
    this.noDoctorDataView3 = noDoctorDataView3;
    this.noDoctorDataView4 = noDoctorDataView4;
    this.noDoctorDataView5 = noDoctorDataView5;
    this.noDoctorEmpty = noDoctorEmpty;
    this.noDoctorRecycler = noDoctorRecycler;
    this.noEmptyAskDoc = noEmptyAskDoc;
    this.noEmptyAskXm = noEmptyAskXm;
    this.noEmptyView1 = noEmptyView1;
    this.noEmptyView2 = noEmptyView2;
    this.noEmptyView3 = noEmptyView3;
    this.noEmptyView4 = noEmptyView4;
    this.noEmptyView5 = noEmptyView5;
    this.pageLoading = pageLoading;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvNotice = tvNotice;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVisitPrescribingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitPrescribingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params, with attachToRoot false; the attach
    // happens below, and a true attachToParent needs a non-null parent because addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_visit_prescribing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitPrescribingBinding bind(@NonNull View rootView) {
    // Name of the required view being looked up; reported if it is missing.
    String missingId;
    // Every lookup sets missingId before it searches and breaks out of this labeled block on null.
    // For example, if no_empty_ask_xm is absent, the 23 lookups before it succeed, missingId
    // becomes "noEmptyAskXm" and the thrown message reads "Missing required view with ID:
    // noEmptyAskXm". Lookups after it, such as tv_notice, are never tried.
    missingId: {
      missingId = "doctorDescTv";
      TextView doctorDescTv = rootView.findViewById(R.id.doctor_desc_tv);
      if (doctorDescTv == null) {
        break missingId;
      }

      missingId = "doctorInfoCl";
      ConstraintLayout doctorInfoCl = rootView.findViewById(R.id.doctor_info_cl);
      if (doctorInfoCl == null) {
        break missingId;
      }

      missingId = "doctorIv";
      ImageView doctorIv = rootView.findViewById(R.id.doctor_iv);
      if (doctorIv == null) {
        break missingId;
      }

      missingId = "doctorNameTv";
      TextView doctorNameTv = rootView.findViewById(R.id.doctor_name_tv);
      if (doctorNameTv == null) {
        break missingId;
      }

      missingId = "doctorTitleTv";
      TextView doctorTitleTv = rootView.findViewById(R.id.doctor_title_tv);
      if (doctorTitleTv == null) {
        break missingId;
      }

      missingId = "haveDoctorCl";
      ConstraintLayout haveDoctorCl = rootView.findViewById(R.id.have_doctor_cl);
      if (haveDoctorCl == null) {
        break missingId;
      }

      missingId = "haveDoctorEmptyCl";
      ConstraintLayout haveDoctorEmptyCl = rootView.findViewById(R.id.have_doctor_empty_cl);
      if (haveDoctorEmptyCl == null) {
        break missingId;
      }

      missingId = "haveDoctorRecycler";
      RecyclerView haveDoctorRecycler = rootView.findViewById(R.id.have_doctor_recycler);
      if (haveDoctorRecycler == null) {
        break missingId;
      }

      missingId = "haveEmptyAskDoc";
      TextView haveEmptyAskDoc = rootView.findViewById(R.id.have_empty_ask_doc);
      if (haveEmptyAskDoc == null) {
        break missingId;
      }

      missingId = "haveEmptyView1";
      View haveEmptyView1 = rootView.findViewById(R.id.have_empty_view1);
      if (haveEmptyView1 == null) {
        break missingId;
      }

      missingId = "haveEmptyView2";
      TextView haveEmptyView2 = rootView.findViewById(R.id.have_empty_view2);
      if (haveEmptyView2 == null) {
        break missingId;
      }

      missingId = "haveEmptyView3";
      TextView haveEmptyView3 = rootView.findViewById(R.id.have_empty_view3);
      if (haveEmptyView3 == null) {
        break missingId;
      }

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

      missingId = "noDoctorDataCl1";
      ConstraintLayout noDoctorDataCl1 = rootView.findViewById(R.id.no_doctor_data_cl_1);
      if (noDoctorDataCl1 == null) {
        break missingId;
      }

      missingId = "noDoctorDataView1";
      TextView noDoctorDataView1 = rootView.findViewById(R.id.no_doctor_data_view1);
      if (noDoctorDataView1 == null) {
        break missingId;
      }

      missingId = "noDoctorDataView2";
      TextView noDoctorDataView2 = rootView.findViewById(R.id.no_doctor_data_view2);
      if (noDoctorDataView2 == null) {
        break missingId;
      }

      missingId = "noDoctorDataView3";
      View noDoctorDataView3 = rootView.findViewById(R.id.no_doctor_data_view3);
      if (noDoctorDataView3 == null) {
        break missingId;
      }

      missingId = "noDoctorDataView4";
      TextView noDoctorDataView4 = rootView.findViewById(R.id.no_doctor_data_view4);
      if (noDoctorDataView4 == null) {
        break missingId;
      }

      missingId = "noDoctorDataView5";
      TextView noDoctorDataView5 = rootView.findViewById(R.id.no_doctor_data_view5);
      if (noDoctorDataView5 == null) {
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

      // The name reported here is the container's, pageLoadingView, not the pageLoading field.
      missingId = "pageLoadingView";
      View pageLoadingView = rootView.findViewById(R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      // The nested binding is built only after the container passes its null check.
      LoadingLayoutBinding pageLoading = LoadingLayoutBinding.bind(pageLoadingView);

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      // As with the loading section, a failure here reports titleBarContainer rather than
      // titleBar.
      missingId = "titleBarContainer";
      View titleBarContainer = rootView.findViewById(R.id.title_bar_container);
      if (titleBarContainer == null) {
        break missingId;
      }
      // The nested binding is made from the container that was found, after its null check.
      TopTitleLayoutBinding titleBar = TopTitleLayoutBinding.bind(titleBarContainer);

      missingId = "tvNotice";
      // findViewById returns a generic type, so the assignment to AutoTextView casts at run time,
      // and a view of another type under tv_notice throws ClassCastException here; the same holds
      // for every typed lookup in this method.
      com.selrero.perfectdoc.widget.AutoTextView tvNotice = rootView.findViewById(R.id.tv_notice);
      if (tvNotice == null) {
        break missingId;
      }

      missingId = "view2";
      TextView view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all 34 lookups succeed; the cast of rootView throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityVisitPrescribingBinding((ConstraintLayout) rootView, doctorDescTv,
          doctorInfoCl, doctorIv, doctorNameTv, doctorTitleTv, haveDoctorCl, haveDoctorEmptyCl,
          haveDoctorRecycler, haveEmptyAskDoc, haveEmptyView1, haveEmptyView2, haveEmptyView3,
          llNotice, noDoctorData, noDoctorDataCl1, noDoctorDataView1, noDoctorDataView2,
          noDoctorDataView3, noDoctorDataView4, noDoctorDataView5, noDoctorEmpty, noDoctorRecycler,
          noEmptyAskDoc, noEmptyAskXm, noEmptyView1, noEmptyView2, noEmptyView3, noEmptyView4,
          noEmptyView5, pageLoading, refreshLayout, titleBar, tvNotice, view2);
    }
    // Reached only through a break, so missingId names the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
