/*
 * Binds the adapter_home_flow_8 layout, whose root is a RelativeLayout rather than the
 * LinearLayout used by the other rows, to eight typed child views: two ImageViews, four TextViews,
 * a nested RelativeLayout and a nested LinearLayout. Both inflate overloads build the tree and
 * delegate to bind. bind finds every child by ID in declaration order, throws naming the first
 * absent one, and otherwise passes them all to the private constructor. The stored references are
 * final and fixed to that one tree.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterHomeFlow8Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView liveBottomAppointmentTv;

  @NonNull
  public final RelativeLayout liveBottomLay;

  @NonNull
  public final ImageView liveImgIv;

  @NonNull
  public final TextView liveNumTv;

  @NonNull
  public final ImageView liveTagIv;

  @NonNull
  public final LinearLayout liveTagLay;

  @NonNull
  public final TextView liveTagTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; bind calls it only after all eight children were found.
   */
  private AdapterHomeFlow8Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView liveBottomAppointmentTv, @NonNull RelativeLayout liveBottomLay,
      @NonNull ImageView liveImgIv, @NonNull TextView liveNumTv, @NonNull ImageView liveTagIv,
      @NonNull LinearLayout liveTagLay, @NonNull TextView liveTagTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.liveBottomAppointmentTv = liveBottomAppointmentTv;
    this.liveBottomLay = liveBottomLay;
    this.liveImgIv = liveImgIv;
    this.liveNumTv = liveNumTv;
    this.liveTagIv = liveTagIv;
    this.liveTagLay = liveTagLay;
    this.liveTagTv = liveTagTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, so callers get the root's concrete type without a cast.
    return rootView;
  }

  @NonNull
  public static AdapterHomeFlow8Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back standalone, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeFlow8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the RelativeLayout root, not the parent; the parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.adapter_home_flow_8, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeFlow8Binding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, used in the error message.
    String missingId;
    // missingId is reassigned before each lookup, so a break leaves the first missing name. For
    // example, if live_bottom_appointment_tv and live_bottom_lay exist but live_img_iv does not,
    // the message is "Missing required view with ID: liveImgIv".
    missingId: {
      missingId = "liveBottomAppointmentTv";
      TextView liveBottomAppointmentTv = rootView.findViewById(R.id.live_bottom_appointment_tv);
      if (liveBottomAppointmentTv == null) {
        break missingId;
      }

      missingId = "liveBottomLay";
      // Typed as RelativeLayout; a view of another type under this ID gives ClassCastException
      // instead of the missing-view message.
      RelativeLayout liveBottomLay = rootView.findViewById(R.id.live_bottom_lay);
      if (liveBottomLay == null) {
        break missingId;
      }

      missingId = "liveImgIv";
      ImageView liveImgIv = rootView.findViewById(R.id.live_img_iv);
      if (liveImgIv == null) {
        break missingId;
      }

      missingId = "liveNumTv";
      TextView liveNumTv = rootView.findViewById(R.id.live_num_tv);
      if (liveNumTv == null) {
        break missingId;
      }

      missingId = "liveTagIv";
      ImageView liveTagIv = rootView.findViewById(R.id.live_tag_iv);
      if (liveTagIv == null) {
        break missingId;
      }

      missingId = "liveTagLay";
      // Typed as LinearLayout, unlike the root and liveBottomLay, so the layout must declare this
      // ID on a LinearLayout.
      LinearLayout liveTagLay = rootView.findViewById(R.id.live_tag_lay);
      if (liveTagLay == null) {
        break missingId;
      }

      missingId = "liveTagTv";
      TextView liveTagTv = rootView.findViewById(R.id.live_tag_tv);
      if (liveTagTv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the cast requires rootView to be a
      // RelativeLayout, and a LinearLayout here would throw ClassCastException.
      return new AdapterHomeFlow8Binding((RelativeLayout) rootView, liveBottomAppointmentTv,
          liveBottomLay, liveImgIv, liveNumTv, liveTagIv, liveTagLay, liveTagTv, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
