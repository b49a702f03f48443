/*
 * Binds the views of the activity_physician_visits_next_layout resource to typed final fields, so
 * callers do not need repeated lookups. The inflate overloads build the view tree and hand its
 * root to bind. bind finds each required view by ID in a fixed order. It either returns a fully
 * populated instance or throws, naming the first absent view. Two fields are not views but child
 * binding objects, built by calling bind on an included view.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.CleanableEditText;

public final class ActivityPhysicianVisitsNextLayoutBinding implements ViewBinding {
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
  public final RelativeLayout llCheck;

  /**
   * A nested binding, built by LoadingLayoutBinding.bind from the view with ID page_loading_view;
   * that view's children are reached through this object.
   */
  @NonNull
  public final LoadingLayoutBinding pageLoadingView;

  @NonNull
  public final ConstraintLayout phoneCl;

  @NonNull
  public final CleanableEditText phoneEt;

  @NonNull
  public final ConstraintLayout seeCl;

  @NonNull
  public final TextView seeDescTv;

  /**
   * Also a nested binding, built from the title_bar_container view by TopTitleLayoutBinding.bind.
   */
  @NonNull
  public final TopTitleLayoutBinding titleBarContainer;

  @NonNull
  public final ConstraintLayout visitsCl;

  @NonNull
  public final RecyclerView visitsRecyclerView;

  @NonNull
  public final TextView visitsView1;

  /**
   * Private, so bind is the only way to create an instance; the arguments arrive in the same order
   * in which bind looks the views up.
   */
  private ActivityPhysicianVisitsNextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomAgreement, @NonNull CheckBox bottomCheck,
      @NonNull TextView bottomCheckTv, @NonNull ConstraintLayout bottomCl,
      @NonNull TextView createOrderTv, @NonNull RelativeLayout llCheck,
      @NonNull LoadingLayoutBinding pageLoadingView, @NonNull ConstraintLayout phoneCl,
      @NonNull CleanableEditText phoneEt, @NonNull ConstraintLayout seeCl,
      @NonNull TextView seeDescTv, @NonNull TopTitleLayoutBinding titleBarContainer,
      @NonNull ConstraintLayout visitsCl, @NonNull RecyclerView visitsRecyclerView,
      @NonNull TextView visitsView1) {
    this.rootView = rootView;
    this.bottomAgreement = bottomAgreement;
    this.bottomCheck = bottomCheck;
    this.bottomCheckTv = bottomCheckTv;
    this.bottomCl = bottomCl;
    this.createOrderTv = createOrderTv;
    this.llCheck = llCheck;
    this.pageLoadingView = pageLoadingView;
    this.phoneCl = phoneCl;
    this.phoneEt = phoneEt;
    this.seeCl = seeCl;
    this.seeDescTv = seeDescTv;
    this.titleBarContainer = titleBarContainer;
    this.visitsCl = visitsCl;
    this.visitsRecyclerView = visitsRecyclerView;
    this.visitsView1 = visitsView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhysicianVisitsNextLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhysicianVisitsNextLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but false, so layout parameters come from the parent while attaching is
    // left to the next step; a caller passing attachToParent true must also pass a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_physician_visits_next_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhysicianVisitsNextLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the view currently being looked up; each break leaves the labeled
    // block with this value still set, so the throw below reports the first lookup that failed.
    String missingId;
    missingId: {
      missingId = "bottomAgreement";
      TextView bottomAgreement = rootView.findViewById(R.id.bottom_agreement);
      if (bottomAgreement == null) {
        break missingId;
      }

      missingId = "bottomCheck";
      CheckBox bottomCheck = rootView.findViewById(R.id.bottom_check);
      if (bottomCheck == null) {
        break missingId;
      }

      missingId = "bottomCheckTv";
      TextView bottomCheckTv = rootView.findViewById(R.id.bottom_check_tv);
      if (bottomCheckTv == null) {
        break missingId;
      }

      missingId = "bottomCl";
      ConstraintLayout bottomCl = rootView.findViewById(R.id.bottom_cl);
      if (bottomCl == null) {
        break missingId;
      }

      missingId = "createOrderTv";
      TextView createOrderTv = rootView.findViewById(R.id.create_order_tv);
      if (createOrderTv == null) {
        break missingId;
      }

      missingId = "llCheck";
      RelativeLayout llCheck = rootView.findViewById(R.id.ll_check);
      if (llCheck == null) {
        break missingId;
      }

      missingId = "pageLoadingView";
      // Looked up as a plain View because only its nested binding is stored; the null check runs
      // before LoadingLayoutBinding.bind, so an absent include is reported here under
      // pageLoadingView.
      View pageLoadingView = rootView.findViewById(R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_pageLoadingView = LoadingLayoutBinding.bind(pageLoadingView);

      missingId = "phoneCl";
      ConstraintLayout phoneCl = rootView.findViewById(R.id.phone_cl);
      if (phoneCl == null) {
        break missingId;
      }

      missingId = "phoneEt";
      CleanableEditText phoneEt = rootView.findViewById(R.id.phone_et);
      if (phoneEt == null) {
        break missingId;
      }

      missingId = "seeCl";
      ConstraintLayout seeCl = rootView.findViewById(R.id.see_cl);
      if (seeCl == null) {
        break missingId;
      }

      missingId = "seeDescTv";
      TextView seeDescTv = rootView.findViewById(R.id.see_desc_tv);
      if (seeDescTv == null) {
        break missingId;
      }

      missingId = "titleBarContainer";
      View titleBarContainer = rootView.findViewById(R.id.title_bar_container);
      if (titleBarContainer == null) {
        break missingId;
      }
      TopTitleLayoutBinding binding_titleBarContainer = TopTitleLayoutBinding.bind(titleBarContainer);

      missingId = "visitsCl";
      ConstraintLayout visitsCl = rootView.findViewById(R.id.visits_cl);
      if (visitsCl == null) {
        break missingId;
      }

      missingId = "visitsRecyclerView";
      RecyclerView visitsRecyclerView = rootView.findViewById(R.id.visits_recycler_view);
      if (visitsRecyclerView == null) {
        break missingId;
      }

      missingId = "visitsView1";
      TextView visitsView1 = rootView.findViewById(R.id.visits_view1);
      if (visitsView1 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new ActivityPhysicianVisitsNextLayoutBinding((ConstraintLayout) rootView,
          bottomAgreement, bottomCheck, bottomCheckTv, bottomCl, createOrderTv, llCheck,
          binding_pageLoadingView, phoneCl, phoneEt, seeCl, seeDescTv, binding_titleBarContainer,
          visitsCl, visitsRecyclerView, visitsView1);
    }
    // The message uses the field name, not the resource ID: a missing phone_et view yields Missing
    // required view with ID: phoneEt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
