package com.selrero.perfectdoc.doctors.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brivazo.tt.DB.DBInterface;
import com.brivazo.tt.DB.entity.MessageEntity;
import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;

import de.greenrobot.event.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

/** The chat with a doctor over the old IM: a question typed is sent and shown; the 24-hour close. */
@RunWith(RobolectricTestRunner.class)
public class DoctorMessageActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        server = BackendServer.start("{\"doctors\": [{\"doctor_id\": 501, \"realname\": \"王明\"}],"
                + " \"chats\": [{\"chat_id\": \"c1\", \"uid\": \"1001\", \"doctor_id\": \"501\", \"create_time\": 1700000000}]}");
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setUserId("1001");
        prefs.setUserFlag(true);
    }

    private static DoctorMessageActivity open(Bundle check) {
        Intent intent = new Intent(MSApplication.mContext, DoctorMessageActivity.class)
                .putExtra("doctor_id", "501").putExtra("doctor_name", "王明").putExtra("chat_check", check);
        DoctorMessageActivity activity = Robolectric.buildActivity(DoctorMessageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Bundle check(long lastAskTime, long doctorFirstReply, boolean closed) {
        Bundle check = new Bundle();
        check.putLong("last_ask_time", lastAskTime);
        check.putLong("doctor_first_reply", doctorFirstReply);
        check.putBoolean("isClose", closed);
        return check;
    }

    @Test
    public void aQuestionTypedIsSentToTheDoctorAndShown() {
        DoctorMessageActivity activity = open(check(-1, -1, false));
        assertEquals("王明", ((TextView) activity.findViewById(R.id.title_tv_text)).getText().toString());
        assertEquals("医生回复仅为建议，具体诊疗请前往医院。\n24小时后问题将自动关闭。",
                ((TextView) activity.findViewById(R.id.chat_tv_prompt)).getText().toString());

        ((EditText) activity.findViewById(R.id.tt_message_text)).setText("  头痛三天了  ");
        activity.findViewById(R.id.tt_send_btn).performClick();

        List<MessageEntity> stored = DBInterface.instance().sessionMessages("1_501");
        assertEquals(1, stored.size());
        assertEquals("头痛三天了", stored.get(0).getContent());
        assertEquals(1001, stored.get(0).getFromId());
        ListView list = activity.findViewById(R.id.tt_message_list);
        assertEquals("头痛三天了", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
        assertEquals("", ((EditText) activity.findViewById(R.id.tt_message_text)).getText().toString());
    }

    @Test
    public void aClosedChatOffersOnlyToAskAgain() {
        DoctorMessageActivity activity = open(check(3600, 1800, true));

        assertEquals(View.GONE, activity.findViewById(R.id.tt_layout_bottom).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_again_ask_doctor).getVisibility());
        activity.findViewById(R.id.btn_again_ask_doctor).performClick();
        assertEquals(FirstChatDescActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aQuestionUnansweredForADayIsClosedWithANotice() {
        DoctorMessageActivity activity = open(check(24 * 60 * 60, -1, false));

        assertEquals(View.GONE, activity.findViewById(R.id.tt_layout_bottom).getVisibility());
        TextView hint = activity.findViewById(R.id.chat_bottom_tv_color_hint);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertTrue(hint.getText().toString().startsWith("王明医生未能及时为您服务"));
    }

    @Test
    public void aRewardedChatHidesItsInputOnceTheStatusPollAnswers() {
        server.records.first("chats", "chat_id", "c1").put("rewarded", true);
        DoctorMessageActivity activity = open(check(-1, -1, false));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tt_layout_bottom).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        TestBackend.await(() -> activity.findViewById(R.id.tt_layout_bottom).getVisibility() == View.GONE);
        assertEquals(View.GONE, activity.findViewById(R.id.btn_again_ask_doctor).getVisibility());
    }
}
