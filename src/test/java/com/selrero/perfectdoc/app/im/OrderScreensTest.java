package com.selrero.perfectdoc.app.im;

import static com.selrero.perfectdoc.app.im.ChatScreensTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.im.bean.FinishOrderItem;
import com.selrero.perfectdoc.app.im.chatnew.CloseOrderActivity;
import com.selrero.perfectdoc.app.im.chatnew.FinishOrderActivity;
import com.selrero.perfectdoc.app.im.chatnew.TeleBeforeActivity;
import com.selrero.perfectdoc.app.im.chatnew.VideoBefore1Activity;
import com.selrero.perfectdoc.app.im.videowait.VideoCallWaitAskActivity;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.app.video.videocall.VideoCallActivity;
import com.selrero.perfectdoc.utils.TimeFormatUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/**
 * The order screens around a chat: the video queue, choosing which going consultation to end, and
 * the screens before a phone or video call.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    /** The screen the program starts these from (a payment result, the chat). */
    private static Activity caller() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static Intent started(ShadowApplication app) {
        TestBackend.await(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    @Test
    public void theQueueOpensTheCallOnceADoctorTakesIt() {
        BackendServer.start("{\"video_waits\": [{\"consult_id\": \"9\", \"status\": \"2\", \"room_id\": \"3001\","
                + " \"order_id\": \"9\", \"name\": \"王明\", \"is_directional\": \"3\"}]}");
        ShadowApplication app = ChatScreensTest.routesStartHere();
        app.grantPermissions(Manifest.permission.CAMERA);
        VideoCallWaitAskActivity.Companion.start(caller(), "9", "SN9");
        Robolectric.buildActivity(VideoCallWaitAskActivity.class, started(app)).setup();

        Intent call = started(app);
        assertEquals(VideoCallActivity.class.getName(), call.getComponent().getClassName());
    }

    @Test
    public void endingTheLastGoingConsultationClosesTheScreen() throws ParseException {
        BackendServer server = BackendServer.start("{\"users\": [{\"uid\": \"1001\", \"loginkey\": \"k1001\"}],"
                + " \"consult_orders\": ["
                + "{\"id\": \"7\", \"doctor_id\": \"501\", \"user_id\": \"1001\", \"is_directional\": \"0\", \"status\": \"2\","
                + " \"patient_name\": \"李华\", \"fee\": \"30\", \"created_at\": \"2026-12-16 09:00:00\"},"
                + "{\"id\": \"8\", \"doctor_id\": \"501\", \"user_id\": \"1001\", \"is_directional\": \"4\", \"status\": \"2\","
                + " \"patient_name\": \"李华\", \"fee\": \"50\", \"created_at\": \"1765875600\"}]}");
        UserPrefs.getInstance(MSApplication.mContext).setLoginKey("k1001");
        ShadowApplication app = ChatScreensTest.routesStartHere();
        CloseOrderActivity.start(caller(), "501");
        CloseOrderActivity screen = Robolectric.buildActivity(CloseOrderActivity.class, started(app)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        TestBackend.await(() -> list.getChildCount() == 2);
        assertNotNull(findText(list, "图文咨询"));
        // an order's time stored as text comes as the number the screen reads
        long created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse("2026-12-16 09:00:00").getTime() / 1000;
        assertNotNull(findText(list, TimeFormatUtils.formatTimestamp(created)));

        list.getChildAt(0).findViewById(R.id.confrim_tv).performClick();
        TestBackend.await(() -> "3".equals(server.records.first("consult_orders", "id", "7").get("status")) && list.getChildCount() == 1);
        assertNull(findText(list, "图文咨询"));
        assertNotNull(findText(list, "电话咨询"));
        assertFalse(screen.isFinishing());

        list.getChildAt(0).findViewById(R.id.confrim_tv).performClick();
        TestBackend.await(screen::isFinishing);
        assertEquals("3", server.records.first("consult_orders", "id", "8").get("status"));
    }

    /** The user 1001's phone and video consultations with doctors 501 and 502. */
    private static BackendServer withCallOrders() {
        BackendServer server = BackendServer.start("{\"users\": [{\"uid\": \"1001\", \"loginkey\": \"k1001\", \"login_token\": \"t1001\"},"
                + " {\"uid\": \"1002\", \"login_token\": \"t1002\"}],"
                + " \"consult_orders\": ["
                + "{\"id\": \"7\", \"doctor_id\": \"501\", \"user_id\": \"1001\", \"kind\": \"call\", \"is_directional\": \"4\", \"status\": \"4\","
                + " \"patient_name\": \"李华\", \"patient_age\": \"30\", \"patient_sex\": \"2\", \"fee\": \"50\", \"created_at\": \"1765872000\"},"
                + "{\"id\": \"8\", \"doctor_id\": \"502\", \"user_id\": \"1001\", \"kind\": \"call\", \"is_directional\": \"4\", \"status\": \"2\","
                + " \"patient_name\": \"李华\", \"fee\": \"80\", \"created_at\": \"1765875600\"},"
                + "{\"id\": \"9\", \"doctor_id\": \"501\", \"user_id\": \"1001\", \"kind\": \"video\", \"is_directional\": \"2\", \"status\": \"2\","
                + " \"consume\": \"125\", \"order_indate\": \"5400\", \"start_time\": \"1765872000\", \"consult_duration\": \"15分钟\"}]}");
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setLoginKey("k1001");
        prefs.setLoginToken("t1001");
        return server;
    }

    private static TeleBeforeActivity beforeThePhoneCall(String doctorId) {
        withCallOrders();
        ShadowApplication app = ChatScreensTest.routesStartHere();
        TeleBeforeActivity.launch(caller(), "", doctorId);
        return Robolectric.buildActivity(TeleBeforeActivity.class, started(app)).setup().get();
    }

    @Test
    public void beforeAPhoneCallTheLastPhoneConsultationWithTheDoctorShows() {
        TeleBeforeActivity screen = beforeThePhoneCall("501");
        TextView patient = screen.findViewById(R.id.name_sex_age_tv);
        TestBackend.await(() -> patient.getText().length() > 0);
        assertEquals("李华 30 女", patient.getText().toString());
        assertEquals("¥50", ((TextView) screen.findViewById(R.id.fee_tv)).getText().toString());
    }

    @Test
    public void withNoEndedPhoneConsultationWithTheDoctorTheScreenIsEmpty() {
        TeleBeforeActivity screen = beforeThePhoneCall("502");
        TestBackend.await(() -> screen.findViewById(R.id.history_lay).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_lay).getVisibility());
    }

    @Test
    public void beforeAVideoCallTheTimeTalkedAndTheValidityShow() {
        withCallOrders();
        ShadowApplication app = ChatScreensTest.routesStartHere();
        VideoBefore1Activity.start(caller(), "9", "1001");
        VideoBefore1Activity screen = Robolectric.buildActivity(VideoBefore1Activity.class, started(app)).setup().get();
        TextView talked = screen.findViewById(R.id.consume_time_tv);
        TestBackend.await(() -> talked.getText().length() > 0);
        assertEquals("已通话：02分05秒", talked.getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.tip_tv)).getText().toString().contains("视频问诊有效时间：1小时30分钟"));
    }

    @Test
    public void anotherUsersConsultationIsNotShown() {
        withCallOrders();
        UserPrefs.getInstance(MSApplication.mContext).setLoginToken("t1002");
        VideoBefore1Activity screen = Robolectric.buildActivity(VideoBefore1Activity.class,
                new Intent().putExtra("consult_id", "9")).setup().get();
        TestBackend.await(() -> ShadowToast.showedToast("订单不存在"));
        assertEquals("", ((TextView) screen.findViewById(R.id.consume_time_tv)).getText().toString());
    }

    @Test
    public void aChosenConsultationIsClosedAndLeavesTheList() {
        BackendServer server = withCallOrders();
        ShadowApplication app = ChatScreensTest.routesStartHere();
        ArrayList<FinishOrderItem> items = new ArrayList<>();
        for (String id : new String[] {"9", "8"}) {
            FinishOrderItem item = new FinishOrderItem();
            item.setConsultId(id);
            item.setDirectional(id.equals("9") ? "2" : "4");
            items.add(item);
        }
        FinishOrderActivity.Companion.start(caller(), items);
        FinishOrderActivity screen = Robolectric.buildActivity(FinishOrderActivity.class, started(app)).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvFinishOrder);
        TestBackend.await(() -> list.getChildCount() == 2);
        assertNotNull(findText(list, "视频咨询"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("3", server.records.first("consult_orders", "id", "9").get("status"));

        // The doctor ended the phone consultation meanwhile: the stand-in refuses, the row stays.
        server.records.first("consult_orders", "id", "8").put("status", "3");
        TestBackend.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestBackend.await(() -> ShadowToast.showedToast("订单已结束"));
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
