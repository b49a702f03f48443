/*
 * Binds the activity_history_upload layout: a ConstraintLayout root with a bottom container, two
 * text views, a TabLayout, a ViewPager2 and two included sub-layouts. Both inflate methods end in
 * bind, which looks up each ID in alphabetical field order, wraps the included empty-state and
 * title views in their own binding classes, and throws at the first ID it cannot find. Pairing the
 * tabs with the pager pages is left to the caller, since this class only holds the references.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selrero.perfectdoc.R;

public final class ActivityHistoryUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomCl;

  /**
   * A nested binding, so the empty-state views are reached through this object rather than by
   * looking them up on the root.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyLayout;

  @NonNull
  public final TextView importTv;

  @NonNull
  public final TextView previewTv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopTitleLayoutBinding titleBarContainer;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityHistoryUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomCl, @NonNull LayoutEmptyViewBinding emptyLayout,
      @NonNull TextView importTv, @NonNull TextView previewTv, @NonNull TabLayout tabLayout,
      @NonNull TopTitleLayoutBinding titleBarContainer, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomCl = bottomCl;
    this.emptyLayout = emptyLayout;
    this.importTv = importTv;
    this.previewTv = previewTv;
    this.tabLayout = tabLayout;
    this.titleBarContainer = titleBarContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, so the view
    // returned to bind is always the new root.
    View root = inflater.inflate(R.layout.activity_history_upload, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryUploadBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "bottomCl";
      ConstraintLayout bottomCl = rootView.findViewById(R.id.bottom_cl);
      if (bottomCl == null) {
        break missingId;
      }

      missingId = "emptyLayout";
      View emptyLayout = rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }
      // Wrapping happens right after the include's root is found, so a failure of a later lookup
      // discards this nested binding along with everything else.
      LayoutEmptyViewBinding binding_emptyLayout = LayoutEmptyViewBinding.bind(emptyLayout);

      missingId = "importTv";
      TextView importTv = rootView.findViewById(R.id.import_tv);
      if (importTv == null) {
        break missingId;
      }

      missingId = "previewTv";
      TextView previewTv = rootView.findViewById(R.id.preview_tv);
      if (previewTv == null) {
        break missingId;
      }

      missingId = "tabLayout";
      // The lookup uses the camel-case ID R.id.tabLayout, unlike most IDs here, so the layout must
      // keep exactly that ID; R.id.viewPager below works the same way.
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "titleBarContainer";
      View titleBarContainer = rootView.findViewById(R.id.title_bar_container);
      if (titleBarContainer == null) {
        break missingId;
      }
      TopTitleLayoutBinding binding_titleBarContainer = TopTitleLayoutBinding.bind(titleBarContainer);

      missingId = "viewPager";
      ViewPager2 viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws a ClassCastException if the layout's root is another
      // class; the arguments follow the constructor's alphabetical parameter order.
      return new ActivityHistoryUploadBinding((ConstraintLayout) rootView, bottomCl,
          binding_emptyLayout, importTv, previewTv, tabLayout, binding_titleBarContainer,
          viewPager);
    }
    // Reached only through a break. The message ends with the field name recorded last, for
    // example "Missing required view with ID: viewPager".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
