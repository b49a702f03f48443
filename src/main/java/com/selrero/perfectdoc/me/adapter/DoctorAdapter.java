package com.selrero.perfectdoc.me.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.questions.bean.Doctor;
import com.selrero.perfectdoc.utils.ImageOptionsFactory;

import java.util.List;

/**
 * Rows of doctors: avatar, name, title, hospital, department and what the doctor is good at.
 */
public class DoctorAdapter extends BaseAdapter {
    private Context context;
    private List<Doctor> doctors;

    public DoctorAdapter(Context context, List<Doctor> doctors) {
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.public_doctor_information, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Doctor doctor = doctors.get(position);
        holder.nameText.setText(doctor.getRealName());
        holder.titleText.setText(doctor.getTitle());
        holder.hospitalText.setText(doctor.getHospital());
        holder.departmentText.setText(doctor.getDepartment());
        holder.goodText.setText(doctor.getGood());
        ImageLoader.getInstance().displayImage(doctor.getAvatar(), holder.avatarView,
                ImageOptionsFactory.getAvatarOptions());
        return convertView;
    }

    static class ViewHolder {
        TextView nameText;
        TextView titleText;
        TextView hospitalText;
        TextView departmentText;
        TextView goodText;
        ImageView avatarView;

        ViewHolder(View view) {
            nameText = (TextView) view.findViewById(R.id.public_doctor_information_name_tv);
            titleText = (TextView) view.findViewById(R.id.public_doctor_information_title_tv);
            hospitalText = (TextView) view.findViewById(R.id.public_doctor_information_hospital_tv);
            departmentText = (TextView) view.findViewById(R.id.public_doctor_information_keshi_tv);
            goodText = (TextView) view.findViewById(R.id.public_doctor_information_good_tv);
            avatarView = (ImageView) view.findViewById(R.id.public_doctor_information_iv);
        }
    }
}
