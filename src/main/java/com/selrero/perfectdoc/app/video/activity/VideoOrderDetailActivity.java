/*
 * Shows one video-consultation order, loaded by id from the server, and lets the user pay, cancel,
 * copy the order number or go on to the next step. Startup runs initData, then initViews, then
 * loadOrderDetail, whose callback fills the views, fills createOrderBean and sets countDownHandler
 * ticking by order status. countDownHandler counts down two fields once per second: the pay
 * deadline, which cancels the order when it ends, and the time left until the appointment, which
 * only handleSubmit reads. cancelOrder reloads the detail when it succeeds, so the screen redraws
 * itself from the server's new status.
 */
package com.selrero.perfectdoc.app.video.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.Router;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.doctor.activity.DoctorHomePageActivity;
import com.selrero.perfectdoc.app.video.api.VideoApi;
import com.selrero.perfectdoc.app.video.bean.CreateOrderBean;
import com.selrero.perfectdoc.app.video.bean.VideoOrderDetailBean;
import com.selrero.perfectdoc.http.AbstractRetrofitCallback;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.ui.BaseDelegate;
import com.selrero.perfectdoc.utils.DialogHelper;
import com.selrero.perfectdoc.utils.TimeFormatUtils;
import com.selrero.perfectdoc.utils.ToastUtils2;
import com.selrero.perfectdoc.utils.image.ImageLoader;
import com.selrero.perfectdoc.utils.image.ImageOptions;
import com.selrero.perfectdoc.widget.CircleImageView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

/**
 * Registered under a router path so Router.buildPostcard can open it; callers must pass the order
 * as an "orderId" extra.
 */
@Route(path = "/video/order/detail")
public class VideoOrderDetailActivity extends BaseActivity {

    private BaseDelegate baseDelegate;

    /**
     * Reused only by handleSubmit's fallback branch to open the doctor home page.
     */
    private Intent intent;
    private String orderId;
    /**
     * Taken from the loaded detail; cancelOrder sends it, so a cancel works only after a detail
     * load has succeeded.
     */
    private String orderSn;
    private String doctorId;
    /**
     * Seconds left to pay, first worked out in the load callback and then lowered by one on each
     * what=0 tick.
     */
    private long payCountDownSeconds;
    /**
     * Seconds until the appointment starts, set only for status "2" with video_status "0". The
     * what=1 tick lowers it, and handleSubmit reads it to choose between the wait dialog and
     * direct entry.
     */
    private long appointmentCountDownSeconds;

    private RelativeLayout contentLayout;
    private TextView countDownText;
    private TextView appointmentTimeText;
    private TextView stateText;
    private CircleImageView headImage;
    private TextView noDoctorDescText;
    private TextView doctorNameText;
    private TextView classTitleText;
    private TextView priceText;
    private TextView hospitalText;
    private TextView patientNameText;
    private TextView purposeText;
    private TextView realPriceText;
    private TextView orderSnText;
    private TextView spareTextView;
    private TextView orderTimeText;
    private TextView realPayText;
    private TextView cancelButton;
    private TextView submitButton;

    /**
     * Built empty in initData, filled from the loaded detail, and given its remaining time just
     * before it is handed to the pay screen.
     */
    private CreateOrderBean createOrderBean;
    private VideoOrderDetailBean orderDetail;
    private String countDownMessage;

    /**
     * Runs on the main thread and serves two message kinds. what=0 is the pay countdown and also
     * refreshes the visible text; what=1 is the appointment countdown and changes no view. Each
     * tick queues the next one 1000 ms later, so only one message of each kind should be pending
     * at a time.
     */
    Handler countDownHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Example: at 900 seconds a tick lowers it to 899, rewrites the text and
                    // queues the next tick. The tick that finds 0 cancels the order instead.
                    if (payCountDownSeconds > 0) {
                        payCountDownSeconds--;
                        countDownMessage = "请在" +
                                TimeFormatUtils.formatDuration(payCountDownSeconds * 1000, false) +
                                "内完成支付，超时订单将自动取消！";
                        countDownText.setText(countDownMessage);
                        countDownHandler.sendEmptyMessageDelayed(0, 1000);
                    } else {
                        // When the deadline runs out, the order is cancelled automatically. The
                        // reload that follows a successful cancel redraws the state from the
                        // server.
                        cancelOrder();
                        countDownHandler.removeMessages(0);
                    }
                    break;
                case 1:
                    // Stops rescheduling at 0, after which handleSubmit sends the user straight to
                    // the video wait screen.
                    if (appointmentCountDownSeconds > 0) {
                        appointmentCountDownSeconds--;
                        countDownHandler.sendEmptyMessageDelayed(1, 1000);
                    } else {
                        countDownHandler.removeMessages(1);
                    }
                    break;
            }
        }
    };

    /**
     * Builds the intent from the application context and adds FLAG_ACTIVITY_NEW_TASK, then starts
     * it from the given activity; the order id travels as the "orderId" extra.
     */
    public static void startVideoOrderDetailActivity(Activity context, String orderId) {
        Intent intent = new Intent(MSApplication.mContext, VideoOrderDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_tv:
                finish();
                break;
            case R.id.video_detail_tv_cancel:
                // The isLoading check stops a second cancel request while a call is in flight. The
                // pending pay tick is removed first so that the countdown cannot fire another
                // cancelOrder.
                if (!isLoading()) {
                    countDownHandler.removeMessages(0);
                    cancelOrder();
                }
                break;
            case R.id.video_detail_tv_copy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the order number as currently shown, trimmed, so it is empty until the
                // detail has loaded.
                ClipData clip = ClipData.newPlainText("simple text", orderSnText.getText().toString().trim());
                cmb.setPrimaryClip(clip);
                ToastUtils2.showLongToastReuse("订单号已复制成功");
                break;
            case R.id.video_detail_tv_submit:
                // Ignored while a request is loading, so a tap cannot act on detail that is being
                // replaced.
                if (!isLoading()) {
                    handleSubmit();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBase(R.layout.activity_video_order_detail_layout);
        setStatusBarColor(R.color.color_ffffff, true);
        // initData must come first, because initViews starts the load, and that load reads
        // orderId.
        initData();
        initViews();
    }

    /**
     * Clearing both message kinds stops ticks on a destroyed screen; a leftover what=0 tick at
     * zero would otherwise call cancelOrder.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        countDownHandler.removeMessages(0);
        countDownHandler.removeMessages(1);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("VideoOrderDetailActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("VideoOrderDetailActivity");
        MobclickAgent.onResume(this);
    }

    /**
     * Reads the "orderId" extra, which may be null, and sets the title bar with a back icon, whose
     * click reaches onClick as title_left_tv.
     */
    private void initData() {
        createOrderBean = new CreateOrderBean();
        orderId = getIntent().getStringExtra("orderId");
        baseDelegate = getBaseDelegate();
        baseDelegate.setTitle("视频问诊详情");
        baseDelegate.setTitleLeft("", R.drawable.ic_top_left_back);
    }

    /**
     * Chooses the next step from orderDetail and does nothing before a load has succeeded. Status
     * "1" with time left opens the pay screen with the current remaining seconds. Status "2"
     * branches on video_status, and status "3" opens the doctor chat. Every other status falls to
     * the doctor home page, and that includes status "1" once the countdown reaches 0, which
     * matches the button text set in the load callback.
     */
    private void handleSubmit() {
        if (orderDetail != null) {
            // Copying payCountDownSeconds here rather than at load time passes on the live
            // remaining time. For example, 600 seconds after a load that gave 900, the pay screen
            // receives 300.
            if ("1".equals(orderDetail.getStatus()) && payCountDownSeconds > 0) {
                createOrderBean.setSurplus_time(payCountDownSeconds);
                Router.buildPostcard("/video/order/pay")
                        .withSerializable(VideoOrderPayActivity.VIDEO_ORDER_BEAN, createOrderBean)
                        .navigation();
            } else if ("2".equals(orderDetail.getStatus())) {
                // Before the appointment starts, a notice dialog is shown, but its positive button
                // still opens the wait screen with the same orderId. Any video_status other than
                // 0, 1, 2 or 9 does nothing.
                if ("0".equals(orderDetail.getVideo_status())) {
                    timber.log.Timber.e("====timeDiffer====" + appointmentCountDownSeconds);
                    if (appointmentCountDownSeconds > 0) {
                        DialogHelper.showDialog(this, "温馨提示",
                                "预约时间开始后方可进入视频",
                                "我知道了", "", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.positive_btn_layout:
                                                Router.buildPostcard("/im/video_waitask")
                                                        .withString("orderId", orderId)
                                                        .navigation();
                                                break;
                                        }
                                    }
                                }, false, false);
                    } else {
                        Router.buildPostcard("/im/video_waitask")
                                .withString("orderId", orderId)
                                .navigation();
                    }
                } else if ("1".equals(orderDetail.getVideo_status()) ||
                        "2".equals(orderDetail.getVideo_status())) {
                    // Video statuses 1, 2 and 9 take the same action. The chat opens only when the
                    // loaded doctor id is not empty.
                    if (!TextUtils.isEmpty(doctorId))
                        Router.openDoctorChat(doctorId, this);
                } else if ("9".equals(orderDetail.getVideo_status())) {
                    if (!TextUtils.isEmpty(doctorId))
                        Router.openDoctorChat(doctorId, this);
                }
            } else if ("3".equals(orderDetail.getStatus())) {
                if (!TextUtils.isEmpty(doctorId))
                    Router.openDoctorChat(doctorId, this);
            } else {
                // Covers statuses 4 to 8, 99, any unknown status, and an expired status "1"; all
                // of them lead to re-booking the same doctor.
                intent = new Intent(this, DoctorHomePageActivity.class);
                intent.putExtra("doctor_id", doctorId);
                startActivity(intent);
            }
        }
    }

    /**
     * Finds the views and wires the clicks, keeping the content, countdown text and cancel button
     * hidden until the load callback decides what to show. It ends by starting the first load.
     */
    private void initViews() {
        contentLayout = findViewById(R.id.video_detail_rl_content);
        contentLayout.setVisibility(View.GONE);
        countDownText = findViewById(R.id.video_detail_tv_time);
        countDownText.setVisibility(View.GONE);
        appointmentTimeText = findViewById(R.id.video_detail_tv_appointment_time);
        stateText = findViewById(R.id.video_detail_tv_state);
        headImage = findViewById(R.id.video_detail_iv_head);
        noDoctorDescText = findViewById(R.id.no_doctor_desc);
        doctorNameText = findViewById(R.id.video_detail_tv_name);
        classTitleText = findViewById(R.id.video_detail_tv_class_title);
        priceText = findViewById(R.id.video_detail_tv_price);
        hospitalText = findViewById(R.id.video_detail_tv_hospital);
        patientNameText = findViewById(R.id.video_detail_tv_patient_name);
        purposeText = findViewById(R.id.video_detail_tv_purpose);
        realPriceText = findViewById(R.id.video_detail_tv_real_price);
        orderSnText = findViewById(R.id.video_detail_tv_order_sn);
        findViewById(R.id.video_detail_tv_copy).setOnClickListener(this);
        orderTimeText = findViewById(R.id.video_detail_tv_order_time);
        realPayText = findViewById(R.id.video_detail_tv_real_pay);
        cancelButton = findViewById(R.id.video_detail_tv_cancel);
        cancelButton.setVisibility(View.GONE);
        submitButton = findViewById(R.id.video_detail_tv_submit);
        cancelButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        loadOrderDetail();
    }

    /**
     * Shows the loading state, posts order_id and user_id, and fills the screen in the callback.
     * The callback's onFinish clears the loading state whether or not the call succeeds. This
     * method runs again after each successful cancel, so every assignment in it must also hold
     * when it runs a second time.
     */
    private void loadOrderDetail() {
        showLoading();
        VideoApi videoApi = RC.PIHS().create(VideoApi.class);
        HashMap<String, String> paramsMap = new HashMap<>();
        // order_id is sent only when the intent supplied one; user_id is always sent.
        if (!TextUtils.isEmpty(orderId))
            paramsMap.put("order_id", orderId);
        paramsMap.put("user_id", UserSession.getUserId());
        // When the response is null, nothing changes and the content stays hidden. When the
        // response is present but its data is null, the content is made visible with the layout's
        // default texts.
        videoApi.getVideoOrderDetail(paramsMap).enqueue(new AbstractRetrofitCallback<HttpResponse<VideoOrderDetailBean>>() {

            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<VideoOrderDetailBean> updataHttpResponse) {
                if (updataHttpResponse != null) {
                    orderDetail = updataHttpResponse.data;
                    if (orderDetail != null) {

                        orderSn = orderDetail.getOrder_sn();
                        doctorId = orderDetail.getDoctor_id();
                        // The appointment time is wrapped in strong tags and parsed with
                        // Html.fromHtml, so it appears in bold.
                        String hospital = "预约时间：<strong>" + orderDetail.getSchedue_time_text() + "</strong>";
                        appointmentTimeText.setText(Html.fromHtml(hospital));

                        if (orderDetail.getDoctor_info() != null) {
                            ImageLoader.load(VideoOrderDetailActivity.this, ImageOptions.builder()
                                    .url(orderDetail.getDoctor_info().getAvatar())
                                    .isCircle(true).imageView(headImage).build());
                        }
                        // Without doctor info, the doctor fields keep their previous text and a
                        // separate "no doctor" note is shown instead.
                        if (orderDetail.getDoctor_info() != null) {
                            doctorNameText.setText(orderDetail.getDoctor_info().getRealname());

                            classTitleText.setText(orderDetail.getDoctor_info().getKeshi_text() + "  " +
                                    orderDetail.getDoctor_info().getTitle());

                            hospitalText.setText(orderDetail.getDoctor_info().getHospital());
                            noDoctorDescText.setVisibility(View.GONE);
                        } else {
                            noDoctorDescText.setVisibility(View.VISIBLE);
                        }

                        realPriceText.setText("¥" + orderDetail.getFee());
                        patientNameText.setText("患者姓名：" + orderDetail.getName());
                        purposeText.setText("视频目的：" + orderDetail.getVideo_purpose());
                        orderSnText.setText(orderSn);
                        orderTimeText.setText(TimeFormatUtils.formatDateTime(orderDetail.getCreated_at()));

                        // real_pay_fee must be numeric text for Float.valueOf to parse. Only
                        // status "1" uses the parsed value: a real pay of 0 shows the full fee,
                        // for example real_pay_fee "0" with fee "50" shows ¥50.
                        Float realPay = Float.valueOf(orderDetail.getReal_pay_fee());
                        if ("1".equals(orderDetail.getStatus())) {
                            if (realPay > 0) {
                                realPayText.setText("¥" + orderDetail.getReal_pay_fee());
                            } else {
                                realPayText.setText("¥" + orderDetail.getFee());
                            }
                        } else {
                            realPayText.setText("¥" + orderDetail.getReal_pay_fee());
                        }
                        if (orderDetail.getDoctor_info() != null) {
                            createOrderBean.setDoctor_name(orderDetail.getDoctor_info().getRealname());
                        }
                        // These fields carry the order to the pay screen through handleSubmit; the
                        // coupon amount is derived as the fee minus the real pay.
                        createOrderBean.setDoctor_id(orderDetail.getDoctor_id());
                        createOrderBean.setCoupon_id(orderDetail.getCoupon_id());
                        createOrderBean.setFee(orderDetail.getFee());
                        createOrderBean.setOrder_id(orderDetail.getOrder_id());
                        createOrderBean.setOrder_sn(orderDetail.getOrder_sn());
                        createOrderBean.setCoupon_fee(calculateCouponFee(orderDetail.getFee(), orderDetail.getReal_pay_fee()));
                        if ("1".equals(orderDetail.getStatus())) {
                            stateText.setText("待支付");
                            countDownText.setVisibility(View.VISIBLE);
                            cancelButton.setVisibility(View.VISIBLE);
                            // unpaid orders expire 1200 seconds after creation
                            payCountDownSeconds = 1200 -
                                    (orderDetail.getServer_time() - orderDetail.getCreated_at());
                            timber.log.Timber.e("======countDownTime======" + payCountDownSeconds);
                            // Example with second timestamps: created_at 1000 and server_time 1300
                            // give 1200 − 300 = 900 seconds. This starts the what=0 tick and turns
                            // the button into a pay button, while any value of 0 or less shows the
                            // order as cancelled.
                            if (payCountDownSeconds > 0) {
                                countDownMessage = "请在" +
                                        TimeFormatUtils.formatDuration(payCountDownSeconds * 1000, false) +
                                        "内完成支付，超时订单将自动取消！";
                                countDownText.setText(countDownMessage);
                                countDownHandler.sendEmptyMessageDelayed(0, 1000);
                                submitButton.setText("去支付");
                                submitButton.setBackgroundResource(R.drawable.shape_pay_btn_bg);
                                submitButton.setTextColor(getResources().getColor(R.color.color_ffffff));
                            } else {
                                // The server still reports status "1", but the deadline has
                                // passed, so the screen shows the cancelled look with a re-book
                                // button and no cancel button.
                                cancelButton.setVisibility(View.GONE);
                                stateText.setText("已取消");
                                submitButton.setText("再次预约");
                                submitButton.setBackgroundResource(R.drawable.shape_circle_cccccc_line);
                                submitButton.setTextColor(getResources().getColor(R.color.color_333333));
                            }

                        } else if ("2".equals(orderDetail.getStatus())) {
                            countDownText.setVisibility(View.GONE);
                            cancelButton.setVisibility(View.GONE);
                            if ("0".equals(orderDetail.getVideo_status())) {
                                stateText.setText("待服务");
                                // Example: start_time 5000 and server_time 4400 give 600 seconds.
                                // The button stays grey and the what=1 tick starts, and the grey
                                // colour is not changed when the countdown reaches zero.
                                appointmentCountDownSeconds = orderDetail.getStart_time() - orderDetail.getServer_time();
                                if (appointmentCountDownSeconds > 0) {
                                    submitButton.setText("开始视频");
                                    submitButton.setBackgroundResource(R.drawable.shape_circle_dddddd_bg);
                                    submitButton.setTextColor(getResources().getColor(R.color.color_ffffff));
                                    countDownHandler.sendEmptyMessageDelayed(1, 1000);
                                } else {
                                    // The appointment time has been reached, so the button uses
                                    // the blue enabled background.
                                    submitButton.setText("开始视频");
                                    submitButton.setBackgroundResource(R.drawable.shape_circle_blue_bg);
                                    submitButton.setTextColor(getResources().getColor(R.color.color_ffffff));
                                }
                            } else if ("1".equals(orderDetail.getVideo_status()) ||
                                    "2".equals(orderDetail.getVideo_status())) {
                                // Video statuses 1 and 2 look the same and both lead to the doctor
                                // chat in handleSubmit.
                                stateText.setText("服务中");
                                submitButton.setText("开始视频");
                                submitButton.setBackgroundResource(R.drawable.shape_circle_blue_bg);
                                submitButton.setTextColor(getResources().getColor(R.color.color_ffffff));
                            } else if ("9".equals(orderDetail.getVideo_status())) {
                                // A finished video offers online consultation in place of starting
                                // the video.
                                stateText.setText("已完成");
                                submitButton.setText("在线咨询");
                                submitButton.setBackgroundResource(R.drawable.shape_circle_blue_bg);
                                submitButton.setTextColor(getResources().getColor(R.color.color_ffffff));
                            }
                        } else if ("3".equals(orderDetail.getStatus())) {
                            countDownText.setVisibility(View.GONE);
                            cancelButton.setVisibility(View.GONE);
                            stateText.setText("服务中");
                            // Status "3" always shows the same state label; only the button text
                            // depends on whether video_status is "9".
                            if ("9".equals(orderDetail.getVideo_status())) {
                                submitButton.setText("在线咨询");
                            } else {
                                submitButton.setText("开始视频");
                            }
                            submitButton.setBackgroundResource(R.drawable.shape_circle_blue_bg);
                            submitButton.setTextColor(getResources().getColor(R.color.color_ffffff));
                        } else if ("4".equals(orderDetail.getStatus()) || "5".equals(orderDetail.getStatus())) {
                            // Statuses 4 to 8 and 99 differ only in the state label. Each hides
                            // the countdown and cancel button and shows a grey outlined re-book
                            // button, which handleSubmit sends to the doctor home page.
                            countDownText.setVisibility(View.GONE);
                            cancelButton.setVisibility(View.GONE);
                            stateText.setText("已完成");
                            submitButton.setText("再次预约");
                            submitButton.setBackgroundResource(R.drawable.shape_circle_cccccc_line);
                            submitButton.setTextColor(getResources().getColor(R.color.color_333333));
                        } else if ("6".equals(orderDetail.getStatus())) {
                            countDownText.setVisibility(View.GONE);
                            cancelButton.setVisibility(View.GONE);
                            stateText.setText("退款成功");
                            submitButton.setText("再次预约");
                            submitButton.setBackgroundResource(R.drawable.shape_circle_cccccc_line);
                            submitButton.setTextColor(getResources().getColor(R.color.color_333333));
                        } else if ("7".equals(orderDetail.getStatus())) {
                            countDownText.setVisibility(View.GONE);
                            cancelButton.setVisibility(View.GONE);
                            stateText.setText("退款失败");
                            submitButton.setText("再次预约");
                            submitButton.setBackgroundResource(R.drawable.shape_circle_cccccc_line);
                            submitButton.setTextColor(getResources().getColor(R.color.color_333333));
                        } else if ("8".equals(orderDetail.getStatus())) {
                            countDownText.setVisibility(View.GONE);
                            cancelButton.setVisibility(View.GONE);
                            stateText.setText("退款中");
                            submitButton.setText("再次预约");
                            submitButton.setBackgroundResource(R.drawable.shape_circle_cccccc_line);
                            submitButton.setTextColor(getResources().getColor(R.color.color_333333));
                        } else if ("99".equals(orderDetail.getStatus())) {
                            countDownText.setVisibility(View.GONE);
                            cancelButton.setVisibility(View.GONE);
                            stateText.setText("已取消");
                            submitButton.setText("再次预约");
                            submitButton.setBackgroundResource(R.drawable.shape_circle_cccccc_line);
                            submitButton.setTextColor(getResources().getColor(R.color.color_333333));
                        }
                    }
                    // Shown even when data was null, but only after a non-null response.
                    contentLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Cancels the order and reloads its details.
     */
    private void cancelOrder() {

        showLoading();

        VideoApi videoApi = RC.PIHS().create(VideoApi.class);
        HashMap<String, String> paramsMap = new HashMap<>();
        // orderSn comes from the last successful detail load.
        paramsMap.put("order_sn", orderSn);
        paramsMap.put("user_id", UserSession.getUserId());
        // Only onSuccess reacts; the returned list is not read. The loading state is cleared by
        // onFinish whichever way the call ends.
        videoApi.getOrderCancelList(paramsMap).enqueue(new AbstractRetrofitCallback<HttpResponse<List<Object>>>() {

            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<List<Object>> updataHttpResponse) {

                // The reload redraws the screen from the server's new status and hides the cancel
                // button unless the status is still "1" with time left.
                ToastUtils2.showLongToastReuse("取消预约成功");
                loadOrderDetail();
            }
        });
    }

    /**
     * Subtracts with BigDecimal so that decimal amounts stay exact. For example, "50.00" − "45.50"
     * gives "4.50", and the scale is kept from the inputs. Both arguments must be numeric text, or
     * the constructor throws.
     */
    private String calculateCouponFee(String fee, String realPayFee) {
        BigDecimal feeDecimal = new BigDecimal(fee);
        BigDecimal realPayFeeBig = new BigDecimal(realPayFee);
        return feeDecimal.subtract(realPayFeeBig).toString();
    }

}
