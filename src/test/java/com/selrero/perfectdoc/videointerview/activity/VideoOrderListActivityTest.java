package com.selrero.perfectdoc.videointerview.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The user's video orders, each opening its detail; the customer service button lists the staff. */
@RunWith(RobolectricTestRunner.class)
public class VideoOrderListActivityTest {

    private VideoOrderListActivity open() {
        VideoSeeds.login("13800000001");
        return Robolectric.buildActivity(VideoOrderListActivity.class).setup().get();
    }

    @Test
    public void listsTheOrdersAndOpensOne() {
        VideoSeeds.start(VideoSeeds.order("1", 60));
        VideoOrderListActivity activity = open();
        ListView list = (ListView) ((ViewGroup) activity.findViewById(R.id.activity_doctor_detail_rl_content)).getChildAt(0);
        TestBackend.await(() -> list.getAdapter().getCount() == 1);
        assertTrue(list.getAdapter().getItem(0).toString().startsWith("李医生"));

        list.performItemClick(null, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("o1", next.getStringExtra(VideoOrderDetailActivity.ORDER_ID_EXTRA));
    }

    @Test
    public void theServiceButtonListsTheStaff() {
        VideoSeeds.start("");
        VideoOrderListActivity activity = open();
        activity.findViewById(R.id.title_btn_right).performClick();

        OnlineCustomerListActivity customers = Robolectric.buildActivity(OnlineCustomerListActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ListView list = customers.findViewById(R.id.activity_online_customer_list_lv);
        TestBackend.await(() -> list.getAdapter().getCount() == 1);
        assertEquals(View.VISIBLE, customers.findViewById(R.id.activity_online_customer_list_ll_bottom).getVisibility());
    }

    @Test
    public void aRecreatedScreenShowsOneList() {
        VideoSeeds.start(VideoSeeds.order("1", 60));
        VideoSeeds.login("13800000001");
        VideoOrderListActivity activity = Robolectric.buildActivity(VideoOrderListActivity.class).setup().recreate().get();
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.activity_doctor_detail_rl_content)).getChildCount());
    }
}
