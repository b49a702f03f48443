package com.selrero.perfectdoc.app.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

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

import java.util.Map;

/** Feedback (me tab): the chosen type and the trimmed text reach the server; too short a text is refused. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private BackendServer server;
    private FeedbackActivity activity;

    @Before
    public void setUp() {
        server = BackendServer.start("{\"users\": [{\"uid\": \"1001\"}]}");
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setUserId("1001");
        prefs.setUserFlag(true);
        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    private void submit(String text) {
        ((EditText) activity.findViewById(R.id.etFeedbackContent)).setText(text);
        activity.findViewById(R.id.tvSubmit).performClick();
    }

    @Test
    public void anAdviceIsSentWithItsTypeAndTheScreenCloses() {
        activity.findViewById(R.id.ll_advice).performClick();
        submit("  预约页面加载太慢  ");
        TestBackend.await(activity::isFinishing);
        Map<String, Object> feedback = server.records.all("feedbacks").get(0);
        assertEquals("2", feedback.get("type"));
        assertEquals("预约页面加载太慢", feedback.get("content"));
        assertEquals("1001", feedback.get("patient_id"));
    }

    @Test
    public void aTextOfFewerThanThreeCharactersIsRefusedWithoutARequest() {
        submit("  ab ");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("反馈内容不能低于3字", ShadowToast.getTextOfLatestToast());
        assertTrue(server.records.all("feedbacks").isEmpty());
        assertFalse(activity.isFinishing());
    }
}
