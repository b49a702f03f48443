package com.selrero.perfectdoc.me.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.me.model.MedicalRecord;

import java.util.List;

/**
 * Rows of the user's medical records: the patient, when and where treated, the illness and how
 * many pictures each set holds, with a button to add a medication picture (type 2, which may also
 * be a text) and one to add a check report picture (type 1).
 */
public class MedicalRecordsAdapter extends BaseAdapter {

    public interface OnAddPicListener {
        void onAddPic(String illnessId, int position);
    }

    private static final int TYPE_SHEET = 1;
    private static final int TYPE_MEDICATION = 2;

    private Context context;
    private List<MedicalRecord> records;
    private OnAddPicListener onAddPicListener;

    public MedicalRecordsAdapter(Context context, List<MedicalRecord> records) {
        this.context = context;
        this.records = records;
    }

    public void setOnAddPicListener(OnAddPicListener listener) {
        this.onAddPicListener = listener;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_medical_records, null);
        }
        final MedicalRecord record = records.get(position);
        ((TextView) convertView.findViewById(R.id.tv_record_patient)).setText(record.getPatientName());
        ((TextView) convertView.findViewById(R.id.tv_record_visit)).setText(
                record.getVisitTime() + " " + record.getHospital() + " " + record.getDoctorName());
        ((TextView) convertView.findViewById(R.id.tv_record_illness)).setText(record.getIllnessDesc());
        ((TextView) convertView.findViewById(R.id.tv_record_images)).setText("用药 " + record.getMedicalImages().size()
                + " 张，检查单 " + record.getReportImages().size() + " 张");
        convertView.findViewById(R.id.tv_add_medication_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPic(record, TYPE_MEDICATION);
            }
        });
        convertView.findViewById(R.id.tv_add_sheet_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPic(record, TYPE_SHEET);
            }
        });
        return convertView;
    }

    private void addPic(MedicalRecord record, int type) {
        if (onAddPicListener != null) {
            onAddPicListener.onAddPic(record.getId(), type);
        }
    }
}
