package com.selrero.perfectdoc.app.me.activity.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.Records;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.utils.DialogHelper2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Outpatient orders (me tab): the user's orders with their states; an order awaiting its visit is refunded after asking. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentOrderListActivityTest {
    private static final long DAY = 24 * 3600;

    /** DialogHelper2 shows one dialog at a time; one that another test left open would hold it. */
    @Before
    public void noDialogLeftOpen() throws Exception {
        Field showing = DialogHelper2.class.getDeclaredField("showing");
        showing.setAccessible(true);
        showing.setBoolean(null, false);
    }

    private BackendServer server;
    private AppointmentOrderListActivity activity;

    private RecyclerView openList(long visitTime) {
        server = BackendServer.start("{\"visit_orders\": ["
                + "{\"id\": 1, \"uid\": \"1001\", \"pay_status\": 1, \"see_status\": \"0\", \"time\": " + visitTime
                + ", \"created_at\": \"1700000000\", \"charge_type\": 1, \"order_sn\": \"V1\", \"cost\": \"20\", \"start_time\": 1700000000,"
                + " \"finished_at\": 1700000000, \"doctorInfo\": {\"name\": \"王医生\", \"title\": \"主任医师\", \"skeshi_text\": \"内科\"},"
                + " \"hospitalInfo\": {\"name\": \"一院\", \"address\": \"东路1号\"}},"
                + "{\"id\": 2, \"uid\": \"1002\", \"pay_status\": 1, \"see_status\": \"0\", \"time\": " + visitTime
                + ", \"created_at\": \"1700000000\", \"charge_type\": 1}]}");
        UserPrefs.getInstance(MSApplication.mContext).setUserId("1001");
        activity = Robolectric.buildActivity(AppointmentOrderListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_order_list);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private String payStatus(int id) {
        return Records.text(server.records.first("visit_orders", "id", id).get("pay_status"));
    }

    @Test
    public void anOrderAwaitingItsVisitIsRefundedAndClosed() {
        RecyclerView list = openList(System.currentTimeMillis() / 1000 + 3 * DAY);
        TextView status = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_order_status);
        assertEquals("待就诊", status.getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick();
        TestBackend.await(() -> "2".equals(payStatus(1)));
        assertEquals("1", payStatus(2));
    }

    @Test
    public void theDetailShowsTheOrderNeedsAMapAppAndRefusesToCancelASameDayVisit() {
        RecyclerView list = openList(System.currentTimeMillis() / 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        AppointmentOrderDetailActivity detail = Robolectric.buildActivity(AppointmentOrderDetailActivity.class, next).setup().get();
        TextView status = detail.findViewById(R.id.tv_order_status);
        TestBackend.await(() -> "待就诊".equals(status.getText().toString()));
        assertEquals("王医生 主任医师", ((TextView) detail.findViewById(R.id.tv_doctor_info)).getText().toString());
        assertEquals("一院", ((TextView) detail.findViewById(R.id.tv_hospital_name)).getText().toString());
        detail.findViewById(R.id.layout_navigation).performClick();
        assertEquals("请安装百度地图或高德地图", ShadowToast.getTextOfLatestToast());

        detail.findViewById(R.id.tv_cancel).performClick();
        TextView notice = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title);
        assertEquals("当天就诊的号不可退", notice.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", payStatus(1));
    }
}
