/*
 * Binds the layout_trtc_func view tree to its Tencent TRTC TXCloudVideoView, found by the id
 * trtc_tc_cloud_view under a RelativeLayout root. inflate builds the tree and hands it to bind,
 * which either returns a binding holding both views or throws naming the missing one.
 */
package com.selrero.yx_im_trtc.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.selrero.yx_im_trtc.trtc.R;

public final class LayoutTrtcFuncBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TXCloudVideoView trtcTcCloudView;

  private LayoutTrtcFuncBinding(@NonNull RelativeLayout rootView,
      @NonNull TXCloudVideoView trtcTcCloudView) {
    this.rootView = rootView;
    this.trtcTcCloudView = trtcTcCloudView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrtcFuncBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrtcFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the manual addView below runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_trtc_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrtcFuncBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "trtcTcCloudView";
      TXCloudVideoView trtcTcCloudView = rootView.findViewById(R.id.trtc_tc_cloud_view);
      if (trtcTcCloudView == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is
      // another view type.
      return new LayoutTrtcFuncBinding((RelativeLayout) rootView, trtcTcCloudView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
