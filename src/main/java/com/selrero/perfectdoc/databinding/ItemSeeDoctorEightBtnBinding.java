/*
 * Holds the views of item_see_doctor_eight_btn under a RelativeLayout root: an icon and its label,
 * a normal logo area, an RFrameLayout hosting an XMarqueeView, and the RTextView with ID
 * rtv_patient_case. inflate creates the row and forwards it to bind, which requires all six
 * children and reports the first missing one by name. Nothing here decides whether the logo area
 * or the marquee is shown; the holder only exposes both.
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

import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.loopmessage.XMarqueeView;

public final class ItemSeeDoctorEightBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView eightBtnImage;

  @NonNull
  public final RFrameLayout marqueeLayout;

  @NonNull
  public final RelativeLayout normalLogoLayout;

  @NonNull
  public final XMarqueeView marqueeView;

  @NonNull
  public final RTextView patientCaseButton;

  @NonNull
  public final TextView eightBtnText;

  private ItemSeeDoctorEightBtnBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView eightBtnImage, @NonNull RFrameLayout marqueeLayout,
      @NonNull RelativeLayout normalLogoLayout, @NonNull XMarqueeView marqueeView,
      @NonNull RTextView patientCaseButton, @NonNull TextView eightBtnText) {
    this.rootLayout = rootLayout;
    this.eightBtnImage = eightBtnImage;
    this.marqueeLayout = marqueeLayout;
    this.normalLogoLayout = normalLogoLayout;
    this.marqueeView = marqueeView;
    this.patientCaseButton = patientCaseButton;
    this.eightBtnText = eightBtnText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSeeDoctorEightBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeDoctorEightBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the row itself; when attachToParent
    // is true, the row is added afterward with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_see_doctor_eight_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeDoctorEightBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingName;
    missingId: {
      // missingName is assigned just before each lookup, so when a lookup returns null the name
      // still matches it; for example, a missing marquee_view breaks with "marqueeView" after the
      // three earlier lookups succeed.
      id = R.id.iv_eight_btn_image;
      missingName = "ivEightBtnImage";
      ImageView eightBtnImage = rootView.findViewById(id);
      if (eightBtnImage == null) {
        break missingId;
      }

      id = R.id.layout_marquee_view;
      missingName = "layoutMarqueeView";
      RFrameLayout marqueeLayout = rootView.findViewById(id);
      if (marqueeLayout == null) {
        break missingId;
      }

      id = R.id.layout_normal_logo;
      missingName = "layoutNormalLogo";
      RelativeLayout normalLogoLayout = rootView.findViewById(id);
      if (normalLogoLayout == null) {
        break missingId;
      }

      id = R.id.marquee_view;
      missingName = "marqueeView";
      // findViewById's result is cast to XMarqueeView, so a layout that puts a different view type
      // under this ID throws ClassCastException.
      XMarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.rtv_patient_case;
      missingName = "rtvPatientCase";
      RTextView patientCaseButton = rootView.findViewById(id);
      if (patientCaseButton == null) {
        break missingId;
      }

      id = R.id.tv_eight_btn_text;
      missingName = "tvEightBtnText";
      TextView eightBtnText = rootView.findViewById(id);
      if (eightBtnText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException before any
      // instance exists.
      return new ItemSeeDoctorEightBtnBinding((RelativeLayout) rootView, eightBtnImage,
          marqueeLayout, normalLogoLayout, marqueeView, patientCaseButton, eightBtnText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
