/*
 * Binds the plvec_playback_more_speed_change_layout tree under a RelativeLayout root. The tree
 * holds five TextViews with IDs change_speed_0_5 through change_speed_2, the ConstraintLayout
 * change_speed_ly, a close ImageView and a LinearLayout. inflate builds the tree from the layout
 * resource, optionally adds it to a parent, and passes the root to bind. bind looks up all eight
 * children by ID. It returns an instance only when every one is found; otherwise it throws, naming
 * the first absent view. Callers then reach those views through the public final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class PlvecPlaybackMoreSpeedChangeLayoutBinding implements ViewBinding {
    /**
     * Root RelativeLayout: the same object that was passed to bind, returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Field names drop the underscores of their IDs. So change_speed_1_2_5 becomes changeSpeed125
     * and change_speed_1_5 becomes changeSpeed15; the two names differ only by the middle digit.
     */
    @NonNull
    public final TextView changeSpeed05;

    @NonNull
    public final TextView changeSpeed1;

    @NonNull
    public final TextView changeSpeed125;

    @NonNull
    public final TextView changeSpeed15;

    @NonNull
    public final TextView changeSpeed2;

    /**
     * ConstraintLayout found by change_speed_ly. bind searches the whole tree under the root, so
     * it need not be a direct child.
     */
    @NonNull
    public final ConstraintLayout changeSpeedLy;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final LinearLayout moreLy;

    private PlvecPlaybackMoreSpeedChangeLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView changeSpeed05, @NonNull TextView changeSpeed1,
            @NonNull TextView changeSpeed125, @NonNull TextView changeSpeed15,
            @NonNull TextView changeSpeed2, @NonNull ConstraintLayout changeSpeedLy,
            @NonNull ImageView closeIv, @NonNull LinearLayout moreLy) {
        this.rootView = rootView;
        this.changeSpeed05 = changeSpeed05;
        this.changeSpeed1 = changeSpeed1;
        this.changeSpeed125 = changeSpeed125;
        this.changeSpeed15 = changeSpeed15;
        this.changeSpeed2 = changeSpeed2;
        this.changeSpeedLy = changeSpeedLy;
        this.closeIv = closeIv;
        this.moreLy = moreLy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlvecPlaybackMoreSpeedChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlvecPlaybackMoreSpeedChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root here; the parent only supplies layout params. The
        // addView below adds the root when attachToParent is set.
        View root = inflater.inflate(R.layout.plvec_playback_more_speed_change_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlvecPlaybackMoreSpeedChangeLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records the name of its view, reported if that view is missing.
        int id;
        String missingName;
        // bind checks children in the order change_speed_0_5, _1, _1_2_5, _1_5, _2, then
        // change_speed_ly, close_iv, more_ly. The first null result breaks to the throw. So a tree
        // missing both change_speed_2 and close_iv reports changeSpeed2.
        missingId: {
            id = R.id.change_speed_0_5;
            missingName = "changeSpeed05";
            TextView changeSpeed05 = rootView.findViewById(id);
            if (changeSpeed05 == null) {
                break missingId;
            }

            id = R.id.change_speed_1;
            missingName = "changeSpeed1";
            TextView changeSpeed1 = rootView.findViewById(id);
            if (changeSpeed1 == null) {
                break missingId;
            }

            id = R.id.change_speed_1_2_5;
            missingName = "changeSpeed125";
            TextView changeSpeed125 = rootView.findViewById(id);
            if (changeSpeed125 == null) {
                break missingId;
            }

            id = R.id.change_speed_1_5;
            missingName = "changeSpeed15";
            TextView changeSpeed15 = rootView.findViewById(id);
            if (changeSpeed15 == null) {
                break missingId;
            }

            id = R.id.change_speed_2;
            missingName = "changeSpeed2";
            TextView changeSpeed2 = rootView.findViewById(id);
            if (changeSpeed2 == null) {
                break missingId;
            }

            id = R.id.change_speed_ly;
            missingName = "changeSpeedLy";
            ConstraintLayout changeSpeedLy = rootView.findViewById(id);
            if (changeSpeedLy == null) {
                break missingId;
            }

            id = R.id.close_iv;
            missingName = "closeIv";
            ImageView closeIv = rootView.findViewById(id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.more_ly;
            missingName = "moreLy";
            LinearLayout moreLy = rootView.findViewById(id);
            if (moreLy == null) {
                break missingId;
            }

            // Reached only after all eight lookups returned non-null views. The cast requires the
            // root to be a RelativeLayout.
            return new PlvecPlaybackMoreSpeedChangeLayoutBinding((RelativeLayout) rootView,
                    changeSpeed05, changeSpeed1, changeSpeed125, changeSpeed15, changeSpeed2,
                    changeSpeedLy, closeIv, moreLy);
        }
        // missingName always holds a value here, because each break follows its assignment.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
