/*
 * Typed holder for plvec_chat_message_speak_item: a LinearLayout root with one TextView,
 * chatMsgTv. Either inflate overload ends in bind, which also works on an already inflated tree
 * and throws if chat_msg_tv cannot be found under it.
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

import com.selrero.perfectdoc.R;

public final class PlvecChatMessageSpeakItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView chatMsgTv;

    private PlvecChatMessageSpeakItemBinding(@NonNull LinearLayout root,
                                             @NonNull TextView chatMsgTv) {
        this.root = root;
        this.chatMsgTv = chatMsgTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Delegates with a null parent and no attachment, which leaves the root detached.
     */
    @NonNull
    public static PlvecChatMessageSpeakItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlvecChatMessageSpeakItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Parent is passed only for layout params; attaching is a separate step so that it follows
        // attachToParent alone.
        View root = inflater.inflate(R.layout.plvec_chat_message_speak_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlvecChatMessageSpeakItemBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // A missing chat_msg_tv ends, through the labeled break, in "Missing required view
            // with ID: chatMsgTv".
            missingId = "chatMsgTv";
            TextView chatMsgTv = rootView.findViewById(R.id.chat_msg_tv);
            if (chatMsgTv == null) {
                break missingId;
            }

            return new PlvecChatMessageSpeakItemBinding((LinearLayout) rootView, chatMsgTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
