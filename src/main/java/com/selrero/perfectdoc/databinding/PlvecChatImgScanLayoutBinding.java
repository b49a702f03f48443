/*
 * Typed holder for plvec_chat_img_scan_layout, a FrameLayout root with one ImageView, chatImgIv.
 * The inflate overloads create the tree and delegate to bind, which resolves the child by ID and
 * refuses to build a binding if it is missing.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class PlvecChatImgScanLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final ImageView chatImgIv;

    private PlvecChatImgScanLayoutBinding(@NonNull FrameLayout root, @NonNull ImageView chatImgIv) {
        this.root = root;
        this.chatImgIv = chatImgIv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and no attachment, so the root is inflated without layout params from
     * any container.
     */
    @NonNull
    public static PlvecChatImgScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlvecChatImgScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; attachment is done separately so that the
        // decision rests on attachToParent alone.
        View root = inflater.inflate(R.layout.plvec_chat_img_scan_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlvecChatImgScanLayoutBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "chatImgIv";
            ImageView chatImgIv = rootView.findViewById(R.id.chat_img_iv);
            if (chatImgIv == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; any other type throws
            // ClassCastException.
            return new PlvecChatImgScanLayoutBinding((FrameLayout) rootView, chatImgIv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
