/*
 * Holds typed references to six child views of a layout rooted in a RelativeLayout: one plain
 * View, four TextViews and one EditText. Both inflate overloads funnel into bind, which looks up
 * each child by resource ID in field order and throws on the first one absent, so a binding object
 * exists only when every reference is non-null. The object keeps no other state and does not store
 * the parent it was inflated into.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

/**
 * A view binding class for the layout resource {@code R.layout.mall_title_layout}.
 */
public final class MallTitleLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as plain View, so the layout may use any view type for this ID without a cast
     * failure.
     */
    @NonNull
    public final View titleActionBarLayoutLine;

    @NonNull
    public final TextView titleBtnLeft;

    @NonNull
    public final TextView titleBtnRight;

    @NonNull
    public final TextView titleCartNumTv;

    /**
     * Typed as EditText, so the view under title_search_input must be an EditText or a subclass;
     * any other type makes bind throw ClassCastException when the lookup result is assigned.
     */
    @NonNull
    public final EditText titleSearchInput;

    @NonNull
    public final TextView titleTvText;

    private MallTitleLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull View titleActionBarLayoutLine, @NonNull TextView titleBtnLeft,
            @NonNull TextView titleBtnRight, @NonNull TextView titleCartNumTv,
            @NonNull EditText titleSearchInput, @NonNull TextView titleTvText) {
        this.rootView = rootView;
        this.titleActionBarLayoutLine = titleActionBarLayoutLine;
        this.titleBtnLeft = titleBtnLeft;
        this.titleBtnRight = titleBtnRight;
        this.titleCartNumTv = titleCartNumTv;
        this.titleSearchInput = titleSearchInput;
        this.titleTvText = titleTvText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; parent, when non-null, only gives the inflater layout params for the
        // root, and attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.mall_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallTitleLayoutBinding bind(@NonNull View rootView) {
        // Each step records the field name before searching, so if title_cart_num_tv were absent
        // the first three lookups succeed, missingId is titleCartNumTv at the break, and the
        // thrown message names that field rather than the resource ID.
        String missingId;
        missingId: {
            missingId = "titleActionBarLayoutLine";
            View titleActionBarLayoutLine = rootView.findViewById(R.id.title_action_bar_layout_line);
            if (titleActionBarLayoutLine == null) {
                break missingId;
            }

            missingId = "titleBtnLeft";
            TextView titleBtnLeft = rootView.findViewById(R.id.title_btn_left);
            if (titleBtnLeft == null) {
                break missingId;
            }

            missingId = "titleBtnRight";
            TextView titleBtnRight = rootView.findViewById(R.id.title_btn_right);
            if (titleBtnRight == null) {
                break missingId;
            }

            missingId = "titleCartNumTv";
            TextView titleCartNumTv = rootView.findViewById(R.id.title_cart_num_tv);
            if (titleCartNumTv == null) {
                break missingId;
            }

            missingId = "titleSearchInput";
            EditText titleSearchInput = rootView.findViewById(R.id.title_search_input);
            if (titleSearchInput == null) {
                break missingId;
            }

            missingId = "titleTvText";
            TextView titleTvText = rootView.findViewById(R.id.title_tv_text);
            if (titleTvText == null) {
                break missingId;
            }

            return new MallTitleLayoutBinding((RelativeLayout) rootView,
                    titleActionBarLayoutLine, titleBtnLeft, titleBtnRight, titleCartNumTv,
                    titleSearchInput, titleTvText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
