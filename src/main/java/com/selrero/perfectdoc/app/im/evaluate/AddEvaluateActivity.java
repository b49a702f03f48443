/*
 * Shows a screen where the user rates a consultation, using the doctor info and order number
 * passed in the Intent. On creation it requests the evaluation items from EvaluateRepository and
 * only then builds an EvaluateDetailAdapter over them. The submit button asks that adapter to
 * gather the ratings. The adapter answers through submitListener, which posts them back through
 * the repository. A loading indicator spans each request, and every subscription is registered
 * with addDisposable.
 */
package com.selrero.perfectdoc.app.im.evaluate;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.Router;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.im.EvaluateCallback;
import com.selrero.perfectdoc.app.im.bean.EvaluateDetailBean;
import com.selrero.perfectdoc.data.bean.DoctorInfo;
import com.selrero.perfectdoc.http.AbstractRxObserver;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.repository.EvaluateRepository;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.ui.BaseDelegate;
import com.selrero.perfectdoc.utils.ToastUtils2;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AddEvaluateActivity extends BaseActivity {
    /**
     * Intent extra keys. DOCTOR_INFO must carry a Serializable DoctorInfo.
     */
    public static String DOCTOR_INFO = "doctor_info";
    public static String ORDER_SN = "order_sn";//订单号
    private RecyclerView recyclerView;
    private BaseDelegate titleDelegate;
    private EvaluateDetailAdapter adapter;
    private List<EvaluateDetailBean> evaluateList;
    private DoctorInfo doctorInfo;
    private String orderSn;
    private EvaluateRepository evaluateRepository;

    /**
     * Passed to the adapter, which calls onEvaluate from submitEvaluation. The content argument is
     * ignored here and only favStr is forwarded.
     */
    private EvaluateCallback submitListener = new EvaluateCallback() {
        @Override
        public void onEvaluate(List<EvaluateDetailBean> evaluateDetailBeanList, String content, String favStr) {
            submitEvaluate(evaluateDetailBeanList,content,favStr);
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_tv: {
                finish();
            }
            break;
            case R.id.activity_evaluate_detail_tv_submit: {
                // Does nothing while a request is running or before the items arrive, because the
                // adapter only exists after loadEvaluateItems succeeds.
                if (!isLoading() && adapter != null) {
                    adapter.submitEvaluation();
                }
            }
            break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBase(R.layout.activity_add_evaluate_layout);
        initViews();
    }

    /**
     * 加载评价项目并展示
     */
    private void loadEvaluateItems() {
        showLoading();
        // The same literal "1" is also the first argument of the submission request in
        // submitEvaluate.
        evaluateRepository.requestEvaluateDetails("1", new AbstractRxObserver<HttpResponse<List<EvaluateDetailBean>>>() {
            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<List<EvaluateDetailBean>> httpResponse) {
                // On an empty response no adapter is built, so the list stays blank and the submit
                // button does nothing.
                if (httpResponse == null || httpResponse.data == null) return;
                evaluateList.addAll(httpResponse.data);
                // The adapter wraps this same list and sizes its per-item star state from it in
                // its constructor.
                adapter = new EvaluateDetailAdapter(AddEvaluateActivity.this, evaluateList, doctorInfo, submitListener);
                recyclerView.setAdapter(adapter);

            }
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    private void initViews() {
        // doctorInfo is null when the extra is absent. The header row then stays unfilled and
        // submitEvaluate sends nothing.
        doctorInfo = (DoctorInfo) getIntent().getSerializableExtra(DOCTOR_INFO);
        orderSn = getIntent().getStringExtra(ORDER_SN);
        evaluateList = new ArrayList<>();
        titleDelegate = getBaseDelegate();
        titleDelegate.setTitleLeft("", R.drawable.ic_top_left_back);
        titleDelegate.setTitle("评价本次问诊");

        recyclerView = findViewById(R.id.activity_evaluate_detail_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        findViewById(R.id.activity_evaluate_detail_tv_submit).setOnClickListener(this);
        evaluateRepository = new EvaluateRepository();
        // Runs last, because the request callback uses evaluateList, recyclerView and the
        // repository set up above.
        loadEvaluateItems();
    }


    private void submitEvaluate(List<EvaluateDetailBean> evaluateDetailBeanList, String content, String favStr){
        // Without a doctor there is no request and no message to the user.
        if (doctorInfo == null) return;
        showLoading();
        // A null favStr is sent as "". The rated items, with their comment_tag lists already
        // reduced by the adapter, are serialized to a JSON string with fastjson.
        evaluateRepository.submitEvaluation("1", UserSession.getUserAccount(), UserSession.getDisplayName(),
                doctorInfo.getDoctor_id(), orderSn, null == favStr ? "" : favStr,
                JSON.toJSONString(evaluateDetailBeanList), new AbstractRxObserver<HttpResponse<Object>>() {
                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<Object> objectHttpResponse) {
                        ToastUtils2.showLongToastReuse("评价成功");
                        // After a successful post, the screen opens the submit-success route with
                        // the order number and closes itself.
                        Router.buildPostcard("/evaluate/submitsucess").withString("order_sn", orderSn).navigation();
                        finish();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

}
