/*
 * Holds typed references to the thirteen named child views of the new_chat_adapter_follow_up_20
 * layout, whose root is a LinearLayout. inflate builds the tree and calls bind. bind resolves each
 * id in a fixed order, throws at the first missing one, and otherwise creates the instance through
 * the private constructor. The instance stores only these final references and offers no methods
 * beyond getRoot, so callers fill in the views themselves.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class NewChatAdapterFollowUp20Binding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatInfoContent;

  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llMsgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView seeTv;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView typeIconIv;

  @NonNull
  public final TextView typeSubTitleTv;

  /**
   * Reachable only from bind, which passes views it has already checked for null.
   */
  private NewChatAdapterFollowUp20Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull ImageView ivUserIcon, @NonNull LinearLayout llMsgDataGroup,
      @NonNull ProgressBar messageSending, @NonNull ImageView messageStatus, @NonNull TextView seeTv,
      @NonNull TextView text1, @NonNull TextView tipsTv, @NonNull TextView tvUserName,
      @NonNull ImageView typeIconIv, @NonNull TextView typeSubTitleTv) {
    this.rootView = rootView;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.ivUserIcon = ivUserIcon;
    this.llMsgDataGroup = llMsgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.seeTv = seeTv;
    this.text1 = text1;
    this.tipsTv = tipsTv;
    this.tvUserName = tvUserName;
    this.typeIconIv = typeIconIv;
    this.typeSubTitleTv = typeSubTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller adds getRoot() to a container.
   */
  @NonNull
  public static NewChatAdapterFollowUp20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterFollowUp20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, but a non-null parent still lets LayoutInflater build matching
    // layout params for the root; addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.new_chat_adapter_follow_up_20, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the thirteen ids in a fixed order under rootView and throws NullPointerException at the
   * first absent one, so every field of a returned binding is set. A view found with an unexpected
   * class fails the generic cast with ClassCastException.
   */
  @NonNull
  public static NewChatAdapterFollowUp20Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // id and missingId are set before each lookup so that a break names the failed view; only the
    // return leaves the block normally. Example: without tips_tv the first nine lookups pass and
    // the tenth breaks with missingId "tipsTv".
    missingId: {
      id = R.id.chat_info_content;
      missingId = "chatInfoContent";
      LinearLayout chatInfoContent = rootView.findViewById(id);
      if (chatInfoContent == null) {
        break missingId;
      }

      id = R.id.chat_item_root;
      missingId = "chatItemRoot";
      LinearLayout chatItemRoot = rootView.findViewById(id);
      if (chatItemRoot == null) {
        break missingId;
      }

      id = R.id.chat_time;
      missingId = "chatTime";
      TextView chatTime = rootView.findViewById(id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      missingId = "ivUserIcon";
      ImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_msg_data_group;
      missingId = "llMsgDataGroup";
      LinearLayout llMsgDataGroup = rootView.findViewById(id);
      if (llMsgDataGroup == null) {
        break missingId;
      }

      id = R.id.message_sending;
      missingId = "messageSending";
      ProgressBar messageSending = rootView.findViewById(id);
      if (messageSending == null) {
        break missingId;
      }

      id = R.id.message_status;
      missingId = "messageStatus";
      ImageView messageStatus = rootView.findViewById(id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.see_tv;
      missingId = "seeTv";
      TextView seeTv = rootView.findViewById(id);
      if (seeTv == null) {
        break missingId;
      }

      id = R.id.text1;
      missingId = "text1";
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      missingId = "tipsTv";
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.type_icon_iv;
      missingId = "typeIconIv";
      ImageView typeIconIv = rootView.findViewById(id);
      if (typeIconIv == null) {
        break missingId;
      }

      id = R.id.type_sub_title_tv;
      missingId = "typeSubTitleTv";
      TextView typeSubTitleTv = rootView.findViewById(id);
      if (typeSubTitleTv == null) {
        break missingId;
      }

      // Reached only when no lookup failed; rootView must be a LinearLayout for this cast.
      return new NewChatAdapterFollowUp20Binding((LinearLayout) rootView, chatInfoContent,
          chatItemRoot, chatTime, ivUserIcon, llMsgDataGroup, messageSending, messageStatus, seeTv,
          text1, tipsTv, tvUserName, typeIconIv, typeSubTitleTv);
    }
    // Reports only the first missing view: with both text1 and see_tv absent the message ends in
    // "seeTv", since see_tv is looked up earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
