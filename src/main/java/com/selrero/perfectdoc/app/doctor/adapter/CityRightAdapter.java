/*
 * Feeds the right-hand city list. Each row is inflated once and keeps its holder as the row's tag.
 * The CityName at that position supplies the row text. Unlike the left list, it keeps no selection
 * state, so every row is drawn the same way.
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
 * 城市右边列表数据适配器
 *
 */
public class CityRightAdapter extends BaseAdapter {

	private Context context; //上下文内容
	private List<CityBean.CityName> cities; //城市右边列表数据
	private View rootView;
	/**
	 * Overwritten on every getView call, so it only refers to the row being bound at that moment.
	 */
	private CityRightViewHolder holder; //城市右边列表ViewHolder
	
	/**
	 * 城市右边列表构造方法
	 * 
	 * @param context
	 * @param cities 城市右边列表数据
	 */
	public CityRightAdapter(Context context, List<CityBean.CityName> cities) {
		this.context = context;
		this.cities = cities;
	}

	@Override
	public Object getItem(int position) {
		return cities.get(position);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(null == convertView) {
			convertView = View.inflate(context, R.layout.bottom_city_rightlist_item, null);
			holder = new CityRightViewHolder(convertView);
			// Tagging the row lets a recycled convertView reuse its holder instead of looking the
			// TextView up again.
			convertView.setTag(holder);
		} else {
			holder = (CityRightViewHolder) convertView.getTag();
		}
		holder.nameText.setText(cities.get(position).getName());
		return convertView;
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public int getCount() {
		return cities.size();
	}
	
	/**
	 * 城市右边列表ViewHolder对象
	 */
	private static class CityRightViewHolder {
		TextView nameText; //城市右边列表名称

		public CityRightViewHolder(View view) {
			nameText = view.findViewById(R.id.bottom_city_rightlist_item_tv);
		}
	}
}
