/*
 * Holds the close ImageView, the gift RecyclerView and the more LinearLayout of the
 * plvec_live_reward_layout tree, under a RelativeLayout root. Both inflate overloads build that
 * tree and pass its root to bind. bind resolves each child by ID in a fixed order. It either
 * returns a populated instance or throws on the first child it cannot find.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

/**
 * Views for a relative layout
 */
public final class PlvecLiveRewardLayoutBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot. bind casts its argument to RelativeLayout, so a root
     * of any other type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final RecyclerView giftRv;

    @NonNull
    public final LinearLayout moreLy;

    private PlvecLiveRewardLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView closeIv, @NonNull RecyclerView giftRv,
            @NonNull LinearLayout moreLy) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.giftRv = giftRv;
        this.moreLy = moreLy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlvecLiveRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlvecLiveRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the root take layout params from parent
        // without being added to it. addView runs only when attachToParent is true.
        View root = inflater.inflate(R.layout.plvec_live_reward_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlvecLiveRewardLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records the name of its view, reported if that view is missing.
        int id;
        String missingName;
        // Lookups run close_iv, gift_rv, more_ly in that order. When more than one view is absent,
        // the error names the earliest; if all three are absent, the message names closeIv.
        missingId: {
            id = R.id.close_iv;
            missingName = "closeIv";
            ImageView closeIv = rootView.findViewById(id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.gift_rv;
            missingName = "giftRv";
            RecyclerView giftRv = rootView.findViewById(id);
            if (giftRv == null) {
                break missingId;
            }

            id = R.id.more_ly;
            missingName = "moreLy";
            LinearLayout moreLy = rootView.findViewById(id);
            if (moreLy == null) {
                break missingId;
            }

            // Reached only when all three views were found.
            return new PlvecLiveRewardLayoutBinding((RelativeLayout) rootView, closeIv, giftRv,
                    moreLy);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
