/*
 * Binds the emoji panel layout, a RelativeLayout with two RecyclerViews, three icons, a tab row
 * and a send text, to final fields. inflate creates the tree from the layout resource and passes
 * its root to bind; bind can also be used on a panel that was inflated as part of a larger layout,
 * as the input-window binding does. bind checks seven ids in a fixed order, and the first one
 * missing stops binding with a NullPointerException naming it.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class PlvsaChatroomChatEmojiListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView deleteMsgIcon;

  /**
   * Bound from emoji_personal_rv; it is a separate list from emojiList, which is bound from
   * emoji_rv.
   */
  @NonNull
  public final RecyclerView emojiPersonalList;

  @NonNull
  public final RecyclerView emojiList;

  /**
   * The two tab icons come from different ids, plvsa_emoji_tab_emoji_iv and
   * plvsa_emoji_tab_personal_iv, and are looked up after the two lists.
   */
  @NonNull
  public final ImageView emojiTabEmojiIcon;

  @NonNull
  public final LinearLayout emojiTabLayout;

  @NonNull
  public final ImageView emojiTabPersonalIcon;

  @NonNull
  public final TextView sendMsgText;

  /**
   * Private, so only bind creates instances, and only after every view argument has been found.
   */
  private PlvsaChatroomChatEmojiListLayoutBinding(@NonNull RelativeLayout root,
      @NonNull ImageView deleteMsgIcon, @NonNull RecyclerView emojiPersonalList,
      @NonNull RecyclerView emojiList, @NonNull ImageView emojiTabEmojiIcon,
      @NonNull LinearLayout emojiTabLayout, @NonNull ImageView emojiTabPersonalIcon,
      @NonNull TextView sendMsgText) {
    this.root = root;
    this.deleteMsgIcon = deleteMsgIcon;
    this.emojiPersonalList = emojiPersonalList;
    this.emojiList = emojiList;
    this.emojiTabEmojiIcon = emojiTabEmojiIcon;
    this.emojiTabLayout = emojiTabLayout;
    this.emojiTabPersonalIcon = emojiTabPersonalIcon;
    this.sendMsgText = sendMsgText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlvsaChatroomChatEmojiListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvsaChatroomChatEmojiListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is added by hand below; with attachToParent true the
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.plvsa_chatroom_chat_emoji_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvsaChatroomChatEmojiListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing one can be reported.
    int id;
    String idName;
    missingId: {
      // The order of lookups decides which name is reported: if both delete_msg_iv and send_msg_tv
      // are absent, only "deleteMsgIv" appears in the exception.
      id = R.id.delete_msg_iv;
      idName = "deleteMsgIv";
      ImageView deleteMsgIcon = rootView.findViewById(id);
      if (deleteMsgIcon == null) {
        break missingId;
      }

      id = R.id.emoji_personal_rv;
      idName = "emojiPersonalRv";
      RecyclerView emojiPersonalList = rootView.findViewById(id);
      if (emojiPersonalList == null) {
        break missingId;
      }

      id = R.id.emoji_rv;
      idName = "emojiRv";
      RecyclerView emojiList = rootView.findViewById(id);
      if (emojiList == null) {
        break missingId;
      }

      id = R.id.plvsa_emoji_tab_emoji_iv;
      idName = "plvsaEmojiTabEmojiIv";
      ImageView emojiTabEmojiIcon = rootView.findViewById(id);
      if (emojiTabEmojiIcon == null) {
        break missingId;
      }

      id = R.id.plvsa_emoji_tab_ll;
      idName = "plvsaEmojiTabLl";
      LinearLayout emojiTabLayout = rootView.findViewById(id);
      if (emojiTabLayout == null) {
        break missingId;
      }

      id = R.id.plvsa_emoji_tab_personal_iv;
      idName = "plvsaEmojiTabPersonalIv";
      ImageView emojiTabPersonalIcon = rootView.findViewById(id);
      if (emojiTabPersonalIcon == null) {
        break missingId;
      }

      id = R.id.send_msg_tv;
      idName = "sendMsgTv";
      TextView sendMsgText = rootView.findViewById(id);
      if (sendMsgText == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new PlvsaChatroomChatEmojiListLayoutBinding((RelativeLayout) rootView, deleteMsgIcon,
          emojiPersonalList, emojiList, emojiTabEmojiIcon, emojiTabLayout, emojiTabPersonalIcon,
          sendMsgText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
