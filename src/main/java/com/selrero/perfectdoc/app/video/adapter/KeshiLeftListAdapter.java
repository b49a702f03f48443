/*
 * Lists KeshiBean entries by name in the same row layout and view ids used by the city left list,
 * so the rows look alike. The chosen entry gets a white background and a visible indicator, and
 * the rest get a light grey background with no indicator. getView compares each position with
 * selectedPosition, and views are reused through a ViewHolder kept in the tag.
 */
package com.selrero.perfectdoc.app.video.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.doctor.bean.KeshiBean;

import java.util.List;

public class KeshiLeftListAdapter extends BaseAdapter {
    private Context context;
    private List<KeshiBean> keshis;
    private ViewHolder currentHolder;

    /**
     * Defaults to 0, so the first entry appears chosen at start.
     */
    private int selectedPosition;

    public KeshiLeftListAdapter(Context context, List<KeshiBean> keshis) {
        this.context = context;
        this.keshis = keshis;
    }

    public void setSelectedPosition(int position) {
        // Only stores the index; the caller must refresh the adapter before the rows show the new
        // choice.
        this.selectedPosition = position;
    }

    @Override
    public int getCount() {
        return keshis.size();
    }

    @Override
    public Object getItem(int position) {
        return keshis.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across data changes.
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
        KeshiBean bean = keshis.get(position);
        currentHolder.nameText.setText(bean.getName());
        // The background and the indicator are set on both paths, so a recycled row never carries
        // over its earlier state.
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
