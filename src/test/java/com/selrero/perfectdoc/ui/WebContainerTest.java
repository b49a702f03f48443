package com.selrero.perfectdoc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.eldarex.common.DeeplinkUtil;
import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.doctor.activity.clinic.DoctorHomepageV2Activity;
import com.selrero.perfectdoc.app.doctor.activity.search.AskTheExpertV2Activity;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.app.nav.JsBridge;
import com.selrero.perfectdoc.app.user.activity.LoginActivity;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.utils.AppConfig;
import com.selrero.perfectdoc.utils.UrlRouter;
import com.selrero.perfectdoc.wxapi.WXEntryActivity;
import com.selrero.perfectdoc.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** The web container: its page, the JS bridge and the URLs it routes to screens; deep links; WeChat pay's answer. */
@RunWith(RobolectricTestRunner.class)
public class WebContainerTest {
    private BackendServer server;

    @Before
    public void setUp() {
        AppConfig.payType = "";
        server = TestBackend.start();
    }

    private WebViewActivity openPage() {
        Intent intent = new Intent(MSApplication.mContext, WebViewActivity.class).putExtra("url", server.url() + "notice.html");
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static JsBridge bridge(WebViewActivity web) {
        return (JsBridge) shadowOf((WebView) web.findViewById(R.id.webView)).getJavascriptInterface("AndroidDelegate");
    }

    private static Intent next(Activity from, Class<?> expected) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** An answer as WeChat sends it back to the app's entry screen. */
    private static Intent wechatAnswer(BaseResp resp, Class<?> entry) {
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        String content = "weixin://sendresp";
        return new Intent(MSApplication.mContext, entry).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", a.a(content, 1, "com.tencent.mm"));
    }

    @Test
    public void thePageOpensAndItsBridgeOpensTheDoctorItNames() {
        WebViewActivity web = openPage();
        assertEquals(server.url() + "notice.html", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertFalse("the network error view waits for an error", web.findViewById(R.id.include_network_error).isShown());
        assertEquals("success", bridge(web).callback("pd://doctorinfo?doctor_id=7"));
        assertEquals("7", next(web, DoctorHomepageV2Activity.class).getStringExtra("params_doctor_id"));
    }

    @Test
    public void urlsAreRoutedToTheirTabsAndScreens() {
        WebViewActivity web = openPage();
        assertTrue(UrlRouter.handleUrl("pd://switchTab?page=mine", web));
        assertEquals(4, next(web, MainActivity.class).getIntExtra("flag", -1));
        assertTrue(UrlRouter.handleUrl("pd://switchTab?page=pharmacy", web));
        assertEquals(2, next(web, MainActivity.class).getIntExtra("flag", -1));
        assertTrue(UrlRouter.handleUrl("pd://callback_home?switchtype=1", web));
        assertEquals(1, next(web, MainActivity.class).getIntExtra("flag", -1));
        assertTrue(UrlRouter.handleUrl("https://m.healthnet.example/doctor/d42.html", web));
        assertEquals("d42", next(web, DoctorHomepageV2Activity.class).getStringExtra("params_doctor_id"));
        // an unknown pd:// action is swallowed, any other page loads in the web view
        assertTrue(UrlRouter.handleUrl("pd://no_such_action", web));
        assertFalse(UrlRouter.handleUrl("https://example/other.html", web));
        assertNull(shadowOf(web).getNextStartedActivity());
    }

    @Test
    public void aShareSetWithoutItsParamsLeavesThePageOpenWhenTapped() {
        WebViewActivity web = openPage();
        assertTrue(UrlRouter.handleUrl("pd://updateAppMessageShareData?callback=onShared", web));
        web.findViewById(R.id.title_right_tv).performClick();
        assertFalse(web.isFinishing());
    }

    @Test
    public void aPageThatNeedsLoginAsksForItFirst() {
        WebViewActivity web = openPage();
        assertTrue(UrlRouter.handleUrl("pd://askPage", web));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.positive_btn_layout).performClick();
        next(web, LoginActivity.class);
    }

    @Test
    public void deepLinksOpenTheirScreens() {
        WebViewActivity web = openPage();
        DeeplinkUtil.INSTANCE.handleDeeplink(web, "selrero://patient/doctor_homepage?id=7");
        assertEquals("7", next(web, DoctorHomepageV2Activity.class).getStringExtra("params_doctor_id"));
        DeeplinkUtil.INSTANCE.handleDeeplink(web, "selrero://patient/consultation_list");
        next(web, AskTheExpertV2Activity.class);
        DeeplinkUtil.INSTANCE.handleDeeplink(web, "https://example/activity.html");
        assertEquals("https://example/activity.html", next(web, WebViewActivity.class).getStringExtra("url"));
    }

    @Test
    public void theWeChatPayAnswerOpensThePayConfirmPage() {
        WebViewActivity web = openPage();
        bridge(web).callback("pd://wxpay?appid=wx1&partnerid=p1&prepayid=pp1&noncestr=n1&timestamp=1&package=Sign=WXPay&sign=s1&order_sn=A1");
        shadowOf(Looper.getMainLooper()).idle();
        // WeChat's answer: no payment was made (the user left the payment)
        PayResp resp = new PayResp();
        resp.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        Intent intent = wechatAnswer(resp, WXPayEntryActivity.class);
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        assertEquals(ApiUrls.payConfirmPageUrl + "?order_sn=A1&pay_status=0&_confirm=1",
                next(pay, WebViewActivity.class).getStringExtra("url"));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void theWeChatAuthorizationAuthorizesTheUserAndOpensItsPage() {
        UserPrefs user = UserPrefs.getInstance(MSApplication.mContext);
        user.setUserId("1001");
        user.setLoginKey("key-1001");
        user.setUserFlag(true);
        server.records.first("users", "uid", "1001").put("loginkey", "key-1001");
        WebViewActivity web = openPage();
        bridge(web).callback("pd://wechatlogin");
        shadowOf(Looper.getMainLooper()).idle();

        SendAuth.Resp refused = new SendAuth.Resp();
        refused.errCode = SendAuth.Resp.ErrCode.ERR_AUTH_DENIED;
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer(refused, WXEntryActivity.class)).setup().get().isFinishing());

        SendAuth.Resp approved = new SendAuth.Resp();
        approved.code = "wx-code-1";
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer(approved, WXEntryActivity.class)).setup().get();
        TestBackend.await(() -> shadowOf(entry).peekNextStartedActivity() != null);
        assertEquals(ApiUrls.distributionAuthUrl, next(entry, WebViewActivity.class).getStringExtra("url"));
        assertEquals("wx-code-1", server.records.first("users", "uid", "1001").get("wechat_code"));
    }

    private WebView openedWebView(Class<? extends Activity> screen, String page) {
        Intent intent = new Intent(MSApplication.mContext, screen).putExtra("url", page);
        return Robolectric.buildActivity(screen, intent).setup().get().findViewById(R.id.webView);
    }

    @Test
    public void aPageAsksTheUserBeforeItGetsTheLocation() {
        List<Class<? extends Activity>> screens = List.of(WebViewActivity.class,
                com.selrero.perfectdoc.mall.activity.MallWebActivity.class,
                com.selrero.perfectdoc.app.mall.activity.MallWebActivity.class);
        for (Class<? extends Activity> screen : screens) {
            WebView web = openedWebView(screen, server.url() + "notice.html");
            List<String> answers = new ArrayList<>();
            shadowOf(web).getWebChromeClient().onGeolocationPermissionsShowPrompt(server.url(),
                    (origin, allow, retain) -> answers.add(origin + " " + allow + " " + retain));
            assertEquals(screen.getName(), Collections.emptyList(), answers);
            AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("是否允许该网页获取您的位置?", shadowOf(ask).getMessage().toString());
            ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screen.getName(), List.of(server.url() + " false false"), answers);
        }
    }

    @Test
    public void aRetryAfterANewIntentLoadsTheNewPage() {
        List<Class<? extends Activity>> screens = List.of(WebViewActivity.class,
                com.selrero.perfectdoc.mall.activity.MallWebActivity.class,
                com.selrero.perfectdoc.app.mall.activity.MallWebActivity.class);
        for (Class<? extends Activity> screen : screens) {
            ActivityController<? extends Activity> page = Robolectric.buildActivity(screen,
                    new Intent(MSApplication.mContext, screen).putExtra("url", server.url() + "notice.html")).setup();
            page.newIntent(new Intent(MSApplication.mContext, screen).putExtra("url", server.url() + "other.html"));
            WebView web = page.get().findViewById(R.id.webView);
            shadowOf(web).getWebViewClient().onReceivedError(web, -2, "offline", server.url() + "other.html");
            page.get().findViewById(R.id.btn_refresh_list).performClick();
            assertEquals(screen.getName(), server.url() + "other.html", shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void aSecurePageLoadsNoPlainHttpScripts() {
        List<Class<? extends Activity>> screens = List.of(WebViewActivity.class,
                com.selrero.perfectdoc.mall.activity.MallWebActivity.class, VideoWebViewActivity.class);
        for (Class<? extends Activity> screen : screens) {
            WebView web = openedWebView(screen, server.url() + "notice.html");
            assertEquals(screen.getName(), WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, web.getSettings().getMixedContentMode());
        }
    }

    @Test
    public void aDeepLinksPageOpensWithTheUserIdOnlyOnTheAppsOwnHosts() {
        UserPrefs.getInstance(MSApplication.mContext).setUserId("1001");
        WebViewActivity web = openPage();
        MSApplication.isMainPageStarted = true;
        try {
            MSApplication.DEEP_LINK_PARAMS = new HashMap<>(Collections.singletonMap("activity_url", "https://other.example/activity.html"));
            web.handleDeepLink();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(web).getNextStartedActivity());
            MSApplication.DEEP_LINK_PARAMS = new HashMap<>(Collections.singletonMap("activity_url", ApiUrls.WEB_BASE_URL + "activity.html?a=1"));
            web.handleDeepLink();
            assertEquals(ApiUrls.WEB_BASE_URL + "activity.html?a=1&user_id=1001", next(web, WebViewActivity.class).getStringExtra("url"));
        } finally {
            MSApplication.isMainPageStarted = false;
        }
    }
}
