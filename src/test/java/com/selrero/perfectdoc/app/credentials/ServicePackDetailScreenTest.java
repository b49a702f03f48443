package com.selrero.perfectdoc.app.credentials;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.app.credentials.activity.ServicePackDetailActivity;
import com.selrero.perfectdoc.app.credentials.activity.VisitPrescribeAddMedicinePersonInfoActivity;
import com.selrero.perfectdoc.app.login.UserPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * A service pack on sale shows its price and the pay bar; one taken off shows the no-pack view. A pack with
 * a prescription drug asks for the patient and the diagnosis before its prescription order goes.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicePackDetailScreenTest {
    private static final String SEED = "{\"users\": [{\"uid\": \"1001\", \"loginkey\": \"key-1001\"}],"
            + " \"service_packs\": ["
            + "{\"id\": \"sp1\", \"doctor_id\": \"501\", \"name\": \"哮喘复诊包\", \"price\": \"99\", \"store_id\": \"9\", \"status\": \"1\", \"medicines\": []},"
            + "{\"id\": \"sp2\", \"doctor_id\": \"501\", \"name\": \"旧包\", \"price\": \"10\", \"store_id\": \"9\", \"status\": \"0\", \"medicines\": []},"
            + "{\"id\": \"sp3\", \"doctor_id\": \"501\", \"name\": \"哮喘用药包\", \"price\": \"99\", \"store_id\": \"9\", \"status\": \"1\","
            + " \"doctor_diagnose\": \"[\\\"哮喘\\\"]\", \"medicines\": [{\"medicine_id\": \"m1\", \"name\": \"沙丁胺醇气雾剂\", \"number\": \"1\","
            + " \"quantity\": \"10\", \"is_chufang\": \"1\"}]}],"
            + " \"doctors\": [{\"doctor_id\": \"501\", \"realname\": \"李医生\"}],"
            + " \"health_records\": [{\"id\": \"p1\", \"user_id\": \"1001\", \"realname\": \"张三\", \"relationship\": \"1\", \"is_auth_card\": 1}],"
            + " \"store_drugs\": [{\"store_id\": \"9\", \"product_id\": \"m1\", \"quantity\": \"10\"}]}";

    private BackendServer server;

    private ServicePackDetailActivity open(String id) {
        server = BackendServer.start(SEED);
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        ServicePackDetailActivity.start(launcher, id, "1");
        Intent started = shadowOf(launcher).getNextStartedActivity();
        return Robolectric.buildActivity(ServicePackDetailActivity.class, started).setup().visible().get();
    }

    @Test
    public void aPackOnSaleShowsItsPriceAndPayingItOpensItsPrescriptionOrder() {
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setLoginKey("key-1001");
        prefs.setUserId("1001");
        prefs.setUserFlag(true);
        ServicePackDetailActivity screen = open("sp1");
        TestBackend.await(() -> "99".contentEquals(((TextView) screen.findViewById(R.id.priceTv)).getText()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bottomCl).getVisibility());

        screen.findViewById(R.id.payTv).performClick();
        TestBackend.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        List<Map<String, Object>> orders = server.records.all("recipe_orders");
        assertEquals("sp1", orders.get(0).get("service_pack_id"));
        assertEquals(ApiUrls.PRESCRIBE_ORDER_URL + orders.get(0).get("order_sn"),
                shadowOf(screen).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void aPackOffSaleShowsTheNoPackView() {
        ServicePackDetailActivity screen = open("sp2");
        TestBackend.await(() -> screen.findViewById(R.id.noServicePackCl).getVisibility() == View.VISIBLE);
    }

    @After
    public void tearDown() {
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setLoginKey("");
        prefs.setUserId("");
        prefs.setUserFlag(false);
    }

    private static View tag(ViewGroup tags, int index) {
        TestBackend.await(() -> tags.getChildCount() > index);
        return tags.getChildAt(index);
    }

    @Test
    public void aPackWithAPrescriptionDrugIsOrderedForThePatientAndDiagnosisPicked() throws InterruptedException {
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setLoginKey("key-1001");
        prefs.setUserId("1001");
        prefs.setUserFlag(true);
        ServicePackDetailActivity pack = open("sp3");
        TestBackend.await(() -> "99".contentEquals(((TextView) pack.findViewById(R.id.priceTv)).getText()));
        pack.findViewById(R.id.payTv).performClick();
        TestBackend.await(() -> shadowOf(pack).peekNextStartedActivity() != null);
        Intent toPatient = shadowOf(pack).getNextStartedActivity();
        assertEquals(VisitPrescribeAddMedicinePersonInfoActivity.class.getName(), toPatient.getComponent().getClassName());
        VisitPrescribeAddMedicinePersonInfoActivity info =
                Robolectric.buildActivity(VisitPrescribeAddMedicinePersonInfoActivity.class, toPatient).setup().visible().get();
        ViewGroup patients = info.findViewById(R.id.tag_flow_personal);
        ViewGroup diagnoses = info.findViewById(R.id.tag_flow_diagnosis);
        tag(patients, 1); // the patient, then the add tag
        TextView patient = patients.getChildAt(0).findViewById(R.id.tv_visit_prescribe_personal_name);
        assertEquals("张三", patient.getText().toString());
        View confirm = info.findViewById(R.id.tv_visit_prescribe_confirm);

        confirm.performClick();
        assertEquals("请选择就诊人", ShadowToast.getTextOfLatestToast());
        tag(patients, 0).performClick();
        Thread.sleep(1001); // the confirm button takes one tap a second
        confirm.performClick();
        assertEquals("请选择已确诊疾病", ShadowToast.getTextOfLatestToast());
        tag(diagnoses, 0).performClick();
        Thread.sleep(1001);
        confirm.performClick();

        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("医生您好，我已线下就诊，诊断为哮喘，使用过申请药品且无过敏或不良反应，病情稳定无变化",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        List<Map<String, Object>> orders = server.records.all("recipe_orders");
        TestBackend.await(() -> orders.size() == 1);
        assertEquals("sp3", orders.get(0).get("service_pack_id"));
        assertEquals("p1", orders.get(0).get("interrogation_id"));
        TestBackend.await(info::isFinishing);
    }
}
