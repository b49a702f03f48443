/*
 * Shows a paged list of doctors fetched through DoctorListLoader.loadFreePrescribeDoctors, where
 * pull-down refresh goes back to page one and pull-up loads the next page. onCreate builds the
 * adapter over a shared doctorList, wires the views, then shows a loading indicator and requests
 * page one. Every response goes through one callback, which replaces the list on page one and
 * appends to it otherwise, then redraws the adapter. The loading indicator is hidden from the
 * handler, which is handed to the loader.
 */
package com.selrero.perfectdoc.app.doctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.Router;
import com.selrero.perfectdoc.app.api.DoctorListLoader;
import com.selrero.perfectdoc.app.doctor.adapter.PrescribeDoctorAdapter;
import com.selrero.perfectdoc.app.doctor.bean.PrescribeDoctorBean;
import com.selrero.perfectdoc.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PrescribeDoctorActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Page currently requested, starting at 1; onRefresh resets it to 1 and onLoadMore increments
     * it before each request.
     */
    private int pageIndex = 1;
    private final int pageSize = 10;

    private SmartRefreshLayout refreshLayout;//刷新控件
    private RecyclerView recyclerView;
    /**
     * The same instance is handed to PrescribeDoctorAdapter, so it is changed in place and never
     * reassigned after initAdapter.
     */
    private List<PrescribeDoctorBean> doctorList;//医生列表数据
    private PrescribeDoctorAdapter adapter;//医生列表适配器

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.title_left_tv:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBase(R.layout.activity_prescribe_doctor);
        initAdapter();//先初始化适配器,以免发生空指针异常
        initView();//初始化View
        showLoading();//首次刷新界面
        loadFreePrescribeDoctors();//刷新界面
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message and callback, so no queued message can call
        // dismissLoading after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {//上拉加载更多监听
        // Incremented before the request, so the first pull-up after page one asks for page 2 with
        // 10 items per page.
        pageIndex++;
        //请求网络数据
        loadFreePrescribeDoctors();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PrescribeDoctorActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {//下拉刷新监听
        //回到第一页数据
        pageIndex = 1;
        //请求网络数据
        loadFreePrescribeDoctors();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PrescribeDoctorActivity");
        MobclickAgent.onResume(this);
    }

    /**
     * Passed to the loader; any message it receives, whatever its content, only hides the loading
     * indicator.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            dismissLoading();
        }
    };

    private void loadFreePrescribeDoctors() {
        DoctorListLoader.loadFreePrescribeDoctors(pageIndex, pageSize, handler,
                doctorList -> {
                    // The lambda parameter shadows the field, hence the qualified field name.
                    // pageIndex is read when the result arrives: on 1 the list is replaced and the
                    // refresh animation ended, otherwise the page is appended and the load-more
                    // animation ended.
                    if (pageIndex == 1) {
                        refreshLayout.finishRefresh(true);
                        PrescribeDoctorActivity.this.doctorList.clear();
                        PrescribeDoctorActivity.this.doctorList.addAll(doctorList);
                    } else {
                        refreshLayout.finishLoadMore(true);
                        PrescribeDoctorActivity.this.doctorList.addAll(doctorList);
                    }
                    adapter.notifyDataSetChanged();
                });
    }

    /**
     * 初始化医生列表适配器
     */
    private void initAdapter() {
        doctorList = new ArrayList<>();
        adapter = new PrescribeDoctorAdapter(this, doctorList, bean -> {
            // Chat opens only for a non-null bean with a non-empty doctor id; otherwise the tap
            // does nothing.
            if (bean != null && !TextUtils.isEmpty(bean.getDoctor_id())) {
                Router.openDoctorChat(bean.getDoctor_id(), PrescribeDoctorActivity.this);
            }
        }, bean -> {
            // Second callback: opens the doctor's home page, passing the id under the extra key
            // doctor_id.
            Intent intent = new Intent(PrescribeDoctorActivity.this, DoctorHomePageActivity.class);
            intent.putExtra("doctor_id", bean.getDoctor_id());
            startActivity(intent);
        });
    }

    private void initView() {
        getBaseDelegate().setTitle("去开药");
        getBaseDelegate().setTitleLeft("", R.drawable.ic_top_left_back);
        recyclerView = findViewById(R.id.activity_prescribe_doctor_rv);
        refreshLayout = findViewById(R.id.activity_prescribe_doctor_refreshLayout);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setAdapter(adapter);
    }
}
