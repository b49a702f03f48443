/*
 * Binds a sender-side chat row built from new_chat_adapter_image_text_self, holding twenty-one
 * required child views in typed final fields. inflate builds the view and passes its root to bind.
 * bind finds every child by id in a fixed order and hands them to the private constructor. If any
 * child is absent, bind throws a NullPointerException naming it, so callers get a complete binding
 * or none. getRoot returns the LinearLayout root given to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

/**
 * Immutable after construction; the only way to get an instance is bind, directly or through
 * inflate.
 */
public final class NewChatAdapterImageTextSelfBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ageTv;

    @NonNull
    public final LinearLayout chatInfoContent;

    @NonNull
    public final LinearLayout chatItemRoot;

    @NonNull
    public final TextView chatTime;

    @NonNull
    public final TextView descriptionTv;

    /**
     * Only the RecyclerView itself is bound here. It shows no items until whoever fills the row
     * gives it a layout manager and an adapter.
     */
    @NonNull
    public final RecyclerView imgGridRecyclerView;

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
    public final TextView nameTv;

    @NonNull
    public final TextView patientTitleTv;

    @NonNull
    public final TextView seeOrderTv;

    @NonNull
    public final TextView sexTv;

    @NonNull
    public final TextView sysTipsTv;

    @NonNull
    public final TextView tipsTv;

    /**
     * A plain View, so bind checks only that the id exists.
     */
    @NonNull
    public final View topSideView;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final ImageView typeIconIv;

    @NonNull
    public final TextView typeTitleTv;

    /**
     * Parameter order is positional and many parameters are TextViews. Swapping two of them here
     * or at the call in bind would compile yet wire, say, nameTv to the sex text; keep both lists
     * in step when editing.
     */
    private NewChatAdapterImageTextSelfBinding(@NonNull LinearLayout rootView,
            @NonNull TextView ageTv, @NonNull LinearLayout chatInfoContent,
            @NonNull LinearLayout chatItemRoot, @NonNull TextView chatTime,
            @NonNull TextView descriptionTv, @NonNull RecyclerView imgGridRecyclerView,
            @NonNull ImageView ivUserIcon, @NonNull LinearLayout llContentGroup,
            @NonNull LinearLayout llMsgDataGroup, @NonNull ProgressBar messageSending,
            @NonNull ImageView messageStatus, @NonNull TextView nameTv,
            @NonNull TextView patientTitleTv, @NonNull TextView seeOrderTv,
            @NonNull TextView sexTv, @NonNull TextView sysTipsTv, @NonNull TextView tipsTv,
            @NonNull View topSideView, @NonNull TextView tvUserName, @NonNull ImageView typeIconIv,
            @NonNull TextView typeTitleTv) {
        this.rootView = rootView;
        this.ageTv = ageTv;
        this.chatInfoContent = chatInfoContent;
        this.chatItemRoot = chatItemRoot;
        this.chatTime = chatTime;
        this.descriptionTv = descriptionTv;
        this.imgGridRecyclerView = imgGridRecyclerView;
        this.ivUserIcon = ivUserIcon;
        this.llContentGroup = llContentGroup;
        this.llMsgDataGroup = llMsgDataGroup;
        this.messageSending = messageSending;
        this.messageStatus = messageStatus;
        this.nameTv = nameTv;
        this.patientTitleTv = patientTitleTv;
        this.seeOrderTv = seeOrderTv;
        this.sexTv = sexTv;
        this.sysTipsTv = sysTipsTv;
        this.tipsTv = tipsTv;
        this.topSideView = topSideView;
        this.tvUserName = tvUserName;
        this.typeIconIv = typeIconIv;
        this.typeTitleTv = typeTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no parent to produce layout
     * params and the view stays unattached.
     */
    @NonNull
    public static NewChatAdapterImageTextSelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise the addView call throws a
     * NullPointerException.
     */
    @NonNull
    public static NewChatAdapterImageTextSelfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the new root, not the parent; a non-null
        // parent is still used to create the root's layout params.
        View root = inflater.inflate(R.layout.new_chat_adapter_image_text_self, parent, false);
        if (attachToParent) {
            // Attaching manually keeps the value handed to bind the row root whether or not a
            // parent was used.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a view whose own subtree, including itself, holds all twenty-one ids. The view must
     * be a LinearLayout, since the constructor call casts it.
     */
    @NonNull
    public static NewChatAdapterImageTextSelfBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its binding name set.
        int id;
        // Written only just before a break; the throw after the block is reached only that way, so
        // it always has a value there.
        String missingId;
        missingId: {
            // Lookups run in the order written, from age_tv to type_title_tv. When several ids are
            // missing, only the first in this order is reported: with both sex_tv and tips_tv
            // absent the message names sexTv.
            id = R.id.age_tv;
            TextView ageTv = rootView.findViewById(id);
            if (ageTv == null) {
                missingId = "ageTv";
                break missingId;
            }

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

            id = R.id.description_tv;
            TextView descriptionTv = rootView.findViewById(id);
            if (descriptionTv == null) {
                missingId = "descriptionTv";
                break missingId;
            }

            // Unlike the other messages, the text reported here is "imggridRecyclerview", the id's
            // own spelling, not the field name imgGridRecyclerView.
            id = R.id.imggridRecyclerview;
            RecyclerView imgGridRecyclerView = rootView.findViewById(id);
            if (imgGridRecyclerView == null) {
                missingId = "imggridRecyclerview";
                break missingId;
            }

            id = R.id.iv_user_icon;
            ImageView ivUserIcon = rootView.findViewById(id);
            if (ivUserIcon == null) {
                missingId = "ivUserIcon";
                break missingId;
            }

            // A view under this id that is not a LinearLayout fails at this assignment with a
            // ClassCastException, not with the missing-view message.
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

            id = R.id.name_tv;
            TextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                missingId = "nameTv";
                break missingId;
            }

            id = R.id.patient_title_tv;
            TextView patientTitleTv = rootView.findViewById(id);
            if (patientTitleTv == null) {
                missingId = "patientTitleTv";
                break missingId;
            }

            id = R.id.see_order_tv;
            TextView seeOrderTv = rootView.findViewById(id);
            if (seeOrderTv == null) {
                missingId = "seeOrderTv";
                break missingId;
            }

            id = R.id.sex_tv;
            TextView sexTv = rootView.findViewById(id);
            if (sexTv == null) {
                missingId = "sexTv";
                break missingId;
            }

            id = R.id.sys_tips_tv;
            TextView sysTipsTv = rootView.findViewById(id);
            if (sysTipsTv == null) {
                missingId = "sysTipsTv";
                break missingId;
            }

            id = R.id.tips_tv;
            TextView tipsTv = rootView.findViewById(id);
            if (tipsTv == null) {
                missingId = "tipsTv";
                break missingId;
            }

            // Typed as View, so any view class under top_side_view is accepted.
            id = R.id.top_side_view;
            View topSideView = rootView.findViewById(id);
            if (topSideView == null) {
                missingId = "topSideView";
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

            id = R.id.type_title_tv;
            TextView typeTitleTv = rootView.findViewById(id);
            if (typeTitleTv == null) {
                missingId = "typeTitleTv";
                break missingId;
            }

            // Reached only after all twenty-one lookups returned a view; the cast requires the
            // layout root to be a LinearLayout.
            return new NewChatAdapterImageTextSelfBinding((LinearLayout) rootView, ageTv,
                    chatInfoContent, chatItemRoot, chatTime, descriptionTv, imgGridRecyclerView,
                    ivUserIcon, llContentGroup, llMsgDataGroup, messageSending, messageStatus,
                    nameTv, patientTitleTv, seeOrderTv, sexTv, sysTipsTv, tipsTv, topSideView,
                    tvUserName, typeIconIv, typeTitleTv);
        }
        // Thrown in place of a binding, for example "Missing required view with ID:
        // patientTitleTv" when patient_title_tv is the first id absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
