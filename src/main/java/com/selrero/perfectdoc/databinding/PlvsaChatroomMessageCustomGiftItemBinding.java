/*
 * Holds typed references to the custom gift chat row: its root LinearLayout, an image view, an
 * inner LinearLayout and a message TextView. inflate creates the layout without attaching it,
 * optionally adds it to the parent, and hands the root to bind. bind resolves the three children
 * in a fixed order and builds the immutable holder.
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

public final class PlvsaChatroomMessageCustomGiftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatImgIv;

  @NonNull
  public final LinearLayout chatItem;

  @NonNull
  public final TextView chatMsgTv;

  private PlvsaChatroomMessageCustomGiftItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatImgIv, @NonNull LinearLayout chatItem, @NonNull TextView chatMsgTv) {
    this.rootView = rootView;
    this.chatImgIv = chatImgIv;
    this.chatItem = chatItem;
    this.chatMsgTv = chatMsgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvsaChatroomMessageCustomGiftItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvsaChatroomMessageCustomGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself. The
    // parent still supplies layout params, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.plvsa_chatroom_message_custom_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvsaChatroomMessageCustomGiftItemBinding bind(@NonNull View rootView) {
    String missingId;
    // The lookups run in field order and stop at the first miss. If chat_item is absent, the
    // exception names chatItem and chat_msg_tv is never searched.
    missingId: {
      missingId = "chatImgIv";
      ImageView chatImgIv = rootView.findViewById(R.id.chat_img_iv);
      if (chatImgIv == null) {
        break missingId;
      }

      missingId = "chatItem";
      LinearLayout chatItem = rootView.findViewById(R.id.chat_item);
      if (chatItem == null) {
        break missingId;
      }

      missingId = "chatMsgTv";
      TextView chatMsgTv = rootView.findViewById(R.id.chat_msg_tv);
      if (chatMsgTv == null) {
        break missingId;
      }

      return new PlvsaChatroomMessageCustomGiftItemBinding((LinearLayout) rootView, chatImgIv,
          chatItem, chatMsgTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
