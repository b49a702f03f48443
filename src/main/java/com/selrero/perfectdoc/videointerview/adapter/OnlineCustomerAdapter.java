package com.selrero.perfectdoc.videointerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrero.perfectdoc.videointerview.bean.OnlineCustomer;

import java.util.List;

/**
 * The customer service members: name and duty, then the WeChat id to add.
 */
public class OnlineCustomerAdapter extends BaseAdapter {
    private final Context context;
    private final List<OnlineCustomer> customers;

    public OnlineCustomerAdapter(Context context, List<OnlineCustomer> customers) {
        this.context = context;
        this.customers = customers;
    }

    @Override
    public int getCount() {
        return customers.size();
    }

    @Override
    public Object getItem(int position) {
        return customers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        OnlineCustomer customer = customers.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1))
                .setText(customer.getServiceName() + "  " + customer.getScopeDuty());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText("微信号：" + customer.getWechatId());
        return convertView;
    }
}
