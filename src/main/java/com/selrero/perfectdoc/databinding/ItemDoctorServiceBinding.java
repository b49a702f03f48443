/*
 * Binds the doctor service item layout: a RelativeLayout root with an image, an RRelativeLayout
 * container, an RTextView and a title TextView, each found by id. inflate builds the tree from
 * item_doctor_service and passes it to bind. bind checks the four children in order and either
 * returns a fully populated binding or throws, naming the first missing one.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.selrero.perfectdoc.R;

public final class ItemDoctorServiceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivServiceImage;

    /**
     * Typed as the library RRelativeLayout, so the view with id rrl_item must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RRelativeLayout rrlItem;

    @NonNull
    public final RTextView rtvNum;

    @NonNull
    public final TextView tvServiceTitle;

    private ItemDoctorServiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivServiceImage,
                                     @NonNull RRelativeLayout rrlItem, @NonNull RTextView rtvNum,
                                     @NonNull TextView tvServiceTitle) {
        this.rootView = rootView;
        this.ivServiceImage = ivServiceImage;
        this.rrlItem = rrlItem;
        this.rtvNum = rtvNum;
        this.tvServiceTitle = tvServiceTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDoctorServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDoctorServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the inflated root is returned unattached,
        // so bind receives it rather than the parent.
        View root = inflater.inflate(R.layout.item_doctor_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDoctorServiceBinding bind(@NonNull View rootView) {
        // Example: if iv_service_image and rrl_item exist but rtv_num does not, tv_service_title
        // is never looked up and the message ends with rtvNum.
        String missingId;
        ImageView ivServiceImage = rootView.findViewById(R.id.iv_service_image);

        if (ivServiceImage != null) {
            RRelativeLayout rrlItem = rootView.findViewById(R.id.rrl_item);

            if (rrlItem != null) {
                RTextView rtvNum = rootView.findViewById(R.id.rtv_num);

                if (rtvNum != null) {
                    TextView tvServiceTitle = rootView.findViewById(R.id.tv_service_title);

                    if (tvServiceTitle != null) {
                        // The root cast requires a RelativeLayout root; any other type throws
                        // ClassCastException even after all children were found.
                        return new ItemDoctorServiceBinding((RelativeLayout) rootView, ivServiceImage,
                                rrlItem, rtvNum, tvServiceTitle);
                    }
                    missingId = "tvServiceTitle";
                } else {
                    missingId = "rtvNum";
                }
            } else {
                missingId = "rrlItem";
            }
        } else {
            missingId = "ivServiceImage";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
