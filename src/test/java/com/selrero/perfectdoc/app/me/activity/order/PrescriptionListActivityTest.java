package com.selrero.perfectdoc.app.me.activity.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Prescriptions (me tab): the first tab lists the user's own mall prescriptions. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionListActivityTest {
    private static final String USERS = "\"users\": [{\"uid\": \"1001\", \"loginkey\": \"key-1001\"},"
            + " {\"uid\": \"1002\", \"loginkey\": \"key-1002\"}]";

    private PrescriptionListActivity activity;

    private RecyclerView open(String seed) {
        BackendServer.start(seed);
        UserPrefs.getInstance(MSApplication.mContext).setLoginKey("key-1001");
        activity = Robolectric.buildActivity(PrescriptionListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.rv_order_list);
    }

    @Test
    public void theMallTabListsTheUsersPrescriptions() {
        RecyclerView list = open("{" + USERS + ", \"mall_prescriptions\": ["
                + "{\"uid\": \"1001\", \"recipel_sn\": \"R1\", \"recipel_info_order_sn\": \"2024001\", \"order_status_text\": \"待取药\"},"
                + "{\"uid\": \"1002\", \"recipel_sn\": \"R2\", \"recipel_info_order_sn\": \"2024002\", \"order_status_text\": \"已使用\"}]}");
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView number = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_order_number);
        assertEquals("NO.Rx2024001", number.getText().toString());
    }

    @Test
    public void aPrescriptionOpensItsDetailFromTheServer() {
        RecyclerView list = open("{" + USERS + ", \"mall_prescriptions\": [{\"uid\": \"1001\", \"recipel_sn\": \"R1\","
                + " \"recipel_info_order_sn\": \"2024001\", \"order_status_text\": \"待取药\", \"user_prescription_use_user_name\": \"张三\","
                + " \"user_prescription_use_age\": \"30\", \"products\": [{\"order_product_name\": \"布洛芬\", \"order_products_num\": \"2\","
                + " \"order_products_dosage_form\": \"0.2g*24片\", \"dosage\": \"一次1片\"}]}]}");
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        PrescriptionDetailActivity detail = Robolectric.buildActivity(PrescriptionDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        TextView name = detail.findViewById(R.id.tv_user_name);
        TestBackend.await(() -> "张三".equals(name.getText().toString()));
        assertEquals("30岁", ((TextView) detail.findViewById(R.id.tv_user_age)).getText().toString());
        RecyclerView drugs = detail.findViewById(R.id.rv_products);
        drugs.measure(0, 0);
        drugs.layout(0, 0, 1080, 1920);
        assertEquals("布洛芬", ((TextView) drugs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_drug_name)).getText().toString());
    }
}
