/*
 * Holds the root LinearLayout of the footer row layout and nothing else, since no child view is
 * looked up. Both inflate overloads funnel into bind, which only checks for null and casts the
 * root.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ItemDoctorHomepageFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemDoctorHomepageFooterBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDoctorHomepageFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDoctorHomepageFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the inflated root gets layout params
        // from the parent without being added to it; adding happens below only when asked.
        View root = inflater.inflate(R.layout.item_doctor_homepage_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDoctorHomepageFooterBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails here with ClassCastException.
        return new ItemDoctorHomepageFooterBinding((LinearLayout) rootView);
    }
}
