package com.selrero.perfectdoc.doctors.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.order.model.DoctorInfo;
import com.selrero.perfectdoc.questions.bean.Doctor;
import com.selrero.perfectdoc.utils.ImageOptionsUtils;

import java.util.List;

/**
 * Rows of doctors (the online doctors' Doctor, the appointment lists' DoctorInfo): avatar, name,
 * title, hospital and department, and what the doctor is good at.
 */
public class DoctorListAdapter extends BaseAdapter {
    private final Context context;
    private final List<?> doctors;

    public DoctorListAdapter(Context context, List<?> doctors) {
        this.context = context;
        this.doctors = doctors;
    }

    @Override
    public int getCount() {
        return doctors.size();
    }

    @Override
    public Object getItem(int position) {
        return doctors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_doctor_list_layout, parent, false);
        }
        Object item = doctors.get(position);
        String avatar;
        if (item instanceof Doctor) {
            Doctor doctor = (Doctor) item;
            avatar = doctor.getAvatar();
            show(convertView, doctor.getRealName(), doctor.getTitle(), doctor.getHospital() + " " + doctor.getDepartment(),
                    doctor.getGood());
        } else {
            DoctorInfo doctor = (DoctorInfo) item;
            avatar = doctor.getAvatar();
            show(convertView, doctor.getRealName(), doctor.getTitle(), doctor.getHospital() + " " + doctor.getDepartment(),
                    doctor.getGood());
        }
        ImageLoader.getInstance().displayImage(avatar, (ImageView) convertView.findViewById(R.id.item_doctor_list_iv_avatar),
                ImageOptionsUtils.avatarOptions());
        return convertView;
    }

    private static void show(View row, String name, String title, String place, String good) {
        ((TextView) row.findViewById(R.id.item_doctor_list_tv_name)).setText(name);
        ((TextView) row.findViewById(R.id.item_doctor_list_tv_title)).setText(title);
        ((TextView) row.findViewById(R.id.item_doctor_list_tv_hospital)).setText(place);
        ((TextView) row.findViewById(R.id.item_doctor_list_tv_good)).setText(good);
    }
}
