package com.selrero.perfectdoc.doctors.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/** A closed chat's "ask again" opens the question form; a question sent becomes a new chat that opens. */
@RunWith(RobolectricTestRunner.class)
public class FirstChatDescActivityTest {

    private static final String DESCRIPTION = "最近三天一直头痛，晚上睡不好觉，白天没精神";

    private BackendServer server;

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        server = BackendServer.start("{\"users\": [{\"uid\": \"1001\", \"gender\": \"2\", \"age\": \"34\"}],"
                + " \"doctors\": [{\"doctor_id\": 501, \"realname\": \"王明\"}]}");
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setUserId("1001");
        prefs.setUserFlag(true);
    }

    /** The form as the closed chat's ask-again button opens it, its patient's data filled in. */
    private FirstChatDescActivity open(String fee, String isConsultFee) {
        Bundle check = new Bundle();
        check.putBoolean("isClose", true);
        check.putString("consult_fee", fee);
        check.putString("is_consult_fee", isConsultFee);
        Intent chat = new Intent(MSApplication.mContext, DoctorMessageActivity.class)
                .putExtra("doctor_id", "501").putExtra("doctor_name", "王明").putExtra("chat_check", check);
        DoctorMessageActivity closed = Robolectric.buildActivity(DoctorMessageActivity.class, chat).setup().get();
        closed.findViewById(R.id.btn_again_ask_doctor).performClick();
        FirstChatDescActivity form = Robolectric.buildActivity(FirstChatDescActivity.class,
                shadowOf(closed).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> "34".contentEquals(((EditText) form.findViewById(R.id.activity_first_chat_desc_age)).getText()));
        assertEquals("女", ((TextView) form.findViewById(R.id.activity_first_chat_desc_tv_sex)).getText().toString());
        return form;
    }

    private static void describe(FirstChatDescActivity form, String text) {
        ((EditText) form.findViewById(R.id.activity_first_chat_desc_content_edit_edt)).setText(text);
        form.findViewById(R.id.activity_first_chat_desc_btn_submit).performClick();
    }

    @Test
    public void aFreeQuestionBecomesANewChatThatOpens() {
        FirstChatDescActivity form = open("0", "0");
        describe(form, DESCRIPTION);

        TestBackend.await(form::isFinishing);
        Map<String, Object> chat = server.records.first("chats", "uid", "1001", "doctor_id", "501");
        assertEquals(DESCRIPTION, chat.get("content"));
        assertEquals("2", chat.get("gender"));
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(DoctorMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(-1, next.getBundleExtra("chat_check").getLong("doctor_first_reply"));
    }

    @Test
    public void aFreeConsultationOfAFeeDoctorGetsASettledOrderFirst() {
        FirstChatDescActivity form = open("0", "1");
        describe(form, DESCRIPTION);

        TestBackend.await(form::isFinishing);
        Map<String, Object> order = server.records.first("consult_fee_orders", "doctor_id", "501");
        assertEquals("1001", order.get("user_id"));
        assertEquals("1", order.get("paid"));
        assertEquals(1, server.records.where("chats", "uid", "1001").size());
    }

    @Test
    public void aPaidConsultationNeedsWeChatAndAShortDescriptionIsRefused() {
        FirstChatDescActivity paid = open("30", "1");
        paid.findViewById(R.id.activity_first_chat_desc_btn_submit).performClick();
        assertTrue(ShadowToast.showedToast("仅支持微信支付，请安装微信客户端"));

        FirstChatDescActivity free = open("0", "0");
        describe(free, "头痛");
        assertTrue(ShadowToast.showedToast("病情详情不能少于15个字！"));
        assertTrue(server.records.where("chats", "uid", "1001").isEmpty());
        assertTrue(server.records.all("consult_fee_orders").isEmpty());
    }
}
