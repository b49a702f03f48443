/*
 * Holds typed references to seven child views of a chat row rooted in a LinearLayout: two
 * LinearLayouts, two ImageViews and three TextViews. The inflate overloads create the row
 * detached, attach it by hand if asked, and pass it to bind; bind resolves the seven IDs in order
 * and builds the binding only when none is missing. The field names and IDs match
 * NewChatAdapterBrocadeflagSelfBinding, but each class inflates its own layout resource.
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
 * A view binding class for the layout resource {@code R.layout.new_chat_adapter_brocadeflag}.
 */
public final class NewChatAdapterBrocadeflagBinding implements ViewBinding {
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

    @NonNull
    public final ImageView ivUserIcon;

    @NonNull
    public final ImageView ivUserImage;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tvUserName;

    /**
     * Only bind calls this, after checking that every argument is non-null.
     */
    private NewChatAdapterBrocadeflagBinding(@NonNull LinearLayout rootView,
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
    public static NewChatAdapterBrocadeflagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewChatAdapterBrocadeflagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so root is the LinearLayout row itself;
        // parent still supplies layout params when it is non-null.
        View root = inflater.inflate(R.layout.new_chat_adapter_brocadeflag, parent, false);
        if (attachToParent) {
            // Requires a non-null parent; with attachToParent true and no parent this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewChatAdapterBrocadeflagBinding bind(@NonNull View rootView) {
        // The labelled block lets each failed lookup jump straight to the throw, with missingId
        // holding the name of the view that failed; for instance, a layout lacking iv_user_image
        // passes the first four checks and throws with ivUserImage.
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

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here even though every child was found.
            return new NewChatAdapterBrocadeflagBinding((LinearLayout) rootView, chatInfoContent,
                    chatItemRoot, chatTime, ivUserIcon, ivUserImage, titleTv, tvUserName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
