/*
 * Binds the badge layout: a RelativeLayout root holding one TextView looked up by id, the only
 * child the binding exposes. bind throws a NullPointerException naming tvBadgeNum if that view is
 * absent. inflate builds the tree and then calls bind.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class LayoutBadgeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvBadgeNum;

    private LayoutBadgeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBadgeNum) {
        this.rootView = rootView;
        this.tvBadgeNum = tvBadgeNum;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned value is the badge root, not the parent; with
        // no parent, the root's own layout_ attributes produce no layout params.
        View root = inflater.inflate(R.layout.layout_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBadgeBinding bind(@NonNull View rootView) {
        TextView tvBadgeNum = rootView.findViewById(R.id.tvBadgeNum);
        if (tvBadgeNum == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvBadgeNum"));
        }
        // The cast needs the badge root to be a RelativeLayout.
        return new LayoutBadgeBinding((RelativeLayout) rootView, tvBadgeNum);
    }
}
