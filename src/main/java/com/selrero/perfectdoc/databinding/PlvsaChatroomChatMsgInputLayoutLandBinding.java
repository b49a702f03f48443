/*
 * Binds the landscape message input layout: a RelativeLayout root with an EditText, an inner
 * RelativeLayout, a send TextView and two icons. inflate builds the tree and passes it to bind,
 * which finds five ids in order and throws NullPointerException naming the first one that is
 * absent. Four of these ids and their reported names match the portrait input binding; only the
 * send text, plvsa_chatroom_chat_msg_send_tv_land, is specific to this layout.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class PlvsaChatroomChatMsgInputLayoutLandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final EditText msgInputEditText;

  @NonNull
  public final RelativeLayout msgInputLayout;

  /**
   * The only view here that the portrait binding has no field for.
   */
  @NonNull
  public final TextView msgSendText;

  @NonNull
  public final ImageView selEmojiIcon;

  @NonNull
  public final ImageView selImageIcon;

  /**
   * Private, so instances are made only by bind once all five views are found.
   */
  private PlvsaChatroomChatMsgInputLayoutLandBinding(@NonNull RelativeLayout root,
      @NonNull EditText msgInputEditText, @NonNull RelativeLayout msgInputLayout,
      @NonNull TextView msgSendText, @NonNull ImageView selEmojiIcon,
      @NonNull ImageView selImageIcon) {
    this.root = root;
    this.msgInputEditText = msgInputEditText;
    this.msgInputLayout = msgInputLayout;
    this.msgSendText = msgSendText;
    this.selEmojiIcon = selEmojiIcon;
    this.selImageIcon = selImageIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlvsaChatroomChatMsgInputLayoutLandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvsaChatroomChatMsgInputLayoutLandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true it is added via
    // addView, so a null parent then throws.
    View root = inflater.inflate(R.layout.plvsa_chatroom_chat_msg_input_layout_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvsaChatroomChatMsgInputLayoutLandBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing one can be reported.
    int id;
    String idName;
    missingId: {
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

      // Uses the landscape-specific id, so a portrait tree passed to bind fails here with
      // "plvsaChatroomChatMsgSendTvLand" even if the earlier lookups succeed.
      id = R.id.plvsa_chatroom_chat_msg_send_tv_land;
      idName = "plvsaChatroomChatMsgSendTvLand";
      TextView msgSendText = rootView.findViewById(id);
      if (msgSendText == null) {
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

      // Needs rootView to be a RelativeLayout, else the cast throws ClassCastException after all
      // lookups pass.
      return new PlvsaChatroomChatMsgInputLayoutLandBinding((RelativeLayout) rootView,
          msgInputEditText, msgInputLayout, msgSendText, selEmojiIcon, selImageIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
