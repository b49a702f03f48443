/*
 * Shows one video-consultation order that is fetched by id. onCreate reads the id from the
 * launching intent, and initViews binds the views, hides the content and bottom bar, and starts
 * loadOrderDetail. The response handler fills the views and maps order_status to a state label and
 * to the action code in type. It also stores orderSn and doctorId, which onClick later uses. For
 * an unpaid order, a one-second Handler loop counts down to the close deadline, then broadcasts to
 * the order list and closes the page. onDestroy stops that loop and cancels the pending detail
 * request.
 */
package com.selrero.perfectdoc.videointerview.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.lorvizo.rtcroom.VideoChatActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.ui.VideoWebViewActivity;
import com.selrero.perfectdoc.utils.ToastUtils;
import com.selrero.perfectdoc.videointerview.fragment.VideoOrderListFragment;
import com.selrero.perfectdoc.videointerview.util.TimeFormatter;
import com.selrero.perfectdoc.widget.CircleImageView;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 视频预约详情页面
 */
public class VideoOrderDetailActivity extends BaseActivity2 {
    /**
     * Intent extra key under which callers pass the order id as a String; it is read once in
     * onCreate and sent as the order_id request parameter.
     */
    public static String ORDER_ID_EXTRA = "order_id";
    private LinearLayout llBottom;
    private TextView tvLastTime;
    private TextView tvOK;
    private String orderId;//订单id
    private ImageLoader imageLoader;
    private Intent intent;
    /**
     * Set from the response's order_sn; it is copied to the clipboard and also serves as the video
     * room id, so both actions depend on the detail having loaded.
     */
    private String orderSn;//订单号
    private String doctorId;//医生id
    /**
     * Action code for the OK button, derived from order_status: "1" opens payment, "2" opens the
     * video room, and "3" opens the doctor's page to book again. It is null until the detail
     * loads, so a press before then matches no branch and does nothing.
     */
    private String type;//行为类型
    private ScrollView sv_all;
    private RelativeLayout rl_bottom;
    private TextView tvTime, tvState, tvName, tvClass, tvTitle, tvHospital, tvPatient,
            tvRelation, tvGoal, tvPrice, tvPaidPrice, tvOrderSn, tvCopy, tvCreateTime, tvPayWay;
    private CircleImageView ivHead;
    private ApiRequest2 detailRequest;
    /**
     * A no-argument Handler binds to the looper of the thread that creates the activity, the main
     * thread, so countdown ticks can update views directly.
     */
    Handler h = new Handler();
    /**
     * 距订单关闭剩余秒数
     */
    private long temp_s;
    /**
     * Each tick decrements before displaying, so starting from 1200 the first tick, one second
     * after posting, shows 1199. It reposts itself while seconds remain; once the count reaches
     * zero it stops and closes the page.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            temp_s--;
            tvLastTime.setText(TimeFormatter.formatCountdown(Long.valueOf(temp_s)));
            if (temp_s > 0) {
                h.postDelayed(this, 1000);
            } else {

                // Sent before finish so receivers of the order list's action learn that this
                // unpaid order's payment window has run out.
                sendBroadcast(new Intent(VideoOrderListFragment.BROADCAST_ACTION));
                h.removeCallbacks(runnable);
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_order_detail_layout);
        imageLoader = ImageLoader.getInstance();
        // Null if the caller omitted the extra; the value is put into the request parameters as
        // is.
        orderId = getIntent().getStringExtra(ORDER_ID_EXTRA);
        initViews();
    }

    @Override
    protected void initTitleBar() {
        setTitleLeft("", R.drawable.btn_back_selector);
        titleText.setText("订单详情");
        setTitleRight("客服", 0);
    }

    private void initViews() {
        sv_all = (ScrollView) findViewById(R.id.activity_video_order_detail_sv_all);
        // The content and bottom bar stay hidden until a response carrying data arrives, so a
        // failed or empty load never shows blank fields.
        sv_all.setVisibility(View.GONE);
        tvTime = (TextView) findViewById(R.id.activity_video_order_detail_tv_time);
        tvState = (TextView) findViewById(R.id.activity_video_order_detail_tv_state);
        ivHead = (CircleImageView) findViewById(R.id.activity_video_order_detail_iv_head);
        tvName = (TextView) findViewById(R.id.activity_video_order_detail_tv_name);
        tvClass = (TextView) findViewById(R.id.activity_video_order_detail_tv_class);
        tvTitle = (TextView) findViewById(R.id.activity_video_order_detail_tv_title);
        tvHospital = (TextView) findViewById(R.id.activity_video_order_detail_tv_hospital);
        tvPatient = (TextView) findViewById(R.id.activity_video_order_detail_tv_patient);
        tvRelation = (TextView) findViewById(R.id.activity_video_order_detail_tv_relation);
        tvGoal = (TextView) findViewById(R.id.activity_video_order_detail_tv_goal);
        tvPrice = (TextView) findViewById(R.id.activity_video_order_detail_tv_price);
        tvPaidPrice = (TextView) findViewById(R.id.activity_video_order_detail_tv_paid_price);
        tvOrderSn = (TextView) findViewById(R.id.activity_video_order_detail_tv_order_sn);
        tvCopy = (TextView) findViewById(R.id.activity_video_order_detail_tv_copy);
        tvCreateTime = (TextView) findViewById(R.id.activity_video_order_detail_tv_create_time);
        tvPayWay = (TextView) findViewById(R.id.activity_video_order_detail_tv_pay_way);
        rl_bottom = (RelativeLayout) findViewById(R.id.activity_video_order_detail_rl_bottom);
        rl_bottom.setVisibility(View.GONE);
        llBottom = (LinearLayout) findViewById(R.id.activity_video_order_detail_ll_bottom);
        tvLastTime = (TextView) findViewById(R.id.activity_video_order_detail_tv_last_time);
        tvOK = (TextView) findViewById(R.id.activity_video_order_detail_tv_ok);
        tvCopy.setOnClickListener(this);
        tvOK.setOnClickListener(this);

        //加载数据
        loadOrderDetail();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:
                intent = new Intent(this, OnlineCustomerListActivity.class);
                startActivity(intent);
                break;
            case R.id.activity_video_order_detail_tv_copy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // orderSn is assigned only in the response handler, so copying before the load
                // finishes puts no order number on the clipboard.
                cmb.setText(orderSn);
                ToastUtils.showToast("订单号已复制成功");
                break;
            case R.id.activity_video_order_detail_tv_ok:
                // type is compared with the string on the left, so a null type before loading
                // falls through every branch without error.
                if ("1".equals(type)) {
                    intent = new Intent(this, OrderPayActivity.class);
                    intent.putExtra(OrderPayActivity.extraOrderId, orderId);
                    startActivity(intent);
                } else if ("2".equals(type)) {
                    // The order number doubles as the room id, passed under "roomID" together with
                    // a "from" extra naming that key.
                    Intent intent = new Intent(this, VideoChatActivity.class);
                    intent.putExtra("from", "roomID");
                    intent.putExtra("roomID", orderSn);
                    startActivity(intent);
                } else if ("3".equals(type)) {
                    intent = new Intent(this, VideoWebViewActivity.class);
                    intent.putExtra("input_type", "1");
                    // The doctor page URL is built from doctorId; for example, doctorId "42" gives
                    // WEB_BASE_URL + "doctor/42.html".
                    intent.putExtra("url", ApiUrls.WEB_BASE_URL + "doctor/" + doctorId + ".html");
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 加载订单信息
     */
    private void loadOrderDetail() {
        // Every callback path below calls dismissLoading, so the indicator shown here is cleared
        // on success, server failure and network error alike.
        showLoading();
        RequestQueue mQueue = RequestManager.getRequestQueue();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("order_id", orderId);
        ApiRequest2 request = new ApiRequest2(ApiUrls.VIDEO_ORDER_DETAIL, params,
                new ResponseListener() {
                    @Override
                    public boolean onFailure(Object arg0) {
                        return onDetailError((JSONObject) arg0);
                    }

                    @Override
                    public void onSuccess(Object arg0) {
                        handleOrderDetail((JSONObject) arg0);
                    }

                    // Runs on success. It fills every view from the "data" object and sets type,
                    // doctorId and orderSn for onClick; the hidden content is revealed only at the
                    // end.
                    public void handleOrderDetail(JSONObject response) {
                        dismissLoading();
                        // A null response or a missing "data" object only clears the loading
                        // indicator and leaves the page hidden.
                        if (response != null) {
                            JSONObject data = response.optJSONObject("data");
                            if (data != null) {
                                tvTime.setText(TimeFormatter.formatTimeRange(data.optLong("appoint_start_time"), data.optLong("appoint_end_time")));
                                String state = data.optString("order_status");
                                doctorId = data.optString("doctor_id");
                                if ("0".equals(state)) {
                                    type = "1";
                                    tvState.setText("待支付");
                                    tvState.setTextColor(getResources().getColor(R.color.color_ff551d));
                                    llBottom.setVisibility(View.VISIBLE);
                                    // The payment window is 30 minutes after create_time, measured
                                    // against the server's "time" rather than the device clock.
                                    // With create_time 1000 and time 1600, this gives 1000 + 1800
                                    // - 1600 = 1200 seconds left.
                                    temp_s = data.optLong("create_time") + 30 * 60 - data.optLong("time");
                                    // No timer is started once the window has passed, so the page
                                    // neither counts down nor closes itself in that case.
                                    if (temp_s > 0) {
                                        h.postDelayed(runnable, 1000);
                                    }
                                } else if ("1".equals(state) || "2".equals(state)) {
                                    type = "2";
                                    tvState.setText("待服务");
                                    tvState.setTextColor(getResources().getColor(R.color.color_58b3f9));
                                    llBottom.setVisibility(View.GONE);
                                    tvOK.setText("开始视频");
                                    //设置开始视频的可点击
                                    long current_time = data.optLong("time");
                                    long start_time = data.optLong("appoint_start_time");
                                    long current_time_plus_3 = current_time + 60 * 60 * 3;
                                    // The button is enabled once the start is less than three
                                    // hours (10800 s) away. With time 10000 and start 20000, 20800
                                    // > 20000 enables it; with start 21000, it stays grey and
                                    // unclickable.
                                    if (current_time_plus_3 > start_time) {
                                        tvOK.setBackgroundResource(R.drawable.shape_video_order_29a1_bg);
                                        tvOK.setTextColor(getResources().getColor(R.color.color_29a1f7));
                                        tvOK.setClickable(true);
                                    } else {
                                        tvOK.setTextColor(getResources().getColor(R.color.color_ffffff));
                                        tvOK.setBackgroundResource(R.drawable.shape_video_order_bfbfbf_bg);
                                        tvOK.setClickable(false);
                                    }
                                } else if ("3".equals(state)) {
                                    type = "2";
                                    tvState.setText("服务中");
                                    tvState.setTextColor(getResources().getColor(R.color.color_58b3f9));
                                    llBottom.setVisibility(View.GONE);
                                    tvOK.setText("开始视频");
                                    tvOK.setTextColor(getResources().getColor(R.color.color_29a1f7));
                                    tvOK.setBackgroundResource(R.drawable.shape_video_order_29a1_bg);
                                    tvOK.setClickable(true);
                                } else if ("4".equals(state)) {
                                    type = "3";
                                    tvState.setText("已完成");
                                    tvState.setTextColor(getResources().getColor(R.color.color_999999));
                                    llBottom.setVisibility(View.GONE);
                                    tvOK.setText("再次预约");
                                    tvOK.setTextColor(getResources().getColor(R.color.color_29a1f7));
                                    tvOK.setBackgroundResource(R.drawable.shape_video_order_29a1_bg);
                                    tvOK.setClickable(true);
                                } else if ("5".equals(state)) {
                                    type = "3";
                                    tvState.setText("已取消");
                                    tvState.setTextColor(getResources().getColor(R.color.color_999999));
                                    llBottom.setVisibility(View.GONE);
                                    tvOK.setText("再次预约");
                                    tvOK.setTextColor(getResources().getColor(R.color.color_29a1f7));
                                    tvOK.setBackgroundResource(R.drawable.shape_video_order_29a1_bg);
                                    tvOK.setClickable(true);
                                }
                                imageLoader.displayImage(data.optString("avatar"), ivHead);
                                tvName.setText(data.optString("doctor_name"));
                                tvClass.setText(data.optString("kname"));
                                tvTitle.setText(data.optString("doctor_title"));
                                tvHospital.setText(data.optString("hospital"));
                                tvPatient.setText("患者姓名：" + data.optString("patient_name"));
                                // Codes 0 to 8 map to a relation label; any other value leaves
                                // tvRelation with whatever text it already had.
                                String relation = data.optString("patient_type");
                                if ("0".equals(relation)) {
                                    tvRelation.setText("就诊患者：未知");
                                } else if ("1".equals(relation)) {
                                    tvRelation.setText("就诊患者：本人");
                                } else if ("2".equals(relation)) {
                                    tvRelation.setText("就诊患者：父母");
                                } else if ("3".equals(relation)) {
                                    tvRelation.setText("就诊患者：岳父母");
                                } else if ("4".equals(relation)) {
                                    tvRelation.setText("就诊患者：配偶");
                                } else if ("5".equals(relation)) {
                                    tvRelation.setText("就诊患者：子女");
                                } else if ("6".equals(relation)) {
                                    tvRelation.setText("就诊患者：公婆");
                                } else if ("7".equals(relation)) {
                                    tvRelation.setText("就诊患者：朋友");
                                } else if ("8".equals(relation)) {
                                    tvRelation.setText("就诊患者：其他");
                                }
                                tvGoal.setText("视频目的：" + data.optString("vi_aims"));
                                tvPrice.setText("¥" + data.optString("order_fee"));
                                tvPaidPrice.setText("¥" + data.optString("pay_fee"));
                                // Assigned here so both the copy button and the video-room launch
                                // read the value from this response.
                                orderSn = data.optString("order_sn");
                                tvOrderSn.setText("预约单号：" + orderSn);
                                tvCreateTime.setText("下单时间：" + TimeFormatter.formatTime(data.optLong("create_time")));
                                // Only codes 0, 1 and 2 get a label; any other code leaves
                                // tvPayWay with its previous text.
                                String payWay = data.optString("pay_way");
                                if ("0".equals(payWay)) {
                                    tvPayWay.setText("支付方式：在线支付");
                                } else if ("1".equals(payWay)) {
                                    tvPayWay.setText("支付方式：支付宝支付");
                                } else if ("2".equals(payWay)) {
                                    tvPayWay.setText("支付方式：微信支付");
                                }
                                // Revealed last, after every field is set, so the user never sees
                                // a partly filled page.
                                sv_all.setVisibility(View.VISIBLE);
                                rl_bottom.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // Server-reported failure only clears the loading indicator, so the page stays
                    // hidden.
                    public boolean onDetailError(JSONObject error) {
                        dismissLoading();
                        return false;
                    }

                    @Override
                    public void onError(VolleyError arg0) {
                        dismissLoading();
                    }
                });
        // The request is tagged with its URL, and the field below keeps a direct reference so
        // onDestroy can cancel it.
        request.setTag(ApiUrls.VIDEO_ORDER_DETAIL);
        detailRequest = request;
        mQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending tick stops a destroyed page from later sending the broadcast and
        // calling finish again.
        h.removeCallbacks(runnable);
        // Cancelling keeps a late response from updating the views of a destroyed activity.
        if (detailRequest != null) {
            detailRequest.cancel();
        }
    }
}
