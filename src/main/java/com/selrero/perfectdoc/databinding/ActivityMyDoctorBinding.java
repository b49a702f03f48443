/*
 * Holds the LinearLayout root of the activity_my_doctor layout and seven child views: a content
 * FrameLayout, two plain View lines, two RelativeLayouts and two title TextViews, which the field
 * names pair as left and right. Both inflate overloads inflate that layout and pass the root to
 * bind, which a caller can also use on a root it already has. bind finds the seven IDs in order
 * and throws on the first that is absent, so no field of a built instance is null.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ActivityMyDoctorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final View leftBottomLine;

  @NonNull
  public final View rightBottomLine;

  @NonNull
  public final RelativeLayout rlLeftLayout;

  @NonNull
  public final RelativeLayout rlRightLayout;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightTitle;

  private ActivityMyDoctorBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull View leftBottomLine, @NonNull View rightBottomLine,
      @NonNull RelativeLayout rlLeftLayout, @NonNull RelativeLayout rlRightLayout,
      @NonNull TextView tvLeftTitle, @NonNull TextView tvRightTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.leftBottomLine = leftBottomLine;
    this.rightBottomLine = rightBottomLine;
    this.rlLeftLayout = rlLeftLayout;
    this.rlRightLayout = rlRightLayout;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout params here; attaching happens next and needs parent non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDoctorBinding bind(@NonNull View rootView) {
    String missingId;
    // Before each lookup missingId is set to that view's name, so a null result breaks out of the
    // block with the right name for the throw below; later views are then not looked up.
    missing: {
      missingId = "flContent";
      FrameLayout flContent = (FrameLayout) rootView.findViewById(R.id.fl_content);
      if (flContent == null) {
        break missing;
      }

      missingId = "leftBottomLine";
      // No cast here or on the next lookup, so any view class under left_bottom_line or
      // right_bottom_line is accepted; only its absence fails.
      View leftBottomLine = rootView.findViewById(R.id.left_bottom_line);
      if (leftBottomLine == null) {
        break missing;
      }

      missingId = "rightBottomLine";
      View rightBottomLine = rootView.findViewById(R.id.right_bottom_line);
      if (rightBottomLine == null) {
        break missing;
      }

      missingId = "rlLeftLayout";
      RelativeLayout rlLeftLayout = (RelativeLayout) rootView.findViewById(R.id.rl_left_layout);
      if (rlLeftLayout == null) {
        break missing;
      }

      missingId = "rlRightLayout";
      RelativeLayout rlRightLayout = (RelativeLayout) rootView.findViewById(R.id.rl_right_layout);
      if (rlRightLayout == null) {
        break missing;
      }

      missingId = "tvLeftTitle";
      TextView tvLeftTitle = (TextView) rootView.findViewById(R.id.tv_left_title);
      if (tvLeftTitle == null) {
        break missing;
      }

      missingId = "tvRightTitle";
      TextView tvRightTitle = (TextView) rootView.findViewById(R.id.tv_right_title);
      if (tvRightTitle == null) {
        break missing;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityMyDoctorBinding((LinearLayout) rootView, flContent, leftBottomLine,
          rightBottomLine, rlLeftLayout, rlRightLayout, tvLeftTitle, tvRightTitle);
    }
    // Example: if fl_content and both lines are found but rl_left_layout is not, the message ends
    // in "rlLeftLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
