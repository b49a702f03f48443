/*
 * Binds the three child views of plvec_live_player_audio_mode_layout under a FrameLayout root.
 * inflate builds the tree and hands it to bind, which looks up audioModeIv, audioModeTv and
 * parentLy in that order. It builds the binding only when all three exist. A missing one throws
 * NullPointerException naming the first absent field.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class PlvecLivePlayerAudioModeLayoutBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so a root of another type fails after the child
   * lookups.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView audioModeIv;

  @NonNull
  public final TextView audioModeTv;

  @NonNull
  public final LinearLayout parentLy;

  private PlvecLivePlayerAudioModeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView audioModeIv, @NonNull TextView audioModeTv,
      @NonNull LinearLayout parentLy) {
    this.rootView = rootView;
    this.audioModeIv = audioModeIv;
    this.audioModeTv = audioModeTv;
    this.parentLy = parentLy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecLivePlayerAudioModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecLivePlayerAudioModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets LayoutInflater return the root itself while parent still supplies layout
    // params. A true attachToParent then adds the root, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.plvec_live_player_audio_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecLivePlayerAudioModeLayoutBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.audio_mode_iv;
      missingId = "audioModeIv";
      ImageView audioModeIv = rootView.findViewById(id);
      if (audioModeIv == null) {
        break missingId;
      }

      id = R.id.audio_mode_tv;
      missingId = "audioModeTv";
      TextView audioModeTv = rootView.findViewById(id);
      if (audioModeTv == null) {
        break missingId;
      }

      // Another layout also uses parent_ly. This lookup searches only rootView and its
      // descendants, so it finds this layout's view.
      id = R.id.parent_ly;
      missingId = "parentLy";
      LinearLayout parentLy = rootView.findViewById(id);
      if (parentLy == null) {
        break missingId;
      }

      return new PlvecLivePlayerAudioModeLayoutBinding((FrameLayout) rootView, audioModeIv,
          audioModeTv, parentLy);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
