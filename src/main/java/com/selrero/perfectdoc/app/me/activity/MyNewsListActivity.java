/*
 * Shows the current user's message list in pages of 20, with pull-to-refresh and load-more handled
 * by a SmartRefreshLayout. Each request sends the next page number and, when known, the id of the
 * last message received as a cursor. Page 1 replaces the shown list, and later pages are appended.
 * All replies update one list that is shared with the adapter. Tapping a message opens
 * AdviceDetailActivity with its id and marks the message locally with status "1".
 */
package com.selrero.perfectdoc.app.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.api2.ApiService;
import com.selrero.perfectdoc.app.me.adapter.MessageListAdapter;
import com.selrero.perfectdoc.app.me.bean.MessageListBean;
import com.selrero.perfectdoc.app.me.bean.NewsListBean;
import com.selrero.perfectdoc.http.AbstractRetrofitCallback;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.ui.BaseDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的消息列表页
 */
public class MyNewsListActivity extends BaseActivity implements OnLoadMoreListener,
        OnRefreshListener, AdapterView.OnItemClickListener {
    private BaseDelegate titleBar;
    private SmartRefreshLayout refreshLayout;
    private ListView listView;
    private TextView emptyView;

    /**
     * Holds only the most recently received page; each success replaces it with the server's list.
     */
    private List<MessageListBean> fetchedMessages;
    /**
     * The same instance is handed to the adapter, which is why it is only ever cleared and
     * appended to. Assigning a new list would leave the adapter showing the old one.
     */
    private List<MessageListBean> messages;
    private MessageListAdapter adapter;

    /**
     * Id of the last message in the newest non-empty page, sent as last_id. An empty page leaves
     * it unchanged.
     */
    private String lastId;
    /**
     * Counts pages requested so far and is incremented before each request, so the first request
     * sends page_number 1.
     */
    private int pageNumber = 0;
    /**
     * Set only by onRefresh; once it is true, page-1 loads no longer show the blocking loading
     * dialog.
     */
    private boolean refreshing;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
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
        setContentViewWithBase(R.layout.activity_my_news_list_layout);

        initTitleBar();
        initViews();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Guards against a position beyond the list, for example a tap on a row after a refresh
        // has shrunk the list.
        if (messages != null && messages.size() > position) {
            Intent intent = new Intent(this, AdviceDetailActivity.class);
            intent.putExtra(AdviceDetailActivity.NEWS_ID, messages.get(position).getId());
            startActivity(intent);

            // The status is changed locally and redrawn at once, without waiting for the detail
            // screen or the server.
            messages.get(position).setStatus("1");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadNextPage();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 0 makes loadNextPage request page 1 with no last_id, and page 1 clears the
        // old list on success.
        pageNumber = 0;
        refreshing = true;
        lastId = "";
        loadNextPage();
    }

    private void loadNextPage() {
        pageNumber++;
        // Only the initial load from initViews shows the dialog; a pull refresh shows its own
        // header instead.
        if (pageNumber == 1 && !refreshing) {
            showLoading();
        }
        ApiService apiService = RC.PIHS().create(ApiService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", UserSession.getUserId());
        // last_id is left out when empty, which happens on the first load and after a refresh.
        if (!TextUtils.isEmpty(lastId)) {
            params.put("last_id", lastId);
        }
        params.put("page_number", pageNumber + "");
        params.put("page_size", "20");
        apiService.getNewsList(params).enqueue(new AbstractRetrofitCallback<HttpResponse<NewsListBean>>() {
            @Override
            public void onFinish() {
                // Both are finished because this one callback serves refresh and load-more alike.
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                dismissLoading();
            }

            @Override
            public boolean shouldSkipResponseError(HttpResponse<NewsListBean> response) {
                // Undoes the increment from loadNextPage, so a failed page 3 leaves pageNumber at
                // 2 and the next load asks for 3 again.
                if (pageNumber > 0) {
                    pageNumber--;
                }
                return super.shouldSkipResponseError(response);
            }

            @Override
            public void onSuccess(HttpResponse<NewsListBean> response) {
                if (response != null && response.data != null) {
                    NewsListBean bean = response.data;
                    fetchedMessages = bean.getMass_message_list();
                    // Page 1 clears the list. For example, after a refresh pageNumber goes 0 to 1,
                    // so the reply replaces everything instead of appending.
                    if (pageNumber == 1) {
                        messages.clear();
                    }
                    if (fetchedMessages != null && fetchedMessages.size() > 0) {
                        lastId = fetchedMessages.get(fetchedMessages.size() - 1).getId();
                        messages.addAll(fetchedMessages);
                    }

                    // The empty label depends on the merged list, not on the latest page, so an
                    // empty later page keeps showing the earlier rows.
                    if (messages == null || messages.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initTitleBar() {
        titleBar = getBaseDelegate();
        titleBar.setTitle("我的消息");
        titleBar.setTitleLeft("", R.drawable.ic_top_left_back);
        titleBar.setTitleClickListener(this);
    }

    private void initViews() {
        fetchedMessages = new ArrayList<>();
        messages = new ArrayList<>();
        adapter = new MessageListAdapter(this, messages);

        listView = (ListView) findViewById(R.id.lv_news_list);
        emptyView = (TextView) findViewById(R.id.news_list_tv_empty);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.msgGroup_refreshLayout);
        // This activity implements both listener interfaces, so it handles both gestures itself.
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // The first load runs with pageNumber 0 and refreshing false, so it requests page 1 and
        // shows the loading dialog.
        loadNextPage();
    }
}
