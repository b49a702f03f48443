/*
 * Binds the plvec_playback_player_sub_video_layout tree: a FrameLayout root with a
 * PolyvAuxiliaryVideoview, a LinearLayout and a TextView inside. inflate builds the tree, adds it
 * to the parent if attachToParent is true, and passes the root to bind. bind resolves the three
 * children by ID. It either returns the populated binding or throws, naming the first one absent.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easefun.polyv.businesssdk.api.auxiliary.PolyvAuxiliaryVideoview;
import com.selrero.perfectdoc.R;

public final class PlvecPlaybackPlayerSubVideoLayoutBinding implements ViewBinding {
    /**
     * FrameLayout root, returned by getRoot. bind casts its argument to FrameLayout, so any other
     * root type throws ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * TextView with ID auxiliary_tv_count_down. Like every field here, it is non-null once bind
     * returns.
     */
    @NonNull
    public final TextView auxiliaryTvCountDown;

    /**
     * The name keeps every word of its ID, polyv_auxiliary_controller_ll_tips, in camel case.
     */
    @NonNull
    public final LinearLayout polyvAuxiliaryControllerLlTips;

    /**
     * Typed as PolyvAuxiliaryVideoview. A view under sub_video_view of another class makes bind
     * throw ClassCastException, not the missing-view NullPointerException.
     */
    @NonNull
    public final PolyvAuxiliaryVideoview subVideoView;

    private PlvecPlaybackPlayerSubVideoLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull TextView auxiliaryTvCountDown,
            @NonNull LinearLayout polyvAuxiliaryControllerLlTips,
            @NonNull PolyvAuxiliaryVideoview subVideoView) {
        this.rootView = rootView;
        this.auxiliaryTvCountDown = auxiliaryTvCountDown;
        this.polyvAuxiliaryControllerLlTips = polyvAuxiliaryControllerLlTips;
        this.subVideoView = subVideoView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlvecPlaybackPlayerSubVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root is neither attached nor given
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlvecPlaybackPlayerSubVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params. Attachment happens in the addView
        // below when attachToParent is set.
        View root = inflater.inflate(R.layout.plvec_playback_player_sub_video_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlvecPlaybackPlayerSubVideoLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records the name of its view, reported if that view is missing.
        int id;
        String missingName;
        // Lookups run auxiliary_tv_count_down, polyv_auxiliary_controller_ll_tips, then
        // sub_video_view. If only the last two are missing, the message names
        // polyvAuxiliaryControllerLlTips.
        missingId: {
            id = R.id.auxiliary_tv_count_down;
            missingName = "auxiliaryTvCountDown";
            TextView auxiliaryTvCountDown = rootView.findViewById(id);
            if (auxiliaryTvCountDown == null) {
                break missingId;
            }

            id = R.id.polyv_auxiliary_controller_ll_tips;
            missingName = "polyvAuxiliaryControllerLlTips";
            LinearLayout polyvAuxiliaryControllerLlTips = rootView.findViewById(id);
            if (polyvAuxiliaryControllerLlTips == null) {
                break missingId;
            }

            id = R.id.sub_video_view;
            missingName = "subVideoView";
            PolyvAuxiliaryVideoview subVideoView = rootView.findViewById(id);
            if (subVideoView == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded.
            return new PlvecPlaybackPlayerSubVideoLayoutBinding((FrameLayout) rootView,
                    auxiliaryTvCountDown, polyvAuxiliaryControllerLlTips, subVideoView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
