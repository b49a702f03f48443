package com.selrero.perfectdoc.app.me.activity.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.Records;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.utils.DialogHelper2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;

/** Health records: a record added from the list (after the ID check and consent), one edited, one deleted. */
@RunWith(RobolectricTestRunner.class)
public class HealthRecordAddOrEditActivityTest {
    private static final String SEED = "{\"health_records\": [{\"id\": \"1\", \"user_id\": \"1001\", \"realname\": \"张三\","
            + " \"sex\": \"1\", \"relationship\": \"1\", \"id_card\": \"110101199001011234\", \"tel\": \"13800000000\","
            + " \"birth_time\": \"1990-01-01\", \"is_auth_card\": 1}],"
            + " \"identities\": [{\"realname\": \"张三\", \"id_card\": \"110101199001011234\"},"
            + " {\"realname\": \"李四\", \"id_card\": \"110101198502023426\"}]}";

    private BackendServer server;
    private HealthRecordListActivity list;
    private RecyclerView rows;

    @Before
    public void openList() throws Exception {
        Field showing = DialogHelper2.class.getDeclaredField("showing"); // a dialog another test left open would hold it
        showing.setAccessible(true);
        showing.setBoolean(null, false);
        server = BackendServer.start(SEED);
        UserPrefs.getInstance(MSApplication.mContext).clearAll();
        UserPrefs.getInstance(MSApplication.mContext).setUserId("1001");
        list = Robolectric.buildActivity(HealthRecordListActivity.class).setup().get();
        rows = list.findViewById(R.id.srv_health_record);
        TestBackend.await(() -> rows.getAdapter().getItemCount() == 1);
        layout(rows);
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private HealthRecordAddOrEditActivity openForm(View clicked) {
        clicked.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        HealthRecordAddOrEditActivity form = Robolectric.buildActivity(HealthRecordAddOrEditActivity.class, next).setup().get();
        TestBackend.await(() -> !form.isLoading()); // the user's own record has loaded (本人 dropped from the choices)
        return form;
    }

    /** A new record of a spouse (the user has their own record, so 本人 is not offered). */
    private HealthRecordAddOrEditActivity fillNewSpouse(String name) {
        HealthRecordAddOrEditActivity form = openForm(list.findViewById(R.id.tv_add_record));
        RecyclerView relationships = form.findViewById(R.id.rv_relationship);
        layout(relationships);
        relationships.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_id_card)).setText("110101198502023426");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900000000");
        return form;
    }

    private void save(HealthRecordAddOrEditActivity form) throws InterruptedException {
        Thread.sleep(1000); // the save button and the save itself are throttled
        form.findViewById(R.id.tv_save).performClick();
    }

    @Test
    public void aNewRecordIsSavedAfterConsentAndListed() throws InterruptedException {
        HealthRecordAddOrEditActivity form = fillNewSpouse("李四");
        save(form);
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick();
        TestBackend.await(() -> server.records.first("health_records", "realname", "李四") != null);
        assertEquals("2", Records.text(server.records.first("health_records", "realname", "李四").get("relationship")));
        assertEquals("2", Records.text(server.records.first("health_records", "realname", "李四").get("sex")));
        assertEquals("1", Records.text(server.records.first("health_records", "realname", "李四").get("is_auth_card"))); // the name passed the real-name check
        // the birthday and age the ID card number gives, as the patient lists read them
        assertEquals("1985-02-02", Records.text(server.records.first("health_records", "realname", "李四").get("birth_time")));
        assertEquals(Period.between(LocalDate.of(1985, 2, 2), LocalDate.now()).getYears() + "岁",
                Records.text(server.records.first("health_records", "realname", "李四").get("age")));
        TestBackend.await(form::isFinishing);
        TestBackend.await(() -> rows.getAdapter().getItemCount() == 2);
    }

    @Test
    public void anEmptyNameOrANameNotOfTheIdCardIsRefused() throws InterruptedException {
        HealthRecordAddOrEditActivity form = fillNewSpouse("");
        save(form);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_name)).setText("王五");
        save(form);
        TestBackend.await(() -> ShadowToast.showedToast("姓名与身份证号不匹配"));
        assertNull(server.records.first("health_records", "realname", "王五"));
    }

    @Test
    public void aRecordIsEditedWithItsMaskedIdCardAndThenDeleted() throws InterruptedException {
        UserPrefs.getInstance(MSApplication.mContext).setHealthAddInformed(true);
        HealthRecordAddOrEditActivity form = openForm(rows.findViewHolderForAdapterPosition(0).itemView);
        EditText idCard = form.findViewById(R.id.et_id_card);
        assertEquals("110***********1234", idCard.getText().toString());
        ((EditText) form.findViewById(R.id.et_phone)).setText("13700000000");
        save(form);
        TestBackend.await(() -> "13700000000".equals(Records.text(server.records.first("health_records", "id", "1").get("tel"))));
        assertEquals("110101199001011234", Records.text(server.records.first("health_records", "id", "1").get("id_card")));

        ArrayList<View> delete = new ArrayList<>();
        rows.findViewHolderForAdapterPosition(0).itemView.findViewsWithText(delete, "删除", View.FIND_VIEWS_WITH_TEXT);
        ((View) delete.get(0).getParent()).performClick();
        TestBackend.await(() -> rows.getAdapter().getItemCount() == 0);
        assertNull(server.records.first("health_records", "id", "1"));
    }
}
