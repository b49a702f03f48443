/*
 * Holds typed references to the seventeen views of the doctor homepage layout and to its
 * RelativeLayout root, so callers can reach them without repeated lookups. Calls run
 * inflate(inflater), then inflate(inflater, parent, attach), then bind(root), then the private
 * constructor. bind can also be called directly on a tree that has already been inflated. Every
 * field is final and is assigned once, and only bind calls the constructor, after each lookup has
 * returned non-null, so a returned binding never holds a null view. A missing view makes bind
 * throw instead of returning.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.LiveDragView;

public final class ActivityDoctorHomepageNewBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final FragmentContainerView fcvBottomLeaveMsg;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFloatBack;

  @NonNull
  public final ImageView ivFloatShare;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutConsult;

  @NonNull
  public final LiveDragView liveBanner;

  @NonNull
  public final LinearLayout llFloat;

  @NonNull
  public final RelativeLayout llFloatTitle;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDoctorHomepage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvFloatTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after all
   * seventeen lookups have succeeded.
   */
  private ActivityDoctorHomepageNewBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FragmentContainerView fcvBottomLeaveMsg, @NonNull FrameLayout flBottom,
      @NonNull ImageView ivBack, @NonNull ImageView ivFloatBack, @NonNull ImageView ivFloatShare,
      @NonNull ImageView ivShare, @NonNull LinearLayout layoutConsult,
      @NonNull LiveDragView liveBanner, @NonNull LinearLayout llFloat,
      @NonNull RelativeLayout llFloatTitle, @NonNull RelativeLayout llTitle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvDoctorHomepage,
      @NonNull TabLayout tabLayout, @NonNull TextView tvConsult, @NonNull TextView tvFloatTitle,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.fcvBottomLeaveMsg = fcvBottomLeaveMsg;
    this.flBottom = flBottom;
    this.ivBack = ivBack;
    this.ivFloatBack = ivFloatBack;
    this.ivFloatShare = ivFloatShare;
    this.ivShare = ivShare;
    this.layoutConsult = layoutConsult;
    this.liveBanner = liveBanner;
    this.llFloat = llFloat;
    this.llFloatTitle = llFloatTitle;
    this.llTitle = llTitle;
    this.refreshLayout = refreshLayout;
    this.rvDoctorHomepage = rvDoctorHomepage;
    this.tabLayout = tabLayout;
    this.tvConsult = tvConsult;
    this.tvFloatTitle = tvFloatTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, under the covariant RelativeLayout type, so
    // callers need no cast.
    return rootLayout;
  }

  @NonNull
  public static ActivityDoctorHomepageNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflated tree stays detached and has no parent layout
    // params, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorHomepageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent is still used to build the root's layout params, and the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_doctor_homepage_new, parent, false);
    // With attachToParent true the parent must be non-null, because a null parent reaches
    // parent.addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if a view is missing the exception is thrown while
    // the root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorHomepageNewBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up; that name is reported if it is missing.
    String missingId;
    // A break from any step skips the return at the end of this block and goes straight to the
    // throw below it. The block cannot end any other way, because its last statement is a return.
    missingId: {
      missingId = "fcvBottomLeaveMsg";
      // findViewById searches rootView and its descendants. The result is cast to the variable's
      // type on assignment, so a view of another class under this id fails with
      // ClassCastException.
      FragmentContainerView fcvBottomLeaveMsg = rootView.findViewById(R.id.fcv_bottom_leave_msg);
      if (fcvBottomLeaveMsg == null) {
        break missingId;
      }

      missingId = "flBottom";
      FrameLayout flBottom = rootView.findViewById(R.id.fl_bottom);
      if (flBottom == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivFloatBack";
      ImageView ivFloatBack = rootView.findViewById(R.id.iv_float_back);
      if (ivFloatBack == null) {
        break missingId;
      }

      missingId = "ivFloatShare";
      ImageView ivFloatShare = rootView.findViewById(R.id.iv_float_share);
      if (ivFloatShare == null) {
        break missingId;
      }

      missingId = "ivShare";
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      missingId = "layoutConsult";
      LinearLayout layoutConsult = rootView.findViewById(R.id.layout_consult);
      if (layoutConsult == null) {
        break missingId;
      }

      missingId = "liveBanner";
      LiveDragView liveBanner = rootView.findViewById(R.id.live_banner);
      if (liveBanner == null) {
        break missingId;
      }

      missingId = "llFloat";
      LinearLayout llFloat = rootView.findViewById(R.id.ll_float);
      if (llFloat == null) {
        break missingId;
      }

      missingId = "llFloatTitle";
      RelativeLayout llFloatTitle = rootView.findViewById(R.id.ll_float_title);
      if (llFloatTitle == null) {
        break missingId;
      }

      missingId = "llTitle";
      RelativeLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rvDoctorHomepage";
      RecyclerView rvDoctorHomepage = rootView.findViewById(R.id.rv_doctor_homepage);
      if (rvDoctorHomepage == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "tvConsult";
      TextView tvConsult = rootView.findViewById(R.id.tv_consult);
      if (tvConsult == null) {
        break missingId;
      }

      missingId = "tvFloatTitle";
      TextView tvFloatTitle = rootView.findViewById(R.id.tv_float_title);
      if (tvFloatTitle == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // bind accepts any View, so a root that is not a RelativeLayout throws ClassCastException
      // here, after every lookup has already passed.
      return new ActivityDoctorHomepageNewBinding((RelativeLayout) rootView, fcvBottomLeaveMsg,
          flBottom, ivBack, ivFloatBack, ivFloatShare, ivShare, layoutConsult, liveBanner, llFloat,
          llFloatTitle, llTitle, refreshLayout, rvDoctorHomepage, tabLayout, tvConsult,
          tvFloatTitle, tvTitle);
    }
    // If ivBack and tvTitle are both missing, the lookups stop at ivBack, tvTitle is never
    // searched for, and the message reads "Missing required view with ID: ivBack". The text names
    // the Java field, not the layout id iv_back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
