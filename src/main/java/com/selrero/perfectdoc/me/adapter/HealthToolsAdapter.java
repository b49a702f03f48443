package com.selrero.perfectdoc.me.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.home.model.HealthTool;
import com.selrero.perfectdoc.utils.ImageOptionsFactory;

import java.util.ArrayList;

/**
 * Rows of the health tools: picture, name and description.
 */
public class HealthToolsAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<HealthTool> tools;

    public HealthToolsAdapter(Context context, ArrayList<HealthTool> tools) {
        this.context = context;
        this.tools = tools;
    }

    @Override
    public int getCount() {
        return tools.size();
    }

    @Override
    public Object getItem(int position) {
        return tools.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_health_tools, null);
        }
        HealthTool tool = tools.get(position);
        ((TextView) convertView.findViewById(R.id.tv_tool_name)).setText(tool.getName());
        ((TextView) convertView.findViewById(R.id.tv_tool_description)).setText(tool.getDescription());
        ImageLoader.getInstance().displayImage(tool.getImg(), (ImageView) convertView.findViewById(R.id.iv_tool_img),
                ImageOptionsFactory.getDefaultOptions());
        return convertView;
    }
}
