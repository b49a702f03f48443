/*
 * Binds the empty-order layout: a RelativeLayout root with an ImageView, a nested RelativeLayout
 * and a TextView, each looked up by id. inflate builds the tree from layout_empty_order and passes
 * the root to bind. bind checks the three children in order and throws, naming the first one
 * missing.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class LayoutEmptyOrderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Found through the id mEmptyView, the one camel-case id here; since findViewById also matches
     * the root, this is the same object as getRoot's view if the root carries that id.
     */
    @NonNull
    public final RelativeLayout mEmptyView;

    @NonNull
    public final TextView tvEmpty;

    private LayoutEmptyOrderBinding(@NonNull RelativeLayout rootView,
                                    @NonNull ImageView ivIcon,
                                    @NonNull RelativeLayout mEmptyView,
                                    @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.mEmptyView = mEmptyView;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_empty_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyOrderBinding bind(@NonNull View rootView) {
        // Example: iv_icon found but mEmptyView absent gives "Missing required view with ID:
        // mEmptyView", and tv_empty is not looked up.
        String missingId;
        ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
        if (ivIcon != null) {
            RelativeLayout mEmptyView = rootView.findViewById(R.id.mEmptyView);
            if (mEmptyView != null) {
                TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
                if (tvEmpty != null) {
                    // The cast throws ClassCastException unless the layout root is a
                    // RelativeLayout.
                    return new LayoutEmptyOrderBinding((RelativeLayout) rootView,
                            ivIcon,
                            mEmptyView,
                            tvEmpty);
                }
                missingId = "tvEmpty";
            } else {
                missingId = "mEmptyView";
            }
        } else {
            missingId = "ivIcon";
        }

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
