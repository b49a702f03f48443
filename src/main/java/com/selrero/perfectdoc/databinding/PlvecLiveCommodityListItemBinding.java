/*
 * Typed holder for one plvec_live_commodity_list_item row: a RelativeLayout root with the
 * ImageView commodityCoverIv, the PLVRoundRectLayout commodityCoverLy and five TextViews,
 * commodityNameTv, commodityNumberTv, commodityRealPriceTv, commodityShelfTv and
 * commoditySrcPriceTv. Both inflate overloads build the row and pass it to bind, which resolves
 * all seven children by ID in a fixed order and throws on the first missing one, so each field of
 * a returned binding refers to a found view.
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

import com.easefun.polyv.livecommon.ui.widget.roundview.PLVRoundRectLayout;
import com.selrero.perfectdoc.R;

/**
 * Each child is a public final field fixed at construction, so one binding keeps pointing at the
 * same row views for as long as it lives.
 */
public final class PlvecLiveCommodityListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView commodityCoverIv;

    @NonNull
    public final PLVRoundRectLayout commodityCoverLy;

    @NonNull
    public final TextView commodityNameTv;

    @NonNull
    public final TextView commodityNumberTv;

    @NonNull
    public final TextView commodityRealPriceTv;

    @NonNull
    public final TextView commodityShelfTv;

    @NonNull
    public final TextView commoditySrcPriceTv;

    private PlvecLiveCommodityListItemBinding(@NonNull RelativeLayout root,
                                              @NonNull ImageView commodityCoverIv,
                                              @NonNull PLVRoundRectLayout commodityCoverLy,
                                              @NonNull TextView commodityNameTv,
                                              @NonNull TextView commodityNumberTv,
                                              @NonNull TextView commodityRealPriceTv,
                                              @NonNull TextView commodityShelfTv,
                                              @NonNull TextView commoditySrcPriceTv) {
        this.root = root;
        this.commodityCoverIv = commodityCoverIv;
        this.commodityCoverLy = commodityCoverLy;
        this.commodityNameTv = commodityNameTv;
        this.commodityNumberTv = commodityNumberTv;
        this.commodityRealPriceTv = commodityRealPriceTv;
        this.commodityShelfTv = commodityShelfTv;
        this.commoditySrcPriceTv = commoditySrcPriceTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PlvecLiveCommodityListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment, so the row root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlvecLiveCommodityListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // Attach is false so parent supplies only layout params; the row is added below only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.plvec_live_commodity_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlvecLiveCommodityListItemBinding bind(@NonNull View rootView) {
        String missingId;
        // Each lookup sets missingId first and breaks to the throw on null, so the exception names
        // the first absent child; a row lacking only commodity_src_price_tv passes six checks and
        // then throws with "Missing required view with ID: commoditySrcPriceTv".
        missingId: {
            missingId = "commodityCoverIv";
            ImageView commodityCoverIv = rootView.findViewById(R.id.commodity_cover_iv);
            if (commodityCoverIv == null) {
                break missingId;
            }

            missingId = "commodityCoverLy";
            // commodity_cover_ly must be a PLVRoundRectLayout; any other class fails at this
            // assignment with ClassCastException.
            PLVRoundRectLayout commodityCoverLy = rootView.findViewById(R.id.commodity_cover_ly);
            if (commodityCoverLy == null) {
                break missingId;
            }

            missingId = "commodityNameTv";
            TextView commodityNameTv = rootView.findViewById(R.id.commodity_name_tv);
            if (commodityNameTv == null) {
                break missingId;
            }

            missingId = "commodityNumberTv";
            TextView commodityNumberTv = rootView.findViewById(R.id.commodity_number_tv);
            if (commodityNumberTv == null) {
                break missingId;
            }

            missingId = "commodityRealPriceTv";
            TextView commodityRealPriceTv = rootView.findViewById(R.id.commodity_real_price_tv);
            if (commodityRealPriceTv == null) {
                break missingId;
            }

            missingId = "commodityShelfTv";
            TextView commodityShelfTv = rootView.findViewById(R.id.commodity_shelf_tv);
            if (commodityShelfTv == null) {
                break missingId;
            }

            missingId = "commoditySrcPriceTv";
            TextView commoditySrcPriceTv = rootView.findViewById(R.id.commodity_src_price_tv);
            if (commoditySrcPriceTv == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the root cast requires a
            // RelativeLayout.
            return new PlvecLiveCommodityListItemBinding((RelativeLayout) rootView, commodityCoverIv,
                    commodityCoverLy, commodityNameTv, commodityNumberTv, commodityRealPriceTv,
                    commodityShelfTv, commoditySrcPriceTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
