/*
 * Wraps item_see_doctor_eight_btn_vip, a layout whose root is a single RTextView, and exposes the
 * view found under rtv_vip as vipButton. inflate produces the view and passes it to bind, which
 * checks that ID and builds the holder.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.selrero.perfectdoc.R;

public final class ItemSeeDoctorEightBtnVipBinding implements ViewBinding {
  @NonNull
  private final RTextView rootLayout;

  @NonNull
  public final RTextView vipButton;

  private ItemSeeDoctorEightBtnVipBinding(@NonNull RTextView rootLayout,
      @NonNull RTextView vipButton) {
    this.rootLayout = rootLayout;
    this.vipButton = vipButton;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSeeDoctorEightBtnVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeDoctorEightBtnVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_see_doctor_eight_btn_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeDoctorEightBtnVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.rtv_vip;
      missingName = "rtvVip";
      // findViewById also tests the view it is called on, so if the root RTextView itself carries
      // rtv_vip, vipButton and getRoot return the same object.
      RTextView vipButton = rootView.findViewById(id);
      if (vipButton == null) {
        break missingId;
      }

      // This cast requires the root to be an RTextView; a different root type throws
      // ClassCastException.
      return new ItemSeeDoctorEightBtnVipBinding((RTextView) rootView, vipButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
