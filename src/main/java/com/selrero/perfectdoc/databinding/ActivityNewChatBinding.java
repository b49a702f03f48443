/*
 * Holds typed references to the views of the activity_new_chat layout, so callers do not have to
 * look them up by ID each time. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up fifteen views by ID, wraps the title include in its own binding, and only then
 * calls the private constructor. Every public field is final and assigned once, so a returned
 * binding never holds a null view. If any lookup fails, bind throws instead of returning a partly
 * filled object.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.im.chat.ChatListView;
import com.selrero.perfectdoc.app.im.chatnew.widget.ChatBuyServiceView;
import com.selrero.perfectdoc.app.im.chatnew.widget.ChatMoreBtnLay;

public final class ActivityNewChatBinding implements ViewBinding {
  /**
   * The view that was passed to bind, kept private and exposed only through getRoot; every other
   * field was found inside this tree.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final EditText chatMsgEdt;

  @NonNull
  public final CoordinatorLayout clChouti;

  @NonNull
  public final RelativeLayout contentLay;

  @NonNull
  public final ChatBuyServiceView doctorInfoLay;

  @NonNull
  public final RelativeLayout faceLay;

  @NonNull
  public final RView greenPointRview;

  @NonNull
  public final ChatListView messageList;

  @NonNull
  public final ChatMoreBtnLay moreBtnLay;

  @NonNull
  public final TextView msgCountTv;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding rather than a View: bind finds the include's root by R.id.title_lay and wraps
   * it, so the title's children are reached through this object.
   */
  @NonNull
  public final TitleLayoutNewBinding titleLayout;

  @NonNull
  public final LinearLayout topLay;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null before calling this.
   */
  private ActivityNewChatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomLay, @NonNull LinearLayout bottomSheet,
      @NonNull EditText chatMsgEdt, @NonNull CoordinatorLayout clChouti,
      @NonNull RelativeLayout contentLay, @NonNull ChatBuyServiceView doctorInfoLay,
      @NonNull RelativeLayout faceLay, @NonNull RView greenPointRview,
      @NonNull ChatListView messageList, @NonNull ChatMoreBtnLay moreBtnLay,
      @NonNull TextView msgCountTv, @NonNull View placeholderView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleLayoutNewBinding titleLayout,
      @NonNull LinearLayout topLay) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.bottomSheet = bottomSheet;
    this.chatMsgEdt = chatMsgEdt;
    this.clChouti = clChouti;
    this.contentLay = contentLay;
    this.doctorInfoLay = doctorInfoLay;
    this.faceLay = faceLay;
    this.greenPointRview = greenPointRview;
    this.messageList = messageList;
    this.moreBtnLay = moreBtnLay;
    this.msgCountTv = msgCountTv;
    this.placeholderView = placeholderView;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no parent-generated LayoutParams until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityNewChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, which bind
    // needs. Passing parent still lets the inflater build that root's LayoutParams from the
    // parent's type; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_new_chat, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and in that case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated activity_new_chat tree. The root must be a CoordinatorLayout, or
   * the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityNewChatBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message
    String missingName;
    // Each step records a name before its lookup, so a break out of this labeled block leaves
    // missingName naming the view that was not found. Checks run in the order below and stop at
    // the first miss.
    missingId: {
      missingName = "bottomLay";
      LinearLayout bottomLay = rootView.findViewById(R.id.bottom_lay);
      if (bottomLay == null) {
        break missingId;
      }

      missingName = "bottomSheet";
      LinearLayout bottomSheet = rootView.findViewById(R.id.bottom_sheet);
      if (bottomSheet == null) {
        break missingId;
      }

      missingName = "chatMsgEdt";
      EditText chatMsgEdt = rootView.findViewById(R.id.chat_msg_edt);
      if (chatMsgEdt == null) {
        break missingId;
      }

      missingName = "clChouti";
      CoordinatorLayout clChouti = rootView.findViewById(R.id.cl_chouti);
      if (clChouti == null) {
        break missingId;
      }

      missingName = "contentLay";
      RelativeLayout contentLay = rootView.findViewById(R.id.content_lay);
      if (contentLay == null) {
        break missingId;
      }

      missingName = "doctorInfoLay";
      ChatBuyServiceView doctorInfoLay = rootView.findViewById(R.id.doctor_info_lay);
      if (doctorInfoLay == null) {
        break missingId;
      }

      missingName = "faceLay";
      RelativeLayout faceLay = rootView.findViewById(R.id.face_lay);
      if (faceLay == null) {
        break missingId;
      }

      missingName = "greenPointRview";
      RView greenPointRview = rootView.findViewById(R.id.green_point_rview);
      if (greenPointRview == null) {
        break missingId;
      }

      missingName = "messageList";
      ChatListView messageList = rootView.findViewById(R.id.message_list);
      if (messageList == null) {
        break missingId;
      }

      missingName = "moreBtnLay";
      ChatMoreBtnLay moreBtnLay = rootView.findViewById(R.id.more_btn_lay);
      if (moreBtnLay == null) {
        break missingId;
      }

      missingName = "msgCountTv";
      TextView msgCountTv = rootView.findViewById(R.id.msg_count_tv);
      if (msgCountTv == null) {
        break missingId;
      }

      missingName = "placeholderView";
      View placeholderView = rootView.findViewById(R.id.placeholder_view);
      if (placeholderView == null) {
        break missingId;
      }

      missingName = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      // The reported name is titleLay, the raw view's name, although the field it feeds is
      // titleLayout.
      missingName = "titleLay";
      View titleLay = rootView.findViewById(R.id.title_lay);
      if (titleLay == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null; any
      // exception it throws propagates unchanged out of this method.
      TitleLayoutNewBinding titleLayout = TitleLayoutNewBinding.bind(titleLay);

      missingName = "topLay";
      LinearLayout topLay = rootView.findViewById(R.id.top_lay);
      if (topLay == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The arguments must follow the
      // constructor's parameter order, because several share a type (LinearLayout, RelativeLayout)
      // and a swap would still compile.
      return new ActivityNewChatBinding((CoordinatorLayout) rootView, bottomLay, bottomSheet,
          chatMsgEdt, clChouti, contentLay, doctorInfoLay, faceLay, greenPointRview, messageList,
          moreBtnLay, msgCountTv, placeholderView, refreshLayout, titleLayout, topLay);
    }
    // Example: if bottom_lay and bottom_sheet exist but chat_msg_edt does not, the message ends
    // with chatMsgEdt, and the views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
