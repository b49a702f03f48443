/*
 * Shows doctor search results in a RecyclerView. Each SearchDoctorBean is bound into a row with
 * profile text, consult count, avatar and two service areas. The department text comes from
 * DepartmentNameResolver, and the consult and phone icons switch between active and normal
 * drawables according to the bean's "1" flags. The divider lines and bottom layout are shown or
 * hidden from the current visibility of the two service layouts. Three listeners receive taps on
 * the consult area, the phone area and the rest of the row, each given the bound bean; a null
 * listener makes that tap do nothing.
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
import com.selrero.perfectdoc.utils.DateFormatUtils;
import com.selrero.perfectdoc.utils.image.ImageLoader;
import com.selrero.perfectdoc.utils.image.ImageOptions;

import java.util.List;

public class SearchDoctorAdapter extends RecyclerView.Adapter<SearchDoctorAdapter.SearchDoctorViewHolder> {

    private ConsultClickListener consultClickListener;
    private PhoneClickListener phoneClickListener;
    private SearchItemClickListener itemClickListener;
    private List<SearchDoctorBean> doctors;
    private Context context;

    public SearchDoctorAdapter(Context context, List<SearchDoctorBean> doctors,
                               ConsultClickListener consultClickListener, PhoneClickListener phoneClickListener, SearchItemClickListener itemClickListener) {
        this.doctors = doctors;
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.consultClickListener = consultClickListener;
        this.phoneClickListener = phoneClickListener;
    }

    /**
     * Caches every view of the row once at creation, including the two divider lines and the
     * bottom layout whose visibility onBindViewHolder adjusts.
     */
    static class SearchDoctorViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarImage;
        TextView nameText;
        TextView departmentText;
        TextView titleText;
        TextView hosLevelText;
        TextView hospitalText;
        TextView goodText;
        TextView lastOnlineText;
        TextView askNumText;
        TextView phoneText;
        TextView consultingText;
        LinearLayout consultingLayout;
        LinearLayout phoneLayout;
        LinearLayout bottomLayout;
        View centreLine;
        View topLine;

        public SearchDoctorViewHolder(View view) {
            super(view);
            avatarImage = view.findViewById(R.id.public_doctor_information_iv);
            nameText = view.findViewById(R.id.public_doctor_information_name_tv);
            departmentText = view.findViewById(R.id.public_doctor_information_keshi_tv);
            titleText = view.findViewById(R.id.public_doctor_information_title_tv);
            hosLevelText = view.findViewById(R.id.public_doctor_information_hoslevel_tv);
            hospitalText = view.findViewById(R.id.public_doctor_information_hospital_tv);
            goodText = view.findViewById(R.id.public_doctor_information_good_tv);
            lastOnlineText = view.findViewById(R.id.public_doctor_information_time_tv);
            askNumText = view.findViewById(R.id.public_doctor_information_asknum_tv);
            consultingLayout = view.findViewById(R.id.adapter_look_doctor_list_item_consulting_ll);
            phoneLayout = view.findViewById(R.id.adapter_look_doctor_list_item_phone_ll);
            topLine = view.findViewById(R.id.adapter_look_doctor_list_item_topline);
            centreLine = view.findViewById(R.id.adapter_look_doctor_list_item_centreline);
            bottomLayout = view.findViewById(R.id.adapter_look_doctor_list_item_bottomLl);
            phoneText = view.findViewById(R.id.adapter_look_doctor_list_item_tv_phone);
            consultingText = view.findViewById(R.id.adapter_look_doctor_list_item_tv_consulting);
        }
    }

    @Override
    public int getItemCount() {
        return doctors.size();
    }

    @Override
    public void onBindViewHolder(SearchDoctorViewHolder holder, int position) {
        // Declared final so the three click handlers below can capture it. Handlers are replaced
        // on every bind, so a recycled row reports the doctor it now shows.
        final SearchDoctorBean bean = doctors.get(position);
        holder.nameText.setText(bean.getRealname());
        holder.departmentText.setText(DepartmentNameResolver.getDepartmentName(bean));
        holder.titleText.setText(bean.getTitle());
        holder.hosLevelText.setText(bean.getHoslevel_text());
        holder.hospitalText.setText(bean.getHospital());
        holder.goodText.setText("擅长：" + bean.getGood());
        holder.lastOnlineText.setText("最近在线：" + DateFormatUtils.formatRelativeTime(Long.valueOf(bean.getLastvisit())));
        // getAsknum is appended directly, so a value of 12 shows as "12人咨询".
        holder.askNumText.setText(bean.getAsknum() + "人咨询");
        ImageLoader.load(context, ImageOptions.builder()
                .url(bean.getAvatar()).imageView(holder.avatarImage)
                .circle(false)
                .placeholder(R.drawable.ic_doctor_head_default)
                .error(R.drawable.ic_doctor_head_default)
                .cornerRadius(75).build());
        // Only the exact string "1" selects the active icon. Any other value, including null,
        // selects the normal icon rather than throwing, because the literal is on the left of
        // equals.
        if ("1".equals(bean.getIs_consult_fee())) {
            // The icon is set as the left compound drawable at its own size, and the other three
            // sides are cleared.
            holder.consultingText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_consulting),
                    null, null, null);
        } else {
            holder.consultingText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_consulting_normal),
                    null, null, null);
        }
        if ("1".equals(bean.getIs_telephone_diagnosis())) {
            holder.phoneText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_phone_doctor),
                    null, null, null);
        } else {
            holder.phoneText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_phone_doctor_normal),
                    null, null, null);
        }
        // These checks read the visibility the two service layouts already have, which nothing in
        // this adapter changes. If both are VISIBLE, the top line, bottom layout and centre line
        // are all shown. If both are INVISIBLE, the top line and bottom layout become GONE and the
        // centre line is left as it was. Any other combination, including either layout being
        // GONE, shows the top line and bottom layout but makes the centre line INVISIBLE, so its
        // space is kept.
        if (holder.consultingLayout.getVisibility() == View.VISIBLE && holder.phoneLayout.getVisibility() == View.VISIBLE) {
            holder.topLine.setVisibility(View.VISIBLE);
            holder.bottomLayout.setVisibility(View.VISIBLE);
            holder.centreLine.setVisibility(View.VISIBLE);
        } else if (holder.consultingLayout.getVisibility() == View.INVISIBLE && holder.phoneLayout.getVisibility() == View.INVISIBLE) {
            holder.topLine.setVisibility(View.GONE);
            holder.bottomLayout.setVisibility(View.GONE);
        } else {
            holder.topLine.setVisibility(View.VISIBLE);
            holder.bottomLayout.setVisibility(View.VISIBLE);
            holder.centreLine.setVisibility(View.INVISIBLE);
        }

        // Consult, phone and row taps go to separate listeners. A tap on a service layout is
        // consumed by that layout's own click listener, so the row's item listener does not also
        // fire.
        holder.consultingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (consultClickListener != null) {
                    consultClickListener.onConsultClick(bean);
                }
            }
        });
        holder.phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phoneClickListener != null) {
                    phoneClickListener.onPhoneClick(bean);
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
    public SearchDoctorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets the row take the RecyclerView's layout params while the
        // RecyclerView adds it later.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_search_doctor_list_item, parent, false);
        return new SearchDoctorViewHolder(view);
    }


    public interface ConsultClickListener {
        void onConsultClick(SearchDoctorBean bean);
    }

    public interface PhoneClickListener {
        void onPhoneClick(SearchDoctorBean bean);
    }

    public interface SearchItemClickListener {
        void onItemClick(SearchDoctorBean bean);
    }
}
