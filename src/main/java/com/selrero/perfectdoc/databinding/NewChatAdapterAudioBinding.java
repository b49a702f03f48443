/*
 * Holds typed references to eleven child views of an audio chat message row whose root is a
 * LinearLayout. Both inflate overloads inflate the layout detached, optionally add it to the given
 * parent, and pass the root to bind, which resolves every child by resource ID in declaration
 * order. Only when all eleven are found is the binding built; otherwise a NullPointerException
 * names the first missing field. The instance only holds final references, so it returns the same
 * views for its whole life.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

/**
 * A view binding class for the layout resource {@code R.layout.new_chat_adapter_audio}.
 */
public final class NewChatAdapterAudioBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView audioPlay;

    @NonNull
    public final TextView audioTime;

    @NonNull
    public final LinearLayout chatInfoContent;

    @NonNull
    public final LinearLayout chatItemRoot;

    @NonNull
    public final TextView chatTime;

    @NonNull
    public final ImageView ivUserIcon;

    /**
     * 内容
     */
    @NonNull
    public final LinearLayout llContentGroup;

    /**
     * Typed as RelativeLayout, unlike the other group fields, so the view with ID
     * ll_msg_data_group must be a RelativeLayout or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout llMsgDataGroup;

    @NonNull
    public final ImageView messageStatus;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final ImageView unreadFlag;

    /**
     * Private so instances come only from bind, which has already checked that every argument was
     * found in the root's tree.
     */
    private NewChatAdapterAudioBinding(@NonNull LinearLayout rootView, @NonNull ImageView audioPlay,
            @NonNull TextView audioTime, @NonNull LinearLayout chatInfoContent,
            @NonNull LinearLayout chatItemRoot, @NonNull TextView chatTime,
            @NonNull ImageView ivUserIcon, @NonNull LinearLayout llContentGroup,
            @NonNull RelativeLayout llMsgDataGroup, @NonNull ImageView messageStatus,
            @NonNull TextView tvUserName, @NonNull ImageView unreadFlag) {
        this.rootView = rootView;
        this.audioPlay = audioPlay;
        this.audioTime = audioTime;
        this.chatInfoContent = chatInfoContent;
        this.chatItemRoot = chatItemRoot;
        this.chatTime = chatTime;
        this.ivUserIcon = ivUserIcon;
        this.llContentGroup = llContentGroup;
        this.llMsgDataGroup = llMsgDataGroup;
        this.messageStatus = messageStatus;
        this.tvUserName = tvUserName;
        this.unreadFlag = unreadFlag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewChatAdapterAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewChatAdapterAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the row root itself rather than parent,
        // which bind requires; parent is used only for layout params.
        View root = inflater.inflate(R.layout.new_chat_adapter_audio, parent, false);
        // Attaching is done here instead of by the inflater; a null parent with attachToParent
        // true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewChatAdapterAudioBinding bind(@NonNull View rootView) {
        // missingId tracks the field being looked up; every null result breaks out of the labelled
        // block to the single throw below, so later lookups are skipped. For example, if
        // message_status is absent, eight lookups succeed, missingId becomes messageStatus, and
        // tv_user_name and unread_flag are never searched.
        String missingId;
        missingId: {
            missingId = "audioPlay";
            ImageView audioPlay = rootView.findViewById(R.id.audio_play);
            if (audioPlay == null) {
                break missingId;
            }

            missingId = "audioTime";
            TextView audioTime = rootView.findViewById(R.id.audio_time);
            if (audioTime == null) {
                break missingId;
            }

            missingId = "chatInfoContent";
            LinearLayout chatInfoContent = rootView.findViewById(R.id.chat_info_content);
            if (chatInfoContent == null) {
                break missingId;
            }

            missingId = "chatItemRoot";
            LinearLayout chatItemRoot = rootView.findViewById(R.id.chat_item_root);
            if (chatItemRoot == null) {
                break missingId;
            }

            missingId = "chatTime";
            TextView chatTime = rootView.findViewById(R.id.chat_time);
            if (chatTime == null) {
                break missingId;
            }

            missingId = "ivUserIcon";
            ImageView ivUserIcon = rootView.findViewById(R.id.iv_user_icon);
            if (ivUserIcon == null) {
                break missingId;
            }

            missingId = "llContentGroup";
            LinearLayout llContentGroup = rootView.findViewById(R.id.ll_content_group);
            if (llContentGroup == null) {
                break missingId;
            }

            missingId = "llMsgDataGroup";
            RelativeLayout llMsgDataGroup = rootView.findViewById(R.id.ll_msg_data_group);
            if (llMsgDataGroup == null) {
                break missingId;
            }

            missingId = "messageStatus";
            ImageView messageStatus = rootView.findViewById(R.id.message_status);
            if (messageStatus == null) {
                break missingId;
            }

            missingId = "tvUserName";
            TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
            if (tvUserName == null) {
                break missingId;
            }

            missingId = "unreadFlag";
            ImageView unreadFlag = rootView.findViewById(R.id.unread_flag);
            if (unreadFlag == null) {
                break missingId;
            }

            // All eleven lookups succeeded here; the cast requires the inflated layout's root to
            // be a LinearLayout, matching the getRoot return type.
            return new NewChatAdapterAudioBinding((LinearLayout) rootView, audioPlay, audioTime,
                    chatInfoContent, chatItemRoot, chatTime, ivUserIcon, llContentGroup,
                    llMsgDataGroup, messageStatus, tvUserName, unreadFlag);
        }
        // The message uses the field name, not the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
