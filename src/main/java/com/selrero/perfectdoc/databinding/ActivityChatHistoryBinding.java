/*
 * Binds eleven views of the activity_chat_history layout, rooted at a LinearLayout, to typed
 * fields. inflate builds the tree from R.layout.activity_chat_history and passes it to bind, which
 * finds each view by ID in field order and builds the binding only when all are found. Many IDs
 * match those in ActivityChatBinding, but the two classes check separate lists. This one looks up
 * history_chat_end_tuwen_text where that class uses chat_end_tuwen_text, and it has no input,
 * camera or countdown views.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.im.chat.ChatListView;

public final class ActivityChatHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatEndTuwenLayout;

  @NonNull
  public final TextView chatEndTvEvaluate;

  @NonNull
  public final LinearLayout chatEndVideoLay;

  @NonNull
  public final LinearLayout chatEntTipLay;

  @NonNull
  public final LinearLayout chatImBottomOverLay;

  @NonNull
  public final TextView chatTipsTv;

  /**
   * Its resource ID differs from the one ActivityChatBinding uses for chatEndTuwenText, so the two
   * layouts need not share it.
   */
  @NonNull
  public final TextView historyChatEndTuwenText;

  @NonNull
  public final ChatListView messageList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBottomBtn01;

  @NonNull
  public final TextView tvBottomBtn02;

  /**
   * Only bind calls this, passing views it has already checked, so no field is ever null.
   */
  private ActivityChatHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatEndTuwenLayout, @NonNull TextView chatEndTvEvaluate,
      @NonNull LinearLayout chatEndVideoLay, @NonNull LinearLayout chatEntTipLay,
      @NonNull LinearLayout chatImBottomOverLay, @NonNull TextView chatTipsTv,
      @NonNull TextView historyChatEndTuwenText, @NonNull ChatListView messageList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvBottomBtn01,
      @NonNull TextView tvBottomBtn02) {
    this.rootView = rootView;
    this.chatEndTuwenLayout = chatEndTuwenLayout;
    this.chatEndTvEvaluate = chatEndTvEvaluate;
    this.chatEndVideoLay = chatEndVideoLay;
    this.chatEntTipLay = chatEntTipLay;
    this.chatImBottomOverLay = chatImBottomOverLay;
    this.chatTipsTv = chatTipsTv;
    this.historyChatEndTuwenText = historyChatEndTuwenText;
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
    this.tvBottomBtn01 = tvBottomBtn01;
    this.tvBottomBtn02 = tvBottomBtn02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root is returned detached and without parent-derived layout
   * parameters.
   */
  @NonNull
  public static ActivityChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated LinearLayout itself. With
    // attachToParent true the next step adds it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatHistoryBinding bind(@NonNull View rootView) {
    // A missing view is reported by its field name.
    String missingId;
    // Lookups run in field order, and the first null ends the block with missingId naming that
    // field. For example, if chat_end_tuwen_layout exists but chat_end_tv_evaluate does not, the
    // message ends in "chatEndTvEvaluate" and nothing after it is looked up.
    missingId: {
      missingId = "chatEndTuwenLayout";
      LinearLayout chatEndTuwenLayout = rootView.findViewById(R.id.chat_end_tuwen_layout);
      if (chatEndTuwenLayout == null) {
        break missingId;
      }

      missingId = "chatEndTvEvaluate";
      TextView chatEndTvEvaluate = rootView.findViewById(R.id.chat_end_tv_evaluate);
      if (chatEndTvEvaluate == null) {
        break missingId;
      }

      missingId = "chatEndVideoLay";
      LinearLayout chatEndVideoLay = rootView.findViewById(R.id.chat_end_video_lay);
      if (chatEndVideoLay == null) {
        break missingId;
      }

      missingId = "chatEntTipLay";
      LinearLayout chatEntTipLay = rootView.findViewById(R.id.chat_ent_tip_lay);
      if (chatEntTipLay == null) {
        break missingId;
      }

      missingId = "chatImBottomOverLay";
      LinearLayout chatImBottomOverLay = rootView.findViewById(R.id.chat_im_bottom_over_lay);
      if (chatImBottomOverLay == null) {
        break missingId;
      }

      missingId = "chatTipsTv";
      TextView chatTipsTv = rootView.findViewById(R.id.chat_tips_tv);
      if (chatTipsTv == null) {
        break missingId;
      }

      missingId = "historyChatEndTuwenText";
      TextView historyChatEndTuwenText = rootView.findViewById(R.id.history_chat_end_tuwen_text);
      if (historyChatEndTuwenText == null) {
        break missingId;
      }

      missingId = "messageList";
      // A view with this ID that is not a ChatListView fails the assignment with
      // ClassCastException before the null check is reached.
      ChatListView messageList = rootView.findViewById(R.id.messageList);
      if (messageList == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "tvBottomBtn01";
      TextView tvBottomBtn01 = rootView.findViewById(R.id.tv_bottom_btn_01);
      if (tvBottomBtn01 == null) {
        break missingId;
      }

      missingId = "tvBottomBtn02";
      TextView tvBottomBtn02 = rootView.findViewById(R.id.tv_bottom_btn_02);
      if (tvBottomBtn02 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityChatHistoryBinding((LinearLayout) rootView, chatEndTuwenLayout,
          chatEndTvEvaluate, chatEndVideoLay, chatEntTipLay, chatImBottomOverLay, chatTipsTv,
          historyChatEndTuwenText, messageList, refreshLayout, tvBottomBtn01, tvBottomBtn02);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
