/*
 * Binds the portrait message input layout: a RelativeLayout root holding an EditText, an inner
 * RelativeLayout and two icons. inflate builds the tree and hands it to bind, which finds four ids
 * in order and throws NullPointerException naming the first one missing. These four ids are the
 * same ones the landscape binding checks, but there is no send text lookup, so a landscape tree
 * would also bind here.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class PlvsaChatroomChatMsgInputLayoutPortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final EditText msgInputEditText;

  @NonNull
  public final RelativeLayout msgInputLayout;

  @NonNull
  public final ImageView selEmojiIcon;

  @NonNull
  public final ImageView selImageIcon;

  /**
   * Private; only bind calls it, once it has found all four views.
   */
  private PlvsaChatroomChatMsgInputLayoutPortBinding(@NonNull RelativeLayout root,
      @NonNull EditText msgInputEditText, @NonNull RelativeLayout msgInputLayout,
      @NonNull ImageView selEmojiIcon, @NonNull ImageView selImageIcon) {
    this.root = root;
    this.msgInputEditText = msgInputEditText;
    this.msgInputLayout = msgInputLayout;
    this.selEmojiIcon = selEmojiIcon;
    this.selImageIcon = selImageIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlvsaChatroomChatMsgInputLayoutPortBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvsaChatroomChatMsgInputLayoutPortBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; with attachToParent true a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.plvsa_chatroom_chat_msg_input_layout_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvsaChatroomChatMsgInputLayoutPortBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing one can be reported.
    int id;
    String idName;
    missingId: {
      // Same id and reported name as the landscape binding, so a missing input field gives the
      // same message for either orientation.
      id = R.id.plvsa_chatroom_chat_msg_input_et;
      idName = "plvsaChatroomChatMsgInputEt";
      EditText msgInputEditText = rootView.findViewById(id);
      if (msgInputEditText == null) {
        break missingId;
      }

      id = R.id.plvsa_chatroom_chat_msg_input_ly;
      idName = "plvsaChatroomChatMsgInputLy";
      RelativeLayout msgInputLayout = rootView.findViewById(id);
      if (msgInputLayout == null) {
        break missingId;
      }

      id = R.id.plvsa_chatroom_sel_emoji_iv;
      idName = "plvsaChatroomSelEmojiIv";
      ImageView selEmojiIcon = rootView.findViewById(id);
      if (selEmojiIcon == null) {
        break missingId;
      }

      id = R.id.plvsa_chatroom_sel_img_iv;
      idName = "plvsaChatroomSelImgIv";
      ImageView selImageIcon = rootView.findViewById(id);
      if (selImageIcon == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, else this cast throws ClassCastException after the
      // lookups have succeeded.
      return new PlvsaChatroomChatMsgInputLayoutPortBinding((RelativeLayout) rootView,
          msgInputEditText, msgInputLayout, selEmojiIcon, selImageIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
