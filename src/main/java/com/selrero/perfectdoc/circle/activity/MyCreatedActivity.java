/*
 * Shows the signed-in user's circle topics as a pull-to-refresh list fetched page by page from the
 * topic-list endpoint. loadData advances the shared page counter and queues a Volley request. Its
 * success callback appends the parsed rows to topicList, which the adapter reads directly, and
 * stores the raw first page in the local DbUtils cache under cacheKey. When a request fails while
 * nothing is shown, that cached page is parsed instead. The page, loading and noMoreData fields
 * are shared by the refresh listener, the scroll callback and both network callbacks, and together
 * they decide when another page may be requested.
 */
package com.selrero.perfectdoc.circle.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshSwipeMenuListView;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.UrlBuilder;
import com.selrero.perfectdoc.http.ApiRequest;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.db.AreaCache;
import com.selrero.perfectdoc.circle.adapter.CircleTopicAdapter;
import com.selrero.perfectdoc.circle.model.CircleTopic;
import com.selrero.perfectdoc.ui.WebViewActivity;
import com.selrero.perfectdoc.ui.BaseActivity2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyCreatedActivity extends BaseActivity2 {
    /**
     * Every request from loadData is tagged with this value, so onDestroy can cancel whatever is
     * still queued for this screen.
     */
    private static final String REQUEST_TAG = MyCreatedActivity.class.getSimpleName() + "_REQUEST_CIRCLE_PAGE_TAG";
    /**
     * Number of the last page requested. loadData increments it before building the request, so 0
     * means nothing has been requested yet and the first call asks for page 1; a failed request
     * decrements it again.
     */
    private int page;
    private List<CircleTopic> topicList;
    /**
     * True from the start of loadData until either callback runs; onListScroll checks it so
     * scrolling does not start a second request while one is pending.
     */
    private boolean loading;
    /**
     * Set when a page comes back with an empty data array; it stops onListScroll from asking for
     * more until a pull-to-refresh clears it.
     */
    private boolean noMoreData;
    private CircleTopicAdapter adapter;
    /**
     * Evaluated once when the activity instance is constructed, so the cache entry belongs to the
     * user id current at that moment.
     */
    private final String cacheKey = "my_created_activity_" + UserSession.getUserId();
    public View emptyView;
    private TextView emptyPromptView;
    private Button emptyAskButton;
    private Button emptyLoginButton;
    private ImageView emptyIcon;
    private PullToRefreshSwipeMenuListView refreshListView;
    RequestQueue requestQueue = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_created_layout);
        requestQueue = RequestManager.getRequestQueue();
        emptyView = findViewById(R.id.empty_view);
        emptyLoginButton = (Button) findViewById(R.id.view_my_question_empty_btn_login);
        emptyAskButton = (Button) findViewById(R.id.view_my_question_empty_btn_ask);
        emptyLoginButton.setVisibility(View.GONE);
        emptyAskButton.setVisibility(View.GONE);
        emptyPromptView = (TextView) findViewById(R.id.view_my_question_empty_tv_prompt);
        emptyIcon = (ImageView) findViewById(R.id.view_empty_icon);
        refreshListView = (PullToRefreshSwipeMenuListView) findViewById(R.id.activity_my_created_layout);
        setupListView(refreshListView.getRefreshableView());
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<SwipeMenuListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<SwipeMenuListView> refreshView) {
                // A refresh restarts at page 0 so that the increment in loadData requests page 1.
                // topicList is cleared only when that response arrives, so the old rows stay
                // visible meanwhile.
                page = 0;
                noMoreData = false;
                loadData();
            }
        });
        // The adapter is given this same list instance, so later adds and clears in showTopicList
        // and the response handler reach it without rebuilding the adapter.
        topicList = new ArrayList<>();
        adapter = new CircleTopicAdapter(this, topicList);
        refreshListView.setAdapter(adapter);
        // step 1. create a MenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
            }

            // builds a "delete" item; create() does not call it, so the menu stays empty
            private void addDeleteItem(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xFE, 0x01, 0)));
                // set item width
                deleteItem.setWidth(dp2px(90));
                // set item title
                deleteItem.setTitle("删除");
                // set item title fontsize
                deleteItem.setTitleSize(getResources().getDimensionPixelOffset(R.dimen.text_size_34px));
                // set item title font color
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        // set creator
        ((SwipeMenuListView) refreshListView.getRefreshableView()).setMenuCreator(creator);

        // step 2. listener item click event
        ((SwipeMenuListView) refreshListView.getRefreshableView()).setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                return false;
            }
        });
        // Initial fetch of page 1; topicList is still empty here, so loadData also shows the
        // loading indicator and footer.
        loadData();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        titleText.setText("我参与的");
        Drawable drawable = getResources().getDrawable(R.drawable.ic_back_btn_white);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        leftButton.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * For example, 90 dp at density 2.0 gives 180 px.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    @Override
    public void setupListView(ListView listView) {
        super.setupListView(listView);
        listView.setDividerHeight(1);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions run one ahead of topicList indices, so position 0 is ignored and
                // position 3 opens topicList entry 2; the size check drops clicks on any row past
                // the data.
                if (position > 0 && topicList.size() > position - 1) {
                    Intent intent = new Intent(MyCreatedActivity.this, WebViewActivity.class);
                    // The detail URL carries the topic id and the device id; the user id is
                    // appended only when the session is verified.
                    String url = ApiUrls.TOPIC_DETAIL + "?tid="
                            + topicList.get(position - 1).getTid()
                            + "&udid=" + MSApplication.UDID;
                    intent.putExtra("url", UserSession.isUserVerified() ? url + "&uid=" + UserSession.getUserId() : url);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onListScroll(AbsListView absListView, int lastVisibleItem, int totalItem) {
        // Requests the next page once the reported total reaches the number of loaded topics,
        // unless the last page came back empty or a request is already pending.
        if (totalItem >= topicList.size() && !noMoreData && !loading) {
            showLoading();
            loadData();
        }
    }

    /**
     * Advances page and queues one request for it. The uid parameter is added only for a verified
     * user, so an anonymous request sends just the page number.
     */
    public void loadData() {
        loading = true;
        page++;
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        if (UserSession.isUserVerified())
            params.put("uid", UserSession.getUserId());
        ApiRequest request = new ApiRequest(UrlBuilder.build(ApiUrls.MY_TOPIC_LIST,
                params), new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                handleResponse((JSONObject) response);
            }

            // Runs for every successful response. It first ends the pull-to-refresh animation and
            // clears loading, so a response without a data array still unlocks further loads but
            // changes nothing else.
            public void handleResponse(JSONObject response) {
                refreshListView.onRefreshComplete();
                loading = false;
                dismissLoading();
                JSONArray list = response.optJSONArray("data");
                if (list != null) {
                    // An empty array marks the end of the data. It still goes through the clear
                    // and display steps below, so an empty first page leads to the empty state.
                    if (list.length() == 0) {
                        showLoadMoreFooter();
                        noMoreData = true;
                    }
                    // Page 1, whether from the initial load or a refresh, replaces the list; later
                    // pages append to it.
                    if (page == 1) {
                        topicList.clear();
                    }
                    showTopicList(list);

                    // Only the first page is cached, and each successful refresh overwrites it. A
                    // database failure is printed and otherwise ignored, because the rows are
                    // already on screen.
                    if (page == 1) {
                        try {
                            final DbUtils db = DbUtils.create(MSApplication.mContext);
                            AreaCache cache = new AreaCache();
                            cache.set(cacheKey, response.optString("data"));
                            db.saveOrUpdate(cache);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Falls back to the cached first page only when nothing is displayed, so a failed
                // later page keeps what is already listed. The if covers only the try block; the
                // lines after it run on every error.
                if (topicList == null || topicList.size() == 0)
                    try {
                        final DbUtils db = DbUtils.create(MSApplication.mContext);
                        AreaCache cache = db.findById(AreaCache.class, cacheKey);
                        if (cache != null && !TextUtils.isEmpty(cache.getValue())) {
                            JSONArray list = new JSONArray(cache.getValue());
                            if (list != null) {
                                showTopicList(list);
                            }
                        }
                    } catch (DbException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                // Undoes the increment from loadData, so the same page is requested next time. For
                // example, a failure on page 3 leaves page at 2, and the next scroll asks for page
                // 3 again.
                page--;
                dismissLoading();
                refreshListView.onRefreshComplete();
                loading = false;
            }
        });
        // The spinner and footer are shown here only before any rows exist; later page loads rely
        // on onListScroll having already called showLoading.
        if (topicList == null || topicList.size() == 0) {
            showLoading();
            showLoadMoreFooter();
        }
        request.setTag(REQUEST_TAG);
        requestQueue.add(request);
    }

    private void showTopicList(JSONArray list) {
        // Missing fields fall back to the org.json defaults: 0 for the optInt fields and an empty
        // string for the optString fields.
        for (int i = 0; i < list.length(); i++) {
            JSONObject data = list.optJSONObject(i);
            CircleTopic topic = new CircleTopic();
            topic.setTid(data.optInt("tid"));
            topic.setCircleId(data.optString("circle_id"));
            topic.setContent(data.optString("content"));
            topic.setPostCount(data.optInt("post_count"));
            topic.setCreatedTime(data.optString("created_time"));
            topic.setVoteCount(data.optInt("vote_count"));
            topic.setAvatar(data.optString("avatar"));
            // A topic counts as liked only when zanStatus is exactly the string 1; any other
            // value, or no value, counts as not liked.
            if ("1".equals(data.optString("zanStatus")))
                topic.setZanStatus(true);
            else
                topic.setZanStatus(false);
            topicList.add(topic);
        }
        // The adapter shares topicList, so it is only notified of the new rows.
        adapter.notifyDataSetChanged();
        // Switches between the list and the empty panel after each batch, so an empty first page
        // hides the list entirely.
        if (adapter.getCount() == 0) {
            showEmptyState();
        } else {
            refreshListView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the list and fills the shared empty panel with this screen's icon and prompt.
     */
    private void showEmptyState() {
        refreshListView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        emptyIcon.setImageResource(R.drawable.bg_recent_msg_empty_img);
        emptyPromptView.setText("您还未参加任何话题");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page tracking; the page name passed here must match the one in onPause so that the
        // start and end events pair up.
        MobclickAgent.onPageStart("MyCreatedActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MyCreatedActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests queued by loadData. Volley then skips their listeners, so the
        // callbacks do not touch the views of a destroyed activity.
        requestQueue.cancelAll(REQUEST_TAG);
    }
}
