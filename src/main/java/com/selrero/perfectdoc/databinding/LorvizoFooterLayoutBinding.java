/*
 * Wraps one inflated layout whose root is a ConstraintLayout holding a single required ImageView.
 * Both inflate overloads end in bind, and bind can also be called directly on an existing view
 * tree; it looks up ivFootBg once, and the resulting object only keeps the two references.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

/**
 * A view binding class for the layout resource {@code R.layout.lorvizo_footer_layout}.
 */
public final class LorvizoFooterLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivFootBg;

    private LorvizoFooterLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivFootBg) {
        this.rootView = rootView;
        this.ivFootBg = ivFootBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LorvizoFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LorvizoFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the new root rather than parent; parent
        // only supplies layout params, and attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.lorvizo_footer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LorvizoFooterLayoutBinding bind(@NonNull View rootView) {
        ImageView ivFootBg = rootView.findViewById(R.id.ivFootBg);
        if (ivFootBg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivFootBg"));
        }

        // The cast requires the layout root to be a ConstraintLayout.
        return new LorvizoFooterLayoutBinding((ConstraintLayout) rootView, ivFootBg);
    }
}
