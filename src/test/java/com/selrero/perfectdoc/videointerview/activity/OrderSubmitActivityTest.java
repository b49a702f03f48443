package com.selrero.perfectdoc.videointerview.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.DbUtils;
import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.db.AreaCache;
import com.selrero.perfectdoc.ui.MainActivity;
import com.selrero.perfectdoc.videointerview.model.OrderRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The order form of a held slot, filled from the saved draft, books the slot and opens its payment; it checks its fields. */
@RunWith(RobolectricTestRunner.class)
public class OrderSubmitActivityTest {

    private OrderSubmitActivity open() throws Exception {
        VideoSeeds.login("13800000001");
        OrderRecord draft = new OrderRecord();
        draft.setUserId("1001");
        draft.setName("张三");
        draft.setGender("男");
        draft.setBirthday("1990-01-01");
        draft.setPatientType("本人");
        draft.setProvinceName("北京");
        draft.setVideoGoal("复诊");
        draft.setIllnessDescription("咳嗽一周");
        DbUtils.create(MSApplication.mContext).saveOrUpdate(draft);
        Intent intent = new Intent(MSApplication.mContext, OrderSubmitActivity.class)
                .putExtra(OrderSubmitActivity.EXTRA_DOCTOR_ID, "501").putExtra(OrderSubmitActivity.EXTRA_ORDER_PRICE, "99")
                .putExtra(OrderSubmitActivity.EXTRA_SL_START_TIME, VideoSeeds.START)
                .putExtra(OrderSubmitActivity.EXTRA_SL_END_TIME, VideoSeeds.START + 1800)
                .putExtra(OrderSubmitActivity.EXTRA_SCHEDULING_ID, "s1");
        return Robolectric.buildActivity(OrderSubmitActivity.class, intent).setup().get();
    }

    private static BackendServer start() {
        BackendServer server = VideoSeeds.start("");
        Map<String, Object> slot = server.records.first("video_schedulings", "scheduling_id", "s1");
        slot.put("status", "1");
        slot.put("locked_by", "1001");
        slot.put("lock_at", String.valueOf(VideoSeeds.NOW));
        slot.put("lock_price", "99");
        return server;
    }

    @Test
    public void theHeldSlotIsBookedAndPaymentOpens() throws Exception {
        BackendServer server = start();
        OrderSubmitActivity activity = open();
        assertEquals("北京", ((TextView) activity.findViewById(R.id.activity_order_submit_tv_address)).getText().toString());
        activity.findViewById(R.id.activity_order_submit_btn).performClick();

        Intent[] next = new Intent[1];
        TestBackend.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(OrderPayActivity.class.getName(), next[0].getComponent().getClassName());
        Map<String, Object> order = server.records.first("video_orders", "scheduling_id", "s1");
        assertEquals(order.get("id"), next[0].getStringExtra(OrderPayActivity.extraOrderId));
        assertEquals("张三", order.get("name"));
        assertEquals("1", order.get("patient_type"));
        assertEquals("2", server.records.first("video_schedulings", "scheduling_id", "s1").get("status"));
    }

    @Test
    public void aNameIsRequired() throws Exception {
        BackendServer server = start();
        OrderSubmitActivity activity = open();
        ((EditText) activity.findViewById(R.id.activity_order_submit_edt_name)).setText("");
        activity.findViewById(R.id.activity_order_submit_btn).performClick();
        assertTrue(ShadowToast.showedToast("请输入患者姓名"));
        assertNull(server.records.first("video_orders", "scheduling_id", "s1"));
    }

    @Test
    public void aChosenCityKeepsItsProvinceWhenTheListIsClosed() throws Exception {
        start();
        AreaCache areas = new AreaCache();
        areas.setEntry(MainActivity.areaCacheId, "[{\"areaid\": 1, \"name\": \"北京市\", \"citys\": [{\"areaid\": 11, \"name\": \"朝阳区\"}]},"
                + " {\"areaid\": 2, \"name\": \"上海市\", \"citys\": [{\"areaid\": 21, \"name\": \"浦东新区\"}]}]");
        DbUtils.create(MSApplication.mContext).saveOrUpdate(areas);
        OrderSubmitActivity activity = open();
        View address = activity.findViewById(R.id.activity_order_submit_rl_address);
        address.performClick();
        View list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((ListView) list.findViewById(R.id.popup_window_doctor_lv_left)).performItemClick(null, 1, 1);
        ((ListView) list.findViewById(R.id.popup_window_doctor_lv_right)).performItemClick(null, 0, 0);
        // opened again and closed with nothing chosen
        address.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        assertEquals("上海市浦东新区", ((TextView) activity.findViewById(R.id.activity_order_submit_tv_address)).getText().toString());
    }
}
