/*
 * Holds final references to the views of the new_chat_adapter_tip_confirm_self layout. Both
 * inflate overloads build the view tree and hand its root to bind, which finds each required child
 * by ID and passes them to the private constructor. bind works the same on a view inflated by
 * other means. The instance exists only when every listed child was found and the root is a
 * LinearLayout; otherwise bind throws.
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

public final class NewChatAdapterTipConfirmSelfBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so any other root type ends
   * in ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID adapter_chat_rx_layout must be an RLinearLayout, like llMsgDataGroup, or the
   * typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final RLinearLayout adapterChatRxLayout;

  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final ImageView ivUserIcon;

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

  private NewChatAdapterTipConfirmSelfBinding(@NonNull LinearLayout rootView,
      @NonNull RLinearLayout adapterChatRxLayout, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull ImageView ivUserIcon,
      @NonNull RLinearLayout llMsgDataGroup, @NonNull ProgressBar messageSending,
      @NonNull ImageView messageStatus, @NonNull TextView tipsTv, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.adapterChatRxLayout = adapterChatRxLayout;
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
  public static NewChatAdapterTipConfirmSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterTipConfirmSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only so that it can create the root's layout params.
    // attachToRoot is false so that the root itself, not the parent, comes back and reaches bind.
    View root = inflater.inflate(R.layout.new_chat_adapter_tip_confirm_self, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and requires a non-null parent, or addView is
      // called on null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterTipConfirmSelfBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    // A break leaves the block before the return and falls through to the throw. Because the
    // checks run in a fixed order, the first absent ID in that order is the one named, even if
    // later ones are missing too.
    missingId: {
      id = R.id.adapter_chat_rx_layout;
      missingId = "adapterChatRxLayout";
      RLinearLayout adapterChatRxLayout = rootView.findViewById(id);
      if (adapterChatRxLayout == null) {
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

      // The cast of rootView happens only here, after all nine lookups succeeded.
      return new NewChatAdapterTipConfirmSelfBinding((LinearLayout) rootView, adapterChatRxLayout,
          chatItemRoot, chatTime, ivUserIcon, llMsgDataGroup, messageSending, messageStatus, tipsTv,
          tvUserName);
    }
    // Reports a layout mismatch as NullPointerException. With adapter_chat_rx_layout absent, the
    // message is "Missing required view with ID: adapterChatRxLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
