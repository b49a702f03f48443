package com.selrero.perfectdoc.questions.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The asker asks the answering doctor again about a question. */
@RunWith(RobolectricTestRunner.class)
public class QuestionDetailAskActivityTest {

    private QuestionDetailAskActivity askAbout(String tid, String text) {
        Intent intent = new Intent(MSApplication.mContext, QuestionDetailAskActivity.class)
                .putExtra("doctor_id", "501").putExtra("tid", tid).putExtra("rpid", "p1");
        QuestionDetailAskActivity activity = Robolectric.buildActivity(QuestionDetailAskActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.activity_question_detail_ask_edt_content)).setText(text);
        activity.findViewById(R.id.title_btn_right).performClick();
        return activity;
    }

    @Test
    public void theFollowUpIsStoredForTheQuestionAndTheScreenCloses() {
        BackendServer server = TestBackend.start();
        Map<String, Object> question = new HashMap<>();
        question.put("tid", "t1");
        question.put("uid", "1001");
        server.records.add("questions", question);
        UserPrefs.getInstance(MSApplication.mContext).setUserId("1001");

        QuestionDetailAskActivity activity = askAbout("t1", "药要吃多久？");
        TestBackend.await(activity::isFinishing);
        Map<String, Object> append = server.records.first("question_appends", "tid", "t1");
        assertEquals("药要吃多久？", append.get("content"));
        assertEquals("p1", append.get("rpid"));
    }

    @Test
    public void anotherUsersQuestionIsRefusedAndTheTextStays() {
        BackendServer server = TestBackend.start();
        Map<String, Object> question = new HashMap<>();
        question.put("tid", "t1");
        question.put("uid", "2002");
        server.records.add("questions", question);
        UserPrefs.getInstance(MSApplication.mContext).setUserId("1001");

        QuestionDetailAskActivity activity = askAbout("t1", "药要吃多久？");
        TestBackend.await(() -> "问题不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertTrue(server.records.all("question_appends").isEmpty());
    }
}
