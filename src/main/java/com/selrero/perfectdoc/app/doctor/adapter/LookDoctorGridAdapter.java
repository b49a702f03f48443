/*
 * Fills each grid cell with one image: the helper finds the cell's ImageView, and ImageLoader
 * loads the item's icon URL into it.
 */
package com.selrero.perfectdoc.app.doctor.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.doctor.bean.LookDoctorGridBean;
import com.selrero.perfectdoc.utils.image.ImageLoader;
import com.selrero.perfectdoc.utils.image.ImageOptions;

import java.util.List;

public class LookDoctorGridAdapter extends BaseListAdapter<LookDoctorGridBean> {

	private Context context2;

	public LookDoctorGridAdapter(Context context, List<LookDoctorGridBean> list, int layoutid) {
		super(context, list, layoutid);
		context2 = context;
	}

	@Override
	public void convert(ViewHolderHelper helper, LookDoctorGridBean item) {
		ImageView iv = helper.findView(R.id.adapter_look_doctor_grid_item_iv);
		// The white placeholder and error colours keep the cell blank while loading or after a
		// failure, with no corner rounding and no circle crop.
		ImageLoader.load(context2, ImageOptions.builder()
				.url(item.getIcon()).imageView(iv)
				.circle(false)
				.placeholder(R.color.color_ffffff)
				.error(R.color.color_ffffff)
				.cornerRadius(0).build());
	}
}
