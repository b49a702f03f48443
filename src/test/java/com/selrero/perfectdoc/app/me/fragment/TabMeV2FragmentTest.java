package com.selrero.perfectdoc.app.me.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.ui.MainActivity;
import com.selrero.perfectdoc.app.user.activity.LoginActivity;
import com.selrero.perfectdoc.app.me.activity.health.HealthRecordListActivity;
import com.selrero.perfectdoc.app.me.activity.order.AppointmentOrderListActivity;
import com.selrero.perfectdoc.app.me.activity.order.ImageTextOrderListActivity;
import com.selrero.perfectdoc.app.me.activity.order.PhoneOrderListActivity;
import com.selrero.perfectdoc.app.me.activity.order.PrescriptionListActivity;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.ui.WebViewActivity;
import com.selrero.perfectdoc.widget.CustomItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The me tab, opened as MainActivity.start(context, null, 4) opens it. */
@RunWith(RobolectricTestRunner.class)
public class TabMeV2FragmentTest {
    private static final String SEED = "{\"users\": [{\"uid\": \"1001\", \"loginkey\": \"key-1001\"},"
            + " {\"uid\": \"1002\", \"loginkey\": \"key-1002\"}], \"mall_orders\": ["
            + "{\"uid\": \"1001\", \"state\": 1}, {\"uid\": \"1001\", \"state\": 1}, {\"uid\": \"1002\", \"state\": 1}],"
            + " \"drug_orders\": [{\"user_id\": \"1001\", \"status\": 1}, {\"user_id\": \"1001\", \"status\": 4},"
            + " {\"user_id\": \"1002\", \"status\": 1}]}";

    private MainActivity openMeTab() {
        Intent intent = new Intent(MSApplication.mContext, MainActivity.class).putExtra("flag", 4);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static void logIn() {
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.clearAll();
        prefs.setUserId("1001");
        prefs.setLoginKey("key-1001");
        prefs.setUserName("小明");
        prefs.setUserFlag(true);
    }

    /** An entry of the horizontal service list, all of them laid out side by side. */
    private static View serviceEntry(MainActivity activity, int position) {
        RecyclerView services = activity.findViewById(R.id.recycler_view_service_order);
        services.measure(View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        services.layout(0, 0, 10000, 400);
        return services.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String clickAndFollow(MainActivity activity, View entry) throws InterruptedException {
        Thread.sleep(600); // the service entries are throttled (utils/ClickThrottle)
        entry.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName() + (next.hasExtra("url") ? " " + next.getStringExtra("url") : "");
    }

    @Test
    public void aLoggedInUserSeesTheirNameAndTheirUnpaidOrders() {
        BackendServer.start(SEED);
        logIn();
        MainActivity activity = openMeTab();
        assertEquals("小明", ((TextView) activity.findViewById(R.id.tv_nickname)).getText().toString());
        CustomItemView waitPay = activity.findViewById(R.id.civOrderWaitPay);
        TestBackend.await(() -> waitPay.getNum() == 2);
        // the user's medication advice waiting for payment
        TestBackend.await(() -> "1".equals(((TextView) serviceEntry(activity, 2).findViewById(R.id.tv_num_tips)).getText().toString()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_setting).getVisibility());
    }

    @Test
    public void aLoggedOutUserIsAskedToLogIn() {
        BackendServer.start(SEED);
        UserPrefs.getInstance(MSApplication.mContext).clearAll();
        MainActivity activity = openMeTab();
        assertEquals("点击登录 >", ((TextView) activity.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_setting).getVisibility());
    }

    @Test
    public void theEntriesOpenTheOrderScreensAndTheMallsOrderPage() throws InterruptedException {
        BackendServer.start(SEED);
        logIn();
        MainActivity activity = openMeTab();
        assertEquals(ImageTextOrderListActivity.class.getName(), clickAndFollow(activity, serviceEntry(activity, 0)));
        assertEquals(PhoneOrderListActivity.class.getName(), clickAndFollow(activity, serviceEntry(activity, 1)));
        assertEquals(AppointmentOrderListActivity.class.getName(), clickAndFollow(activity, serviceEntry(activity, 3)));
        assertEquals(PrescriptionListActivity.class.getName(), clickAndFollow(activity, serviceEntry(activity, 4)));
        assertEquals(HealthRecordListActivity.class.getName(), clickAndFollow(activity, activity.findViewById(R.id.civ_health_record)));
        assertEquals(WebViewActivity.class.getName() + " " + ApiUrls.ordersIndexUrl + "?order_state=1",
                clickAndFollow(activity, activity.findViewById(R.id.civOrderWaitPay)));
    }

    @Test
    public void aLoggedOutUsersOrderEntryAsksToLogInInstead() throws InterruptedException {
        BackendServer.start(SEED);
        UserPrefs.getInstance(MSApplication.mContext).clearAll();
        MainActivity activity = openMeTab();
        Thread.sleep(600);
        serviceEntry(activity, 3).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
