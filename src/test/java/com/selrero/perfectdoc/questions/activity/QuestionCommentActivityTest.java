package com.selrero.perfectdoc.questions.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import com.selrero.backend.BackendServer;
import com.selrero.backend.Records;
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

/** The asker rates a doctor's answer and comments on it. */
@RunWith(RobolectricTestRunner.class)
public class QuestionCommentActivityTest {

    private QuestionCommentActivity open(String pid) {
        Intent intent = new Intent(MSApplication.mContext, QuestionCommentActivity.class).putExtra("pid", pid);
        return Robolectric.buildActivity(QuestionCommentActivity.class, intent).setup().get();
    }

    @Test
    public void aRatedCommentIsStoredAndTheScreenCloses() {
        BackendServer server = TestBackend.start();
        Map<String, Object> reply = new HashMap<>();
        reply.put("pid", "p1");
        reply.put("tid", "t1");
        server.records.add("question_replies", reply);
        UserPrefs.getInstance(MSApplication.mContext).setUserId("1001");

        QuestionCommentActivity activity = open("p1");
        ((RatingBar) activity.findViewById(R.id.activity_question_comment_rb)).setRating(4);
        ((EditText) activity.findViewById(R.id.activity_question_comment_edt_content)).setText("回答很清楚");
        activity.findViewById(R.id.title_btn_right).performClick();

        TestBackend.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Map<String, Object> comment = server.records.first("question_comments", "pid", "p1");
        assertEquals("1001", comment.get("uid"));
        assertEquals("回答很清楚", comment.get("content"));
        assertEquals("4", Records.text(comment.get("score")));
    }

    @Test
    public void anEmptyCommentIsNotSentAndAnUnknownAnswerIsRefused() {
        BackendServer server = TestBackend.start();
        QuestionCommentActivity activity = open("none");
        activity.findViewById(R.id.title_btn_right).performClick();
        assertTrue(ShadowToast.showedToast("请输入评论内容"));

        ((EditText) activity.findViewById(R.id.activity_question_comment_edt_content)).setText("好");
        activity.findViewById(R.id.title_btn_right).performClick();
        TestBackend.await(() -> "回答不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertTrue(server.records.all("question_comments").isEmpty());
    }
}
