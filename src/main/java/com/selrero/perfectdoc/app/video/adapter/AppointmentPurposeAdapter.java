/*
 * Binds a list of AppointmentInfoVideoPurposeBean items to rows that show each item's getText2()
 * text and an icon marking one chosen row. setSelectedPosition stores the chosen index and
 * triggers a redraw. getView then compares each row's position with that index to pick the yes or
 * the no drawable. Each row view is inflated once and reused through a ViewHolder kept in the
 * view's tag.
 */
package com.selrero.perfectdoc.app.video.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.video.bean.AppointmentInfoVideoPurposeBean;

import java.util.List;

public class AppointmentPurposeAdapter extends BaseAdapter {
    private Context context;
    private List<AppointmentInfoVideoPurposeBean> purposes;
    /**
     * Holds the holder of the most recently bound row. getView reassigns it on every call, so it
     * is not tied to any one row.
     */
    private ViewHolder currentHolder;

    /**
     * Defaults to 0, so the first row shows as chosen until another index is set.
     */
    private int selectedPosition;

    public AppointmentPurposeAdapter(Context context, List<AppointmentInfoVideoPurposeBean> purposes) {
        this.context = context;
        this.purposes = purposes;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Redraws the visible rows so the yes icon moves to the new choice at once.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return purposes.size();
    }

    @Override
    public Object getItem(int position) {
        return purposes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_appointment_popu_purpose, null);
            currentHolder = new ViewHolder(convertView);
            convertView.setTag(currentHolder);
        } else {
            currentHolder = (ViewHolder) convertView.getTag();
        }
        final AppointmentInfoVideoPurposeBean bean = purposes.get(position);
        currentHolder.contentText.setText(bean.getText2());
        if (selectedPosition == position) {
            currentHolder.iconView.setBackground(context.getResources().getDrawable(R.drawable.ic_popu_purpose_yes));
        } else {
            currentHolder.iconView.setBackground(context.getResources().getDrawable(R.drawable.ic_popu_purpose_no));
        }
        return convertView;
    }

    private static class ViewHolder {
        ImageView iconView;
        TextView contentText;

        public ViewHolder(View convertView) {
            this.contentText = convertView.findViewById(R.id.adapter_appointment_popu_purpose_contentTv);
            this.iconView = convertView.findViewById(R.id.adapter_appointment_popu_purpose_iv);
        }
    }
}
