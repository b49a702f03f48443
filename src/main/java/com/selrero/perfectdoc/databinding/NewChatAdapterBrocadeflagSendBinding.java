/*
 * Holds typed references to the two required child views of a chat row rooted in a LinearLayout: a
 * LinearLayout and a TextView. Both inflate overloads inflate detached, attach by hand if asked,
 * and call bind, which looks up the two IDs in order and throws on the first absent one.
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

/**
 * A view binding class for the layout resource {@code R.layout.new_chat_adapter_brocadeflag_send}.
 */
public final class NewChatAdapterBrocadeflagSendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout chatItemRoot;

    @NonNull
    public final TextView sendJinqiTv;

    private NewChatAdapterBrocadeflagSendBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout chatItemRoot, @NonNull TextView sendJinqiTv) {
        this.rootView = rootView;
        this.chatItemRoot = chatItemRoot;
        this.sendJinqiTv = sendJinqiTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewChatAdapterBrocadeflagSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewChatAdapterBrocadeflagSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the row root itself for bind; attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.new_chat_adapter_brocadeflag_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewChatAdapterBrocadeflagSendBinding bind(@NonNull View rootView) {
        // If chat_item_root is missing, the check stops there and reports chatItemRoot even when
        // send_jinqi_tv is also absent; only the first miss is reported.
        String missingId;
        missingId: {
            missingId = "chatItemRoot";
            LinearLayout chatItemRoot = rootView.findViewById(R.id.chat_item_root);
            if (chatItemRoot == null) {
                break missingId;
            }

            missingId = "sendJinqiTv";
            TextView sendJinqiTv = rootView.findViewById(R.id.send_jinqi_tv);
            if (sendJinqiTv == null) {
                break missingId;
            }

            // This also requires the root to be a LinearLayout, or the cast throws
            // ClassCastException.
            return new NewChatAdapterBrocadeflagSendBinding((LinearLayout) rootView, chatItemRoot,
                    sendJinqiTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
