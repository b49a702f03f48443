/*
 * Typed holder for plvec_empty_page_fragment, whose binding exposes only its FrameLayout root and
 * no child views. The inflate overloads create the tree and pass it to bind, which checks the root
 * and wraps it.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class PlvecEmptyPageFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    private PlvecEmptyPageFragmentBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static PlvecEmptyPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlvecEmptyPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; addView below runs when attachToParent is true.
        View root = inflater.inflate(R.layout.plvec_empty_page_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlvecEmptyPageFragmentBinding bind(@NonNull View rootView) {
        // With no child lookups, the only checks are this null test and the FrameLayout cast
        // below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout rootFrameLayout = (FrameLayout) rootView;
        return new PlvecEmptyPageFragmentBinding(rootFrameLayout);
    }
}
