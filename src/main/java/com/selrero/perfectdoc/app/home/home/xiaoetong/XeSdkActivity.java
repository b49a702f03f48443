/*
 * Hosts the XiaoEWeb browser from the Xiaoe shop SDK inside the web_layout container, with a back
 * button in the base title bar. Callers launch it through the static start methods, which pass an
 * optional URL plus a login token key and value as intent extras. onCreate builds the view and
 * loads the URL, then installs the JS bridge, then syncs the token. Lifecycle, result and key
 * events are forwarded to the SDK. The title-bar back button steps back in the web history while
 * possible and otherwise finishes the activity.
 */
package com.selrero.perfectdoc.app.home.home.xiaoetong;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.xiaoe.shop.webcore.core.XEToken;
import com.xiaoe.shop.webcore.core.XiaoEWeb;
import com.xiaoe.shop.webcore.core.bridge.JsBridgeListener;
import com.xiaoe.shop.webcore.core.bridge.JsCallbackResponse;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.ui.BaseDelegate;

public class XeSdkActivity extends BaseActivity {

    private XiaoEWeb xeWeb;
    private BaseDelegate titleBarDelegate;

    private final static String EXTRA_TOKEN_KEY = "extra_token_key";
    private final static String EXTRA_TOKEN_VALUE = "extra_token_value";
    private final static String EXTRA_URL = "extra_url";

    private String tokenKey, tokenValue;

    // 同步登录token
    private void syncLoginToken() {
        // The token fields are read from the intent in initView, so this must run after it; either
        // one is null if the caller left it out.
        XEToken xeToken = new XEToken(tokenKey, tokenValue);
        xeWeb.sync(xeToken);// 传入SDK需要的登录数据
    }

    private void setupJsBridge() {
        xeWeb.setJsBridgeListener(new JsBridgeListener() {
            @Override
            public void onJsInteract(int type, JsCallbackResponse jsResponse) {


                switch (type) {
                    case 4:  // 设置标题
                        // Only this interaction type is handled, and its response data becomes the
                        // title-bar text; all other types are ignored.
                        titleBarDelegate.setTitle(jsResponse.getResponseData());

                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initView() {
        tokenKey = getIntent().getStringExtra(EXTRA_TOKEN_KEY);
        tokenValue = getIntent().getStringExtra(EXTRA_TOKEN_VALUE);
        titleBarDelegate = getBaseDelegate();
        titleBarDelegate.setTitleLeft("", R.drawable.ic_top_left_back);
        titleBarDelegate.setTitleClickListener(XeSdkActivity.this);

        final RelativeLayout rlParent = (RelativeLayout) findViewById(R.id.web_layout);
        // Every other method dereferences xeWeb, so initView must run before them in onCreate. The
        // -1 sizes are MATCH_PARENT, so the web view fills the container. Without a URL extra, a
        // fixed default address is loaded.
        xeWeb = XiaoEWeb.with(this)
                .setWebParent(rlParent, new ViewGroup.LayoutParams(-1, -1))
                .useDefaultUI() // 使用sdk提供的默认ui
                .useDefaultTopIndicator(getResources().getColor(R.color.white)) // 使用sdk提供的加载loading
                .buildWeb()
                .loadUrl(getIntent().getStringExtra(EXTRA_URL) != null ? getIntent().getStringExtra(EXTRA_URL) : "https://your-app-id.h5.xiaoeknow.com");
    }


    public static void start(Context mContext, String tokenKey, String tokenValue) {
        // Passing a null URL makes initView load its default address.
        start(mContext, null, tokenKey, tokenValue);
    }

    public static void start(Context mContext, String url, String tokenKey, String tokenValue) {
        Intent intent = new Intent(mContext, XeSdkActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TOKEN_KEY, tokenKey);
        intent.putExtra(EXTRA_TOKEN_VALUE, tokenValue);
        mContext.startActivity(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        xeWeb.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.title_left_tv) {
            // canGoBack decides between stepping back in the page history and closing the
            // activity.
            if (xeWeb.canGoBack()) {
                xeWeb.handlerBack();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewWithBase(R.layout.activity_xiaoe_web);
        setStatusBarColor(R.color.color_ffffff, true);
        initView();

        setupJsBridge();

        syncLoginToken();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        xeWeb.onDestroy();
    }

    /**
     * 点击返回上一页面而不是退出浏览器
     *
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The SDK gets the key event first; when it consumes the event, the activity's default
        // handling, such as finishing on back, is skipped.
        if (xeWeb.handlerKeyEvent(keyCode, event)) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        xeWeb.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        xeWeb.onResume();
    }
}
