/*
 * Shows the user's submitted questions in a pull-to-refresh list with swipe-to-delete, merging
 * rows saved in the local database with pages fetched from the server. QuestionFetcher replies go
 * to the handler. On page 1 it rebuilds the list with local rows first and server rows after, and
 * caches the raw page-1 data array under a per-user key. When page 1 fails, the handler falls back
 * to that cache. Scrolling to the end requests the next page while the loading flag blocks
 * overlapping requests, and an intent_filter_ask_question broadcast reloads page 1; the activity
 * sends that broadcast itself after deletes. Tapping a row resubmits a failed local question
 * through SendQuestionService, shows a toast for one still sending, or opens a server question's
 * detail page in a web view.
 */
package com.selrero.perfectdoc.questions.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshSwipeMenuListView;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.swipe.menu.listview.SwipeMenu;
import com.swipe.menu.listview.SwipeMenuCreator;
import com.swipe.menu.listview.SwipeMenuItem;
import com.swipe.menu.listview.SwipeMenuListView;
import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.utils.AppConfig;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.db.AreaCache;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.JsonRequest;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.questions.adapter.ListItemAdapter;
import com.selrero.perfectdoc.questions.adapter.QuestionAdapter;
import com.selrero.perfectdoc.questions.bean.QuestionBean;
import com.selrero.perfectdoc.questions.bean.QuestionItem;
import com.selrero.perfectdoc.questions.request.QuestionFetcher;
import com.selrero.perfectdoc.questions.service.SendQuestionService;
import com.selrero.perfectdoc.ui.MainActivity;
import com.selrero.perfectdoc.ui.WebViewActivity;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.user.activity.LoginActivity;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.utils.DialogUtils2;
import com.selrero.perfectdoc.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * BaseActivity2 supplies titleText, setTitleLeft, the loading and footer helpers, and the
 * onListScroll hook overridden below.
 */
public class MyQuestionListActivity extends BaseActivity2 {

    /**
     * Opened in initViews; holds the local QuestionBean rows for unsent and failed questions, and
     * the AreaCache row with the page-1 server data.
     */
    private DbUtils dbUtils;
    private PullToRefreshSwipeMenuListView refreshListView;

    /**
     * Rebuilt by each loadCachedQuestions call and only read there, as the raw rows before they
     * become QuestionItem objects.
     */
    private List<QuestionBean> details;

    private Intent intent;
    private UserPrefs userManager;

    /**
     * The same list instance is handed to QuestionAdapter, so it is only cleared and refilled,
     * never reassigned. Local rows come first, then server pages in fetch order.
     */
    private List<QuestionItem> questions;
    private QuestionAdapter adapter;

    /**
     * Set on every delete request so that onDestroy can cancel them all with one cancelAll call.
     */
    private static final String deleteRequestTag = MyQuestionListActivity.class
            .getSimpleName() + "_REQUEST_DELETE_QUESTION_TAG";
    /**
     * Index of the row whose swipe menu was tapped; only read inside the menu listener.
     */
    private int clickedPosition;

    private LinearLayout askLayout;
    private TextView emptyText;
    private Button loginButton;
    private Button askButton;
    private Button askBottomButton;
    private SwipeMenuCreator menuCreator;

    /**
     * Local rows converted to QuestionItem by the last loadCachedQuestions call.
     */
    private List<QuestionItem> cachedQuestions;
    /**
     * Joined with the user id to name the AreaCache row, so each user id gets its own cached page
     * 1.
     */
    private final String cacheKeyPrefix = "qustionList_";

    /**
     * One-based page number sent to QuestionFetcher. Pull-to-refresh and the broadcast reset it to
     * 1, onListScroll raises it, and it is stepped back when a later page fails.
     */
    private int pageIndex = 1;
    private View emptyView;
    /**
     * Starts true so that scrolling cannot request page 2 before the first reply reaches the
     * handler.
     */
    private boolean loading = true;
    /**
     * Items parsed from the latest server page. Its size tells onListScroll whether a full page of
     * 15 came back.
     */
    private List<QuestionItem> newQuestions;
    private boolean refreshing = false;
    private int pendingCount;
    /**
     * Shared Volley queue from RequestManager, used for delete requests.
     */
    private RequestQueue requestQueue = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The queue is fetched and the receiver registered before initViews starts the first
        // fetch, so a delete or a reload broadcast can be handled from the start.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_question_list_layout);
        requestQueue = RequestManager.getRequestQueue();

        registerReceiver(refreshReceiver, new IntentFilter("intent_filter_ask_question"));
        initViews();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // Puts the white back icon on the left of the title bar; clicks with id title_btn_left are
        // handled in onClick.
        setTitleLeft("", R.drawable.ic_back_btn_white);

        titleText.setText("我的提问");
    }

    /**
     * Wires the views, adapter, swipe menu and listeners, then starts the page-1 fetch. questions
     * is still empty at that point, so the loading indicator shows first.
     */
    private void initViews() {
        userManager = UserPrefs.getInstance(this);
        details = new ArrayList<QuestionBean>();
        cachedQuestions = new ArrayList<QuestionItem>();
        newQuestions = new ArrayList<QuestionItem>();
        questions = new ArrayList<QuestionItem>();
        dbUtils = DbUtils.create(this);
        emptyView = findViewById(R.id.activity_my_question_list_empty);
        emptyText = (TextView) emptyView
                .findViewById(R.id.view_my_question_empty_tv_prompt);
        loginButton = (Button) emptyView
                .findViewById(R.id.view_my_question_empty_btn_login);
        askButton = (Button) emptyView
                .findViewById(R.id.view_my_question_empty_btn_ask);
        // The empty-state prompt and login button depend on whether the user is verified; the
        // handler repeats this check each time it shows the empty view.
        if (UserSession.isUserVerified()) {
            loginButton.setVisibility(View.GONE);
            emptyText.setText(R.string.login_question_empty);
        } else {
            loginButton.setVisibility(View.VISIBLE);
            emptyText.setText(R.string.logout_question_empty);
        }
        loginButton.setOnClickListener(this);
        askButton.setOnClickListener(this);

        refreshListView = (PullToRefreshSwipeMenuListView) findViewById(R.id.activity_my_question_list_lv);
        askLayout = (LinearLayout) findViewById(R.id.activity_my_question_list_ll_ask);
        askLayout.setVisibility(View.GONE);
        askBottomButton = (Button) findViewById(R.id.activity_my_question_list_btn_ask);
        askBottomButton.setOnClickListener(this);
        // The adapter and this activity share questions, so each later change only needs
        // notifyDataSetChanged.
        adapter = new QuestionAdapter(this, questions);
        refreshListView.setAdapter(adapter);
        refreshListView.getRefreshableView().setDividerHeight(
                getResources().getDimensionPixelSize(R.dimen.dimen_1px));
        setupListView(refreshListView.getRefreshableView());
        if (questions.size() == 0) {
            showLoading();
        }
        // The handler treats what 0 as a reply carrying a JSONObject and what 1 as a failure;
        // pageIndex is still 1 here.
        QuestionFetcher.fetchQuestions(this, pageIndex, handler);
        refreshListView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<SwipeMenuListView>() {

                    @Override
                    public void onRefresh(PullToRefreshBase<SwipeMenuListView> refreshView) {
                        // Reloads from page 1. The handler clears and rebuilds questions when the
                        // reply comes, so old rows stay visible until then.
                        pageIndex = 1;
                        refreshing = true;
                        if (questions.size() == 0) {
                            showLoading();
                        }
                        QuestionFetcher.fetchQuestions(
                                MyQuestionListActivity.this, pageIndex, handler);
                    }
                });

        // set creator
        initSwipeMenu();

        // step 2. listener item click event
        refreshListView.getRefreshableView().setOnMenuItemClickListener(
                new SwipeMenuListView.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(
                            int position, SwipeMenu menu, int index) {
                        // deleteQuestion's success callback removes the row whose tid it deleted,
                        // so later changes to this field do not affect it.
                        clickedPosition = position;
                        // Type 2 rows exist only in the local database, so they are deleted by _id
                        // and removed at once without a server call. Other rows are deleted on the
                        // server by tid and removed only after success.
                        if (questions.get(clickedPosition).getType() == 2) {
                            try {
                                dbUtils.delete(QuestionBean.class,
                                        WhereBuilder.b(
                                                "_id", "=", questions
                                                        .get(clickedPosition)
                                                        .getId()));
                                questions.remove(clickedPosition);
                                adapter.notifyDataSetChanged();
                                // An emptied list sends the broadcast that refreshReceiver turns
                                // into a page-1 reload, which shows server rows or the empty view.
                                if (questions.size() == 0) {
                                    sendBroadcast(new Intent(
                                            "intent_filter_ask_question"));

                                }
                            } catch (DbException e) {
                                e.printStackTrace();
                            }

                        } else {
                            deleteQuestion(questions.get(clickedPosition)
                                    .getTid());
                        }
                        return false;
                    }
                });

        refreshListView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            final int position, long id) {
                        // position - 1 maps the list position to an index in questions because row
                        // 0 is the header. The type picks the action: 2 offers a resubmit, 1 only
                        // shows a toast, and anything else opens the detail page.
                        if (questions.get(position - 1).getType() == 2) {
                            DialogUtils2.showConfirmDialog(MyQuestionListActivity.this,
                                    "是否重新提交问题", "确定", "取消", new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // Only the positive button resubmits; any other click in the
                                    // dialog does nothing here.
                                    if (v.getId() == R.id.positive_btn_layout) {
                                        // The stored images string is comma-separated, and split
                                        // keeps each segment's position.
                                        String[] images = questions.get(
                                                position - 1).getImages()
                                                .split(",");
                                        Intent intent = new Intent(
                                                MyQuestionListActivity.this,
                                                SendQuestionService.class);
                                        intent.putExtra("title",
                                                questions.get(position - 1).getTitle());
                                        intent.putExtra("content", questions
                                                .get(position - 1).getContent());
                                        intent.putExtra("age", questions
                                                .get(position - 1).getAge());
                                        intent.putExtra("department", questions
                                                .get(position - 1).getDepartment());
                                        intent.putExtra("sex", questions
                                                .get(position - 1).getSex());
                                        intent.putExtra("departmentId",
                                                questions.get(position - 1)
                                                        .getDepartmentId());
                                        intent.putExtra("id", questions
                                                .get(position - 1).getId());
                                        intent.putExtra("doctor_id",
                                                questions.get(position - 1).getDoctorId());

                                        // Extras are named by segment index and literal "null"
                                        // segments are skipped, so "a,null,b" gives image0=a and
                                        // image2=b with no image1.
                                        for (int i = 0, len = images.length; i < len; i++) {
                                            if (!images[i].equals("null")) {
                                                intent.putExtra("image" + i,
                                                        images[i]);
                                            }

                                        }
                                        startService(intent);
                                        showLoading();
                                    }
                                }

                            });
                        } else if (questions.get(position - 1).getType() == 1) {
                            ToastUtils.show("问题正在提交");
                        } else {
                            // Detail pages need isUserFlag; otherwise a confirm dialog offers to
                            // open LoginActivity.
                            if (userManager.isUserFlag()) {
                                intent = new Intent(
                                        MyQuestionListActivity.this,
                                        WebViewActivity.class);
                                // The detail URL carries the question's tid and mid, the user's
                                // uuid and uid, and AppConfig.currentCity as query parameters.
                                intent.putExtra("url", ApiUrls.QUESTION_DETAIL_URL
                                        + "?tid="
                                        + questions.get(position - 1).getTid()
                                        + "&uuid="
                                        + userManager.getUserUuid() + "&uid="
                                        + userManager.getUserId()
                                        + "&mid="
                                        + questions.get(position - 1).getMid()
                                        + "&current_city="
                                        + AppConfig.currentCity);
                                // An unread row ("0") is marked read locally before the page
                                // opens, so the adapter redraws it as read without waiting for a
                                // reload.
                                if (questions.get(position - 1).getIsRead()
                                        .equals("0")) {
                                    questions.get(position - 1).setIsRead("1");
                                    adapter.notifyDataSetChanged();
                                }
                                startActivity(intent);
                            } else {
                                DialogUtils2.showConfirmDialog(
                                        MyQuestionListActivity.this,
                                        "需登录查看问题详情页", "确定", "取消",
                                        new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {
                                                if (v.getId() == R.id.positive_btn_layout) {
                                                    intent = new Intent(
                                                            MyQuestionListActivity.this,
                                                            LoginActivity.class);
                                                    startActivity(intent);
                                                }
                                            }
                                        });
                            }
                        }
                    }
                });
    }

    /**
     * Builds one red delete item, 90 dp wide, for each menu and installs the creator.
     * loadCachedQuestions and addQuestionsFromJson call this again after each data change,
     * replacing the previous creator.
     */
    private void initSwipeMenu() {
        menuCreator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        MyQuestionListActivity.this);
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xFE, 0x01, 0x00)));
                // set item width
                deleteItem.setWidth(dpToPx(90));
                deleteItem.setTitle("删除");
                deleteItem.setTitleSize(getResources().getDimensionPixelOffset(R.dimen.text_size_34px));
                deleteItem.setTitleColor(getResources().getColor(R.color.color_ffffff));
                // add to menu
                menu.addMenuItem(deleteItem);

            }
        };
        refreshListView.getRefreshableView().setMenuCreator(menuCreator);
    }

    /**
     * Inserts local database rows at the head of questions. On page 1, callers clear questions and
     * cachedQuestions first so that local rows are not duplicated. Nothing is added if the table
     * is missing, findAll returns null or there are no rows.
     */
    private void loadCachedQuestions() {
        try {
            details = new ArrayList<QuestionBean>();
            cachedQuestions = new ArrayList<QuestionItem>();
            if (dbUtils.tableIsExist(QuestionBean.class)) {
                // questions still marked as sending are failed when no send is running
                if (!AppConfig.questionSending) {
                    // Runs before findAll, so the rows read back already carry type 2 and offer
                    // the resubmit option.
                    dbUtils.execNonQuery("update question_detail set type=2 where type=1");
                }
                details = dbUtils.findAll(QuestionBean.class);

                // An empty list prints as "[]", so this test and the size check both only pass
                // when rows exist.
                if (details != null
                        && !"[]".equals(details.toString())) {
                    if (details.size() != 0) {
                        for (int i = 0; i < details.size(); i++) {
                            // Title becomes the subject and the department id becomes kid, the
                            // fields server rows fill; tid and mid are left unset for local rows.
                            QuestionItem item = new QuestionItem();
                            item.setType(details.get(i).getType());
                            item.setDateline(details.get(i).getDateline());
                            item.setSubject(details.get(i).getTitle());
                            item.setIsRead(details.get(i).getIsRead());
                            item.setContent(details.get(i).getContent());
                            item.setKid(details.get(i).getDepartmentId());
                            item.setKeshiText(details.get(i).getDepartment());
                            item.setImages(details.get(i).getImages());
                            item.setAge(details.get(i).getAge());
                            item.setSex(details.get(i).getSex());
                            item.setDoctorId(details.get(i).getDoctorId());
                            item.setId(details.get(i).getId());
                            cachedQuestions.add(item);
                        }

                    }
                    // Index 0 puts local rows ahead of any server rows already in questions.
                    questions.addAll(0, cachedQuestions);
                    initSwipeMenu();
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes a server question by tid, sending uid when the user flag is set and the stored uuid
     * otherwise. On success, the row with that tid is removed and the broadcast reloads page 1; on
     * a network error only a toast appears and the row stays.
     */
    private void deleteQuestion(final String tid) {
        showLoading();
        Map<String, String> map = new HashMap<String, String>();
        if (userManager.isUserFlag()) {
            map.put("uid", userManager.getUserId());
        } else {
            map.put("uuid", userManager.getUserUuid());
        }
        map.put("tid", tid);
        JsonRequest request = new JsonRequest(ApiUrls.DELETE_QUESTION_URL, map,
                new ResponseListener() {

                    @Override
                    public boolean onInterceptResponse(Object response) {
                        return handleIntercept((JSONObject) response);
                    }

                    @Override
                    public void onSuccess(Object response) {
                        handleSuccess((JSONObject) response);
                    }

                    public void handleSuccess(JSONObject object) {
                        // Success needs a "data" array in the reply. Without one, the loading
                        // indicator closes but the row stays and no toast shows.
                        JSONArray array = object.optJSONArray("data");
                        dismissLoading();
                        if (array != null) {
                            // The row is found by tid rather than by clickedPosition, so taps on
                            // other rows during the request do not change which row goes. Only the
                            // first match is removed.
                            for (int i = 0; i < questions.size(); i++) {
                                if (tid.equals(questions.get(i).getTid())) {
                                    questions.remove(i);
                                    break;
                                }
                            }
                            adapter.notifyDataSetChanged();
                            ToastUtils.show("删除成功");
                            sendBroadcast(new Intent("intent_filter_ask_question"));
                        }

                    }

                    public boolean handleIntercept(JSONObject object) {
                        dismissLoading();
                        return false;
                    }

                    @Override
                    public void onError(VolleyError volleyError) {
                        ToastUtils.show("删除失败，请检查网络后重新删除！");
                        dismissLoading();
                    }
                });
        request.setTag(deleteRequestTag);
        requestQueue.add(request);
    }

    /**
     * Handles QuestionFetcher results. Both branches read pageIndex to know which page they
     * answer.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    JSONObject object = (JSONObject) msg.obj;
                    refreshListView.onRefreshComplete();
                    JSONArray array = object.optJSONArray("data");
                    dismissLoading();
                    // Clearing this reopens onListScroll for the next page. A reply clears it,
                    // and so does a failed later page.
                    loading = false;
                    // Only page 1 is cached: the "data" value is stored as a string under the key
                    // prefix plus user id, so a later failed page 1 can rebuild from it. An empty
                    // reply overwrites the cache too.
                    try {
                        if (pageIndex == 1) {
                            AreaCache cache = new AreaCache();
                            cache.setKeyValue(cacheKeyPrefix
                                            + userManager.getUserId(),
                                    object.optString("data"));
                            dbUtils.saveOrUpdate(cache);
                        }
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                    // An empty page leaves newQuestions empty, so the next scroll to the end shows
                    // no more data. On page 1 the list is rebuilt from local rows only.
                    if (array == null || array.length() == 0) {
                        newQuestions = new ArrayList<QuestionItem>();
                        if (pageIndex == 1) {
                            refreshListView.onRefreshComplete();
                            questions.clear();
                            cachedQuestions.clear();
                            loadCachedQuestions();
                            if (questions.size() > 0) {
                                refreshListView.setVisibility(View.VISIBLE);
                                askLayout.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                            } else {
                                // With no rows at all, the empty view appears only when the reply
                                // code is 200; any other code leaves the views as they were.
                                if (object.optInt("code") == 200) {
                                    refreshListView.setVisibility(View.GONE);
                                    askLayout.setVisibility(View.GONE);
                                    emptyView.setVisibility(View.VISIBLE);
                                    if (UserSession.isUserVerified()) {
                                        loginButton.setVisibility(View.GONE);
                                        emptyText
                                                .setText(R.string.login_question_empty);
                                    } else {
                                        loginButton.setVisibility(View.VISIBLE);
                                        emptyText
                                                .setText(R.string.logout_question_empty);
                                    }
                                }
                            }
                        }
                    } else {

                        // Page 1 is rebuilt as local rows followed by the new server rows, while
                        // later pages append. For example, 2 failed local rows and a full page 1
                        // give 17 rows, and page 2 adds up to 15 more.
                        if (pageIndex == 1) {
                            questions.clear();
                            cachedQuestions.clear();

                            loadCachedQuestions();

                        }
                        addQuestionsFromJson(array);
                        refreshListView.setVisibility(View.VISIBLE);
                        askLayout.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    dismissLoading();
                    refreshListView.onRefreshComplete();
                    // On a failed first page, the list is rebuilt from local rows plus the cached
                    // page-1 JSON. A failure on a later page steps pageIndex back and reopens paging.
                    if (pageIndex > 1) {
                        // For example, a failed page 3 sets pageIndex back to 2, so the next
                        // scroll to the end requests page 3 again.
                        pageIndex--;
                        loading = false;
                    } else if (1 == pageIndex) {
                        questions.clear();
                        cachedQuestions.clear();
                        // Local rows go in first so that the cached server rows added below follow
                        // them, as on a successful page 1.
                        loadCachedQuestions();
                        AreaCache cache;
                        try {
                            cache = dbUtils.findById(
                                    AreaCache.class, cacheKeyPrefix
                                            + userManager.getUserId());
                            if (cache != null) {
                                String cacheJson = cache.getValue();
                                // An empty cached array is skipped. A value that is not a JSON
                                // array, such as the empty string stored when a reply had no
                                // "data", throws JSONException, which is caught below.
                                if (!"[]".equals(cacheJson)) {
                                    addQuestionsFromJson(new JSONArray(
                                            cacheJson));
                                }
                            }
                            // With nothing local or cached, the empty view replaces the list and
                            // the method returns.
                            if (questions.size() == 0) {
                                refreshListView.setVisibility(View.GONE);
                                askLayout.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                                if (UserSession.isUserVerified()) {
                                    loginButton.setVisibility(View.GONE);
                                    emptyText
                                            .setText(R.string.login_question_empty);
                                } else {
                                    loginButton.setVisibility(View.VISIBLE);
                                    emptyText
                                            .setText(R.string.logout_question_empty);
                                }
                                return;
                            }
                            if (pageIndex == 1) {
                                refreshListView
                                        .setVisibility(View.VISIBLE);
                                askLayout.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                            }
                        } catch (DbException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }

    };

    /**
     * Appends one QuestionItem for each element of a server data array. Each gets type 0, so a tap
     * opens the detail page and a swipe-delete goes to the server. newQuestions is replaced first,
     * so its size equals this page's count for onListScroll.
     */
    private void addQuestionsFromJson(JSONArray array) {
        newQuestions = new ArrayList<QuestionItem>();
        for (int i = 0, len = array.length(); i < len; i++) {
            JSONObject object = array.optJSONObject(i);
            QuestionItem item = new QuestionItem();
            item.setDateline(object.optInt("dateline"));
            item.setJibingText(object.optString("jibing_text"));
            item.setJid(object.optString("jid"));
            item.setKeshiText(object.optString("keshi_text"));
            item.setKid(object.optString("kid"));
            item.setLastpostDoctor(object.optString("lastpost_doctor"));
            item.setPostnum(object.optString("postnum"));
            item.setSubject(object.optString("subject"));
            item.setContent(object.optString("content"));
            item.setTid(object.optString("tid"));
            item.setMid(object.optString("mid"));
            item.setIsRead(object.optString("isread"));
            item.setType(0);
            newQuestions.add(item);
        }
        initSwipeMenu();
        questions.addAll(newQuestions);
        adapter.notifyDataSetChanged();
        // Also ends the pull-to-refresh state when this runs from the cached fallback in the
        // failure branch.
        this.refreshListView.onRefreshComplete();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Volley does not deliver callbacks for cancelled requests, so a pending delete cannot
        // touch the list after destroy.
        requestQueue.cancelAll(deleteRequestTag);
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; the catch keeps that from escaping onDestroy.
            unregisterReceiver(refreshReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onListScroll(AbsListView view, int firstVisibleItem,
                                     int lastVisibleItem) {
        // The check fires when the last loaded row is on screen (row 0 is the header, so 15
        // questions end at row 15) and no fetch is running. Setting loading first stops repeated
        // scroll events from starting more than one request.
        if (lastVisibleItem >= questions.size() && !loading) {
            loading = true;
            // A last page with fewer than 15 items is taken as the final one: the footer shows no
            // more data and loading stays true, so paging stays closed until a later reply clears
            // it. A full page of 15 moves pageIndex on, for example from 1 to 2.
            if (newQuestions.size() < 15) {
                showNoMoreData();
            } else {
                showLoadMoreFooter();
                pageIndex++;
                if (questions.size() == 0) {
                    showLoading();
                }
                QuestionFetcher.fetchQuestions(this, pageIndex, handler);
            }
        }
    }

    /**
     * Sets the list height to the sum of all measured rows plus the dividers between them; for
     * example, three 100 px rows with a 1 px divider give 302 px. It expects a ListItemAdapter,
     * and measure(0, 0) measures each row without constraints.
     */
    private void setListViewHeight(ListView listView) {
        ListItemAdapter listAdapter = (ListItemAdapter) listView.getAdapter();
        int totalHeight = 0;
        int count = listAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * (listView.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Scales dp by the display density and truncates, so 90 dp at density 2.0 gives 180 px.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    @Override
    public void onClick(View v) {
        // The title back button and the back key both open MainActivity and finish this screen.
        // Both ask buttons open AskDoctorActivity.
        switch (v.getId()) {
            case R.id.title_btn_left:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.activity_my_question_list_btn_ask:
                intent = new Intent(this, AskDoctorActivity.class);
                startActivity(intent);
                break;
            case R.id.view_my_question_empty_btn_login:
                intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.view_my_question_empty_btn_ask:
                intent = new Intent(this, AskDoctorActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Handles intent_filter_ask_question, which this activity sends after deletes, by reloading
     * from page 1.
     */
    private BroadcastReceiver refreshReceiver=new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("我的问题界面刷新", "我的问题界面刷新");
            pageIndex=1;
            // Set before the fetch so that scrolling cannot request another page while the page-1
            // reply is pending.
            loading = true;
            if(questions.size() ==0){
                showLoading();
            }
            QuestionFetcher.fetchQuestions(MyQuestionListActivity.this,
                    pageIndex, handler);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Reports the start and end of this page to the analytics agent under the class name,
        // pairing onResume with onPause.
        MobclickAgent.onPageStart("MyQuestionListActivity");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MyQuestionListActivity");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens MainActivity and finishes this screen; the key event is then still passed to
        // super.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
