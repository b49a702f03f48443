/*
 * Shows the signed-in user's consultation records as a paged, pull-to-refresh list, with a
 * network-error, login or empty page shown instead when needed, and sends the doctor_id extra with
 * every request. onCreate builds the views and calls updateView, which picks the page to show and
 * starts requestConsultingList. Each reply goes through handleConsultingResponse and then
 * onRequestFinished, which clears the spinners. pageIndex, loadingMore and noMoreData are shared
 * by pull-to-refresh, the refresh button, onListScroll and the refresh broadcast, so callers reset
 * pageIndex to 0 before a fresh load. Tapping a row opens ChatHistoryActivity only once the IM
 * service has connected, and onDestroy undoes each registration made in onCreate.
 */
package com.selrero.perfectdoc.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.brivazo.tt.imservice.event.UnreadEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.imservice.support.IMServiceConnector;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.doctors.activity.ChatHistoryActivity;
import com.selrero.perfectdoc.doctors.helper.ChatLauncher;
import com.selrero.perfectdoc.home.adapter.ConsultingAdapter;
import com.selrero.perfectdoc.home.model.ConsultItem;
import com.selrero.perfectdoc.me.activity.AttentedDoctorActivity;
import com.selrero.perfectdoc.me.activity.MyDoctorActivity;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.user.activity.LoginActivity;
import com.selrero.perfectdoc.utils.DensityUtils;
import com.selrero.perfectdoc.utils.Logger2;
import com.selrero.perfectdoc.utils.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 已经咨询医生的列表
 */
public class DiagnosisAfterConsultingActivity extends BaseActivity2 implements AdapterView.OnItemClickListener {
    /**
     * Shared queue from RequestManager; onDestroy cancels this activity's requests on it by
     * TAG_CONSULTING_LIST_REQUEST.
     */
    private RequestQueue requestQueue;


    private static final String TAG_CONSULTING_LIST_REQUEST = "TAG_GET_CONSULTING_LIST_REQUEST";
    /**
     * Rows asked for per page; a reply with fewer rows than this marks the end of the list in
     * handleConsultingResponse.
     */
    private static final int PAGE_LIMIT = 10;

    /**
     * 当前页码，下拉刷新时会置为0
     */
    private int pageIndex = 0;
    /**
     * Read from the "doctor_id" intent extra and sent unchanged as the doctor_id parameter of
     * every page request; it is null when the extra is absent.
     */
    private String doctorId;


    //更新数据的列表
    private SwipeRefreshLayout swipeRefreshLayout;
    private ListView listView;
    private View emptyLayout; //空白页布局
    private Button loginButton;//登录按钮
    private Button askDoctorButton;//去咨询按钮
    private Button addDoctorButton; // 添加医生
    private ImageView emptyIcon;  //空白页图标
    private TextView emptyText; //空白页描述
    private View networkErrorLayout;
    private Button refreshButton;
    private ConsultingAdapter consultingAdapter;

    /**
     * Owned by the activity and shared with consultingAdapter, so rows are added or cleared here
     * and notifyDataSetChanged then redraws them; onItemClick indexes it by row position.
     */
    private List<ConsultItem> consultingList;
    /**
     * True from when onListScroll starts a load-more until a later request finishes or a
     * pull-to-refresh clears it; while true no second load-more starts.
     */
    private boolean loadingMore = false;
    /**
     * Set once a page returns fewer than PAGE_LIMIT rows, which stops onListScroll from asking for
     * more; it is cleared only when a first-page reply arrives while rows are already listed.
     */
    private boolean noMoreData;

    //im 服务
    private IMService imService;
    /**
     * imService stays null until onIMServiceConnected runs, and onItemClick treats that null as
     * still connecting; the disconnect callback leaves imService as it was.
     */
    private IMServiceConnector imConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            logger.d("DiagnosisAfterConsultingActivity#onIMServiceConnected");
            imService = imConnector.getIMService();
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        super.setTitleLeft("", R.drawable.btn_back_selector);
        titleText.setText("咨询记录");

    }

    /**
     * Broadcast action that, like "intent_filter_ask_question", makes refreshReceiver reload the
     * list from page one.
     */
    public static final String REFRESH_ACTION="ACTION_REFRESH_CONSULTING_LIST";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnosis_after_consulting);
        // The receiver stays registered for the whole life of the activity, not only while it is
        // visible, and is unregistered in onDestroy.
        IntentFilter filter =new IntentFilter();
        filter.addAction("intent_filter_ask_question");
        filter.addAction(REFRESH_ACTION);
        registerReceiver(refreshReceiver,filter);
        doctorId = getIntent().getStringExtra("doctor_id");
        requestQueue = RequestManager.getRequestQueue();
        // Must exist before initViews, which hands this same list to the adapter; initViews must
        // in turn run before updateView, which changes the views' visibility.
        consultingList = new ArrayList();
        initViews();
        updateView();
        // Registration lets onEventMainThread receive unread-count events; binding to the IM
        // service finishes later through imConnector, so row taps right after launch may only show
        // a toast.
        EventBus.getDefault().register(this);
        imConnector.connect(this);
    }

    /**
     * Chooses one page in priority order: no network shows the error page, a signed-out user gets
     * the login prompt, and otherwise the list reloads from page one. Example: offline and signed
     * out, only the error page shows, because the login check is never reached.
     */
    private void updateView() {
        if (!DensityUtils.isNetworkAvailable()){
            showNetworkError();
        }else {
            // 用户未登录显示用户未登录页面。
            if (!UserSession.isUserVerified()) {
                showLoginPrompt();//用户未登录
            } else {
                showLoading();
                // Reset before requestConsultingList so its increment sends page=1 and
                // handleConsultingResponse treats the reply as a reload that replaces the old
                // rows.
                pageIndex=0;
                requestConsultingList();
                emptyLayout.setVisibility(View.GONE);
                networkErrorLayout.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 初始化控件
     */
    private void initViews() {

        emptyLayout = findViewById(R.id.include_empty_layout);
        loginButton = (Button) findViewById(R.id.view_my_question_empty_btn_login);
        askDoctorButton = (Button) findViewById(R.id.view_my_question_empty_btn_ask);
        // Looks up the same view id as askDoctorButton, so both fields hold one button and its
        // clicks reach the view_my_question_empty_btn_ask case in onClick.
        addDoctorButton=(Button)findViewById(R.id.view_my_question_empty_btn_ask);
        // The activity itself is the click listener; onClick dispatches on the view id.
        loginButton.setOnClickListener(this);
        addDoctorButton.setOnClickListener(this);
        emptyText = (TextView) findViewById(R.id.view_my_question_empty_tv_prompt);
        emptyIcon = (ImageView) findViewById(R.id.view_empty_icon);
        networkErrorLayout = findViewById(R.id.include_network_error_layout);
        refreshButton = (Button) findViewById(R.id.btn_refresh_list);
        refreshButton.setOnClickListener(this);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_consulting_list);
        swipeRefreshLayout.setColorSchemeResources(R.color.color_2087fb);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh drops any pending load-more flag and restarts paging at page
                // one; onRequestFinished turns the spinner off again.
                loadingMore = false;
                //下拉刷新时页码置0
                swipeRefreshLayout.setRefreshing(true);
                pageIndex = 0;
                requestConsultingList();
            }
        });

        listView = (ListView) findViewById(R.id.lv_consulting_list);
        consultingAdapter = new ConsultingAdapter(this, consultingList);
        listView.setAdapter(consultingAdapter);
        listView.setOnItemClickListener(this);
        setupListView(listView);
    }


    /**
     * 显示网络连接失败的界面
     */
    private void showNetworkError() {
        // Only the error page and the list are switched; emptyLayout keeps whatever visibility it
        // had.
        networkErrorLayout.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setVisibility(View.GONE);
    }


    /**
     * 显示提示用户登录的界面
     */
    private void showLoginPrompt() {
        // The login button is relabelled here, and onClick decides its action by login state at
        // click time, not by its label.
        emptyLayout.setVisibility(View.VISIBLE);
        emptyIcon.setImageResource(R.drawable.bg_recent_msg_empty_img);
        emptyText.setText("请登录后查看您与医生的沟通消息！");
        loginButton.setText("去登录");
        loginButton.setVisibility(View.VISIBLE);
        addDoctorButton.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.GONE);
    }

    /**
     * 显示空白页面
     */
    private void showEmptyConsultingView() {
        swipeRefreshLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        emptyIcon.setImageResource(R.drawable.bg_recent_msg_empty_img);
        emptyText.setText("您还没向专属医生咨询消息");
        addDoctorButton.setVisibility(View.GONE);
        loginButton.setVisibility(View.GONE);

        loginButton.setText("咨询医生");
        addDoctorButton.setText("添加医生");


    }

    /**
     * 显示列表界面
     */
    private void showConsultingList() {
        // Called after each reply that leaves rows in the list; it also hides the network-error
        // page, which the refresh-button path does not hide on its own.
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        networkErrorLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_btn_left://关闭窗口
                finish();
                break;
            case R.id.view_my_question_empty_btn_login:
                if(UserSession.isUserVerified()){
                    // A verified user is sent to MyDoctorActivity from the same button that
                    // otherwise opens LoginActivity.
                    startActivity(new Intent(this,MyDoctorActivity.class));
                }else {
                    Intent toLogin = new Intent(this, LoginActivity.class);
                    startActivity(toLogin);
                }
                break;
            case R.id.btn_refresh_list:
                // Unlike updateView, this path neither re-checks the network nor hides the error
                // page; the page switches only when handleConsultingResponse gets a reply.
                showLoading();
                pageIndex=0;
                requestConsultingList();
                break;
            case R.id.view_my_question_empty_btn_ask:
                startActivity(new Intent(this,AttentedDoctorActivity.class));
                break;
        }
    }
    /**
     * 请求专属医咨询消息列表
     */
    private void requestConsultingList() {
        // Increment before building params: pageIndex 0 sends page=1, and a load-more after it
        // sends page=2. The value steps back after a network error and stays incremented on other failures.
        pageIndex++;
        // All values are strings: the session's uid, the incremented page, limit "10" and the
        // doctor_id extra.
        Map params = new HashMap();
        params.put("uid", UserSession.getUserId());
        params.put("page", "" + pageIndex);
        params.put("limit", "" + PAGE_LIMIT);
        params.put("doctor_id",doctorId);
        // Each of the three callbacks ends in onRequestFinished, so spinners and the load-more
        // flag are reset whatever the outcome; onSuccess updates the list first so the page switch
        // reflects the new rows.
        ApiRequest2 apiRequest2 = new ApiRequest2(ApiUrls.CONSULTING_LIST_URL, params, new ResponseListener<JSONObject>() {
            @Override
            public boolean onFailure(JSONObject response) {

                // A failure reply leaves the list and the visible page unchanged.
                onRequestFinished();
                return false;
            }

            @Override
            public void onSuccess(JSONObject response) {
                Logger2.d("诊后咨询 = = "+response);

                handleConsultingResponse(response);
                onRequestFinished();
            }

            @Override
            public void onError(VolleyError error) {
                //网络请求失败
                pageIndex--;
                onRequestFinished();
                ToastUtils.show(R.string.tips_not_responding);
            }
        });
        // The tag lets onDestroy cancel a request still in flight, so none of these callbacks run
        // after the activity is gone.
        apiRequest2.setTag(TAG_CONSULTING_LIST_REQUEST);
        requestQueue.add(apiRequest2);
    }
    /**
     * 页面请求结束后的公共操作
     */
    private void onRequestFinished() {
        // Runs after every outcome. Example: a load-more that returns a full page of 10 rows still
        // reaches showNoMoreData here because loadingMore is true; the flag is then cleared so the
        // next scroll to the bottom can request again.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (loadingMore) {
            showNoMoreData();
            loadingMore = false;
        }
        dismissLoading();
    }
    /**
     * 解析咨询列表，并刷新list。
     *
     * @param response 请求咨询消息的响应
     */
    private void handleConsultingResponse(JSONObject response) {
        // A null reply changes nothing; the caller still runs onRequestFinished.
        if (response != null) {
            //当 pageIndex==1 表示重新加载
            if (pageIndex == 1&& !consultingList.isEmpty()) {
                noMoreData=false;
                consultingList.clear();
            }
            JSONArray dataArray = response.optJSONArray("data");
            // A missing or non-array "data" counts as zero rows, which is below PAGE_LIMIT, so it
            // ends paging and, on a first page, leads to the empty page.
            if (dataArray == null) {
                dataArray = new JSONArray();
            }
            //服务端没有更多消息了，显示没有更多。
            if (dataArray.length() < PAGE_LIMIT) {
                showNoMoreData();
                noMoreData=true;

            }
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject data = dataArray.optJSONObject(i);
                ConsultItem ConsultItem = new ConsultItem(data);
                consultingList.add(ConsultItem);
            }
            consultingAdapter.notifyDataSetChanged();
            //刷新list，如果没有数据显示空白页面。
            if (consultingAdapter.isEmpty()) {
                Logger2.d("====isEmpty=====showEmptyView===");
                showEmptyConsultingView();
            } else {
                showConsultingList();
            }
        }
    }


    @Override
    public void onListScroll(AbsListView view, int firstVisibleItem, int visibleItemCount) {
        super.onListScroll(view, firstVisibleItem, visibleItemCount);
        // BaseActivity2 passes the last visible row as the third argument: load more once the
        // footer (row consultingList.size()) is in view, nothing is pending and the last page has
        // not arrived. Fewer than 10 rows means the first page was not full, so no request is made.
        if (visibleItemCount>=consultingList.size()&&!noMoreData&&!loadingMore){
            // Stops any pull-to-refresh spinner so it does not run alongside the load-more footer.
            swipeRefreshLayout.setRefreshing(false);
                loadingMore = true;
                if (consultingList != null) {
                    // In this branch loadingMore stays true with no request sent, so further
                    // scrolls do nothing until a finished request or a pull-to-refresh clears it.
                    if (consultingList.size()<10){
                        showNoMoreData();
                    }else {
                        showLoadMoreFooter();
                        requestConsultingList();
                    }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only clicks from the consulting list are handled; putting a ConsultItem as an extra
        // compiles only because it is Parcelable or Serializable.
        switch (parent.getId()){
            case R.id.lv_consulting_list:

                ConsultItem consultItem=consultingList.get(position);
              // imService is set in onIMServiceConnected and never reset, so once connected, every
              // later tap opens the chat history.
              if (imService!=null){
                Intent intent = new Intent(this, ChatHistoryActivity.class);
                intent.putExtra(EXTRA_CONSULTING_ITEM,consultingList.get(position));
                startActivity(intent);
                    Logger2.d("已关闭");
              }else {
                  ToastUtils.show("正在连接，请稍后……");
                }
                break;
        }
    }
    /**
     * Key under which the tapped ConsultItem is put on the ChatHistoryActivity intent.
     */
    public static final String EXTRA_CONSULTING_ITEM ="KEY_CONSULTIING_ITEM";

    /**
     * Asks ChatLauncher to open a chat with the item's doctor id and name, then starts
     * ChatHistoryActivity from the callback; position is read from consultingList when the
     * callback runs, so the list must still hold that index then.
     */
    private void openChatHistory(final ConsultItem consultItem, final int position){
            ChatLauncher.openChat(this,consultItem.getDoctorId(),consultItem.getDoctorName(),null, new ChatLauncher.DoctorChatCallback() {
                @Override
                public void onChatReady(long sessionId, long localPeer) {
                    Intent intent = new Intent(DiagnosisAfterConsultingActivity.this, ChatHistoryActivity.class);
                    intent.putExtra(EXTRA_CONSULTING_ITEM,consultingList.get(position));
                    startActivity(intent);
                }

            });
    }
    BroadcastReceiver refreshReceiver= new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both actions reload through updateView, so the network and login checks run again as
            // well.
            switch (intent.getAction()){
                case "intent_filter_ask_question":
                case REFRESH_ACTION:
                    pageIndex=0;
                    updateView();
                    break;
            }
        }
    };


    //消息未读数的监听事件
    public void onEventMainThread(UnreadEvent event) {
        // EventBus delivers each UnreadEvent posted while registered on the main thread; the three
        // unread kinds only redraw rows without a new request, and other kinds are ignored.
        switch (event.event) {
            case UNREAD_MSG_RECEIVED:
            case UNREAD_MSG_LIST_OK:
            case SESSION_READED_UNREAD_MSG:
                consultingAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the receiver, EventBus and IM registrations from onCreate and cancels the pending
        // request by tag, so no callback touches views after destruction.
        super.onDestroy();
        unregisterReceiver(refreshReceiver);
        EventBus.getDefault().unregister(this);
        imConnector.disconnect(this);
        requestQueue.cancelAll(TAG_CONSULTING_LIST_REQUEST);
    }
}
