/*
 * Binds the service card layout, whose root is a RelativeLayout, to sixteen child views found by
 * id: an image, several text views, a status container, three tip texts, two RelativeLayout
 * containers and a plain View. Callers either use inflate, which builds the tree from
 * item_doctor_homepage_service and passes it to bind, or call bind on a view tree they already
 * have. bind looks the children up one at a time in a fixed order. It either returns a binding
 * with every field set or throws, naming the first child not found. All fields are final, so a
 * binding refers to one view tree for its whole life.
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
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.selrero.perfectdoc.R;

public final class ItemDoctorHomepageServiceBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; typed as RelativeLayout because bind casts
     * the passed view to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivServiceImage;

    @NonNull
    public final LinearLayout llStatusClosed;

    @NonNull
    public final RelativeLayout rlViewService;

    /**
     * Typed as the library RTextView rather than TextView, so the view with id rtv_product_num
     * must be that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RTextView rtvProductNum;

    @NonNull
    public final TextView tvInviteText;

    @NonNull
    public final TextView tvLookInvite;

    @NonNull
    public final TextView tvServiceContent;

    @NonNull
    public final TextView tvServicePrice;

    @NonNull
    public final TextView tvServiceTitle;

    @NonNull
    public final TextView tvSubTitle;

    /**
     * The three tip views are looked up by camel-case ids tvTips1 to tvTips3, so for these the id
     * and the field name reported on failure are the same string.
     */
    @NonNull
    public final TextView tvTips1;

    @NonNull
    public final TextView tvTips2;

    @NonNull
    public final TextView tvTips3;

    @NonNull
    public final RelativeLayout viewServiceChecked;

    @NonNull
    public final RelativeLayout viewServiceSelected;

    /**
     * Declared as plain View, so callers get only View methods without a cast, and bind accepts
     * any view class carrying this id.
     */
    @NonNull
    public final View viewWhiteRectangle;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for
     * null; the constructor itself only stores the references.
     */
    private ItemDoctorHomepageServiceBinding(@NonNull RelativeLayout rootView,
                                             @NonNull ImageView ivServiceImage,
                                             @NonNull LinearLayout llStatusClosed,
                                             @NonNull RelativeLayout rlViewService,
                                             @NonNull RTextView rtvProductNum,
                                             @NonNull TextView tvInviteText,
                                             @NonNull TextView tvLookInvite,
                                             @NonNull TextView tvServiceContent,
                                             @NonNull TextView tvServicePrice,
                                             @NonNull TextView tvServiceTitle,
                                             @NonNull TextView tvSubTitle,
                                             @NonNull TextView tvTips1,
                                             @NonNull TextView tvTips2,
                                             @NonNull TextView tvTips3,
                                             @NonNull RelativeLayout viewServiceChecked,
                                             @NonNull RelativeLayout viewServiceSelected,
                                             @NonNull View viewWhiteRectangle) {
        this.rootView = rootView;
        this.ivServiceImage = ivServiceImage;
        this.llStatusClosed = llStatusClosed;
        this.rlViewService = rlViewService;
        this.rtvProductNum = rtvProductNum;
        this.tvInviteText = tvInviteText;
        this.tvLookInvite = tvLookInvite;
        this.tvServiceContent = tvServiceContent;
        this.tvServicePrice = tvServicePrice;
        this.tvServiceTitle = tvServiceTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
        this.tvTips3 = tvTips3;
        this.viewServiceChecked = viewServiceChecked;
        this.viewServiceSelected = viewServiceSelected;
        this.viewWhiteRectangle = viewWhiteRectangle;
    }

    /**
     * Returns the same RelativeLayout that was passed to bind; it must be added to a parent by the
     * caller when inflate was called without attaching.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes produce no parent layout params
     * and the view is not attached anywhere.
     */
    @NonNull
    public static ItemDoctorHomepageServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDoctorHomepageServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and attaching manually keeps the return value the
        // inflated root itself, which bind needs; with true, inflate would return the parent
        // instead.
        View root = inflater.inflate(R.layout.item_doctor_homepage_service, parent, false);
        // A non-null parent is required whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDoctorHomepageServiceBinding bind(@NonNull View rootView) {
        // Holds the field name of the first view not found; it is only read on the failure path,
        // after the nested checks fall through.
        String missingId;
        // Lookups run in field order, each nested inside the previous success, so at most one null
        // is met: the first absent view stops the search and the later ids are never queried.
        ImageView ivServiceImage = rootView.findViewById(R.id.iv_service_image);

        if (ivServiceImage != null) {
            // findViewById searches the root itself and all its descendants, so a matching id
            // anywhere in the tree satisfies each check.
            LinearLayout llStatusClosed = rootView.findViewById(R.id.ll_status_closed);

            if (llStatusClosed != null) {
                RelativeLayout rlViewService = rootView.findViewById(R.id.rl_view_service);

                if (rlViewService != null) {
                    RTextView rtvProductNum = rootView.findViewById(R.id.rtv_product_num);

                    if (rtvProductNum != null) {
                        TextView tvInviteText = rootView.findViewById(R.id.tv_invite_text);

                        if (tvInviteText != null) {
                            TextView tvLookInvite = rootView.findViewById(R.id.tv_look_invite);

                            if (tvLookInvite != null) {
                                TextView tvServiceContent = rootView.findViewById(R.id.tv_service_content);

                                if (tvServiceContent != null) {
                                    TextView tvServicePrice = rootView.findViewById(R.id.tv_service_price);

                                    if (tvServicePrice != null) {
                                        TextView tvServiceTitle = rootView.findViewById(R.id.tv_service_title);

                                        if (tvServiceTitle != null) {
                                            TextView tvSubTitle = rootView.findViewById(R.id.tv_sub_title);

                                            if (tvSubTitle != null) {
                                                TextView tvTips1 = rootView.findViewById(R.id.tvTips1);

                                                if (tvTips1 != null) {
                                                    TextView tvTips2 = rootView.findViewById(R.id.tvTips2);

                                                    if (tvTips2 != null) {
                                                        TextView tvTips3 = rootView.findViewById(R.id.tvTips3);

                                                        if (tvTips3 != null) {
                                                            // The checked and selected containers are distinct
                                                            // ids of the same type; each field is bound purely
                                                            // by its id, so the layout decides which view each
                                                            // one refers to.
                                                            RelativeLayout viewServiceChecked = rootView.findViewById(R.id.view_service_checked);

                                                            if (viewServiceChecked != null) {
                                                                RelativeLayout viewServiceSelected = rootView.findViewById(R.id.view_service_selected);

                                                                if (viewServiceSelected != null) {
                                                                    View viewWhiteRectangle = rootView.findViewById(R.id.view_white_rectangle);

                                                                    if (viewWhiteRectangle != null) {
                                                                        // Reached only when all sixteen lookups succeeded;
                                                                        // the root cast throws ClassCastException if the
                                                                        // layout root is not a RelativeLayout.
                                                                        return new ItemDoctorHomepageServiceBinding((RelativeLayout) rootView,
                                                                                ivServiceImage,
                                                                                llStatusClosed,
                                                                                rlViewService,
                                                                                rtvProductNum,
                                                                                tvInviteText,
                                                                                tvLookInvite,
                                                                                tvServiceContent,
                                                                                tvServicePrice,
                                                                                tvServiceTitle,
                                                                                tvSubTitle,
                                                                                tvTips1,
                                                                                tvTips2,
                                                                                tvTips3,
                                                                                viewServiceChecked,
                                                                                viewServiceSelected,
                                                                                viewWhiteRectangle);
                                                                    }
                                                                    missingId = "viewWhiteRectangle";
                                                                } else {
                                                                    missingId = "viewServiceSelected";
                                                                }
                                                            } else {
                                                                missingId = "viewServiceChecked";
                                                            }
                                                        } else {
                                                            missingId = "tvTips3";
                                                        }
                                                    } else {
                                                        missingId = "tvTips2";
                                                    }
                                                } else {
                                                    missingId = "tvTips1";
                                                }
                                            } else {
                                                missingId = "tvSubTitle";
                                            }
                                        } else {
                                            missingId = "tvServiceTitle";
                                        }
                                    } else {
                                        missingId = "tvServicePrice";
                                    }
                                } else {
                                    missingId = "tvServiceContent";
                                }
                            } else {
                                missingId = "tvLookInvite";
                            }
                        } else {
                            missingId = "tvInviteText";
                        }
                    } else {
                        // Each else branch pairs one failed lookup with its field name; e.g. a
                        // layout with the image, status and service containers but no
                        // rtv_product_num ends here with rtvProductNum.
                        missingId = "rtvProductNum";
                    }
                } else {
                    missingId = "rlViewService";
                }
            } else {
                missingId = "llStatusClosed";
            }
        } else {
            missingId = "ivServiceImage";
        }
        // Single exit for every failure, e.g. "Missing required view with ID: tvTips2" when every
        // view before tvTips2 is found and tvTips2 is not, whatever follows it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
