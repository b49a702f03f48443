/*
 * Binds the letter list layout: a RelativeLayout root holding a bottom FrameLayout, a
 * RecyclerView, a SmartRefreshLayout and a TextView. Instances come from inflate or bind, and bind
 * either returns all four views non-null or throws NullPointerException naming the first one it
 * could not find.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;

public final class ActivityDoctorLetterListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final RecyclerView rvLetter;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvToWrite;

  /**
   * Only bind calls this, and only once all four lookups have found their views.
   */
  private ActivityDoctorLetterListBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FrameLayout layoutBottom, @NonNull RecyclerView rvLetter,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvToWrite) {
    this.rootLayout = rootLayout;
    this.layoutBottom = layoutBottom;
    this.rvLetter = rvLetter;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvToWrite = tvToWrite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityDoctorLetterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorLetterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's own root, and the parent only
    // supplies layout params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_doctor_letter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorLetterListBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up; that name is reported if it is missing.
    String missingId;
    // The lookups run in field order, so when several views are missing, the one looked up first
    // is reported.
    missingId: {
      missingId = "layoutBottom";
      FrameLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      missingId = "rvLetter";
      RecyclerView rvLetter = rootView.findViewById(R.id.rv_letter);
      if (rvLetter == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      // This id is in camelCase, unlike the snake_case ids around it, so a renamed id in the
      // layout must match that spelling.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      missingId = "tvToWrite";
      TextView tvToWrite = rootView.findViewById(R.id.tv_to_write);
      if (tvToWrite == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here.
      return new ActivityDoctorLetterListBinding((RelativeLayout) rootView, layoutBottom, rvLetter,
          smartRefreshLayout, tvToWrite);
    }
    // If rvLetter is missing, the message reads "Missing required view with ID: rvLetter", and
    // smartRefreshLayout and tvToWrite are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
