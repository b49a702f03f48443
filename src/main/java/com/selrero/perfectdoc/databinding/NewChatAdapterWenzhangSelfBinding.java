/*
 * Gives typed access to the new_chat_adapter_wenzhang_self layout with the same twelve child
 * fields, ids and lookup order as NewChatAdapterWenzhangBinding; only the inflated layout resource
 * and the class differ. The inflate overloads create the view tree and pass it to bind, which
 * walks the ids one by one and either returns a fully populated binding or throws naming the first
 * view it could not find. Fields are final and assigned once in the private constructor, so the
 * object is only a holder and keeps no other state.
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

public final class NewChatAdapterWenzhangSelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout chatInfoContent;

  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final LinearLayout msgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView seeTv;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView typeIconIv;

  @NonNull
  public final TextView typeTitleTv;

  private NewChatAdapterWenzhangSelfBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull TextView descriptionTv, @NonNull ImageView userIcon,
      @NonNull LinearLayout msgDataGroup, @NonNull ProgressBar messageSending, @NonNull ImageView messageStatus,
      @NonNull TextView seeTv, @NonNull TextView tvUserName, @NonNull ImageView typeIconIv,
      @NonNull TextView typeTitleTv) {
    this.root = root;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.descriptionTv = descriptionTv;
    this.userIcon = userIcon;
    this.msgDataGroup = msgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.seeTv = seeTv;
    this.tvUserName = tvUserName;
    this.typeIconIv = typeIconIv;
    this.typeTitleTv = typeTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewChatAdapterWenzhangSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is returned detached and its XML
    // layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterWenzhangSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached so bind receives the layout's own root; the manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.new_chat_adapter_wenzhang_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterWenzhangSelfBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the first missing one can be reported.
    int id;
    String missingName;
    // A break from this block skips the return and lands on the throw, which is the only way bind
    // exits without a binding.
    missingId: {
      id = R.id.chat_info_content;
      missingName = "chatInfoContent";
      // findViewById looks in rootView and its whole subtree; the first null result ends the
      // sequence, so later views are not searched.
      LinearLayout chatInfoContent = rootView.findViewById(id);
      if (chatInfoContent == null) {
        break missingId;
      }

      id = R.id.chat_item_root;
      missingName = "chatItemRoot";
      LinearLayout chatItemRoot = rootView.findViewById(id);
      if (chatItemRoot == null) {
        break missingId;
      }

      id = R.id.chat_time;
      missingName = "chatTime";
      TextView chatTime = rootView.findViewById(id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.description_tv;
      missingName = "descriptionTv";
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      // The label recorded here is ivUserIcon, the id form, while the field is userIcon, so error
      // text and field name differ.
      id = R.id.iv_user_icon;
      missingName = "ivUserIcon";
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      // The label llMsgDataGroup likewise follows the id rather than the field msgDataGroup.
      id = R.id.ll_msg_data_group;
      missingName = "llMsgDataGroup";
      LinearLayout msgDataGroup = rootView.findViewById(id);
      if (msgDataGroup == null) {
        break missingId;
      }

      id = R.id.message_sending;
      missingName = "messageSending";
      ProgressBar messageSending = rootView.findViewById(id);
      if (messageSending == null) {
        break missingId;
      }

      id = R.id.message_status;
      missingName = "messageStatus";
      ImageView messageStatus = rootView.findViewById(id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.see_tv;
      missingName = "seeTv";
      TextView seeTv = rootView.findViewById(id);
      if (seeTv == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      missingName = "tvUserName";
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.type_icon_iv;
      missingName = "typeIconIv";
      ImageView typeIconIv = rootView.findViewById(id);
      if (typeIconIv == null) {
        break missingId;
      }

      id = R.id.type_title_tv;
      missingName = "typeTitleTv";
      TextView typeTitleTv = rootView.findViewById(id);
      if (typeTitleTv == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; another root type fails with
      // ClassCastException rather than the missing-view message.
      return new NewChatAdapterWenzhangSelfBinding((LinearLayout) rootView, chatInfoContent,
          chatItemRoot, chatTime, descriptionTv, userIcon, msgDataGroup, messageSending,
          messageStatus, seeTv, tvUserName, typeIconIv, typeTitleTv);
    }
    // The message names only the first absent view; for example a missing see_tv gives a message
    // ending in seeTv, even if type_icon_iv is also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
