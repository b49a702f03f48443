/*
 * Binds the adapter_by_consulting_doctor_list_item layout, whose outer view is a LinearLayout, to
 * ten typed child references. Callers get an instance through inflate, which inflates the layout
 * and can add it to a parent, or through bind on an existing view. Either way bind does every
 * lookup before the private constructor runs, so a returned binding has no null field. A missing
 * child stops binding with a NullPointerException that names it.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

/**
 * The fields drop the adapter_by_consulting_doctor_list_ prefix that every child id in this layout
 * carries, so each field name is shorter than its resource id.
 */
public final class AdapterByConsultingDoctorListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout nested inside the root LinearLayout and found under its own id, so it is a
     * different view from the one getRoot returns unless the root carries that id.
     */
    @NonNull
    public final LinearLayout consultingLl;

    @NonNull
    public final TextView goodTv;

    @NonNull
    public final TextView hoslevelTv;

    @NonNull
    public final TextView hospitalTv;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView keshiTv;

    @NonNull
    public final TextView moneyTv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView titleTv;

    /**
     * Only bind calls this. The argument order must match the fields it fills: eight of the ten
     * children are TextViews, so a swapped pair would still compile and point a field at the wrong
     * view.
     */
    private AdapterByConsultingDoctorListItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout consultingLl, @NonNull TextView goodTv, @NonNull TextView hoslevelTv,
            @NonNull TextView hospitalTv, @NonNull ImageView iv, @NonNull TextView keshiTv,
            @NonNull TextView moneyTv, @NonNull TextView nameTv, @NonNull TextView timeTv,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.consultingLl = consultingLl;
        this.goodTv = goodTv;
        this.hoslevelTv = hoslevelTv;
        this.hospitalTv = hospitalTv;
        this.iv = iv;
        this.keshiTv = keshiTv;
        this.moneyTv = moneyTv;
        this.nameTv = nameTv;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterByConsultingDoctorListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and no attach, which produces a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterByConsultingDoctorListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the layout's own root rather than
        // the parent, which bind needs.
        View root = inflater.inflate(R.layout.adapter_by_consulting_doctor_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterByConsultingDoctorListItemBinding bind(@NonNull View rootView) {
        // Name of the view being looked up, reported if it is missing.
        String missingId;
        missingId: {
            // Reported names come from the resource ids, not the fields. For example, a missing
            // goodTv is reported as adapterByConsultingDoctorListGoodTv, which points to
            // adapter_by_consulting_doctor_list_good_tv in the layout.
            missingId = "adapterByConsultingDoctorListConsultingLl";
            LinearLayout consultingLl = rootView.findViewById(R.id.adapter_by_consulting_doctor_list_consulting_ll);
            if (consultingLl == null) {
                break missingId;
            }

            missingId = "adapterByConsultingDoctorListGoodTv";
            TextView goodTv = rootView.findViewById(R.id.adapter_by_consulting_doctor_list_good_tv);
            if (goodTv == null) {
                break missingId;
            }

            missingId = "adapterByConsultingDoctorListHoslevelTv";
            TextView hoslevelTv = rootView.findViewById(R.id.adapter_by_consulting_doctor_list_hoslevel_tv);
            if (hoslevelTv == null) {
                break missingId;
            }

            missingId = "adapterByConsultingDoctorListHospitalTv";
            TextView hospitalTv = rootView.findViewById(R.id.adapter_by_consulting_doctor_list_hospital_tv);
            if (hospitalTv == null) {
                break missingId;
            }

            missingId = "adapterByConsultingDoctorListIv";
            ImageView iv = rootView.findViewById(R.id.adapter_by_consulting_doctor_list_iv);
            if (iv == null) {
                break missingId;
            }

            missingId = "adapterByConsultingDoctorListKeshiTv";
            TextView keshiTv = rootView.findViewById(R.id.adapter_by_consulting_doctor_list_keshi_tv);
            if (keshiTv == null) {
                break missingId;
            }

            missingId = "adapterByConsultingDoctorListMoneyTv";
            TextView moneyTv = rootView.findViewById(R.id.adapter_by_consulting_doctor_list_money_tv);
            if (moneyTv == null) {
                break missingId;
            }

            missingId = "adapterByConsultingDoctorListNameTv";
            TextView nameTv = rootView.findViewById(R.id.adapter_by_consulting_doctor_list_name_tv);
            if (nameTv == null) {
                break missingId;
            }

            missingId = "adapterByConsultingDoctorListTimeTv";
            TextView timeTv = rootView.findViewById(R.id.adapter_by_consulting_doctor_list_time_tv);
            if (timeTv == null) {
                break missingId;
            }

            missingId = "adapterByConsultingDoctorListTitleTv";
            TextView titleTv = rootView.findViewById(R.id.adapter_by_consulting_doctor_list_title_tv);
            if (titleTv == null) {
                break missingId;
            }

            // The positions line up with the constructor's parameters. The root must be a
            // LinearLayout, or this cast throws ClassCastException.
            return new AdapterByConsultingDoctorListItemBinding((LinearLayout) rootView, consultingLl, goodTv,
                    hoslevelTv, hospitalTv, iv, keshiTv, moneyTv, nameTv, timeTv, titleTv);
        }
        // Reached only by a break, carrying the id-based name that was set just before the failed
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
