/*
 * Lists the days on which a chat session has message history and opens that day's messages when
 * one is tapped. Nothing is requested until the IM service connection reports in; loadHistory then
 * resolves the peer from the session key and asks the message manager for the day list. The answer
 * arrives later as a HistoryDateEvent on the EventBus, so the activity registers in onCreate and
 * unregisters in onDestroy. Each date string is appended to dateList, which backs DateAdapter
 * directly. A tap turns the chosen date into a start and end time in epoch seconds for
 * ChatHistoryActivity.
 */
package com.selrero.perfectdoc.doctors.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.PeerEntity;
import com.brivazo.tt.imservice.event.HistoryDateEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.imservice.support.IMServiceConnector;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.ui.BaseActivity2;

import de.greenrobot.event.EventBus;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HistoryDateListActivity extends BaseActivity2 implements View.OnClickListener, AdapterView.OnItemClickListener{
    private ListView listView;
    /**
     * Holds the day strings exactly as delivered in "yyyy-MM-dd" form. It only grows, so a second
     * event for the same peer appends its dates again. Its order is the list order, and
     * onItemClick indexes it with the raw list position.
     */
    private List<String> dateList = new ArrayList<String>();
    DateAdapter dateAdapter;
    private String sessionKey;
    private PeerEntity peerEntity;
    private int sessionType;
    private int peerId;

    /**
     * Stays null until onIMServiceConnected runs, so every use of the service is routed through
     * loadHistory.
     */
    private IMService imService;
    // 自动连接
    private IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            logger.d("chatfragment#recent#onIMServiceConnected");
            imService = imServiceConnector.getIMService();

            if (imService != null) {
                // loadHistory dereferences imService straight away, so it is only called once the
                // connector has handed out a non-null service.
                loadHistory();
            }
        }

        @Override
        public void onServiceDisconnected() {
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_date_list_layout);
        initViews();
        imServiceConnector.connect(this);
        EventBus.getDefault().register(this);
    }

    private void initViews() {
        setTitleLeft("", R.drawable.btn_back_selector);
        titleText.setText(R.string.history_msg);
        listView = (ListView) findViewById(R.id.activity_history_date_list_view);
        listView.setOnItemClickListener(this);
    }

    private void loadHistory() {
        // The session key is read here rather than in onCreate and is kept for onItemClick, which
        // passes it on to ChatHistoryActivity.
        sessionKey = getIntent().getStringExtra("chat_session_key");
        peerEntity = imService.getSessionManager().findPeerEntity(sessionKey);
        sessionType = peerEntity.getType();
        peerId = peerEntity.getPeerId();
        // The adapter is attached before the day-list request goes out, so the event handler has
        // an adapter to notify when the answer comes back.
        dateAdapter = new DateAdapter();
        listView.setAdapter(dateAdapter);
        imService.getMessageManager().reqMsgDayList(sessionType, peerId);
        setTitle(getString(R.string.history_msg));
    }

    @Override
    public void onClick(View v) {
        // Both back-button ids finish the screen. The missing break only falls into a default that
        // does nothing.
        switch (v.getId()){
            case R.id.left_btn:
            case R.id.left_txt:
                finish();
            default:break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this,ChatHistoryActivity.class);
        // getTimeRange is evaluated once per extra, so the date is parsed twice and yields the
        // same pair both times.
        intent.putExtra("startTime", getTimeRange(position)[0]);
        intent.putExtra("endTime", getTimeRange(position)[1]);
        intent.putExtra("chat_session_key", sessionKey);
        startActivity(intent);
    }

    /**
     * Returns {start, end} in seconds for the whole local day at position. For example, if
     * midnight parses to 1,000,000,000,000 ms, the result is {1000000000, 1000086400}.
     */
    private int[] getTimeRange(int position){
        int[] timeRange = new int[2];
        // The pattern carries no time part or zone, so the parsed Date is local midnight in the
        // device's default time zone.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
        Date day = null;
        try {
            day = df.parse(dateList.get(position));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        c.setTime(day);
        long start = c.getTimeInMillis();
        timeRange[0] = (int)(start / 1000);
        // 86,400,000 ms is one day, so the end value is the next day's midnight. Both values are
        // divided by 1000 before the cast to int.
        timeRange[1] = (int)((start + 86400000L) / 1000);
        return timeRange;
    }

    /**
     * greenrobot EventBus calls methods named onEventMainThread on the UI thread, which makes
     * touching the adapter here allowed. The peer check drops answers meant for other sessions.
     */
    public void onEventMainThread(HistoryDateEvent event){
        if (event.sessionId != peerId){
            return;
        }
        // An empty list leaves dateList and the adapter untouched.
        if (event.dateList.isEmpty()){
            return;
        }
        else {
            dateList.addAll(event.dateList);
            dateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        imServiceConnector.disconnect(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * getItem and getItemId return placeholders because callers read dateList directly instead.
     */
    class DateAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return dateList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DateViewHolder viewHolder;
            // Rows are recycled: a new row is inflated and tagged with its holder only when no
            // view is offered for reuse.
            if (convertView == null){
                convertView = getLayoutInflater().inflate(R.layout.adapter_history_date_list, parent, false);
                viewHolder = new DateViewHolder(convertView);
                convertView.setTag(viewHolder);
            }
            else {
                viewHolder = (DateViewHolder) convertView.getTag();
            }
            viewHolder.dateText.setText(dateList.get(position));
            return convertView;
        }
    }

    class DateViewHolder {
         TextView dateText;
         ImageView arrowView;

        public DateViewHolder(View convertView){
            dateText = (TextView) convertView.findViewById(R.id.adapter_tv_history_date);
            arrowView = (ImageView) convertView.findViewById(R.id.adapter_iv_history_arrow);
        }
    }
}
