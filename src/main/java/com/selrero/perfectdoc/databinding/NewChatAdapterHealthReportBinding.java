/*
 * Wraps the views of one inflated chat-row layout in typed, non-null fields so callers skip
 * repeated lookups. Both inflate overloads build the layout and hand its root to bind. Bind looks
 * up each of the fourteen required children once, in a fixed order, and passes them to the private
 * constructor. getRoot later returns that same root. If any child id is absent, bind throws an
 * exception naming the first one missing, so no partly filled binding is ever returned.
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

/**
 * Instances are immutable: every field is final and set once by the constructor, which only bind
 * calls.
 */
public final class NewChatAdapterHealthReportBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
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
    public final LinearLayout llContentGroup;

    @NonNull
    public final LinearLayout llMsgDataGroup;

    @NonNull
    public final ProgressBar messageSending;

    @NonNull
    public final ImageView messageStatus;

    @NonNull
    public final TextView seeTv;

    @NonNull
    public final TextView tipsTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final ImageView typeIconIv;

    @NonNull
    public final TextView typeSubTitleTv;

    /**
     * Private, so every instance comes from bind, which has already null-checked each argument.
     * Many parameters share the TextView type, so swapping two arguments at the call in bind would
     * still compile but wire the wrong views.
     */
    private NewChatAdapterHealthReportBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
            @NonNull TextView chatTime, @NonNull ImageView ivUserIcon,
            @NonNull LinearLayout llContentGroup, @NonNull LinearLayout llMsgDataGroup,
            @NonNull ProgressBar messageSending, @NonNull ImageView messageStatus,
            @NonNull TextView seeTv, @NonNull TextView tipsTv, @NonNull TextView titleTv,
            @NonNull TextView tvUserName, @NonNull ImageView typeIconIv,
            @NonNull TextView typeSubTitleTv) {
        this.rootView = rootView;
        this.chatInfoContent = chatInfoContent;
        this.chatItemRoot = chatItemRoot;
        this.chatTime = chatTime;
        this.ivUserIcon = ivUserIcon;
        this.llContentGroup = llContentGroup;
        this.llMsgDataGroup = llMsgDataGroup;
        this.messageSending = messageSending;
        this.messageStatus = messageStatus;
        this.seeTv = seeTv;
        this.tipsTv = tipsTv;
        this.titleTv = titleTv;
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
     * Inflates with no parent. The root's layout_ attributes then have no parent to build layout
     * params from, and the view is left unattached.
     */
    @NonNull
    public static NewChatAdapterHealthReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, the
     * addView call throws a NullPointerException.
     */
    @NonNull
    public static NewChatAdapterHealthReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the call returns the new row root, not the
        // parent, while a given parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.new_chat_adapter_health_report, parent, false);
        if (attachToParent) {
            // Attaching by hand here means bind below receives the row root in both cases.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the required ids, since findViewById checks the view
     * itself and its descendants. The view must itself be a LinearLayout, or the cast at
     * construction throws a ClassCastException.
     */
    @NonNull
    public static NewChatAdapterHealthReportBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its binding name set.
        int id;
        // Set only on the failure paths. The throw after the block is reached only through a
        // break, so Java's definite-assignment rules accept reading it there.
        String missingId;
        missingId: {
            // Lookups run in the order written, so when several ids are missing the message names
            // the earliest. For example, with both chat_time and see_tv absent it reads "Missing
            // required view with ID: chatTime".
            id = R.id.chat_info_content;
            LinearLayout chatInfoContent = rootView.findViewById(id);
            if (chatInfoContent == null) {
                missingId = "chatInfoContent";
                break missingId;
            }

            id = R.id.chat_item_root;
            LinearLayout chatItemRoot = rootView.findViewById(id);
            if (chatItemRoot == null) {
                missingId = "chatItemRoot";
                break missingId;
            }

            id = R.id.chat_time;
            TextView chatTime = rootView.findViewById(id);
            if (chatTime == null) {
                missingId = "chatTime";
                break missingId;
            }

            id = R.id.iv_user_icon;
            ImageView ivUserIcon = rootView.findViewById(id);
            if (ivUserIcon == null) {
                missingId = "ivUserIcon";
                break missingId;
            }

            id = R.id.ll_content_group;
            LinearLayout llContentGroup = rootView.findViewById(id);
            if (llContentGroup == null) {
                missingId = "llContentGroup";
                break missingId;
            }

            id = R.id.ll_msg_data_group;
            LinearLayout llMsgDataGroup = rootView.findViewById(id);
            if (llMsgDataGroup == null) {
                missingId = "llMsgDataGroup";
                break missingId;
            }

            id = R.id.message_sending;
            ProgressBar messageSending = rootView.findViewById(id);
            if (messageSending == null) {
                missingId = "messageSending";
                break missingId;
            }

            id = R.id.message_status;
            ImageView messageStatus = rootView.findViewById(id);
            if (messageStatus == null) {
                missingId = "messageStatus";
                break missingId;
            }

            id = R.id.see_tv;
            TextView seeTv = rootView.findViewById(id);
            if (seeTv == null) {
                missingId = "seeTv";
                break missingId;
            }

            id = R.id.tips_tv;
            TextView tipsTv = rootView.findViewById(id);
            if (tipsTv == null) {
                missingId = "tipsTv";
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                missingId = "titleTv";
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                missingId = "tvUserName";
                break missingId;
            }

            id = R.id.type_icon_iv;
            ImageView typeIconIv = rootView.findViewById(id);
            if (typeIconIv == null) {
                missingId = "typeIconIv";
                break missingId;
            }

            id = R.id.type_sub_title_tv;
            TextView typeSubTitleTv = rootView.findViewById(id);
            if (typeSubTitleTv == null) {
                missingId = "typeSubTitleTv";
                break missingId;
            }

            // Reached only when all fourteen lookups found a view; the cast assumes the layout's
            // root element is a LinearLayout.
            return new NewChatAdapterHealthReportBinding((LinearLayout) rootView, chatInfoContent,
                    chatItemRoot, chatTime, ivUserIcon, llContentGroup, llMsgDataGroup,
                    messageSending, messageStatus, seeTv, tipsTv, titleTv, tvUserName, typeIconIv,
                    typeSubTitleTv);
        }
        // Thrown instead of returning a partial binding, so no caller can get a binding with a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
