/*
 * Gives typed access to the search screen layout: the input with its back and clear icons, a
 * search-history panel, a tab strip and a ViewPager2. inflate builds R.layout.activity_home_search
 * and passes the root to bind. bind looks up eleven views in a fixed order and returns a binding
 * only when all are present. Otherwise it throws a NullPointerException naming the first view
 * missing.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selrero.perfectdoc.R;

/**
 * The constructor is private, so instances come only from the static inflate and bind methods.
 */
public final class ActivityHomeSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView deleteHistoryImage;

  @NonNull
  public final ImageView deleteInputImage;

  @NonNull
  public final TextView lastSearchText;

  /**
   * A RelativeLayout nested in the tree. It is a separate view from rootLayout, which getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout searchHistoryLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RecyclerView latelySearchList;

  /**
   * Binding does not link these tabs to viewPager; the caller must connect them, for example with
   * a TabLayoutMediator.
   */
  @NonNull
  public final TabLayout searchTabs;

  @NonNull
  public final TextView searchText;

  /**
   * A ViewPager2 shows nothing until the caller sets an adapter. No adapter is assigned here.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Argument order must match bind's call. Three ImageViews and three TextViews share a type, so a
   * swap would compile but bind the wrong views.
   */
  private ActivityHomeSearchBinding(@NonNull RelativeLayout rootLayout,
      @NonNull EditText searchInput, @NonNull ImageView backImage,
      @NonNull ImageView deleteHistoryImage, @NonNull ImageView deleteInputImage,
      @NonNull TextView lastSearchText, @NonNull RelativeLayout searchHistoryLayout,
      @NonNull LinearLayout titleLayout, @NonNull RecyclerView latelySearchList,
      @NonNull TabLayout searchTabs, @NonNull TextView searchText, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    this.backImage = backImage;
    this.deleteHistoryImage = deleteHistoryImage;
    this.deleteInputImage = deleteInputImage;
    this.lastSearchText = lastSearchText;
    this.searchHistoryLayout = searchHistoryLayout;
    this.titleLayout = titleLayout;
    this.latelySearchList = latelySearchList;
    this.searchTabs = searchTabs;
    this.searchText = searchText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot is false, so the returned view is the
    // layout root.
    View root = inflater.inflate(R.layout.activity_home_search, parent, false);
    if (attachToParent) {
      // Requires parent non-null when attachToParent is true; otherwise addView is called on null
      // and throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // The success path returns inside this labeled block, so the throw after it runs only after a
    // break.
    missingView: {
      // missingId is set before each lookup so the exception names the failing view. Example: if
      // only R.id.ivDeleteInput is absent, three lookups succeed, the fourth breaks, and the
      // message ends in ivDeleteInput.
      missingId = "etSearch";
      EditText searchInput = rootView.findViewById(R.id.etSearch);
      if (searchInput == null) {
        break missingView;
      }

      missingId = "ivBack";
      ImageView backImage = rootView.findViewById(R.id.ivBack);
      if (backImage == null) {
        break missingView;
      }

      missingId = "ivDeleteHistory";
      ImageView deleteHistoryImage = rootView.findViewById(R.id.ivDeleteHistory);
      if (deleteHistoryImage == null) {
        break missingView;
      }

      missingId = "ivDeleteInput";
      ImageView deleteInputImage = rootView.findViewById(R.id.ivDeleteInput);
      if (deleteInputImage == null) {
        break missingView;
      }

      // The reported name "lastSearch" differs in spelling from the resource ID last_search.
      // Search the layout for the ID when tracing a failure.
      missingId = "lastSearch";
      TextView lastSearchText = rootView.findViewById(R.id.last_search);
      if (lastSearchText == null) {
        break missingView;
      }

      missingId = "layoutSearchHistory";
      RelativeLayout searchHistoryLayout = rootView.findViewById(R.id.layout_search_history);
      if (searchHistoryLayout == null) {
        break missingView;
      }

      missingId = "layoutTitle";
      LinearLayout titleLayout = rootView.findViewById(R.id.layout_title);
      if (titleLayout == null) {
        break missingView;
      }

      missingId = "rvLatelySearch";
      RecyclerView latelySearchList = rootView.findViewById(R.id.rvLatelySearch);
      if (latelySearchList == null) {
        break missingView;
      }

      missingId = "tabLayout";
      TabLayout searchTabs = rootView.findViewById(R.id.tabLayout);
      if (searchTabs == null) {
        break missingView;
      }

      missingId = "tvSearch";
      TextView searchText = rootView.findViewById(R.id.tvSearch);
      if (searchText == null) {
        break missingView;
      }

      missingId = "viewPager2";
      ViewPager2 viewPager = rootView.findViewById(R.id.viewPager2);
      if (viewPager == null) {
        break missingView;
      }

      // The cast requires the layout root to be a RelativeLayout, or it throws a
      // ClassCastException after all eleven lookups pass.
      return new ActivityHomeSearchBinding((RelativeLayout) rootView, searchInput, backImage,
          deleteHistoryImage, deleteInputImage, lastSearchText, searchHistoryLayout, titleLayout,
          latelySearchList, searchTabs, searchText, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
