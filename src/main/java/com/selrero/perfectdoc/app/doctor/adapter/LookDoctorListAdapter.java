/*
 * Binds SearchDoctorBean search results to doctor cards with avatar, name, department, title,
 * hospital, specialty, and a bottom bar that holds a consultation entry and a phone entry. The
 * is_consult_fee and is_telephone_diagnosis flags only switch each entry's icon between an active
 * drawable and a normal one; they do not hide the entries. The bar and its divider lines are shown
 * or hidden from the current visibility of the two entry layouts. Three optional listeners receive
 * the bean for consultation, phone and whole-card taps. The list is held by reference and must be
 * non-null.
 */
package com.selrero.perfectdoc.app.doctor.adapter;

import android.content.Context;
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
import com.selrero.perfectdoc.utils.image.ImageLoader;
import com.selrero.perfectdoc.utils.image.ImageOptions;

import java.util.List;

/**
 * description :搜索医生的适配器
 */

public class LookDoctorListAdapter extends RecyclerView.Adapter<LookDoctorListAdapter.LookDoctorViewHolder> {

    /**
     * Used to load avatars and to fetch the icon drawables during each bind.
     */
    private Context context;
    /**
     * Must be non-null because getItemCount calls size() on it directly; each element becomes one
     * card.
     */
    private List<SearchDoctorBean> doctors;

    /**
     * Any of the three listeners may be null, in which case that tap is ignored.
     */
    private OnLookConsultClickListener consultingListener;
    private OnLookPhoneClickListener phoneListener;
    private OnLookItemClickListener itemListener;



    public LookDoctorListAdapter(Context context, List<SearchDoctorBean> doctor, OnLookConsultClickListener consultingListener, OnLookPhoneClickListener phoneListener, OnLookItemClickListener itemListener) {
        this.consultingListener = consultingListener;
        this.phoneListener = phoneListener;
        this.itemListener = itemListener;
        this.doctors = doctor;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return doctors.size();
    }

    @Override
    public void onBindViewHolder(LookDoctorViewHolder holder, int position) {

        // Final because all three click listeners capture it.
        final SearchDoctorBean doctorBean = doctors.get(position);
        holder.nameText.setText(doctorBean.getRealname());
        holder.departmentText.setText(DepartmentNameResolver.getDepartmentName(doctorBean));
        holder.titleText.setText(doctorBean.getTitle());
        holder.hospitalLevelText.setText(doctorBean.getHoslevel_text());
        holder.hospitalText.setText(doctorBean.getHospital());

        // The specialty text always carries the fixed "good at:" prefix.
        holder.goodAtText.setText("擅长："+doctorBean.getGood());

        //将头像设置为圆角的
        ImageLoader.load(context, ImageOptions.builder()
                .url(doctorBean.getAvatar())
                .into(holder.avatar) // 放时图片的imageview
                .circle(false)
                .placeholder(R.drawable.ic_doctor_head_default)  // 空 url 图
                .error(R.drawable.ic_doctor_head_default)  // 错误图片
                .cornerRadius(75)   // 圆角
                .build());

        // Only "1" selects the active consultation icon; any other value, including null, selects
        // the normal one. The drawable is placed on the left at its intrinsic size.
        if ("1".equals(doctorBean.getIs_consult_fee())) {
            holder.consultingText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_consulting), null, null, null);
        } else {
            holder.consultingText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_consulting_normal), null, null, null);
        }

        // The same "1" rule chooses between the active and normal phone icons.
        if ("1".equals(doctorBean.getIs_telephone_diagnosis())){
            holder.phoneText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_phone_doctor), null, null, null);
        } else {
            holder.phoneText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_phone_doctor_normal), null, null, null);
        }

        // If both entry layouts are VISIBLE, the top line, bar and center divider are all shown.
        // If both are INVISIBLE, the top line and bar are removed. Any other mix, including both
        // GONE since only INVISIBLE is tested, keeps the bar with an invisible center divider.
        if(holder.consultingLayout.getVisibility() == View.VISIBLE && holder.phoneLayout.getVisibility() == View.VISIBLE){
           holder.topLine.setVisibility(View.VISIBLE);
           holder.bottomLayout.setVisibility(View.VISIBLE);
           holder.centerLine.setVisibility(View.VISIBLE);
        } else if(holder.consultingLayout.getVisibility() == View.INVISIBLE && holder.phoneLayout.getVisibility() == View.INVISIBLE){
            holder.topLine.setVisibility(View.GONE);
            holder.bottomLayout.setVisibility(View.GONE);
        } else {
            holder.topLine.setVisibility(View.VISIBLE);
            holder.bottomLayout.setVisibility(View.VISIBLE);
            holder.centerLine.setVisibility(View.INVISIBLE);
        }

        // Listeners are set again on every bind so a recycled card reports the bean it now shows.
        holder.consultingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(consultingListener != null){
                    consultingListener.onConsultClick(doctorBean);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemListener != null){
                    itemListener.onItemClick(doctorBean);
                }
            }
        });

        holder.phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(phoneListener != null){
                    phoneListener.onPhoneClick(doctorBean);
                }
            }
        });
    }

    @Override
    public LookDoctorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the card itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_look_doctor_list_item, parent, false);
        return new LookDoctorViewHolder(view);
    }

    /**
     * Static holder that caches every view the bind step touches, including the divider lines and
     * the icon-bearing text views.
     */
    static class LookDoctorViewHolder extends RecyclerView.ViewHolder {

        ImageView avatar;
        TextView nameText;
        TextView departmentText;
        TextView titleText;
        TextView hospitalLevelText;
        TextView hospitalText;
        TextView goodAtText;
        TextView phoneText;
        TextView consultingText;

        LinearLayout consultingLayout;
        LinearLayout phoneLayout;
        LinearLayout bottomLayout;

        View centerLine;
        View topLine;

        public LookDoctorViewHolder(View itemView) {
            super(itemView);
            //医生头像
            avatar = itemView.findViewById(R.id.public_doctor_information_iv);
            //医生姓名
            nameText = itemView.findViewById(R.id.public_doctor_information_name_tv);
            //科室
            departmentText = itemView.findViewById(R.id.public_doctor_information_keshi_tv);
            //职称
            titleText = itemView.findViewById(R.id.public_doctor_information_title_tv);
            //等级
            hospitalLevelText = itemView.findViewById(R.id.public_doctor_information_hoslevel_tv);
            //所在医院
            hospitalText = itemView.findViewById(R.id.public_doctor_information_hospital_tv);
            //擅长
            goodAtText = itemView.findViewById(R.id.public_doctor_information_good_tv);
            //图文咨询
            consultingLayout = itemView.findViewById(R.id.adapter_look_doctor_list_item_consulting_ll);
            //打电话
            phoneLayout = itemView.findViewById(R.id.adapter_look_doctor_list_item_phone_ll);

            // The top line, center divider and bottom bar make up the separator frame driven by
            // the visibility check in onBindViewHolder.
            topLine = itemView.findViewById(R.id.adapter_look_doctor_list_item_topline);
            centerLine = itemView.findViewById(R.id.adapter_look_doctor_list_item_centreline);
            bottomLayout = itemView.findViewById(R.id.adapter_look_doctor_list_item_bottomLl);
            // These text views carry the entry icons swapped by the consultation and phone flags.
            phoneText = itemView.findViewById(R.id.adapter_look_doctor_list_item_tv_phone);
            consultingText = itemView.findViewById(R.id.adapter_look_doctor_list_item_tv_consulting);
        }
    }

    /**
     * Receives the bean of the card whose consultation entry was tapped.
     */
    public interface OnLookConsultClickListener {
        void onConsultClick(SearchDoctorBean bean);
    }

    /**
     * Receives the bean of the card whose phone entry was tapped.
     */
    public interface OnLookPhoneClickListener {
        void onPhoneClick(SearchDoctorBean bean);
    }

    /**
     * Receives the bean of the card whose body was tapped.
     */
    public interface OnLookItemClickListener {
        void onItemClick(SearchDoctorBean doctor);
    }
}
