/*
 * Binds the plvec_widget_blur_top_radius_layout tree, whose root is a PLVRoundRectLayout holding
 * one PLVBlurView. inflate builds the tree, adds it to a parent when asked, and passes its root to
 * bind. bind looks up that single child and returns the binding.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easefun.polyv.livecommon.ui.widget.blurview.PLVBlurView;
import com.easefun.polyv.livecommon.ui.widget.roundview.PLVRoundRectLayout;
import com.selrero.perfectdoc.R;

public final class PlvecWidgetBlurTopRadiusLayoutBinding implements ViewBinding {
    /**
     * Root PLVRoundRectLayout, returned by getRoot.
     */
    @NonNull
    private final PLVRoundRectLayout rootView;

    @NonNull
    public final PLVBlurView blurLy;

    private PlvecWidgetBlurTopRadiusLayoutBinding(@NonNull PLVRoundRectLayout rootView,
            @NonNull PLVBlurView blurLy) {
        this.rootView = rootView;
        this.blurLy = blurLy;
    }

    @Override
    @NonNull
    public PLVRoundRectLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlvecWidgetBlurTopRadiusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlvecWidgetBlurTopRadiusLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the parent only supplies layout params; addView attaches the root
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.plvec_widget_blur_top_radius_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlvecWidgetBlurTopRadiusLayoutBinding bind(@NonNull View rootView) {
        // With a single child there is no labeled block: one lookup, and if it fails the method
        // throws at once with blurLy in the message.
        int id = R.id.blur_ly;
        PLVBlurView blurLy = rootView.findViewById(id);
        if (blurLy == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("blurLy"));
        }

        // The cast requires the root to be a PLVRoundRectLayout; a root of any other type throws
        // ClassCastException.
        return new PlvecWidgetBlurTopRadiusLayoutBinding((PLVRoundRectLayout) rootView, blurLy);
    }
}
