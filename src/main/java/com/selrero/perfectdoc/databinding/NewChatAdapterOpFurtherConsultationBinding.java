/*
 * Holds typed references to the sixteen named child views of a chat row with a title, content
 * title, body text, address, tip views and a type icon. Both inflate overloads end in bind. bind
 * searches the given root for each id in field order, throws naming the first one absent, and
 * otherwise builds an immutable instance. The field types differ from the other chat rows in
 * places: ll_content is a RelativeLayout and ll_msg_data_group a plain LinearLayout, so the layout
 * must use matching view classes for the casts in bind to pass.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.utils.ui.DTextView;

public final class NewChatAdapterOpFurtherConsultationBinding implements ViewBinding {
  /**
   * Row root, exposed only through getRoot. bind casts it to LinearLayout, so the layout's root
   * must be one.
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
   * Found at ll_content and cast to RelativeLayout; any other view class there makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llContent;

  /**
   * Typed as a plain LinearLayout in this binding, so the cast in bind accepts any LinearLayout
   * subclass placed at ll_msg_data_group.
   */
  @NonNull
  public final LinearLayout llMsgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  /**
   * Must be an RTextView or subclass at rtv_tip for the cast in bind to succeed.
   */
  @NonNull
  public final RTextView rtvTip;

  /**
   * Must be a DTextView or subclass at tips_tv for the cast in bind to succeed.
   */
  @NonNull
  public final DTextView tipsTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView typeIconIv;

  /**
   * Private, so the only way to get an instance is bind, which has already found all sixteen
   * views.
   */
  private NewChatAdapterOpFurtherConsultationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull ImageView ivUserIcon,
      @NonNull RelativeLayout llContent, @NonNull LinearLayout llMsgDataGroup,
      @NonNull ProgressBar messageSending, @NonNull ImageView messageStatus,
      @NonNull RTextView rtvTip, @NonNull DTextView tipsTv, @NonNull TextView title,
      @NonNull TextView tvAddress, @NonNull TextView tvContent, @NonNull TextView tvContentTitle,
      @NonNull TextView tvUserName, @NonNull ImageView typeIconIv) {
    this.rootView = rootView;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.ivUserIcon = ivUserIcon;
    this.llContent = llContent;
    this.llMsgDataGroup = llMsgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.rtvTip = rtvTip;
    this.tipsTv = tipsTv;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvUserName = tvUserName;
    this.typeIconIv = typeIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewChatAdapterOpFurtherConsultationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller positions the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterOpFurtherConsultationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the row root, not the parent, is returned. addView then
    // attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.new_chat_adapter_op_further_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterOpFurtherConsultationBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String id;
    // Each lookup writes the field name into id before searching, so a break out of this block
    // leaves id naming the view that was not found. For example, a layout lacking tv_address stops
    // with id "tvAddress", and the five lookups after it never run.
    missingId: {
      id = "chatInfoContent";
      LinearLayout chatInfoContent = (LinearLayout) rootView.findViewById(R.id.chat_info_content);
      if (chatInfoContent == null) {
        break missingId;
      }

      id = "chatItemRoot";
      LinearLayout chatItemRoot = (LinearLayout) rootView.findViewById(R.id.chat_item_root);
      if (chatItemRoot == null) {
        break missingId;
      }

      id = "chatTime";
      TextView chatTime = (TextView) rootView.findViewById(R.id.chat_time);
      if (chatTime == null) {
        break missingId;
      }

      id = "ivUserIcon";
      ImageView ivUserIcon = (ImageView) rootView.findViewById(R.id.iv_user_icon);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = "llContent";
      RelativeLayout llContent = (RelativeLayout) rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = "llMsgDataGroup";
      LinearLayout llMsgDataGroup = (LinearLayout) rootView.findViewById(R.id.ll_msg_data_group);
      if (llMsgDataGroup == null) {
        break missingId;
      }

      id = "messageSending";
      ProgressBar messageSending = (ProgressBar) rootView.findViewById(R.id.message_sending);
      if (messageSending == null) {
        break missingId;
      }

      id = "messageStatus";
      ImageView messageStatus = (ImageView) rootView.findViewById(R.id.message_status);
      if (messageStatus == null) {
        break missingId;
      }

      id = "rtvTip";
      RTextView rtvTip = (RTextView) rootView.findViewById(R.id.rtv_tip);
      if (rtvTip == null) {
        break missingId;
      }

      id = "tipsTv";
      DTextView tipsTv = (DTextView) rootView.findViewById(R.id.tips_tv);
      if (tipsTv == null) {
        break missingId;
      }

      // The id here is plain title, not prefixed like the others, and must exist under the root
      // like every other id.
      id = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = "tvAddress";
      TextView tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = "tvContentTitle";
      TextView tvContentTitle = (TextView) rootView.findViewById(R.id.tv_content_title);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = "tvUserName";
      TextView tvUserName = (TextView) rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      id = "typeIconIv";
      ImageView typeIconIv = (ImageView) rootView.findViewById(R.id.type_icon_iv);
      if (typeIconIv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root cast happens here, after the
      // children are found, so a non-LinearLayout root fails only at this point.
      return new NewChatAdapterOpFurtherConsultationBinding((LinearLayout) rootView,
          chatInfoContent, chatItemRoot, chatTime, ivUserIcon, llContent, llMsgDataGroup,
          messageSending, messageStatus, rtvTip, tipsTv, title, tvAddress, tvContent, tvContentTitle,
          tvUserName, typeIconIv);
    }
    // Only reachable by a break, so the message always carries the missing field name, e.g.
    // "Missing required view with ID: typeIconIv".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
