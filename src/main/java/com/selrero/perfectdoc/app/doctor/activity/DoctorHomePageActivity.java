/*
 * Shows one doctor's profile page, chosen by the doctor id passed in the launching intent, and
 * lets the user start one of four services: text chat, phone consult, video consult or appointment
 * booking. onCreate builds the views, then loadDoctorHome fetches the profile and fills in the
 * header and the four service cards, enabling each card only if its flag or URL allows it and
 * selecting the first one that is available. Only after that succeeds does loadDoctorLineNums
 * fetch the channel tabs, and it triggers loadDoctorContent for the first tab; each later tab tap
 * reloads the content. Tapping a card only records the chosen type in consultType and restyles the
 * cards; the bottom button then opens that service. State shared across these steps lives in
 * fields: doctorHome, typeId, moreLink, appointmentUrl and the two adapter-backed lists.
 */
package com.selrero.perfectdoc.app.doctor.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.Router;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.doctor.service.DoctorApi;
import com.selrero.perfectdoc.app.doctor.adapter.DoctorContentAdapter;
import com.selrero.perfectdoc.app.doctor.adapter.DoctorLineNumsAdapter;
import com.selrero.perfectdoc.app.doctor.bean.DoctorContent;
import com.selrero.perfectdoc.app.doctor.bean.DoctorHomeBean;
import com.selrero.perfectdoc.app.doctor.bean.DoctorLineNums;
import com.selrero.perfectdoc.app.video.activity.ChooseAppointmentTimeActivity;
import com.selrero.perfectdoc.http.AbstractRxObserver;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.ui.BaseDelegate;
import com.selrero.perfectdoc.ui.WebViewActivity;
import com.selrero.perfectdoc.utils.ClickThrottle;
import com.selrero.perfectdoc.utils.DialogHelper;
import com.selrero.perfectdoc.utils.ShareDialog;
import com.selrero.perfectdoc.utils.image.ImageLoader;
import com.selrero.perfectdoc.utils.image.ImageOptions;
import com.selrero.perfectdoc.widget.CircleImageView;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/doctor/home")
public class DoctorHomePageActivity extends BaseActivity {
    /**
     * Intent extra key that readIntentExtras reads the doctor id from; callers must put the id
     * under this key as a String.
     */
    public static final String DOCTOR_ID = "doctor_id";

    private NestedScrollView scrollView;
    private CircleImageView avatarView;
    private TextView nameTv, titleTv, levelTv, hospitalTv, commentsTv, serviceNumTv,
            responseTimeTv,goodAtTv, textConsultMoneyTv,phoneConsultMoneyTv,
            videoConsultMoneyTv,appointmentMoneyTv,textConsultTitleTv,
            phoneConsultTitleTv,videoConsultTitleTv,appointmentTitleTv,
            moreTv,shareTv,bottomTv;
    private LinearLayout textConsultLayout, phoneConsultLayout, videoConsultLayout,
            appointmentLayout,textConsultTriangle, phoneConsultTriangle,
            videoConsultTriangle,appointmentTriangle,channelListLayout,goodAtLayout,
            bottomLayout;
    private ImageView textConsultIcon,phoneConsultIcon,videoConsultIcon,appointmentIcon,
            textConsultArrow,phoneConsultArrow,videoConsultArrow,appointmentArrow,vipShopImg;
    private TextView textConsultTriangleTv,phoneConsultTriangleTv,videoConsultTriangleTv,
            appointmentTriangleTv;
    private RecyclerView channelRecyclerView, contentRecyclerView;
    private DoctorLineNumsAdapter lineNumsAdapter;
    private DoctorContentAdapter contentAdapter;

    /**
     * Doctor id from the launching intent, sent to every API call made here and appended to the
     * shop page URL.
     */
    private String doctorId;

    /**
     * Channel tabs backing lineNumsAdapter; the adapter is built on this same list instance, so it
     * must be changed in place (addAll, set) rather than reassigned.
     */
    private List<DoctorLineNums> lineNums;
    /**
     * Content items backing contentAdapter, also changed in place with clear and addAll followed
     * by notifyDataSetChanged.
     */
    private List<DoctorContent.DoctorContentList> contentList;
    /**
     * typeId is the currently selected channel's type, moreLink the "more" page for that channel,
     * and appointmentUrl the booking URL, which is set only when the server returned a non-empty
     * one.
     */
    private String typeId,appointmentUrl,moreLink;
    /**
     * Selected service type, 1 text, 2 phone, 3 video, 4 appointment; it stays 0 until
     * selectConsultType runs, and while 0 the bottom button does nothing.
     */
    private int consultType;
    /**
     * Profile from the last successful home load; the open* methods, selectConsultType and the
     * good-at click read it, so they depend on that load having succeeded first.
     */
    private DoctorHomeBean doctorHome;
    private DoctorHomeBean.ShareInfo shareInfo;
    /**
     * Shared Intent field reused by several click paths; each path assigns a new Intent before
     * starting it.
     */
    private Intent intent;

    /**
     * Single click handler for the title bar and every view registered with
     * setOnClickListener(this) in initViews.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_left_tv:
                finish();
                break;
            // Tapping a service card does not open the service; it only selects it (phone is 2,
            // video 3, text 1, appointment 4) and updates the bottom button. Cards disabled in
            // loadDoctorHome do not fire clicks, so an unavailable type cannot be selected this
            // way.
            case R.id.activity_doctor_home_page_dhwz_ll:
                selectConsultType(2);
                break;
            case R.id.activity_doctor_home_page_spwz_ll:
                selectConsultType(3);
                break;
            case R.id.activity_doctor_home_page_twzx_ll:
                selectConsultType(1);
                break;
            case R.id.activity_doctor_home_page_yygh_ll:
                selectConsultType(4);
                break;
            case R.id.activity_doctor_home_page_more_tv:
                // Opens the "more" page of the currently selected channel; moreLink is set by
                // loadDoctorLineNums and updated by scrollToChannel.
                intent = new Intent(DoctorHomePageActivity.this, WebViewActivity.class);
                intent.putExtra("url", moreLink);
                startActivity(intent);
                break;
            case R.id.activity_doctor_home_page_share_tv:
                // Throttled so that a quick double tap does not open two share dialogs.
                if (ClickThrottle.isFastClick()) return;
                showShareDialog();
                break;
            case R.id.activity_doctor_home_page_good_at_ll:
                intent = new Intent(DoctorHomePageActivity.this, WebViewActivity.class);
                // Opens the doctor's detail page using the URL from the loaded profile.
                intent.putExtra("url", doctorHome.getDoctor_info_url());
                startActivity(intent);
                break;
            case R.id.activity_doctor_home_page_bottom_tv:
                // The bottom button opens whichever service consultType currently holds, e.g.
                // after the page picks the phone card by default, consultType is 2 and a tap goes
                // to openPhoneConsult.
                if (1 == consultType) {
                    openTextConsult();
                } else if (2 == consultType) {
                    openPhoneConsult();
                } else if (3 == consultType) {
                    openVideoConsult();
                } else if (4 == consultType) {
                    openAppointment();
                }
                break;
            default:break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBase(R.layout.activity_doctor_home_page);
        initTitleBar();
        // Order matters: readIntentExtras creates the lists that initViews passes to the adapters,
        // and loadDoctorHome needs both the doctor id and the bound views.
        readIntentExtras();
        initViews();
        loadDoctorHome();
    }

    /**
     * Fetches the profile with doctor_id and user_id on an IO thread and delivers the result on
     * the main thread, where all view updates below run. On success it fills the header,
     * configures each of the four cards, picks the default service, decides whether the shop badge
     * shows, and then starts the channel load.
     */
    private void loadDoctorHome() {
        showLoading();
        DoctorApi api = RC.APIHJ().create(DoctorApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id",doctorId);
        params.put("user_id",UserSession.getUserAccount());
        api.getDoctorHome(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractRxObserver<HttpResponse<DoctorHomeBean>>() {
                    @Override
                    public void onFinish() {
                        // The loading indicator shown at the start of loadDoctorHome is dismissed
                        // here rather than in onSuccess.
                        dismissLoading();
                    }
                    @Override
                    public void onSuccess(HttpResponse<DoctorHomeBean> response) {
                        if (response != null) {
                            // The content and the bottom bar are shown only once a response has
                            // arrived.
                            scrollView.setVisibility(View.VISIBLE);
                            bottomLayout.setVisibility(View.VISIBLE);

                            doctorHome = response.data;
                            shareInfo = doctorHome.getShare_info();
                            nameTv.setText(doctorHome.getDoctor_name());
                            titleTv.setText(doctorHome.getDoctor_title()+ "  " + doctorHome.getKeshi_name());
                            levelTv.setText(doctorHome.getHoslevel_name());
                            hospitalTv.setText(doctorHome.getHospital());
                            commentsTv.setText(doctorHome.getComment_rate());
                            serviceNumTv.setText(doctorHome.getDoctor_replay_total());
                            responseTimeTv.setText(doctorHome.getResponse_time());
                            // The label prefix is joined with the raw value, so a null good_at
                            // would show as the text "null".
                            goodAtTv.setText("擅长：" + doctorHome.getGood_at());
                            ImageLoader.load(DoctorHomePageActivity.this, ImageOptions.builder()
                                    .url(doctorHome.getDoctor_avatar())
                                    .imageView(avatarView)
                                    .crossFade(false)
                                    .placeholder(R.drawable.ic_doctor_head_default)
                                    .error(R.drawable.ic_doctor_head_default).build());

                            // Text consult is available only when the flag is exactly the string
                            // "1"; any other value, including null, disables the card.
                            if ("1".equals(doctorHome.getIs_consult_power())) {
                                textConsultIcon.setBackgroundResource(R.drawable.ic_doctor_page_home_twzx_open);
                                // Price string is built as currency sign, fee, then a per-visit
                                // suffix of two characters; colouring up to length minus 2 tints
                                // the sign and the amount but not the suffix. For a fee of "50"
                                // the string has 5 characters and span 0 to 3 colours "¥50".
                                String str = "¥" + doctorHome.getDc_consult_fee() + "/次";
                                textConsultMoneyTv.setText(applyColorSpan(str, 0, str.length() - 2, "#FF211A"));
                                textConsultTitleTv.setTextColor(getResources().getColor(R.color.color_000000));
                                // Colours characters 0 to 3 of the label text that comes from the
                                // layout; the offsets are fixed, so changing that text in
                                // resources means changing these numbers, and a text shorter than
                                // 4 characters makes setSpan throw.
                                textConsultTriangleTv.setText(
                                        applyColorSpan(textConsultTriangleTv.getText().toString(), 0, 4, "#0078FD"));
                            } else {
                                // A disabled card stops delivering clicks, which is what keeps
                                // onClick from selecting this service.
                                textConsultLayout.setEnabled(false);
                                textConsultIcon.setBackgroundResource(R.drawable.ic_doctor_page_home_twzx_notopen);
                                textConsultMoneyTv.setText("暂未开通");
                            }

                            // Phone consult shows a fixed label instead of a price and, like the
                            // others, needs the flag to equal "1".
                            if ("1".equals(doctorHome.getIs_call())) {
                                phoneConsultMoneyTv.setText("一对一");
                                phoneConsultTitleTv.setTextColor(getResources().getColor(R.color.color_000000));
                                phoneConsultIcon.setBackgroundResource(R.drawable.ic_doctor_page_home_dhwz_open);
                                // Colours characters 8 to 11 of the layout text; these fixed
                                // offsets must match that resource text.
                                phoneConsultTriangleTv.setText(
                                        applyColorSpan(phoneConsultTriangleTv.getText().toString(), 8, 11, "#0078FD"));
                            } else {
                                phoneConsultLayout.setEnabled(false);
                                phoneConsultIcon.setBackgroundResource(R.drawable.ic_doctor_page_home_dhwz_notopen);
                                phoneConsultMoneyTv.setText("暂未开通");
                            }

                            if ("1".equals(doctorHome.getIs_live_power())) {
                                videoConsultIcon.setBackgroundResource(R.drawable.ic_doctor_page_home_spwz_open);
                                // Video price is formatted and tinted the same way as the text
                                // consult price, e.g. fee "100" gives "¥100/次" and span 0 to 4.
                                String str = "¥" + doctorHome.getSvp_doctor_viprice_num() + "/次";
                                videoConsultMoneyTv.setText(applyColorSpan(str, 0, str.length() - 2, "#FF211A"));
                                videoConsultTitleTv.setTextColor(getResources().getColor(R.color.color_000000));
                                // Colours characters 3 to 6 of the layout-provided label.
                                videoConsultTriangleTv.setText(
                                        applyColorSpan(videoConsultTriangleTv.getText().toString(), 3, 6, "#0078FD"));
                            } else {
                                videoConsultLayout.setEnabled(false);
                                videoConsultIcon.setBackgroundResource(R.drawable.ic_doctor_page_home_spwz_notopen);
                                videoConsultMoneyTv.setText("暂未开通");
                            }

                            // Booking has no flag; it is available exactly when the server returns
                            // a non-empty URL, which is kept in appointmentUrl for
                            // openAppointment.
                            if (TextUtils.isEmpty(doctorHome.getGuahao_url())) {
                                appointmentLayout.setEnabled(false);
                                appointmentIcon.setBackgroundResource(R.drawable.ic_doctor_page_home_yygh_notopen);
                                appointmentMoneyTv.setText("暂未开通");
                            } else {
                                appointmentUrl = doctorHome.getGuahao_url();
                                appointmentIcon.setBackgroundResource(R.drawable.ic_doctor_page_home_yygh_open);
                                appointmentTitleTv.setTextColor(getResources().getColor(R.color.color_000000));
                                // Colours characters 5 to 8 of the layout-provided label.
                                appointmentTriangleTv.setText(
                                        applyColorSpan(appointmentTriangleTv.getText().toString(), 5, 8, "#0078FD"));
                            }

                            // Picks the default selection as the first available service in the
                            // order text, phone, video, booking. For example with the text flag
                            // "0" and the phone flag "1", phone (2) is selected; if none is
                            // available the bottom bar is hidden and consultType stays as it was.
                            if ("1".equals(doctorHome.getIs_consult_power())) {
                                selectConsultType(1);
                            } else {
                                if ("1".equals(doctorHome.getIs_call())) {
                                    selectConsultType(2);
                                } else {
                                    if ("1".equals(doctorHome.getIs_live_power())) {
                                        selectConsultType(3);
                                    } else {
                                        if (!TextUtils.isEmpty(doctorHome.getGuahao_url())) {
                                            selectConsultType(4);
                                        } else {
                                            bottomLayout.setVisibility(View.GONE);
                                            bottomTv.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }

                            //判断vipShopImg是否显示
                            if (!TextUtils.isEmpty(doctorHome.getOptimization())) {
                                try {
                                    if (Integer.parseInt(doctorHome.getOptimization()) > 0) {
                                        vipShopImg.setVisibility(View.VISIBLE);
                                    } else {
                                        vipShopImg.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    vipShopImg.setVisibility(View.GONE);
                                }
                            } else {
                                vipShopImg.setVisibility(View.GONE);
                            }

                            // Channels are requested only after the profile loaded successfully,
                            // so a failed home load leaves the channel and content sections empty.
                            loadDoctorLineNums();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the base activity through addDisposable.
                        addDisposable(d);
                    }
                });
    }

    /**
     * Opens the phone consult web page for this doctor when the user is verified; otherwise it
     * shows a login prompt whose positive button starts the login check.
     */
    private void openPhoneConsult() {
        if (UserSession.isUserVerified()) {
            Intent intent = new Intent(DoctorHomePageActivity.this, WebViewActivity.class);
            // Page URL is built by appending the doctor_id query parameter to the base URL.
            intent.putExtra("url", ApiUrls.callDocInfoUrl + "?doctor_id=" + doctorHome.getDoctor_id());
            startActivity(intent);
        } else {
            DialogHelper.showSimpleDialog(this,
                    "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The same click listener receives both dialog buttons, so the id is
                            // checked to react only to the positive one.
                            if (v.getId() == R.id.positive_btn_layout) {
                                MSApplication.checkLoginInterface(0, "0", DoctorHomePageActivity.this);
                            }
                        }
                    });

        }
    }

    /**
     * Hands the doctor id and video fee to the appointment-time screen for a verified user, or
     * shows the same login prompt otherwise.
     */
    private void openVideoConsult() {
        if (UserSession.isUserVerified()) {
            Intent intent = new Intent(this, ChooseAppointmentTimeActivity.class);
            intent.putExtra("doctorId", doctorHome.getDoctor_id());
            intent.putExtra("videoFee",doctorHome.getSvp_doctor_viprice_num());
            startActivity(intent);
        } else {
            DialogHelper.showSimpleDialog(this,
                    "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v.getId() == R.id.positive_btn_layout) {
                                MSApplication.checkLoginInterface(0, "0", DoctorHomePageActivity.this);
                            }
                        }
                    });
        }
    }

    /**
     * Unlike the phone and video paths, text chat also requires a non-empty user account, so a
     * verified session with no account still gets the login prompt.
     */
    private void openTextConsult() {
        if(!UserSession.isUserVerified() || TextUtils.isEmpty(UserSession.getUserAccount())){
            DialogHelper.showSimpleDialog(this,
                    "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v){
                            if (v.getId() == R.id.positive_btn_layout) {
                                MSApplication.checkLoginInterface(0, "0", DoctorHomePageActivity.this);
                            }
                        }
                    });
            // Return after showing the prompt so the chat is never opened for a user who is not
            // logged in.
            return;
        }
        // Chat opens only for a non-empty doctor id; any exception from the router is printed and
        // swallowed, leaving the user on this page.
        try {
            if(!TextUtils.isEmpty(doctorHome.getDoctor_id())){
                Router.openDoctorChat(doctorHome.getDoctor_id(), this);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Loads the booking URL saved by loadDoctorHome; the booking card can be selected only when
     * that URL was non-empty.
     */
    private void openAppointment() {
        Intent intent = new Intent(DoctorHomePageActivity.this, WebViewActivity.class);
        intent.putExtra("url", appointmentUrl);
        startActivity(intent);
    }

    /**
     * Creates the two backing lists here, before initViews builds the adapters that keep
     * references to them.
     */
    private void readIntentExtras() {
        lineNums = new ArrayList<>();
        contentList = new ArrayList<>();
        // A missing extra yields null, which is then sent as doctor_id in every request.
        doctorId = getIntent().getStringExtra(DOCTOR_ID);
    }

    /**
     * Sets up the channel tabs as a 5-column grid and the content as a vertical list, each bound
     * to its shared backing list.
     */
    private void initRecyclerViews() {
        channelRecyclerView = findViewById(R.id.activity_doctor_home_page_channel_rv);
        contentRecyclerView = findViewById(R.id.activity_doctor_home_page_list_rv);
        GridLayoutManager channelManager = new GridLayoutManager(this, 5);
        channelRecyclerView.setLayoutManager(channelManager);
        contentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        lineNumsAdapter = new DoctorLineNumsAdapter(this, lineNums, new DoctorLineNumsAdapter.OnTypeSelectedListener() {
            @Override
            public void onTypeSelected(String type,int position) {
                // On a tab tap: scroll it into view and update moreLink, then store the new type
                // and reload content; typeId must be set before loadDoctorContent, which reads it
                // when building the request.
                scrollToChannel(position);
                typeId = type;
                loadDoctorContent();
            }
        });
        contentAdapter = new DoctorContentAdapter(this, contentList, new DoctorContentAdapter.OnDetailClickListener() {
            @Override
            public void onDetailClick(String url) {
                // Throttles content taps so that a fast double tap does not open the detail page
                // twice.
                if (ClickThrottle.isFastClick()) {
                    return;
                }
                intent = new Intent(DoctorHomePageActivity.this, WebViewActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
        channelRecyclerView.setAdapter(lineNumsAdapter);
        contentRecyclerView.setAdapter(contentAdapter);
    }

    /**
     * Routes title bar clicks into this activity's onClick, where the left title view finishes the
     * activity.
     */
    private void initTitleBar() {
        BaseDelegate delegate = getBaseDelegate();
        delegate.setTitle("医生主页");
        delegate.setTitleLeft("", R.drawable.ic_black_back);
        delegate.setTitleClickListener(this);
        setStatusBarColor(R.color.color_ffffff,true);
    }

    /**
     * Binds every view by id, wires the shop badge and the clickable views to onClick, then sets
     * up both lists; it runs before loadDoctorHome so the success callback can fill these fields.
     */
    private void initViews() {
        scrollView = findViewById(R.id.activity_doctor_home_page_sv);

        avatarView = findViewById(R.id.activity_doctor_home_page_heard_iv);
        nameTv = findViewById(R.id.activity_doctor_home_page_name_tv);
        titleTv = findViewById(R.id.activity_doctor_home_page_title_tv);
        levelTv = findViewById(R.id.activity_doctor_home_page_level_tv);
        hospitalTv = findViewById(R.id.activity_doctor_home_page_hospital_tv);
        commentsTv = findViewById(R.id.activity_doctor_home_page_comments_tv);
        serviceNumTv = findViewById(R.id.activity_doctor_home_page_service_num_tv);
        responseTimeTv = findViewById(R.id.activity_doctor_home_page_response_time_tv);
        goodAtTv = findViewById(R.id.activity_doctor_home_page_good_at_tv);

        textConsultLayout = findViewById(R.id.activity_doctor_home_page_twzx_ll);
        phoneConsultLayout = findViewById(R.id.activity_doctor_home_page_dhwz_ll);
        videoConsultLayout = findViewById(R.id.activity_doctor_home_page_spwz_ll);
        appointmentLayout = findViewById(R.id.activity_doctor_home_page_yygh_ll);

        textConsultTitleTv = findViewById(R.id.activity_doctor_home_page_twzx_title_iv);
        phoneConsultTitleTv = findViewById(R.id.activity_doctor_home_page_dhwz_title_tv);
        videoConsultTitleTv = findViewById(R.id.activity_doctor_home_page_spwz_title_tv);
        appointmentTitleTv = findViewById(R.id.activity_doctor_home_page_yyjh_title_tv);

        textConsultMoneyTv = findViewById(R.id.activity_doctor_home_page_twzx_money_tv);
        phoneConsultMoneyTv = findViewById(R.id.activity_doctor_home_page_dhwz_money_tv);
        videoConsultMoneyTv = findViewById(R.id.activity_doctor_home_page_spwz_money_tv);
        appointmentMoneyTv = findViewById(R.id.activity_doctor_home_page_yygh_money_tv);

        channelRecyclerView = findViewById(R.id.activity_doctor_home_page_channel_rv);
        contentRecyclerView = findViewById(R.id.activity_doctor_home_page_list_rv);
        moreTv = findViewById(R.id.activity_doctor_home_page_more_tv);
        shareTv = findViewById(R.id.activity_doctor_home_page_share_tv);
        bottomTv = findViewById(R.id.activity_doctor_home_page_bottom_tv);

        textConsultIcon = findViewById(R.id.activity_doctor_home_page_twzx_iv);
        phoneConsultIcon = findViewById(R.id.activity_doctor_home_page_dhwz_iv);
        videoConsultIcon = findViewById(R.id.activity_doctor_home_page_spwz_iv);
        appointmentIcon = findViewById(R.id.activity_doctor_home_page_yyjh_iv);

        textConsultArrow = findViewById(R.id.activity_doctor_home_page_twzx_arrow_iv);
        phoneConsultArrow = findViewById(R.id.activity_doctor_home_page_dhwz_arrow_iv);
        videoConsultArrow = findViewById(R.id.activity_doctor_home_page_spvz_arrow_iv);
        appointmentArrow = findViewById(R.id.activity_doctor_home_page_yygh_arrow_iv);

        textConsultTriangle = findViewById(R.id.layout_triangle_twzx);
        phoneConsultTriangle = findViewById(R.id.layout_triangle_dhwz);
        videoConsultTriangle = findViewById(R.id.layout_triangle_spwz);
        appointmentTriangle = findViewById(R.id.layout_triangle_yygh);

        textConsultTriangleTv = findViewById(R.id.layout_triangle_twzx_tv);
        phoneConsultTriangleTv = findViewById(R.id.layout_triangle_dhwz_tv);
        videoConsultTriangleTv = findViewById(R.id.layout_triangle_spwz_tv);
        appointmentTriangleTv = findViewById(R.id.layout_triangle_yygh_tv);

        channelListLayout = findViewById(R.id.activity_doctor_home_page_list_ll);
        goodAtLayout = findViewById(R.id.activity_doctor_home_page_good_at_ll);
        bottomLayout = findViewById(R.id.activity_doctor_home_page_bottom_ll);
        vipShopImg = findViewById(R.id.vip_shop_img);
        vipShopImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shop page URL is the base URL with the doctor id appended directly, with no
                // separator added here.
                Router.buildPostcard("/web/webview").withString("url", ApiUrls.mcenterDoctorProductUrl + doctorId).navigation();
            }
        });
        // Loads the badge image from a local drawable resource through Glide.
        Glide.with(DoctorHomePageActivity.this).load(Integer.valueOf(R.drawable.vip_shop)).into(vipShopImg);

        // These views all share onClick, which tells them apart by view id.
        textConsultLayout.setOnClickListener(this);
        phoneConsultLayout.setOnClickListener(this);
        videoConsultLayout.setOnClickListener(this);
        appointmentLayout.setOnClickListener(this);
        moreTv.setOnClickListener(this);
        shareTv.setOnClickListener(this);
        bottomTv.setOnClickListener(this);
        goodAtLayout.setOnClickListener(this);

        initRecyclerViews();
    }

    /**
     * Does nothing until loadDoctorHome has stored share info, or when the response carried none.
     */
    private void showShareDialog() {
        if (shareInfo != null) {
            new ShareDialog.ShareDialogBuilder(this)
                    .setDescription(shareInfo.getDesc())
                    .setTitle(shareInfo.getTitle())
                    .setUrl(shareInfo.getLink())
                    .setThumbUrl(shareInfo.getImg())
                    .build().show();
        }
    }

    /**
     * Fetches the first page of up to 3 content items for the current channel and replaces the
     * shown list with them.
     */
    private void loadDoctorContent() {
        DoctorApi api = RC.COOPERATION().create(DoctorApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id",doctorId);
        params.put("type_id", typeId);
        // Captures the channel this request was made for, so that onSuccess can drop a response
        // that arrives after the user switched tabs.
        final String requestTypeId = typeId;
        params.put("page","1");
        params.put("pagesize","3");
        api.getDoctorContent(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractRxObserver<HttpResponse<DoctorContent>>() {
                    @Override
                    public boolean interceptError(Throwable e) {
                        // On a request error or a response the base class treats as an error, the
                        // list is cleared so the previous channel's items are not left on screen,
                        // and the decision is left to the superclass.
                        contentList.clear();
                        contentAdapter.notifyDataSetChanged();
                        return super.interceptError(e);
                    }

                    @Override
                    public boolean shouldSkipResponseError(HttpResponse<DoctorContent> response) {
                        contentList.clear();
                        contentAdapter.notifyDataSetChanged();
                        return super.shouldSkipResponseError(response);
                    }

                    @Override
                    public void onSuccess(HttpResponse<DoctorContent> response) {
                        // Stale responses are ignored: if the user taps channel A then B and A's
                        // reply arrives last, requestTypeId is A while typeId is B, so the list is
                        // left alone.
                        if (response != null && TextUtils.equals(requestTypeId, typeId)) {
                            contentList.clear();
                            // An empty or null item list still clears the view, so a channel with
                            // no content shows nothing.
                            if(response.data.getList() != null && response.data.getList().size() > 0){
                                contentList.addAll(response.data.getList());
                            }
                            contentAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onFinish() {}
                });
    }

    /**
     * 选择咨询类型 1-图文咨询，2-电话问诊，3-视频问诊，4-预约挂号
     * @param selectType 1-图文咨询，2-电话问诊，3-视频问诊，4-预约挂号
     */
    private void selectConsultType(int selectType) {
        // Stored first because the bottom button in onClick dispatches on this value; values
        // outside 1 to 4 change only this field and no views.
        consultType = selectType;

        // Vertical padding is read from the text card before any background changes, because
        // setting a background drawable can replace a view's padding with the drawable's own;
        // reapplying it afterwards keeps the four cards the same height, with left and right
        // padding set to 0.
        int paddingTop = textConsultLayout.getPaddingTop();
        int paddingBottom = textConsultLayout.getPaddingBottom();
        // Each branch shows the arrow and the triangle of the chosen card, hides the others, gives
        // the chosen card the shadow background and the rest the plain one, and sets the bottom
        // button's text.
        if(1 == selectType){
            textConsultArrow.setVisibility(View.VISIBLE);
            phoneConsultArrow.setVisibility(View.INVISIBLE);
            videoConsultArrow.setVisibility(View.INVISIBLE);
            appointmentArrow.setVisibility(View.INVISIBLE);
            textConsultTriangle.setVisibility(View.VISIBLE);
            phoneConsultTriangle.setVisibility(View.GONE);
            videoConsultTriangle.setVisibility(View.GONE);
            appointmentTriangle.setVisibility(View.GONE);
            textConsultLayout.setBackgroundResource(R.drawable.ic_shadow_f9fbfd);
            phoneConsultLayout.setBackgroundResource(R.drawable.bg_ffffff);
            videoConsultLayout.setBackgroundResource(R.drawable.bg_ffffff);
            appointmentLayout.setBackgroundResource(R.drawable.bg_ffffff);
            // The bottom bar is made visible again here because loadDoctorHome may have hidden it.
            bottomLayout.setVisibility(View.VISIBLE);
            bottomTv.setVisibility(View.VISIBLE);
            // The label includes the text consult fee, which requires doctorHome to be loaded
            // before this method is called.
            bottomTv.setText("¥" + doctorHome.getDc_consult_fee() + " 图文咨询");
            textConsultLayout.setPadding(0,paddingTop,0,paddingBottom);
            phoneConsultLayout.setPadding(0,paddingTop,0,paddingBottom);
            videoConsultLayout.setPadding(0,paddingTop,0,paddingBottom);
            appointmentLayout.setPadding(0,paddingTop,0,paddingBottom);
        } else if (2 == selectType){
            textConsultArrow.setVisibility(View.INVISIBLE);
            phoneConsultArrow.setVisibility(View.VISIBLE);
            videoConsultArrow.setVisibility(View.INVISIBLE);
            appointmentArrow.setVisibility(View.INVISIBLE);
            textConsultTriangle.setVisibility(View.GONE);
            phoneConsultTriangle.setVisibility(View.VISIBLE);
            videoConsultTriangle.setVisibility(View.GONE);
            appointmentTriangle.setVisibility(View.GONE);
            textConsultLayout.setBackgroundResource(R.drawable.bg_ffffff);
            phoneConsultLayout.setBackgroundResource(R.drawable.ic_shadow_f9fbfd);
            videoConsultLayout.setBackgroundResource(R.drawable.bg_ffffff);
            appointmentLayout.setBackgroundResource(R.drawable.bg_ffffff);
            bottomLayout.setVisibility(View.VISIBLE);
            bottomTv.setVisibility(View.VISIBLE);
            bottomTv.setText("电话问诊");
            textConsultLayout.setPadding(0,paddingTop,0,paddingBottom);
            phoneConsultLayout.setPadding(0,paddingTop,0,paddingBottom);
            videoConsultLayout.setPadding(0,paddingTop,0,paddingBottom);
            appointmentLayout.setPadding(0,paddingTop,0,paddingBottom);
        } else if(3 == selectType){
            textConsultArrow.setVisibility(View.INVISIBLE);
            phoneConsultArrow.setVisibility(View.INVISIBLE);
            videoConsultArrow.setVisibility(View.VISIBLE);
            appointmentArrow.setVisibility(View.INVISIBLE);
            textConsultTriangle.setVisibility(View.GONE);
            phoneConsultTriangle.setVisibility(View.GONE);
            videoConsultTriangle.setVisibility(View.VISIBLE);
            appointmentTriangle.setVisibility(View.GONE);
            textConsultLayout.setBackgroundResource(R.drawable.bg_ffffff);
            phoneConsultLayout.setBackgroundResource(R.drawable.bg_ffffff);
            videoConsultLayout.setBackgroundResource(R.drawable.ic_shadow_f9fbfd);
            appointmentLayout.setBackgroundResource(R.drawable.bg_ffffff);
            bottomLayout.setVisibility(View.VISIBLE);
            bottomTv.setVisibility(View.VISIBLE);
            // The label includes the video fee read from doctorHome.
            bottomTv.setText("¥" + doctorHome.getSvp_doctor_viprice_num() + " 视频问诊");
            textConsultLayout.setPadding(0,paddingTop,0,paddingBottom);
            phoneConsultLayout.setPadding(0,paddingTop,0,paddingBottom);
            videoConsultLayout.setPadding(0,paddingTop,0,paddingBottom);
            appointmentLayout.setPadding(0,paddingTop,0,paddingBottom);
        } else if(4 == selectType){
            textConsultArrow.setVisibility(View.INVISIBLE);
            phoneConsultArrow.setVisibility(View.INVISIBLE);
            videoConsultArrow.setVisibility(View.INVISIBLE);
            appointmentArrow.setVisibility(View.VISIBLE);
            textConsultTriangle.setVisibility(View.GONE);
            phoneConsultTriangle.setVisibility(View.GONE);
            videoConsultTriangle.setVisibility(View.GONE);
            appointmentTriangle.setVisibility(View.VISIBLE);
            textConsultLayout.setBackgroundResource(R.drawable.bg_ffffff);
            phoneConsultLayout.setBackgroundResource(R.drawable.bg_ffffff);
            videoConsultLayout.setBackgroundResource(R.drawable.bg_ffffff);
            appointmentLayout.setBackgroundResource(R.drawable.ic_shadow_f9fbfd);
            bottomLayout.setVisibility(View.VISIBLE);
            bottomTv.setVisibility(View.VISIBLE);
            bottomTv.setText("预约挂号");
            textConsultLayout.setPadding(0,paddingTop,0,paddingBottom);
            phoneConsultLayout.setPadding(0,paddingTop,0,paddingBottom);
            videoConsultLayout.setPadding(0,paddingTop,0,paddingBottom);
            appointmentLayout.setPadding(0,paddingTop,0,paddingBottom);
        }
    }

    /**
     * The cast works because the channel list uses a GridLayoutManager, which extends
     * LinearLayoutManager. position must be a valid index into lineNums, and moreLink is updated
     * only when a layout manager is present.
     */
    private void scrollToChannel(int position){
        LinearLayoutManager manager = (LinearLayoutManager) channelRecyclerView.getLayoutManager();
        if (manager != null) {
            RecyclerView.State state = new RecyclerView.State();
            manager.smoothScrollToPosition(channelRecyclerView, state, position);
            moreLink = lineNums.get(position).getMore_link();
        }
    }

    /**
     * 字体颜色填色
     * @param text 目标字符串
     * @param start 起始位置
     * @param end 结束位置
     * @param color 16进制颜色
     * @return 染色后的富文本
     */
    private SpannableString applyColorSpan(String text, int start, int end, String color){
        // Tints text from start (inclusive) to end (exclusive); EXCLUSIVE_EXCLUSIVE means the span
        // does not grow if text is later inserted at its edges. color must be a format that
        // Color.parseColor accepts, such as "#RRGGBB", or it throws.
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(color));
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Fetches the channel tabs for this doctor; a non-empty result selects the first tab and loads
     * its content, while an empty one hides the whole channel section.
     */
    private void loadDoctorLineNums() {
        DoctorApi api = RC.COOPERATION().create(DoctorApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id",doctorId);
        api.getDoctorLineNums(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractRxObserver<HttpResponse<List<DoctorLineNums>>>() {
                    @Override
                    public void onFinish() {}

                    @Override
                    public void onSuccess(HttpResponse<List<DoctorLineNums>> response) {
                        if (response != null) {
                            if(response.data != null && response.data.size() > 0){
                                // Appends to the shared list, so a second successful call would
                                // add the tabs again rather than replace them.
                                lineNums.addAll(response.data);
                                // The first tab is taken as the current channel, giving
                                // loadDoctorContent its type and the "more" button its link.
                                typeId = response.data.get(0).getType_id();
                                moreLink = response.data.get(0).getMore_link();
                                DoctorLineNums item = lineNums.get(0);
                                item.setSelected(true);
                                // The item is the same object already in the list, so set only
                                // writes it back; the adapter refresh that follows is what draws
                                // the selection.
                                lineNums.set(0,item);
                                lineNumsAdapter.notifyDataSetChanged();

                                loadDoctorContent();
                            } else {
                                channelListLayout.setVisibility(View.GONE);
                            }

                            // Scrolls the page back to the top once the channels have been
                            // handled, whether or not any were returned.
                            scrollView.scrollTo(0,0);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }
}
