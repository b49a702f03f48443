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
import com.selrero.perfectdoc.doctors.bean.RewardItem;

import java.util.List;

/**
 * The tip amounts of the reward screen: each its picture (the checked one for the chosen item)
 * and its title.
 */
public class RewardAdapter extends BaseAdapter {
    private final Context context;
    private final List<RewardItem> items;

    public RewardAdapter(Context context, List<RewardItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_reward_layout, parent, false);
        }
        RewardItem item = items.get(position);
        convertView.setSelected(item.getChecked() == 1);
        ImageLoader.getInstance().displayImage(item.getChecked() == 1 ? item.getCheckedPic() : item.getUncheckedPic(),
                (ImageView) convertView.findViewById(R.id.item_reward_iv_pic));
        ((TextView) convertView.findViewById(R.id.item_reward_tv_title)).setText(item.getTitle());
        return convertView;
    }
}
