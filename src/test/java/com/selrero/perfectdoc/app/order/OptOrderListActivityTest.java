package com.selrero.perfectdoc.app.order;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 优选 orders: the user's drug orders show under the first tab with their state, patient and products. */
@RunWith(RobolectricTestRunner.class)
public class OptOrderListActivityTest {

    @Test
    public void theUsersOrderShowsWithItsStateAndPatient() {
        TestBackend.logIn("{\"drug_orders\": [{\"id\": \"1\", \"user_id\": \"1001\", \"order_sn\": \"YX1\", \"status\": 1,"
                + " \"drug_type\": 1, \"patient_name\": \"张三\", \"patient_sex\": \"1\", \"patient_age\": \"30岁\","
                + " \"create_time\": \"2026-12-01 10:00\", \"delivery_type\": \"1\", \"amount\": \"35.00\","
                + " \"products\": [{\"product_name\": \"沙丁胺醇气雾剂\", \"product_price\": \"35.00\", \"product_sum\": \"1\", \"cover\": \"盒\"}]},"
                + " {\"id\": \"2\", \"user_id\": \"1002\", \"order_sn\": \"YX2\", \"status\": 4, \"drug_type\": 1,"
                + " \"patient_name\": \"李四\", \"patient_age\": \"20岁\", \"products\": []}]}", "1001");
        OptOrderListActivity activity = Robolectric.buildActivity(OptOrderListActivity.class).setup().visible().get();
        TestBackend.await(() -> activity.findViewById(R.id.rv_content) != null
                && ((RecyclerView) activity.findViewById(R.id.rv_content)).getAdapter().getItemCount() == 1);
        RecyclerView orders = activity.findViewById(R.id.rv_content);
        orders.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        orders.layout(0, 0, 720, 2000);
        View row = orders.getChildAt(0);
        assertEquals("待付款", ((TextView) row.findViewById(R.id.drugs_order_tv_type)).getText().toString());
        assertEquals("张三 男 30岁", ((TextView) row.findViewById(R.id.drugs_order_tv_user)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_layout).getVisibility());
    }

    @Test
    public void pullingDownShowsAnOrderPlacedSinceTheListOpened() {
        BackendServer server = TestBackend.logIn("{\"drug_orders\": [{\"id\": \"1\", \"user_id\": \"1001\", \"order_sn\": \"YX1\", \"status\": 1,"
                + " \"drug_type\": 1, \"patient_name\": \"张三\", \"patient_sex\": \"1\", \"patient_age\": \"30岁\","
                + " \"create_time\": \"2026-12-01 10:00\", \"delivery_type\": \"1\", \"amount\": \"35.00\", \"products\": []}]}", "1001");
        OptOrderListActivity activity = Robolectric.buildActivity(OptOrderListActivity.class).setup().visible().get();
        TestBackend.await(() -> activity.findViewById(R.id.rv_content) != null
                && ((RecyclerView) activity.findViewById(R.id.rv_content)).getAdapter().getItemCount() == 1);
        Map<String, Object> order = new HashMap<>();
        order.put("id", "2");
        order.put("user_id", "1001");
        order.put("order_sn", "YX2");
        order.put("status", 1);
        order.put("drug_type", 1);
        order.put("patient_name", "李四");
        order.put("patient_sex", "2");
        order.put("patient_age", "20岁");
        order.put("create_time", "2026-12-02 10:00");
        order.put("delivery_type", "1");
        order.put("amount", "12.00");
        order.put("products", new ArrayList<>());
        server.records.add("drug_orders", order);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout_order);
        TestBackend.await(refresh::autoRefresh);
        TestBackend.await(() -> ((RecyclerView) activity.findViewById(R.id.rv_content)).getAdapter().getItemCount() == 2);
    }
}
