/*
 * Feeds the right-hand department list with KeshiChildBean entries, reusing the city right-list
 * layout and TextView id. Each row shows the child's name and carries no selection state. Inflated
 * rows keep their holder as the tag, so recycled rows skip the lookup.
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
 * 科室右边列表数据适配器
 *
 */
public class KeshiRightAdapter extends BaseAdapter {

    private Context context; //上下文内容
    private List<KeshiBean.KeshiChildBean> children; //科室右边列表数据
    private View rootView;
    /**
     * Reassigned on every getView call, so it only holds the holder of the row currently being
     * bound.
     */
    private KeshiRightViewHolder holder; //科室右边列表ViewHolder

    /**
     * 科室右边列表构造方法
     *
     * @param context
     * @param children 科室右边列表数据
     */
    public KeshiRightAdapter(Context context, List<KeshiBean.KeshiChildBean> children) {
        this.context = context;
        this.children = children;
    }

    @Override
    public Object getItem(int position) {
        return children.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is null only for a row that has not been drawn before. Such a row is
        // inflated and tagged, while a recycled row gets its holder back from the tag.
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.bottom_city_rightlist_item, null);
            holder = new KeshiRightViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (KeshiRightViewHolder) convertView.getTag();
        }
        //科室右边列表名称
        holder.nameText.setText(children.get(position).getName());
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return children.size();
    }

    /**
     * 科室右边列表ViewHolder对象
     */
    private static class KeshiRightViewHolder {
        TextView nameText; //科室右边列表名称

        public KeshiRightViewHolder(View view) {
            nameText = view.findViewById(R.id.bottom_city_rightlist_item_tv);
        }
    }
}
