/*
 * Binds the item_tab_me layout: a RelativeLayout root with one ImageView, one nested
 * RelativeLayout and two TextViews, each found by id. Both inflate overloads build the tree and
 * pass its root to bind. bind checks the four children in a fixed order and throws, naming the
 * first missing one, so every field of a returned binding is non-null.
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

public final class ItemTabMeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RelativeLayout rlIcon;

    /**
     * Non-null here only means the view exists in the layout; its visibility and text are left to
     * the caller.
     */
    @NonNull
    public final TextView tvNumTips;

    @NonNull
    public final TextView tvTitle;

    private ItemTabMeBinding(@NonNull RelativeLayout rootView,
                             @NonNull ImageView ivIcon,
                             @NonNull RelativeLayout rlIcon,
                             @NonNull TextView tvNumTips,
                             @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.rlIcon = rlIcon;
        this.tvNumTips = tvNumTips;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent is required whenever attachToParent is true; otherwise addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_tab_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTabMeBinding bind(@NonNull View rootView) {
        // Set only on failure; e.g. a layout with iv_icon and rl_icon but no tv_num_tips yields
        // tvNumTips, and tv_title is never looked up.
        String missingId;
        ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
        if (ivIcon != null) {
            RelativeLayout rlIcon = rootView.findViewById(R.id.rl_icon);
            if (rlIcon != null) {
                TextView tvNumTips = rootView.findViewById(R.id.tv_num_tips);
                if (tvNumTips != null) {
                    TextView tvTitle = rootView.findViewById(R.id.tv_title);
                    if (tvTitle != null) {
                        // The root must be a RelativeLayout, or this cast throws
                        // ClassCastException after all lookups have passed.
                        return new ItemTabMeBinding((RelativeLayout) rootView,
                                ivIcon,
                                rlIcon,
                                tvNumTips,
                                tvTitle);
                    }
                    missingId = "tvTitle";
                } else {
                    missingId = "tvNumTips";
                }
            } else {
                missingId = "rlIcon";
            }
        } else {
            missingId = "ivIcon";
        }

        // The message uses the field name rather than the resource name, e.g. ivIcon for iv_icon.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
