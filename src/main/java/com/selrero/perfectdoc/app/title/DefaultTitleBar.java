/*
 * Drives the native title bar over a web page. The constructor keeps the activity, the WebView and
 * two view roots, then initViews looks up the title widgets in titleView and the search panel in
 * contentView; every other method relies on that lookup having run. The left and right buttons act
 * on the WebView by loading a URL, going back in history, or handing the link to LinkHandler. The
 * search input talks to the page by running its search and toggleModal JavaScript functions. The
 * searchFocused flag is shared: the focus listener writes it and the text watcher reads it.
 */
package com.selrero.perfectdoc.app.title;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.nav.LinkHandler;
import com.selrero.perfectdoc.app.nav.PageUrls;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.ui.MainActivity;
import com.selrero.perfectdoc.utils.KeyboardUtils;

import java.util.List;

public class DefaultTitleBar implements TitleBar {
    public View titleView = null;
    public TextView leftButton = null, rightButton = null;
    public EditText searchInput = null;
    public TextView titleText = null;
    public TextView cartNumText = null;

    public View contentView = null;
    public WebView webView = null;
    public Activity activity = null;

    private LinearLayout searchLayout = null;
    private ListView searchList = null;

    /**
     * The focus listener sets this before it clears the text. As a result, the watcher ignores
     * text set while the input is unfocused, such as by showSearch or the reset on blur, and shows
     * no suggestions.
     */
    private boolean searchFocused = false; //是否处于搜索状态
    private List<String> suggestions = null;

    /**
     * initViews dereferences all four arguments, so none may be null.
     */
    public DefaultTitleBar(Activity activity, View titleView, WebView webView, View contentView) {
        this.titleView = titleView;
        this.contentView = contentView;
        this.webView = webView;
        this.activity = activity;
        initViews();
    }

    @Override
    public void setBackButton(final String url) {
        setLeftButton("", R.drawable.ic_top_left_back);
        searchLayout.setVisibility(View.GONE);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty url is first offered to LinkHandler, which needs the activity to be
                // a BaseActivity. The WebView loads the url only if LinkHandler returns false.
                if (!TextUtils.isEmpty(url)) {
                    if(LinkHandler.handleUrl(url, (BaseActivity) activity))
                         return;
                    webView.loadUrl(url);
                } else {
                    // With an empty url, the button steps back through the WebView history and
                    // does nothing once no history is left.
                    if (webView.canGoBack()) {
                        //如果有历史记录，则返回上一页
                        webView.goBack();
                        if (!webView.canGoBack()) {
                            //已返回最底层，不做处理
                            if (activity instanceof MainActivity) {
                            } else {
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void clearRightButton() {
        // Unlike hideRightButton, this also drops the listener. Both use INVISIBLE, so the button
        // keeps its space in the layout.
        rightButton.setVisibility(View.INVISIBLE);
        rightButton.setOnClickListener(null);
    }

    @Override
    public void hideRightButton() {
        rightButton.setVisibility(View.INVISIBLE);
    }

    /**
     * The constructor calls this. If a view ID is absent from its root, findViewById yields null
     * and the later calls here fail.
     */
    public void initViews() {
        titleView.setVisibility(View.VISIBLE);
        cartNumText = (TextView) titleView.findViewById(R.id.title_cart_num_tv);
        leftButton = (TextView) titleView.findViewById(R.id.title_btn_left);
        rightButton = (TextView) titleView.findViewById(R.id.title_btn_right);
        titleText = (TextView) titleView.findViewById(R.id.title_tv_text);
        searchInput = (EditText) titleView.findViewById(R.id.title_search_input);

        searchLayout = (LinearLayout) contentView.findViewById(R.id.webView_ll_search);
        searchList = (ListView) contentView.findViewById(R.id.webView_lv_search);

        //初始化回退按钮点击事件
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.goBack();
            }
        });
        //初始化键盘搜索事件
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false leaves the event
                // unconsumed, so the default IME handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = searchInput.getText().toString();
                    //转义反斜杠和单引号，避免破坏脚本
                    keyword = keyword.replace("\\", "\\\\").replace("'", "\\'");
                    // For the input it's, the escaped script is javascript:search('it\'s').
                    webView.loadUrl("javascript:search('" + keyword + "')");
                    KeyboardUtils.hideKeyboard(activity, searchInput);
                }
                return false;
            }

        });
        searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus asks the page to show its modal. Losing focus clears the input,
                // hides the suggestion panel and the keyboard, and closes the modal.
                searchFocused = hasFocus;
                if (hasFocus) {
                    webView.loadUrl("javascript:toggleModal(true)");
                } else {
                    searchInput.setText("");
                    searchLayout.setVisibility(View.GONE);
                    webView.loadUrl("javascript:toggleModal(false)");
                    KeyboardUtils.hideKeyboard(activity, searchInput);
                }
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!searchFocused) {
                    //非编辑模式
                    return;
                }
                // An empty input hides the suggestion panel instead of searching.
                if (!TextUtils.isEmpty(s.toString())) {
                    onSearchTextChanged(s.toString());
                } else {
                    searchLayout.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void setTitle(String text) {
        // The title text and the search input are shown one at a time, so showing one hides the
        // other.
        titleText.setVisibility(View.VISIBLE);
        searchInput.setVisibility(View.GONE);
        titleText.setText(text);
    }

    @Override
    public void showSearch(String keyword) {
        titleText.setVisibility(View.GONE);
        searchInput.setVisibility(View.VISIBLE);
        searchInput.setText(keyword);
    }

    protected void setLeftButton(String title, int icon) {
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setText(title);
        Drawable drawable = null;
        // Resource IDs are positive, so 0 means no icon and passes null, which removes any earlier
        // icon. setBounds is needed because setCompoundDrawables draws a drawable at its current
        // bounds, not at its intrinsic size.
        if (icon > 0) {
            drawable = activity.getResources().getDrawable(icon);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        leftButton.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void resetLeftButton() {
        // On MainActivity the left button is hidden and inert; on any other activity it becomes a
        // history back button.
        if (activity instanceof MainActivity) {
            leftButton.setVisibility(View.INVISIBLE);
            leftButton.setOnClickListener(null);
        } else {
            setBackButton("");
        }
    }

    @Override
    public void clickLeft() {
        // Runs whichever listener is attached at the time, even while the button is hidden.
        leftButton.performClick();
    }

    @Override
    public void setLeftLink(String title, final String url) {
        // Icon 0 makes this a text-only button, and the link loads directly without going through
        // LinkHandler.
        setLeftButton(title, 0);
        searchLayout.setVisibility(View.GONE);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.loadUrl(url);
            }
        });
        titleText.setVisibility(View.GONE);
    }

    @Override
    public void setCartButton(int cartNum, final String url) {
        // A count of 3 shows the badge with the text 3; a count of zero or less hides it.
        if (cartNum > 0) {
            cartNumText.setVisibility(View.VISIBLE);
            cartNumText.setText(String.valueOf(cartNum));
        } else {
            cartNumText.setVisibility(View.GONE);
        }
        searchLayout.setVisibility(View.GONE);
        rightButton.setVisibility(View.VISIBLE);
        Drawable drawable = activity.getResources().getDrawable(R.drawable.ic_shopping_car);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        rightButton.setCompoundDrawables(null, null, drawable, null);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.loadUrl(url);
            }
        });
    }

    @Override
    public void setHomeButton(final String defaultUrl) {
        searchLayout.setVisibility(View.GONE);
        // The cart badge is hidden because the home icon takes over the same right button.
        cartNumText.setVisibility(View.GONE);
        rightButton.setVisibility(View.VISIBLE);
        Drawable drawable = activity.getResources().getDrawable(R.drawable.ic_title_home);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        rightButton.setCompoundDrawables(null, null, drawable, null);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null defaultUrl falls back to the default page from PageUrls.
                webView.loadUrl(TextUtils.isEmpty(defaultUrl)
                        ? PageUrls.getInstance().getDefaultUrl() : defaultUrl);
                webView.clearHistory();
            }
        });
    }

    private void onSearchTextChanged(String txt) {
    }

    private void onSearchReset() {
    }

    @Override
    public String getSearchText() {
        // Always returns null, so callers must not expect the input's text here.
        return null;
    }
}
