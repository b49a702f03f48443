/*
 * Holds final references to the views of the new_chat_adapter_tip_confirm layout, so callers can
 * reach them without repeated lookups. Both inflate overloads create the layout and pass its root
 * to bind. bind resolves each required child by ID and builds the instance through the private
 * constructor, and it can also be called alone on a view that was inflated elsewhere. Every field
 * is set once in the constructor. A missing child makes bind throw instead of returning a partly
 * filled object.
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

import com.ruffian.library.widget.RLinearLayout;
import com.selrero.perfectdoc.R;

public final class NewChatAdapterTipConfirmBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the incoming view to LinearLayout, so a root of any
   * other type fails with ClassCastException.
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

  /**
   * The view found under ll_msg_data_group must be an RLinearLayout or a subclass of it, otherwise
   * the typed findViewById result fails with ClassCastException in bind.
   */
  @NonNull
  public final RLinearLayout llMsgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tvUserName;

  private NewChatAdapterTipConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull ImageView ivUserIcon,
      @NonNull RLinearLayout llMsgDataGroup, @NonNull ProgressBar messageSending,
      @NonNull ImageView messageStatus, @NonNull TextView tipsTv, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.ivUserIcon = ivUserIcon;
    this.llMsgDataGroup = llMsgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.tipsTv = tipsTv;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewChatAdapterTipConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params, and false leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterTipConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed here with attachToRoot false so that it can supply layout params for
    // the root. Attaching is done separately below, so bind receives the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.new_chat_adapter_tip_confirm, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterTipConfirmBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Breaking out of this block skips the return, so control reaches the throw only after a
    // failed lookup. The order of the checks decides which name is reported when several views are
    // missing.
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
      RLinearLayout llMsgDataGroup = rootView.findViewById(id);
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

      // The root is cast only after every child lookup has succeeded, so a wrong root type shows
      // up only when all IDs are present.
      return new NewChatAdapterTipConfirmBinding((LinearLayout) rootView, chatInfoContent,
          chatItemRoot, chatTime, ivUserIcon, llMsgDataGroup, messageSending, messageStatus, tipsTv,
          tvUserName);
    }
    // A layout mismatch surfaces as NullPointerException. For example, if tips_tv is absent the
    // message is "Missing required view with ID: tipsTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
