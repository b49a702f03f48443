/*
 * Shows a pull-to-refresh list of recommended articles that DataLoader pages in for category "4".
 * At start it requests the first page when the network is up; otherwise it shows a toast and falls
 * back to cached JSON stored under cacheKey + category. ArticleLoadCallback sends results to
 * addArticles, which appends to the articles list the adapter shares and ends paging when a page
 * has 6 or fewer items. onListScroll asks for the next page, guarded by endReached and
 * loadingMore, and pull-to-refresh resets endReached and calls loader.refresh. Tapping a row opens
 * the article in WebViewActivity, and onDestroy cancels the loader.
 */
package com.selrero.perfectdoc.immune.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.data.DataCallback;
import com.selrero.perfectdoc.data.DataLoader;
import com.selrero.perfectdoc.immune.adapter.RecommendAdapter;
import com.selrero.perfectdoc.me.bean.Article;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.ui.WebViewActivity;
import com.selrero.perfectdoc.utils.AppUtils;
import com.selrero.perfectdoc.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendActivity extends BaseActivity2 implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener<ListView>{
    private PullToRefreshListView pullListView;
    private RecommendAdapter recommendAdapter;
    private List<Article> articles;
    DataLoader loader;
    /**
     * Set once a short page or a cache-only result arrives; it blocks further paging until
     * onRefresh clears it.
     */
    private boolean endReached;
    private boolean loadingMore;

    /**
     * The category is appended to build the storage key, so each category gets its own cache
     * entry.
     */
    private final String cacheKey = "DOCTOR_EXPERIENCE_CAHCE_KEY";
    private final String defaultCategory = "4";
    private String category = defaultCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_refresh_listview_layout);
        pullListView = (PullToRefreshListView)findViewById(R.id.common_refresh_listview);
        AppUtils.setupRefreshListView(pullListView,this);
        articles = new ArrayList<>();
        // The adapter holds the same list instance, so addArticles only mutates articles and then
        // calls notifyDataSetChanged.
        recommendAdapter = new RecommendAdapter(this,articles);
        pullListView.setAdapter(recommendAdapter);
        pullListView.setOnItemClickListener(this);
        pullListView.setOnRefreshListener(this);
        setupListView(pullListView.getRefreshableView());
        pullListView.getRefreshableView().setDivider(new ColorDrawable(getResources().getColor(R.color.color_d7d7d7)));
        pullListView.getRefreshableView().setDividerHeight(1);
        loader = new DataLoader(category);
        // The callback is attached before the first loadNextPage, so the first result reaches
        // ArticleLoadCallback.
        loader.setCallback(new ArticleLoadCallback());
        if (AppUtils.isNetworkAvailable()) {
            showLoading();
            loader.loadNextPage();
        } else {
            ToastUtils.showShortToast(getString(R.string.tips_not_responding));
            loadCache();
        }
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setTitleLeft("",R.drawable.ic_back_btn_white);
        titleText.setText("推荐阅读");
    }

    private void loadCache(){
        // Cached articles are appended to whatever is already shown. Malformed JSON is only logged
        // and leaves the list unchanged.
        String json = AppUtils.readCache(MSApplication.mContext, cacheKey + category);
        if (!TextUtils.isEmpty(json)) {
            try {
                addArticles(loader.parseArticles(new JSONObject(json)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    class ArticleLoadCallback implements DataCallback<ArrayList<Article>>{

        @Override
        public void onSuccess(boolean isFirstTask, ArrayList<Article> response) {
            loadingMore = false;
            pullListView.onRefreshComplete();
            // The first task's result replaces the old articles, so a pull-to-refresh does not
            // duplicate rows.
            if (isFirstTask) {
                articles.clear();
            }
            addArticles(response);
            dismissLoading();
        }

        @Override
        public boolean onCacheLoaded(ArrayList<Article> response) {
            loadingMore = false;
            pullListView.onRefreshComplete();
            // Local cache is used only when nothing is shown yet. endReached is then set so that
            // scrolling stops requesting pages.
            if (articles.size() == 0)
                loadCache();
            endReached = true;
            hideLoadMoreFooter();
            dismissLoading();
            return false;
        }

        @Override
        public void onError(VolleyError error) {
            ToastUtils.showToast(getString(R.string.tips_not_responding));
            // The load-more footer is only up while a next-page request is running, so it is
            // hidden only in that case.
            if (loadingMore) hideLoadMoreFooter();
            loadingMore = false;
            pullListView.onRefreshComplete();
            if (articles.size() == 0)
                loadCache();
            dismissLoading();
        }
    }

    private void addArticles(ArrayList<Article> response){
        pullListView.onRefreshComplete();
        // 不足一页时视为没有更多数据
        if (response.size() <= 6){
            hideLoadMoreFooter();
            endReached = true;
        }
        articles.addAll(response);
        recommendAdapter.notifyDataSetChanged();
    }

    /**
     * 点击事件回调
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.title_btn_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onListScroll(AbsListView view, int firstVisibleItem, int lastVisibleItem) {
        super.onListScroll(view, firstVisibleItem, lastVisibleItem);
        // Fires when the last article is on screen: row 0 is the pull-to-refresh header, so the
        // last of 5 articles is row 5. loadingMore blocks further requests until a callback resets it.
        if (articles.size() > 0 && lastVisibleItem >= articles.size() && !endReached && !loadingMore){
            loadingMore = true;
            showLoadMoreFooter();
            loader.loadNextPage();
        }
    }

    /**
     * 列表项点击回调
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this,WebViewActivity.class);
        // Row positions are shifted by the pull-to-refresh header, so tapping position 1 opens
        // articles.get(0). The uid is appended only for verified users.
        String url = ApiUrls.ARTICLE_DETAIL + "?tid=" + articles.get(position - 1).getId();
        intent.putExtra("url", UserSession.isUserVerified() ? url + "&uid=" + UserSession.getUserId() : url);
        startActivity(intent);
    }

    /**
     * 下拉刷新回调接口
     */
    @Override
    public void onRefresh(PullToRefreshBase<ListView> listView) {
        // Clearing endReached lets scrolling load further pages again once the refreshed first
        // page arrives.
        endReached = false;
        loader.refresh();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Cancels the loader's pending work when the screen is destroyed.
        loader.cancel();
    }
}
