/*
 * Feeds a ListView of MessageListBean messages and reuses row views through a holder attached as
 * the view's tag. Each row shows the sender's circular avatar, loaded through ImageLoader with the
 * doctor-head preset, plus the sender name, title, formatted creation date and content. A
 * new-message marker is driven by the status string.
 */
package com.selrero.perfectdoc.app.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.me.bean.MessageListBean;
import com.selrero.perfectdoc.utils.TimeFormatUtils;
import com.selrero.perfectdoc.utils.image.ImageLoader;
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets;
import com.selrero.perfectdoc.widget.CircleImageView;

import java.util.List;

public class MessageListAdapter extends BaseAdapter {
    private Context context;
    private List<MessageListBean> messages;
    private LayoutInflater inflater;

    public MessageListAdapter(Context context, List<MessageListBean> messages) {
        this.context = context;
        this.messages = messages;
        inflater = LayoutInflater.from(context);
    }
    
    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object or distinct id is exposed: getItem always returns null and getItemId
        // always returns 0.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        MessageViewHolder mViewHolder;
        // A row is inflated and its views cached in a holder only when no recycled view is
        // offered. Otherwise the holder is read back from the recycled view's tag.
        if (convertView == null) {
            mViewHolder = new MessageViewHolder();
            view = inflater.inflate(R.layout.adapter_my_news_list_item_layout, null);
            mViewHolder.avatarView = (CircleImageView) view.findViewById(R.id.iv_my_news);
            mViewHolder.senderNameText = (TextView) view.findViewById(R.id.tv_doctor_name);
            mViewHolder.titleText = (TextView) view.findViewById(R.id.tv_doctor_title);
            mViewHolder.dateText = (TextView) view.findViewById(R.id.tv_doctor_date);
            mViewHolder.contentText = (TextView) view.findViewById(R.id.tv_doctor_advice);
            mViewHolder.newMarkView = (TextView) view.findViewById(R.id.tv_new_point);
            view.setTag(mViewHolder);
        } else {
            view = convertView;
            mViewHolder = (MessageViewHolder) view.getTag();
        }
        // If the list is null or shorter than position, nothing is bound, and the recycled view is
        // returned showing whatever it held before.
        if(messages != null && messages.size() > position) {
            MessageListBean message = messages.get(position);
            ImageLoader.load(context, ImageOptionsPresets.doctorHeadOptions()
                    .url(message.getSend_user_avatar())
                    .circle(true)
                    .into(mViewHolder.avatarView)
                    .build()
            );
            mViewHolder.senderNameText.setText(message.getSend_user_name());
            mViewHolder.titleText.setText(message.getTitle());
            mViewHolder.dateText.setText(TimeFormatUtils.formatDate(message.getCreated_at()));
            // Concatenating with an empty string turns a null content into the text null instead
            // of passing null to setText.
            mViewHolder.contentText.setText("" + message.getSend_content());
            // Status 0 shows the new marker and 1 hides it. Any other value, including null,
            // leaves the marker as the recycled view last had it.
            if("0".equals(message.getStatus())) {
                mViewHolder.newMarkView.setVisibility(View.VISIBLE);
            } else if("1".equals(message.getStatus())) {
                mViewHolder.newMarkView.setVisibility(View.GONE);
            }
        }
        return view;
    }

    class MessageViewHolder {
        private CircleImageView avatarView;
        private TextView senderNameText;
        private TextView titleText;
        private TextView dateText;
        private TextView contentText;
        private TextView newMarkView;
    }
}
