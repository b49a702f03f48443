/*
 * Gives typed access to the views of the chat_adapter_summary_lay layout. inflate builds the tree
 * and passes its root to bind, which resolves seventeen child views by resource id, one after
 * another, and builds the object through the private constructor. A failed lookup ends bind with a
 * NullPointerException naming the missing view, so a returned object never holds a null field. The
 * root must be a LinearLayout, since bind casts it to one before construction.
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

public final class ChatAdapterSummaryLayBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; getRoot returns it, and each public field is found at or
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView adviseTv;

  @NonNull
  public final LinearLayout chatInfoContent;

  /**
   * Found by id chat_item_root inside the tree. It is a separate view from rootLayout unless the
   * root itself carries that id, because findViewById checks the view it is called on first.
   */
  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView consultResultTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final LinearLayout contentGroup;

  /**
   * Typed as RLinearLayout from an outside widget library, so the view with id ll_msg_data_group
   * must be of that class. findViewById's generic result is cast on assignment, and a different
   * class throws ClassCastException.
   */
  @NonNull
  public final RLinearLayout msgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView summaryDetailTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView typeTitleTv;

  /**
   * Typed only as View, so callers get visibility and layout methods but no subclass methods
   * without a cast.
   */
  @NonNull
  public final View summaryDetailLine;

  /**
   * Argument order must match the constructor call at the end of bind. Eight parameters are
   * TextView, so swapping two of them would still compile but put views in the wrong fields.
   */
  private ChatAdapterSummaryLayBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView adviseTv, @NonNull LinearLayout chatInfoContent,
      @NonNull LinearLayout chatItemRoot, @NonNull TextView chatTime,
      @NonNull TextView consultResultTv, @NonNull TextView descriptionTv,
      @NonNull ImageView userIcon, @NonNull LinearLayout contentGroup,
      @NonNull RLinearLayout msgDataGroup, @NonNull ProgressBar messageSending,
      @NonNull ImageView messageStatus, @NonNull TextView titleTv,
      @NonNull TextView summaryDetailTv, @NonNull TextView userNameTv,
      @NonNull ImageView typeIcon, @NonNull TextView typeTitleTv,
      @NonNull View summaryDetailLine) {
    this.rootLayout = rootLayout;
    this.adviseTv = adviseTv;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.consultResultTv = consultResultTv;
    this.descriptionTv = descriptionTv;
    this.userIcon = userIcon;
    this.contentGroup = contentGroup;
    this.msgDataGroup = msgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.titleTv = titleTv;
    this.summaryDetailTv = summaryDetailTv;
    this.userNameTv = userNameTv;
    this.typeIcon = typeIcon;
    this.typeTitleTv = typeTitleTv;
    this.summaryDetailLine = summaryDetailLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatAdapterSummaryLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAdapterSummaryLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params for that container,
    // while attaching is left to attachToParent below. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.chat_adapter_summary_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAdapterSummaryLayBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is missing
    String missingId;
    // Lookups run in a fixed order, and the first null breaks out to the throw with missingId
    // still naming that view. For example, if only message_status is absent, the ten lookups
    // before it succeed and the error names messageStatus.
    missingId: {
      id = R.id.advise_tv;
      missingId = "adviseTv";
      TextView adviseTv = rootView.findViewById(id);
      if (adviseTv == null) {
        break missingId;
      }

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

      id = R.id.consult_result_tv;
      missingId = "consultResultTv";
      TextView consultResultTv = rootView.findViewById(id);
      if (consultResultTv == null) {
        break missingId;
      }

      id = R.id.description_tv;
      missingId = "descriptionTv";
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      // From here on several missingId strings follow the layout ids rather than the field names.
      // userIcon is reported as ivUserIcon, summaryDetailTv as tvSummaryDetail and
      // summaryDetailLine as viewLineSummaryDetail, so search errors by those strings.
      id = R.id.iv_user_icon;
      missingId = "ivUserIcon";
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.ll_content_group;
      missingId = "llContentGroup";
      LinearLayout contentGroup = rootView.findViewById(id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.ll_msg_data_group;
      missingId = "llMsgDataGroup";
      RLinearLayout msgDataGroup = rootView.findViewById(id);
      if (msgDataGroup == null) {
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

      id = R.id.title_tv;
      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_summary_detail;
      missingId = "tvSummaryDetail";
      TextView summaryDetailTv = rootView.findViewById(id);
      if (summaryDetailTv == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      missingId = "tvUserName";
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.type_icon_iv;
      missingId = "typeIconIv";
      ImageView typeIcon = rootView.findViewById(id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.type_title_tv;
      missingId = "typeTitleTv";
      TextView typeTitleTv = rootView.findViewById(id);
      if (typeTitleTv == null) {
        break missingId;
      }

      id = R.id.view_line_summary_detail;
      missingId = "viewLineSummaryDetail";
      View viewLineSummaryDetail = rootView.findViewById(id);
      if (viewLineSummaryDetail == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout, or it throws ClassCastException.
      return new ChatAdapterSummaryLayBinding((LinearLayout) rootView, adviseTv, chatInfoContent,
          chatItemRoot, chatTime, consultResultTv, descriptionTv, userIcon, contentGroup,
          msgDataGroup, messageSending, messageStatus, titleTv, summaryDetailTv, userNameTv,
          typeIcon, typeTitleTv, viewLineSummaryDetail);
    }
    // Reached only via break. The int id is set alongside missingId, but only the name goes into
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
