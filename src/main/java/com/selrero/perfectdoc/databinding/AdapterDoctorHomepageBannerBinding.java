/*
 * Binds the adapter_doctor_homepage_banner layout, exposing a banner image, an item container,
 * time and title texts, and a nested binding for an included look-more layout. inflate leads to
 * bind, which resolves the include first and wraps it with LayoutLookMoreBinding.bind. It then
 * checks the remaining four views in order and throws on the first that is missing.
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

import com.ruffian.library.widget.RLinearLayout;
import com.selrero.perfectdoc.R;

public final class AdapterDoctorHomepageBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object, not a view: it wraps the include_look_more subtree and is built inside
   * bind.
   */
  @NonNull
  public final LayoutLookMoreBinding lookMoreBinding;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RLinearLayout itemLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private AdapterDoctorHomepageBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLookMoreBinding lookMoreBinding, @NonNull ImageView bannerImage,
      @NonNull RLinearLayout itemLayout, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.lookMoreBinding = lookMoreBinding;
    this.bannerImage = bannerImage;
    this.itemLayout = itemLayout;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDoctorHomepageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDoctorHomepageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent; attachment goes through addView after
    // inflation.
    View root = inflater.inflate(R.layout.adapter_doctor_homepage_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDoctorHomepageBannerBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    missingId: {
      // The include is checked and wrapped before ivBanner is looked up, so anything
      // LayoutLookMoreBinding.bind does with that view, including throwing, happens before the
      // remaining checks.
      missingId = "includeLookMore";
      View includeLookMore = rootView.findViewById(R.id.include_look_more);
      if (includeLookMore == null) {
        break missingId;
      }
      LayoutLookMoreBinding lookMoreBinding = LayoutLookMoreBinding.bind(includeLookMore);

      missingId = "ivBanner";
      ImageView bannerImage = rootView.findViewById(R.id.iv_banner);
      if (bannerImage == null) {
        break missingId;
      }

      missingId = "rllItem";
      RLinearLayout itemLayout = rootView.findViewById(R.id.rll_item);
      if (itemLayout == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView timeText = rootView.findViewById(R.id.tv_time);
      if (timeText == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      // Reached only once the include and all four views are found; the root must be a
      // LinearLayout for this cast.
      return new AdapterDoctorHomepageBannerBinding((LinearLayout) rootView, lookMoreBinding,
          bannerImage, itemLayout, timeText, titleText);
    }
    // If include_look_more is absent, the message reads Missing required view with ID:
    // includeLookMore and no nested binding is made.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
