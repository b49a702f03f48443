/*
 * Typed holder for plvec_live_commodity_layout: a RelativeLayout root with six children, the
 * ImageView closeIv, the TextView commodityCountTv, the RecyclerView commodityRv, the LinearLayout
 * emptyCommodityLy, the RelativeLayout moreLy and the SmoothRefreshLayout smoothRefreshLy. Both
 * inflate overloads build the tree and pass it to bind, which looks up the six IDs in a fixed
 * order and throws on the first one missing, so no field of a returned binding is null.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

/**
 * Child views are public final fields, so callers read them directly after bind; only the root
 * sits behind getRoot().
 */
public final class PlvecLiveCommodityLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView commodityCountTv;

    @NonNull
    public final RecyclerView commodityRv;

    @NonNull
    public final LinearLayout emptyCommodityLy;

    @NonNull
    public final RelativeLayout moreLy;

    @NonNull
    public final SmoothRefreshLayout smoothRefreshLy;

    private PlvecLiveCommodityLayoutBinding(@NonNull RelativeLayout root, @NonNull ImageView closeIv,
                                            @NonNull TextView commodityCountTv,
                                            @NonNull RecyclerView commodityRv,
                                            @NonNull LinearLayout emptyCommodityLy,
                                            @NonNull RelativeLayout moreLy,
                                            @NonNull SmoothRefreshLayout smoothRefreshLy) {
        this.root = root;
        this.closeIv = closeIv;
        this.commodityCountTv = commodityCountTv;
        this.commodityRv = commodityRv;
        this.emptyCommodityLy = emptyCommodityLy;
        this.moreLy = moreLy;
        this.smoothRefreshLy = smoothRefreshLy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PlvecLiveCommodityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlvecLiveCommodityLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so parent only provides layout params; adding happens below when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.plvec_live_commodity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlvecLiveCommodityLayoutBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups run in declaration order and each failure breaks out with missingId naming that
        // field, so only the first absent view is reported; a tree with close_iv and
        // commodity_count_tv but no commodity_rv yields "Missing required view with ID:
        // commodityRv".
        missingId: {
            missingId = "closeIv";
            ImageView closeIv = rootView.findViewById(R.id.close_iv);
            if (closeIv == null) {
                break missingId;
            }

            missingId = "commodityCountTv";
            TextView commodityCountTv = rootView.findViewById(R.id.commodity_count_tv);
            if (commodityCountTv == null) {
                break missingId;
            }

            missingId = "commodityRv";
            // Assigning to RecyclerView means a commodity_rv of another class fails with
            // ClassCastException.
            RecyclerView commodityRv = rootView.findViewById(R.id.commodity_rv);
            if (commodityRv == null) {
                break missingId;
            }

            missingId = "emptyCommodityLy";
            LinearLayout emptyCommodityLy = rootView.findViewById(R.id.empty_commodity_ly);
            if (emptyCommodityLy == null) {
                break missingId;
            }

            missingId = "moreLy";
            RelativeLayout moreLy = rootView.findViewById(R.id.more_ly);
            if (moreLy == null) {
                break missingId;
            }

            missingId = "smoothRefreshLy";
            SmoothRefreshLayout smoothRefreshLy = rootView.findViewById(R.id.smooth_refresh_ly);
            if (smoothRefreshLy == null) {
                break missingId;
            }

            // All six children were found; the root cast then requires a RelativeLayout.
            return new PlvecLiveCommodityLayoutBinding((RelativeLayout) rootView, closeIv,
                    commodityCountTv, commodityRv, emptyCommodityLy, moreLy, smoothRefreshLy);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
