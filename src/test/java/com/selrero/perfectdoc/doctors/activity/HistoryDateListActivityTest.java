package com.selrero.perfectdoc.doctors.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brivazo.tt.DB.DBInterface;
import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.DB.entity.PeerEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.imservice.entity.TextMessage;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.backend.TestBackend;

import de.greenrobot.event.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The days a chat has messages on; a day opens that day's messages. */
@RunWith(RobolectricTestRunner.class)
public class HistoryDateListActivityTest {

    private static final int DAY_ONE = 1700000000;
    private static final int DAY_THREE = DAY_ONE + 2 * 86400;

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setUserId("1001");
        prefs.setUserFlag(true);
    }

    private static void store(String text, int created) {
        TextMessage message = TextMessage.buildForSend(text, new UserEntity(1001, ""), new PeerEntity(501, 1, ""));
        message.setCreated(created);
        List<MessageEntity> one = new ArrayList<>();
        one.add(message);
        DBInterface.instance().batchInsertOrUpdateMessage(one);
    }

    private static ListAdapter wrapped(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    private static String day(int seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    @Test
    public void aDayOfTheChatOpensThatDaysMessages() {
        store("第一天的问题", DAY_ONE);
        store("第三天的复诊", DAY_THREE);
        Intent intent = new Intent(MSApplication.mContext, HistoryDateListActivity.class).putExtra("chat_session_key", "1_501");
        HistoryDateListActivity activity = Robolectric.buildActivity(HistoryDateListActivity.class, intent).setup().get();
        ListView days = activity.findViewById(R.id.activity_history_date_list_view);
        TestBackend.await(() -> days.getAdapter() != null && days.getAdapter().getCount() == 2);
        assertEquals(day(DAY_THREE), ((TextView) days.getAdapter().getView(0, null, days)
                .findViewById(R.id.adapter_tv_history_date)).getText().toString());

        days.performItemClick(days.getAdapter().getView(1, null, days), 1, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        ChatHistoryActivity history = Robolectric.buildActivity(ChatHistoryActivity.class, next).setup().get();
        ListView messages = ((PullToRefreshListView) history.findViewById(R.id.pull_refresh_chat_history_list)).getRefreshableView();
        TestBackend.await(() -> wrapped(messages).getCount() == 1);
        assertEquals("第一天的问题", ((TextView) wrapped(messages).getView(0, null, messages)).getText().toString());
    }

    @Test
    public void signedOutTheChatHistoryShowsTheStatusAndNoMessage() {
        store("第一天的问题", DAY_ONE);
        UserPrefs.getInstance(MSApplication.mContext).setUserFlag(false);
        Intent intent = new Intent(MSApplication.mContext, ChatHistoryActivity.class).putExtra("chat_session_key", "1_501")
                .putExtra("startTime", DAY_ONE - 10).putExtra("endTime", DAY_ONE + 10);
        ChatHistoryActivity history = Robolectric.buildActivity(ChatHistoryActivity.class, intent).setup().get();
        TestBackend.await(() -> "501".contentEquals(((TextView) history.findViewById(R.id.title_tv_text)).getText()));

        assertEquals(View.VISIBLE, history.findViewById(R.id.layout_no_network).getVisibility());
        ListView messages = ((PullToRefreshListView) history.findViewById(R.id.pull_refresh_chat_history_list)).getRefreshableView();
        assertEquals(0, wrapped(messages).getCount());
    }

    @Test
    public void openedByItsSessionTheHistoryAsksTheSessionsDoctorAgain() {
        Intent intent = new Intent(MSApplication.mContext, ChatHistoryActivity.class).putExtra("chat_session_key", "1_501")
                .putExtra("startTime", DAY_ONE - 10).putExtra("endTime", DAY_ONE + 10);
        ChatHistoryActivity history = Robolectric.buildActivity(ChatHistoryActivity.class, intent).setup().get();
        TestBackend.await(() -> "501".contentEquals(((TextView) history.findViewById(R.id.title_tv_text)).getText()));

        history.findViewById(R.id.btn_ask_doctor_agin).performClick();
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(DoctorMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("doctor_id"));
    }
}
