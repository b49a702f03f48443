package com.selrero.perfectdoc.app.credentials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.credentials.activity.NoDrugVisitPrescribeActivity;
import com.selrero.perfectdoc.app.credentials.activity.VisitPrescribeApplyConfirmActivity;
import com.selrero.perfectdoc.app.credentials.activity.VisitPrescribeActivity;
import com.selrero.perfectdoc.app.credentials.activity.VisitPrescribeLeaveMsgActivity;
import com.selrero.perfectdoc.app.credentials.activity.VisitPrescribeNextActivity;
import com.selrero.perfectdoc.app.doctor.activity.clinic.PhysicianVisitsNextActivity;
import com.selrero.perfectdoc.app.login.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

/**
 * A past prescription's doctor is asked, with a message, to renew it (opened with a doctor: that doctor's
 * prescriptions lead to the application); a revisit without drugs goes to the patient page and is ordered.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitPrescribeFlowTest {
    private static final String SEED = "{\"users\": [{\"uid\": \"1001\", \"loginkey\": \"key-1001\"}],"
            + " \"doctors\": [{\"doctor_id\": \"501\", \"realname\": \"李\", \"title\": \"主任医师\", \"hospital\": \"第一医院\"}],"
            + " \"health_records\": [{\"id\": \"p1\", \"user_id\": \"1001\", \"realname\": \"张三\", \"relationship\": \"1\", \"is_auth_card\": 1}],"
            + " \"prescriptions\": [{\"user_id\": \"1001\", \"recipe_id\": \"r1\", \"doctor_id\": \"501\", \"doctor_name\": \"李\","
            + " \"user_name\": \"张三\", \"consult_id\": \"c1\", \"dp_recipe_id\": \"dp1\", \"time\": \"1765000000\", \"diagnosis_json\": [\"哮喘\"],"
            + " \"medicines_list\": []}]}";

    private BackendServer server;
    private Activity launcher;

    @Before
    public void setUp() throws ClassNotFoundException {
        // ARouter keeps the application it was first given; a free order goes on by a route.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext",
                RuntimeEnvironment.getApplication());
        server = BackendServer.start(SEED);
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setLoginKey("key-1001");
        prefs.setUserId("1001");
        prefs.setUserFlag(true);
        launcher = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setLoginKey("");
        prefs.setUserId("");
        prefs.setUserFlag(false);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static View row(RecyclerView list, int position) {
        TestBackend.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static <T extends Activity> T build(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    @Test
    public void thePrescribingDoctorIsAskedWithAMessageToRenew() {
        VisitPrescribeActivity.Companion.start(launcher, "");
        VisitPrescribeActivity prescriptions = build(VisitPrescribeActivity.class, shadowOf(launcher).getNextStartedActivity());
        RecyclerView list = prescriptions.findViewById(R.id.no_doctor_recycler);
        TestBackend.await(() -> shows(list, "哮喘"));
        row(list, 0).findViewById(R.id.item_selected_tv).performClick();

        VisitPrescribeNextActivity doctors = build(VisitPrescribeNextActivity.class, shadowOf(prescriptions).getNextStartedActivity());
        RecyclerView doctorList = doctors.findViewById(R.id.recycler_view);
        TestBackend.await(() -> shows(doctorList, "主任医师"));
        row(doctorList, 0).findViewById(R.id.item_selected_tv).performClick();

        VisitPrescribeLeaveMsgActivity message = build(VisitPrescribeLeaveMsgActivity.class, shadowOf(doctors).getNextStartedActivity());
        assertTrue(doctors.isFinishing());
        TextView text = message.findViewById(R.id.message_et);
        assertEquals("李医生，上次开的药已经吃完了，麻烦您帮我再开点！", text.getText().toString());
        message.findViewById(R.id.commit_tv).performClick();
        List<Map<String, Object>> requests = server.records.all("recipe_requests");
        TestBackend.await(() -> requests.size() == 1);
        assertEquals("r1", requests.get(0).get("recipe_id"));
        assertEquals("dp1", requests.get(0).get("dp_recipe_id"));
        assertEquals(text.getText().toString(), requests.get(0).get("message"));
        TestBackend.await(message::isFinishing);
    }

    @Test
    public void aRefusedPullToRefreshLeavesNoRowsOfTheLastList() {
        VisitPrescribeActivity.Companion.start(launcher, "");
        VisitPrescribeActivity prescriptions = build(VisitPrescribeActivity.class, shadowOf(launcher).getNextStartedActivity());
        RecyclerView list = prescriptions.findViewById(R.id.no_doctor_recycler);
        TestBackend.await(() -> shows(list, "哮喘"));
        UserPrefs.getInstance(MSApplication.mContext).setLoginKey("key-expired"); // the stand-in refuses the reload
        SmartRefreshLayout refresh = prescriptions.findViewById(R.id.refresh_layout);
        assertTrue(refresh.autoRefresh());
        TestBackend.await(() -> !shows(list, "哮喘"));
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void withItsDoctorAPrescriptionGoesStraightToTheApplication() {
        VisitPrescribeActivity.Companion.start(launcher, "501");
        VisitPrescribeActivity prescriptions = build(VisitPrescribeActivity.class, shadowOf(launcher).getNextStartedActivity());
        TestBackend.await(() -> shows(prescriptions.findViewById(R.id.doctor_name_tv), "李"));
        RecyclerView list = prescriptions.findViewById(R.id.have_doctor_recycler);
        TestBackend.await(() -> shows(list, "哮喘"));
        row(list, 0).findViewById(R.id.item_selected_tv).performClick();
        TestBackend.await(() -> shadowOf(prescriptions).peekNextStartedActivity() != null);
        Intent toConfirm = shadowOf(prescriptions).getNextStartedActivity();
        assertEquals(VisitPrescribeApplyConfirmActivity.class.getName(), toConfirm.getComponent().getClassName());
        assertEquals("dp1", toConfirm.getStringExtra("dp_recipe_id"));
        assertTrue(prescriptions.isFinishing());
    }

    @Test
    public void aMessageUnderTenCharactersIsNotSent() {
        VisitPrescribeLeaveMsgActivity.Companion.launch(launcher, "501", "李", "r1", "c1", "dp1");
        VisitPrescribeLeaveMsgActivity message = build(VisitPrescribeLeaveMsgActivity.class, shadowOf(launcher).getNextStartedActivity());
        ((TextView) message.findViewById(R.id.message_et)).setText("再开点药");
        message.findViewById(R.id.commit_tv).performClick();
        assertEquals("给医生的留言最少10个字", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.records.all("recipe_requests").size());
    }

    @Test
    public void aRevisitWithoutDrugsIsOrderedForThePatientPickedNext() {
        NoDrugVisitPrescribeActivity.start(launcher, "501");
        NoDrugVisitPrescribeActivity revisit = build(NoDrugVisitPrescribeActivity.class, shadowOf(launcher).getNextStartedActivity());
        TestBackend.await(() -> shows(revisit.findViewById(R.id.doctor_name), "李"));
        String text = ((TextView) revisit.findViewById(R.id.desc_et)).getText().toString();
        assertEquals("李医生，上次开的药已经吃完了，麻烦您帮我再开点！", text);
        revisit.findViewById(R.id.create_order_tv).performClick();

        ActivityController<PhysicianVisitsNextActivity> controller = Robolectric.buildActivity(
                PhysicianVisitsNextActivity.class, shadowOf(revisit).getNextStartedActivity()).setup().visible();
        try {
            PhysicianVisitsNextActivity next = controller.get();
            assertEquals("立即申请", ((TextView) next.findViewById(R.id.create_order_tv)).getText().toString());
            RecyclerView patients = next.findViewById(R.id.visits_recycler_view);
            TestBackend.await(() -> shows(patients, "张三"));
            row(patients, 0).performClick();
            next.findViewById(R.id.create_order_tv).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            List<Map<String, Object>> orders = server.records.all("consult_orders");
            TestBackend.await(() -> orders.size() == 1);
            assertEquals("p1", orders.get(0).get("interrogation_id"));
            assertEquals(text, orders.get(0).get("case_description"));
            TestBackend.await(revisit::isFinishing);
        } finally {
            controller.pause().stop().destroy(); // the page's scene (revisit) is static until it is destroyed
        }
    }

    @Test
    public void aRevisitMessageUnderTenCharactersGoesNoFurther() {
        NoDrugVisitPrescribeActivity.start(launcher, "501");
        NoDrugVisitPrescribeActivity revisit = build(NoDrugVisitPrescribeActivity.class, shadowOf(launcher).getNextStartedActivity());
        TestBackend.await(() -> shows(revisit.findViewById(R.id.doctor_name), "李"));
        ((TextView) revisit.findViewById(R.id.desc_et)).setText("再开点药");
        revisit.findViewById(R.id.create_order_tv).performClick();
        assertEquals("留言最少输入10个字", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(revisit).getNextStartedActivity());
    }
}
