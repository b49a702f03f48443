/*
 * Binds the activity_video_call_new view tree to typed fields. inflate builds the tree and hands
 * it to bind, which finds the ProgressBar and the VideoCallView by id and throws if either is
 * absent, so a returned binding always holds both.
 */
package com.selrero.yx_im_trtc.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.yx_im_trtc.trtc.R;
import com.selrero.yx_im_trtc.trtc.ui.VideoCallView;

public final class ActivityVideoCallNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final VideoCallView videocallView;

  private ActivityVideoCallNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull VideoCallView videocallView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.videocallView = videocallView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCallNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses parent only for layout params; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_video_call_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallNewBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId names the view being looked up, so breaking out of the labeled block reports
    // exactly which one was absent. For example, a found progressBar but no videocall_view gives
    // "Missing required view with ID: videocallView".
    missingId: {
      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "videocallView";
      VideoCallView videocallView = rootView.findViewById(R.id.videocall_view);
      if (videocallView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException.
      return new ActivityVideoCallNewBinding((RelativeLayout) rootView, progressBar, videocallView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
