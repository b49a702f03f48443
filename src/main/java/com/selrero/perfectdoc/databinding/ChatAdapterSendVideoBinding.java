/*
 * Binds the LinearLayout root and three child views of the chat_adapter_send_video layout through
 * the same path as the other bindings: inflate, then bind, then the private constructor.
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

public final class ChatAdapterSendVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike ChatAdapterTextBinding, this binding holds messageStatus but no messageSending
   * ProgressBar, so code that shows send progress cannot rely on one here.
   */
  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView videoSendVideoTipTv;

  @NonNull
  public final TextView videoSendVideoTv;

  private ChatAdapterSendVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView messageStatus, @NonNull TextView videoSendVideoTipTv,
      @NonNull TextView videoSendVideoTv) {
    this.rootView = rootView;
    this.messageStatus = messageStatus;
    this.videoSendVideoTipTv = videoSendVideoTipTv;
    this.videoSendVideoTv = videoSendVideoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAdapterSendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAdapterSendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that bind receives the layout root and not the
    // parent; when attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_adapter_send_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAdapterSendVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    // A view counts as missing only if no view with its id exists anywhere under rootView. The
    // first absent one, in field order, is named in the exception; for example, a missing
    // video_send_video_tip_tv gives "videoSendVideoTipTv".
    missingId: {
      missingId = "messageStatus";
      ImageView messageStatus = rootView.findViewById(R.id.message_status);
      if (messageStatus == null) {
        break missingId;
      }

      missingId = "videoSendVideoTipTv";
      TextView videoSendVideoTipTv = rootView.findViewById(R.id.video_send_video_tip_tv);
      if (videoSendVideoTipTv == null) {
        break missingId;
      }

      missingId = "videoSendVideoTv";
      TextView videoSendVideoTv = rootView.findViewById(R.id.video_send_video_tv);
      if (videoSendVideoTv == null) {
        break missingId;
      }

      return new ChatAdapterSendVideoBinding((LinearLayout) rootView, messageStatus,
          videoSendVideoTipTv, videoSendVideoTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
