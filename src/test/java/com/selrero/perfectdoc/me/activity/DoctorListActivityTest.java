package com.selrero.perfectdoc.me.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.DbUtils;
import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.doctors.activity.DoctorDetailActivity;
import com.selrero.perfectdoc.me.bean.SearchHistory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Doctor list: a department's doctors from the stand-in, narrowed by a search that is kept. */
@RunWith(RobolectricTestRunner.class)
public class DoctorListActivityTest {
    static final String SEED = "{\"doctors\": ["
            + "{\"doctor_id\": \"11\", \"realname\": \"张儿科\", \"kid\": \"4\", \"keshi_text\": \"儿科\", \"hospital\": \"市一院\", \"good\": \"小儿哮喘\"},"
            + "{\"doctor_id\": \"12\", \"realname\": \"李儿科\", \"kid\": \"4\", \"keshi_text\": \"儿科\", \"hospital\": \"市二院\", \"good\": \"小儿腹泻\"},"
            + "{\"doctor_id\": \"13\", \"realname\": \"王内科\", \"kid\": \"1\", \"keshi_text\": \"内科\", \"hospital\": \"市一院\", \"good\": \"高血压\"}],"
            + "\"keshi\": [{\"kid\": \"4\", \"name\": \"儿科\", \"icon\": \"\"}, {\"kid\": \"1\", \"name\": \"内科\", \"icon\": \"\"}]}";

    private DoctorListActivity activity;
    private ListView list;

    @Before
    public void setUp() {
        BackendServer.start(SEED);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorListActivity.class)
                .putExtra("KID", "4").putExtra("KNAME", "儿科");
        activity = Robolectric.buildActivity(DoctorListActivity.class, intent).setup().get();
        list = ((PullToRefreshListView) activity.findViewById(R.id.activity_fragment_tab_online_doctor_lv)).getRefreshableView();
    }

    private String nameAt(int position) {
        ListAdapter adapter = list.getAdapter();
        View row = adapter.getView(position, null, list);
        return ((TextView) row.findViewById(R.id.public_doctor_information_name_tv)).getText().toString();
    }

    /** The list's rows: its pull header and load-more footer aside. */
    private int doctorCount() {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void theDepartmentsDoctorsAreListedAndASearchNarrowsThemAndIsKept() throws Exception {
        TestBackend.await(() -> doctorCount() == 2);
        assertEquals("张儿科", nameAt(1));
        assertEquals("李儿科", nameAt(2));

        ((EditText) activity.findViewById(R.id.title_tv_text)).setText(" 哮喘 ");
        activity.findViewById(R.id.title_btn_right).performClick();
        TestBackend.await(() -> doctorCount() == 1);
        assertEquals("张儿科", nameAt(1));
        assertEquals("哮喘", DbUtils.create(activity).findAll(SearchHistory.class).get(0).getKeyword());

        list.performItemClick(null, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoctorDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", next.getStringExtra("doctor_id"));
    }

    @Test
    public void aSearchThatFindsNoDoctorShowsTheEmptyView() {
        TestBackend.await(() -> doctorCount() == 2);
        ((EditText) activity.findViewById(R.id.title_tv_text)).setText("骨科");
        activity.findViewById(R.id.title_btn_right).performClick();
        TestBackend.await(() -> doctorCount() == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragment_tab_online_doctor_ll_empty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.activity_fragment_tab_online_doctor_lv).getVisibility());
    }
}
