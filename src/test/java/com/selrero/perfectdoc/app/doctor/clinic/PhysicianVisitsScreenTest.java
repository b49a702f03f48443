package com.selrero.perfectdoc.app.doctor.clinic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.Taps;
import com.selrero.perfectdoc.app.doctor.activity.clinic.HistoryIllnessActivity;
import com.selrero.perfectdoc.app.doctor.activity.clinic.HistoryUploadActivity;
import com.selrero.perfectdoc.app.doctor.activity.clinic.PhysicianVisitsActivity;
import com.selrero.perfectdoc.app.doctor.activity.clinic.PhysicianVisitsNextActivity;
import com.selrero.perfectdoc.app.guidance.dialog.GuidanceDepartmentDialog;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.app.me.activity.health.HealthRecordAddOrEditActivity;
import com.selrero.perfectdoc.app.me.activity.order.CheckoutCounterActivity;
import com.selrero.perfectdoc.app.me.bean.DoctorInfoBean;
import com.selrero.perfectdoc.state.Event;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

/** The clinic consult pages: the department picked from its picker, the patients offered, a patient added, the history and earlier pictures taken, the order sent. */
@RunWith(RobolectricTestRunner.class)
public class PhysicianVisitsScreenTest {
    private static final String SEED = "{\"users\": [{\"uid\": \"1001\", \"loginkey\": \"key-1001\"}],"
            + " \"health_records\": [{\"id\": \"p1\", \"user_id\": \"1001\", \"realname\": \"张三\", \"sex\": \"1\","
            + " \"age\": \"30岁\", \"relationship\": \"1\", \"is_auth_card\": 1, \"guarder_card\": \"\", \"is_auth_patients\": 1}],"
            + " \"doctors\": [{\"doctor_id\": \"501\", \"realname\": \"李医生\", \"consult_fee\": \"30\"}],"
            + " \"consult_orders\": [{\"order_sn\": \"C1\", \"consult_id\": \"c1\", \"user_id\": \"1001\", \"doctor_id\": \"502\","
            + " \"interrogation_id\": \"p1\", \"case_description\": \"咳嗽两天，夜里发烧\", \"cases_img\": \"https://img.example/cough.jpg\", \"fee\": \"0\","
            + " \"status\": \"2\", \"created_at\": \"1765000000\"}]}";

    private BackendServer server;
    private Activity launcher;

    @Before
    public void setUp() {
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

    private static <T extends Activity> T build(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().visible().get();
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
        list.scrollToPosition(position);
        TestBackend.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theUsersAuthorisedPatientsAreOfferedTheFirstPickedAndAnAddedOneShows() {
        Map<String, Object> unauthorised = new LinkedHashMap<>();
        unauthorised.put("id", "p9");
        unauthorised.put("user_id", "1001");
        unauthorised.put("realname", "王五");
        unauthorised.put("is_auth_card", 1);
        server.records.add("health_records", unauthorised);
        PhysicianVisitsActivity.start(launcher, 1, "q1", null);
        PhysicianVisitsActivity screen = build(PhysicianVisitsActivity.class, shadowOf(launcher).getNextStartedActivity());
        RecyclerView list = screen.findViewById(R.id.visits_recycler_view);
        TestBackend.await(() -> shows(list, "张三"));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.item_selected_iv).getVisibility());

        // The editor stores the patient and tells the open pages (its answer, as it posts it).
        Map<String, Object> added = new LinkedHashMap<>();
        added.put("id", "p2");
        added.put("user_id", "1001");
        added.put("realname", "李四");
        added.put("is_auth_card", 1);
        added.put("is_auth_patients", 1);
        server.records.add("health_records", added);
        EventBus.getDefault().post(new Event("refresh_health_record", "p2"));
        TestBackend.await(() -> shows(list, "李四"));

        row(list, 1).performClick();
        TestBackend.await(() -> row(list, 1).findViewById(R.id.item_selected_iv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.item_selected_iv).getVisibility());
    }

    @Test
    public void aQuickConsultsDepartmentIsPickedFromThePickersRows() {
        server.records.add("departments", new Gson().fromJson("{\"id\": \"1\", \"name\": \"内科\","
                + " \"child\": [{\"id\": \"11\", \"name\": \"呼吸内科\"}, {\"id\": \"12\", \"name\": \"消化内科\"}]}", Map.class));
        PhysicianVisitsActivity.start(launcher, 1, "q1", null);
        PhysicianVisitsActivity screen = build(PhysicianVisitsActivity.class, shadowOf(launcher).getNextStartedActivity());
        screen.findViewById(R.id.ll_class_topic).performClick();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof GuidanceDepartmentDialog);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TestBackend.await(() -> shows(picker, "内科") && shows(picker, "消化内科"));
        Taps.tap(picker, "消化内科");
        Taps.tap(picker, "确定");
        assertEquals("消化内科", ((TextView) screen.findViewById(R.id.tv_class)).getText().toString());
    }

    @Test
    public void cancellingTheFirstVisitTimePickerBringsTheFormBack() {
        PhysicianVisitsActivity.start(launcher, 1, "q1", null);
        PhysicianVisitsActivity screen = build(PhysicianVisitsActivity.class, shadowOf(launcher).getNextStartedActivity());
        screen.findViewById(R.id.see_cl).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.visit_time_tv).performClick();
        screen.findViewById(R.id.iv_cancel).performClick();
        assertTrue(form.isShowing());
    }

    @Test
    public void aDoctorConsultTakesTheHistoryAndIsOrderedForTheChosenPatient() {
        PhysicianVisitsActivity.start(launcher, 3, "", new DoctorInfoBean("501", "", "李医生", "主任医师", "第一医院", "呼吸内科", "", "", ""));
        PhysicianVisitsActivity screen = build(PhysicianVisitsActivity.class, shadowOf(launcher).getNextStartedActivity());
        assertTrue(shows(screen.getWindow().getDecorView(), "李医生"));

        // The earlier description is taken from the history of illness.
        screen.findViewById(R.id.history_desc_tv).performClick();
        Intent toHistory = shadowOf(screen).getNextStartedActivity();
        HistoryIllnessActivity history = build(HistoryIllnessActivity.class, toHistory);
        RecyclerView cases = history.findViewById(R.id.recycler_view);
        TestBackend.await(() -> shows(cases, "咳嗽两天，夜里发烧"));
        row(cases, 0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(history).getResultCode());
        shadowOf(screen).receiveResult(toHistory, Activity.RESULT_OK, shadowOf(history).getResultIntent());
        assertEquals("咳嗽两天，夜里发烧", ((TextView) screen.findViewById(R.id.desc_et)).getText().toString());

        screen.findViewById(R.id.create_order_tv).performClick();
        PhysicianVisitsNextActivity next = build(PhysicianVisitsNextActivity.class, shadowOf(screen).getNextStartedActivity());
        RecyclerView patients = next.findViewById(R.id.visits_recycler_view);
        TestBackend.await(() -> shows(patients, "张三"));
        row(patients, 0).performClick();
        next.findViewById(R.id.create_order_tv).performClick();
        // The risk notice is agreed to, then the order goes.
        assertEquals("《风险告知及患者知情同意书》", dialogText());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        List<Map<String, Object>> orders = server.records.all("consult_orders");
        TestBackend.await(() -> orders.size() == 2);
        assertEquals("p1", orders.get(1).get("interrogation_id"));
        assertEquals("501", orders.get(1).get("doctor_id"));
        assertEquals("咳嗽两天，夜里发烧", orders.get(1).get("case_description"));
        TestBackend.await(() -> {
            Intent started = shadowOf(next).peekNextStartedActivity();
            return started != null && CheckoutCounterActivity.class.getName().equals(started.getComponent().getClassName());
        });
    }

    @Test
    public void anEarlierPictureOfThePatientIsTakenIntoTheConsult() {
        // A quick consult: its question type is no patient; the picked patient's pictures are offered.
        PhysicianVisitsActivity.start(launcher, 1, "q1", null);
        PhysicianVisitsActivity screen = build(PhysicianVisitsActivity.class, shadowOf(launcher).getNextStartedActivity());
        RecyclerView photos = screen.findViewById(R.id.pic_recycler_view);
        int before = photos.getAdapter().getItemCount();

        screen.findViewById(R.id.history_pic_tv).performClick();
        TestBackend.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent toUpload = shadowOf(screen).getNextStartedActivity();
        HistoryUploadActivity upload = build(HistoryUploadActivity.class, toUpload);
        TestBackend.await(() -> shows(upload.findViewById(R.id.tabLayout), "张三"));
        TestBackend.await(() -> upload.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) upload.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 1);
        row(upload.findViewById(R.id.recycler_view), 0).findViewById(R.id.item_click_view).performClick();
        upload.findViewById(R.id.import_tv).performClick();

        Intent result = shadowOf(upload).getResultIntent();
        assertEquals(new ArrayList<>(Collections.singletonList("https://img.example/cough.jpg")),
                result.getStringArrayListExtra("IMAGE_LIST"));
        shadowOf(screen).receiveResult(toUpload, Activity.RESULT_OK, result);
        TestBackend.await(() -> photos.getAdapter().getItemCount() == before + 1);
    }

    @Test
    public void aPatientWhoSentNoEarlierPicturesIsShownTheEmptyState() {
        // p1 sent a picture before; the picked patient p2 did not.
        HistoryUploadActivity.start(launcher, 0, "p2");
        HistoryUploadActivity upload = build(HistoryUploadActivity.class, shadowOf(launcher).getNextStartedActivity());
        TestBackend.await(() -> upload.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, upload.findViewById(R.id.bottom_cl).getVisibility());
    }

    private PhysicianVisitsNextActivity nextPage(String description) {
        PhysicianVisitsActivity.start(launcher, 3, "", new DoctorInfoBean("501", "", "李医生", "", "", "", "", "", ""));
        PhysicianVisitsActivity screen = build(PhysicianVisitsActivity.class, shadowOf(launcher).getNextStartedActivity());
        ((TextView) screen.findViewById(R.id.desc_et)).setText(description);
        screen.findViewById(R.id.create_order_tv).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        return started == null ? null : build(PhysicianVisitsNextActivity.class, started);
    }

    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aShortDescriptionNoPatientOrOneWithoutRealNameGoesNoFurther() {
        assertNull(nextPage("咳嗽"));
        assertEquals("病情描述最少5个字", ShadowToast.getTextOfLatestToast());

        Map<String, Object> unverified = new LinkedHashMap<>();
        unverified.put("id", "p2");
        unverified.put("user_id", "1001");
        unverified.put("realname", "李四");
        unverified.put("is_auth_card", 0);
        unverified.put("guarder_card", "");
        server.records.add("health_records", unverified);
        PhysicianVisitsNextActivity next = nextPage("咳嗽两天，夜里发烧");
        RecyclerView patients = next.findViewById(R.id.visits_recycler_view);
        TestBackend.await(() -> shows(patients, "李四"));
        next.findViewById(R.id.create_order_tv).performClick();
        assertEquals("请选择为谁咨询", ShadowToast.getTextOfLatestToast());

        row(patients, 1).performClick();
        assertEquals("根据相关法规，完成实名认证后才可继续访问", dialogText());
        assertEquals(View.GONE, row(patients, 1).findViewById(R.id.item_selected_iv).getVisibility());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.await(() -> shadowOf(next).peekNextStartedActivity() != null);
        assertEquals(HealthRecordAddOrEditActivity.class.getName(),
                shadowOf(next).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, server.records.all("consult_orders").size());
    }

    @Test
    public void anUnpaidOrderWithTheDoctorIsShownInsteadOfASecond() {
        Map<String, Object> unpaid = new LinkedHashMap<>();
        unpaid.put("order_sn", "C2");
        unpaid.put("user_id", "1001");
        unpaid.put("doctor_id", "501");
        unpaid.put("interrogation_id", "p1");
        unpaid.put("fee", "30");
        unpaid.put("status", "1");
        server.records.add("consult_orders", unpaid);
        PhysicianVisitsNextActivity next = nextPage("咳嗽两天，夜里发烧");
        RecyclerView patients = next.findViewById(R.id.visits_recycler_view);
        TestBackend.await(() -> shows(patients, "张三"));
        row(patients, 0).performClick();
        next.findViewById(R.id.create_order_tv).performClick();
        AlertDialog agreement = (AlertDialog) ShadowDialog.getLatestDialog();
        agreement.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != agreement);
        assertEquals("您有未支付的订单", dialogText());
        assertEquals(2, server.records.all("consult_orders").size());
        assertNull(shadowOf(next).getNextStartedActivity());
    }
}
