/*
 * Binds the adapter_call_log layout, a ConstraintLayout root with two TextViews and one ImageView.
 * inflate creates the layout and defers to bind. bind looks up the three children in order,
 * throwing on the first one that is missing or returning a holder of all of them.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

public final class AdapterCallLogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView playDesc;

    @NonNull
    public final ImageView playIv;

    @NonNull
    public final TextView timeTv;

    /**
     * playDesc and timeTv are both TextViews, so the argument order must stay in step with bind's
     * call. A swap would compile and bind each field to the wrong view.
     */
    private AdapterCallLogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView playDesc,
            @NonNull ImageView playIv, @NonNull TextView timeTv) {
        this.rootView = rootView;
        this.playDesc = playDesc;
        this.playIv = playIv;
        this.timeTv = timeTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCallLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCallLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_call_log, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCallLogBinding bind(@NonNull View rootView) {
        // Name of the view being looked up, reported if it is missing.
        String missingId;
        missingId: {
            // Names reported on failure are id-based. For example, a missing call_log_time_tv
            // gives "Missing required view with ID: callLogTimeTv", not timeTv.
            missingId = "callLogPlayDesc";
            TextView playDesc = rootView.findViewById(R.id.call_log_play_desc);
            if (playDesc == null) {
                break missingId;
            }

            missingId = "callLogPlayIv";
            ImageView playIv = rootView.findViewById(R.id.call_log_play_iv);
            if (playIv == null) {
                break missingId;
            }

            missingId = "callLogTimeTv";
            TextView timeTv = rootView.findViewById(R.id.call_log_time_tv);
            if (timeTv == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException even
            // after all lookups succeeded.
            return new AdapterCallLogBinding((ConstraintLayout) rootView, playDesc, playIv, timeTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
