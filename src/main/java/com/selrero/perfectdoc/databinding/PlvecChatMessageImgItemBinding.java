/*
 * Typed holder for plvec_chat_message_img_item: a LinearLayout root with a PLVRoundImageView,
 * chatImgIv, and a TextView, chatMsgTv. The inflate overloads delegate to bind, which resolves
 * chat_img_iv and then chat_msg_tv and throws on the first absent one, so an instance never holds
 * a null child.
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

import com.easefun.polyv.livecommon.ui.widget.roundview.PLVRoundImageView;
import com.selrero.perfectdoc.R;

public final class PlvecChatMessageImgItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final PLVRoundImageView chatImgIv;

    @NonNull
    public final TextView chatMsgTv;

    private PlvecChatMessageImgItemBinding(@NonNull LinearLayout root,
                                           @NonNull PLVRoundImageView chatImgIv, @NonNull TextView chatMsgTv) {
        this.root = root;
        this.chatImgIv = chatImgIv;
        this.chatMsgTv = chatMsgTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PlvecChatMessageImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlvecChatMessageImgItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here; parent only shapes the layout params, and addView below runs
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.plvec_chat_message_img_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlvecChatMessageImgItemBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "chatImgIv";
            // The found view is assigned to PLVRoundImageView, so a chat_img_iv of another class
            // fails with ClassCastException.
            PLVRoundImageView chatImgIv = rootView.findViewById(R.id.chat_img_iv);
            if (chatImgIv == null) {
                break missingId;
            }

            missingId = "chatMsgTv";
            TextView chatMsgTv = rootView.findViewById(R.id.chat_msg_tv);
            if (chatMsgTv == null) {
                break missingId;
            }

            // Both lookups succeeded at this point; the root cast requires a LinearLayout.
            return new PlvecChatMessageImgItemBinding((LinearLayout) rootView, chatImgIv, chatMsgTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
