/*
 * Binds the playback data screen: eight direct children of a ConstraintLayout, plus a nested title
 * bar. The title bar is bound by handing its container view to TopTitleLayoutBinding.bind. inflate
 * builds R.layout.activity_play_back_data and passes the root to bind, which looks up each id in
 * order. bind stops at the first absent id and throws a NullPointerException naming it. The nested
 * binding is created only after every direct child has been found.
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

import com.selrero.perfectdoc.R;

public final class ActivityPlayBackDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backImage;

  @NonNull
  public final TextView doctorInfoText;

  /**
   * line1 and line2 are typed as plain View, so any view type at those ids is accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView liveCountText;

  @NonNull
  public final TextView liveDateText;

  @NonNull
  public final TextView liveNumText;

  @NonNull
  public final TextView liveTimeText;

  /**
   * Holds the nested binding for the title bar rather than the container view; this class does not
   * store the container.
   */
  @NonNull
  public final TopTitleLayoutBinding titleBar;

  private ActivityPlayBackDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backImage, @NonNull TextView doctorInfoText, @NonNull View line1,
      @NonNull View line2, @NonNull TextView liveCountText, @NonNull TextView liveDateText,
      @NonNull TextView liveNumText, @NonNull TextView liveTimeText,
      @NonNull TopTitleLayoutBinding titleBar) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.doctorInfoText = doctorInfoText;
    this.line1 = line1;
    this.line2 = line2;
    this.liveCountText = liveCountText;
    this.liveDateText = liveDateText;
    this.liveNumText = liveNumText;
    this.liveTimeText = liveTimeText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayBackDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root takes layout params from no container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBackDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the ConstraintLayout root that bind casts. A
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_play_back_data, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBackDataBinding bind(@NonNull View rootView) {
    // Each lookup records the view's binding name; a missing view leaves the block with it set.
    int id;
    String missingId;
    missingId: {
      // back_iv is read as a TextView. A view of another type at that id would throw a
      // ClassCastException on assignment instead of the missing-view error.
      id = R.id.back_iv;
      missingId = "backIv";
      TextView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.doctor_info_tv;
      missingId = "doctorInfoTv";
      TextView doctorInfoText = rootView.findViewById(id);
      if (doctorInfoText == null) {
        break missingId;
      }

      id = R.id.line1;
      missingId = "line1";
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      missingId = "line2";
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.live_count_tv;
      missingId = "liveCountTv";
      TextView liveCountText = rootView.findViewById(id);
      if (liveCountText == null) {
        break missingId;
      }

      id = R.id.live_date_tv;
      missingId = "liveDateTv";
      TextView liveDateText = rootView.findViewById(id);
      if (liveDateText == null) {
        break missingId;
      }

      id = R.id.live_num_tv;
      missingId = "liveNumTv";
      TextView liveNumText = rootView.findViewById(id);
      if (liveNumText == null) {
        break missingId;
      }

      id = R.id.live_time_tv;
      missingId = "liveTimeTv";
      TextView liveTimeText = rootView.findViewById(id);
      if (liveTimeText == null) {
        break missingId;
      }

      // The title bar container is the last check. Its error name is titleBarContainer, although
      // the field is called titleBar.
      id = R.id.title_bar_container;
      missingId = "titleBarContainer";
      View titleBarContainer = rootView.findViewById(id);
      if (titleBarContainer == null) {
        break missingId;
      }
      // Whatever TopTitleLayoutBinding.bind returns or throws for the container passes straight
      // through; this method adds no check on the result.
      TopTitleLayoutBinding titleBar = TopTitleLayoutBinding.bind(titleBarContainer);

      // rootView must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // nine lookups have passed.
      return new ActivityPlayBackDataBinding((ConstraintLayout) rootView, backImage,
          doctorInfoText, line1, line2, liveCountText, liveDateText, liveNumText, liveTimeText,
          titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
