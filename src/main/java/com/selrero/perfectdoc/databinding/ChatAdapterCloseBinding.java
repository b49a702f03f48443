/*
 * Wraps a chat tip row from the chat_adapter_close layout whose root is a RelativeLayout, exposing
 * a status image and a tip text view. inflate builds the tree and hands it to bind. bind looks up
 * the image first, then the text, and throws a NullPointerException naming the first one absent.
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

import com.selrero.perfectdoc.R;

public final class ChatAdapterCloseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView messageStatus;

  /**
   * The field name differs from the name reported when this view is missing, which is
   * tvChatTipTextTv.
   */
  @NonNull
  public final TextView tipTextTv;

  private ChatAdapterCloseBinding(@NonNull RelativeLayout root, @NonNull ImageView messageStatus,
      @NonNull TextView tipTextTv) {
    this.root = root;
    this.messageStatus = messageStatus;
    this.tipTextTv = tipTextTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatAdapterCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAdapterCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_adapter_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAdapterCloseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its name.
    String missingId;
    missingId: {
      missingId = "messageStatus";
      ImageView messageStatus = rootView.findViewById(R.id.message_status);
      if (messageStatus == null) {
        break missingId;
      }

      missingId = "tvChatTipTextTv";
      TextView tipTextTv = rootView.findViewById(R.id.tv_chat_tip_text_tv);
      if (tipTextTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, unlike the LinearLayout roots of the other chat
      // rows.
      return new ChatAdapterCloseBinding((RelativeLayout) rootView, messageStatus, tipTextTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
