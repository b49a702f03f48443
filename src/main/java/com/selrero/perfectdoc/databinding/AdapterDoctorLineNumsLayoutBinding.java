/*
 * Holds typed references to the two views inside R.layout.adapter_doctor_line_nums_layout, whose
 * root is a RelativeLayout. inflate builds the tree and hands it to bind, which looks up each ID
 * and throws NullPointerException naming the first one absent.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterDoctorLineNumsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView playbackChannelTv;

  @NonNull
  public final View itemStripeView;

  private AdapterDoctorLineNumsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView playbackChannelTv, @NonNull View itemStripeView) {
    this.rootView = rootView;
    this.playbackChannelTv = playbackChannelTv;
    this.itemStripeView = itemStripeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDoctorLineNumsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDoctorLineNumsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies LayoutParams here; attaching happens through addView
    // below.
    View root = inflater.inflate(R.layout.adapter_doctor_line_nums_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDoctorLineNumsLayoutBinding bind(@NonNull View rootView) {
    String idName;
    missingId: {
      // Lookups run item_stripe_view first, not in field order, so when both views are missing the
      // message names "itemStripeView".
      idName = "itemStripeView";
      View itemStripeView = rootView.findViewById(R.id.item_stripe_view);
      if (itemStripeView == null) {
        break missingId;
      }

      idName = "playbackChannelTv";
      TextView playbackChannelTv = rootView.findViewById(R.id.playback_channel_tv);
      if (playbackChannelTv == null) {
        break missingId;
      }

      // The constructor takes the text view before the stripe view, the reverse of the lookup
      // order; arguments are matched by position, so keep them aligned with the parameter list.
      return new AdapterDoctorLineNumsLayoutBinding((RelativeLayout) rootView, playbackChannelTv,
          itemStripeView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
