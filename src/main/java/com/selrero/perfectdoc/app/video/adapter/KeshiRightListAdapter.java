/*
 * Lists KeshiBean.KeshiChildBean entries by name in the city right-list row layout, painting the
 * chosen one blue and the others dark grey. setSelectedPosition stores the index and redraws
 * straight away, and getView then compares each position with it. Views are reused through a
 * ViewHolder stored in the tag.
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

public class KeshiRightListAdapter extends BaseAdapter {
    private Context context;
    private List<KeshiBean.KeshiChildBean> childItems;
    /**
     * Reassigned on every getView call, so it points only at the last bound row.
     */
    private ViewHolder currentHolder;
    private View unusedConvertView;
    /**
     * Defaults to 0, so the first child starts coloured as chosen.
     */
    private int selectedPosition;

    public KeshiRightListAdapter(Context context, List<KeshiBean.KeshiChildBean> childItems) {
        this.context = context;
        this.childItems = childItems;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Redraws so the colour change appears without any further call from the caller.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return childItems.size();
    }

    @Override
    public Object getItem(int position) {
        return childItems.get(position);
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
        currentHolder.nameText.setText(childItems.get(position).getName());
        // The colour is set on both paths, so a reused row loses any earlier highlight.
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
