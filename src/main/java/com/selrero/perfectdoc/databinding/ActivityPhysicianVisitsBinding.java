/*
 * Holds typed references to every view of the physician visits layout, including two nested
 * bindings for included sub-layouts. inflate builds the view tree from
 * R.layout.activity_physician_visits, optionally attaches it to a parent, and then delegates to
 * bind. bind also works on its own for a tree inflated elsewhere. It looks up each child by id and
 * stops at the first one missing. For the loading area and the title bar, it finds the container
 * view and hands it to that sub-layout's own bind, storing the returned binding instead of the
 * view. The result is immutable; getRoot returns the ConstraintLayout it was bound to.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.CircleImageView;
import com.selrero.perfectdoc.widget.CleanableEditText;

/**
 * All references are final and assigned once by the private constructor, so they stay valid as
 * long as the bound view tree is used.
 */
public final class ActivityPhysicianVisitsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it holds the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomAgreement;

  @NonNull
  public final CheckBox bottomCheck;

  @NonNull
  public final TextView bottomCheckTv;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final TextView createOrderTv;

  @NonNull
  public final ConstraintLayout descCl;

  @NonNull
  public final EditText descEt;

  @NonNull
  public final TextView descEtLength;

  @NonNull
  public final TextView descView1;

  @NonNull
  public final ConstraintLayout doctorCl;

  @NonNull
  public final TextView doctorHospital;

  @NonNull
  public final CircleImageView doctorIv;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView doctorTitle;

  @NonNull
  public final TextView historyDescTv;

  @NonNull
  public final TextView historyPicTv;

  /**
   * Held as a plain View, so only View methods are available on it without a cast; the same holds
   * for line2, line3 and line4.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final RelativeLayout llCheck;

  @NonNull
  public final LinearLayout llClassTopic;

  @NonNull
  public final LinearLayout llDescEt;

  /**
   * A nested binding rather than a view. It is built from the view with id page_loading_view, and
   * bind reports a failed lookup of it as pageLoadingView.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final ConstraintLayout phoneCl;

  @NonNull
  public final CleanableEditText phoneEt;

  @NonNull
  public final ConstraintLayout picCl;

  @NonNull
  public final RecyclerView picRecyclerView;

  @NonNull
  public final TextView picView1;

  @NonNull
  public final TextView picView2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout seeCl;

  @NonNull
  public final TextView seeDescTv;

  @NonNull
  public final TextView tipsTv;

  /**
   * A nested binding built from the view with id title_bar_container. A missing container is
   * reported as titleBarContainer, not titleBar.
   */
  @NonNull
  public final TopTitleLayoutBinding titleBar;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final ConstraintLayout visitsCl;

  @NonNull
  public final RecyclerView visitsRecyclerView;

  @NonNull
  public final TextView visitsView1;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. The argument
   * order matches the field order, which bind's final call relies on.
   */
  private ActivityPhysicianVisitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomAgreement, @NonNull CheckBox bottomCheck,
      @NonNull TextView bottomCheckTv, @NonNull ConstraintLayout bottomCl,
      @NonNull TextView createOrderTv, @NonNull ConstraintLayout descCl, @NonNull EditText descEt,
      @NonNull TextView descEtLength, @NonNull TextView descView1,
      @NonNull ConstraintLayout doctorCl, @NonNull TextView doctorHospital,
      @NonNull CircleImageView doctorIv, @NonNull TextView doctorName,
      @NonNull TextView doctorTitle, @NonNull TextView historyDescTv,
      @NonNull TextView historyPicTv, @NonNull View line, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull RelativeLayout llCheck,
      @NonNull LinearLayout llClassTopic, @NonNull LinearLayout llDescEt,
      @NonNull LoadingLayoutBinding loadingLayout, @NonNull ConstraintLayout phoneCl,
      @NonNull CleanableEditText phoneEt, @NonNull ConstraintLayout picCl,
      @NonNull RecyclerView picRecyclerView, @NonNull TextView picView1, @NonNull TextView picView2,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout seeCl,
      @NonNull TextView seeDescTv, @NonNull TextView tipsTv,
      @NonNull TopTitleLayoutBinding titleBar, @NonNull TextView tvClass,
      @NonNull ConstraintLayout visitsCl, @NonNull RecyclerView visitsRecyclerView,
      @NonNull TextView visitsView1) {
    this.rootView = rootView;
    this.bottomAgreement = bottomAgreement;
    this.bottomCheck = bottomCheck;
    this.bottomCheckTv = bottomCheckTv;
    this.bottomCl = bottomCl;
    this.createOrderTv = createOrderTv;
    this.descCl = descCl;
    this.descEt = descEt;
    this.descEtLength = descEtLength;
    this.descView1 = descView1;
    this.doctorCl = doctorCl;
    this.doctorHospital = doctorHospital;
    this.doctorIv = doctorIv;
    this.doctorName = doctorName;
    this.doctorTitle = doctorTitle;
    this.historyDescTv = historyDescTv;
    this.historyPicTv = historyPicTv;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.llCheck = llCheck;
    this.llClassTopic = llClassTopic;
    this.llDescEt = llDescEt;
    this.loadingLayout = loadingLayout;
    this.phoneCl = phoneCl;
    this.phoneEt = phoneEt;
    this.picCl = picCl;
    this.picRecyclerView = picRecyclerView;
    this.picView1 = picView1;
    this.picView2 = picView2;
    this.scrollView = scrollView;
    this.seeCl = seeCl;
    this.seeDescTv = seeDescTv;
    this.tipsTv = tipsTv;
    this.titleBar = titleBar;
    this.tvClass = tvClass;
    this.visitsCl = visitsCl;
    this.visitsRecyclerView = visitsRecyclerView;
    this.visitsView1 = visitsView1;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower ConstraintLayout return type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhysicianVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and has no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhysicianVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater create layout params fitted to
    // parent while leaving the actual attachment to the addView below. A null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_physician_visits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated root ConstraintLayout of this layout. A different root type
   * fails at the cast in the final constructor call, and a missing child id fails at the throw
   * below.
   */
  @NonNull
  public static ActivityPhysicianVisitsBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first so a missing view can be reported.
    String missingId;
    // Any failed lookup breaks out of this labeled block, so the return is skipped and control
    // falls through to the throw with the name of that lookup.
    missingView: {
      // Lookups run in alphabetical order of the field names, so when several views are missing,
      // the one whose field sorts first is reported.
      missingId = "bottomAgreement";
      TextView bottomAgreement = rootView.findViewById(R.id.bottom_agreement);
      if (bottomAgreement == null) {
        break missingView;
      }

      missingId = "bottomCheck";
      CheckBox bottomCheck = rootView.findViewById(R.id.bottom_check);
      if (bottomCheck == null) {
        break missingView;
      }

      missingId = "bottomCheckTv";
      TextView bottomCheckTv = rootView.findViewById(R.id.bottom_check_tv);
      if (bottomCheckTv == null) {
        break missingView;
      }

      missingId = "bottomCl";
      ConstraintLayout bottomCl = rootView.findViewById(R.id.bottom_cl);
      if (bottomCl == null) {
        break missingView;
      }

      missingId = "createOrderTv";
      TextView createOrderTv = rootView.findViewById(R.id.create_order_tv);
      if (createOrderTv == null) {
        break missingView;
      }

      missingId = "descCl";
      ConstraintLayout descCl = rootView.findViewById(R.id.desc_cl);
      if (descCl == null) {
        break missingView;
      }

      missingId = "descEt";
      EditText descEt = rootView.findViewById(R.id.desc_et);
      if (descEt == null) {
        break missingView;
      }

      missingId = "descEtLength";
      TextView descEtLength = rootView.findViewById(R.id.desc_et_length);
      if (descEtLength == null) {
        break missingView;
      }

      missingId = "descView1";
      TextView descView1 = rootView.findViewById(R.id.desc_view1);
      if (descView1 == null) {
        break missingView;
      }

      missingId = "doctorCl";
      ConstraintLayout doctorCl = rootView.findViewById(R.id.doctor_cl);
      if (doctorCl == null) {
        break missingView;
      }

      missingId = "doctorHospital";
      TextView doctorHospital = rootView.findViewById(R.id.doctor_hospital);
      if (doctorHospital == null) {
        break missingView;
      }

      missingId = "doctorIv";
      CircleImageView doctorIv = rootView.findViewById(R.id.doctor_iv);
      if (doctorIv == null) {
        break missingView;
      }

      missingId = "doctorName";
      TextView doctorName = rootView.findViewById(R.id.doctor_name);
      if (doctorName == null) {
        break missingView;
      }

      missingId = "doctorTitle";
      TextView doctorTitle = rootView.findViewById(R.id.doctor_title);
      if (doctorTitle == null) {
        break missingView;
      }

      missingId = "historyDescTv";
      TextView historyDescTv = rootView.findViewById(R.id.history_desc_tv);
      if (historyDescTv == null) {
        break missingView;
      }

      missingId = "historyPicTv";
      TextView historyPicTv = rootView.findViewById(R.id.history_pic_tv);
      if (historyPicTv == null) {
        break missingView;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingView;
      }

      missingId = "line2";
      View line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingView;
      }

      missingId = "line3";
      View line3 = rootView.findViewById(R.id.line3);
      if (line3 == null) {
        break missingView;
      }

      missingId = "line4";
      View line4 = rootView.findViewById(R.id.line4);
      if (line4 == null) {
        break missingView;
      }

      missingId = "llCheck";
      RelativeLayout llCheck = rootView.findViewById(R.id.ll_check);
      if (llCheck == null) {
        break missingView;
      }

      missingId = "llClassTopic";
      LinearLayout llClassTopic = rootView.findViewById(R.id.ll_class_topic);
      if (llClassTopic == null) {
        break missingView;
      }

      missingId = "llDescEt";
      LinearLayout llDescEt = rootView.findViewById(R.id.ll_desc_et);
      if (llDescEt == null) {
        break missingView;
      }

      // Only the presence of the container is checked here, and the name recorded is the
      // container's, pageLoadingView, rather than the field name loadingLayout.
      missingId = "pageLoadingView";
      View pageLoadingView = rootView.findViewById(R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingView;
      }
      // This call is not guarded by a null check in this method, so anything it throws propagates
      // unchanged instead of producing the message below.
      LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(pageLoadingView);

      missingId = "phoneCl";
      ConstraintLayout phoneCl = rootView.findViewById(R.id.phone_cl);
      if (phoneCl == null) {
        break missingView;
      }

      missingId = "phoneEt";
      CleanableEditText phoneEt = rootView.findViewById(R.id.phone_et);
      if (phoneEt == null) {
        break missingView;
      }

      missingId = "picCl";
      ConstraintLayout picCl = rootView.findViewById(R.id.pic_cl);
      if (picCl == null) {
        break missingView;
      }

      missingId = "picRecyclerView";
      RecyclerView picRecyclerView = rootView.findViewById(R.id.pic_recycler_view);
      if (picRecyclerView == null) {
        break missingView;
      }

      missingId = "picView1";
      TextView picView1 = rootView.findViewById(R.id.pic_view1);
      if (picView1 == null) {
        break missingView;
      }

      missingId = "picView2";
      TextView picView2 = rootView.findViewById(R.id.pic_view2);
      if (picView2 == null) {
        break missingView;
      }

      missingId = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingView;
      }

      missingId = "seeCl";
      ConstraintLayout seeCl = rootView.findViewById(R.id.see_cl);
      if (seeCl == null) {
        break missingView;
      }

      missingId = "seeDescTv";
      TextView seeDescTv = rootView.findViewById(R.id.see_desc_tv);
      if (seeDescTv == null) {
        break missingView;
      }

      missingId = "tipsTv";
      TextView tipsTv = rootView.findViewById(R.id.tips_tv);
      if (tipsTv == null) {
        break missingView;
      }

      // As with the loading area, only the container is checked here, and failure reports
      // titleBarContainer, not the field name titleBar.
      missingId = "titleBarContainer";
      View titleBarContainer = rootView.findViewById(R.id.title_bar_container);
      if (titleBarContainer == null) {
        break missingView;
      }
      // Lies outside this method's null checks, so errors raised while binding the title bar's own
      // views escape directly from this call.
      TopTitleLayoutBinding titleBar = TopTitleLayoutBinding.bind(titleBarContainer);

      missingId = "tvClass";
      TextView tvClass = rootView.findViewById(R.id.tv_class);
      if (tvClass == null) {
        break missingView;
      }

      missingId = "visitsCl";
      ConstraintLayout visitsCl = rootView.findViewById(R.id.visits_cl);
      if (visitsCl == null) {
        break missingView;
      }

      missingId = "visitsRecyclerView";
      RecyclerView visitsRecyclerView = rootView.findViewById(R.id.visits_recycler_view);
      if (visitsRecyclerView == null) {
        break missingView;
      }

      missingId = "visitsView1";
      TextView visitsView1 = rootView.findViewById(R.id.visits_view1);
      if (visitsView1 == null) {
        break missingView;
      }

      // By this point all 39 lookups have succeeded, so every argument passed to the constructor
      // is non-null.
      return new ActivityPhysicianVisitsBinding((ConstraintLayout) rootView, bottomAgreement,
          bottomCheck, bottomCheckTv, bottomCl, createOrderTv, descCl, descEt, descEtLength,
          descView1, doctorCl, doctorHospital, doctorIv, doctorName, doctorTitle, historyDescTv,
          historyPicTv, line, line2, line3, line4, llCheck, llClassTopic, llDescEt, loadingLayout,
          phoneCl, phoneEt, picCl, picRecyclerView, picView1, picView2, scrollView, seeCl,
          seeDescTv, tipsTv, titleBar, tvClass, visitsCl, visitsRecyclerView, visitsView1);
    }
    // Example: if both desc_et and tips_tv are absent, the block exits at descEt, the seventh
    // lookup. The message then names descEt, and tips_tv is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
