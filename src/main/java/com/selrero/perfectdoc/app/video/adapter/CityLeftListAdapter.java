/*
 * Lists CityBean entries by name. The chosen entry is shown on a white background with a visible
 * indicator view, and the others on a light grey background with the indicator gone. The chosen
 * index lives in selectedPosition, and getView compares each row's position against it. Row views
 * are reused through a ViewHolder kept in the view's tag.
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

public class CityLeftListAdapter extends BaseAdapter {
    private Context context;
    private List<CityBean> cities;
    private ViewHolder currentHolder;

    /**
     * Defaults to 0, so the first city appears chosen at start.
     */
    private int selectedPosition;

    public CityLeftListAdapter(Context context, List<CityBean> cities) {
        this.context = context;
        this.cities = cities;
    }

    public void setSelectedPosition(int position) {
        // Stores the index only; the caller must refresh the list for the change to show.
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The index serves as the id, so ids shift if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.popu_drop_city_leftlist_item, null);
            currentHolder = new ViewHolder(convertView);
            convertView.setTag(currentHolder);
        } else {
            currentHolder = (ViewHolder) convertView.getTag();
        }
        CityBean bean = cities.get(position);
        currentHolder.nameText.setText(bean.getName());
        // Both branches set the background and the indicator, so a reused row never keeps the
        // previous row's look.
        if (selectedPosition == position) {
            currentHolder.nameText.setBackgroundColor(context.getResources().getColor(R.color.color_ffffff));
            currentHolder.selectedIndicator.setVisibility(View.VISIBLE);
        } else {
            currentHolder.nameText.setBackgroundColor(context.getResources().getColor(R.color.color_f4f4f4));
            currentHolder.selectedIndicator.setVisibility(View.GONE);
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView nameText;
        View selectedIndicator;


        public ViewHolder(View convertView) {
            nameText = (TextView) convertView.findViewById(R.id.bottom_city_leftlist_item_tv);
            selectedIndicator = convertView.findViewById(R.id.bottom_city_leftlist_item_iv);
        }
    }
}
