/*
 * Binds the chat_adapter_tips layout, which holds two views. inflate builds the tree and passes
 * its root to bind, which finds messageStatus and then tvChatTips by ID. bind returns a binding
 * only if both exist and the root is a LinearLayout, and throws otherwise.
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

public final class ChatAdapterTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView tvChatTips;

  private ChatAdapterTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView messageStatus,
      @NonNull TextView tvChatTips) {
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
  public static ChatAdapterTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAdapterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot stays false, so any attaching is done
    // by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_adapter_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAdapterTipsBinding bind(@NonNull View rootView) {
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

      // The cast runs after both lookups, so a root that is not a LinearLayout throws
      // ClassCastException instead.
      return new ChatAdapterTipsBinding((LinearLayout) rootView, messageStatus, tvChatTips);
    }
    // For example, a layout with message_status but no tv_chat_tips yields a message ending in
    // "tvChatTips".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
