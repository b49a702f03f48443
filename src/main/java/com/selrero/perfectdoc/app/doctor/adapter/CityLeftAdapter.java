/*
 * Feeds the left-hand city list, where each row shows one CityBean's name. The row whose index
 * equals selectedPosition gets the highlight colours. The caller chooses the selection through
 * setSelectedPosition. Rows are recoloured only when getView runs for them again.
 */
package com.selrero.perfectdoc.app.doctor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.doctor.bean.CityBean;

import java.util.List;

/**
 * 城市左边列表数据适配器
 */
public class CityLeftAdapter extends BaseAdapter {
    private Context context; //上下文内容
    private List<CityBean> cities; //城市左边列表数据
    /**
     * Reassigned on every getView call, so it only refers to the row currently being bound.
     */
    private CityLeftViewHolder holder; //城市左边列表ViewHolder
    /**
     * Starts at 0, so the first city is highlighted until another position is set.
     */
    private int selectedPosition; //选中的position

    /**
     * 城市左边列表构造方法
     *
     * @param context 上下文内容
     * @param cities  城市左边列表数据
     */
    public CityLeftAdapter(Context context, List<CityBean> cities) {
        this.context = context;
        this.cities = cities;
    }

    /**
     * 设置选中的position
     */
    public void setSelectedPosition(int position) {
        // Only stores the index: nothing is redrawn here, and the value is not checked against the
        // size of cities.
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //城市左边列表ViewHolder控件
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.bottom_city_leftlist_item, null);
            holder = new CityLeftViewHolder(convertView);
            // Keeping the holder as the row's tag lets a recycled row skip the findViewById
            // lookup.
            convertView.setTag(holder);
        } else {
            holder = (CityLeftViewHolder) convertView.getTag();
        }
        //城市名称
        holder.nameText.setText(cities.get(position).getName().toString());
        // Both branches set background and text colour, so a recycled row that was highlighted
        // loses the highlight when it is bound to another position.
        if (selectedPosition == position) {
            holder.nameText.setBackgroundColor(context.getResources().getColor(R.color.color_ffffff));
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_5d86eb));
        } else {
            holder.nameText.setBackgroundColor(context.getResources().getColor(R.color.color_f4f4f4));
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        return convertView;
    }

    /**
     * 城市左边列表ViewHolder对象
     */
    private static class CityLeftViewHolder {
        TextView nameText; //城市名称

        public CityLeftViewHolder(View view) {
            nameText = view.findViewById(R.id.bottom_city_leftlist_item_tv);
        }
    }
}
