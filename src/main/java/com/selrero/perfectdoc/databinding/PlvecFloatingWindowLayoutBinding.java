/*
 * Typed holder for plvec_floating_window_layout, where both the root and the child floatingLy are
 * PLVRoundRectLayout. The inflate overloads delegate to bind, which resolves floating_ly under the
 * root and throws if it is absent, so both references are always set.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easefun.polyv.livecommon.ui.widget.roundview.PLVRoundRectLayout;
import com.selrero.perfectdoc.R;

public final class PlvecFloatingWindowLayoutBinding implements ViewBinding {
    @NonNull
    private final PLVRoundRectLayout root;

    @NonNull
    public final PLVRoundRectLayout floatingLy;

    private PlvecFloatingWindowLayoutBinding(@NonNull PLVRoundRectLayout root,
                                             @NonNull PLVRoundRectLayout floatingLy) {
        this.root = root;
        this.floatingLy = floatingLy;
    }

    @Override
    @NonNull
    public PLVRoundRectLayout getRoot() {
        return root;
    }

    @NonNull
    public static PlvecFloatingWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlvecFloatingWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the parent only provides layout params; adding happens below,
        // depending on attachToParent.
        View root = inflater.inflate(R.layout.plvec_floating_window_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlvecFloatingWindowLayoutBinding bind(@NonNull View rootView) {
        String missingId;
        // A missing floating_ly breaks to the throw with the message "Missing required view with
        // ID: floatingLy".
        missingId: {
            missingId = "floatingLy";
            PLVRoundRectLayout floatingLy = rootView.findViewById(R.id.floating_ly);
            if (floatingLy == null) {
                break missingId;
            }

            // The root must itself be a PLVRoundRectLayout, or the cast throws ClassCastException.
            return new PlvecFloatingWindowLayoutBinding((PLVRoundRectLayout) rootView, floatingLy);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
