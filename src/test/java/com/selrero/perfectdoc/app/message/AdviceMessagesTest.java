package com.selrero.perfectdoc.app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.Records;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.me.activity.AdviceDetailActivity;
import com.selrero.perfectdoc.app.me.activity.MyNewsListActivity;
import com.selrero.perfectdoc.app.message.fragment.InteractionFragment;
import com.selrero.perfectdoc.ui.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Doctors' advice messages: from the message tab's row of that type (each opened by its route) and in my news. */
@RunWith(RobolectricTestRunner.class)
public class AdviceMessagesTest {
    private static final String SEED = "{\"conversations\": [{\"uid\": \"1001\", \"conv_type\": \"2\", \"conv_id\": \"2\","
            + " \"type\": \"2\", \"title\": \"医嘱消息\", \"is_top\": \"0\", \"is_unread\": \"0\", \"is_del\": \"0\"}],"
            + " \"doctors\": [{\"doctor_id\": \"501\", \"realname\": \"王医生\"}],"
            + " \"visit_orders\": [{\"uid\": \"1001\", \"doctor_id\": \"501\", \"pay_status\": \"1\"}],"
            + " \"messages\": [{\"id\": \"11\", \"uid\": \"1001\", \"type\": \"2\", \"is_read\": \"0\","
            + " \"created_at\": \"1700000000\", \"message_body\": \"{\\\"id\\\": \\\"7\\\", \\\"title\\\": \\\"复诊提醒\\\","
            + " \\\"send_user_name\\\": \\\"王医生\\\", \\\"send_content\\\": \\\"按时服药\\\"}\"},"
            + " {\"id\": \"12\", \"uid\": \"1002\", \"type\": \"2\", \"is_read\": \"0\", \"message_body\": \"{}\"}],"
            + " \"mass_messages\": [{\"id\": \"7\", \"receive_user_id\": \"1001\", \"send_user_id\": \"501\","
            + " \"send_user_name\": \"王医生\", \"title\": \"主任医师\", \"hospital\": \"一院\", \"doctor_keshi\": \"内科\","
            + " \"send_content\": \"按时服药\", \"status\": \"0\", \"is_consult_fee\": \"1\", \"tw_fee\": \"30\", \"is_call\": \"0\","
            + " \"created_at\": \"1700000000\"}, {\"id\": \"8\", \"receive_user_id\": \"1001\", \"send_user_name\": \"李医生\","
            + " \"status\": \"0\", \"created_at\": \"1700000100\"}, {\"id\": \"9\", \"receive_user_id\": \"1002\", \"created_at\": \"1700000200\"}]}";

    private BackendServer server;

    @Before
    public void logIn() {
        TestBackend.routesStartHere();
        server = TestBackend.logIn(SEED, "1001");
    }

    private AdviceDetailActivity openAdvice(Intent intent) {
        AdviceDetailActivity advice = Robolectric.buildActivity(AdviceDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return advice;
    }

    @Test
    public void anAdviceFromTheMessageTabOpensByItsRouteAndIsRead() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // each screen opened must be registered
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(MSApplication.mContext, MainActivity.class).putExtra("flag", 1)).setup().get();
        RecyclerView conversations = main.findViewById(R.id.recyclerview);
        // the doctors who served the user in a row above the conversations
        TestBackend.await(() -> conversations.getAdapter().getItemCount() == 2);
        conversations.measure(0, 0);
        conversations.layout(0, 0, 1080, 1920);
        conversations.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.content_lay).performClick();
        InteractionActivity activity = Robolectric.buildActivity(InteractionActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.fragment_interaction_rv_list);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        Thread.sleep(600); // the list's clicks are throttled (utils/ClickThrottle)
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AdviceDetailActivity.class.getName(), route.getComponent().getClassName());
        AdviceDetailActivity advice = openAdvice(route);
        TextView name = advice.findViewById(R.id.tv_doctor_name);
        TestBackend.await(() -> "王医生".equals(name.getText().toString()));
        assertEquals("按时服药", ((TextView) advice.findViewById(R.id.tv_advice_content)).getText().toString());
        assertEquals("30元", ((TextView) advice.findViewById(R.id.tv_image_price)).getText().toString());
        assertEquals("未开通", ((TextView) advice.findViewById(R.id.tv_phone_price)).getText().toString());
        TestBackend.await(() -> "1".equals(Records.text(server.records.first("messages", "id", "11").get("is_read"))));
        assertEquals("0", Records.text(server.records.first("messages", "id", "12").get("is_read")));
    }

    @Test
    public void aMissingAdviceLeavesTheContentHidden() {
        AdviceDetailActivity advice = openAdvice(new Intent(MSApplication.mContext, AdviceDetailActivity.class)
                .putExtra(AdviceDetailActivity.NEWS_ID, "99"));
        TestBackend.await(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, advice.findViewById(R.id.advice_detail_ll_content).getVisibility());
    }

    @Test
    public void myNewsListsTheUsersAdvicesNewestFirstAndOpensOne() {
        MyNewsListActivity news = Robolectric.buildActivity(MyNewsListActivity.class).setup().get();
        ListView list = news.findViewById(R.id.lv_news_list);
        TestBackend.await(() -> list.getAdapter().getCount() == 2);
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("李医生", ((TextView) first.findViewById(R.id.tv_doctor_name)).getText().toString());

        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        AdviceDetailActivity advice = openAdvice(shadowOf(news).getNextStartedActivity());
        TextView content = advice.findViewById(R.id.tv_advice_content);
        TestBackend.await(() -> "按时服药".equals(content.getText().toString()));
    }

    @Test
    public void aCaseMessageShowsTheDoctorsReply() {
        Map<String, Object> message = new HashMap<>();
        message.put("id", "21");
        message.put("uid", "1001");
        message.put("type", "8");
        message.put("is_read", "1");
        message.put("title", "张三");
        message.put("created_at", "1700000000");
        message.put("message_body", "{\"case_id\": \"5\", \"case_title\": \"失眠\", \"case_content\": \"早睡早起，按时服药\"}");
        server.records.add("messages", message);
        InteractionActivity activity = Robolectric.buildActivity(InteractionActivity.class,
                new Intent(MSApplication.mContext, InteractionActivity.class).putExtra("type", "8").putExtra("title", "病例消息")).setup().get();
        RecyclerView list = activity.findViewById(R.id.fragment_interaction_rv_list);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        TextView reply = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.adapter_interaction_tv_doctor_reply);
        assertEquals("早睡早起，按时服药", reply.getText().toString());
        assertNotEquals(0, reply.getMaxLines());
    }

    @Test
    public void theTopButtonMarksTheMessagesRead() {
        InteractionActivity activity = Robolectric.buildActivity(InteractionActivity.class,
                new Intent(MSApplication.mContext, InteractionActivity.class).putExtra("type", "2").putExtra("title", "医嘱消息")).setup().get();
        assertEquals("医嘱消息", ((TextView) activity.findViewById(R.id.top_title_tv)).getText().toString());
        activity.findViewById(R.id.top_right_btn).performClick();
        TestBackend.await(() -> "1".equals(Records.text(server.records.first("messages", "id", "11").get("is_read"))));
        assertEquals("0", Records.text(server.records.first("messages", "id", "12").get("is_read")));
    }

    /** A page of messages whose load-more failed is asked for again by the next pull, not skipped. */
    @Test
    public void aFailedLoadMoreIsAskedForAgain() {
        addAdviceMessages(24);
        InteractionActivity activity = Robolectric.buildActivity(InteractionActivity.class,
                new Intent(MSApplication.mContext, InteractionActivity.class).putExtra("type", "2").putExtra("title", "医嘱消息")).setup().get();
        RecyclerView list = activity.findViewById(R.id.fragment_interaction_rv_list);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 20);
        SmartRefreshLayout layout = activity.findViewById(R.id.refresh_layout);
        OnLoadMoreListener more = ReflectionHelpers.getField(layout, "loadMoreListener");
        Map<String, BackendServer.Endpoint> endpoints = ReflectionHelpers.getField(server, "endpoints");
        BackendServer.Endpoint messages = endpoints.remove("papp/sys-message/get-message-list"); // the next page fails
        more.onLoadMore(layout);
        TestBackend.await(() -> "网络请求异常".equals(ShadowToast.getTextOfLatestToast()));
        endpoints.put("papp/sys-message/get-message-list", messages);
        more.onLoadMore(layout);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 25);
    }

    /** Turned (re-created by the system), the screen shows its list again. */
    @Test
    public void aRecreatedScreenShowsItsListAgain() {
        InteractionActivity activity = Robolectric.buildActivity(InteractionActivity.class,
                new Intent(MSApplication.mContext, InteractionActivity.class).putExtra("type", "2")).setup().recreate().get();
        RecyclerView list = activity.findViewById(R.id.fragment_interaction_rv_list);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1);
    }

    /** A reload after a load-more shows the first page again, not the last page alone. */
    @Test
    public void aReloadAfterLoadMoreShowsTheFirstPage() {
        addAdviceMessages(24);
        InteractionActivity activity = Robolectric.buildActivity(InteractionActivity.class,
                new Intent(MSApplication.mContext, InteractionActivity.class).putExtra("type", "2")).setup().get();
        RecyclerView list = activity.findViewById(R.id.fragment_interaction_rv_list);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 20);
        SmartRefreshLayout layout = activity.findViewById(R.id.refresh_layout);
        ((OnLoadMoreListener) ReflectionHelpers.getField(layout, "loadMoreListener")).onLoadMore(layout);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 25);
        ((InteractionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame)).reload();
        TestBackend.await(() -> list.getAdapter().getItemCount() != 25);
        assertEquals(20, list.getAdapter().getItemCount());
    }

    /** Adds count advice messages (type "2") of user 1001. */
    private void addAdviceMessages(int count) {
        for (int i = 0; i < count; i++) {
            Map<String, Object> message = new HashMap<>();
            message.put("uid", "1001");
            message.put("type", "2");
            message.put("created_at", "1700000000");
            message.put("message_body", "{}");
            server.records.add("messages", message);
        }
    }
}
