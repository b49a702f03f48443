package com.selrero.perfectdoc.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.order.bean.OrderDoctorInfo;
import com.selrero.perfectdoc.utils.ImageOptionsFactory;

import java.util.List;

/**
 * Rows of the user's appointment requests: the doctor, the day asked for and when it was sent.
 */
public class OrderDoctorAdapter extends BaseAdapter {
    private Context context;
    private List<OrderDoctorInfo> orders;

    public OrderDoctorAdapter(Context context, List<OrderDoctorInfo> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_my_order_doctor, null);
        }
        OrderDoctorInfo order = orders.get(position);
        ((TextView) convertView.findViewById(R.id.tv_order_doctor_name)).setText(order.getDoctorName());
        ((TextView) convertView.findViewById(R.id.tv_order_expect_time)).setText(order.getExpectTime());
        ((TextView) convertView.findViewById(R.id.tv_order_created_time)).setText(order.getCreatedTime());
        ImageLoader.getInstance().displayImage(order.getDoctorAvatar(),
                (ImageView) convertView.findViewById(R.id.iv_order_doctor_avatar), ImageOptionsFactory.getAvatarOptions());
        return convertView;
    }
}
