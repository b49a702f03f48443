package com.selrero.perfectdoc.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.order.model.DoctorInfo;
import com.selrero.perfectdoc.user.activity.LoginActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Appointment doctors: the experts, narrowed by a department; a bookable one opens its
 * appointment days for a logged-in user, else the login is offered.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDoctorListActivityTest {
    static final String SEED = "{\"doctors\": ["
            + "{\"doctor_id\": \"21\", \"realname\": \"周专家\", \"kid\": \"4\", \"is_expert\": \"1\", \"is_order\": 1},"
            + "{\"doctor_id\": \"22\", \"realname\": \"吴专家\", \"kid\": \"1\", \"is_expert\": \"1\", \"is_order\": 0},"
            + "{\"doctor_id\": \"23\", \"realname\": \"郑医生\", \"kid\": \"4\"}],"
            + " \"keshi\": [{\"kid\": \"4\", \"name\": \"儿科\"}, {\"kid\": \"1\", \"name\": \"内科\"}]}";

    private OrderDoctorListActivity activity;
    private ListView list;

    @Before
    public void setUp() {
        BackendServer.start(SEED);
    }

    private void open() {
        activity = Robolectric.buildActivity(OrderDoctorListActivity.class).setup().get();
        list = activity.findViewById(R.id.activity_order_doctor_list_lv_content);
        TestBackend.await(() -> doctors().size() == 2
                && activity.findViewById(R.id.activity_expert_department_linear_view).getVisibility() == View.VISIBLE);
    }

    /** The rows the list shows. */
    private List<DoctorInfo> doctors() {
        return ReflectionHelpers.getField(activity, "doctors");
    }

    private String nameAt(int position) {
        return doctors().get(position).getRealname();
    }

    private ListView departmentPopup() {
        activity.findViewById(R.id.activity_expert_department_switch_btn).performClick();
        PopupWindow popup = ReflectionHelpers.getField(activity, "departmentPopup");
        return (ListView) popup.getContentView();
    }

    @Test
    public void aDepartmentNarrowsTheExpertsAndABookableOneOpensItsDays() {
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setUserId("1001");
        prefs.setUserFlag(true);
        open();
        assertEquals("周专家", nameAt(0));
        assertEquals("吴专家", nameAt(1));

        departmentPopup().performItemClick(null, 1, 1);
        TestBackend.await(() -> doctors().size() == 1);
        assertEquals("吴专家", nameAt(0));
        assertEquals("内科", ((TextView) activity.findViewById(R.id.activity_order_doctor_depart_name)).getText().toString());

        list.performItemClick(null, 0, 0);
        assertNull("not bookable", shadowOf(activity).getNextStartedActivity());
        departmentPopup().performItemClick(null, 0, 0);
        TestBackend.await(() -> "周专家".equals(nameAt(0)));
        list.performItemClick(null, 0, 0);
        Intent days = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoctorOrderDateActivity.class.getName(), days.getComponent().getClassName());
        assertEquals("21", days.getStringExtra(OrderDoctorListActivity.DOCTOR_ID_EXTRA));
        assertEquals("周专家", days.getStringExtra(OrderDoctorListActivity.DOCTOR_NAME_EXTRA));
    }

    @Test
    public void loggedOutABookableDoctorOffersTheLogin() {
        open();
        list.performItemClick(null, 0, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.positive_btn_layout).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
