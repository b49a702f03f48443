/*
 * Holds the RelativeLayout root of the activity_my_news_list_layout layout along with a ListView,
 * an empty-state TextView and a SmartRefreshLayout. Both inflate overloads inflate that layout and
 * pass the root to bind, which a caller can also call directly. bind finds the three IDs in order
 * and throws on the first absent one, naming it by its field name.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;

public final class ActivityMyNewsListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvNewsList;

  @NonNull
  public final TextView newsListTvEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityMyNewsListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvNewsList, @NonNull TextView newsListTvEmpty,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.lvNewsList = lvNewsList;
    this.newsListTvEmpty = newsListTvEmpty;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNewsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNewsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; adding the view to it happens next
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_news_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNewsListLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // The label lets any failed lookup skip the rest and reach the throw with missingId naming the
    // view that was absent.
    missing: {
      missingId = "lvNewsList";
      ListView lvNewsList = (ListView) rootView.findViewById(R.id.lv_news_list);
      if (lvNewsList == null) {
        break missing;
      }

      missingId = "newsListTvEmpty";
      TextView newsListTvEmpty = (TextView) rootView.findViewById(R.id.news_list_tv_empty);
      if (newsListTvEmpty == null) {
        break missing;
      }

      missingId = "refreshLayout";
      // The cast expects a SmartRefreshLayout under refreshLayout; another view class there throws
      // ClassCastException instead of the missing-view error.
      SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missing;
      }

      // Only reached when all three views were found; the root must be a RelativeLayout, or this
      // cast throws.
      return new ActivityMyNewsListLayoutBinding((RelativeLayout) rootView, lvNewsList,
          newsListTvEmpty, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
