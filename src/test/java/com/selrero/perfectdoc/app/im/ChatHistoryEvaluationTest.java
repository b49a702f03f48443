package com.selrero.perfectdoc.app.im;

import static com.selrero.perfectdoc.app.im.ChatScreensTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.Router;
import com.selrero.perfectdoc.app.im.chat.ChatViewModel;
import com.selrero.perfectdoc.app.im.evaluate.AddEvaluateActivity;
import com.selrero.perfectdoc.app.im.evaluate.EvaluateDetailActivity;
import com.selrero.perfectdoc.app.im.evaluate.EvaluateSucessActivity;
import com.selrero.perfectdoc.app.im.history.ChatHistoryActivity;
import com.selrero.perfectdoc.app.login.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

/**
 * A finished consultation's chat history (route /im/chat_history) and its evaluation: the history's
 * evaluate button opens the rating form, the submitted evaluation is stored and shown in my evaluation.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatHistoryEvaluationTest {
    private static final String SEED = "{\"users\": [{\"uid\": \"1001\", \"login_token\": \"t1001\"}],"
            + " \"doctors\": [{\"doctor_id\": \"501\", \"realname\": \"王明\", \"name\": \"王明\", \"is_consult_fee\": \"1\","
            + " \"title\": \"主任医师\", \"keshi_text\": \"神经内科\"}],"
            + " \"im_messages\": ["
            + "{\"from_id\": \"1001_2\", \"to_id\": \"501_1\", \"type\": \"0\", \"content\": \"头疼三天了\", \"created\": \"1700000100\"},"
            + "{\"from_id\": \"501_1\", \"to_id\": \"1001_2\", \"type\": \"0\", \"content\": \"有发烧吗\", \"created\": \"1700000200\"}],"
            + " \"appraise_types\": [{\"source_id\": \"1\", \"appraise_type_id\": \"1\", \"appraise_type_name\": \"服务态度\","
            + " \"comment_tag\": [{\"id\": \"11\", \"star\": \"5\", \"appraise_tag_id\": \"21\", \"appraise_tag_name\": \"回复及时\"}]}]%s}";

    private BackendServer server;
    private ShadowApplication app;

    private <T extends android.app.Activity> T next(Class<T> type) {
        TestBackend.await(() -> app.peekNextStartedActivity() != null);
        Intent intent = app.getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the history of order SN9 with doctor 501 as its route does, once the doctor is known. */
    private ChatHistoryActivity openHistory(String extraSeed) {
        server = TestBackend.logIn(String.format(SEED, extraSeed), "1001");
        UserPrefs.getInstance(MSApplication.mContext).setLoginToken("t1001");
        app = ChatScreensTest.routesStartHere();
        Router.buildPostcard(Router.IM_CHAT_HISTORY).withString("doctor_id", "501").withString("order_sn", "SN9")
                .withString("order_type", "0").withString("history_start_time", "1700000000")
                .withString("history_end_time", "1700001000").navigation();
        ChatHistoryActivity history = next(ChatHistoryActivity.class);
        TestBackend.await(() -> history.findViewById(R.id.chat_end_tv_evaluate).getVisibility() == View.VISIBLE);
        return history;
    }

    @Test
    public void theHistoryShowsTheOrdersMessages() {
        ChatHistoryActivity history = openHistory("");
        View list = history.findViewById(R.id.message_list);
        TestBackend.await(() -> findText(list, "有发烧吗") != null);
        assertNotNull(findText(list, "头疼三天了"));
    }

    @Test
    public void anEvaluationIsSubmittedAndShownInMyEvaluation() {
        openHistory("").findViewById(R.id.chat_end_tv_evaluate).performClick();
        AddEvaluateActivity form = next(AddEvaluateActivity.class);
        View rows = form.findViewById(R.id.activity_evaluate_detail_rv);
        TestBackend.await(() -> findText(rows, "服务态度") != null);
        // the text box is the list's last row, below the ratings: scroll down to it
        ((RecyclerView) rows).scrollToPosition(((RecyclerView) rows).getAdapter().getItemCount() - 1);
        TestBackend.await(() -> form.findViewById(R.id.adapter_evaluate_detail_edt_content) != null);
        ((EditText) form.findViewById(R.id.adapter_evaluate_detail_edt_content)).setText("医生很耐心");
        // The patient gives three of the five stars.
        ((ViewGroup) form.findViewById(R.id.adapter_evaluate_detail_title_rating)).getChildAt(2).performClick();
        form.findViewById(R.id.activity_evaluate_detail_tv_submit).performClick();

        EvaluateSucessActivity done = next(EvaluateSucessActivity.class);
        assertEquals("医生很耐心", server.records.first("comments", "subject_id", "SN9").get("content"));
        assertEquals("501", server.records.first("comments", "subject_id", "SN9").get("doctor_id"));
        done.findViewById(R.id.goto_my_evaluate_tv).performClick();
        EvaluateDetailActivity mine = next(EvaluateDetailActivity.class);
        TestBackend.await(() -> "医生很耐心".contentEquals(((TextView) mine.findViewById(R.id.content_tv)).getText()));
        assertNotNull(findText(mine.findViewById(R.id.rating_table_lay), "一般"));
    }

    @Test
    public void aRatingKeepsItsStarsWhenItsRowIsBoundAgain() {
        openHistory("").findViewById(R.id.chat_end_tv_evaluate).performClick();
        AddEvaluateActivity form = next(AddEvaluateActivity.class);
        RecyclerView rows = form.findViewById(R.id.activity_evaluate_detail_rv);
        TestBackend.await(() -> findText(rows, "服务态度") != null);
        rows.setItemAnimator(null);
        // The patient gives three of the five stars; then the row is bound again, as when scrolled back.
        ((ViewGroup) form.findViewById(R.id.adapter_evaluate_detail_title_rating)).getChildAt(2).performClick();
        rows.getAdapter().notifyItemChanged(1);
        rows.measure(View.MeasureSpec.makeMeasureSpec(rows.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rows.getHeight(), View.MeasureSpec.EXACTLY));
        rows.layout(rows.getLeft(), rows.getTop(), rows.getRight(), rows.getBottom());
        assertNotNull(findText(rows, "一般"));
        form.findViewById(R.id.activity_evaluate_detail_tv_submit).performClick();

        next(EvaluateSucessActivity.class);
        assertEquals("3", server.records.first("comments", "subject_id", "SN9").get("star"));
    }

    @Test
    public void anEvaluatedOrderOpensMyEvaluationInsteadOfTheForm() {
        ChatHistoryActivity history = openHistory(", \"comments\": [{\"user_id\": \"1001\", \"subject_id\": \"SN9\","
                + " \"doctor_id\": \"501\", \"content\": \"谢谢医生\", \"star\": \"4\", \"created_at\": \"2026-12-01 10:00\","
                + " \"comment_tag\": [{\"appraise_type_name\": \"服务态度\", \"star\": 4, \"patientCommentTag\": []}]}]");
        ChatViewModel status = new ViewModelProvider(history).get(ChatViewModel.class);
        TestBackend.await(() -> Boolean.TRUE.equals(status.getCommentStatus().getValue()));
        history.findViewById(R.id.chat_end_tv_evaluate).performClick();
        EvaluateDetailActivity mine = next(EvaluateDetailActivity.class);
        TestBackend.await(() -> "谢谢医生".contentEquals(((TextView) mine.findViewById(R.id.content_tv)).getText()));
        assertNotNull(findText(mine.findViewById(R.id.rating_table_lay), "满意"));
    }
}
