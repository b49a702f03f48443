/*
 * Shows one doctor advice message opened with a message id passed as an intent extra, and requests
 * its detail from the server when that id is non-empty. A successful reply fills the doctor card
 * and message text, reveals the content and bottom areas, and styles two consultation buttons
 * (image/text chat and phone call) from status strings. The reply also stores the doctor id and
 * both status strings in fields, and onClick reads those fields. Until a reply has filled them,
 * doctor and consultation clicks do nothing.
 */
package com.selrero.perfectdoc.app.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.Router;
import com.selrero.perfectdoc.app.api2.ApiService;
import com.selrero.perfectdoc.app.doctor.activity.DoctorHomePageActivity;
import com.selrero.perfectdoc.app.me.bean.AdviceDetailBean;
import com.selrero.perfectdoc.http.AbstractRetrofitCallback;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.ui.BaseDelegate;
import com.selrero.perfectdoc.ui.WebViewActivity;
import com.selrero.perfectdoc.utils.ToastUtil;
import com.selrero.perfectdoc.utils.image.ImageLoader;
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets;
import com.selrero.perfectdoc.widget.CircleImageView;

import java.util.HashMap;

/**
 * The ARouter annotation registers this screen under this path, so it can be opened by route as
 * well as by an explicit Intent.
 */
@Route(path = "/message/doctoradvice")
public class AdviceDetailActivity extends BaseActivity {
    private BaseDelegate titleBar;
    private LinearLayout contentLayout;
    private CircleImageView avatarView;
    private TextView nameView;
    private TextView titleView;
    private TextView hospitalView;
    private TextView contentView;

    private LinearLayout bottomLayout;
    private LinearLayout imageLayout;
    private LinearLayout phoneLayout;
    private TextView imagePriceView;
    private TextView phonePriceView;

    /**
     * 消息ID
     */
    private String newsId;
    /**
     * 医生ID
     */
    private String doctorId;
    /**
     * 是否开通图文咨询
     */
    private String consultStatus;
    /**
     * 是否开通电话咨询
     */
    private String callStatus;
    /**
     * Reused by the doctor-info and phone click branches; each branch builds a fresh Intent before
     * starting the activity.
     */
    private Intent intent;
    /**
     * Extra key for the message id, also used by MyNewsListActivity when it opens this screen.
     */
    public static String NEWS_ID = "news_id";
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_tv:
                finish();
                break;

            case R.id.ll_doctor_info:
                {
                    // doctorId stays null until the detail request succeeds, so a click before
                    // then does nothing.
                    if (!TextUtils.isEmpty(doctorId)) {
                        intent = new Intent(this, DoctorHomePageActivity.class);
                        intent.putExtra("doctor_id", doctorId);
                        startActivity(intent);
                    }
                }

                break;
            // Image consultation treats "2" as closed and "1" as open; any other value, including
            // null before the detail loads, does nothing.
            case R.id.advice_detail_ll_image:
                if ("2".equals(consultStatus)) {
                    ToastUtil.showShortToastReuse("抱歉，暂未开通图文咨询。");
                } else if ("1".equals(consultStatus)) {
                    Router.openDoctorChat(doctorId, this);
                }
                break;
            // The phone button treats "0" as closed, unlike the image button, and "1" as open. For
            // example, doctorId "123" opens callDocInfoUrl + "?doctor_id=123" in WebViewActivity.
            case R.id.advice_detail_ll_phone:
                if ("0".equals(callStatus)) {
                    ToastUtil.showShortToastReuse("抱歉，暂未开通电话咨询。");
                } else if ("1".equals(callStatus)) {
                    intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("url", ApiUrls.callDocInfoUrl + "?doctor_id=" + doctorId);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBase(R.layout.activity_advice_detail_layout);

        // Read before initViews because initViews uses it to decide whether to send the detail
        // request.
        newsId = getIntent().getStringExtra(NEWS_ID);
        initTitleBar();
        initViews();
    }

    private void initViews() {
        contentLayout = (LinearLayout) findViewById(R.id.advice_detail_ll_content);
        avatarView = (CircleImageView) findViewById(R.id.civ_doctor_portrait);
        nameView = (TextView) findViewById(R.id.tv_doctor_name);
        titleView = (TextView) findViewById(R.id.tv_doctor_title);
        hospitalView = (TextView) findViewById(R.id.tv_doctor_hospital_class);
        contentView = (TextView) findViewById(R.id.tv_advice_content);
        bottomLayout = findViewById(R.id.advice_detail_ll_bottom);
        imageLayout = findViewById(R.id.advice_detail_ll_image);
        phoneLayout = findViewById(R.id.advice_detail_ll_phone);
        imagePriceView = findViewById(R.id.tv_image_price);
        phonePriceView = findViewById(R.id.tv_phone_price);
        // Both areas stay hidden until onSuccess fills them, so a missing id or a failed request
        // never shows an empty card.
        contentLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        imageLayout.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
        findViewById(R.id.ll_doctor_info).setOnClickListener(this);

        // With no id, no request is sent and the screen keeps only its title bar.
        if (!TextUtils.isEmpty(newsId)) {
            loadAdviceDetail();
        }
    }

    private void loadAdviceDetail() {
        showLoading();
        ApiService apiService = RC.PIHS().create(ApiService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("id", newsId);
        // The call is asynchronous, so the callbacks below update the views and click state only
        // after the reply arrives.
        apiService.getAdviceDetail(params).enqueue(new AbstractRetrofitCallback<HttpResponse<AdviceDetailBean>>() {
            @Override
            public void onFinish() {
                // Hides the loading indicator shown at the start of loadAdviceDetail.
                dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<AdviceDetailBean> response) {
                // A null response or null data leaves the content hidden and the status fields
                // null.
                if (response != null && response.data != null) {
                    AdviceDetailBean detailBean = response.data;
                    ImageLoader.load(AdviceDetailActivity.this, ImageOptionsPresets.doctorHeadOptions()
                            .url(detailBean.getSend_user_avatar()).circleCrop(true).into(avatarView).build());

                    nameView.setText(detailBean.getSend_user_name());
                    titleView.setText(detailBean.getTitle());
                    // Hospital and department are joined by two spaces, for example "A  B"; a null
                    // part is shown as the text "null".
                    hospitalView.setText(detailBean.getHospital() + "  " + detailBean.getDoctor_keshi());
                    contentView.setText(detailBean.getSend_content());
                    contentLayout.setVisibility(View.VISIBLE);
                    bottomLayout.setVisibility(View.VISIBLE);
                    // These three fields are what onClick checks, so they must be set here before
                    // the buttons are used.
                    doctorId = detailBean.getSend_user_id();
                    consultStatus = detailBean.getIs_consult_fee();
                    callStatus = detailBean.getIs_call();

                    // A closed consultation uses the grey background with the label 未开通, and an
                    // open one uses the blue background with its price; any other status leaves
                    // the layout defaults.
                    if ("2".equals(consultStatus)) {
                        imageLayout.setBackgroundResource(R.drawable.shape_circle_d9d9d9_bg);
                        imagePriceView.setText("未开通");
                    } else if ("1".equals(consultStatus)) {
                        imageLayout.setBackgroundResource(R.drawable.shape_circle_blue_bg);
                        // A fee of "0" shows 免费; any other fee gets 元 appended, so "30" shows
                        // "30元".
                        if ("0".equals(detailBean.getTw_fee())) {
                            imagePriceView.setText("免费");
                        } else {
                            imagePriceView.setText(detailBean.getTw_fee() + "元");
                        }
                    }

                    // An open phone consultation shows duration and price, for example duration
                    // "10" and price "50" give "10分钟/50元".
                    if ("0".equals(callStatus)) {
                        phoneLayout.setBackgroundResource(R.drawable.shape_circle_d9d9d9_bg);
                        phonePriceView.setText("未开通");
                    } else if ("1".equals(callStatus)) {
                        phoneLayout.setBackgroundResource(R.drawable.shape_circle_blue_bg);
                        phonePriceView.setText(detailBean.getDuration() + "分钟/" + detailBean.getCall_price() + "元");
                    }
                }
            }
        });
    }

    /**
     * The back icon has empty text, and title clicks go to onClick, where title_left_tv finishes
     * the screen.
     */
    private void initTitleBar() {
        titleBar = getBaseDelegate();
        titleBar.setTitle("医嘱消息");
        titleBar.setTitleLeft("", R.drawable.ic_top_left_back);
        titleBar.setTitleClickListener(this);
    }
}
