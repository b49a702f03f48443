/*
 * Binds the fragment_circle layout: a RelativeLayout root holding a custom vertical recycler view,
 * a SmartRefreshLayout, two text views and an image view. Inflate builds the tree, optionally
 * attaches it and passes it to bind, which resolves the five children by id. Unlike the field
 * names, the names recorded for error messages follow the ids, so a failure report and the field
 * it concerns can read differently.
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
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.myrecyclerview.MyVerticallylRecyclerView;

/**
 * 首页的圈子
 *
 */
public final class FragmentCircleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from id home_circle_rlv; a missing view is reported as "homeCircleRlv", not by this
   * field's name.
   */
  @NonNull
  public final MyVerticallylRecyclerView circleRecyclerView;

  @NonNull
  public final TextView doctorButton;

  @NonNull
  public final ImageView suspensionButton;

  /**
   * A SmartRefreshLayout from the smartrefresh library, found by id refreshLayout; its field and
   * reported name match.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  private FragmentCircleBinding(@NonNull RelativeLayout rootView,
      @NonNull MyVerticallylRecyclerView circleRecyclerView, @NonNull TextView doctorButton,
      @NonNull ImageView suspensionButton, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.circleRecyclerView = circleRecyclerView;
    this.doctorButton = doctorButton;
    this.suspensionButton = suspensionButton;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params are not resolved against a container and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params since false is passed; attachToParent true requires a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing one can be reported.
    int id;
    String missingId;
    // Lookups run in order and the first absent view breaks to the throw; with home_doctor_btn
    // missing the message ends in "homeDoctorBtn", while the field is doctorButton.
    missingId: {
      id = R.id.home_circle_rlv;
      missingId = "homeCircleRlv";
      MyVerticallylRecyclerView circleRecyclerView = rootView.findViewById(id);
      if (circleRecyclerView == null) {
        break missingId;
      }

      id = R.id.home_doctor_btn;
      missingId = "homeDoctorBtn";
      TextView doctorButton = rootView.findViewById(id);
      if (doctorButton == null) {
        break missingId;
      }

      id = R.id.home_suspension_btn;
      missingId = "homeSuspensionBtn";
      ImageView suspensionButton = rootView.findViewById(id);
      if (suspensionButton == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Found by id tv_title and reported as "tvTitle", though the field is titleText.
      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new FragmentCircleBinding((RelativeLayout) rootView, circleRecyclerView, doctorButton,
          suspensionButton, refreshLayout, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
