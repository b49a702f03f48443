/*
 * Binds PatientInfoBean entries to rows showing name, sex with age, and a check mark, reusing
 * recycled rows through a view holder stored as the view tag. The check icon follows each bean's
 * selectType, which the patient list screen sets to 1 for the chosen patient.
 */
package com.selrero.perfectdoc.app.questions.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.questions.bean.PatientInfoBean;

import java.util.List;

public class PatientInfoAdapter extends BaseAdapter {

    private Context context;
    private List<PatientInfoBean> patients;
    private LayoutInflater inflater;

    public PatientInfoAdapter(Context context, List<PatientInfoBean> patients) {

        this.context = context;
        this.patients = patients;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list must be non-null here, since size() is called directly.
        return patients.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        PatientViewHolder holder;

        // New rows are inflated and tagged with their holder; recycled rows get the holder back
        // from the tag.
        if (convertView == null) {

            holder = new PatientViewHolder();
            convertView = inflater.inflate(R.layout.adapter_person_item_layout, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_patient_name);
            holder.sexAgeView = (TextView) convertView.findViewById(R.id.tv_patient_sex_age);
            holder.checkView = (ImageView) convertView.findViewById(R.id.iv_checked);
            convertView.setTag(holder);

        } else {
            holder = (PatientViewHolder) convertView.getTag();
        }

        if (patients != null && patients.size() > position) {

            PatientInfoBean temp = patients.get(position);
            holder.nameView.setText(temp.getRealname());

            // Sex code "1" shows 男 and "2" shows 女, e.g. sex "1" and age 30 give "男  30"; any
            // other code shows the age alone.
            if ("1".equals(temp.getSex())) {

                holder.sexAgeView.setText("男" + "  " + temp.getAge());
            } else if ("2".equals(temp.getSex())) {

                holder.sexAgeView.setText("女" + "  " + temp.getAge());
            } else {

                holder.sexAgeView.setText("" + temp.getAge());
            }

            // A selectType other than 0 or 1 sets no icon, so a recycled row keeps the icon from
            // its last binding.
            if (temp.getSelectType() == 0) {

                holder.checkView.setImageResource(R.drawable.ic_check_unselected);
            } else if (1 == temp.getSelectType()) {

                holder.checkView.setImageResource(R.drawable.ic_check_selected);
            }
        }

        return convertView;
    }

    class PatientViewHolder {
        TextView nameView;
        TextView sexAgeView;
        ImageView checkView;
    }
}
