/*
 * Holds typed references to the five child views of a tab item layout rooted in a RelativeLayout.
 * The inflate overloads create the view tree and hand it to bind, which resolves every child by
 * resource ID in a fixed order and only then builds the immutable binding; callers read the public
 * fields and getRoot afterwards.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

/**
 * A view binding class for the layout resource {@code R.layout.main_tab_item_view}.
 */
public final class MainTabItemViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageview;

    @NonNull
    public final LinearLayout tabLinearLayout;

    @NonNull
    public final TextView textview;

    @NonNull
    public final TextView tvNewMsg;

    @NonNull
    public final TextView tvVoteNum;

    private MainTabItemViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageview,
            @NonNull LinearLayout tabLinearLayout, @NonNull TextView textview,
            @NonNull TextView tvNewMsg, @NonNull TextView tvVoteNum) {
        this.rootView = rootView;
        this.imageview = imageview;
        this.tabLinearLayout = tabLinearLayout;
        this.textview = textview;
        this.tvNewMsg = tvNewMsg;
        this.tvVoteNum = tvVoteNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainTabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainTabItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the new root itself rather than
        // parent; attaching is then done by hand, which means attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.main_tab_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainTabItemViewBinding bind(@NonNull View rootView) {
        // missingId is set to each field name just before its lookup, so when a lookup returns
        // null the break leaves the block holding the name of the first absent view; for example,
        // if only tv_new_msg is missing, the first three lookups succeed and the exception reads
        // Missing required view with ID: tvNewMsg.
        String missingId;
        missingId: {
            missingId = "imageview";
            ImageView imageview = rootView.findViewById(R.id.imageview);
            if (imageview == null) {
                break missingId;
            }

            missingId = "tabLinearLayout";
            LinearLayout tabLinearLayout = rootView.findViewById(R.id.tab_linear_layout);
            if (tabLinearLayout == null) {
                break missingId;
            }

            missingId = "textview";
            TextView textview = rootView.findViewById(R.id.textview);
            if (textview == null) {
                break missingId;
            }

            missingId = "tvNewMsg";
            TextView tvNewMsg = rootView.findViewById(R.id.tv_new_msg);
            if (tvNewMsg == null) {
                break missingId;
            }

            missingId = "tvVoteNum";
            TextView tvVoteNum = rootView.findViewById(R.id.tv_vote_num);
            if (tvVoteNum == null) {
                break missingId;
            }

            // Reached only when all five lookups found a view; the cast assumes the layout root is
            // a RelativeLayout.
            return new MainTabItemViewBinding((RelativeLayout) rootView, imageview,
                    tabLinearLayout, textview, tvNewMsg, tvVoteNum);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
