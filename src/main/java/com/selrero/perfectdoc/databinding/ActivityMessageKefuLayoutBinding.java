/*
 * Holds the RelativeLayout root of the activity_message_kefu_layout layout and thirteen child
 * views, including a message edit box, a ChatListView, a ChatMoreBtnLay, a SmartRefreshLayout
 * wrapper, a reconnect progress bar and a toolbar. Both inflate overloads inflate that layout and
 * pass the root to bind, which is also the entry point for a root inflated elsewhere. bind
 * resolves the thirteen IDs in the declared order and throws on the first that is absent, so every
 * public field of a built instance is non-null. Views are cast to their field types as they are
 * found, so a view of the wrong class fails with ClassCastException rather than the missing-view
 * error.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.im.chat.ChatListView;
import com.selrero.perfectdoc.app.im.chatnew.widget.ChatMoreBtnLay;

public final class ActivityMessageKefuLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final EditText chatMsgEdt;

  @NonNull
  public final TextView disconnectText;

  @NonNull
  public final RelativeLayout faceLay;

  @NonNull
  public final ImageView imageWifi;

  @NonNull
  public final RelativeLayout layoutNoNetwork;

  @NonNull
  public final ChatListView messageList;

  @NonNull
  public final ChatMoreBtnLay moreBtnLay;

  @NonNull
  public final ProgressBar progressbarReconnect;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView titleContentTv;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMessageKefuLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLay, @NonNull EditText chatMsgEdt,
      @NonNull TextView disconnectText, @NonNull RelativeLayout faceLay,
      @NonNull ImageView imageWifi, @NonNull RelativeLayout layoutNoNetwork,
      @NonNull ChatListView messageList, @NonNull ChatMoreBtnLay moreBtnLay,
      @NonNull ProgressBar progressbarReconnect, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBack, @NonNull TextView titleContentTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.chatMsgEdt = chatMsgEdt;
    this.disconnectText = disconnectText;
    this.faceLay = faceLay;
    this.imageWifi = imageWifi;
    this.layoutNoNetwork = layoutNoNetwork;
    this.messageList = messageList;
    this.moreBtnLay = moreBtnLay;
    this.progressbarReconnect = progressbarReconnect;
    this.refreshLayout = refreshLayout;
    this.rlBack = rlBack;
    this.titleContentTv = titleContentTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageKefuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageKefuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point; the view is attached in the next step,
    // which dereferences parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_kefu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageKefuLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always holds the name of the view currently being looked up; the first null result
    // jumps out of the labeled block with that name still set, and no later lookups run.
    missing: {
      missingId = "bottomLay";
      // The message uses the field name, so a missing bottom_lay is reported as "bottomLay", not
      // by its resource ID.
      LinearLayout bottomLay = (LinearLayout) rootView.findViewById(R.id.bottom_lay);
      if (bottomLay == null) {
        break missing;
      }

      missingId = "chatMsgEdt";
      EditText chatMsgEdt = (EditText) rootView.findViewById(R.id.chat_msg_edt);
      if (chatMsgEdt == null) {
        break missing;
      }

      missingId = "disconnectText";
      TextView disconnectText = (TextView) rootView.findViewById(R.id.disconnect_text);
      if (disconnectText == null) {
        break missing;
      }

      missingId = "faceLay";
      RelativeLayout faceLay = (RelativeLayout) rootView.findViewById(R.id.face_lay);
      if (faceLay == null) {
        break missing;
      }

      missingId = "imageWifi";
      ImageView imageWifi = (ImageView) rootView.findViewById(R.id.imageWifi);
      if (imageWifi == null) {
        break missing;
      }

      missingId = "layoutNoNetwork";
      RelativeLayout layoutNoNetwork =
          (RelativeLayout) rootView.findViewById(R.id.layout_no_network);
      if (layoutNoNetwork == null) {
        break missing;
      }

      missingId = "messageList";
      // The cast expects the project's ChatListView under messageList; a different view class
      // there throws ClassCastException before any null check is reached.
      ChatListView messageList = (ChatListView) rootView.findViewById(R.id.messageList);
      if (messageList == null) {
        break missing;
      }

      missingId = "moreBtnLay";
      ChatMoreBtnLay moreBtnLay = (ChatMoreBtnLay) rootView.findViewById(R.id.more_btn_lay);
      if (moreBtnLay == null) {
        break missing;
      }

      missingId = "progressbarReconnect";
      ProgressBar progressbarReconnect =
          (ProgressBar) rootView.findViewById(R.id.progressbar_reconnect);
      if (progressbarReconnect == null) {
        break missing;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missing;
      }

      missingId = "rlBack";
      RelativeLayout rlBack = (RelativeLayout) rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        break missing;
      }

      missingId = "titleContentTv";
      TextView titleContentTv = (TextView) rootView.findViewById(R.id.title_content_tv);
      if (titleContentTv == null) {
        break missing;
      }

      missingId = "toolbar";
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missing;
      }

      // Reached only after all thirteen lookups succeed; the root itself must be a RelativeLayout
      // for this cast to pass.
      return new ActivityMessageKefuLayoutBinding((RelativeLayout) rootView, bottomLay, chatMsgEdt,
          disconnectText, faceLay, imageWifi, layoutNoNetwork, messageList, moreBtnLay,
          progressbarReconnect, refreshLayout, rlBack, titleContentTv, toolbar);
    }
    // Example: with bottom_lay, chat_msg_edt and disconnect_text present but face_lay absent, the
    // message ends in "faceLay".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
