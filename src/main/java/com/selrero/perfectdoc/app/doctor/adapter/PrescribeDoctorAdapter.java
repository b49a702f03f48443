/*
 * Shows a RecyclerView list of doctors, binding name, department, title, hospital level, hospital,
 * specialty, last online time and avatar from each PrescribeDoctorBean. onCreateViewHolder
 * inflates the row layout, and the holder caches its views once. onBindViewHolder fills those
 * views and attaches two click handlers. A tap on the prescribe area goes to
 * PrescribeClickListener and a tap elsewhere on the row goes to PrescribeItemClickListener, each
 * receiving the bound bean. Either listener may be null, in which case that tap does nothing.
 */
package com.selrero.perfectdoc.app.doctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.doctor.bean.PrescribeDoctorBean;
import com.selrero.perfectdoc.utils.DateFormatUtils;
import com.selrero.perfectdoc.utils.image.ImageLoader;
import com.selrero.perfectdoc.utils.image.ImageOptions;

import java.util.List;

public class PrescribeDoctorAdapter extends RecyclerView.Adapter<PrescribeDoctorAdapter.PrescribeDoctorViewHolder> {

    private PrescribeClickListener prescribeClickListener;
    private PrescribeItemClickListener itemClickListener;
    private List<PrescribeDoctorBean> doctors;
    private Context context;

    public PrescribeDoctorAdapter(Context context, List<PrescribeDoctorBean> doctors,
                                  PrescribeClickListener prescribeClickListener, PrescribeItemClickListener itemClickListener) {
        this.prescribeClickListener = prescribeClickListener;
        this.itemClickListener = itemClickListener;
        this.doctors = doctors;
        this.context = context;
    }


    /**
     * Looks up every view once when the row is created, so binding a recycled row only sets
     * values.
     */
    static class PrescribeDoctorViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarImage;
        TextView nameText;
        TextView departmentText;
        TextView titleText;
        TextView hosLevelText;
        TextView hospitalText;
        TextView goodText;
        TextView lastOnlineText;
        LinearLayout prescribeLayout;

        public PrescribeDoctorViewHolder(View view) {
            super(view);
            avatarImage = view.findViewById(R.id.public_doctor_information_iv);
            nameText = view.findViewById(R.id.public_doctor_information_name_tv);
            departmentText = view.findViewById(R.id.public_doctor_information_keshi_tv);
            titleText = view.findViewById(R.id.public_doctor_information_title_tv);
            hosLevelText = view.findViewById(R.id.public_doctor_information_hoslevel_tv);
            hospitalText = view.findViewById(R.id.public_doctor_information_hospital_tv);
            goodText = view.findViewById(R.id.public_doctor_information_good_tv);
            lastOnlineText = view.findViewById(R.id.public_doctor_information_time_tv);
            prescribeLayout = view.findViewById(R.id.public_doctor_information_prescribe_ll);
        }

    }

    @Override
    public int getItemCount() {
        return doctors.size();
    }

    @Override
    public void onBindViewHolder(PrescribeDoctorViewHolder holder, int position) {
        // bean is final so the click handlers created below can capture it. Each bind replaces the
        // previous handlers, so a recycled row always reports the doctor it now shows.
        final PrescribeDoctorBean bean = doctors.get(position);
        holder.nameText.setText(bean.getRealname());
        holder.departmentText.setText(getDepartmentText(bean));
        holder.titleText.setText(bean.getTitle());
        holder.hosLevelText.setText(bean.getHoslevel_text());
        holder.hospitalText.setText(bean.getHospital());
        holder.goodText.setText("擅长：" + bean.getGood());
        // The last-visit value goes through Long.valueOf and is shown as relative time after a
        // fixed label.
        holder.lastOnlineText.setText("最近在线：" + DateFormatUtils.formatRelativeTime(Long.valueOf(bean.getLastvisit())));
        // A cornerRadius of 75 with circle(false) rounds the avatar's corners instead of cropping
        // it to a circle. The default head picture shows while loading and after a failure.
        ImageLoader.load(context, ImageOptions.builder()
                .url(bean.getAvatar()).imageView(holder.avatarImage)
                .circle(false)
                .placeholder(R.drawable.ic_doctor_head_default)
                .error(R.drawable.ic_doctor_head_default)
                .cornerRadius(75).build());

        holder.prescribeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (prescribeClickListener != null) {
                    prescribeClickListener.onPrescribeClick(bean);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(bean);
                }
            }
        });
    }

    @Override
    public PrescribeDoctorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // without adding it to the parent here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_prescribe_doctor_list_item, parent, false);
        return new PrescribeDoctorViewHolder(view);
    }

    /**
     * 返回科室
     */
    private String getDepartmentText(PrescribeDoctorBean bean) {
        if (!TextUtils.isEmpty(bean.getBz_skeshi_text())) {
            return bean.getBz_skeshi_text();
        } else if (!TextUtils.isEmpty(bean.getSkeshi_text())) {
            return bean.getSkeshi_text();
        } else if (!TextUtils.isEmpty(bean.getBz_keshi_text())) {
            return bean.getBz_keshi_text();
        } else if (!TextUtils.isEmpty(bean.getKeshi_text())) {
            return bean.getKeshi_text();
        } else {
            return "";
        }
    }

    public interface PrescribeClickListener {
        void onPrescribeClick(PrescribeDoctorBean bean);
    }

    public interface PrescribeItemClickListener {
        void onItemClick(PrescribeDoctorBean bean);
    }
}
