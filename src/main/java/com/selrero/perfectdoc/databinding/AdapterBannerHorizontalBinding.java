/*
 * Binds the adapter_banner_horizontal layout. bind finds two ImageViews and one RRelativeLayout by
 * id and throws, naming the first one that is absent; otherwise it builds a read-only holder whose
 * getRoot is the layout's outer RRelativeLayout. The inflate overloads create the layout, attach
 * it to a parent only when asked, and then delegate to bind.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RRelativeLayout;
import com.selrero.perfectdoc.R;

public final class AdapterBannerHorizontalBinding implements ViewBinding {
    @NonNull
    private final RRelativeLayout rootView;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final ImageView ivBannerChecked;

    /**
     * A child looked up by its own id, separate from the root, which is also an RRelativeLayout.
     * The two are different objects unless the root itself carries R.id.rrl_layout, since
     * findViewById checks the root first.
     */
    @NonNull
    public final RRelativeLayout rrlLayout;

    private AdapterBannerHorizontalBinding(@NonNull RRelativeLayout rootView, @NonNull ImageView ivBanner,
            @NonNull ImageView ivBannerChecked, @NonNull RRelativeLayout rrlLayout) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
        this.ivBannerChecked = ivBannerChecked;
        this.rrlLayout = rrlLayout;
    }

    @Override
    @NonNull
    public RRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBannerHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBannerHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_banner_horizontal, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBannerHorizontalBinding bind(@NonNull View rootView) {
        // Name of the view being looked up, reported if it is missing.
        String missingId;
        missingId: {
            missingId = "ivBanner";
            ImageView ivBanner = rootView.findViewById(R.id.iv_banner);
            if (ivBanner == null) {
                break missingId;
            }

            missingId = "ivBannerChecked";
            ImageView ivBannerChecked = rootView.findViewById(R.id.iv_banner_checked);
            if (ivBannerChecked == null) {
                break missingId;
            }

            missingId = "rrlLayout";
            RRelativeLayout rrlLayout = rootView.findViewById(R.id.rrl_layout);
            if (rrlLayout == null) {
                break missingId;
            }

            // The root must itself be an RRelativeLayout for this cast to succeed, even after all
            // three lookups found their views.
            return new AdapterBannerHorizontalBinding((RRelativeLayout) rootView, ivBanner, ivBannerChecked,
                    rrlLayout);
        }
        // For example, a layout with iv_banner but no iv_banner_checked gives "Missing required
        // view with ID: ivBannerChecked", and rrl_layout is then never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
