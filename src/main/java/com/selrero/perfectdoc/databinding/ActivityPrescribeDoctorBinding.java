/*
 * Binds the prescribing-doctor screen: a LinearLayout root holding a SmartRefreshLayout, a
 * RecyclerView, a back container and a name label. The inflate overloads build
 * R.layout.activity_prescribe_doctor and pass the root to bind. bind resolves the four views by id
 * in order and throws a NullPointerException naming the first one absent.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;

public final class ActivityPrescribeDoctorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The refresh layout and the RecyclerView are separate fields, so callers reach the list
   * directly rather than through the refresh wrapper.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * title_view_back and title_view_name are looked up directly in this tree, not through a nested
   * binding as ActivityPlayBackDataBinding does for its title bar.
   */
  @NonNull
  public final LinearLayout titleBackLayout;

  @NonNull
  public final TextView titleNameText;

  private ActivityPrescribeDoctorBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout titleBackLayout, @NonNull TextView titleNameText) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleBackLayout = titleBackLayout;
    this.titleNameText = titleNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescribeDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescribeDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind casts to
    // LinearLayout. A parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_prescribe_doctor, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescribeDoctorBinding bind(@NonNull View rootView) {
    // Each lookup records the view's binding name; a missing view leaves the block with it set.
    int id;
    String missingId;
    missingId: {
      // The refresh layout is checked first, so if it and the list are both missing, the message
      // names activityPrescribeDoctorRefreshLayout.
      id = R.id.activity_prescribe_doctor_refreshLayout;
      missingId = "activityPrescribeDoctorRefreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.activity_prescribe_doctor_rv;
      missingId = "activityPrescribeDoctorRv";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_view_back;
      missingId = "titleViewBack";
      LinearLayout titleBackLayout = rootView.findViewById(id);
      if (titleBackLayout == null) {
        break missingId;
      }

      id = R.id.title_view_name;
      missingId = "titleViewName";
      TextView titleNameText = rootView.findViewById(id);
      if (titleNameText == null) {
        break missingId;
      }

      // Runs only once all four views exist. rootView must be a LinearLayout, or this cast throws
      // a ClassCastException.
      return new ActivityPrescribeDoctorBinding((LinearLayout) rootView, refreshLayout, recyclerView,
          titleBackLayout, titleNameText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
