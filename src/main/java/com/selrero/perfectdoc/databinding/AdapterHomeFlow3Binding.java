/*
 * Binds the adapter_home_flow_3 layout, a LinearLayout root with two ImageViews and five
 * TextViews, to final fields. Both inflate overloads inflate the resource and delegate to bind,
 * which resolves the seven children by ID one after another. The first absent child ends the
 * search with a NullPointerException naming it; otherwise the private constructor stores them all.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterHomeFlow3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView doctorHeadIv;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final TextView doctorTitleTv;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final TextView listenNumTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Reachable only through bind, which rules out null arguments before calling it.
   */
  private AdapterHomeFlow3Binding(@NonNull LinearLayout rootView, @NonNull ImageView doctorHeadIv,
      @NonNull TextView doctorNameTv, @NonNull TextView doctorTitleTv, @NonNull TextView durationTv,
      @NonNull ImageView imgIv, @NonNull TextView listenNumTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.doctorHeadIv = doctorHeadIv;
    this.doctorNameTv = doctorNameTv;
    this.doctorTitleTv = doctorTitleTv;
    this.durationTv = durationTv;
    this.imgIv = imgIv;
    this.listenNumTv = listenNumTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same LinearLayout instance that bind received, exposed with its concrete type.
    return rootView;
  }

  @NonNull
  public static AdapterHomeFlow3Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent means no parent-derived layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeFlow3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root, which bind needs; attaching to the
    // parent, if asked, follows by hand.
    View root = inflater.inflate(R.layout.adapter_home_flow_3, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeFlow3Binding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, used in the error message.
    String missingId;
    // Labeled block so a null lookup can jump straight to the throw with missingId naming the
    // child. For example, if doctor_head_iv and doctor_name_tv are found but doctor_title_tv is
    // not, the message ends in "doctorTitleTv" and the later lookups never run.
    missingId: {
      missingId = "doctorHeadIv";
      ImageView doctorHeadIv = rootView.findViewById(R.id.doctor_head_iv);
      if (doctorHeadIv == null) {
        break missingId;
      }

      missingId = "doctorNameTv";
      TextView doctorNameTv = rootView.findViewById(R.id.doctor_name_tv);
      if (doctorNameTv == null) {
        break missingId;
      }

      missingId = "doctorTitleTv";
      TextView doctorTitleTv = rootView.findViewById(R.id.doctor_title_tv);
      if (doctorTitleTv == null) {
        break missingId;
      }

      missingId = "durationTv";
      TextView durationTv = rootView.findViewById(R.id.duration_tv);
      if (durationTv == null) {
        break missingId;
      }

      missingId = "imgIv";
      ImageView imgIv = rootView.findViewById(R.id.img_iv);
      if (imgIv == null) {
        break missingId;
      }

      missingId = "listenNumTv";
      TextView listenNumTv = rootView.findViewById(R.id.listen_num_tv);
      if (listenNumTv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // Every child was found; the cast to LinearLayout still fails with ClassCastException if
      // rootView is another type.
      return new AdapterHomeFlow3Binding((LinearLayout) rootView, doctorHeadIv, doctorNameTv,
          doctorTitleTv, durationTv, imgIv, listenNumTv, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
