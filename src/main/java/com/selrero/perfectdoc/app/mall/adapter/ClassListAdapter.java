/*
 * Shows a list of class titles in a RecyclerView, one row per entry, highlighting selected rows
 * and passing taps to a ClassSelectListener. The constructor keeps the caller's list and listener
 * references as given. onCreateViewHolder inflates a row, and ClassViewHolder looks up its title
 * and icon views once. onBindViewHolder then fills those views from the entry at the given
 * position. Selection lives in each entry's select type, so the caller changes entries and rebinds
 * to move the highlight.
 */
package com.selrero.perfectdoc.app.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.mall.bean.DrugsClassTitleBean;
import com.selrero.perfectdoc.utils.ClassSelectListener;

import java.util.List;

public class ClassListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<DrugsClassTitleBean> items;
    private ClassSelectListener listener;

    public ClassListAdapter(Context context, List<DrugsClassTitleBean> items, ClassSelectListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ClassViewHolder viewHolder = (ClassViewHolder) holder;
        if (items != null && items.size() > 0){
            viewHolder.titleView.setText(items.get(position).getName());
            // A select type of exactly 1 marks the row selected: the title gets the selected state
            // and the icon shows. Any other value, such as 0 or 2, clears both, which also resets
            // a reused row that was selected before.
            if (1 == items.get(position).getSelectType()){
                viewHolder.titleView.setSelected(true);
                viewHolder.iconView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.titleView.setSelected(false);
                viewHolder.iconView.setVisibility(View.GONE);
            }

            // The listener gets the tapped view, the position this row was bound with, and a fixed
            // 0 as the third argument.
            viewHolder.titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onSelect(view,position,0);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_class_list_item_layout, parent, false));
    }

    private class ClassViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView iconView;

        public ClassViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.adapter_class_list_item_tv_content);
            iconView = itemView.findViewById(R.id.adapter_class_list_item_view);
        }
    }
}
