/*
 * Binds the greet_tv TextView of plvec_chat_greeting_layout, whose contents are inflated straight
 * into a caller-supplied parent rather than under a root of their own, so the parent itself serves
 * as the binding's root view.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class PlvecChatGreetingLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView greetTv;

    private PlvecChatGreetingLayoutBinding(@NonNull View rootView, @NonNull TextView greetTv) {
        this.rootView = rootView;
        this.greetTv = greetTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PlvecChatGreetingLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is required here because it receives the inflated content and becomes the
        // root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent, so greet_tv is then
        // found by searching from parent.
        inflater.inflate(R.layout.plvec_chat_greeting_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static PlvecChatGreetingLayoutBinding bind(@NonNull View rootView) {
        String missingId;
        // When greet_tv is absent under rootView, this throws a NullPointerException naming
        // greetTv.
        missingId: {
            missingId = "greetTv";
            TextView greetTv = rootView.findViewById(R.id.greet_tv);
            if (greetTv == null) {
                break missingId;
            }

            return new PlvecChatGreetingLayoutBinding(rootView, greetTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
