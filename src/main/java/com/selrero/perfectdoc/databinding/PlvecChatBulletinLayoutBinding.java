/*
 * Gives typed access to the plvec_chat_bulletin_layout tree, whose LinearLayout root holds a
 * TextView and a PLVMarqueeTextView. Both inflate overloads build the tree and pass it to bind,
 * which looks up each child by ID and throws if one is absent, so every instance has all its
 * references set.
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

import com.easefun.polyv.livecommon.ui.widget.PLVMarqueeTextView;
import com.selrero.perfectdoc.R;

public final class PlvecChatBulletinLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView bulletinIc;

    @NonNull
    public final PLVMarqueeTextView bulletinTv;

    private PlvecChatBulletinLayoutBinding(@NonNull LinearLayout root, @NonNull TextView bulletinIc,
                                           @NonNull PLVMarqueeTextView bulletinTv) {
        this.root = root;
        this.bulletinIc = bulletinIc;
        this.bulletinTv = bulletinTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PlvecChatBulletinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlvecChatBulletinLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets parent supply layout params without adding the view
        // yet; it is added below only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.plvec_chat_bulletin_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlvecChatBulletinLayoutBinding bind(@NonNull View rootView) {
        String missingId;
        // Each failed lookup breaks out to the throw with missingId naming the first absent child;
        // for example, a tree lacking bulletin_tv yields "Missing required view with ID:
        // bulletinTv".
        missingId: {
            missingId = "bulletinIc";
            TextView bulletinIc = rootView.findViewById(R.id.bulletin_ic);
            if (bulletinIc == null) {
                break missingId;
            }

            missingId = "bulletinTv";
            PLVMarqueeTextView bulletinTv = rootView.findViewById(R.id.bulletin_tv);
            if (bulletinTv == null) {
                break missingId;
            }

            return new PlvecChatBulletinLayoutBinding((LinearLayout) rootView, bulletinIc, bulletinTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
