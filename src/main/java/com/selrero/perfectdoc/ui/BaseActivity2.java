package com.selrero.perfectdoc.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.android.volley.VolleyError;
import com.lorvizo.imagepicker.util.Logger;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.utils.ToastUtils;

/**
 * Base of the oldest screens, under the old title bar (left button, title text, right button and
 * icon). The common bar is set up in onCreate; once the content view is set (below that bar, or
 * in place of it when the layout brings its own), the bar's views are looked up, both buttons report
 * to onClick and initTitleBar() runs, so a screen sets its title there. The left button closes the screen unless the screen's onClick says otherwise.
 * These layouts hold no loading view: showLoading() shows the loading dialog. A list handed to
 * setupListView gets a footer that says "loading" or "no more", and its scrolling reaches
 * onListScroll with the first and last visible rows.
 */
public abstract class BaseActivity2 extends BaseActivity implements AbsListView.OnScrollListener {

    protected View titleBar;
    protected TextView titleText;
    protected TextView leftButton;
    protected TextView rightButton;
    protected ImageView rightIconView;
    private TextView loadMoreFooter;
    protected final Logger logger = Logger.getLogger(getClass());

    /** The common title bar is there from the start, so a screen may set its title before its content. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_base2_layout);
        findTitleBar();
    }

    /**
     * A layout that brings its own title bar (the search screens: an input in the bar) takes the
     * common one's place; any other is put below the common one of activity_base2_layout.
     */
    @Override
    public void setContentView(int layoutResID) {
        View content = getLayoutInflater().inflate(layoutResID, null);
        if (content.findViewById(R.id.title_btn_left) != null) {
            super.setContentView(content);
        } else {
            ((ViewGroup) findViewById(R.id.content_layout)).addView(content,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        findTitleBar();
        initTitleBar();
    }

    private void findTitleBar() {
        titleBar = findViewById(R.id.title_layout);
        titleText = findViewById(R.id.title_tv_text);
        rightIconView = findViewById(R.id.title_iv_right);
        leftButton = findViewById(R.id.title_btn_left);
        rightButton = findViewById(R.id.title_btn_right);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    /** Sets up the title bar; screens add their title and buttons after calling this. */
    protected void initTitleBar() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_btn_left) {
            finish();
        }
    }

    @Override
    public void setTitle(String title) {
        titleText.setText(title);
    }

    @Override
    public void setTitleLeft(String title, @DrawableRes int icon) {
        setTitleButton(leftButton, title, icon);
    }

    @Override
    public void setTitleRight(String title, @DrawableRes int icon) {
        setTitleButton(rightButton, title, icon);
    }

    /** A button with neither text nor icon is hidden. */
    private void setTitleButton(TextView button, String text, int icon) {
        button.setText(text);
        button.setCompoundDrawablesWithIntrinsicBounds(icon > 0 ? icon : 0, 0, 0, 0);
        button.setVisibility(TextUtils.isEmpty(text) && icon <= 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    public void setupListView(ListView listView) {
        loadMoreFooter = (TextView) getLayoutInflater().inflate(R.layout.load_more_footer, listView, false);
        loadMoreFooter.setVisibility(View.GONE);
        listView.addFooterView(loadMoreFooter, null, false);
        listView.setOnScrollListener(this);
    }

    public void showLoadMoreFooter() {
        showFooter(getString(R.string.load_more_loading));
    }

    public void showNoMoreData() {
        showFooter(getString(R.string.load_more_no_more));
    }

    public void hideLoadMoreFooter() {
        if (loadMoreFooter != null) {
            loadMoreFooter.setVisibility(View.GONE);
        }
    }

    private void showFooter(String text) {
        if (loadMoreFooter != null) {
            loadMoreFooter.setText(text);
            loadMoreFooter.setVisibility(View.VISIBLE);
        }
    }

    /** A request failed for want of a network: says so. */
    public void showErrorView(boolean show) {
        if (show) {
            ToastUtils.show(R.string.tips_not_responding);
        }
    }

    /** A request failed: says so. */
    public void handleError(VolleyError error) {
        ToastUtils.show(R.string.tips_not_responding);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // A list without rows (no adapter yet: the call setOnScrollListener makes) has nothing to scroll.
        if (totalItemCount > 0) {
            onListScroll(view, firstVisibleItem, firstVisibleItem + visibleItemCount - 1);
        }
    }

    /** The rows firstVisibleItem to lastVisibleItem of the list are on screen. */
    public void onListScroll(AbsListView view, int firstVisibleItem, int lastVisibleItem) {
    }
}
