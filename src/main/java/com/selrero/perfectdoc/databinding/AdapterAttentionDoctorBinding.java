/*
 * Holds direct references to the child views of the adapter_attention_doctor layout, so callers
 * can reach them without repeated lookups. A binding comes from one of the two inflate methods,
 * which inflate the layout and pass its root to bind. It can also come from bind called directly
 * on a view that already holds this layout. bind looks up each required child by id in a fixed
 * order, stops at the first one that is absent and throws with its name; otherwise it passes every
 * found view to the private constructor. After that the object is read-only: all fields are final
 * and getRoot returns the layout's outer RelativeLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.polvywatch.LiveImageView;
import com.selrero.perfectdoc.widget.CircleImageView;
import com.selrero.perfectdoc.widget.EllipsizeLayout;

/**
 * Implements ViewBinding so code written against that interface can get the inflated root through
 * getRoot without knowing this concrete class.
 */
public final class AdapterAttentionDoctorBinding implements ViewBinding {
    /**
     * The layout's outer view. It is kept private and exposed only through getRoot, whose return
     * type narrows the interface's View to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field holds the child that bind found under the matching R.id. None can be null,
     * because bind throws instead of building a binding that lacks a view.
     */
    @NonNull
    public final CircleImageView civHead;

    @NonNull
    public final RelativeLayout flHead;

    @NonNull
    public final ImageView ivHeadDecorate;

    /**
     * Typed as LiveImageView, so the view under R.id.live_civ_head must be that class or a
     * subclass; otherwise the assignment in bind fails at run time with a ClassCastException.
     */
    @NonNull
    public final LiveImageView liveCivHead;

    @NonNull
    public final RelativeLayout liveRl;

    @NonNull
    public final ConstraintLayout liveStartCl;

    @NonNull
    public final ImageView liveStartIv;

    @NonNull
    public final LinearLayout llBanner;

    @NonNull
    public final LinearLayout llDoctorHonor;

    /**
     * Typed as EllipsizeLayout, so the layout must declare that view class at
     * R.id.ll_hospital_and_department; a plain LinearLayout there would fail the implicit cast in
     * bind.
     */
    @NonNull
    public final EllipsizeLayout llHospitalAndDepartment;

    @NonNull
    public final LinearLayout llLastTime;

    @NonNull
    public final LinearLayout llPraiseRate;

    @NonNull
    public final LinearLayout llService;

    @NonNull
    public final LinearLayout llServicePrice;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RelativeLayout rlHead;

    /**
     * The three tag fields are typed RTextView, so the views at their ids must be RTextView
     * instances, while the plain text fields accept any TextView.
     */
    @NonNull
    public final RTextView rtvTagExpert;

    @NonNull
    public final RTextView rtvTagFamousDoctor;

    @NonNull
    public final RTextView rtvTagThreeLevel;

    @NonNull
    public final RecyclerView rvDoctorService;

    @NonNull
    public final TextView tvBanner;

    @NonNull
    public final TextView tvDepartment;

    @NonNull
    public final TextView tvDoctorName;

    @NonNull
    public final TextView tvDoctorOpen;

    @NonNull
    public final TextView tvDoctorTitle;

    @NonNull
    public final TextView tvGoodAt;

    @NonNull
    public final TextView tvHospital;

    @NonNull
    public final TextView tvPraiseRate;

    @NonNull
    public final TextView tvPrescribeAble;

    @NonNull
    public final TextView tvServiceCount;

    @NonNull
    public final TextView tvServicePrice;

    @NonNull
    public final TextView tvVisitTime;

    /**
     * view2 is typed TextView, so whatever carries R.id.view2 in the layout must be a TextView or
     * a subclass of it.
     */
    @NonNull
    public final TextView view2;

    @NonNull
    public final RLinearLayout viewOnline;

    private AdapterAttentionDoctorBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView civHead,
            @NonNull RelativeLayout flHead, @NonNull ImageView ivHeadDecorate, @NonNull LiveImageView liveCivHead,
            @NonNull RelativeLayout liveRl, @NonNull ConstraintLayout liveStartCl, @NonNull ImageView liveStartIv,
            @NonNull LinearLayout llBanner, @NonNull LinearLayout llDoctorHonor,
            @NonNull EllipsizeLayout llHospitalAndDepartment, @NonNull LinearLayout llLastTime,
            @NonNull LinearLayout llPraiseRate, @NonNull LinearLayout llService,
            @NonNull LinearLayout llServicePrice, @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlHead,
            @NonNull RTextView rtvTagExpert, @NonNull RTextView rtvTagFamousDoctor,
            @NonNull RTextView rtvTagThreeLevel, @NonNull RecyclerView rvDoctorService,
            @NonNull TextView tvBanner, @NonNull TextView tvDepartment, @NonNull TextView tvDoctorName,
            @NonNull TextView tvDoctorOpen, @NonNull TextView tvDoctorTitle, @NonNull TextView tvGoodAt,
            @NonNull TextView tvHospital, @NonNull TextView tvPraiseRate, @NonNull TextView tvPrescribeAble,
            @NonNull TextView tvServiceCount, @NonNull TextView tvServicePrice, @NonNull TextView tvVisitTime,
            @NonNull TextView view2, @NonNull RLinearLayout viewOnline) {
        this.rootView = rootView;
        this.civHead = civHead;
        this.flHead = flHead;
        this.ivHeadDecorate = ivHeadDecorate;
        this.liveCivHead = liveCivHead;
        this.liveRl = liveRl;
        this.liveStartCl = liveStartCl;
        this.liveStartIv = liveStartIv;
        this.llBanner = llBanner;
        this.llDoctorHonor = llDoctorHonor;
        this.llHospitalAndDepartment = llHospitalAndDepartment;
        this.llLastTime = llLastTime;
        this.llPraiseRate = llPraiseRate;
        this.llService = llService;
        this.llServicePrice = llServicePrice;
        this.llTitle = llTitle;
        this.rlHead = rlHead;
        this.rtvTagExpert = rtvTagExpert;
        this.rtvTagFamousDoctor = rtvTagFamousDoctor;
        this.rtvTagThreeLevel = rtvTagThreeLevel;
        this.rvDoctorService = rvDoctorService;
        this.tvBanner = tvBanner;
        this.tvDepartment = tvDepartment;
        this.tvDoctorName = tvDoctorName;
        this.tvDoctorOpen = tvDoctorOpen;
        this.tvDoctorTitle = tvDoctorTitle;
        this.tvGoodAt = tvGoodAt;
        this.tvHospital = tvHospital;
        this.tvPraiseRate = tvPraiseRate;
        this.tvPrescribeAble = tvPrescribeAble;
        this.tvServiceCount = tvServiceCount;
        this.tvServicePrice = tvServicePrice;
        this.tvVisitTime = tvVisitTime;
        this.view2 = view2;
        this.viewOnline = viewOnline;
    }

    /**
     * Returns the exact view that bind received, cast to RelativeLayout. The public fields all
     * point into this same hierarchy.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is created standalone and not attached, and
     * the inflater has no parent from which to build layout params for it.
     */
    @NonNull
    public static AdapterAttentionDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAttentionDoctorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that suit it.
        // attachToRoot is always false here, so the call returns the layout's own root rather than
        // the parent, which bind needs.
        View root = inflater.inflate(R.layout.adapter_attention_doctor, parent, false);
        // Attaching needs a non-null parent: with attachToParent true and parent null, addView
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so the returned binding wraps the new root itself and not
        // the parent.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the expected ids, including one inflated elsewhere,
     * but the view itself must be a RelativeLayout for the final cast.
     */
    @NonNull
    public static AdapterAttentionDoctorBinding bind(@NonNull View rootView) {
        // Name of the view being looked up, reported if it is missing.
        String missingId;
        // The label lets any failed lookup jump straight to the throw after the block. On success
        // the block ends in a return, so control never falls through to the throw.
        missingId: {
            // missingId is set before each lookup, so when a break happens it still names the view
            // that was just not found. For example, if civ_head is found and fl_head is not, the
            // message reads "Missing required view with ID: flHead".
            missingId = "civHead";
            // findViewById checks rootView and then its descendants and returns the first match,
            // with the type inferred from the variable. A match of the wrong class throws
            // ClassCastException here rather than being reported as missing.
            CircleImageView civHead = rootView.findViewById(R.id.civ_head);
            // A null means no view in the subtree carries this id. Every later lookup is skipped,
            // so only the first absent view is reported even when several are missing.
            if (civHead == null) {
                break missingId;
            }

            missingId = "flHead";
            RelativeLayout flHead = rootView.findViewById(R.id.fl_head);
            if (flHead == null) {
                break missingId;
            }

            missingId = "ivHeadDecorate";
            ImageView ivHeadDecorate = rootView.findViewById(R.id.iv_head_decorate);
            if (ivHeadDecorate == null) {
                break missingId;
            }

            missingId = "liveCivHead";
            LiveImageView liveCivHead = rootView.findViewById(R.id.live_civ_head);
            if (liveCivHead == null) {
                break missingId;
            }

            missingId = "liveRl";
            RelativeLayout liveRl = rootView.findViewById(R.id.live_rl);
            if (liveRl == null) {
                break missingId;
            }

            missingId = "liveStartCl";
            ConstraintLayout liveStartCl = rootView.findViewById(R.id.live_start_cl);
            if (liveStartCl == null) {
                break missingId;
            }

            missingId = "liveStartIv";
            ImageView liveStartIv = rootView.findViewById(R.id.live_start_iv);
            if (liveStartIv == null) {
                break missingId;
            }

            missingId = "llBanner";
            LinearLayout llBanner = rootView.findViewById(R.id.ll_banner);
            if (llBanner == null) {
                break missingId;
            }

            missingId = "llDoctorHonor";
            LinearLayout llDoctorHonor = rootView.findViewById(R.id.ll_doctor_honor);
            if (llDoctorHonor == null) {
                break missingId;
            }

            missingId = "llHospitalAndDepartment";
            EllipsizeLayout llHospitalAndDepartment = rootView.findViewById(R.id.ll_hospital_and_department);
            if (llHospitalAndDepartment == null) {
                break missingId;
            }

            missingId = "llLastTime";
            LinearLayout llLastTime = rootView.findViewById(R.id.ll_last_time);
            if (llLastTime == null) {
                break missingId;
            }

            missingId = "llPraiseRate";
            LinearLayout llPraiseRate = rootView.findViewById(R.id.ll_praise_rate);
            if (llPraiseRate == null) {
                break missingId;
            }

            missingId = "llService";
            LinearLayout llService = rootView.findViewById(R.id.ll_service);
            if (llService == null) {
                break missingId;
            }

            missingId = "llServicePrice";
            LinearLayout llServicePrice = rootView.findViewById(R.id.ll_service_price);
            if (llServicePrice == null) {
                break missingId;
            }

            missingId = "llTitle";
            LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
            if (llTitle == null) {
                break missingId;
            }

            missingId = "rlHead";
            RelativeLayout rlHead = rootView.findViewById(R.id.rl_head);
            if (rlHead == null) {
                break missingId;
            }

            missingId = "rtvTagExpert";
            RTextView rtvTagExpert = rootView.findViewById(R.id.rtv_tag_expert);
            if (rtvTagExpert == null) {
                break missingId;
            }

            missingId = "rtvTagFamousDoctor";
            RTextView rtvTagFamousDoctor = rootView.findViewById(R.id.rtv_tag_famous_doctor);
            if (rtvTagFamousDoctor == null) {
                break missingId;
            }

            missingId = "rtvTagThreeLevel";
            RTextView rtvTagThreeLevel = rootView.findViewById(R.id.rtv_tag_three_level);
            if (rtvTagThreeLevel == null) {
                break missingId;
            }

            missingId = "rvDoctorService";
            RecyclerView rvDoctorService = rootView.findViewById(R.id.rv_doctor_service);
            if (rvDoctorService == null) {
                break missingId;
            }

            missingId = "tvBanner";
            TextView tvBanner = rootView.findViewById(R.id.tv_banner);
            if (tvBanner == null) {
                break missingId;
            }

            missingId = "tvDepartment";
            // Unlike most ids here, tvDepartment, tvDoctorName, tvHospital and tvPrescribeAble are
            // camel-case resource ids, so their R.id names match the field names exactly.
            TextView tvDepartment = rootView.findViewById(R.id.tvDepartment);
            if (tvDepartment == null) {
                break missingId;
            }

            missingId = "tvDoctorName";
            TextView tvDoctorName = rootView.findViewById(R.id.tvDoctorName);
            if (tvDoctorName == null) {
                break missingId;
            }

            missingId = "tvDoctorOpen";
            TextView tvDoctorOpen = rootView.findViewById(R.id.tv_doctor_open);
            if (tvDoctorOpen == null) {
                break missingId;
            }

            missingId = "tvDoctorTitle";
            TextView tvDoctorTitle = rootView.findViewById(R.id.tv_doctor_title);
            if (tvDoctorTitle == null) {
                break missingId;
            }

            missingId = "tvGoodAt";
            TextView tvGoodAt = rootView.findViewById(R.id.tv_good_at);
            if (tvGoodAt == null) {
                break missingId;
            }

            missingId = "tvHospital";
            TextView tvHospital = rootView.findViewById(R.id.tvHospital);
            if (tvHospital == null) {
                break missingId;
            }

            missingId = "tvPraiseRate";
            TextView tvPraiseRate = rootView.findViewById(R.id.tv_praise_rate);
            if (tvPraiseRate == null) {
                break missingId;
            }

            missingId = "tvPrescribeAble";
            TextView tvPrescribeAble = rootView.findViewById(R.id.tvPrescribeAble);
            if (tvPrescribeAble == null) {
                break missingId;
            }

            missingId = "tvServiceCount";
            TextView tvServiceCount = rootView.findViewById(R.id.tv_service_count);
            if (tvServiceCount == null) {
                break missingId;
            }

            missingId = "tvServicePrice";
            TextView tvServicePrice = rootView.findViewById(R.id.tv_service_price);
            if (tvServicePrice == null) {
                break missingId;
            }

            missingId = "tvVisitTime";
            TextView tvVisitTime = rootView.findViewById(R.id.tv_visit_time);
            if (tvVisitTime == null) {
                break missingId;
            }

            missingId = "view2";
            TextView view2 = rootView.findViewById(R.id.view2);
            if (view2 == null) {
                break missingId;
            }

            missingId = "viewOnline";
            RLinearLayout viewOnline = rootView.findViewById(R.id.view_online);
            if (viewOnline == null) {
                break missingId;
            }

            // Reached only when all 34 lookups returned non-null views. The explicit cast requires
            // the root itself to be a RelativeLayout; the root is never looked up by id, so a
            // layout whose outer view is another class fails here with ClassCastException.
            return new AdapterAttentionDoctorBinding((RelativeLayout) rootView, civHead, flHead, ivHeadDecorate,
                    liveCivHead, liveRl, liveStartCl, liveStartIv, llBanner, llDoctorHonor, llHospitalAndDepartment,
                    llLastTime, llPraiseRate, llService, llServicePrice, llTitle, rlHead, rtvTagExpert,
                    rtvTagFamousDoctor, rtvTagThreeLevel, rvDoctorService, tvBanner, tvDepartment, tvDoctorName,
                    tvDoctorOpen, tvDoctorTitle, tvGoodAt, tvHospital, tvPraiseRate, tvPrescribeAble, tvServiceCount,
                    tvServicePrice, tvVisitTime, view2, viewOnline);
        }
        // Reached only through a break. The error is a NullPointerException whose message ends
        // with the name last stored in missingId, so callers that handle a missing view must catch
        // that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
