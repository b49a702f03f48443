/*
 * Holds typed references to seven child views of a chat row rooted in a LinearLayout, using the
 * same IDs and field set as NewChatAdapterBrocadeflagBinding but its own layout resource.
 * Inflation always happens detached, is followed by an optional manual addView, and ends in bind,
 * which is also the entry point for a view tree inflated elsewhere. bind checks the seven IDs in
 * declaration order and throws for the first absent one, so a returned binding never has a null
 * field.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

/**
 * A view binding class for the layout resource {@code R.layout.new_chat_adapter_brocadeflag_self}.
 */
public final class NewChatAdapterBrocadeflagSelfBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * 内容
     */
    @NonNull
    public final LinearLayout chatInfoContent;

    @NonNull
    public final LinearLayout chatItemRoot;

    @NonNull
    public final TextView chatTime;

    /**
     * 用户头像
     */
    @NonNull
    public final ImageView ivUserIcon;

    @NonNull
    public final ImageView ivUserImage;

    @NonNull
    public final TextView titleTv;

    /**
     * 用户名
     */
    @NonNull
    public final TextView tvUserName;

    /**
     * Private; bind is the only caller and passes each view only after a non-null check.
     */
    private NewChatAdapterBrocadeflagSelfBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
            @NonNull TextView chatTime, @NonNull ImageView ivUserIcon,
            @NonNull ImageView ivUserImage, @NonNull TextView titleTv,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.chatInfoContent = chatInfoContent;
        this.chatItemRoot = chatItemRoot;
        this.chatTime = chatTime;
        this.ivUserIcon = ivUserIcon;
        this.ivUserImage = ivUserImage;
        this.titleTv = titleTv;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewChatAdapterBrocadeflagSelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewChatAdapterBrocadeflagSelfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the result is the row root that bind casts; the parent, if
        // any, only shapes the root's layout params.
        View root = inflater.inflate(R.layout.new_chat_adapter_brocadeflag_self, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewChatAdapterBrocadeflagSelfBinding bind(@NonNull View rootView) {
        // Before each lookup missingId is set to the field name, and a null result breaks out to
        // the throw; if chat_time and title_tv were both absent, the first two lookups succeed and
        // the message names only chatTime, since the search stops at the first miss.
        String missingId;
        missingId: {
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

            missingId = "ivUserImage";
            ImageView ivUserImage = rootView.findViewById(R.id.iv_user_image);
            if (ivUserImage == null) {
                break missingId;
            }

            missingId = "titleTv";
            TextView titleTv = rootView.findViewById(R.id.title_tv);
            if (titleTv == null) {
                break missingId;
            }

            missingId = "tvUserName";
            TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only after all seven views are found; a root that is not a LinearLayout
            // makes this cast throw ClassCastException.
            return new NewChatAdapterBrocadeflagSelfBinding((LinearLayout) rootView,
                    chatInfoContent, chatItemRoot, chatTime, ivUserIcon, ivUserImage, titleTv,
                    tvUserName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
