/*
 * Gives typed access to the MyBanner inside item_see_doctor_banner, whose root is an RFrameLayout.
 * inflate creates the view and passes it to bind. bind requires the one child myBanner and throws
 * a NullPointerException naming it when it is absent.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RFrameLayout;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.home.home.MyBanner;

public final class ItemSeeDoctorBannerBinding implements ViewBinding {
  @NonNull
  private final RFrameLayout rootLayout;

  @NonNull
  public final MyBanner banner;

  private ItemSeeDoctorBannerBinding(@NonNull RFrameLayout rootLayout,
      @NonNull MyBanner banner) {
    this.rootLayout = rootLayout;
    this.banner = banner;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSeeDoctorBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are dropped until the view is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeDoctorBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_see_doctor_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeDoctorBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.myBanner;
      missingName = "myBanner";
      MyBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // bind needs the root itself to be an RFrameLayout; any other type fails this cast with
      // ClassCastException.
      return new ItemSeeDoctorBannerBinding((RFrameLayout) rootView, banner);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
