/*
 * Typed holder for one plvec_chat_message_custom_gift_item view: a LinearLayout root with a single
 * TextView, chatMsgTv. Either inflate overload builds the tree and calls bind, which resolves
 * chat_msg_tv and throws rather than return a binding with a null field.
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

public final class PlvecChatMessageCustomGiftItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView chatMsgTv;

    private PlvecChatMessageCustomGiftItemBinding(@NonNull LinearLayout root,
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
     * Uses no parent and no attachment, so the root is returned detached and without container
     * layout params.
     */
    @NonNull
    public static PlvecChatMessageCustomGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlvecChatMessageCustomGiftItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // Passing parent with attach false gives the root layout params that match that parent,
        // while attachment is left to attachToParent.
        View root = inflater.inflate(R.layout.plvec_chat_message_custom_gift_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlvecChatMessageCustomGiftItemBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is set before the lookup so the break carries the name "chatMsgTv" into the
        // exception message.
        missingId: {
            missingId = "chatMsgTv";
            TextView chatMsgTv = rootView.findViewById(R.id.chat_msg_tv);
            if (chatMsgTv == null) {
                break missingId;
            }

            return new PlvecChatMessageCustomGiftItemBinding((LinearLayout) rootView, chatMsgTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
