/*
 * Binds the four child views of the activity_video_call_waite_ask layout, under a RelativeLayout
 * root, to final fields. Both inflate overloads lead to bind. bind either finds every view and
 * builds the instance, or throws naming the first missing field.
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

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.selrero.perfectdoc.R;

public final class ActivityVideoCallWaiteAskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVideoSwitch;

  @NonNull
  public final TextView tvCancelVideo;

  /**
   * Typed as the imported video view class; bind's cast fails with ClassCastException if the
   * layout holds another type under txVideoView.
   */
  @NonNull
  public final TXCloudVideoView txVideoView;

  @NonNull
  public final TextView videoStateText;

  /**
   * Only bind calls this. Two parameters are TextView, so swapping them in bind's call would
   * compile yet bind the wrong views.
   */
  private ActivityVideoCallWaiteAskBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVideoSwitch, @NonNull TextView tvCancelVideo,
      @NonNull TXCloudVideoView txVideoView, @NonNull TextView videoStateText) {
    this.rootView = rootView;
    this.ivVideoSwitch = ivVideoSwitch;
    this.tvCancelVideo = tvCancelVideo;
    this.txVideoView = txVideoView;
    this.videoStateText = videoStateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCallWaiteAskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallWaiteAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. When attachToParent is true, the addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_call_waite_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallWaiteAskBinding bind(@NonNull View rootView) {
    // Looks up every child view in order; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      ImageView ivVideoSwitch = (ImageView) rootView.findViewById(R.id.ivVideoSwitch);
      if (ivVideoSwitch == null) {
        missingId = "ivVideoSwitch";
        break missingId;
      }

      TextView tvCancelVideo = (TextView) rootView.findViewById(R.id.tvCancelVideo);
      if (tvCancelVideo == null) {
        missingId = "tvCancelVideo";
        break missingId;
      }

      TXCloudVideoView txVideoView = (TXCloudVideoView) rootView.findViewById(R.id.txVideoView);
      if (txVideoView == null) {
        missingId = "txVideoView";
        break missingId;
      }

      // The XML ID here is snake_case, unlike the three before it, but a failure still reports the
      // field name "videoStateText".
      TextView videoStateText = (TextView) rootView.findViewById(R.id.video_state_text);
      if (videoStateText == null) {
        missingId = "videoStateText";
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four child lookups succeed.
      return new ActivityVideoCallWaiteAskBinding((RelativeLayout) rootView, ivVideoSwitch,
          tvCancelVideo, txVideoView, videoStateText);
    }
    // Example: if txVideoView is absent, the message ends with "txVideoView" and video_state_text
    // is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
