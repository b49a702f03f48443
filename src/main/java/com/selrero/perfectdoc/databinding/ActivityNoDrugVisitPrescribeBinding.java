/*
 * Binds the views of the activity_no_drug_visit_prescribe layout to typed final fields. Both
 * inflate overloads inflate the layout detached and, if asked, add it to a parent, then delegate
 * to bind. bind walks the required IDs in order, recording each field's name before its lookup.
 * The loading and title sub-layouts are wrapped in their own binding classes once their container
 * views are found. Only when every lookup succeeds does it call the private constructor; otherwise
 * it throws a NullPointerException naming the first missing view.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.CircleImageView;
import com.selrero.perfectdoc.widget.MediumBoldTextView;

public final class ActivityNoDrugVisitPrescribeBinding implements ViewBinding {
  /**
   * Top-level view, kept private and exposed through getRoot; bind casts to ConstraintLayout, so
   * the layout's root element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView descView2;

  @NonNull
  public final ConstraintLayout doctorCl;

  @NonNull
  public final TextView doctorHospital;

  /**
   * Typed to the app's CircleImageView class, so the view under R.id.doctor_iv must be that class
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView doctorIv;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView doctorTitle;

  /**
   * Typed as plain View, so any widget class carrying R.id.line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llDescEt;

  /**
   * A binding for an included layout rather than a view; bind creates it from the container found
   * under R.id.page_loading_view.
   */
  @NonNull
  public final LoadingLayoutBinding pageLoadingView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TopTitleLayoutBinding titleBarContainer;

  @NonNull
  public final MediumBoldTextView tvVisitTips;

  @NonNull
  public final ConstraintLayout visitsCl;

  @NonNull
  public final RecyclerView visitsRecyclerView;

  @NonNull
  public final TextView visitsView1;

  /**
   * Private: the only caller is bind, which has null-checked every argument first.
   */
  private ActivityNoDrugVisitPrescribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox bottomCheck, @NonNull TextView bottomCheckTv,
      @NonNull ConstraintLayout bottomCl, @NonNull TextView createOrderTv,
      @NonNull ConstraintLayout descCl, @NonNull EditText descEt, @NonNull TextView descEtLength,
      @NonNull TextView descView1, @NonNull TextView descView2, @NonNull ConstraintLayout doctorCl,
      @NonNull TextView doctorHospital, @NonNull CircleImageView doctorIv,
      @NonNull TextView doctorName, @NonNull TextView doctorTitle, @NonNull View line,
      @NonNull LinearLayout llDescEt, @NonNull LoadingLayoutBinding pageLoadingView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tipsTv,
      @NonNull TopTitleLayoutBinding titleBarContainer, @NonNull MediumBoldTextView tvVisitTips,
      @NonNull ConstraintLayout visitsCl, @NonNull RecyclerView visitsRecyclerView,
      @NonNull TextView visitsView1) {
    this.rootView = rootView;
    this.bottomCheck = bottomCheck;
    this.bottomCheckTv = bottomCheckTv;
    this.bottomCl = bottomCl;
    this.createOrderTv = createOrderTv;
    this.descCl = descCl;
    this.descEt = descEt;
    this.descEtLength = descEtLength;
    this.descView1 = descView1;
    this.descView2 = descView2;
    this.doctorCl = doctorCl;
    this.doctorHospital = doctorHospital;
    this.doctorIv = doctorIv;
    this.doctorName = doctorName;
    this.doctorTitle = doctorTitle;
    this.line = line;
    this.llDescEt = llDescEt;
    this.pageLoadingView = pageLoadingView;
    this.scrollView = scrollView;
    this.tipsTv = tipsTv;
    this.titleBarContainer = titleBarContainer;
    this.tvVisitTips = tvVisitTips;
    this.visitsCl = visitsCl;
    this.visitsRecyclerView = visitsRecyclerView;
    this.visitsView1 = visitsView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns, unchanged, the ConstraintLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityNoDrugVisitPrescribeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_* attributes yield no layout params until the view
    // is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoDrugVisitPrescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself, which bind needs;
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_no_drug_visit_prescribe, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view is detected only after the tree may
    // already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNoDrugVisitPrescribeBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so that a missing view can be reported.
    String missingId;
    // A failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw with missingId naming that lookup.
    missingId: {
      missingId = "bottomCheck";
      // Resource IDs here are snake_case, as in bottom_check, while missingId holds the camelCase
      // field name, so error messages use the field spelling.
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

      missingId = "descCl";
      ConstraintLayout descCl = rootView.findViewById(R.id.desc_cl);
      if (descCl == null) {
        break missingId;
      }

      missingId = "descEt";
      EditText descEt = rootView.findViewById(R.id.desc_et);
      if (descEt == null) {
        break missingId;
      }

      missingId = "descEtLength";
      TextView descEtLength = rootView.findViewById(R.id.desc_et_length);
      if (descEtLength == null) {
        break missingId;
      }

      missingId = "descView1";
      TextView descView1 = rootView.findViewById(R.id.desc_view1);
      if (descView1 == null) {
        break missingId;
      }

      missingId = "descView2";
      TextView descView2 = rootView.findViewById(R.id.desc_view2);
      if (descView2 == null) {
        break missingId;
      }

      missingId = "doctorCl";
      ConstraintLayout doctorCl = rootView.findViewById(R.id.doctor_cl);
      if (doctorCl == null) {
        break missingId;
      }

      missingId = "doctorHospital";
      TextView doctorHospital = rootView.findViewById(R.id.doctor_hospital);
      if (doctorHospital == null) {
        break missingId;
      }

      missingId = "doctorIv";
      CircleImageView doctorIv = rootView.findViewById(R.id.doctor_iv);
      if (doctorIv == null) {
        break missingId;
      }

      missingId = "doctorName";
      TextView doctorName = rootView.findViewById(R.id.doctor_name);
      if (doctorName == null) {
        break missingId;
      }

      missingId = "doctorTitle";
      TextView doctorTitle = rootView.findViewById(R.id.doctor_title);
      if (doctorTitle == null) {
        break missingId;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "llDescEt";
      LinearLayout llDescEt = rootView.findViewById(R.id.ll_desc_et);
      if (llDescEt == null) {
        break missingId;
      }

      missingId = "pageLoadingView";
      View pageLoadingView = rootView.findViewById(R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      // Created only after the container lookup passed, so the sub-binding is never built from
      // null.
      LoadingLayoutBinding binding_pageLoadingView = LoadingLayoutBinding.bind(pageLoadingView);

      missingId = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "tipsTv";
      TextView tipsTv = rootView.findViewById(R.id.tips_tv);
      if (tipsTv == null) {
        break missingId;
      }

      missingId = "titleBarContainer";
      View titleBarContainer = rootView.findViewById(R.id.title_bar_container);
      if (titleBarContainer == null) {
        break missingId;
      }
      // Same pattern as the loading view: the container is checked first, then wrapped in its own
      // binding.
      TopTitleLayoutBinding binding_titleBarContainer = TopTitleLayoutBinding.bind(titleBarContainer);

      missingId = "tvVisitTips";
      MediumBoldTextView tvVisitTips = rootView.findViewById(R.id.tv_visit_tips);
      if (tvVisitTips == null) {
        break missingId;
      }

      missingId = "visitsCl";
      ConstraintLayout visitsCl = rootView.findViewById(R.id.visits_cl);
      if (visitsCl == null) {
        break missingId;
      }

      missingId = "visitsRecyclerView";
      // findViewById infers its target type from this assignment; a view with this ID of a
      // different class throws ClassCastException here instead of taking the break.
      RecyclerView visitsRecyclerView = rootView.findViewById(R.id.visits_recycler_view);
      if (visitsRecyclerView == null) {
        break missingId;
      }

      missingId = "visitsView1";
      TextView visitsView1 = rootView.findViewById(R.id.visits_view1);
      if (visitsView1 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; many neighbours share the type
      // TextView, so a swap would still compile and bind the wrong views.
      return new ActivityNoDrugVisitPrescribeBinding((ConstraintLayout) rootView, bottomCheck,
          bottomCheckTv, bottomCl, createOrderTv, descCl, descEt, descEtLength, descView1,
          descView2, doctorCl, doctorHospital, doctorIv, doctorName, doctorTitle, line, llDescEt,
          binding_pageLoadingView, scrollView, tipsTv, binding_titleBarContainer, tvVisitTips,
          visitsCl, visitsRecyclerView, visitsView1);
    }
    // Only the first gap is named: with tipsTv and visitsView1 both absent, the block exits at
    // tipsTv and the message reads "Missing required view with ID: tipsTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
