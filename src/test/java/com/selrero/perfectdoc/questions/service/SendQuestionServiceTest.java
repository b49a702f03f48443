package com.selrero.perfectdoc.questions.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshSwipeMenuListView;
import com.lidroid.xutils.DbUtils;
import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.questions.activity.MyQuestionListActivity;
import com.selrero.perfectdoc.questions.bean.QuestionBean;
import com.selrero.perfectdoc.questions.bean.QuestionItem;
import com.selrero.perfectdoc.utils.DialogHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/**
 * A question is sent in the background; one the server refuses stays in "my questions" as
 * failed, from where it is sent again.
 */
@RunWith(RobolectricTestRunner.class)
public class SendQuestionServiceTest {

    private BackendServer server;

    @Before
    public void setUp() {
        UserPrefs user = UserPrefs.getInstance(MSApplication.mContext);
        user.setUserId("1001");
        user.setUserFlag(true);
        server = TestBackend.start();
    }

    /** A loading dialog left open would be dismissed by the next test's screen, on a finished looper. */
    @After
    public void tearDown() {
        DialogHelper.dismissLoading();
    }

    private static void send(String title, String content) {
        Intent intent = new Intent(MSApplication.mContext, SendQuestionService.class)
                .putExtra("title", title).putExtra("content", content).putExtra("age", 30)
                .putExtra("sex", "1").putExtra("departmentId", "3").putExtra("department", "内科");
        Robolectric.buildService(SendQuestionService.class, intent).create().startCommand(0, 1);
    }

    private static List<QuestionBean> localQuestions() throws Exception {
        return DbUtils.create(MSApplication.mContext).findAll(QuestionBean.class);
    }

    @Test
    public void aQuestionIsSentAndLeavesTheLocalTable() throws Exception {
        send("头痛", "头痛三天了，怎么办");
        TestBackend.await(() -> !server.records.all("questions").isEmpty());
        Map<String, Object> question = server.records.first("questions", "uid", "1001");
        assertEquals("头痛", question.get("subject"));
        assertEquals("内科", question.get("keshi_text"));
        TestBackend.await(() -> !UserPrefs.getInstance(MSApplication.mContext).getUserUuid().isEmpty());
        assertTrue(localQuestions().isEmpty());
    }

    @Test
    public void aRefusedQuestionIsKeptAsFailedAndListedFirst() throws Exception {
        send("头痛", "");
        TestBackend.await(() -> {
            try {
                List<QuestionBean> local = localQuestions();
                return local.size() == 1 && local.get(0).getType() == 2;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertTrue(server.records.all("questions").isEmpty());

        MyQuestionListActivity list = Robolectric.buildActivity(MyQuestionListActivity.class,
                new Intent(MSApplication.mContext, MyQuestionListActivity.class)).setup().get();
        ListView rows = ((PullToRefreshSwipeMenuListView) list.findViewById(R.id.activity_my_question_list_lv))
                .getRefreshableView();
        TestBackend.await(() -> rows.getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount() == 1);
        QuestionItem failed = (QuestionItem) rows.getItemAtPosition(1);
        assertEquals(2, failed.getType());
        assertEquals("头痛", failed.getTitle());

        rows.performItemClick(null, 1, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn_layout).performClick();
        Intent resend = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SendQuestionService.class.getName(), resend.getComponent().getClassName());
        assertEquals(failed.getId(), resend.getIntExtra("id", -1));
        assertEquals("1", resend.getStringExtra("sex"));
        assertEquals("内科", resend.getStringExtra("department"));
    }
}
