package com.selrero.perfectdoc.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.order.view.CalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Appointment days: the doctor and the month's open days; an open day opens the request form. */
@RunWith(RobolectricTestRunner.class)
public class DoctorOrderDateActivityTest {
    private final String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Calendar.getInstance().getTime());
    private DoctorOrderDateActivity activity;

    @Before
    public void setUp() {
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setUserId("1001");
        prefs.setUserFlag(true);
    }

    private void open(int taken) {
        BackendServer.start("{\"doctors\": [{\"doctor_id\": \"21\", \"realname\": \"周专家\", \"hospital\": \"市一院\"}],"
                + " \"consult_dates\": [{\"doctor_id\": \"21\", \"consult_date\": \"" + today + "\", \"num\": \"2\", \"use_num\": \"" + taken + "\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorOrderDateActivity.class)
                .putExtra(OrderDoctorListActivity.DOCTOR_ID_EXTRA, "21")
                .putExtra(OrderDoctorListActivity.DOCTOR_NAME_EXTRA, "周专家");
        activity = Robolectric.buildActivity(DoctorOrderDateActivity.class, intent).setup().get();
        TestBackend.await(() -> "市一院".equals(((TextView) activity.findViewById(R.id.activity_doctor_order_date_tv_hospital)).getText().toString()));
    }

    /** Taps today's cell of the calendar, laid out 700 px wide (cells of 100 px, a weekday row first). */
    private void tapToday() {
        CalendarView calendar = activity.findViewById(R.id.activity_open_order_date);
        calendar.layout(0, 0, 700, 700);
        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        int index = c.get(Calendar.DAY_OF_WEEK) - 1 + day - 1;
        float x = index % 7 * 100 + 50;
        float y = (index / 7 + 1) * 100 + 50;
        long now = SystemClock.uptimeMillis();
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void anOpenDayOpensTheRequestFormForIt() {
        open(1);
        assertEquals("周专家", ((TextView) activity.findViewById(R.id.activity_doctor_order_date_tv_name)).getText().toString());
        tapToday();
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderRequestFormActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("21", form.getStringExtra(OrderDoctorListActivity.DOCTOR_ID_EXTRA));
        assertEquals(today, form.getStringExtra(DoctorOrderDateActivity.EXTRA_ORDER_DATE));
    }

    @Test
    public void aFullDayOpensNothing() {
        open(2);
        tapToday();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
