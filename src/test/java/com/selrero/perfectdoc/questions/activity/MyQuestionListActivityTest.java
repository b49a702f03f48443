package com.selrero.perfectdoc.questions.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshSwipeMenuListView;
import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.questions.bean.QuestionItem;
import com.selrero.perfectdoc.ui.WebViewActivity;
import com.selrero.perfectdoc.utils.DialogHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The signed-in user's questions, each opened on its answer page or deleted from its row menu. */
@RunWith(RobolectricTestRunner.class)
public class MyQuestionListActivityTest {

    @Before
    public void setUp() {
        UserPrefs user = UserPrefs.getInstance(MSApplication.mContext);
        user.setUserId("1001");
        user.setUserFlag(true);
    }

    /** A loading dialog left open would be dismissed by the next test's screen, on a finished looper. */
    @After
    public void tearDown() {
        DialogHelper.dismissLoading();
    }

    private MyQuestionListActivity open() {
        return Robolectric.buildActivity(MyQuestionListActivity.class,
                new Intent(MSApplication.mContext, MyQuestionListActivity.class)).setup().get();
    }

    @Test
    public void theUsersQuestionsAreListedAndOneOpensItsAnswerPage() {
        BackendServer server = TestBackend.start();
        Map<String, Object> question = new HashMap<>();
        question.put("tid", "t1");
        question.put("mid", "m1");
        question.put("uid", "1001");
        question.put("subject", "头痛怎么办");
        question.put("postnum", "2");
        question.put("isread", "0");
        server.records.add("questions", question);
        Map<String, Object> other = new HashMap<>(question);
        other.put("tid", "t2");
        other.put("uid", "2002");
        server.records.add("questions", other);

        MyQuestionListActivity activity = open();
        ListView list = ((PullToRefreshSwipeMenuListView) activity.findViewById(R.id.activity_my_question_list_lv))
                .getRefreshableView();
        TestBackend.await(() -> list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1);
        QuestionItem item = (QuestionItem) list.getItemAtPosition(1);
        assertEquals("头痛怎么办", item.getTitle());

        list.performItemClick(null, 1, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").contains("?tid=t1&uuid=&uid=1001&mid=m1"));
        assertEquals("1", item.getIsRead());
    }

    @Test
    public void theRowsDeleteMenuRemovesTheQuestion() {
        BackendServer server = TestBackend.start();
        Map<String, Object> question = new HashMap<>();
        question.put("tid", "t1");
        question.put("uid", "1001");
        question.put("subject", "头痛怎么办");
        server.records.add("questions", question);

        MyQuestionListActivity activity = open();
        ListView list = ((PullToRefreshSwipeMenuListView) activity.findViewById(R.id.activity_my_question_list_lv))
                .getRefreshableView();
        TestBackend.await(() -> list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        findText(list.getChildAt(1), "删除").performClick();

        TestBackend.await(() -> list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 0);
        assertTrue(server.records.all("questions").isEmpty());
        assertTrue(ShadowToast.showedToast("删除成功"));
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void withoutQuestionsTheEmptyPromptShows() {
        TestBackend.start();
        MyQuestionListActivity activity = open();
        View empty = activity.findViewById(R.id.activity_my_question_list_empty);
        TestBackend.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.login_question_empty),
                ((TextView) activity.findViewById(R.id.view_my_question_empty_tv_prompt)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.activity_my_question_list_lv).getVisibility());
    }
}
