package com.selrero.perfectdoc.app.credentials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.credentials.activity.HomeVisitPrescribeActivity;
import com.selrero.perfectdoc.app.credentials.activity.MedicineMinusAction;
import com.selrero.perfectdoc.app.credentials.activity.MedicineVisitsActivity;
import com.selrero.perfectdoc.app.credentials.activity.VisitPrescribeApplyConfirmActivity;
import com.selrero.perfectdoc.app.credentials.bean.MedicinesBean;
import com.selrero.perfectdoc.app.im.ChatScreensTest;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.app.me.activity.health.HealthRecordAddOrEditActivity;
import com.selrero.perfectdoc.state.Event;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** From the medicine outpatient page to a past prescription renewed and its application sent; refusals. */
@RunWith(RobolectricTestRunner.class)
public class RevisitPrescriptionTest {
    private static final String SEED = "{\"users\": [{\"uid\": \"1001\", \"loginkey\": \"key-1001\"}],"
            + " \"doctors\": [{\"doctor_id\": \"501\", \"realname\": \"李医生\"}],"
            + " \"health_records\": [{\"id\": \"p1\", \"user_id\": \"1001\", \"realname\": \"张三\", \"relationship\": \"1\", \"is_auth_card\": 1}],"
            + " \"store_drugs\": [{\"store_id\": \"9\", \"product_id\": \"m1\", \"product_name\": \"沙丁胺醇气雾剂\", \"store_price\": \"35\", \"quantity\": \"10\"}],"
            + " \"prescriptions\": [{\"user_id\": \"1001\", \"recipe_id\": \"r1\", \"doctor_id\": \"501\", \"doctor_name\": \"李医生\","
            + " \"user_name\": \"张三\", \"dp_recipe_id\": \"dp-old\", \"store_id\": \"9\", \"time\": \"1765000000\", \"diagnosis_json\": [\"哮喘\"],"
            + " \"medicines_list\": [{\"medicine_id\": \"m1\", \"name\": \"沙丁胺醇气雾剂\", \"price\": \"30\", \"number\": \"1\"}]},"
            + " {\"user_id\": \"1002\", \"recipe_id\": \"r2\", \"doctor_id\": \"502\", \"doctor_name\": \"王医生\","
            + " \"diagnosis_json\": [], \"medicines_list\": []}],"
            + " \"notices\": [{\"notice\": \"春节期间药品暂停发货\"}],"
            + " \"icd_diseases\": [{\"id\": \"d1\", \"main_code\": \"J45\", \"disease_name\": \"支气管哮喘\", \"status\": \"1\"},"
            + " {\"id\": \"d2\", \"main_code\": \"I10\", \"disease_name\": \"高血压\", \"status\": \"1\"}]}";

    private BackendServer server;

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

    /** User 1001 logged in and verified. */
    private static void logIn() {
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setLoginKey("key-1001");
        prefs.setUserId("1001");
        prefs.setUserFlag(true);
    }

    /** The user's past prescriptions, reached as the program does: the outpatient page's revisit entry. */
    private HomeVisitPrescribeActivity openPrescriptions(String seed) {
        server = BackendServer.start(seed);
        logIn();
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        MedicineVisitsActivity.Companion.start(launcher);
        MedicineVisitsActivity outpatient = Robolectric.buildActivity(MedicineVisitsActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().visible().get();
        outpatient.findViewById(R.id.fzkf_cl).performClick();
        return Robolectric.buildActivity(HomeVisitPrescribeActivity.class,
                shadowOf(outpatient).getNextStartedActivity()).setup().visible().get();
    }

    /** The application page opened from its start(), for a prescription already on record. */
    private ActivityController<VisitPrescribeApplyConfirmActivity> openApplication() {
        server = BackendServer.start(SEED);
        logIn();
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        VisitPrescribeApplyConfirmActivity.start(launcher, "501", "", true, "dp-old", "9", "",
                new ArrayList<>(), new ArrayList<>(), "", false, "");
        return Robolectric.buildActivity(VisitPrescribeApplyConfirmActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().visible();
    }

    private static View applyButton(RecyclerView list) {
        TestBackend.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_selected_tv);
    }

    @Test
    public void aPastPrescriptionIsRenewedAndItsApplicationSentForThePatient() {
        HomeVisitPrescribeActivity home = openPrescriptions(SEED);
        // the platform's notice takes turns with the fixed warning
        ViewGroup notice = home.findViewById(R.id.tv_notice);
        TestBackend.await(() -> ((TextView) notice.getChildAt(0)).getText().toString().contains("春节期间药品暂停发货")
                || ((TextView) notice.getChildAt(1)).getText().toString().contains("春节期间药品暂停发货"));
        RecyclerView list = home.findViewById(R.id.no_doctor_recycler);
        TestBackend.await(() -> shows(list, "李医生"));
        assertEquals(1, list.getAdapter().getItemCount());
        applyButton(list).performClick();
        TestBackend.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent toConfirm = shadowOf(home).getNextStartedActivity();
        assertEquals(VisitPrescribeApplyConfirmActivity.class.getName(), toConfirm.getComponent().getClassName());
        assertTrue(home.isFinishing());

        VisitPrescribeApplyConfirmActivity confirm =
                Robolectric.buildActivity(VisitPrescribeApplyConfirmActivity.class, toConfirm).setup().visible().get();
        TestBackend.await(() -> shows(confirm.findViewById(R.id.tag_flow_personal), "张三"));
        assertTrue(shows(confirm.findViewById(R.id.tag_flow_diagnosis), "哮喘"));
        // a diagnosis is searched by part of its name
        confirm.findViewById(R.id.ll_add_diagnose).performClick();
        Dialog search = ShadowDialog.getLatestDialog();
        ((TextView) search.findViewById(R.id.diagnosis_et)).setText("哮喘");
        RecyclerView found = search.findViewById(R.id.rv_diagnosis_search);
        TestBackend.await(() -> found.getAdapter().getItemCount() == 1);
        search.dismiss();
        // The medicine's price is brought up to the store's.
        TestBackend.await(() -> shows(confirm.findViewById(R.id.rv_visit_medication), "35"));

        confirm.findViewById(R.id.tv_visit_prescribe_confirm).performClick();
        List<Map<String, Object>> applicants = server.records.all("recipe_applicants");
        TestBackend.await(() -> applicants.size() == 1);
        assertEquals("p1", applicants.get(0).get("interrogation_id"));
        assertEquals("501", applicants.get(0).get("doctor_id"));
        TestBackend.await(() -> "就诊人信息上传成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aLonePatientIsPickedAndTheAddTagFollowsIt() {
        VisitPrescribeApplyConfirmActivity confirm = openApplication().get();
        ViewGroup patients = confirm.findViewById(R.id.tag_flow_personal);
        TestBackend.await(() -> shows(patients, "张三"));
        assertEquals(2, patients.getChildCount());
        patients.getChildAt(0).performClick();
        assertNull(shadowOf(confirm).getNextStartedActivity());
        assertTrue(shows(patients.getChildAt(1), "添加就诊人"));
        patients.getChildAt(1).performClick();
        assertEquals(HealthRecordAddOrEditActivity.class.getName(),
                shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPatientAddedMeanwhileIsListedOnceWithTheOthers() {
        ActivityController<VisitPrescribeApplyConfirmActivity> controller = openApplication();
        VisitPrescribeApplyConfirmActivity confirm = controller.get();
        ViewGroup patients = confirm.findViewById(R.id.tag_flow_personal);
        TestBackend.await(() -> shows(patients, "张三"));
        // the add screen covers the page, saves a patient and tells the page to reload
        controller.pause().stop();
        Map<String, Object> added = new LinkedHashMap<>();
        added.put("id", "p2");
        added.put("user_id", "1001");
        added.put("realname", "李四");
        added.put("relationship", "2");
        added.put("is_auth_card", 1);
        server.records.add("health_records", added);
        EventBus.getDefault().post(new Event("refresh_health_record", "p2"));
        TestBackend.await(() -> true); // its answer comes while the page is stopped
        controller.start().resume();
        TestBackend.await(() -> shows(patients, "李四"));
        int named = 0;
        for (int i = 0; i < patients.getChildCount(); i++) {
            named += shows(patients.getChildAt(i), "张三") ? 1 : 0;
        }
        assertEquals(1, named);
        assertEquals(3, patients.getChildCount());
    }

    @Test
    public void aPhotoTheCameraTakesIsAddedAndUploaded() throws Exception {
        ChatScreensTest.installCamera();
        VisitPrescribeApplyConfirmActivity confirm = openApplication().get();
        RecyclerView pictures = confirm.findViewById(R.id.rv_select_pic);
        TestBackend.await(() -> pictures.getChildCount() == 1);
        pictures.getChildAt(0).performClick();
        ChatScreensTest.takePhoto(confirm);

        assertEquals(2, pictures.getAdapter().getItemCount()); // the photo and the add cell
        TestBackend.await(() -> server.records.all("images").size() == 1);
    }

    @Test
    public void aMedicineCountTakenDownStopsAtOne() {
        VisitPrescribeApplyConfirmActivity confirm = openApplication().get();
        MedicinesBean medicine = new MedicinesBean();
        medicine.setNumber("1");
        new MedicineMinusAction(confirm).invoke(medicine);
        assertEquals("1", medicine.getNumber());
    }

    @Test
    public void anUnpaidPrescriptionOrderOfTheDoctorStopsTheRenewal() {
        HomeVisitPrescribeActivity home = openPrescriptions(SEED);
        Map<String, Object> unpaid = new LinkedHashMap<>();
        unpaid.put("user_id", "1001");
        unpaid.put("doctor_id", "501");
        unpaid.put("status", "0");
        server.records.add("recipe_orders", unpaid);
        RecyclerView list = home.findViewById(R.id.no_doctor_recycler);
        TestBackend.await(() -> shows(list, "李医生"));
        applyButton(list).performClick();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("您有未支付的处方订单，请先完成支付",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void noPastPrescriptionShowsTheEmptyPage() {
        HomeVisitPrescribeActivity home = openPrescriptions(SEED.replace("\"user_id\": \"1001\", \"recipe_id\"", "\"user_id\": \"1003\", \"recipe_id\""));
        // The empty page is laid out visible; the answer hides the list part.
        TestBackend.await(() -> home.findViewById(R.id.no_doctor_data).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_doctor_empty).getVisibility());
    }
}
