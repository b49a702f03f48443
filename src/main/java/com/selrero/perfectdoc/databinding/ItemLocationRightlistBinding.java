/*
 * Binds the right-list row layout: a LinearLayout root holding one required TextView. bind looks
 * that view up once and throws a NullPointerException naming it if it is absent. The inflate
 * overloads build the tree first and then call bind.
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

public final class ItemLocationRightlistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bottomCityRightlistItemTv;

    private ItemLocationRightlistBinding(@NonNull LinearLayout rootView,
                                         @NonNull TextView bottomCityRightlistItemTv) {
        this.rootView = rootView;
        this.bottomCityRightlistItemTv = bottomCityRightlistItemTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLocationRightlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLocationRightlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the row root, not the parent; the
        // parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.item_location_rightlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLocationRightlistBinding bind(@NonNull View rootView) {
        TextView bottomCityRightlistItemTv = rootView.findViewById(R.id.bottom_city_rightlist_item_tv);

        // A null rootView fails one line earlier, inside findViewById, with a plain
        // NullPointerException lacking this message.
        if (bottomCityRightlistItemTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("bottomCityRightlistItemTv"));
        }
        // The cast throws ClassCastException if the row root is another ViewGroup type.
        return new ItemLocationRightlistBinding((LinearLayout) rootView, bottomCityRightlistItemTv);
    }
}
