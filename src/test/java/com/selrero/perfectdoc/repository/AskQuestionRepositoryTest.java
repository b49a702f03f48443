package com.selrero.perfectdoc.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.gson.internal.LinkedTreeMap;
import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.data.bean.AskFeeOrderBean;
import com.selrero.perfectdoc.data.bean.AskQuestion2PayBean;
import com.selrero.perfectdoc.http.AbstractRxObserver;
import com.selrero.perfectdoc.http.HttpResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The quick-consultation order as the ask screens place it: create, pay (WeChat's: stays unpaid), refuse a second. */
@RunWith(RobolectricTestRunner.class)
public class AskQuestionRepositoryTest {
    private static final String SEED = "{\"health_records\": [{\"id\": \"p1\", \"user_id\": \"1001\", \"realname\": \"张三\","
            + " \"sex\": \"1\", \"age\": \"30岁\", \"relationship\": \"1\"}],"
            + " \"question_types\": [{\"id\": \"7\", \"issue_type\": \"极速图文\", \"no_directional_fee\": \"9.90\"}]}";

    private AskQuestionRepository repository;

    @Before
    public void setUp() {
        BackendServer.start(SEED);
        repository = new AskQuestionRepository();
    }

    private static class Seen<T> extends AbstractRxObserver<HttpResponse<T>> {
        volatile HttpResponse<T> answer;
        volatile boolean finished;

        @Override
        public void onSuccess(HttpResponse<T> response) {
            answer = response;
        }

        @Override
        public boolean shouldSkipResponseError(HttpResponse<T> response) {
            answer = response;
            return true;
        }

        @Override
        public void onFinish() {
            finished = true;
        }
    }

    @Test
    public void anOrderIsPaidThroughWeChatOnlyAndBlocksTheNextQuestion() {
        Seen<AskFeeOrderBean> created = new Seen<>();
        repository.requestAskFeeOrder("", "1001", "p1", "头痛三天，夜里加重", "", "1", "1", "lorvizo", "7", created);
        TestBackend.await(() -> created.finished);
        AskFeeOrderBean order = created.answer.data;
        assertEquals("9.90", order.getFee());

        Seen<AskQuestion2PayBean> pay = new Seen<>();
        repository.requestAskQuestionPay(order.getId(), "", pay);
        TestBackend.await(() -> pay.finished);
        assertEquals("wx-stand-in", pay.answer.data.getPay_params().getAppid());
        assertEquals(order.getOrder_sn(), pay.answer.data.getOrder().getOrder_sn());
        Parcel parcel = Parcel.obtain(); // a copy rebuilt from a Parcel keeps its order
        pay.answer.data.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(order.getOrder_sn(), AskQuestion2PayBean.CREATOR.createFromParcel(parcel).getOrder().getOrder_sn());

        // nothing was paid: the service page finds the unpaid order and a second order is refused
        Seen<Object> unpaid = new Seen<>();
        repository.cancelAskQuestion("1001", unpaid);
        TestBackend.await(() -> unpaid.finished);
        assertTrue(unpaid.answer.data instanceof LinkedTreeMap);
        assertEquals(order.getId(), ((LinkedTreeMap<?, ?>) unpaid.answer.data).get("id"));

        Seen<AskFeeOrderBean> second = new Seen<>();
        repository.requestAskFeeOrder("", "1001", "p1", "又一个问题的描述文字", "", "1", "1", "lorvizo", "7", second);
        TestBackend.await(() -> second.finished);
        assertEquals(400, second.answer.code);
    }

    @Test
    public void anOrderNeedsTheUsersOwnPatientAndADescription() {
        Seen<AskFeeOrderBean> noPatient = new Seen<>();
        repository.requestAskFeeOrder("", "1002", "p1", "头痛三天，夜里加重", "", "1", "1", "lorvizo", "7", noPatient);
        Seen<AskFeeOrderBean> noText = new Seen<>();
        repository.requestAskFeeOrder("", "1001", "p1", "", "", "1", "1", "lorvizo", "7", noText);
        TestBackend.await(() -> noPatient.finished && noText.finished);
        assertEquals("请选择问诊人", noPatient.answer.msg);
        assertEquals("请输入病情描述", noText.answer.msg);

        Seen<Object> none = new Seen<>();
        repository.cancelAskQuestion("1001", none);
        TestBackend.await(() -> none.finished);
        assertTrue(none.answer.data instanceof List);
    }
}
