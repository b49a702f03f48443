/*
 * Lists CityBean.CityName entries by name, colouring the chosen one blue and the rest dark grey.
 * setSelectedPosition stores the index and redraws at once, and getView compares each position
 * with it. Each row view is inflated once and reused through a ViewHolder stored in its tag.
 */
package com.selrero.perfectdoc.app.video.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.doctor.bean.CityBean;

import java.util.List;

public class CityRightListAdapter extends BaseAdapter {
    private Context context;
    private List<CityBean.CityName> cityNames;
    /**
     * Reassigned in each getView call, so it refers only to the last bound row.
     */
    private ViewHolder currentHolder;
    private View unusedConvertView;
    /**
     * Defaults to 0, so the first name is coloured as chosen until another index is set.
     */
    private int selectedPosition;

    public CityRightListAdapter(Context context, List<CityBean.CityName> cityNames) {
        this.context = context;
        this.cityNames = cityNames;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Triggers getView for the visible rows so the blue colour moves immediately.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cityNames.size();
    }

    @Override
    public Object getItem(int position) {
        return cityNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.popu_drop_city_rightlist_item, null);
            currentHolder = new ViewHolder(convertView);
            convertView.setTag(currentHolder);
        } else {
            currentHolder = (ViewHolder) convertView.getTag();
        }
        currentHolder.nameText.setText(cityNames.get(position).getName());
        // The text colour is set in both branches, so a reused row drops any old highlight.
        if (selectedPosition == position) {
            currentHolder.nameText.setTextColor(context.getResources().getColor(R.color.color_3880e7));
        } else {
            currentHolder.nameText.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView nameText;

        public ViewHolder(View convertView) {
            nameText = (TextView) convertView.findViewById(R.id.bottom_city_rightlist_item_tv);
        }
    }
}
