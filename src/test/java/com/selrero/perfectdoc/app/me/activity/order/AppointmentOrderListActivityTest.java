package com.selrero.perfectdoc.app.me.activity.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.Records;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Outpatient orders (me tab): the user's orders with their states; an order awaiting its visit is refunded after asking. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentOrderListActivityTest {
    private static final long DAY = 24 * 3600;

    @Test
    public void anOrderAwaitingItsVisitIsRefundedAndClosed() {
        long later = System.currentTimeMillis() / 1000 + 3 * DAY;
        BackendServer server = BackendServer.start("{\"visit_orders\": ["
                + "{\"id\": 1, \"uid\": \"1001\", \"pay_status\": 1, \"see_status\": \"0\", \"time\": " + later + ", \"created_at\": \"1700000000\", \"charge_type\": 1},"
                + "{\"id\": 2, \"uid\": \"1002\", \"pay_status\": 1, \"see_status\": \"0\", \"time\": " + later + ", \"created_at\": \"1700000000\", \"charge_type\": 1}]}");
        UserPrefs.getInstance(MSApplication.mContext).setUserId("1001");
        AppointmentOrderListActivity activity = Robolectric.buildActivity(AppointmentOrderListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_order_list);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView status = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_order_status);
        assertEquals("待就诊", status.getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick();
        TestBackend.await(() -> "2".equals(Records.text(server.records.first("visit_orders", "id", 1).get("pay_status"))));
        assertEquals("1", Records.text(server.records.first("visit_orders", "id", 2).get("pay_status")));
    }
}
