package com.selrero.perfectdoc.doctors.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The doctor has not replied; the patient forwards the question to other doctors. */
@RunWith(RobolectricTestRunner.class)
public class DialogDoctorNoReplyActivityTest {

    private DialogDoctorNoReplyActivity open(String chatId) {
        Intent intent = new Intent(MSApplication.mContext, DialogDoctorNoReplyActivity.class)
                .putExtra("uid", "1001").putExtra("chat_id", chatId)
                .putExtra("doctor_id", "501").putExtra("doctor_name", "王");
        return Robolectric.buildActivity(DialogDoctorNoReplyActivity.class, intent).setup().get();
    }

    @Test
    public void sendForwardsTheChatAndCloses() {
        BackendServer server = TestBackend.start();
        Map<String, Object> chat = new HashMap<>();
        chat.put("chat_id", "c1");
        chat.put("uid", "1001");
        chat.put("status", "open");
        server.records.add("chats", chat);
        DialogDoctorNoReplyActivity activity = open("c1");
        assertTrue(((TextView) activity.findViewById(R.id.dialog_doctor_no_reply_name_tv)).getText()
                .toString().startsWith("王医生"));

        activity.findViewById(R.id.dialog_doctoc_no_reply_send_btn).performClick();
        TestBackend.await(activity::isFinishing);
        assertEquals("forwarded", server.records.first("chats", "chat_id", "c1").get("status"));
    }

    @Test
    public void anUnknownChatIsRefusedAndTheDialogStays() {
        TestBackend.start();
        DialogDoctorNoReplyActivity activity = open("none");

        activity.findViewById(R.id.dialog_doctoc_no_reply_wait_btn).performClick();
        TestBackend.await(() -> "咨询不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
