package com.selrero.perfectdoc.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Hospital search: a found hospital is handed back; none found offers to add the name. */
@RunWith(RobolectricTestRunner.class)
public class SearchHospitalActivityTest {
    static final String SEED = "{\"hospitals\": [{\"hospitalId\": \"31\", \"name\": \"市第一人民医院\"},"
            + " {\"hospitalId\": \"32\", \"name\": \"儿童医院\"}]}";
    private SearchHospitalActivity activity;
    private ListView list;

    @Before
    public void setUp() {
        BackendServer.start(SEED);
        activity = Robolectric.buildActivity(SearchHospitalActivity.class).setup().get();
        list = activity.findViewById(R.id.lv_search_hospital_result);
    }

    private void search(String keyword) {
        ((EditText) activity.findViewById(R.id.et_search_key)).setText(keyword);
        activity.findViewById(R.id.tv_search_cancle).performClick();
    }

    @Test
    public void aFoundHospitalIsHandedBack() {
        search("第一");
        TestBackend.await(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("市第一人民医院", shadow.getResultIntent().getStringExtra(SelectSortActivity.EXTRA_RESULT));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noHospitalFoundOffersToAddTheName() {
        search("骨科医院");
        TextView footer = activity.findViewById(R.id.tv_no_result_search_key);
        TestBackend.await(() -> footer.getText().toString().contains("骨科医院"));
        footer.performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditSearchResultActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("骨科医院", add.getStringExtra(SearchHospitalActivity.KEY_SEARCH_NO_RESULT));
    }
}
