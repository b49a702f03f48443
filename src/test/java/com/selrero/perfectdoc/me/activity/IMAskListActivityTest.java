package com.selrero.perfectdoc.me.activity;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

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

/** The image-text consultations of the old "me" page: the signed-in user's chats with doctors, newest first. */
@RunWith(RobolectricTestRunner.class)
public class IMAskListActivityTest {

    @Before
    public void setUp() {
        BackendServer.start("{\"doctors\": [{\"doctor_id\": 501, \"realname\": \"王明\"}, {\"doctor_id\": 502, \"realname\": \"李红\"}],"
                + " \"chats\": [{\"chat_id\": \"c1\", \"uid\": \"1001\", \"doctor_id\": \"501\", \"content\": \"头痛三天\", \"create_time\": 1700000000},"
                + " {\"chat_id\": \"c2\", \"uid\": \"1001\", \"doctor_id\": \"502\", \"content\": \"咳嗽\", \"create_time\": 1700100000, \"end_time\": 1700186400},"
                + " {\"chat_id\": \"c3\", \"uid\": \"1002\", \"doctor_id\": \"501\", \"content\": \"发烧\", \"create_time\": 1700200000}]}");
    }

    @Test
    public void theUsersConsultationsAreListedNewestFirst() {
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setUserId("1001");
        prefs.setUserFlag(true);
        IMAskListActivity activity = Robolectric.buildActivity(IMAskListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.im_ask_list_lv);
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        assertEquals("图文咨询", ((TextView) activity.findViewById(R.id.title_tv_text)).getText().toString());
        TextView doctor = list.getAdapter().getView(0, null, list).findViewById(R.id.adapter_consulting_tv_doctor);
        assertEquals("李红", doctor.getText().toString());
        TextView content = list.getAdapter().getView(1, null, list).findViewById(R.id.adapter_consulting_tv_content);
        assertEquals("头痛三天", content.getText().toString());
    }

    @Test
    public void signedOutTheListAsksToSignIn() {
        IMAskListActivity activity = Robolectric.buildActivity(IMAskListActivity.class).setup().get();
        TestBackend.await(() -> activity.findViewById(R.id.im_ask_list_tv_empty) != null);

        assertEquals("请登录后查看您的图文咨询",
                ((TextView) activity.findViewById(R.id.im_ask_list_tv_empty)).getText().toString());
        assertEquals(0, ((ListView) activity.findViewById(R.id.im_ask_list_lv)).getAdapter().getCount());
    }
}
