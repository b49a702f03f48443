/*
 * Binds the chat input window: a LinearLayout root with a reply block, a background view, two
 * ViewStubs and an included emoji panel. inflate builds the tree and hands it to bind. bind finds
 * seven plain views by id and then a container that it binds through the emoji-list binding's own
 * bind, so the result nests that binding rather than a raw view. The stubs are returned as
 * ViewStubs; nothing here inflates them. Any missing id, here or inside the panel, ends binding
 * with a NullPointerException.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easefun.polyv.livecommon.ui.widget.roundview.PLVRoundImageView;
import com.selrero.perfectdoc.R;

public final class PlvsaChatroomChatMsgInputWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout answerLayout;

  @NonNull
  public final TextView answerUserContentText;

  @NonNull
  public final PLVRoundImageView answerUserImage;

  /**
   * Typed as plain View, so bind accepts any view class at plvsa_chatroom_chat_input_bg.
   */
  @NonNull
  public final View chatInputBackground;

  /**
   * The stub fields refer to the ViewStubs themselves; once a stub is inflated elsewhere it is
   * removed from the tree, but these fields still hold it.
   */
  @NonNull
  public final ViewStub msgInputLandStub;

  @NonNull
  public final ViewStub msgInputPortStub;

  @NonNull
  public final TextView closeAnswerWindowText;

  /**
   * Nested binding for the included emoji panel; its views are reached as
   * emojiListLayout.emojiList and so on, not through fields of this class.
   */
  @NonNull
  public final PlvsaChatroomChatEmojiListLayoutBinding emojiListLayout;

  private PlvsaChatroomChatMsgInputWindowBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout answerLayout, @NonNull TextView answerUserContentText,
      @NonNull PLVRoundImageView answerUserImage, @NonNull View chatInputBackground,
      @NonNull ViewStub msgInputLandStub, @NonNull ViewStub msgInputPortStub,
      @NonNull TextView closeAnswerWindowText,
      @NonNull PlvsaChatroomChatEmojiListLayoutBinding emojiListLayout) {
    this.root = root;
    this.answerLayout = answerLayout;
    this.answerUserContentText = answerUserContentText;
    this.answerUserImage = answerUserImage;
    this.chatInputBackground = chatInputBackground;
    this.msgInputLandStub = msgInputLandStub;
    this.msgInputPortStub = msgInputPortStub;
    this.closeAnswerWindowText = closeAnswerWindowText;
    this.emojiListLayout = emojiListLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlvsaChatroomChatMsgInputWindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvsaChatroomChatMsgInputWindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.plvsa_chatroom_chat_msg_input_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvsaChatroomChatMsgInputWindowBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing one can be reported.
    int id;
    String idName;
    missingId: {
      id = R.id.plvsa_chatroom_answer_ly;
      idName = "plvsaChatroomAnswerLy";
      RelativeLayout answerLayout = rootView.findViewById(id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.plvsa_chatroom_answer_user_content_tv;
      idName = "plvsaChatroomAnswerUserContentTv";
      TextView answerUserContentText = rootView.findViewById(id);
      if (answerUserContentText == null) {
        break missingId;
      }

      id = R.id.plvsa_chatroom_answer_user_img_iv;
      idName = "plvsaChatroomAnswerUserImgIv";
      PLVRoundImageView answerUserImage = rootView.findViewById(id);
      if (answerUserImage == null) {
        break missingId;
      }

      id = R.id.plvsa_chatroom_chat_input_bg;
      idName = "plvsaChatroomChatInputBg";
      View chatInputBackground = rootView.findViewById(id);
      if (chatInputBackground == null) {
        break missingId;
      }

      id = R.id.plvsa_chatroom_chat_msg_input_layout_land_view_stub;
      idName = "plvsaChatroomChatMsgInputLayoutLandViewStub";
      ViewStub msgInputLandStub = rootView.findViewById(id);
      if (msgInputLandStub == null) {
        break missingId;
      }

      id = R.id.plvsa_chatroom_chat_msg_input_layout_port_view_stub;
      idName = "plvsaChatroomChatMsgInputLayoutPortViewStub";
      ViewStub msgInputPortStub = rootView.findViewById(id);
      if (msgInputPortStub == null) {
        break missingId;
      }

      id = R.id.plvsa_chatroom_close_answer_window_tv;
      idName = "plvsaChatroomCloseAnswerWindowTv";
      TextView closeAnswerWindowText = rootView.findViewById(id);
      if (closeAnswerWindowText == null) {
        break missingId;
      }

      id = R.id.plvsa_emoji_list_layout;
      idName = "plvsaEmojiListLayout";
      // Found as a plain View so it can be handed to the nested bind, which checks its type and
      // children.
      View emojiListLayout = rootView.findViewById(id);
      if (emojiListLayout == null) {
        break missingId;
      }
      // If a child of the panel is missing, the nested bind throws with its own name, such as
      // "sendMsgTv", instead of one of the names from this method. If the panel root is not a
      // RelativeLayout, that bind throws ClassCastException.
      PlvsaChatroomChatEmojiListLayoutBinding binding_emojiListLayout = PlvsaChatroomChatEmojiListLayoutBinding.bind(emojiListLayout);

      // Needs rootView to be a LinearLayout; otherwise the cast throws ClassCastException after
      // all lookups, including the nested one, have passed.
      return new PlvsaChatroomChatMsgInputWindowBinding((LinearLayout) rootView, answerLayout,
          answerUserContentText, answerUserImage, chatInputBackground, msgInputLandStub,
          msgInputPortStub, closeAnswerWindowText, binding_emojiListLayout);
    }
    // Reached only by a break in the labeled block, so it reports only this method's own ids;
    // failures inside the emoji panel surface from the nested bind instead.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
