/*
 * Binds a list of SearchDoctorBean records to RecyclerView rows that show a doctor's name,
 * department, title, hospital, specialty, last-online time, avatar and a consultation block with
 * its fee. onCreateViewHolder inflates one row layout, and the holder looks up each child view
 * once. onBindViewHolder fills those views from the bean at the given position and wires two click
 * callbacks that hand that bean to the caller. The constructor keeps the list by reference and
 * reads it on every count and bind, so the caller must notify the adapter after changing it.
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
import com.selrero.perfectdoc.app.doctor.bean.SearchDoctorBean;
import com.selrero.perfectdoc.ui.DepartmentNameResolver;
import com.selrero.perfectdoc.utils.TimeFormatUtils;
import com.selrero.perfectdoc.utils.image.ImageLoader;
import com.selrero.perfectdoc.utils.image.ImageOptions;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * description : 按照咨询做列表医生的适配器
 */

public class ByConsultingDoctorListAdapter extends RecyclerView.Adapter<ByConsultingDoctorListAdapter.ConsultingDoctorViewHolder> {

    /**
     * Used only to start avatar image loads; row inflation takes its context from the parent view
     * instead.
     */
    private Context context;
    /**
     * Must be non-null: getItemCount calls size() on it without a check, and each element becomes
     * exactly one row.
     */
    private List<SearchDoctorBean> doctors;

    /**
     * May be null, in which case taps on the consultation block are ignored.
     */
    private  OnConsultingClickListener consultingListener;
    /**
     * May be null, in which case taps on the whole row are ignored.
     */
    private OnDoctorItemClickListener itemListener;

    public ByConsultingDoctorListAdapter(Context context, List<SearchDoctorBean> doctor, OnConsultingClickListener consultingListener, OnDoctorItemClickListener itemListener) {
        this.consultingListener = consultingListener;
        this.itemListener = itemListener;
        this.doctors = doctor;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return doctors.size();
    }

    @Override
    public void onBindViewHolder(ConsultingDoctorViewHolder holder, int position) {

        // Declared final because both click listeners created below capture it and report this
        // exact bean.
        final SearchDoctorBean doctor = doctors.get(position);

        holder.nameText.setText(doctor.getRealname());
        // The department label comes from DepartmentNameResolver rather than from a single bean
        // field.
        holder.departmentText.setText(DepartmentNameResolver.getDepartmentName(doctor));
        holder.titleText.setText(doctor.getTitle());
        holder.hospitalLevelText.setText(doctor.getHoslevel_text());
        holder.hospitalText.setText(doctor.getHospital());
        holder.goodAtText.setText("擅长："+doctor.getGood());

        // Only the string "1" shows the consultation block; any other value, including null, hides
        // both the block and the fee. Every branch sets visibility explicitly because a recycled
        // holder keeps whatever the previous row set.
        if ("1".equals(doctor.getIs_consult_fee())) {
            holder.consultingLayout.setVisibility(View.VISIBLE);
            //如果请求回来的consult_fee为空，则金额这块进行隐藏
            if(TextUtils.isEmpty(doctor.getConsult_fee())) {
                holder.feeText.setVisibility(View.GONE);
            }else {
                // The fee field is re-shown here because an earlier bind of this holder may have
                // hidden it.
                holder.feeText.setVisibility(View.VISIBLE);
                //为0表示免费，为其他时显示相应的金额
                if("0".equals(doctor.getConsult_fee())){
                    holder.feeText.setText("免费");
                }else {
                    // Any other non-empty fee is prefixed with a yuan sign, so "30" becomes "¥30".
                    holder.feeText.setText("¥"+doctor.getConsult_fee());
                }
            }
        } else {
            // The fee text is hidden as well, so a recycled row that showed a price does not keep
            // it.
            holder.consultingLayout.setVisibility(View.GONE);
            holder.feeText.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(doctor.getLastvisit())){
            holder.lastVisitText.setVisibility(View.VISIBLE);
            // lastvisit must be a numeric string; a value such as "abc" makes Long.valueOf throw,
            // and the catch then hides the field rather than showing a partial label.
            try {
                Long lastvisit = Long.valueOf(doctor.getLastvisit());
                holder.lastVisitText.setText("最近在线："+TimeFormatUtils.formatRelativeTime(lastvisit));
            } catch (Exception e) {
                holder.lastVisitText.setVisibility(View.GONE);
                e.printStackTrace();
            }
        }else {
            holder.lastVisitText.setVisibility(View.GONE);
        }

        // The default doctor head is shown while loading, for an empty URL and on load failure;
        // circle is off and the corners are rounded with the given radius instead.
        ImageLoader.load(context, ImageOptions.builder()
                .url(doctor.getAvatar())
                .into(holder.avatar) // 放时图片的imageview
                .circle(false)
                .placeholder(R.drawable.ic_doctor_head_default)  // 空 url 图
                .error(R.drawable.ic_doctor_head_default)  // 错误图片
                .cornerRadius(75)   // 圆角
                .build());

        // Listeners are set again on every bind so that a recycled holder reports the bean now
        // shown in it, not the one it was created for.
        holder.consultingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if(consultingListener != null){
                   consultingListener.onConsultingClick(doctor);
               }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemListener != null){
                    itemListener.onItemClick(doctor);
                }
            }
        });
    }

    @NotNull
    @Override
    public ConsultingDoctorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout parameters resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_by_consulting_doctor_list_item, parent, false);
        return new ConsultingDoctorViewHolder(view);
    }

    /**
     * Static so holders keep no reference to the adapter; the fields cache lookups so binding does
     * not call findViewById again.
     */
    static class ConsultingDoctorViewHolder extends RecyclerView.ViewHolder {

        ImageView avatar;
        TextView nameText;
        TextView departmentText;
        TextView titleText;
        TextView hospitalLevelText;
        TextView hospitalText;
        TextView goodAtText;
        TextView lastVisitText;
        TextView feeText;

        LinearLayout consultingLayout;

        public ConsultingDoctorViewHolder(View itemView) {
            super(itemView);
            //医生头像
            avatar = itemView.findViewById(R.id.adapter_by_consulting_doctor_list_iv);
            //医生姓名
            nameText = itemView.findViewById(R.id.adapter_by_consulting_doctor_list_name_tv);
            //科室
            departmentText = itemView.findViewById(R.id.adapter_by_consulting_doctor_list_keshi_tv);
            //职称
            titleText = itemView.findViewById(R.id.adapter_by_consulting_doctor_list_title_tv);
            //医院等级
            hospitalLevelText = itemView.findViewById(R.id.adapter_by_consulting_doctor_list_hoslevel_tv);
            //所属医院
            hospitalText = itemView.findViewById(R.id.adapter_by_consulting_doctor_list_hospital_tv);
            //擅长
            goodAtText = itemView.findViewById(R.id.adapter_by_consulting_doctor_list_good_tv);
            //上次在线
            lastVisitText = itemView.findViewById(R.id.adapter_by_consulting_doctor_list_time_tv);
            //金额
            feeText = itemView.findViewById(R.id.adapter_by_consulting_doctor_list_money_tv);
            //图文咨询
            consultingLayout = itemView.findViewById(R.id.adapter_by_consulting_doctor_list_consulting_ll);
        }
    }

    /**
     * Receives the bean of the row whose consultation block was tapped.
     */
    public interface OnConsultingClickListener {
        void onConsultingClick(SearchDoctorBean bean);
    }

    /**
     * Receives the bean of the row whose body was tapped.
     */
    public interface OnDoctorItemClickListener {
        void onItemClick(SearchDoctorBean doctor);
    }
}
