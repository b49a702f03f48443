/*
 * Binds a single-item layout whose root is a LinearLayout holding one ImageView; inflate builds
 * the tree from the layout resource and hands it to bind, which finds emoji_iv, or throws
 * NullPointerException naming "emojiIv" when it is absent.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class PlvsaChatroomChatEmojiGridviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView emojiIcon;

  private PlvsaChatroomChatEmojiGridviewItemBinding(@NonNull LinearLayout root,
      @NonNull ImageView emojiIcon) {
    this.root = root;
    this.emojiIcon = emojiIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlvsaChatroomChatEmojiGridviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvsaChatroomChatEmojiGridviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it gets the view through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.plvsa_chatroom_chat_emoji_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvsaChatroomChatEmojiGridviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing one can be reported.
    int id;
    String idName;
    missingId: {
      id = R.id.emoji_iv;
      idName = "emojiIv";
      ImageView emojiIcon = rootView.findViewById(id);
      if (emojiIcon == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or the cast throws ClassCastException after the
      // lookup has succeeded.
      return new PlvsaChatroomChatEmojiGridviewItemBinding((LinearLayout) rootView, emojiIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
