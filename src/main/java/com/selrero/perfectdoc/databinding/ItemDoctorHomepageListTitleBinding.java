/*
 * Binds the list title row layout: a LinearLayout root holding two TextViews looked up by id,
 * tv_num and tv_title. inflate builds the view tree and hands it to bind, which fails fast if
 * either child is absent, so a returned binding always has both fields set.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class ItemDoctorHomepageListTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTitle;

    private ItemDoctorHomepageListTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNum,
                                               @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDoctorHomepageListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDoctorHomepageListTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_doctor_homepage_list_title, parent, false);
        // When attachToParent is true a null parent makes addView throw NullPointerException; the
        // one-argument inflate avoids this by passing false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDoctorHomepageListTitleBinding bind(@NonNull View rootView) {
        // Records which view was missing first; tv_num is checked before tv_title, so a layout
        // lacking both reports tvNum.
        String missingId;
        TextView numText = rootView.findViewById(R.id.tv_num);
        if (numText != null) {
            TextView titleText = rootView.findViewById(R.id.tv_title);
            if (titleText != null) {
                return new ItemDoctorHomepageListTitleBinding((LinearLayout) rootView, numText, titleText);
            }
            missingId = "tvTitle";
        } else {
            missingId = "tvNum";
        }
        // The message names the field, not the resource id, e.g. "Missing required view with ID:
        // tvTitle".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
