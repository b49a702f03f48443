/*
 * Typed holder for plvec_chat_input_layout: a LinearLayout root with a plain View, chatInputBg,
 * and an EditText, chatInputEt. Inflation goes through bind, which looks up chat_input_bg first
 * and chat_input_et second and throws on the first one absent, so a returned binding always
 * carries both.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class PlvecChatInputLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final View chatInputBg;

    @NonNull
    public final EditText chatInputEt;

    private PlvecChatInputLayoutBinding(@NonNull LinearLayout root, @NonNull View chatInputBg,
                                        @NonNull EditText chatInputEt) {
        this.root = root;
        this.chatInputBg = chatInputBg;
        this.chatInputEt = chatInputEt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PlvecChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlvecChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so parent only provides layout params; the view is added below when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.plvec_chat_input_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlvecChatInputLayoutBinding bind(@NonNull View rootView) {
        String missingId;
        // If chat_input_bg is found but chat_input_et is not, missingId is "chatInputEt" when the
        // break reaches the throw.
        missingId: {
            missingId = "chatInputBg";
            View chatInputBg = rootView.findViewById(R.id.chat_input_bg);
            if (chatInputBg == null) {
                break missingId;
            }

            missingId = "chatInputEt";
            EditText chatInputEt = rootView.findViewById(R.id.chat_input_et);
            if (chatInputEt == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the root is a LinearLayout.
            return new PlvecChatInputLayoutBinding((LinearLayout) rootView, chatInputBg, chatInputEt);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
