/*
 * Binds the doctor listing screen: a grid, a RecyclerView inside a SmartRefreshLayout and a
 * NestedScrollView, a search row, title parts, an empty-state text and an image, under a
 * RelativeLayout root. The included header is not stored as a View but as an
 * ActivityLookDoctorHeardLayoutBinding, built during this class's own bind. Either inflate
 * overload ends in bind, which checks the outer views and the header's views before the private
 * constructor fills the final fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.me.widget.NoScrollGridView;

public final class ActivityLookDoctorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final NoScrollGridView gv;

  /**
   * Reach header views through this nested binding, for example heard.keshiTv. It holds its own
   * root, available as heard.getRoot().
   */
  @NonNull
  public final ActivityLookDoctorHeardLayoutBinding heard;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final View titleLine;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final ImageView veniceIv;

  @NonNull
  public final LinearLayout hotksLl;

  @NonNull
  public final LinearLayout titleViewBack;

  @NonNull
  public final TextView titleViewName;

  private ActivityLookDoctorLayoutBinding(@NonNull RelativeLayout root,
      @NonNull NoScrollGridView gv, @NonNull ActivityLookDoctorHeardLayoutBinding heard,
      @NonNull RecyclerView lv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout searchLl, @NonNull NestedScrollView sv, @NonNull View titleLine,
      @NonNull RelativeLayout titleRl, @NonNull TextView tvEmpty, @NonNull ImageView veniceIv,
      @NonNull LinearLayout hotksLl, @NonNull LinearLayout titleViewBack,
      @NonNull TextView titleViewName) {
    this.root = root;
    this.gv = gv;
    this.heard = heard;
    this.lv = lv;
    this.refreshLayout = refreshLayout;
    this.searchLl = searchLl;
    this.sv = sv;
    this.titleLine = titleLine;
    this.titleRl = titleRl;
    this.tvEmpty = tvEmpty;
    this.veniceIv = veniceIv;
    this.hotksLl = hotksLl;
    this.titleViewBack = titleViewBack;
    this.titleViewName = titleViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLookDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching sizes the root for that parent. The addView
    // below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_look_doctor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookDoctorLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // The first failed lookup breaks out and skips the return, so only one missing name is
    // reported per call.
    missingId: {
      NoScrollGridView gv = rootView.findViewById(R.id.activity_look_doctor_gv);
      if (gv == null) {
        missingId = "activityLookDoctorGv";
        break missingId;
      }

      // Taken as a plain View so it can be null-checked here before the header binding casts and
      // searches it.
      View heard = rootView.findViewById(R.id.activity_look_doctor_heard);
      if (heard == null) {
        missingId = "activityLookDoctorHeard";
        break missingId;
      }
      // The header is bound at once, inside this block. A missing header view throws from the
      // header's own bind, naming for example "activityLookDoctorHeardKeshiTv", before any later
      // outer view such as the RecyclerView is checked. The included view must also be a
      // LinearLayout for that bind's cast.
      ActivityLookDoctorHeardLayoutBinding binding_heard = ActivityLookDoctorHeardLayoutBinding.bind(heard);

      RecyclerView lv = rootView.findViewById(R.id.activity_look_doctor_lv);
      if (lv == null) {
        missingId = "activityLookDoctorLv";
        break missingId;
      }

      SmartRefreshLayout refreshLayout =
          rootView.findViewById(R.id.activity_look_doctor_refreshLayout);
      if (refreshLayout == null) {
        missingId = "activityLookDoctorRefreshLayout";
        break missingId;
      }

      LinearLayout searchLl = rootView.findViewById(R.id.activity_look_doctor_searchLl);
      if (searchLl == null) {
        missingId = "activityLookDoctorSearchLl";
        break missingId;
      }

      NestedScrollView sv = rootView.findViewById(R.id.activity_look_doctor_sv);
      if (sv == null) {
        missingId = "activityLookDoctorSv";
        break missingId;
      }

      View titleLine = rootView.findViewById(R.id.activity_look_doctor_titleLine);
      if (titleLine == null) {
        missingId = "activityLookDoctorTitleLine";
        break missingId;
      }

      RelativeLayout titleRl = rootView.findViewById(R.id.activity_look_doctor_titleRl);
      if (titleRl == null) {
        missingId = "activityLookDoctorTitleRl";
        break missingId;
      }

      TextView tvEmpty = rootView.findViewById(R.id.activity_look_doctor_tv_empty);
      if (tvEmpty == null) {
        missingId = "activityLookDoctorTvEmpty";
        break missingId;
      }

      ImageView veniceIv = rootView.findViewById(R.id.activity_look_doctor_veniceIv);
      if (veniceIv == null) {
        missingId = "activityLookDoctorVeniceIv";
        break missingId;
      }

      // This ID and the two title_view IDs below lack the activity_look_doctor prefix, so their
      // missing names are the bare forms "hotksLl", "titleViewBack" and "titleViewName".
      LinearLayout hotksLl = rootView.findViewById(R.id.hotksLl);
      if (hotksLl == null) {
        missingId = "hotksLl";
        break missingId;
      }

      LinearLayout titleViewBack = rootView.findViewById(R.id.title_view_back);
      if (titleViewBack == null) {
        missingId = "titleViewBack";
        break missingId;
      }

      TextView titleViewName = rootView.findViewById(R.id.title_view_name);
      if (titleViewName == null) {
        missingId = "titleViewName";
        break missingId;
      }

      // Only reached after the header and all twelve outer lookups succeed. The cast requires the
      // inflated root to be a RelativeLayout.
      return new ActivityLookDoctorLayoutBinding((RelativeLayout) rootView, gv, binding_heard, lv,
          refreshLayout, searchLl, sv, titleLine, titleRl, tvEmpty, veniceIv, hotksLl,
          titleViewBack, titleViewName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
