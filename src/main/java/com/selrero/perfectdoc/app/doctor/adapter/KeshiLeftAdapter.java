/*
 * Feeds the left-hand department list the same way the city left list works, reusing the
 * bottom_city_leftlist_item layout and its TextView. Each row shows a KeshiBean name, and the row
 * at selectedPosition gets the highlight colours. setSelectedPosition only stores the index, so a
 * row changes colour when getView next runs for it.
 */
package com.selrero.perfectdoc.app.doctor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.doctor.bean.KeshiBean;

import java.util.List;

/**
 * 科室左边列表数据适配器
 *
 */
public class KeshiLeftAdapter extends BaseAdapter {
	private Context context; //上下文内容
	private List<KeshiBean> keshiItems; //科室左边列表数据
	private KeshiLeftViewHolder holder; //科室左边列表ViewHolder
	/**
	 * Defaults to 0, so the first department is highlighted before any selection is set.
	 */
	private int selectedPosition; //选中的position

	/**
	 * 科室左边列表构造方法
	 * 
	 * @param context
	 * @param keshiItems 科室左边列表数据
	 */
	public KeshiLeftAdapter(Context context, List<KeshiBean> keshiItems) {
		this.context = context;
		this.keshiItems = keshiItems;
	}

	/**
	 * 设置选中的position
	 * 
	 * @param position
	 */
	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	@Override
	public int getCount() {
		return keshiItems.size();
	}

	@Override
	public Object getItem(int position) {
		return keshiItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		//科室左边列表ViewHolder控件
		if(null == convertView) {
			convertView = View.inflate(context, R.layout.bottom_city_leftlist_item, null);
			holder = new KeshiLeftViewHolder(convertView);
			// Storing the holder as the tag lets a recycled row skip the findViewById lookup.
			convertView.setTag(holder);
		} else {
			holder = (KeshiLeftViewHolder) convertView.getTag();
		}
		//科别左边列表名称
		holder.nameText.setText(keshiItems.get(position).getName().toString());
		// Each branch sets both colours. Without the else, a recycled row could keep the white
		// highlight while bound to an unselected item.
		if(selectedPosition == position) {
			holder.nameText.setBackgroundColor(context.getResources().getColor(R.color.color_ffffff));
			holder.nameText.setTextColor(context.getResources().getColor(R.color.color_5d86eb));
		} else {
			holder.nameText.setBackgroundColor(context.getResources().getColor(R.color.color_f4f4f4));
			holder.nameText.setTextColor(context.getResources().getColor(R.color.color_333333));
		}
		return convertView;
	}
	
	/**
	 * 科室左边列表ViewHolder对象
	 */
	private static class KeshiLeftViewHolder {
		TextView nameText; //科室左边列表名称

		public KeshiLeftViewHolder(View view) {
			nameText = view.findViewById(R.id.bottom_city_leftlist_item_tv);
		}
	}
}
