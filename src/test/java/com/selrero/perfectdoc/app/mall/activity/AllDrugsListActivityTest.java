package com.selrero.perfectdoc.app.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The mall's drug categories: the first class's products by sales, then by price, then another class's; a search needs a keyword. */
@RunWith(RobolectricTestRunner.class)
public class AllDrugsListActivityTest {
    private AllDrugsListActivity activity;
    private RecyclerView drugs;

    @Before
    public void open() {
        BackendServer.start("{\"drug_classes\": [{\"id\": \"c1\", \"name\": \"感冒\"}, {\"id\": \"c2\", \"name\": \"胃药\"}],"
                + " \"products\": [{\"product_id\": \"p1\", \"category_id\": \"c1\", \"product_title\": \"感冒灵\", \"store_price\": \"12.5\","
                + " \"sales\": \"100\", \"price_negotiable\": \"0\", \"quantity\": \"5\"},"
                + " {\"product_id\": \"p2\", \"category_id\": \"c1\", \"product_title\": \"板蓝根\", \"store_price\": \"30\","
                + " \"sales\": \"10\", \"price_negotiable\": \"0\", \"quantity\": \"0\"},"
                + " {\"product_id\": \"p3\", \"category_id\": \"c2\", \"product_title\": \"胃舒\"}]}");
        UserPrefs.getInstance(MSApplication.mContext).clearAll();
        activity = Robolectric.buildActivity(AllDrugsListActivity.class).setup().get();
        drugs = activity.findViewById(R.id.rv_drugs_list);
        TestBackend.await(() -> drugs.getAdapter().getItemCount() == 2);
    }

    private String row(int position, int view) {
        drugs.measure(0, 0);
        drugs.layout(0, 0, 1080, 1920);
        return ((TextView) drugs.findViewHolderForAdapterPosition(position).itemView.findViewById(view)).getText().toString();
    }

    @Test
    public void theClassesListTheirProductsBySalesOrPrice() {
        assertEquals("感冒灵", row(0, R.id.adapter_drugs_list_item_tv_title));
        assertEquals("¥12.5", row(0, R.id.adapter_drugs_list_item_tv_price));
        assertEquals("已售罄", row(1, R.id.adapter_drugs_list_item_tv_prompt));

        activity.findViewById(R.id.activity_all_drugs_ll_price).performClick();
        TestBackend.await(() -> "板蓝根".equals(row(0, R.id.adapter_drugs_list_item_tv_title)));

        RecyclerView classes = activity.findViewById(R.id.rv_class_title);
        classes.measure(0, 0);
        classes.layout(0, 0, 300, 1920);
        classes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.adapter_class_list_item_tv_content).performClick();
        TestBackend.await(() -> drugs.getAdapter().getItemCount() == 1);
        assertEquals("胃舒", row(0, R.id.adapter_drugs_list_item_tv_title));
    }

    @Test
    public void aSearchWithoutKeywordIsRefused() {
        activity.findViewById(R.id.activity_all_drugs_tv_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入搜索条件", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
