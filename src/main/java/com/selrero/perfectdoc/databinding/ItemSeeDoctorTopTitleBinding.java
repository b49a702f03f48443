/*
 * Gives typed, final references to the RelativeLayout root and seven children of the
 * item_see_doctor_top_title layout. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up every child by resource ID and calls the private constructor only after all
 * seven are found, so a binding never holds a null field. A view tree inflated elsewhere can be
 * passed straight to bind, provided its root is a RelativeLayout that contains all seven IDs.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.MarqueeTextView;

public final class ItemSeeDoctorTopTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appointmentRegisterLayout;

  @NonNull
  public final LinearLayout layoutTopSpeedInquiry;

  @NonNull
  public final LinearLayout layoutVisitPrescribe;

  @NonNull
  public final LinearLayout llMarquee;

  @NonNull
  public final LinearLayout llTopItem;

  @NonNull
  public final MarqueeTextView tvMarquee;

  @NonNull
  public final ImageView ivTopSpeedLogo;

  /**
   * Parameters run in lookup order, not field order: the logo comes second. bind must pass
   * arguments in exactly this order. Five of them are LinearLayouts, so a swapped pair still
   * compiles and would quietly bind the wrong view.
   */
  private ItemSeeDoctorTopTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTopSpeedLogo, @NonNull LinearLayout appointmentRegisterLayout,
      @NonNull LinearLayout layoutTopSpeedInquiry, @NonNull LinearLayout layoutVisitPrescribe,
      @NonNull LinearLayout llMarquee, @NonNull LinearLayout llTopItem,
      @NonNull MarqueeTextView tvMarquee) {
    this.rootView = rootView;
    this.appointmentRegisterLayout = appointmentRegisterLayout;
    this.layoutTopSpeedInquiry = layoutTopSpeedInquiry;
    this.layoutVisitPrescribe = layoutVisitPrescribe;
    this.llMarquee = llMarquee;
    this.llTopItem = llTopItem;
    this.tvMarquee = tvMarquee;
    this.ivTopSpeedLogo = ivTopSpeedLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeeDoctorTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params, so the
    // caller must set params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeDoctorTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards. As a
    // result, parent only supplies layout params, and the layout root is what gets bound. Passing
    // attachToParent as true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_see_doctor_top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeDoctorTopTitleBinding bind(@NonNull View rootView) {
    String missingId;
    // A null lookup records a name and breaks out of this labeled block to the single throw below.
    // Only the first absent view in this order is reported: a layout missing both the logo and
    // tv_marquee yields "ivTopSpeedLogo". The reported name follows the ID, not the field, so
    // appointmentRegisterLayout is reported as "layoutAppointmentRegister".
    missing: {
      ImageView ivTopSpeedLogo = (ImageView) rootView.findViewById(R.id.iv_top_speed_logo);
      if (ivTopSpeedLogo == null) {
        missingId = "ivTopSpeedLogo";
        break missing;
      }

      LinearLayout appointmentRegisterLayout =
          (LinearLayout) rootView.findViewById(R.id.layout_appointment_register);
      if (appointmentRegisterLayout == null) {
        missingId = "layoutAppointmentRegister";
        break missing;
      }

      LinearLayout layoutTopSpeedInquiry =
          (LinearLayout) rootView.findViewById(R.id.layout_top_speed_inquiry);
      if (layoutTopSpeedInquiry == null) {
        missingId = "layoutTopSpeedInquiry";
        break missing;
      }

      LinearLayout layoutVisitPrescribe =
          (LinearLayout) rootView.findViewById(R.id.layout_visit_prescribe);
      if (layoutVisitPrescribe == null) {
        missingId = "layoutVisitPrescribe";
        break missing;
      }

      LinearLayout llMarquee = (LinearLayout) rootView.findViewById(R.id.ll_marquee);
      if (llMarquee == null) {
        missingId = "llMarquee";
        break missing;
      }

      LinearLayout llTopItem = (LinearLayout) rootView.findViewById(R.id.ll_top_item);
      if (llTopItem == null) {
        missingId = "llTopItem";
        break missing;
      }

      MarqueeTextView tvMarquee = (MarqueeTextView) rootView.findViewById(R.id.tv_marquee);
      if (tvMarquee == null) {
        missingId = "tvMarquee";
        break missing;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout, even though every
      // child was found.
      return new ItemSeeDoctorTopTitleBinding((RelativeLayout) rootView, ivTopSpeedLogo,
          appointmentRegisterLayout, layoutTopSpeedInquiry, layoutVisitPrescribe, llMarquee,
          llTopItem, tvMarquee);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
