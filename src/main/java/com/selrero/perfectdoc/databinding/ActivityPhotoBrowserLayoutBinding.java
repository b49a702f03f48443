/*
 * Binds the photo browser screen, whose RelativeLayout root holds a ViewPagerFixed pager, a close
 * image and two rotation containers. inflate builds R.layout.activity_photo_browser_layout and
 * passes the root to bind. bind looks up the four children by id in order and returns a binding
 * only when all of them are found. Otherwise it throws a NullPointerException with the first
 * missing name.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.lorvizo.imagepicker.widget.photoview.ViewPagerFixed;

/**
 * Fields are final and fixed at bind time. getRoot exposes the RelativeLayout, and the four
 * children are public fields.
 */
public final class ActivityPhotoBrowserLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPagerFixed photoViewPager;

  @NonNull
  public final LinearLayout clockwiseRotationLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout counterclockwiseRotationLayout;

  private ActivityPhotoBrowserLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPagerFixed photoViewPager, @NonNull LinearLayout clockwiseRotationLayout,
      @NonNull ImageView closeImage, @NonNull LinearLayout counterclockwiseRotationLayout) {
    this.rootView = rootView;
    this.photoViewPager = photoViewPager;
    this.clockwiseRotationLayout = clockwiseRotationLayout;
    this.closeImage = closeImage;
    this.counterclockwiseRotationLayout = counterclockwiseRotationLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBrowserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root gets no container layout params
    // until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBrowserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, the RelativeLayout that bind
    // expects. A parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_photo_browser_layout, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBrowserLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's binding name; a missing view leaves the block with it set.
    int id;
    String missingId;
    missingId: {
      // The pager is checked first. On failure the reported name is the camel-cased id,
      // activityPhotoBrowserViewPager, not photoViewPager.
      id = R.id.activity_photo_browser_view_pager;
      missingId = "activityPhotoBrowserViewPager";
      ViewPagerFixed photoViewPager = rootView.findViewById(id);
      if (photoViewPager == null) {
        break missingId;
      }

      // clockwise_rotation_lay must resolve to a LinearLayout. The generic result of findViewById
      // is cast on assignment, so a view of another type throws a ClassCastException rather than
      // the missing-view error.
      id = R.id.clockwise_rotation_lay;
      missingId = "clockwiseRotationLay";
      LinearLayout clockwiseRotationLayout = rootView.findViewById(id);
      if (clockwiseRotationLayout == null) {
        break missingId;
      }

      id = R.id.close_iv;
      missingId = "closeIv";
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.counterclockwise_rotation_lay;
      missingId = "counterclockwiseRotationLay";
      LinearLayout counterclockwiseRotationLayout = rootView.findViewById(id);
      if (counterclockwiseRotationLayout == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. rootView must be a RelativeLayout for this cast
      // to pass.
      return new ActivityPhotoBrowserLayoutBinding((RelativeLayout) rootView, photoViewPager,
          clockwiseRotationLayout, closeImage, counterclockwiseRotationLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
