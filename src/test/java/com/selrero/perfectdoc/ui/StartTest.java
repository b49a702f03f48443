package com.selrero.perfectdoc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.Taps;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.im.IMHelper;
import com.selrero.perfectdoc.app.im.chatnew.NewChatActivity;
import com.selrero.perfectdoc.app.home.home.yl.SeeDoctorFragment;
import com.selrero.perfectdoc.app.home.home.yl.barrage.HomeBarrageView;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.app.me.activity.setting.SystemSettingActivity;
import com.selrero.perfectdoc.app.update.UpdateActivity;
import com.selrero.perfectdoc.app.user.activity.LoginActivity;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.utils.AppointmentPrefs;
import com.tencent.imsdk.v2.V2TIMManager;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The start: launcher, consent (refused: asked again, then on without it), guide on the first run, auto login on later runs, main tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void storeLogin(String phone, String password) {
        AppointmentPrefs prefs = AppointmentPrefs.getInstance(MSApplication.mContext);
        prefs.putBoolean2("agreement_is_agree", true);
        prefs.putBoolean2("isFirstInput", false);
        UserPrefs user = UserPrefs.getInstance(MSApplication.mContext);
        user.setUserFlag(true);
        user.setUserPhone(phone);
        user.setUserPwd(password);
    }

    private static boolean shown(MainActivity main, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment != null && fragment.isAdded() && !fragment.isHidden();
    }

    @Test
    public void theFirstRunGoesThroughConsentAndTheGuideToTheMainTabs() {
        TestBackend.start().records.all("app_versions").get(0).put("file_md5", "d41d8cd98f00b204");
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        ReflectionHelpers.setField(V2TIMManager.getInstance(), "context", null); // the IM SDK not set up yet
        consent.findViewById(R.id.dialog_agreement_tv_agree).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue("the IM SDK is set up after consent", ReflectionHelpers.getField(V2TIMManager.getInstance(), "context") != null);
        Intent guideIntent = next(loading, GuidePageActivity.class);
        assertTrue(AppointmentPrefs.getInstance(loading).getBoolean("agreement_is_agree", false));

        GuidePageActivity guide = Robolectric.buildActivity(GuidePageActivity.class, guideIntent).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        guide.findViewById(R.id.guide3_btn).performClick();
        Intent mainIntent = next(guide, MainActivity.class);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        // the first main screen of a run asks for a newer release: the backend has 9.9.9
        TestBackend.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(UpdateActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        BottomNavigationView nav = main.findViewById(R.id.mBottomNavigationView);
        assertEquals(5, nav.getMenu().size());
        assertTrue(shown(main, "mSeeDoctorFragment"));
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SeeDoctorFragment).count()); // added once
        nav.setSelectedItemId(R.id.item_circle);
        assertTrue(shown(main, "mPatientCaseFragment"));
        assertFalse(shown(main, "mSeeDoctorFragment"));
        nav.setSelectedItemId(R.id.item_shopping);
        assertTrue(shown(main, "mMallWebFragment"));
        nav.setSelectedItemId(R.id.item_me);
        assertTrue(shown(main, "mTabMeV2Fragment"));
    }

    @Test
    public void aRefusedConsentAsksAgainAndGoesOnWithoutStoringIt() {
        TestBackend.start();
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Taps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意");
        Taps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "查看协议");
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        Taps.tap(consent.getWindow().getDecorView(), "不同意");
        Taps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "进入应用");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        next(loading, GuidePageActivity.class);
        assertFalse(AppointmentPrefs.getInstance(loading).getBoolean("agreement_is_agree", false));
    }

    @Test
    public void aLaterRunSkipsTheGuideAndTheFlagExtraPicksTheTab() {
        TestBackend.start();
        AppointmentPrefs.getInstance(MSApplication.mContext).putBoolean2("agreement_is_agree", true);
        AppointmentPrefs.getInstance(MSApplication.mContext).putBoolean2("isFirstInput", false);
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        assertEquals(null, ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        next(loading, MainActivity.class);

        Intent circle = new Intent(MSApplication.mContext, MainActivity.class).putExtra("flag", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, circle).setup().get();
        assertTrue(shown(main, "mPatientCaseFragment"));
        assertEquals(R.id.item_circle, ((BottomNavigationView) main.findViewById(R.id.mBottomNavigationView)).getSelectedItemId());
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> "mPatientCaseFragment".equals(f.getTag())).count()); // added once
    }

    @Test
    public void theHomeTabShowsTheHotDepartmentsOfTheBackend() {
        BackendServer server = TestBackend.start();
        Map<String, Object> department = new HashMap<>();
        department.put("kid", 3);
        department.put("skid", 31);
        department.put("name", "心血管内科");
        server.records.add("hot_departments", department);
        for (String[] log : new String[][]{{"2", "李华", "2024-01-01 09:00:00"}, {"1", "王明", "2024-01-02 10:00:00"}}) {
            server.records.add("service_logs", new Gson().fromJson("{\"type\": \"" + log[0] + "\", \"doctor_id\": \"501\", \"doctor_name\": \""
                    + log[1] + "\", \"doctor_keshi_text\": \"心内科\", \"avatar\": \"\", \"user_name\": \"小张\", \"created_at\": \"" + log[2] + "\"}", Map.class));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabLayoutExpert);
        TestBackend.await(() -> tabs.getTabCount() == 1);
        assertEquals("心血管内科", tabs.getTabAt(0).getText().toString());
        // the service log barrage shows the newest log first
        HomeBarrageView barrage = (HomeBarrageView) ((ViewGroup) main.findViewById(R.id.ll_barrage_container)).getChildAt(0);
        TestBackend.await(() -> barrage.getChildCount() == 1);
        assertEquals("患者\"小张\"订购了心内科王明医生的图文咨询",
                ((TextView) barrage.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void aChatNotificationTappedWhileClosedOpensTheDoctorsChat() {
        TestBackend.start();
        TestBackend.routesStartHere();
        UserPrefs user = UserPrefs.getInstance(MSApplication.mContext);
        user.setUserId("1001");
        user.setLoginToken("t1001");
        user.setUserFlag(true);
        Intent chat = new Intent(MSApplication.mContext, MainActivity.class).putExtra("doctor_id", "501");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, chat).setup().get();
        TestBackend.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(NewChatActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void imagesLoadThroughTheAppsGlideModule() {
        Object loader = Glide.get(MSApplication.mContext).getRegistry()
                .getModelLoaders(new GlideUrl("https://img.example/501.png")).get(0);
        OkHttpClient client = ReflectionHelpers.getField(loader, "client");
        assertEquals(15_000, client.connectTimeoutMillis()); // the client of yx_imageloader's HttpsGlideModule
        assertEquals(20_000, client.readTimeoutMillis());
    }

    @Test
    public void backTwiceLeavesTheMainScreen() {
        TestBackend.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        main.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertTrue(main.isFinishing());
    }

    @Test
    public void aLaterRunLogsInWithTheStoredPassword() {
        TestBackend.start();
        storeLogin("13800000001", "right-pass");
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        TestBackend.await(() -> shadowOf(loading).peekNextStartedActivity() != null);
        next(loading, MainActivity.class);
        assertTrue(UserSession.isUserVerified());
        assertEquals("1001", UserSession.getUserId());
        assertFalse(UserPrefs.getInstance(loading).getLoginToken().isEmpty());
    }

    @Test
    public void theUrlTheLauncherIsOpenedWithOpensOverTheMainScreen() {
        TestBackend.start();
        storeLogin("13800000001", "right-pass");
        Intent push = new Intent(MSApplication.mContext, LoadingActivity.class).putExtra("url", "https://example/notice");
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, push).setup().get();
        TestBackend.await(() -> shadowOf(loading).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(loading, MainActivity.class)).setup().get();
        assertEquals("https://example/notice", next(main, WebViewActivity.class).getStringExtra("url"));
    }

    @Test
    public void aRefusedStoredPasswordLogsOutAndStillOpensMain() {
        TestBackend.start();
        storeLogin("13800000001", "old-pass");
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        TestBackend.await(() -> shadowOf(loading).peekNextStartedActivity() != null);
        next(loading, MainActivity.class);
        assertFalse(UserSession.isUserVerified());
        assertFalse(UserPrefs.getInstance(loading).isUserFlag());
    }

    @Test
    public void theMessageTabAsksALoggedOutUserToLogIn() {
        TestBackend.start();
        // another screen or a push asks for the messages tab, as a tap on the bar would
        Intent messages = new Intent(MSApplication.mContext, MainActivity.class).putExtra("flag", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, messages).setup().get();
        assertEquals(R.id.item_msg, ((BottomNavigationView) main.findViewById(R.id.mBottomNavigationView)).getSelectedItemId());
        Intent login = next(main, LoginActivity.class);
        assertEquals(1, login.getIntExtra("flag", -1));
        assertEquals("1", login.getStringExtra("from_type"));
    }

    @Test
    public void theMessageTabShowsTheUsersConversationsOfTheBackendAndItsMarkGoesAtLogout() throws InterruptedException {
        BackendServer server = TestBackend.start();
        Map<String, Object> conversation = new HashMap<>();
        conversation.put("uid", "1001");
        conversation.put("type", "1");
        conversation.put("title", "系统通知");
        conversation.put("content", "您的处方已开具");
        server.records.add("conversations", conversation);
        UserPrefs user = UserPrefs.getInstance(MSApplication.mContext);
        user.setUserId("1001");
        user.setUserPhone("13800000001");
        user.setUserFlag(true);
        Intent messages = new Intent(MSApplication.mContext, MainActivity.class).putExtra("flag", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, messages).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerview);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("系统通知", ((TextView) list.getChildAt(0).findViewById(R.id.sysmessage_title_tv)).getText().toString());

        // the user's unread message marks the tab; logging out in the settings takes the mark away
        TestBackend.await(() -> {
            TextView badge = main.findViewById(R.id.tvBadgeNum);
            return badge != null && badge.getVisibility() == View.VISIBLE && "1".contentEquals(badge.getText());
        });
        IMHelper.INSTANCE.initIm(main.getApplication()); // set up at the start once the consent is given
        SystemSettingActivity settings = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        Thread.sleep(650); // the settings take no tap within 600 ms of the last
        settings.findViewById(R.id.tv_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn_layout).performClick();
        TestBackend.await(() -> main.findViewById(R.id.tvBadgeNum).getVisibility() == View.GONE);
    }

    @Test
    public void theHealthScienceTabShowsThePatientCasesOfTheBackend() {
        BackendServer server = TestBackend.start();
        server.records.add("patient_cases", new Gson().fromJson("{\"hash_id\": \"c1\", \"title\": \"三周走出焦虑\","
                + " \"is_handpick\": \"0\", \"user_type\": \"1\", \"real_virtual_view_num\": \"30\","
                + " \"case_content\": {\"media_type\": \"text\", \"media_summary\": \"睡不着的日子\"}}", Map.class));
        Intent science = new Intent(MSApplication.mContext, MainActivity.class).putExtra("flag", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, science).setup().get();
        TestBackend.await(() -> {
            RecyclerView list = main.findViewById(R.id.patient_case_rlv);
            if (list == null || list.getAdapter().getItemCount() == 0) {
                return false;
            }
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            TextView title = list.getChildAt(0) == null ? null : list.getChildAt(0).findViewById(R.id.tvPatientCaseTitle);
            return title != null && title.getText().toString().contains("三周走出焦虑");
        });
    }

    @Test
    public void theMallTabShowsTheShopAndTheUsersCartCount() {
        BackendServer server = TestBackend.start();
        Map<String, Object> cart = new HashMap<>();
        cart.put("uid", "1001");
        cart.put("count", 3);
        server.records.add("carts", cart);
        UserPrefs user = UserPrefs.getInstance(MSApplication.mContext);
        user.setUserId("1001");
        user.setLoginKey("key-1001");
        user.setUserFlag(true);
        server.records.first("users", "uid", "1001").put("loginkey", "key-1001");
        Intent mall = new Intent(MSApplication.mContext, MainActivity.class).putExtra("flag", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mall).setup().get();
        TextView cartCount = main.findViewById(R.id.mall_web_tv_shop_num);
        TestBackend.await(() -> "3".equals(cartCount.getText().toString()));
        WebView shop = main.findViewById(R.id.webView);
        assertTrue(shadowOf(shop).getLastLoadedUrl().startsWith(ApiUrls.mShouBase));
        // the shop page's phone link dials through the main screen that hosts the tab
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(shop).getWebViewClient().shouldOverrideUrlLoading(shop, "tel:10086"));
        Intent dial = shadowOf(main).getNextStartedActivity();
        while (dial != null && !Intent.ACTION_DIAL.equals(dial.getAction())) {
            dial = shadowOf(main).getNextStartedActivity();
        }
        assertEquals("tel:10086", dial.getDataString());
    }

    @Test
    public void aPictureFromTheGalleryAnswersTheMallPagesFileInput() {
        TestBackend.start();
        Intent mall = new Intent(MSApplication.mContext, MainActivity.class).putExtra("flag", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mall).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView shop = main.findViewById(R.id.webView);
        List<Uri[]> answers = new ArrayList<>();
        assertTrue(shadowOf(shop).getWebChromeClient().onShowFileChooser(shop, answers::add, null));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_get_pic_btn_select).performClick();
        // The storage permission is asked first, and the person grants it.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        Intent pick = shadowOf(main).getNextStartedActivity();
        while (pick != null && !Intent.ACTION_PICK.equals(pick.getAction())) {
            pick = shadowOf(main).getNextStartedActivity();
        }
        File picture = new File(main.getCacheDir(), "photo.jpg");
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(1, answers.size());
        assertEquals(Uri.fromFile(picture), answers.get(0)[0]);
    }
}
