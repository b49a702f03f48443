/*
 * Builds the "Me" tab: it inflates the layout, binds every entry row and badge, and switches the
 * header between a logged-in and a logged-out state. A local broadcast receiver is registered in
 * createView and unregistered in onDestroy; it reacts to login, logout and new-message events.
 * onResume and login success both go through refreshUserState, which fires independent requests
 * for order counts, membership, follow-up and distributor status; each response updates its own
 * views when it arrives. Most entries check UserSession.isUserVerified() and otherwise offer a
 * login dialog. The membership line is computed by updateVipText from the isMember and
 * memberEndTime fields that loadVipInfo fills.
 */
package com.selrero.perfectdoc.app.me.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.EventKeys;
import com.selrero.perfectdoc.account.Router;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.im.ChatSessionManager;
import com.selrero.perfectdoc.app.im.chat.UnreadCountListener;
import com.selrero.perfectdoc.app.me.bean.FollowUpBean;
import com.selrero.perfectdoc.app.me.bean.ManagementBean;
import com.selrero.perfectdoc.app.me.bean.MsgNewsCount;
import com.selrero.perfectdoc.app.me.bean.OrderStateBean;
import com.selrero.perfectdoc.app.nav.PageUrls;
import com.selrero.perfectdoc.app.api2.ApiService;
import com.selrero.perfectdoc.app.update.UpdateChecker;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.app.login.action.LoginActions;
import com.selrero.perfectdoc.app.video.activity.VideoOrderListV2Activity;
import com.selrero.perfectdoc.app.video.bean.AppointmentInfoInterrogationPersonBean;
import com.selrero.perfectdoc.data.bean.CouponResult;
import com.selrero.perfectdoc.data.bean.VipInfoResult;
import com.selrero.perfectdoc.http.AbstractRetrofitCallback;
import com.selrero.perfectdoc.http.AbstractRxObserver;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.repository.CouponRepository;
import com.selrero.perfectdoc.api.home.ConsultApi;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.ui.BaseFragment;
import com.selrero.perfectdoc.ui.MainActivity;
import com.selrero.perfectdoc.ui.WebViewActivity;
import com.selrero.perfectdoc.utils.AppConfig;
import com.selrero.perfectdoc.utils.AppointmentPrefs;
import com.selrero.perfectdoc.utils.ClickThrottle;
import com.selrero.perfectdoc.utils.DensityUtils;
import com.selrero.perfectdoc.utils.DialogHelper;
import com.selrero.perfectdoc.utils.ShareDialog;
import com.selrero.perfectdoc.utils.ToastUtils2;
import com.selrero.perfectdoc.utils.UrlRouter;
import com.selrero.perfectdoc.utils.ZXStatusBarCompat;
import com.selrero.perfectdoc.utils.image.ImageLoader;
import com.selrero.perfectdoc.utils.image.ImageOptions;
import com.selrero.perfectdoc.widget.CircleImageView;
import com.selrero.perfectdoc.widget.NoticeView;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 信息tab 我的
 */

public class TabMeFragment extends BaseFragment {


    /**
     * Listens for three local actions registered in createView. On login or logout it first relays
     * a matching web-view action, so that web pages learn of the change, and only then updates
     * this fragment's own views.
     */
    BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A successful login swaps the header to the user's name and avatar. It then calls
            // refreshUserState, because the data requests inside it only run once the session
            // reports the user as verified.
            if ("login_success".equals(intent.getAction())) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("intent_action_webView_login_in"));
                // 登录成功
                showLoggedInView();
                refreshUserState();
            } else if ("logout".equals(intent.getAction())) {
                // This branch only hides user-specific views and does not clear any stored
                // session. The logout button clears the session itself before it sends "logout".
                // That button's own broadcast also lands here, so showLoggedOutView runs a second
                // time, which reapplies the same visibilities.
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("intent_action_webView_login_out"));
                // 退出登录
                showLoggedOutView();
            } else if ("action_tab_message_new".equals(intent.getAction())) {
                // 未读消息数
                updateMessageBadge();
            }
        }
    };

    /**
     * Paired with the registration in createView, so the receiver stops touching this fragment's
     * views once the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here means later login and logout broadcasts no longer reach the destroyed
        // fragment's views.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(loginReceiver);
    }

    /**
     * Refreshes on every resume, so badges and membership text pick up changes made on pages that
     * were opened from this tab.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshUserState();
    }

    /**
     * One dispatcher for every view that initViews binds to this fragment. The usual shape of a
     * branch is: ClickThrottle.isFastClick() drops repeated taps, UserSession.isUserVerified()
     * decides whether to open the page, and otherwise a two-button dialog starts login only from
     * the positive button. Member center, follow-up records, the agreements, after-sales and
     * business entries open without a login check. Share, logout, update check, after-sales,
     * business and the message icon skip the throttle.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.fragment_tab_me_tv_my_order_lay:  //我的订单
                if (!ClickThrottle.isFastClick()) {
                    if (UserSession.isUserVerified()) {
                        Router.buildPostcard("/web/webview")
                                .withString("url", ApiUrls.refundListUrl)
                                .navigation();
                    } else {
                        // The same listener receives both dialog buttons. Only the positive button
                        // id calls MSApplication.checkLoginInterface, so the cancel button
                        // triggers nothing in this listener.
                        DialogHelper.showSimpleDialog(getActivity(), "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (v.getId() == R.id.positive_btn_layout) {
                                    MSApplication.checkLoginInterface(0, "0", getActivity());
                                }
                            }
                        });
                    }
                }
                break;
            case R.id.fragment_tab_me_tv_wait_send_lay:
                if (!ClickThrottle.isFastClick()) {
                    // openOrderList takes a status string; the cases map "1" to awaiting payment,
                    // "2" to awaiting shipment, "3" to awaiting receipt, and "" to all orders.
                    openOrderList("2");
                }
                break;
            case R.id.fragment_tab_me_tv_wait_receive_lay:
                if (!ClickThrottle.isFastClick()) {
                    openOrderList("3");
                }
                break;
            case R.id.fragment_tab_me_tv_wait_evaluate_lay:
                if (!ClickThrottle.isFastClick()) {
                    if (UserSession.isUserVerified()) {
                        // Unlike the other order states, awaiting evaluation opens a web page
                        // directly through the shared webViewIntent field rather than going
                        // through openOrderList.
                        webViewIntent = new Intent(getActivity(), WebViewActivity.class);
                        webViewIntent.putExtra("url", ApiUrls.evaluateIndexUrl);
                        startActivity(webViewIntent);
                    } else {
                        DialogHelper.showSimpleDialog(getActivity(), "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (view.getId() == R.id.positive_btn_layout) {
                                    MSApplication.checkLoginInterface(0, "0", getActivity());
                                }
                            }
                        });
                    }
                }

                break;
            case R.id.fragment_tab_me_tv_wait_pay_lay:
                if (!ClickThrottle.isFastClick()) {
                    openOrderList("1");
                }
                break;

            // The member-center row and the VIP banner open the same web page, and neither
            // requires login first.
            case R.id.me_huiyuan_center_lay:
                if (!ClickThrottle.isFastClick()) {
                    Router.buildPostcard("/web/webview")
                            .withString("url", ApiUrls.memberCenterUrl)
                            .navigation();
                }
                break;
            case R.id.fragment_tab_me_vip_layout:
                if (!ClickThrottle.isFastClick()) {
                    Router.buildPostcard("/web/webview")
                            .withString("url", ApiUrls.memberCenterUrl)
                            .navigation();
                }
                break;
            case R.id.me_huiyuan_order_lay:
                if (!ClickThrottle.isFastClick()) {
                    if (UserSession.isUserVerified()) {
                        // Member orders use a plain Intent to WebViewActivity instead of the
                        // router, but still require a verified user.
                        intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("url", ApiUrls.memberOrderUrl);
                        startActivity(intent);
                    } else {
                        DialogHelper.showSimpleDialog(getActivity(), "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (view.getId() == R.id.positive_btn_layout) {
                                    MSApplication.checkLoginInterface(0, "0", getActivity());
                                }
                            }
                        });
                    }
                }
                break;
            case R.id.fragment_tab_me_tv_recipe:   //我的处方

                if (!ClickThrottle.isFastClick()) {
                    if (UserSession.isUserVerified()) {
                        // The cast assumes the hosting activity is a BaseActivity, which PageUrls
                        // needs to open the page.
                        PageUrls.getInstance().openRecipePage((BaseActivity) getActivity());
                    } else {
                        DialogHelper.showSimpleDialog(getActivity(), "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (view.getId() == R.id.positive_btn_layout) {
                                    MSApplication.checkLoginInterface(0, "0", getActivity());
                                }
                            }
                        });
                    }
                }
                break;
            case R.id.tab_me_all_order_tv:
                if (!ClickThrottle.isFastClick()) {
                    openOrderList("");
                }
                break;
            // Opens the my-doctor route with no extras. The ask-doctor case below reuses the same
            // route with extra values.
            case R.id.fragment_tab_me_tv_my_doctor:     //我的医生
                if (!ClickThrottle.isFastClick()) {
                    if (UserSession.isUserVerified()) {
                        Router.buildPostcard("/my_doctor/my_doctor")
                                .navigation();
                    } else {
                        DialogHelper.showSimpleDialog(getActivity(), "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (view.getId() == R.id.positive_btn_layout) {
                                    MSApplication.checkLoginInterface(0, "0", getActivity());
                                }
                            }
                        });
                    }
                }
                break;
            case R.id.fragment_tab_me_tv_my_appointment:    //我的预约
                if (!ClickThrottle.isFastClick()) {
                    if (UserSession.isUserVerified()) {
                        PageUrls.getInstance().openAppointmentPage((BaseActivity) getActivity());
                    } else {
                        DialogHelper.showSimpleDialog(getActivity(), "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (view.getId() == R.id.positive_btn_layout) {
                                    MSApplication.checkLoginInterface(0, "0", getActivity());
                                }
                            }
                        });
                    }
                }
                break;
            case R.id.fragment_tab_me_tv_my_coupon:     //我的优惠卷
                if (!ClickThrottle.isFastClick()) {
                    if (UserSession.isUserVerified()) {
                        Router.buildPostcard("/web/webview")
                                .withString("url", ApiUrls.bonusIndexUrl)
                                .navigation();
                    } else {
                        DialogHelper.showSimpleDialog(getActivity(), "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (view.getId() == R.id.positive_btn_layout) {
                                    MSApplication.checkLoginInterface(0, "0", getActivity());
                                }
                            }
                        });
                    }
                }
                break;
            case R.id.fragment_tab_me_tv_address:       //收货地址
                if (!ClickThrottle.isFastClick()) {
                    if (UserSession.isUserVerified()) {
                        PageUrls.getInstance().openAddressPage((BaseActivity) getActivity());
                    } else {
                        DialogHelper.showSimpleDialog(getActivity(), "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (view.getId() == R.id.positive_btn_layout) {
                                    MSApplication.checkLoginInterface(0, "0", getActivity());
                                }
                            }
                        });
                    }
                }
                break;
            case R.id.fragment_tab_me_tv_phone:
                if (!ClickThrottle.isFastClick()) {
                    if (UserSession.isUserVerified()) {
                        PageUrls.getInstance().openPhoneConsultPage((BaseActivity) getActivity());
                    } else {
                        DialogHelper.showSimpleDialog(getActivity(), "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (view.getId() == R.id.positive_btn_layout) {
                                    MSApplication.checkLoginInterface(0, "0", getActivity());
                                }
                            }
                        });
                    }
                }
                break;
            case R.id.fragment_tab_me_tv_login: //登录
                // The login button has its own 1000 ms window instead of ClickThrottle. For
                // example, with lastClickTime 5000 a tap at 5800 is ignored (800 ≤ 1000), while a
                // tap at 6100 runs and sets lastClickTime to 6100. The field is static, so the
                // window is shared by all instances of this fragment.
                long clickTime = System.currentTimeMillis();
                if (clickTime - lastClickTime > 1000) {
                    lastClickTime = clickTime;
                    MSApplication.checkLoginInterface(0, "0", getActivity());
                }

                break;
            case R.id.fragment_tab_me_tv_video: //视频问诊
                if (!ClickThrottle.isFastClick()) {

                    if (UserSession.isUserVerified()) {
                        startActivity(new Intent(getActivity(), VideoOrderListV2Activity.class));
                    } else {
                        DialogHelper.showSimpleDialog(getActivity(), "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (view.getId() == R.id.positive_btn_layout) {
                                    MSApplication.checkLoginInterface(0, "0", getActivity());
                                }
                            }
                        });
                    }

                }

                break;
            case R.id.fragment_tab_me_tv_ask_doctor: //向医生提问
                if (!ClickThrottle.isFastClick()) {
                    if (UserSession.isUserVerified()) {
                        // Same destination as my doctor, but with my_doctor_type 2 and
                        // my_doctor_from "3", so the page can tell that it was opened from the
                        // ask-doctor entry.
                        Router.buildPostcard("/my_doctor/my_doctor")
                                .withInt("my_doctor_type", 2)
                                .withString("my_doctor_from", "3")
                                .navigation();
                    } else {
                        DialogHelper.showSimpleDialog(getActivity(), "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (view.getId() == R.id.positive_btn_layout) {
                                    MSApplication.checkLoginInterface(0, "0", getActivity());
                                }
                            }
                        });
                    }
                }
                break;
            case R.id.fragment_tab_me_tv_ask_person: //问诊记录
                if (!ClickThrottle.isFastClick()) {
                    if (UserSession.isUserVerified()) {
                        intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("url", ApiUrls.interrogationUrl);
                        startActivity(intent);
                    } else {
                        DialogHelper.showSimpleDialog(getActivity(), "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (view.getId() == R.id.positive_btn_layout) {
                                    MSApplication.checkLoginInterface(0, "0", getActivity());
                                }
                            }
                        });
                    }
                }

                break;
            // This row is only visible when loadManagementState reports "1". Tapping it still
            // checks login before it opens the distribution page.
            case R.id.fragment_tab_me_tv_management: //招商经理
                if (!ClickThrottle.isFastClick()) {
                    if (UserSession.isUserVerified()) {
                        Router.buildPostcard("/web/webview")
                                .withString("url", ApiUrls.distributionIndexUrl)
                                .navigation();
                    } else {
                        DialogHelper.showSimpleDialog(getActivity(), "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (view.getId() == R.id.positive_btn_layout) {
                                    MSApplication.checkLoginInterface(0, "0", getActivity());
                                }
                            }
                        });
                    }
                }
                break;
            // The follow-up records row is shown only when loadFollowUp gets a positive result. It
            // opens the medication record page without a login check.
            case R.id.fragment_tab_me_ll_my_follow_up_records: // 用药记录
                if (!ClickThrottle.isFastClick()) {
                    Router.buildPostcard("/web/webview")
                            .withString("url", ApiUrls.medicationRecordUrl)
                            .navigation();
                }
                break;
            case R.id.fragment_tab_me_tv_share: //分享软件

                // The cast expects the fragment to sit in MainActivity. The null check skips the
                // share dialog when the fragment is no longer attached to an activity.
                MainActivity activity = (MainActivity) getActivity();
                if (activity != null) {
                    new ShareDialog.ShareDialogBuilder(activity)
                            .setTitle("康和医生--权威可信任的医患服务平台")
                            .setDescription("康和医生，是一款移动健康领域领先的医患类工具，致力于帮助您与医生间搭建高效的在线沟通服务平台，并为您提供优质安全的药品到家服务，康和医生，是您就医用药的好助手！")
                            .setUrl("https://a.app.qq.com/o/simple.jsp?pkgname=com.selrero.perfectdoc")
                            .build()
                            .show();
                }
                break;
            case R.id.fragment_tab_me_tv_agreement: //用户协议
                if (!ClickThrottle.isFastClick()) {
                    webViewIntent = new Intent(getActivity(), WebViewActivity.class);
                    webViewIntent.putExtra("url", ApiUrls.userProtocolUrl);
                    startActivity(webViewIntent);
                }
                break;
            case R.id.fragment_tab_me_tv_logout:    // 退出登录
                // Logout runs only after confirmation. It clears the order and message badges,
                // empties the token, resets the stored appointment info, unbinds the device,
                // clears the user flag and removes the push alias. It then resets the session
                // cache, clears cookies, switches to the logged-out view, logs out of chat and
                // finally broadcasts "logout".
                DialogHelper.showSimpleDialog(getActivity(), "是否退出登录？", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (view.getId() == R.id.positive_btn_layout) {
                            waitPayBadge.setText("");
                            waitPayBadge.setVisibility(View.GONE);
                            waitSendBadge.setText("");
                            waitSendBadge.setVisibility(View.GONE);
                            waitReceiveBadge.setText("");
                            waitReceiveBadge.setVisibility(View.GONE);
                            waitEvaluateBadge.setText("");
                            waitEvaluateBadge.setVisibility(View.GONE);
                            unreadRedPoint.setVisibility(View.GONE);
                            msgBadge.setVisibility(View.GONE);
                            MSApplication.LOGIN_TOKEN = "";
                            AppointmentPrefs.getInstance(getActivity()).saveAppointmentInfo(new AppointmentInfoInterrogationPersonBean());
                            LoginActions.unbindDevice();

                            // Clearing the user flag in UserPrefs is one of several independent
                            // stores reset here. The in-memory token, the appointment prefs, the
                            // push alias, the session cache and the cookies are each cleared by
                            // their own call.
                            UserPrefs.getInstance(getActivity()).setUserFlag(false);
                            //友盟反注册
                            PushAgent.getInstance(MSApplication.mContext)
                                    .deleteAlias(UserSession.getUserPhone(), "phone", new UTrack.ICallBack() {
                                        @Override
                                        public void onMessage(boolean isSuccess, String message) {

                                        }
                                    });
                            UserSession.resetUserCache();

                            // Cookies are cleared so web pages opened afterwards do not carry the
                            // previous account's cookie state.
                            UrlRouter.clearCookies(MSApplication.mContext);
                            showLoggedOutView();
                            // Chat logout runs after the views are reset, so that any chat
                            // callbacks which follow find the logged-out state already shown.
                            ChatSessionManager.logout();

                            // 通知其他界面回到未登录状态
                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("logout"));
                        }
                    }
                });
                break;

            case R.id.fragment_tab_login_tv_sale_after: // 售后服务
                // After-sales and business cooperation open fixed article pages through the
                // web-view route with no throttle or login check.
                Router.buildPostcard("/web/webview")
                        .withString("url", "https://m.company.example/article/92.html")
                        .navigation();

                break;
            case R.id.fragment_tab_login_tv_business: // 商务合作
                Router.buildPostcard("/web/webview")
                        .withString("url", "https://m.company.example/article/91.html")
                        .navigation();


                break;
            case R.id.fragment_tab_me_ll_check_update:  //检查更新
                // The callback's result code decides the feedback: -1 shows the not-responding
                // string and 0 shows a latest-version toast. Any other value gets no toast from
                // this callback.
                new UpdateChecker().checkUpdate(getActivity(), new UpdateChecker.UpdateCallback() {
                    @Override
                    public void onResult(int result) {
                        if (result == -1) {
                            // getActivity() is dereferenced here, so this branch relies on the
                            // fragment still being attached when the update check answers.
                            ToastUtils2.showLongToastReuse(getActivity().getResources().getString(R.string.tips_not_responding));
                            return;
                        }
                        if (result == 0) {
                            // 最新版本
                            ToastUtils2.showLongToastReuse("当前为最新版本");
                        }
                    }
                });

                break;
            case R.id.fragment_tab_login_tv_agreement:  // 服务协议
                if (!ClickThrottle.isFastClick()) {
                    // The privacy agreement and the user agreement entries both reuse the
                    // webViewIntent field, each with its own URL.
                    webViewIntent = new Intent(getActivity(), WebViewActivity.class);
                    webViewIntent.putExtra("url", ApiUrls.patientPrivacyAgreementUrl);

                    startActivity(webViewIntent);
                }
                break;

            // The message icon and the badge text share one branch. For a verified user it only
            // sets EventKeys.refreshPending and starts no navigation from this fragment.
            case R.id.iv_msg_new:
            case R.id.tv_msg_new:
                if (UserSession.isUserVerified()) {
                    EventKeys.refreshPending = true;
                } else {

                    DialogHelper.showSimpleDialog(getActivity(), "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (view.getId() == R.id.positive_btn_layout) {
                                MSApplication.checkLoginInterface(0, "0", getActivity());
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * Header avatar, filled from the session in showLoggedInView and loaded with an empty url in
     * showLoggedOutView.
     */
    private CircleImageView headImage;
    private TextView nameText;
    private TextView loginText;
    /**
     * Red dot hidden by the logout confirmation; nothing in this fragment sets it visible.
     */
    private ImageView unreadRedPoint;
    /**
     * Message badge written by updateMessageBadge and loadUnreadCount. Both cap the displayed
     * count at "99+".
     */
    private TextView msgBadge;
    /**
     * Static, so the 1000 ms login-button window survives fragment recreation and is shared across
     * instances.
     */
    private static long lastClickTime;

    /**
     * The four order-state badges, updated by loadOrderState and hidden on logout and in
     * showLoggedOutView.
     */
    private TextView waitPayBadge;
    private TextView waitSendBadge;
    private TextView waitReceiveBadge;
    private TextView waitEvaluateBadge;

    private TextView versionText;
    private TextView logoutText;
    private RelativeLayout vipLayout;
    private TextView vipText;
    private NoticeView noticeView;
    private ImageView vipRightBtn;
    /**
     * Membership flag as returned by the server; only "1" counts as a member in updateVipText. It
     * starts as "0" until loadVipInfo succeeds.
     */
    private String isMember = "0";
    private String couponNumber = "0";
    /**
     * Membership end as a count of seconds. updateVipText compares it with currentTimeMillis /
     * 1000, so the default 0 never counts as an active membership.
     */
    private long memberEndTime;
    private LinearLayout followUpLayout;
    /**
     * Created in initViews; used by loadCoupon to fetch the coupon count.
     */
    private CouponRepository couponRequest;

    private View managementLine;
    private TextView managementText;

    /**
     * Fixed tag texts handed to noticeView, which is visible only when the user is not treated as
     * an active member.
     */
    private List<String> tags = Arrays.asList("会员超低购", "免费在线问诊");
    /**
     * Shared by the agreement and evaluation branches; each use overwrites it with a new Intent
     * before starting the activity.
     */
    private Intent webViewIntent;


    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The receiver is registered before the layout is inflated, so it is listening before
        // initViews runs. onDestroy removes it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("login_success");
        filter.addAction("logout");
        filter.addAction("action_tab_message_new");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(loginReceiver, filter);
        // attachToRoot is false; the returned view is attached by the fragment machinery rather
        // than by the inflater.
        return inflater.inflate(R.layout.fragment_tab_me_layout, container, false);
    }

    @Override
    public void initViews(View view) {
        // Only runs when a context is available, because dpToPx needs one to convert the header
        // height.
        Context context = getContext();
        if (context != null) {
            TextView textView = view.findViewById(R.id.tab_me_title_tv);
            ImageView msgIcon = view.findViewById(R.id.iv_msg_new);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                    textView.getLayoutParams();
            // Both the title and the message icon are sized to 50 dp plus the status bar height,
            // so their content sits below the status bar. For example, at density 3 with a 72 px
            // status bar: 150 + 72 = 222 px.
            layoutParams.height = DensityUtils.dpToPx(context, 50.0F) +
                    DensityUtils.getStatusBarHeight();
            textView.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams)
                    msgIcon.getLayoutParams();
            layoutParams2.height = DensityUtils.dpToPx(context, 50.0F) +
                    DensityUtils.getStatusBarHeight();
            msgIcon.setLayoutParams(layoutParams2);
            // The message icon is bound only inside the context check, while the badge text beside
            // it is bound later in any case.
            msgIcon.setOnClickListener(this);
        }
        // The coupon repository is created before any request could use it; loadCoupon assumes
        // this field is set.
        couponRequest = new CouponRepository();
        headImage = view.findViewById(R.id.fragment_tab_me_iv_head);
        nameText = view.findViewById(R.id.fragment_tab_me_tv_name);
        loginText = view.findViewById(R.id.fragment_tab_me_tv_login);
        unreadRedPoint = view.findViewById(R.id.unread_red_point);
        view.findViewById(R.id.fragment_tab_me_tv_recipe).setOnClickListener(this);
        view.findViewById(R.id.fragment_tab_me_tv_ask_doctor).setOnClickListener(this);
        view.findViewById(R.id.fragment_tab_me_tv_phone).setOnClickListener(this);
        view.findViewById(R.id.fragment_tab_me_tv_video).setOnClickListener(this);
        view.findViewById(R.id.fragment_tab_me_tv_wait_pay_lay).setOnClickListener(this);
        view.findViewById(R.id.fragment_tab_me_tv_wait_send_lay).setOnClickListener(this);
        view.findViewById(R.id.fragment_tab_me_tv_wait_receive_lay).setOnClickListener(this);
        view.findViewById(R.id.fragment_tab_me_tv_wait_evaluate_lay).setOnClickListener(this);
        view.findViewById(R.id.fragment_tab_me_tv_my_order_lay).setOnClickListener(this);
        view.findViewById(R.id.tab_me_all_order_tv).setOnClickListener(this);
        view.findViewById(R.id.fragment_tab_me_tv_my_doctor).setOnClickListener(this);
        view.findViewById(R.id.fragment_tab_me_tv_share).setOnClickListener(this);
        view.findViewById(R.id.fragment_tab_me_tv_my_appointment).setOnClickListener(this);
        view.findViewById(R.id.fragment_tab_me_tv_address).setOnClickListener(this);
        view.findViewById(R.id.fragment_tab_me_tv_agreement).setOnClickListener(this);
        view.findViewById(R.id.fragment_tab_login_tv_agreement).setOnClickListener(this);
        view.findViewById(R.id.fragment_tab_me_ll_check_update).setOnClickListener(this);
        view.findViewById(R.id.me_huiyuan_order_lay).setOnClickListener(this);
        view.findViewById(R.id.me_huiyuan_center_lay).setOnClickListener(this);
        view.findViewById(R.id.fragment_tab_me_tv_my_coupon).setOnClickListener(this);
        view.findViewById(R.id.fragment_tab_me_tv_ask_person).setOnClickListener(this);
        view.findViewById(R.id.fragment_tab_login_tv_sale_after).setOnClickListener(this); // 售后服务
        view.findViewById(R.id.fragment_tab_login_tv_business).setOnClickListener(this); // 商务合作
        // The follow-up row starts in the layout's own visibility until showLoggedOutView hides it
        // or loadFollowUp shows it.
        followUpLayout = view.findViewById(R.id.fragment_tab_me_ll_my_follow_up_records);
        waitPayBadge = view.findViewById(R.id.fragment_tab_me_tv_wait_pay_new);
        waitSendBadge = view.findViewById(R.id.fragment_tab_me_tv_wait_send_new);
        waitReceiveBadge = view.findViewById(R.id.fragment_tab_me_tv_wait_receive_new);
        waitEvaluateBadge = view.findViewById(R.id.fragment_tab_me_tv_wait_evaluate_new);
        versionText = view.findViewById(R.id.fragment_tab_me_tv_version);
        logoutText = view.findViewById(R.id.fragment_tab_me_tv_logout);
        vipLayout = view.findViewById(R.id.fragment_tab_me_vip_layout);
        vipText = view.findViewById(R.id.fragment_tab_me_vip_tv);
        noticeView = view.findViewById(R.id.tv_notice_text);
        vipRightBtn = view.findViewById(R.id.vip_right_btn);
        managementLine = view.findViewById(R.id.fragment_tab_me_view_management_line);
        managementText = view.findViewById(R.id.fragment_tab_me_tv_management);

        // 版本
        versionText.setText("V6.1.15");
        // Sets the tags shown by the notice view, which updateVipText later shows or hides.
        noticeView.setNoticeList(tags);
        //消息
        msgBadge = view.findViewById(R.id.tv_msg_new);
        // The badge shares the click branch of the icon, so tapping either one has the same
        // effect.
        msgBadge.setOnClickListener(this);
        // 点击监听器
        managementText.setOnClickListener(this);
        loginText.setOnClickListener(this);
        logoutText.setOnClickListener(this);
        vipLayout.setOnClickListener(this);
        followUpLayout.setOnClickListener(this);

        // 显示隐藏view
        if (UserSession.isUserVerified()) {
            showLoggedInView();
        } else {
            showLoggedOutView();
        }

        //信息点
        ChatSessionManager.setUnreadCountListener(new UnreadCountListener() {
            @Override
            public void onUnreadCountChanged(int unread) {

            }
        });

    }

    // 用户状态刷新
    private void refreshUserState() {
        // Status bar style is reapplied on every refresh, since other screens may change it while
        // this tab is hidden.
        ZXStatusBarCompat.setStatusBarStyle(getActivity());

        // 已登录
        if (UserSession.isUserVerified()) {
            loadOrderState();
            loadVipInfo();
            updateMessageBadge();
            loadFollowUp();
            loadManagementState();
        } else {
            // A logged-out user gets only the membership text, which reverts to the "open
            // membership" prompt because isUserVerified() is false.
            updateVipText();
        }
    }


    /**
     * 加载会员信息
     */
    private void loadVipInfo() {
        // The request runs on the io scheduler and is observed on the main thread, so onSuccess
        // can write to views directly.
        RC.PIHS().create(ConsultApi.class)
                .getVipInfo(UserSession.getUserAccount())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractRxObserver<HttpResponse<VipInfoResult>>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(HttpResponse<VipInfoResult> vipInfoResultHttpResponse) {
                        if (vipInfoResultHttpResponse != null && vipInfoResultHttpResponse.data != null) {
                            // An empty end_time leaves endTime at 0, which updateVipText treats as
                            // no active membership.
                            long endTime = 0;
                            try {
                                if (!TextUtils.isEmpty(vipInfoResultHttpResponse.data.getEnd_time())) {
                                    // If parsing throws, the catch skips the assignments below:
                                    // isMember and memberEndTime keep their previous values, and
                                    // the prefs are not written. updateVipText still runs
                                    // afterwards.
                                    endTime = Long.parseLong(vipInfoResultHttpResponse.data.getEnd_time());
                                }
                                isMember = vipInfoResultHttpResponse.data.getIs_member();
                                memberEndTime = endTime;
                                // The preference stores true only when is_member is exactly "1",
                                // matching the test in updateVipText. The end time is stored in
                                // the same unit as memberEndTime.
                                UserPrefs.getInstance(getContext()).setVip("1".equals(vipInfoResultHttpResponse.data.getIs_member()));
                                UserPrefs.getInstance(getContext()).setVipEndTime(endTime);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Called after the fields are updated so the banner text reflects the
                            // new membership state.
                            updateVipText();

                        }
                    }
                });
    }

    /***
     *  订单状态变化提示
     * **/
    private void loadOrderState() {
        // The order-state request is authenticated by the member login token taken from the
        // session.
        HashMap<String, String> params = new HashMap<>();
        params.put("member_login_token", UserSession.getUserToken());
        // Uses Retrofit's enqueue rather than an Rx chain. On Android, Retrofit delivers enqueue
        // callbacks on the main thread, which the view updates below rely on.
        RC.SMALL().create(ApiService.class)
                .getOrderStateCall(params)
                .enqueue(new AbstractRetrofitCallback<HttpResponse<OrderStateBean>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(HttpResponse<OrderStateBean> orderStateBeanHttpResponse) {
                if (orderStateBeanHttpResponse != null && orderStateBeanHttpResponse.data != null) {
                    OrderStateBean orderStateBean = orderStateBeanHttpResponse.data;
                    // Each badge is shown only for a count above 0, and zero or negative counts
                    // hide it. For example, a not_payment_total of 3 shows "3"; these counts are
                    // not capped at 99.
                    if (orderStateBean.getNot_payment_total() > 0) {
                        waitPayBadge.setText("" + orderStateBean.getNot_payment_total());
                        waitPayBadge.setVisibility(View.VISIBLE);
                    } else {
                        waitPayBadge.setVisibility(View.GONE);
                    }
                    if (orderStateBean.getNot_deliver_goods_total() > 0) {
                        waitSendBadge.setText("" + orderStateBean.getNot_deliver_goods_total());
                        waitSendBadge.setVisibility(View.VISIBLE);
                    } else {
                        waitSendBadge.setVisibility(View.GONE);
                    }
                    if (orderStateBean.getNot_receiving_goods_total() > 0) {
                        waitReceiveBadge.setVisibility(View.VISIBLE);
                        waitReceiveBadge.setText("" + orderStateBean.getNot_receiving_goods_total());
                    } else {
                        waitReceiveBadge.setVisibility(View.GONE);
                    }
                    if (orderStateBean.getNot_evaluate_total() > 0) {
                        waitEvaluateBadge.setVisibility(View.VISIBLE);
                        waitEvaluateBadge.setText("" + orderStateBean.getNot_evaluate_total());
                    } else {
                        waitEvaluateBadge.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 加载是否招商经理
     */
    private void loadManagementState() {
        // Decides whether the distributor entry and its divider are shown.
        ApiService apiService = RC.SMALL().create(ApiService.class);

        HashMap<String, String> map = new HashMap<>();
        map.put("member_login_token", UserSession.getUserToken());

        apiService.getManagementStatus(map).enqueue(new AbstractRetrofitCallback<HttpResponse<ManagementBean>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(HttpResponse<ManagementBean> httpResponse) {
                if (httpResponse != null && httpResponse.data != null) {
                    ManagementBean bean = httpResponse.data;
//                    1，是分销商
//                    2，是普通用户
                    String is_distributor = bean.getIs_distributor();
                    // "1" shows the entry and "2" hides it. Any other value leaves the current
                    // visibility unchanged, which after logout or a fresh logged-out view is
                    // hidden.
                    if ("1".equals(is_distributor)) {
                        //                是分销商
                        managementLine.setVisibility(View.VISIBLE);
                        managementText.setVisibility(View.VISIBLE);
                    } else if ("2".equals(is_distributor)) {
//                是普通用户
                        managementLine.setVisibility(View.GONE);
                        managementText.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 加载随访是否需要更新
     */
    private void loadFollowUp() {
        // The follow-up request sends the token under "loginKey" rather than "member_login_token".
        ApiService apiService = RC.FOLLOWUP().create(ApiService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("loginKey", UserSession.getUserToken());
        apiService.getFollowUpCount(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractRxObserver<HttpResponse<FollowUpBean>>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(HttpResponse<FollowUpBean> httpResponse) {

                        if (httpResponse != null && httpResponse.data != null) {
                            FollowUpBean bean = httpResponse.data;
                            // A positive result shows the row, while 0 does not hide it; the row
                            // is hidden only through showLoggedOutView.
                            if (bean.getResult() > 0) {
                                followUpLayout.setVisibility(View.VISIBLE);
                            }

                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The subscription is handed to addDisposable from the base fragment,
                        // which keeps track of it.
                        addDisposable(disposable);
                    }
                });

    }

    /**
     * 加载未读信息数目
     */
    private void loadUnreadCount() {
        // Fetches the unread count from the server by user account, as an alternative to
        // updateMessageBadge, which sums the counts held in AppConfig.
        final ApiService apiService = RC.PIHS().create(ApiService.class);

        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", UserSession.getUserAccount());

        apiService.getUnreadMsgCount(map).enqueue(new AbstractRetrofitCallback<HttpResponse<MsgNewsCount>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(HttpResponse<MsgNewsCount> httpResponse) {
                if (httpResponse != null) {
                    MsgNewsCount bean = httpResponse.data;
                    String unread_count = bean.getUnread_count();
                    // An empty or "0" count hides the badge. Otherwise the string is parsed: "120"
                    // shows "99+" and "7" shows "7".
                    if (TextUtils.isEmpty(unread_count) || "0".equals(unread_count)) {
                        //没有未读消息
                        msgBadge.setVisibility(View.GONE);
                    } else {
                        //有未读消息
                        msgBadge.setVisibility(View.VISIBLE);
                        if (Integer.valueOf(unread_count) > 99) {
                            msgBadge.setText("99+");
                        } else {
                            msgBadge.setText(bean.getUnread_count());
                        }
                    }
                }
            }
        });

    }


    /**
     * 登录成功后显示的视图
     */
    private void showLoggedInView() {

        // The login prompt is hidden, and the name and logout row appear.
        loginText.setVisibility(View.GONE);
        nameText.setVisibility(View.VISIBLE);
        logoutText.setVisibility(View.VISIBLE);
        nameText.setText(UserSession.getDisplayName());
        // The avatar URL is taken from UserSession.getUserEmail() and loaded with the patient head
        // options into headImage.
        ImageLoader.load(getContext(), ImageOptions.patientHeadOptions().url(UserSession.getUserEmail()).into(headImage).build());
    }

    /**
     * 退出登录后
     */
    private void showLoggedOutView() {
        // updateVipText runs first. Since the session is no longer verified, it always lands on
        // the open-membership branch here.
        updateVipText();

        // The badge text is reset to "0" as well as hidden, so stale counts are not shown if it
        // becomes visible before a fresh value is written.
        msgBadge.setText("0");
        msgBadge.setVisibility(View.GONE);
        waitPayBadge.setVisibility(View.GONE);
        waitSendBadge.setVisibility(View.GONE);
        waitReceiveBadge.setVisibility(View.GONE);
        waitEvaluateBadge.setVisibility(View.GONE);

        // Hides the follow-up row, which only loadFollowUp can show again.
        followUpLayout.setVisibility(View.GONE);


        loginText.setVisibility(View.VISIBLE);
        nameText.setVisibility(View.GONE);
        logoutText.setVisibility(View.GONE);
        // The distributor entry is hidden until loadManagementState reports "1" for the next user.
        managementText.setVisibility(View.GONE);
        managementLine.setVisibility(View.GONE);
        // Loads with an empty url in place of the previous user's avatar.
        ImageLoader.load(getContext(), ImageOptions.patientHeadOptions().url("").into(headImage).build());
    }

    /**
     * Picks one of three banner texts. An active member expiring within 30 days (2,592,000 s) sees
     * the expiry date: at now = 1,000,000 and memberEndTime = 2,728,000, secondsLeft is 1,728,000,
     * so the date text is shown. A member with more time left sees the privilege text. Anyone else
     * sees the open-membership prompt, with the notice view and arrow visible.
     */
    private void updateVipText() {
        String text;
        // The current time is converted to seconds so it can be compared with memberEndTime.
        long timestampSeconds = System.currentTimeMillis() / 1000;
        if (UserSession.isUserVerified() && "1".equals(isMember) && timestampSeconds < memberEndTime) {
            noticeView.setVisibility(View.GONE);
            vipRightBtn.setVisibility(View.GONE);
            // secondsLeft is always positive here, because the condition above requires
            // timestampSeconds < memberEndTime.
            long secondsLeft = memberEndTime - timestampSeconds;
            // 30 天内到期时提示到期日期
            if (secondsLeft <= 30 * 24 * 60 * 60) {
                // formatDate receives memberEndTime as returned by the server and parsed in
                // loadVipInfo.
                text = "您的会员将于" + DensityUtils.formatDate(memberEndTime, "yyyy-MM-dd") + "过期";
            } else {
                text = "尊敬的康和卡会员，前往立享特权";
            }
        } else {
            noticeView.setVisibility(View.VISIBLE);
            vipRightBtn.setVisibility(View.VISIBLE);
            text = "开通康和卡会员";
        }
        vipText.setText(text);
    }

    /**
     * Sums the IM and system counts held in AppConfig. For example, 80 + 30 = 110 shows "99+",
     * while 0 + 0 hides the badge. The receiver calls this on every new-message broadcast and
     * refreshUserState calls it for logged-in users.
     */
    private void updateMessageBadge() {
        if (AppConfig.unreadImCount > 0 || AppConfig.unreadSystemCount > 0) {
            int totalUnread = AppConfig.unreadImCount + AppConfig.unreadSystemCount;
            String badgeText = totalUnread > 99 ? "99+" : String.valueOf(totalUnread);
            msgBadge.setText(badgeText);
            msgBadge.setVisibility(View.VISIBLE);
        } else {
            msgBadge.setVisibility(View.GONE);
        }
    }

    // 打开订单列表
    private void openOrderList(String value) {
        // Shared by the pay, send, receive and all-orders rows: a verified user goes straight to
        // the order list filtered by value, and anyone else gets the login dialog.
        if (UserSession.isUserVerified()) {
            PageUrls.getInstance().openOrderListPage((BaseActivity) getActivity(), value);
        } else {
            DialogHelper.showSimpleDialog(getActivity(), "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view.getId() == R.id.positive_btn_layout) {
                        // The positive button starts login with the same arguments as every other
                        // login prompt in this fragment.
                        MSApplication.checkLoginInterface(0, "0", getActivity());
                    }
                }
            });
        }
    }

    private void loadCoupon() {
        // Requests the coupon list with the session token and the fixed arguments "3" and "1".
        couponRequest.requestCouponList(UserSession.getUserToken(), "3", "1",
                new AbstractRxObserver<HttpResponse<CouponResult>>() {
                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(HttpResponse<CouponResult> couponResultHttpResponse) {
                        if (couponResultHttpResponse != null && couponResultHttpResponse.data != null) {
                            // An empty number from the server is stored as "0", so couponNumber
                            // never holds an empty string after a successful response.
                            if (TextUtils.isEmpty(couponResultHttpResponse.data.getNumber())) {
                                couponNumber = "0";
                            } else {
                                couponNumber = couponResultHttpResponse.data.getNumber();
                            }
                            updateVipText();
                        }
                    }
                });
    }


}
