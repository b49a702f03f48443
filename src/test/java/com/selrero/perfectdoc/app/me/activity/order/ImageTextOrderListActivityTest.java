package com.selrero.perfectdoc.app.me.activity.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.Records;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.im.waitask.WaitAskActivity;
import com.selrero.perfectdoc.app.login.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Image-text consult orders (me tab): the first tab lists the user's image-text orders, not phone ones nor others'. */
@RunWith(RobolectricTestRunner.class)
public class ImageTextOrderListActivityTest {

    @Test
    public void theFirstTabListsTheUsersImageTextOrdersAndOneOpensItsDetail() {
        BackendServer.start("{\"consult_orders\": ["
                + "{\"id\": \"1\", \"user_id\": \"1001\", \"status\": \"2\", \"is_directional\": \"0\", \"order_sn\": \"Q1\","
                + " \"fee\": \"30\", \"real_pay_fee\": \"30\", \"name\": \"张三\", \"sex\": \"1\", \"age\": \"30\","
                + " \"doctor_info\": {\"realname\": \"王医生\", \"skeshi_text\": \"内科\", \"title\": \"主任医师\"}},"
                + "{\"id\": \"2\", \"user_id\": \"1001\", \"status\": \"4\", \"is_directional\": \"1\"},"
                + "{\"id\": \"3\", \"user_id\": \"1001\", \"status\": \"2\", \"is_directional\": \"4\"},"
                + "{\"id\": \"4\", \"user_id\": \"1002\", \"status\": \"2\", \"is_directional\": \"0\"}]}");
        UserPrefs.getInstance(MSApplication.mContext).setUserId("1001");
        ImageTextOrderListActivity activity = Robolectric.buildActivity(ImageTextOrderListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_order_list);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("王医生 内科 主任医师", ((TextView) first.findViewById(R.id.tv_doctor_info)).getText().toString());
        assertEquals("进行中", ((TextView) first.findViewById(R.id.tv_order_status)).getText().toString());

        // its detail shows the doctor, the patient, the prices and the order number
        first.performClick();
        ImageTextAndPhoneOrderDetailActivity detail = Robolectric.buildActivity(ImageTextAndPhoneOrderDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        TextView number = detail.findViewById(R.id.mTvConsultNum);
        TestBackend.await(() -> "Q1".contentEquals(number.getText()));
        assertEquals("王医生", ((TextView) detail.findViewById(R.id.tv_doctor_name)).getText().toString());
        assertEquals("张三  男  30", ((TextView) detail.findViewById(R.id.mTvPatientInfo)).getText().toString());
        assertEquals("¥ 30", ((TextView) detail.findViewById(R.id.mTvPayPrice)).getText().toString());
    }

    /** A finished order's detail asks for an evaluation once; an empty one is refused, a rated one is saved. */
    @Test
    public void aFinishedOrdersDetailAsksForItsEvaluation() throws InterruptedException {
        BackendServer server = BackendServer.start("{\"consult_orders\": [{\"id\": \"1\", \"user_id\": \"1001\", \"status\": \"4\","
                + " \"is_directional\": \"0\", \"doctor_id\": \"501\", \"fee\": \"30\", \"real_pay_fee\": \"25\","
                + " \"name\": \"张三\", \"sex\": \"1\", \"age\": \"30\", \"doctor_info\": {\"realname\": \"王医生\"}}],"
                + " \"appraise_tags\": [{\"at\": \"tw\", \"type_id\": 1, \"type_name\": \"图文\", \"comment_tags\": [[], [], [], [],"
                + " [{\"appraise_tag_id\": \"9\", \"appraise_tag_name\": \"耐心\", \"star\": \"5\"}]]}]}");
        UserPrefs.getInstance(MSApplication.mContext).setUserId("1001");
        ImageTextOrderListActivity activity = Robolectric.buildActivity(ImageTextOrderListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_order_list);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ImageTextAndPhoneOrderDetailActivity detail = Robolectric.buildActivity(ImageTextAndPhoneOrderDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> detail.getSupportFragmentManager().findFragmentByTag("EvaluateDialogFragment") != null);
        assertEquals("已完成", ((TextView) detail.findViewById(R.id.mTvOrderStatus)).getText().toString());
        assertEquals("¥ 5.0", ((TextView) detail.findViewById(R.id.mTvDiscountPrice)).getText().toString());

        android.app.Dialog dialog = ((androidx.fragment.app.DialogFragment) detail.getSupportFragmentManager()
                .findFragmentByTag("EvaluateDialogFragment")).getDialog();
        dialog.findViewById(R.id.tv_submit_evaluate).performClick();
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) dialog.findViewById(R.id.et_evaluate)).setText("很耐心");
        ((android.view.ViewGroup) dialog.findViewById(R.id.mMzRatingBar)).getChildAt(4).performClick();
        Thread.sleep(1000); // the submit button is throttled
        dialog.findViewById(R.id.tv_submit_evaluate).performClick();
        TestBackend.await(() -> server.records.first("comments", "order_id", "1") != null);
        assertEquals("很耐心", Records.text(server.records.first("comments", "order_id", "1").get("content")));
        TestBackend.await(() -> !dialog.isShowing());
    }

    /** A speed phone order no doctor has taken yet: its consult button opens the waiting room for the order. */
    @Test
    public void aSpeedPhoneOrderWithoutADoctorOpensTheWaitingRoom() {
        TestBackend.routesStartHere();
        BackendServer.start("{\"consult_orders\": [{\"id\": \"5\", \"user_id\": \"1001\", \"status\": \"2\","
                + " \"is_directional\": \"5\", \"order_sn\": \"Q5\", \"fee\": \"30\", \"real_pay_fee\": \"30\","
                + " \"name\": \"张三\", \"sex\": \"1\", \"age\": \"30\"}]}");
        UserPrefs.getInstance(MSApplication.mContext).setUserId("1001");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ImageTextAndPhoneOrderDetailActivity.start(host, "5");
        ImageTextAndPhoneOrderDetailActivity detail = Robolectric.buildActivity(ImageTextAndPhoneOrderDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TextView number = detail.findViewById(R.id.mTvConsultNum);
        TestBackend.await(() -> "Q5".contentEquals(number.getText()));

        detail.findViewById(R.id.mTvToConsult).performClick();
        TestBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WaitAskActivity.class.getName(), route.getComponent().getClassName());
        assertEquals("Q5", route.getStringExtra("order_sn"));
    }
}
