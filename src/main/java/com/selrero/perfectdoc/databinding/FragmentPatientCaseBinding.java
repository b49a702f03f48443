/*
 * Exposes the views of the fragment_patient_case layout as typed fields under a RelativeLayout
 * root. These are an AppBarLayout with a CollapsingToolbarLayout, two ImageViews, a LinearLayout,
 * a TabLayout paired with a ViewPager2, and two TextViews. Callers either go through inflate,
 * which turns the layout resource into a tree and forwards it to bind, or call bind on a tree they
 * already hold. bind resolves the nine children in a fixed order and either builds a binding whose
 * final fields never change or throws on the first absent id.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.selrero.perfectdoc.R;

public final class FragmentPatientCaseBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind; getRoot returns it so the whole tree can be
   * attached or handed back as one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivBlueCircleWrite;

  @NonNull
  public final ImageView ivShareTreatmentExperience;

  /**
   * The field keeps the spelling of its resource id llShareExcpert, which bind looks up verbatim.
   */
  @NonNull
  public final LinearLayout llShareExcpert;

  /**
   * This class only stores the TabLayout and the ViewPager2 as separate fields and does not
   * connect them to each other.
   */
  @NonNull
  public final TabLayout tabLayoutNewestAndHottest;

  @NonNull
  public final TextView tvBlueShareExperience;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager2NewestAndHottest;

  /**
   * Private constructor, so instances come only from bind, which passes arguments only after each
   * has passed its null check.
   */
  private FragmentPatientCaseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView ivBlueCircleWrite, @NonNull ImageView ivShareTreatmentExperience,
      @NonNull LinearLayout llShareExcpert, @NonNull TabLayout tabLayoutNewestAndHottest,
      @NonNull TextView tvBlueShareExperience, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager2NewestAndHottest) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBlueCircleWrite = ivBlueCircleWrite;
    this.ivShareTreatmentExperience = ivShareTreatmentExperience;
    this.llShareExcpert = llShareExcpert;
    this.tabLayoutNewestAndHottest = tabLayoutNewestAndHottest;
    this.tvBlueShareExperience = tvBlueShareExperience;
    this.tvTitle = tvTitle;
    this.viewPager2NewestAndHottest = viewPager2NewestAndHottest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: null parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; addView below handles it and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_patient_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientCaseBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup is checked before the next one runs, and the first null one breaks out with its
    // name. For example, a layout lacking both tv_title and viewPager2NewestAndHottest reports
    // only tvTitle, because tv_title is checked first.
    missingId: {
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        missingId = "appBarLayout";
        break missingId;
      }
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        missingId = "collapsingToolbar";
        break missingId;
      }
      ImageView ivBlueCircleWrite = rootView.findViewById(R.id.iv_blue_circle_write);
      if (ivBlueCircleWrite == null) {
        missingId = "ivBlueCircleWrite";
        break missingId;
      }
      // findViewById searches the root and all its descendants, so this view may sit anywhere
      // inside the tree, including within the collapsing toolbar.
      ImageView ivShareTreatmentExperience = rootView.findViewById(R.id.iv_share_treatment_experience);
      if (ivShareTreatmentExperience == null) {
        missingId = "ivShareTreatmentExperience";
        break missingId;
      }
      LinearLayout llShareExcpert = rootView.findViewById(R.id.llShareExcpert);
      if (llShareExcpert == null) {
        missingId = "llShareExcpert";
        break missingId;
      }
      TabLayout tabLayoutNewestAndHottest = rootView.findViewById(R.id.tabLayoutNewestAndHottest);
      if (tabLayoutNewestAndHottest == null) {
        missingId = "tabLayoutNewestAndHottest";
        break missingId;
      }
      TextView tvBlueShareExperience = rootView.findViewById(R.id.tv_blue_share_experience);
      if (tvBlueShareExperience == null) {
        missingId = "tvBlueShareExperience";
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }
      ViewPager2 viewPager2NewestAndHottest = rootView.findViewById(R.id.viewPager2NewestAndHottest);
      if (viewPager2NewestAndHottest == null) {
        missingId = "viewPager2NewestAndHottest";
        break missingId;
      }
      // Requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPatientCaseBinding((RelativeLayout) rootView, appBarLayout,
          collapsingToolbar, ivBlueCircleWrite, ivShareTreatmentExperience, llShareExcpert,
          tabLayoutNewestAndHottest, tvBlueShareExperience, tvTitle, viewPager2NewestAndHottest);
    }
    // Reached only by a break, so missingId always holds the name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
