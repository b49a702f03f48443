/*
 * Binds the eight child views of plvec_live_player_layout, whose root is a FrameLayout, so player
 * code can reach them as final fields. inflate produces the view tree and passes it to bind. bind
 * finds each child by id in field order, from audioModeLy to videoLy, and calls the private
 * constructor only after all eight succeed. The first absent id ends binding with a
 * NullPointerException carrying that field's name, and a root that is not a FrameLayout fails the
 * final cast.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easefun.polyv.livecommon.ui.widget.PLVPlayerLogoView;
import com.easefun.polyv.livescenes.video.PolyvLiveVideoView;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.polvywatch.modules.player.widget.PLVECLiveAudioModeView;
import com.selrero.perfectdoc.app.polvywatch.modules.player.widget.PLVECLiveNoStreamView;

public final class PlvecLivePlayerLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind. It is not searched for by id, and getRoot returns it typed as
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PLVECLiveAudioModeView audioModeLy;

  @NonNull
  public final ImageView closeFloatingIv;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final PLVPlayerLogoView logoView;

  @NonNull
  public final PLVECLiveNoStreamView nostreamLy;

  @NonNull
  public final ImageView playCenter;

  @NonNull
  public final PolyvLiveVideoView plvecLiveVideoView;

  @NonNull
  public final FrameLayout videoLy;

  private PlvecLivePlayerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull PLVECLiveAudioModeView audioModeLy, @NonNull ImageView closeFloatingIv,
      @NonNull ProgressBar loadingPb, @NonNull PLVPlayerLogoView logoView,
      @NonNull PLVECLiveNoStreamView nostreamLy, @NonNull ImageView playCenter,
      @NonNull PolyvLiveVideoView plvecLiveVideoView, @NonNull FrameLayout videoLy) {
    this.rootView = rootView;
    this.audioModeLy = audioModeLy;
    this.closeFloatingIv = closeFloatingIv;
    this.loadingPb = loadingPb;
    this.logoView = logoView;
    this.nostreamLy = nostreamLy;
    this.playCenter = playCenter;
    this.plvecLiveVideoView = plvecLiveVideoView;
    this.videoLy = videoLy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecLivePlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecLivePlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than parent. parent,
    // if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.plvec_live_player_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecLivePlayerLayoutBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // If audio_mode_ly is missing, binding stops at once with the message Missing required view
      // with ID: audioModeLy, and no later id is looked up.
      id = R.id.audio_mode_ly;
      missingId = "audioModeLy";
      PLVECLiveAudioModeView audioModeLy = rootView.findViewById(id);
      if (audioModeLy == null) {
        break missingId;
      }

      id = R.id.close_floating_iv;
      missingId = "closeFloatingIv";
      ImageView closeFloatingIv = rootView.findViewById(id);
      if (closeFloatingIv == null) {
        break missingId;
      }

      id = R.id.loading_pb;
      missingId = "loadingPb";
      ProgressBar loadingPb = rootView.findViewById(id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.logo_view;
      missingId = "logoView";
      PLVPlayerLogoView logoView = rootView.findViewById(id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.nostream_ly;
      missingId = "nostreamLy";
      PLVECLiveNoStreamView nostreamLy = rootView.findViewById(id);
      if (nostreamLy == null) {
        break missingId;
      }

      id = R.id.play_center;
      missingId = "playCenter";
      ImageView playCenter = rootView.findViewById(id);
      if (playCenter == null) {
        break missingId;
      }

      id = R.id.plvec_live_video_view;
      missingId = "plvecLiveVideoView";
      PolyvLiveVideoView plvecLiveVideoView = rootView.findViewById(id);
      if (plvecLiveVideoView == null) {
        break missingId;
      }

      id = R.id.video_ly;
      missingId = "videoLy";
      FrameLayout videoLy = rootView.findViewById(id);
      if (videoLy == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast of rootView to FrameLayout
      // comes last, so a wrong root type is reported only after every child was found.
      return new PlvecLivePlayerLayoutBinding((FrameLayout) rootView, audioModeLy, closeFloatingIv,
          loadingPb, logoView, nostreamLy, playCenter, plvecLiveVideoView, videoLy);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
