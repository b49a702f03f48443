/*
 * Binds the plvec_playback_player_layout tree: a FrameLayout root holding a
 * PolyvPlaybackVideoView, a PLVPlayerLogoView and two ImageViews. inflate builds the tree from the
 * layout resource, adds it to a parent only when asked, then calls bind. bind resolves the four
 * children by ID and stores them in public final fields. A lookup that finds nothing ends bind
 * with a NullPointerException naming that child.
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

import com.easefun.polyv.livecommon.ui.widget.PLVPlayerLogoView;
import com.easefun.polyv.livescenes.playback.video.PolyvPlaybackVideoView;
import com.selrero.perfectdoc.R;

/**
 * Views for a frame layout
 */
public final class PlvecPlaybackPlayerLayoutBinding implements ViewBinding {
    /**
     * FrameLayout root, returned by getRoot. bind casts its argument to FrameLayout, so other root
     * types throw ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView closeFloatingIv;

    /**
     * Found by logo_view. The view with that ID must be a PLVPlayerLogoView, or bind's assignment
     * throws ClassCastException.
     */
    @NonNull
    public final PLVPlayerLogoView logoView;

    @NonNull
    public final ImageView playCenter;

    /**
     * Held under its library type, PolyvPlaybackVideoView. The view found under
     * plvec_playback_video_item must be of that class, or bind's assignment throws
     * ClassCastException.
     */
    @NonNull
    public final PolyvPlaybackVideoView plvecPlaybackVideoItem;

    private PlvecPlaybackPlayerLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView closeFloatingIv, @NonNull PLVPlayerLogoView logoView,
            @NonNull ImageView playCenter, @NonNull PolyvPlaybackVideoView plvecPlaybackVideoItem) {
        this.rootView = rootView;
        this.closeFloatingIv = closeFloatingIv;
        this.logoView = logoView;
        this.playCenter = playCenter;
        this.plvecPlaybackVideoItem = plvecPlaybackVideoItem;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlvecPlaybackPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlvecPlaybackPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false, so the parent only shapes the root's layout params. The root joins
        // the parent through addView when attachToParent is true.
        View root = inflater.inflate(R.layout.plvec_playback_player_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlvecPlaybackPlayerLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records the name of its view, reported if that view is missing.
        int id;
        String missingName;
        // Lookups run close_floating_iv, logo_view, play_center, then plvec_playback_video_item.
        // If both logo_view and play_center are absent, the break at logo_view fires first and the
        // message names logoView.
        missingId: {
            id = R.id.close_floating_iv;
            missingName = "closeFloatingIv";
            ImageView closeFloatingIv = rootView.findViewById(id);
            if (closeFloatingIv == null) {
                break missingId;
            }

            id = R.id.logo_view;
            missingName = "logoView";
            PLVPlayerLogoView logoView = rootView.findViewById(id);
            if (logoView == null) {
                break missingId;
            }

            id = R.id.play_center;
            missingName = "playCenter";
            ImageView playCenter = rootView.findViewById(id);
            if (playCenter == null) {
                break missingId;
            }

            id = R.id.plvec_playback_video_item;
            missingName = "plvecPlaybackVideoItem";
            PolyvPlaybackVideoView plvecPlaybackVideoItem = rootView.findViewById(id);
            if (plvecPlaybackVideoItem == null) {
                break missingId;
            }

            // Reached only after all four children were found. The cast requires a FrameLayout
            // root.
            return new PlvecPlaybackPlayerLayoutBinding((FrameLayout) rootView, closeFloatingIv,
                    logoView, playCenter, plvecPlaybackVideoItem);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
