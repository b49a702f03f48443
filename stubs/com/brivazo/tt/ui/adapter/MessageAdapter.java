package com.brivazo.tt.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.imservice.entity.ImageMessage;
import com.brivazo.tt.imservice.entity.MsgAnalyzeEngine;
import com.brivazo.tt.imservice.service.IMService;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the old IM engine's message list adapter: one row a message, in the order written,
 * with its text as a chat list shows it ("[图片]" for a picture); the signed-in user's own messages
 * on the right. An older page of history goes above the rows shown, a message sent below.
 */
public class MessageAdapter extends BaseAdapter {

    private final Context context;
    private final List<MessageEntity> items = new ArrayList<>();
    private UserEntity loginUser;

    public MessageAdapter(Context context) {
        this.context = context;
    }

    public void setImService(IMService imService, UserEntity loginUser) {
        this.loginUser = loginUser;
    }

    public void loadHistoryList(List<MessageEntity> history) {
        for (MessageEntity message : history) {
            if (message instanceof ImageMessage) {
                ImageMessage.addToImageMessageList((ImageMessage) message);
            }
        }
        items.addAll(0, history);
        notifyDataSetChanged();
    }

    public void addItem(MessageEntity message) {
        items.add(message);
        notifyDataSetChanged();
    }

    public void clearItem() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public MessageEntity getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        MessageEntity message = items.get(position);
        view.setText(MsgAnalyzeEngine.analyzeMessageDisplay(message.getContent()));
        boolean mine = loginUser != null && message.getFromId() == loginUser.getPeerId();
        view.setGravity(mine ? Gravity.END : Gravity.START);
        return view;
    }
}
