/*
 * Fills a doctor list for video consultation, with one row per SearchDoctorBean. Each row shows
 * the name, a department resolved through DepartmentNameResolver, title, hospital, fee, service
 * count, an availability badge and an expert icon. Avatars load through ImageLoader, using the
 * default head image both as placeholder and on error. Taps on the avatar and on the whole row go
 * to two separate listeners, each given the row's bean. Either listener may be null, in which case
 * that tap does nothing.
 */
package com.selrero.perfectdoc.app.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.doctor.bean.SearchDoctorBean;
import com.selrero.perfectdoc.ui.DepartmentNameResolver;
import com.selrero.perfectdoc.utils.image.ImageLoader;
import com.selrero.perfectdoc.utils.image.ImageOptions;

import java.util.List;
import java.util.Random;

public class VideoInterrogationAdapter extends RecyclerView.Adapter<VideoInterrogationAdapter.DoctorViewHolder> {
    /**
     * Held by reference, so the caller's changes show only after a notify call.
     */
    private List<SearchDoctorBean> doctors;
    private OnDoctorItemClickListener itemClickListener;
    private OnAvatarClickListener avatarClickListener;
    private Context context;

    public VideoInterrogationAdapter(Context context, List<SearchDoctorBean> doctors, OnAvatarClickListener onAvatarClickListener, OnDoctorItemClickListener listener) {
        this.doctors = doctors;
        this.context =context;
        this.itemClickListener = listener;
        this.avatarClickListener = onAvatarClickListener;
    }

    @Override
    public DoctorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_video_interrogation_list_item, parent, false);
        return new DoctorViewHolder(view);
    }

    private String randomPercentText() {
        int temp = new Random().nextInt(6);
        return String.valueOf(95+temp);
    }

    @Override
    public void onBindViewHolder(DoctorViewHolder holder, int position) {
        // Final so both click listeners below capture this row's bean.
        final SearchDoctorBean doctorBean = doctors.get(position);
        holder.nameText.setText(doctorBean.getRealname());
        holder.departmentText.setText(DepartmentNameResolver.getDepartmentName(doctorBean));
        holder.titleText.setText(doctorBean.getTitle());
        holder.hospitalLevelText.setText(doctorBean.getHoslevel_text());
        holder.hospitalText.setText(doctorBean.getHospital());
        // The strengths text is shown after a fixed label.
        holder.goodText.setText("擅长："+doctorBean.getGood());
        holder.feeText.setText(doctorBean.getVideo_fee());
        holder.serviceCountText.setText(doctorBean.getService_num());
        // The percent field always gets the fixed text 100%, not a value from the bean.
        holder.percentText.setText("100%");
        // is_full：是否满员，0正常，其他为约满
        if ("0".equals(doctorBean.getIs_full())) {
            holder.statusText.setText("可预约");
            holder.statusText.setTextColor(context.getResources().getColor(R.color.color_ffffff));
            holder.statusText.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_angle_30_3880e7));
        } else {
            holder.statusText.setText("约满");
            holder.statusText.setTextColor(context.getResources().getColor(R.color.color_ffffff));
            holder.statusText.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_angle_30_d9d9d9));
        }
        // Only "1" shows the expert icon. Both branches set visibility because a reused holder
        // would otherwise keep the previous row's state, and GONE frees the icon's space.
        if ("1".equals(doctorBean.getIs_expert())) {
            holder.vipIv.setVisibility(View.VISIBLE);
        } else {
            holder.vipIv.setVisibility(View.GONE);
        }
        // 加载头像
        ImageLoader.load(context,
                ImageOptions.builder()
                        .url(doctorBean.getAvatar())
                        .into(holder.photoIv)
                        .setCrossFade(false)
                        .placeholder(R.drawable.ic_doctor_head_default)
                        .error(R.drawable.ic_doctor_head_default)
                        .setSize(75)
                        .build());
        // A click on the avatar is handled by the avatar's own listener, so the row listener below
        // does not also fire for it.
        holder.photoIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(avatarClickListener != null) {
                    avatarClickListener.onAvatarClick(doctorBean);
                }
            }
        });
        // 设置点击监听器
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null) {
                    itemClickListener.onItemClick(doctorBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return doctors.size();
    }


    /**
     * Finds every row view once per created holder so binding needs no lookups.
     */
    static class DoctorViewHolder extends RecyclerView.ViewHolder {
        ImageView photoIv, vipIv;
        TextView nameText, departmentText, titleText, hospitalLevelText, hospitalText,
                goodText, feeText, statusText, serviceCountText, percentText;

        public DoctorViewHolder(View itemView) {
            super(itemView);
            photoIv = itemView.findViewById(R.id.adapter_video_interrogation_list_item_photoIv);
            vipIv = itemView.findViewById(R.id.adapter_video_interrogation_list_item_vipIv);
            nameText = itemView.findViewById(R.id.adapter_video_interrogation_list_item_nameTv);
            departmentText = itemView.findViewById(R.id.adapter_video_interrogation_list_item_keshiTv);
            titleText = itemView.findViewById(R.id.adapter_video_interrogation_list_item_titleTv);
            hospitalLevelText = itemView.findViewById(R.id.adapter_video_interrogation_list_item_hoslevelTv);
            hospitalText = itemView.findViewById(R.id.adapter_video_interrogation_list_item_hospitalTv);
            goodText = itemView.findViewById(R.id.adapter_video_interrogation_list_item_good_tv);
            feeText = itemView.findViewById(R.id.adapter_video_interrogation_list_item_moneyTv);
            statusText = itemView.findViewById(R.id.adapter_video_interrogation_list_item_typeTv);
            serviceCountText = itemView.findViewById(R.id.adapter_video_interrogation_list_item_serviceCountTv);
            percentText = itemView.findViewById(R.id.adapter_video_interrogation_list_item_percentTv);
        }
    }

    /**
     * Called for a tap anywhere on the row outside the avatar.
     */
    public interface OnDoctorItemClickListener {
        void onItemClick(SearchDoctorBean doctor);
    }

    /**
     * Called for a tap on the avatar image.
     */
    public interface OnAvatarClickListener {
        void onAvatarClick(SearchDoctorBean doctor);
    }
}
