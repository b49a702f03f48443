/*
 * Binds the left-list row layout item_location_leftlist: a LinearLayout root plus a plain View, a
 * nested LinearLayout and a TextView, all found by id. Both inflate overloads end in bind. bind
 * looks the three children up in a fixed order and throws on the first one missing, so a returned
 * binding has no null field.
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

public final class ItemLocationLeftlistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as plain View, so callers get only View methods without a cast, and bind accepts
     * any view class carrying this id.
     */
    @NonNull
    public final View bottomCityLeftlistItemIv;

    @NonNull
    public final LinearLayout bottomCityLeftlistItemLl;

    @NonNull
    public final TextView bottomCityLeftlistItemTv;

    private ItemLocationLeftlistBinding(@NonNull LinearLayout rootView,
                                        @NonNull View bottomCityLeftlistItemIv,
                                        @NonNull LinearLayout bottomCityLeftlistItemLl,
                                        @NonNull TextView bottomCityLeftlistItemTv) {
        this.rootView = rootView;
        this.bottomCityLeftlistItemIv = bottomCityLeftlistItemIv;
        this.bottomCityLeftlistItemLl = bottomCityLeftlistItemLl;
        this.bottomCityLeftlistItemTv = bottomCityLeftlistItemTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLocationLeftlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLocationLeftlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The parent, if given, only supplies layout params; attaching is a separate addView, so
        // the value passed to bind is always the inflated row root.
        View root = inflater.inflate(R.layout.item_location_leftlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLocationLeftlistBinding bind(@NonNull View rootView) {
        // Lookup order is Iv, Ll, Tv; a layout missing both the Ll and Tv views reports
        // bottomCityLeftlistItemLl, because the Tv lookup is never reached.
        String missingId;
        View bottomCityLeftlistItemIv = rootView.findViewById(R.id.bottom_city_leftlist_item_iv);

        if (bottomCityLeftlistItemIv != null) {
            LinearLayout bottomCityLeftlistItemLl = rootView.findViewById(R.id.bottom_city_leftlist_item_ll);

            if (bottomCityLeftlistItemLl != null) {
                TextView bottomCityLeftlistItemTv = rootView.findViewById(R.id.bottom_city_leftlist_item_tv);

                if (bottomCityLeftlistItemTv != null) {
                    // Casting to LinearLayout requires the layout's root to be a LinearLayout,
                    // else ClassCastException.
                    return new ItemLocationLeftlistBinding((LinearLayout) rootView, bottomCityLeftlistItemIv, bottomCityLeftlistItemLl,
                            bottomCityLeftlistItemTv);
                }
                missingId = "bottomCityLeftlistItemTv";
            } else {
                missingId = "bottomCityLeftlistItemLl";
            }
        } else {
            missingId = "bottomCityLeftlistItemIv";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
