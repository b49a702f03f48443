/*
 * Renders a row of selectable type tabs from DoctorLineNums items, drawing the selected one bold
 * and dark with its stripe shown. Selection state lives in the items themselves. A tap clears the
 * flag on every item, sets it on the tapped one, reports that item's type id and position to the
 * optional listener, and then rebinds all rows so the styling follows the flags.
 */
package com.selrero.perfectdoc.app.doctor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.doctor.bean.DoctorLineNums;

import java.util.List;

/**
 * description : 线上的类型适配器
 */

public class DoctorLineNumsAdapter extends RecyclerView.Adapter<DoctorLineNumsAdapter.ChannelViewHolder> {

    private Context context;
    private List<DoctorLineNums> items;
    private OnTypeSelectedListener listener;

    public DoctorLineNumsAdapter(Context context, List<DoctorLineNums> items, OnTypeSelectedListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows no tabs.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ChannelViewHolder holder, int position) {
        final DoctorLineNums item = items.get(position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first keeps at most one tab selected; if no item starts
                // flagged, none is highlighted until the first tap.
                for (DoctorLineNums channel : items) {
                    if (channel.isSelected()) {
                        channel.setSelected(false);
                    }
                }
                item.setSelected(true);
                if (listener != null) {
                    // Reads the holder's position when the tap happens, so the reported position
                    // is correct even if rows moved after this bind.
                    listener.onTypeSelected(item.getType_id(),holder.getAdapterPosition());
                }

                // A full refresh is needed because the previously selected tab, possibly in
                // another row, must also be restyled.
                notifyDataSetChanged();
            }
        });

        holder.nameText.setText(item.getType_name());
        //选中时，显示状态
        if (item.isSelected()) {
            holder.nameText.setTextColor(Color.parseColor("#222222"));
            holder.nameText.setTextSize(16);
            holder.nameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.stripeView.setVisibility(View.VISIBLE);
        } else {
            //未选中时显示信息
            holder.nameText.setTextColor(Color.parseColor("#555555"));
            holder.nameText.setTextSize(16);
            holder.nameText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.stripeView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_doctor_line_nums_layout, parent, false);
        return new ChannelViewHolder(view);
    }

    class ChannelViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        View stripeView;

        public ChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.playback_channel_tv);
            stripeView = itemView.findViewById(R.id.item_stripe_view);
        }
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(String typeID, int position);
    }
}
