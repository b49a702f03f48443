package com.selrero.perfectdoc.home.activity;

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
import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.doctors.activity.ChatHistoryActivity;

import de.greenrobot.event.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The consultations with one doctor; one of them opens its chat, read back from the IM's store. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosisAfterConsultingActivityTest {

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        BackendServer.start("{\"doctors\": [{\"doctor_id\": 501, \"realname\": \"王明\"}],"
                + " \"chats\": [{\"chat_id\": \"c1\", \"uid\": \"1001\", \"doctor_id\": \"501\", \"content\": \"头痛三天\", \"create_time\": 1700000000},"
                + " {\"chat_id\": \"c2\", \"uid\": \"1001\", \"doctor_id\": \"502\", \"content\": \"咳嗽\", \"create_time\": 1700100000}]}");
    }

    private static void signIn() {
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setUserId("1001");
        prefs.setUserFlag(true);
    }

    /** A text of the chat with doctor 501, written at the given time (seconds). */
    static void store(int fromId, int toId, String text, int created) {
        TextMessage message = TextMessage.buildForSend(text, new UserEntity(fromId, ""), new PeerEntity(toId, 1, ""));
        message.setCreated(created);
        message.setSessionKey("1_501");
        List<MessageEntity> one = new ArrayList<>();
        one.add(message);
        DBInterface.instance().batchInsertOrUpdateMessage(one);
    }

    /** The list's own adapter, without the header and footer rows. */
    static ListAdapter wrapped(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    private static DiagnosisAfterConsultingActivity open() {
        Intent intent = new Intent(MSApplication.mContext, DiagnosisAfterConsultingActivity.class).putExtra("doctor_id", "501");
        return Robolectric.buildActivity(DiagnosisAfterConsultingActivity.class, intent).setup().get();
    }

    @Test
    public void aConsultationOpensItsChatHistory() {
        signIn();
        store(1001, 501, "医生您好，头痛三天", 1700000100);
        store(501, 1001, "多休息，按时吃药", 1700000200);
        store(1001, 501, "下个月的另一次咨询", 1703000000);
        DiagnosisAfterConsultingActivity activity = open();
        ListView list = activity.findViewById(R.id.lv_consulting_list);
        TestBackend.await(() -> wrapped(list).getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("王明", ((TextView) row.findViewById(R.id.adapter_consulting_tv_doctor)).getText().toString());

        list.performItemClick(row, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatHistoryActivity.class.getName(), next.getComponent().getClassName());
        ChatHistoryActivity history = Robolectric.buildActivity(ChatHistoryActivity.class, next).setup().get();
        ListView messages = ((com.handmark.pulltorefresh.library.PullToRefreshListView)
                history.findViewById(R.id.pull_refresh_chat_history_list)).getRefreshableView();
        TestBackend.await(() -> wrapped(messages).getCount() == 2);
        assertEquals("王明", ((TextView) history.findViewById(R.id.title_tv_text)).getText().toString());
        assertEquals("医生您好，头痛三天", ((TextView) wrapped(messages).getView(0, null, messages)).getText().toString());
        assertEquals("多休息，按时吃药", ((TextView) wrapped(messages).getView(1, null, messages)).getText().toString());
    }

    @Test
    public void signedOutTheListAsksToSignIn() {
        DiagnosisAfterConsultingActivity activity = open();

        assertEquals("请登录后查看您与医生的沟通消息！",
                ((TextView) activity.findViewById(R.id.view_my_question_empty_tv_prompt)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.swipe_consulting_list).getVisibility());
    }

    @Test
    public void withNoConsultationTheEmptyPageShows() {
        signIn();
        Intent intent = new Intent(MSApplication.mContext, DiagnosisAfterConsultingActivity.class).putExtra("doctor_id", "999");
        DiagnosisAfterConsultingActivity activity = Robolectric.buildActivity(DiagnosisAfterConsultingActivity.class, intent).setup().get();

        TestBackend.await(() -> activity.findViewById(R.id.include_empty_layout).getVisibility() == View.VISIBLE);
        assertEquals("您还没向专属医生咨询消息",
                ((TextView) activity.findViewById(R.id.view_my_question_empty_tv_prompt)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.swipe_consulting_list).getVisibility());
    }
}
