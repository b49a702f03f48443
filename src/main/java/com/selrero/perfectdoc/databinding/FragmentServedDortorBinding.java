/*
 * Wraps the fragment_served_dortor layout, a RelativeLayout root holding a RecyclerView inside a
 * SmartRefreshLayout, an empty-state RelativeLayout with an icon, and three TextViews. The inflate
 * overloads produce the view tree and pass it to bind. bind resolves the seven children in order,
 * throws at the first one that is absent, and otherwise builds the holder through the private
 * constructor.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;

public final class FragmentServedDortorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final RelativeLayout layoutEmptyView;

  @NonNull
  public final RecyclerView rvDoctor;

  /**
   * Found under the ID smartRefreshLayout. A missing view is reported by that ID name, not by the
   * field name smartRefresh.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvEmptyTips;

  @NonNull
  public final TextView tvNoDateTitle;

  @NonNull
  public final TextView tvToReportDoctor;

  private FragmentServedDortorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEmptyIcon, @NonNull RelativeLayout layoutEmptyView,
      @NonNull RecyclerView rvDoctor, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvEmptyTips, @NonNull TextView tvNoDateTitle,
      @NonNull TextView tvToReportDoctor) {
    this.rootView = rootView;
    this.ivEmptyIcon = ivEmptyIcon;
    this.layoutEmptyView = layoutEmptyView;
    this.rvDoctor = rvDoctor;
    this.smartRefresh = smartRefresh;
    this.tvEmptyTips = tvEmptyTips;
    this.tvNoDateTitle = tvNoDateTitle;
    this.tvToReportDoctor = tvToReportDoctor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServedDortorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServedDortorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated RelativeLayout root comes back for bind. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_served_dortor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServedDortorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Break skips the return and reaches the throw with the name set just before the failed
    // lookup. A view present under an ID but of another class throws ClassCastException at
    // assignment instead.
    missingId: {
      missingId = "ivEmptyIcon";
      ImageView ivEmptyIcon = rootView.findViewById(R.id.iv_empty_icon);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      missingId = "layoutEmptyView";
      RelativeLayout layoutEmptyView = rootView.findViewById(R.id.layout_empty_view);
      if (layoutEmptyView == null) {
        break missingId;
      }

      missingId = "rvDoctor";
      RecyclerView rvDoctor = rootView.findViewById(R.id.rv_doctor);
      if (rvDoctor == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefresh = rootView.findViewById(R.id.smartRefreshLayout);
      if (smartRefresh == null) {
        break missingId;
      }

      missingId = "tvEmptyTips";
      TextView tvEmptyTips = rootView.findViewById(R.id.tv_empty_tips);
      if (tvEmptyTips == null) {
        break missingId;
      }

      missingId = "tvNoDateTitle";
      TextView tvNoDateTitle = rootView.findViewById(R.id.tv_no_date_title);
      if (tvNoDateTitle == null) {
        break missingId;
      }

      missingId = "tvToReportDoctor";
      TextView tvToReportDoctor = rootView.findViewById(R.id.tv_to_report_doctor);
      if (tvToReportDoctor == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new FragmentServedDortorBinding((RelativeLayout) rootView, ivEmptyIcon,
          layoutEmptyView, rvDoctor, smartRefresh, tvEmptyTips, tvNoDateTitle, tvToReportDoctor);
    }
    // Example: if tv_empty_tips is absent, the message is "Missing required view with ID:
    // tvEmptyTips", and the later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
