/*
 * Binds the float_layout view tree, whose root is cast to RelativeLayout, to its single nested
 * RelativeLayout rtcLay. inflate builds the tree, and bind looks up rtc_lay and throws a
 * NullPointerException naming rtcLay if it is absent.
 */
package com.selrero.yx_im_trtc.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.yx_im_trtc.trtc.R;

public final class FloatLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rtcLay;

  private FloatLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rtcLay) {
    this.rootView = rootView;
    this.rtcLay = rtcLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.float_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // With only one required view, a break here always reports "rtcLay" in the exception
      // message.
      missingId = "rtcLay";
      RelativeLayout rtcLay = rootView.findViewById(R.id.rtc_lay);
      if (rtcLay == null) {
        break missingId;
      }

      return new FloatLayoutBinding((RelativeLayout) rootView, rtcLay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
