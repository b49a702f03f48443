/*
 * Binds the chat_adapter_video_tips layout, whose two child IDs and field names match those of
 * chat_adapter_tips. bind finds messageStatus and then tvChatTips, returning a binding only when
 * both exist and the root is a LinearLayout and throwing otherwise. inflate expands the resource
 * and always finishes through bind.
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

public final class ChatAdapterVideoTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView tvChatTips;

  private ChatAdapterVideoTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView messageStatus, @NonNull TextView tvChatTips) {
    this.rootView = rootView;
    this.messageStatus = messageStatus;
    this.tvChatTips = tvChatTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAdapterVideoTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAdapterVideoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only shapes layout params; attaching happens in the
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_adapter_video_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAdapterVideoTipsBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is named in the exception.
    String missingName;
    missingId: {
      missingName = "messageStatus";
      ImageView messageStatus = rootView.findViewById(R.id.message_status);
      if (messageStatus == null) {
        break missingId;
      }

      missingName = "tvChatTips";
      TextView tvChatTips = rootView.findViewById(R.id.tv_chat_tips);
      if (tvChatTips == null) {
        break missingId;
      }

      // The cast happens last, so a root of another type throws ClassCastException.
      return new ChatAdapterVideoTipsBinding((LinearLayout) rootView, messageStatus, tvChatTips);
    }
    // If message_status is absent, the message ends in "messageStatus" and tv_chat_tips is never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
