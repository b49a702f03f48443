/*
 * Binds the adapter_case_info layout, a LinearLayout root with a title and a content TextView. It
 * uses the same inflate-then-bind path: each child is looked up by id, and a missing one raises a
 * NullPointerException with its name.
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

public final class AdapterCaseInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    /**
     * content and title share the TextView type, so swapping them in a call would still compile;
     * bind passes content first.
     */
    private AdapterCaseInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView content, @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_case_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCaseInfoBinding bind(@NonNull View rootView) {
        // Name of the view being looked up, reported if it is missing.
        String missingId;
        missingId: {
            missingId = "tvContent";
            // The content field comes from R.id.tvContent. On failure the id name tvContent is
            // reported, not the field name.
            TextView content = rootView.findViewById(R.id.tvContent);
            if (content == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView title = rootView.findViewById(R.id.tvTitle);
            if (title == null) {
                break missingId;
            }

            return new AdapterCaseInfoBinding((LinearLayout) rootView, content, title);
        }
        // If tvContent is missing, the block breaks at once and tvTitle is never looked up, so
        // only tvContent appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
