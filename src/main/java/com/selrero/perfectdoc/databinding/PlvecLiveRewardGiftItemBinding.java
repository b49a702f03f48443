/*
 * Wraps the views of the plvec_live_reward_gift_item layout in one object. inflate builds the view
 * tree from that layout, adds it to a parent only when asked, and hands the root to bind. bind
 * looks up four child views by ID and stores them in public final fields. Callers may also call
 * bind directly on a tree that was already inflated. Each instance holds the views of one tree,
 * and instances share no state.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

/**
 * Views for a linear layout
 */
public final class PlvecLiveRewardGiftItemBinding implements ViewBinding {
    /**
     * Root LinearLayout of the tree, returned by getRoot. bind casts its argument to LinearLayout,
     * so a root of any other type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView giftIv;

    @NonNull
    public final LinearLayout giftLy;

    @NonNull
    public final TextView giftTv;

    @NonNull
    public final TextView rewardTv;

    private PlvecLiveRewardGiftItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView giftIv, @NonNull LinearLayout giftLy,
            @NonNull TextView giftTv, @NonNull TextView rewardTv) {
        this.rootView = rootView;
        this.giftIv = giftIv;
        this.giftLy = giftLy;
        this.giftTv = giftTv;
        this.rewardTv = rewardTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlvecLiveRewardGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlvecLiveRewardGiftItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root. False
        // stops the inflater from attaching the root; the addView below does that when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.plvec_live_reward_gift_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlvecLiveRewardGiftItemBinding bind(@NonNull View rootView) {
        // Each lookup records the name of its view, reported if that view is missing.
        int id;
        String missingName;
        // A break leaves this block, skips the constructor, and reaches the throw. At that point
        // missingName names the first lookup that returned null. For example, if gift_iv is found
        // but gift_ly is not, the message ends in giftLy.
        missingId: {
            id = R.id.gift_iv;
            missingName = "giftIv";
            ImageView giftIv = rootView.findViewById(id);
            if (giftIv == null) {
                break missingId;
            }

            id = R.id.gift_ly;
            missingName = "giftLy";
            LinearLayout giftLy = rootView.findViewById(id);
            if (giftLy == null) {
                break missingId;
            }

            id = R.id.gift_tv;
            missingName = "giftTv";
            TextView giftTv = rootView.findViewById(id);
            if (giftTv == null) {
                break missingId;
            }

            id = R.id.reward_tv;
            missingName = "rewardTv";
            TextView rewardTv = rootView.findViewById(id);
            if (rewardTv == null) {
                break missingId;
            }

            // Reached only after all four lookups returned non-null views.
            return new PlvecLiveRewardGiftItemBinding((LinearLayout) rootView, giftIv, giftLy,
                    giftTv, rewardTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
