package com.selrero.perfectdoc.app.im;

import static com.selrero.perfectdoc.app.im.ChatScreensTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.Router;
import com.selrero.perfectdoc.app.im.waitask.WaitAskActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

/** The waiting room of a consult order (route /im/waitask): its messages, and what the patient adds while waiting. */
@RunWith(RobolectricTestRunner.class)
public class WaitAskTest {
    private static final String SEED = "{\"users\": [{\"uid\": \"1001\"}],"
            + " \"consult_orders\": [{\"order_sn\": \"SN1\", \"doctor_id\": \"501\", \"user_id\": \"1001\", \"kind\": \"consult\", \"status\": \"1\"}],"
            + " \"wait_ask_messages\": [{\"order_sn\": \"SN1\", \"type\": \"1\", \"content\": \"头疼三天\"}]}";

    private BackendServer server;
    private WaitAskActivity activity;
    private View list;

    @Before
    public void openTheWaitingRoom() {
        server = TestBackend.logIn(SEED, "1001");
        ShadowApplication app = ChatScreensTest.routesStartHere();
        Router.buildPostcard(Router.IM_WAIT_ASK).withString("order_sn", "SN1").navigation();
        TestBackend.await(() -> app.peekNextStartedActivity() != null);
        activity = Robolectric.buildActivity(WaitAskActivity.class, app.getNextStartedActivity()).setup().get();
        list = activity.findViewById(R.id.wait_ask_list);
        TestBackend.await(() -> findText(list, "头疼三天") != null);
    }

    private void send(String text) {
        ((EditText) activity.findViewById(R.id.wait_ask_input_edt)).setText(text);
        activity.findViewById(R.id.wait_ask_send_tv).performClick();
    }

    @Test
    public void aMessageSentWhileWaitingJoinsTheRoom() {
        send("还在等医生吗");
        TestBackend.await(() -> findText(list, "还在等医生吗") != null);
        assertEquals(2, server.records.where("wait_ask_messages", "order_sn", "SN1").size());
        assertEquals("", ((EditText) activity.findViewById(R.id.wait_ask_input_edt)).getText().toString());
    }

    @Test
    public void aBlankMessageIsRefusedAndNotShown() {
        send(" ");
        TestBackend.await(() -> true);
        assertEquals(1, server.records.where("wait_ask_messages", "order_sn", "SN1").size());
        assertEquals(" ", ((EditText) activity.findViewById(R.id.wait_ask_input_edt)).getText().toString());
    }

    @Test
    public void aCaseMessageWithoutItsDetailsIsListed() {
        Map<String, Object> caseMessage = new HashMap<>();
        caseMessage.put("order_sn", "SN1");
        caseMessage.put("type", "2");
        server.records.add("wait_ask_messages", caseMessage);
        ShadowApplication app = ChatScreensTest.routesStartHere();
        Router.buildPostcard(Router.IM_WAIT_ASK).withString("order_sn", "SN1").navigation();
        TestBackend.await(() -> app.peekNextStartedActivity() != null);
        WaitAskActivity again = Robolectric.buildActivity(WaitAskActivity.class, app.getNextStartedActivity()).setup().get();
        View rows = again.findViewById(R.id.wait_ask_list);
        TestBackend.await(() -> findText(rows, "问题描述：") != null);
    }

    /** A room the patient has left is no longer told when a doctor takes the order, and is let go. */
    @Test
    public void aLeftRoomIsNoLongerToldOfTheDoctor() {
        Robolectric.buildActivity(WaitAskActivity.class, activity.getIntent()).setup().destroy();
        assertNull(ReflectionHelpers.getField(IMHelper.INSTANCE, "waitListener"));
    }
}
