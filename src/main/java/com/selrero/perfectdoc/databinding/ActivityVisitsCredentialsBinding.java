/*
 * Holds typed references to six children of the activity_visits_credentials layout, among them an
 * AppBarLayout, a TabLayout and a ViewPager2, together with its ConstraintLayout root. inflate
 * creates the tree and passes it to bind. bind looks up each child by ID in a fixed order and
 * throws a NullPointerException that names the first one missing, so every instance it returns has
 * all six fields set. The fields are final and are set only once, by the private constructor that
 * bind calls.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.selrero.perfectdoc.R;

public final class ActivityVisitsCredentialsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView closeIv;

  /**
   * Found under the ID tabLayout, written in camel case unlike the snake-case IDs beside it;
   * renaming that ID in the layout requires the same change in bind.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView view1;

  @NonNull
  public final ConstraintLayout viewCl;

  /**
   * Found under the camel-case ID viewPager; this holder only exposes the pager and the tabs and
   * does not link them.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityVisitsCredentialsBinding(@NonNull ConstraintLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView closeIv, @NonNull TabLayout tabLayout,
      @NonNull TextView view1, @NonNull ConstraintLayout viewCl, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.closeIv = closeIv;
    this.tabLayout = tabLayout;
    this.view1 = view1;
    this.viewCl = viewCl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVisitsCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitsCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the attach happens below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_visits_credentials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitsCredentialsBinding bind(@NonNull View rootView) {
    // Name of the required view being looked up; reported if it is missing.
    String missingId;
    // Lookups run in the order of the fields, and the first null stops the search. For example, if
    // tabLayout is missing, appBarLayout and closeIv are found, missingId is "tabLayout" and the
    // message reads "Missing required view with ID: tabLayout".
    missingId: {
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "closeIv";
      ImageView closeIv = rootView.findViewById(R.id.close_iv);
      if (closeIv == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "view1";
      TextView view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      missingId = "viewCl";
      ConstraintLayout viewCl = rootView.findViewById(R.id.view_cl);
      if (viewCl == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager2 viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast of rootView fails with
      // ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityVisitsCredentialsBinding((ConstraintLayout) rootView, appBarLayout,
          closeIv, tabLayout, view1, viewCl, viewPager);
    }
    // Reached only through a break, so missingId names the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
