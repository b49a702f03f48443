/*
 * Binds the three children of plvec_live_player_sub_video_layout under a RelativeLayout root.
 * inflate creates the tree and passes it to bind, which looks up auxiliaryTvCountDown,
 * polyvAuxiliaryControllerLlTips and subVideoView in that order. The private constructor runs only
 * after all three are found, so every public field is non-null. The first absent view ends binding
 * with a NullPointerException naming it.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easefun.polyv.businesssdk.api.auxiliary.PolyvAuxiliaryVideoview;
import com.selrero.perfectdoc.R;

/**
 * A view binding class for the layout file R.layout.plvec_live_player_sub_video_layout.
 */
public final class PlvecLivePlayerSubVideoLayoutBinding implements ViewBinding {
  /**
   * Not looked up by id. bind casts its argument to RelativeLayout, which throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView auxiliaryTvCountDown;

  @NonNull
  public final LinearLayout polyvAuxiliaryControllerLlTips;

  @NonNull
  public final PolyvAuxiliaryVideoview subVideoView;

  private PlvecLivePlayerSubVideoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView auxiliaryTvCountDown,
      @NonNull LinearLayout polyvAuxiliaryControllerLlTips,
      @NonNull PolyvAuxiliaryVideoview subVideoView) {
    this.rootView = rootView;
    this.auxiliaryTvCountDown = auxiliaryTvCountDown;
    this.polyvAuxiliaryControllerLlTips = polyvAuxiliaryControllerLlTips;
    this.subVideoView = subVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecLivePlayerSubVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecLivePlayerSubVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root, not parent, and parent
    // only provides layout params. When attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.plvec_live_player_sub_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecLivePlayerSubVideoLayoutBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.auxiliary_tv_count_down;
      missingId = "auxiliaryTvCountDown";
      // findViewById returns the first match among rootView and its descendants. The assignment to
      // TextView fails with ClassCastException if that id names a view of another class.
      TextView auxiliaryTvCountDown = rootView.findViewById(id);
      if (auxiliaryTvCountDown == null) {
        break missingId;
      }

      id = R.id.polyv_auxiliary_controller_ll_tips;
      missingId = "polyvAuxiliaryControllerLlTips";
      LinearLayout polyvAuxiliaryControllerLlTips = rootView.findViewById(id);
      if (polyvAuxiliaryControllerLlTips == null) {
        break missingId;
      }

      id = R.id.sub_video_view;
      missingId = "subVideoView";
      PolyvAuxiliaryVideoview subVideoView = rootView.findViewById(id);
      if (subVideoView == null) {
        break missingId;
      }

      return new PlvecLivePlayerSubVideoLayoutBinding((RelativeLayout) rootView,
          auxiliaryTvCountDown, polyvAuxiliaryControllerLlTips, subVideoView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
