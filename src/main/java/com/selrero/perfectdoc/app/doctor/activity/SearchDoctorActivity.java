/*
 * Searches doctors by a typed keyword and lists the results page by page, with pull-down refresh
 * and pull-up paging. Nothing is requested until doSearch accepts a non-blank query, stores it in
 * keyword and asks for page one; refresh and load-more only close their animations while keyword
 * is still null. Each response passes through one callback that replaces or appends to the shared
 * doctorList, redraws the adapter and toggles an empty-state text. The consult-fee flag from the
 * starting intent is sent with every search, and adapter taps open chat, a phone-diagnosis web
 * page or a doctor's home page.
 */
package com.selrero.perfectdoc.app.doctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.Router;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.api.DoctorListLoader;
import com.selrero.perfectdoc.app.doctor.adapter.SearchDoctorAdapter;
import com.selrero.perfectdoc.app.doctor.bean.SearchDoctorBean;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.ui.WebViewActivity;
import com.selrero.perfectdoc.utils.DialogHelper;
import com.selrero.perfectdoc.utils.KeyboardUtils;
import com.selrero.perfectdoc.utils.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/doctor/search")
public class SearchDoctorActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Intent extra key read in initAdapter; its value is forwarded as isConsultFree to every
     * search request, and 0 is used when the extra is absent.
     */
    public static String IS_CONSULT_FREE = "is_consult_fee";
    private int isConsultFree = 0;

    private int pageIndex = 1;
    private final int pageSize = 10;

    private EditText searchEdit;
    private TextView emptyView;
    private SmartRefreshLayout refreshLayout;//刷新控件

    private RecyclerView recyclerView;
    private List<SearchDoctorBean> doctorList;//医生列表数据
    private SearchDoctorAdapter adapter;//医生列表适配器

    /**
     * Last accepted query, trimmed; null until the first successful doSearch, which is what
     * onLoadMore and onRefresh test before requesting.
     */
    private String keyword;

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.activity_search_doctor_tv_search:
                doSearch();
                break;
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
        setContentViewWithBase(R.layout.activity_search_doctor);
        setStatusBarColor(R.color.color_ffffff, true);
        initAdapter();//先初始化适配器,以免发生空指针异常
        initView();//初始化View
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {//上拉加载更多监听
        // Without a keyword there is nothing to page, so the indicator is closed at once and
        // pageIndex stays unchanged.
        if (keyword == null) {
            refreshLayout.finishLoadMore();
            return;
        }
        pageIndex++;
        //请求网络数据
        searchDoctors();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SearchDoctorActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {//下拉刷新监听
        // Same guard as onLoadMore: a pull-down before any search only ends the refresh animation.
        if (keyword == null) {
            refreshLayout.finishRefresh();
            return;
        }
        //回到第一页数据
        pageIndex = 1;
        //请求网络数据
        searchDoctors();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SearchDoctorActivity");
        MobclickAgent.onResume(this);
    }

    /**
     * Passed to the loader with each search; any message it gets only hides the loading indicator,
     * and onDestroy drops whatever is still queued.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            dismissLoading();
        }
    };

    private void searchDoctors() {
        DoctorListLoader.searchDoctorsByKeyword(pageIndex, pageSize, isConsultFree, keyword, handler,
                doctorList -> {
                    // Reads pageIndex when the response arrives: page 1 replaces the list (a new
                    // search or a refresh), a higher page appends. The qualified name is needed
                    // because the lambda parameter shadows the field.
                    if (pageIndex == 1) {
                        refreshLayout.finishRefresh(true);
                        SearchDoctorActivity.this.doctorList.clear();
                        SearchDoctorActivity.this.doctorList.addAll(doctorList);
                    } else {
                        refreshLayout.finishLoadMore(true);
                        SearchDoctorActivity.this.doctorList.addAll(doctorList);
                    }
                    adapter.notifyDataSetChanged();

                    // Checked after merging, so the empty text shows only when the whole list is
                    // empty, for example when a new search returns no doctors; an empty later page
                    // keeps earlier results and hides it.
                    if (SearchDoctorActivity.this.doctorList != null && SearchDoctorActivity.this.doctorList.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 初始化医生列表适配器
     */
    private void initAdapter() {
        // Read here because initAdapter runs before initView in onCreate, so the flag is set
        // before any search can start.
        isConsultFree = getIntent().getIntExtra(IS_CONSULT_FREE, 0);
        doctorList = new ArrayList<>();
        // The adapter takes three callbacks in order: consultation, phone diagnosis and home page.
        // Consultation is acted on only when the bean's is_consult_fee is "1"; otherwise the tap
        // is ignored.
        adapter = new SearchDoctorAdapter(this, doctorList, bean -> {
            if ("1".equals(bean.getIs_consult_fee())) {
                if (UserSession.isUserVerified()) {
                    Router.openDoctorChat(bean.getDoctor_id(), SearchDoctorActivity.this);
                } else {
                    DialogHelper.showSimpleDialog(SearchDoctorActivity.this, "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v.getId() == R.id.positive_btn_layout) {
                                MSApplication.checkLoginInterface(0, "0", SearchDoctorActivity.this);
                            }
                        }
                    });
                }
            }
        }, bean -> {
            // Phone diagnosis follows the same rule, keyed on is_telephone_diagnosis being "1",
            // and opens a web page with the doctor id appended as the doctor_id query parameter.
            if ("1".equals(bean.getIs_telephone_diagnosis())) {
                if (UserSession.isUserVerified()) {
                    Intent intent = new Intent(SearchDoctorActivity.this, WebViewActivity.class);
                    intent.putExtra("url", ApiUrls.callDocInfoUrl + "?doctor_id=" + bean.getDoctor_id());
                    startActivity(intent);
                } else {
                    DialogHelper.showSimpleDialog(SearchDoctorActivity.this, "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v.getId() == R.id.positive_btn_layout) {
                                MSApplication.checkLoginInterface(0, "0", SearchDoctorActivity.this);
                            }
                        }
                    });
                }
            }
        }, bean -> {
            // The home page opens for any bean, with no flag or login check.
            Intent intent = new Intent(SearchDoctorActivity.this, DoctorHomePageActivity.class);
            intent.putExtra("doctor_id", bean.getDoctor_id());
            startActivity(intent);
        });
    }

    private void doSearch() {
        // Trimmed, so input of only spaces counts as empty and the previous keyword and results
        // are kept.
        String text = searchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils2.showLongToastReuse("请输入搜索条件");
        } else {
            keyword = text;
            KeyboardUtils.hideKeyboard(SearchDoctorActivity.this, searchEdit);
            // Reset to 1 so the callback replaces earlier results instead of appending to them.
            pageIndex = 1;
            showLoading();//首次刷新界面
            searchDoctors();//刷新界面
        }
    }

    private void initView() {
        getBaseDelegate().setTitle("搜索结果");
        getBaseDelegate().setTitleLeft("", R.drawable.ic_top_left_back);
        searchEdit = findViewById(R.id.activity_search_doctor_et);
        recyclerView = findViewById(R.id.activity_search_doctor_rv);
        refreshLayout = findViewById(R.id.activity_search_doctor_refreshLayout);
        findViewById(R.id.activity_search_doctor_tv_search).setOnClickListener(this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setAdapter(adapter);

        // Toggles the soft keyboard for the search field as the screen opens, so typing can start
        // at once.
        KeyboardUtils.toggleKeyboard(SearchDoctorActivity.this, searchEdit);

        emptyView = findViewById(R.id.activity_search_doctor_tv_empty);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent cancelEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                }
                // Returning false leaves the event unconsumed, so the default editor handling
                // still runs after the search.
                return false;
            }
        });
    }
}
