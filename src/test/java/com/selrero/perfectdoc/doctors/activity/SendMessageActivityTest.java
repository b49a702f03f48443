package com.selrero.perfectdoc.doctors.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Leave a message for a doctor. */
@RunWith(RobolectricTestRunner.class)
public class SendMessageActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        Map<String, Object> doctor = new HashMap<>();
        doctor.put("doctor_id", "501");
        doctor.put("realname", "王明");
        server.records.add("doctors", doctor);
    }

    private SendMessageActivity send(String text) {
        Intent intent = new Intent(MSApplication.mContext, SendMessageActivity.class)
                .putExtra("doctor_id", "501").putExtra("doctor_name", "王明").putExtra("doctor_avatar", "");
        SendMessageActivity activity = Robolectric.buildActivity(SendMessageActivity.class, intent).setup().get();
        assertEquals("王明", ((TextView) activity.findViewById(R.id.activity_send_message_tv_name)).getText().toString());
        ((EditText) activity.findViewById(R.id.activity_send_message_edt_content)).setText(text);
        activity.findViewById(R.id.activity_send_message_btn_send_msg).performClick();
        return activity;
    }

    @Test
    public void theMessageReachesTheDoctorAndTheScreenCloses() {
        UserPrefs.getInstance(MSApplication.mContext).setUserId("1001");
        SendMessageActivity activity = send("请问复诊时间");
        TestBackend.await(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("发送留言成功"));
        Map<String, Object> message = server.records.first("doctor_messages", "doctor_id", "501");
        assertEquals("1001", message.get("uid"));
        assertEquals("请问复诊时间", message.get("message"));
    }

    @Test
    public void anEmptyMessageIsNotSentAndASignedOutUserIsRefused() {
        SendMessageActivity activity = send("");
        assertTrue(ShadowToast.showedToast("请输入留言内容"));

        ((EditText) activity.findViewById(R.id.activity_send_message_edt_content)).setText("请问复诊时间");
        activity.findViewById(R.id.activity_send_message_btn_send_msg).performClick();
        TestBackend.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertTrue(server.records.all("doctor_messages").isEmpty());
    }
}
