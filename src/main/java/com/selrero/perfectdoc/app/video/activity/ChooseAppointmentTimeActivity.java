/*
 * Lets the user pick a video consultation slot with a doctor, then lock it or go back to a lock
 * they already hold. onCreate reads doctorId and videoFee from the intent and builds the adapters.
 * loadMonthList then fetches the bookable days, which feed both a horizontal day strip and a popup
 * calendar. Picking a day stores its timestamp, and loadDaySchedules fills the slot grid, where
 * tapping a free slot stores schedulingId and startTime. The appointment button checks these, and
 * checkLockStatus asks the server whether a lock is already held, which leads to lockSchedule or
 * to a dialog whose buttons call lockSchedule or handleLockedOrder.
 */
package com.selrero.perfectdoc.app.video.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.video.adapter.AppointmentTimeDayAdapter;
import com.selrero.perfectdoc.app.video.adapter.AppointmentTimeMonthAdapter;
import com.selrero.perfectdoc.app.video.adapter.ChooseAppointmentTimeHorizontalRvAdapter;
import com.selrero.perfectdoc.app.video.api.VideoApi;
import com.selrero.perfectdoc.app.video.bean.ChooseAppointmentTimeDayBean;
import com.selrero.perfectdoc.app.video.bean.ChooseAppointmentTimeLockTimeBean;
import com.selrero.perfectdoc.app.video.bean.ChooseAppointmentTimeMonthBean;
import com.selrero.perfectdoc.app.video.bean.ChooseAppointmentTimeWhereLockBean;
import com.selrero.perfectdoc.app.video.bean.CreateOrderBean;
import com.selrero.perfectdoc.http.AbstractRetrofitCallback;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.ui.BaseDelegate;
import com.selrero.perfectdoc.utils.TimeFormatUtils;
import com.selrero.perfectdoc.utils.ToastUtils2;
import com.selrero.perfectdoc.widget.CommonDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * @Description : 选择预约时间
 */

@Route(path = "/video/appointment_time")
public class ChooseAppointmentTimeActivity extends BaseActivity {
    private GridView timeGridView;
    private TextView yearMonthText;
    private RecyclerView monthRecyclerView;
    /** 日历 */
    private View calendarPopupView;
    private PopupWindow calendarPopup;
    private AppointmentTimeMonthAdapter monthCalendarAdapter;
    /**
     * Bookable days from loadMonthList, given to both the strip adapter and the popup calendar
     * adapter, so an index here is the same day in both views and in selectedMonthIndex.
     */
    private List<ChooseAppointmentTimeMonthBean> monthList;
    private ChooseAppointmentTimeHorizontalRvAdapter horizontalMonthAdapter;
    /**
     * Slots of the selected day; loadDaySchedules clears and refills this same list, so
     * dayAdapter, built on it, shows new data after notifyDataSetChanged.
     */
    private List<ChooseAppointmentTimeDayBean> dayList;
    private AppointmentTimeDayAdapter dayAdapter;
    /** 暂无排班更改文字 */
    private LinearLayout emptyLayout;
    private TextView emptyText;
    /** 数据相关 */
    private String doctorId;// 医生ID
    private String videoFee;// 视频问诊费用
    /**
     * Time value of the selected day, sent as scheduling_timestamp; set from the first day after
     * loading and again on every day pick.
     */
    private String timestamp;
    /**
     * Id of the chosen slot; an empty string means none is chosen, which the appointment button
     * rejects. It is cleared on each day change and each slot reload.
     */
    private String schedulingId;
    /**
     * Start of the chosen slot as a numeric string, parsed with Long.valueOf for the hours check
     * before booking.
     */
    private String startTime;
    private int selectedMonthIndex = 0; // 月日程下默认选中项(当天)
    /** 订单详情传递参数 */
    public static String SCHEDULING_INFO = "scheduling_info";
    public static String DOCTOR_INFO = "doctor_info";

    /**
     * Wires the title bar, click targets, day strip and slot grid. It must run after initData,
     * because it attaches horizontalMonthAdapter and dayAdapter and calls setSelectedPosition on
     * the strip adapter, which would still be null before that.
     */
    private void initView() {
        BaseDelegate baseDelegate = getBaseDelegate();
        baseDelegate.setTitle("选择预约时间");
        baseDelegate.setTitleLeft("", R.drawable.ic_top_left_white_btn);
        TextView textView = baseDelegate.getTitleBar().findViewById(R.id.title_content_tv);
        textView.setTextColor(getResources().getColor(R.color.color_ffffff));
        // A failure here is only logged, so the rest of the view setup still runs.
        try {
            setToolBarBg(Color.parseColor("#2684ff"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        setStatusBarColor(R.color.color_2684ff, false);
        findViewById(R.id.activity_shoose_appointment_time_openLl).setOnClickListener(this);
        findViewById(R.id.activity_shoose_appointment_time_appointmentTv).setOnClickListener(this);
        timeGridView = (GridView) findViewById(R.id.activity_shoose_appointment_time_gv);
        monthRecyclerView = (RecyclerView) findViewById(R.id.activity_shoose_appointment_time_horizontalRv);
        yearMonthText = (TextView) findViewById(R.id.activity_shoose_appointment_time_yymmTv);
        emptyLayout = (LinearLayout) findViewById(R.id.activity_shoose_appointment_time_empty);
        emptyText = (TextView) findViewById(R.id.activity_shoose_appointment_time_emptyTv);
        emptyText.setText("暂无排班\n请预约其他日期");
        //配置水平滑动横幅视图
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(ChooseAppointmentTimeActivity.this, RecyclerView.HORIZONTAL, false);
        monthRecyclerView.setLayoutManager(horizontalLayoutManager);
        monthRecyclerView.setAdapter(horizontalMonthAdapter);
        // 年月更改文字改为当前
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so one is added; for the third month this shows 3
        // unpadded, while a later day pick shows 03 via the substring of formatDate.
        yearMonthText.setText(cal.get(Calendar.YEAR) + "." + (cal.get(Calendar.MONTH) + 1));

        // Highlights the first strip entry to match selectedMonthIndex 0 and the first day whose
        // slots loadMonthList requests.
        horizontalMonthAdapter.setSelectedPosition(0);

        timeGridView.setAdapter(dayAdapter);
        timeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only slots whose status is "0" can be chosen; a tap on any other slot leaves the
                // current choice as it was.
                if ("0".equals(dayList.get(position).getStatus())) {
                    schedulingId = dayList.get(position).getScheduling_id();
                    startTime = dayList.get(position).getStart_time();
                    dayAdapter.setSelectedPosition(position);
                }
            }
        });
    }

    /**
     * Routes the back button, the popup opener and the appointment button. Booking checks in order
     * that slots are loaded, that a slot is chosen, and how many hours remain before startTime.
     * Under zero asks for a new choice, under two goes through showWarningDialog, and otherwise
     * checkLockStatus runs unless a request is already loading.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_left_tv:
                finish();
                break;
            case R.id.activity_shoose_appointment_time_openLl:
                showMonthPopup();
                break;
            case R.id.activity_shoose_appointment_time_appointmentTv:
                if (dayList == null || dayList.size() == 0) {
                    ToastUtils2.showShortToastReuse("暂无排班，请预约其他日期");
                    return;
                }
                if (TextUtils.isEmpty(schedulingId)) {
                    ToastUtils2.showShortToastReuse("请选择具体预约时间");
                    return;
                }
                if (TimeFormatUtils.hoursUntil(Long.valueOf(startTime)) < 0) {
                    ToastUtils2.showShortToastReuse("请重新选择预约时间");
                    return;
                } else if (TimeFormatUtils.hoursUntil(Long.valueOf(startTime)) < 2) {
                    showWarningDialog();
                } else {
                    if (!isLoading()) {
                        checkLockStatus();
                    }
                }
                break;
        }
    }

    /**
     * Order matters: initData creates the lists and adapters, initView attaches them, and only
     * then does loadMonthList start the request whose callback fills them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBase(R.layout.activity_choose_appointment_time);
        initData();
        initView();
        loadMonthList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ChooseAppointmentTimeActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ChooseAppointmentTimeActivity");
        MobclickAgent.onResume(this);
    }

    /**
     * Reads doctorId and videoFee from the intent extras and creates the lists and the three
     * adapters that initView and the callbacks rely on.
     */
    private void initData() {
        doctorId = getIntent().getStringExtra("doctorId");
        videoFee = getIntent().getStringExtra("videoFee");
        monthList = new ArrayList<>();
        dayList = new ArrayList<>();
        horizontalMonthAdapter = new ChooseAppointmentTimeHorizontalRvAdapter(this, monthList, new ChooseAppointmentTimeHorizontalRvAdapter.OnDayClickListener() {
            @Override
            public void onDayClick(ChooseAppointmentTimeMonthBean bean, int position) {
                // Days with status "1" or "2" react to a tap; "2" additionally shows the fully
                // booked notice, and taps on any other status are ignored.
                if ("1".equals(bean.getStatus()) || "2".equals(bean.getStatus())) {
                    if ("2".equals(bean.getStatus())) {
                        emptyText.setText("医生该天已被约满，请预约其他时间段\n详情可咨询客服");
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        emptyLayout.setVisibility(View.GONE);
                    }
                    // Clearing schedulingId before the reload keeps the appointment button from
                    // booking a slot of the previously chosen day.
                    schedulingId = "";
                    selectedMonthIndex = position;
                    horizontalMonthAdapter.setSelectedPosition(position);
                    timestamp = bean.getTime();
                    // The request runs asynchronously, so the grid keeps the old day's slots until
                    // the answer arrives.
                    loadDaySchedules();
                    String dateString = TimeFormatUtils.formatDate(Long.valueOf(bean.getTime()));
                    // formatDate gives yyyy-MM-dd: year and month shown as yyyy.MM.
                    yearMonthText.setText(dateString.substring(0, 4) + "." + dateString.substring(5, 7));
                }
            }
        });
        monthCalendarAdapter = new AppointmentTimeMonthAdapter(this, monthList);
        dayAdapter = new AppointmentTimeDayAdapter(this, dayList);
    }

    /**
     * Shown when the chosen slot starts in under two hours; confirm continues to checkLockStatus,
     * and cancel only closes the dialog.
     */
    private void showWarningDialog() {
        new CommonDialog(ChooseAppointmentTimeActivity.this, R.layout.dialog_common_layout, new CommonDialog.DialogCreatedListener() {
            @Override
            public void onCreated(final CommonDialog dialog) {
                TextView tvTitle = (TextView) dialog.findViewById(R.id.common_dialog_title_tv);
                TextView tvContent = (TextView) dialog.findViewById(R.id.common_dialog_content_tv);
                TextView positiveTv = (TextView) dialog.findViewById(R.id.common_dialog_positive_tv);
                TextView negativeTv = (TextView) dialog.findViewById(R.id.common_dialog_cancel_tv);

                tvTitle.setText("温馨提示");
                tvContent.setText(getString(R.string.appointment_desc));
                positiveTv.setText("确定");
                negativeTv.setText("取消");

                positiveTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkLockStatus();
                        dialog.dismiss();
                    }
                });
                negativeTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).show();
    }


    /**
     * 弹出具体年月选择窗
     */
    private void showMonthPopup() {
        // A new view and PopupWindow are built on every open, so the adapter, week header and item
        // listener below are set again each time.
        calendarPopupView = LayoutInflater.from(ChooseAppointmentTimeActivity.this).inflate(R.layout.popu_drop_calendar_layout, null);
        GridView calendarGridView = (GridView) calendarPopupView.findViewById(R.id.popu_drop_calendar_gv);
        TextView week1Tv = (TextView) calendarPopupView.findViewById(R.id.popu_drop_calendar_week1Tv);
        TextView week2Tv = (TextView) calendarPopupView.findViewById(R.id.popu_drop_calendar_week2Tv);
        TextView week3Tv = (TextView) calendarPopupView.findViewById(R.id.popu_drop_calendar_week3Tv);
        TextView week4Tv = (TextView) calendarPopupView.findViewById(R.id.popu_drop_calendar_week4Tv);
        TextView week5Tv = (TextView) calendarPopupView.findViewById(R.id.popu_drop_calendar_week5Tv);
        TextView week6Tv = (TextView) calendarPopupView.findViewById(R.id.popu_drop_calendar_week6Tv);
        TextView week7Tv = (TextView) calendarPopupView.findViewById(R.id.popu_drop_calendar_week7Tv);
        calendarGridView.setSelector(new ColorDrawable(0));
        calendarPopup = new PopupWindow(calendarPopupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable, a background drawable and outside-touchable together let a tap outside the
        // popup or the back key dismiss it.
        calendarPopup.setFocusable(true);
        calendarPopup.setBackgroundDrawable(new BitmapDrawable());
        calendarPopup.setOutsideTouchable(true);
        calendarPopup.showAsDropDown(yearMonthText, 0, 1);

        // Dims the activity while the popup is open; the dismiss listener restores alpha 1.
        setWindowAlpha(0.7f);

        calendarPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Nulling the field lets the item click handler below skip dismiss when the popup
                // is already gone.
                calendarPopup = null;
                setWindowAlpha(1f);
            }
        });

        calendarGridView.setAdapter(monthCalendarAdapter);
        // The header takes the weekday names of the first seven entries, so the columns start on
        // the weekday of the first bookable day rather than on a fixed weekday.
        if (monthList != null && monthList.size() > 0) {
            // 日历表头星期修改
            week1Tv.setText(monthList.get(0).getWeek());
            week2Tv.setText(monthList.get(1).getWeek());
            week3Tv.setText(monthList.get(2).getWeek());
            week4Tv.setText(monthList.get(3).getWeek());
            week5Tv.setText(monthList.get(4).getWeek());
            week6Tv.setText(monthList.get(5).getWeek());
            week7Tv.setText(monthList.get(6).getWeek());
        }
        // Selects the same index as the strip, so both views show one chosen day.
        monthCalendarAdapter.setSelectedPosition(selectedMonthIndex);
        monthCalendarAdapter.notifyDataSetChanged();
        calendarGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same rules as the strip handler: only status "1" or "2" reacts, and "2" shows
                // the fully booked notice.
                if ("1".equals(monthList.get(position).getStatus()) || "2".equals(monthList.get(position).getStatus())) {
                    if (calendarPopup != null) {
                        calendarPopup.dismiss();
                    }
                    if ("2".equals(monthList.get(position).getStatus())) {
                        emptyLayout.setVisibility(View.VISIBLE);
                        emptyText.setText("医生该天已被约满，请预约其他时间段\n详情可咨询客服");
                    } else {
                        emptyLayout.setVisibility(View.GONE);
                    }
                    schedulingId = "";
                    selectedMonthIndex = position;
                    horizontalMonthAdapter.setSelectedPosition(position);
                    monthCalendarAdapter.setSelectedPosition(position);
                    // Scrolls the strip to the picked day so its highlight is in view after the
                    // popup closes.
                    monthRecyclerView.scrollToPosition(position);
                    timestamp = monthList.get(position).getTime();
                    loadDaySchedules();
                    String dateString = TimeFormatUtils.formatDate(Long.valueOf(monthList.get(position).getTime()));
                    yearMonthText.setText(dateString.substring(0, 4) + "." + dateString.substring(5, 7));
                }
            }
        });
    }

    /**
     * Asks the server to lock the slot in schedulingId at videoFee for the current user. On
     * success it opens AppointmentInfoActivity with the returned scheduling and doctor data and
     * finishes. It is package-private so ConfirmClickListener can call it.
     */
    final void lockSchedule() {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", UserSession.getUserAccount());
        params.put("scheduling_id", schedulingId);
        params.put("lock_price", videoFee);
        RC
                .PIHS()
                .create(VideoApi.class)
                .getVideoLockSchedule(params)
                .enqueue(new AbstractRetrofitCallback<HttpResponse<ChooseAppointmentTimeLockTimeBean>>() {

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    public boolean shouldSkipResponseError(HttpResponse<ChooseAppointmentTimeLockTimeBean> response) {
                        // A 400 answer reloads the day's slots so the grid shows the server's
                        // current state, while the error still goes on to the base callback's
                        // handling.
                        if (response.code == 400) {
                            loadDaySchedules();
                        }
                        return super.shouldSkipResponseError(response);
                    }

                    @Override
                    public void onSuccess(HttpResponse<ChooseAppointmentTimeLockTimeBean> response) {
                        if (null != response) {
                            // 跳转到订单详情页
                            Intent intent = new Intent(ChooseAppointmentTimeActivity.this, AppointmentInfoActivity.class);
                            intent.putExtra(SCHEDULING_INFO, response.data.getScheduling());
                            intent.putExtra(DOCTOR_INFO, response.data.getDoctor_info());
                            startActivity(intent);
                            finish();
                        }
                    }
                });
    }

    /**
     * 检测是否已经锁定过时间段
     */
    private void checkLockStatus() {
        // Sends the user, the chosen slot and the doctor. A non-empty scheduling_id in the answer
        // means a lock is already held and leads to showWhereLockDialog with that id; a null or
        // empty answer goes straight to lockSchedule.
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", UserSession.getUserAccount());
        params.put("scheduling_id", schedulingId);
        params.put("doctor_id", doctorId);
        RC
                .PIHS()
                .create(VideoApi.class)
                .getLockedSchedule(params)
                .enqueue(new AbstractRetrofitCallback<HttpResponse<ChooseAppointmentTimeWhereLockBean>>() {

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<ChooseAppointmentTimeWhereLockBean> response) {
                        if (null != response) {
                            ChooseAppointmentTimeWhereLockBean data = response.data;
                            if (null != data && !TextUtils.isEmpty(data.getScheduling_id())) {
                                showWhereLockDialog(data.getScheduling_id());
                            } else {
                                lockSchedule();
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the doctor's slots for the day in timestamp and rebuilds dayList. For code 400,
     * shouldSkipResponseError returns true instead of deferring to the base callback.
     */
    private void loadDaySchedules() {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", doctorId);
        params.put("scheduling_timestamp", timestamp);
        RC
                .PIHS()
                .create(VideoApi.class)
                .getScheduleDetails(params)
                .enqueue(new AbstractRetrofitCallback<HttpResponse<List<ChooseAppointmentTimeDayBean>>>() {

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    public boolean shouldSkipResponseError(HttpResponse<List<ChooseAppointmentTimeDayBean>> response) {
                        if (response.code == 400) {
                            return true;
                        }
                        return super.shouldSkipResponseError(response);
                    }

                    @Override
                    public void onSuccess(HttpResponse<List<ChooseAppointmentTimeDayBean>> response) {
                        if (null != response) {
                            List<ChooseAppointmentTimeDayBean> data = response.data;
                            if (data != null && data.size() > 0) {
                                emptyLayout.setVisibility(View.GONE);
                                // New slots invalidate the old choice. setSelectedPosition(-1)
                                // clears the grid highlight.
                                schedulingId = "";
                                startTime = "";
                                dayList.clear();
                                dayList.addAll(data);
                                dayAdapter.setSelectedPosition(-1);
                                dayAdapter.notifyDataSetChanged();
                            } else {
                                // With no slots, the old slots are cleared and the empty notice is shown.
                                schedulingId = "";
                                startTime = "";
                                dayList.clear();
                                dayAdapter.setSelectedPosition(-1);
                                dayAdapter.notifyDataSetChanged();
                                emptyLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the doctor's bookable days and appends a copy of each to monthList, with week
     * computed from the day's time by formatWeekdayChinese. Each call only appends, and onCreate
     * is the only caller.
     */
    private void loadMonthList() {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", doctorId);
        RC
                .PIHS()
                .create(VideoApi.class)
                .getScheduleMonths(params)
                .enqueue(new AbstractRetrofitCallback<HttpResponse<List<ChooseAppointmentTimeMonthBean>>>() {

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<List<ChooseAppointmentTimeMonthBean>> response) {
                        if (null != response) {
                            List<ChooseAppointmentTimeMonthBean> data = response.data;
                            if (data != null && data.size() > 0) {
                                for (int i = 0; i < data.size(); i++) {
                                    ChooseAppointmentTimeMonthBean bean = new ChooseAppointmentTimeMonthBean();
                                    bean.setWeek(TimeFormatUtils.formatWeekdayChinese(Long.valueOf(data.get(i).getTime())));
                                    bean.setStatus(data.get(i).getStatus());
                                    bean.setTime(data.get(i).getTime());
                                    monthList.add(bean);
                                }

                                // Both adapters were given monthList in initData, so both are told
                                // the data changed.
                                horizontalMonthAdapter.notifyDataSetChanged();
                                monthCalendarAdapter.notifyDataSetChanged();

                                // Loads the slots of the first day, matching selectedMonthIndex 0
                                // and the strip highlight set in initView.
                                timestamp = monthList.get(0).getTime();
                                loadDaySchedules();
                            }
                        }
                    }
                });
    }

    /**
     * 背景灰色渐变
     */
    private void setWindowAlpha(Float v) {
        // Sets the window alpha and toggles FLAG_DIM_BEHIND: a value of 1 clears the flag, and any
        // other value, such as the 0.7 used by the popup, adds it.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = v;

        if (params.alpha == 1) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        getWindow().setAttributes(params);
    }


    /**
     * 查询已经预约的时间段
     */
    final void handleLockedOrder(String schedulingId) {
        // Fetches details of an already locked slot. Without an order_sn it opens
        // AppointmentInfoActivity; with one it builds a CreateOrderBean and opens
        // VideoOrderPayActivity. Both paths finish this activity. It is package-private so
        // OrderLookupClickListener can call it.
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("scheduling_id", schedulingId);
        RC
                .PIHS()
                .create(VideoApi.class)
                .getScheduleDetailInfo(params)
                .enqueue(new AbstractRetrofitCallback<HttpResponse<ChooseAppointmentTimeLockTimeBean>>() {

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<ChooseAppointmentTimeLockTimeBean> response) {
                        if (null != response) {
                            ChooseAppointmentTimeLockTimeBean data = response.data;
                            if (TextUtils.isEmpty(data.getOrder_sn())) {
                                // 跳转到订单详情页
                                Intent intent = new Intent(ChooseAppointmentTimeActivity.this, AppointmentInfoActivity.class);
                                intent.putExtra(SCHEDULING_INFO, response.data.getScheduling());
                                intent.putExtra(DOCTOR_INFO, response.data.getDoctor_info());
                                startActivity(intent);
                            } else {
                                // 跳转到视频订单支付时的订单详情
                                int surplus_time = computeSurplusTime(data.getCreated_at(), data.getNow_time());
                                CreateOrderBean orderBean = new CreateOrderBean();
                                orderBean.setOrder_id(data.getReservation_id());
                                orderBean.setOrder_sn(data.getOrder_sn());
                                orderBean.setFee(data.getFee());
                                orderBean.setCreated_at(String.valueOf(data.getCreated_at()));
                                orderBean.setDoctor_id(data.getDoctor_id());
                                orderBean.setDoctor_name("");
                                // Coupon fee is fee minus real_pay_fee in BigDecimal, so "100.00"
                                // and "80.00" give "20.00" with no floating-point rounding.
                                orderBean.setCoupon_fee(new BigDecimal(data.getFee()).subtract(new BigDecimal(data.getReal_pay_fee())).toString());
                                orderBean.setCoupon_id(data.getCoupon_id());
                                orderBean.setSurplus_time(surplus_time);
                                VideoOrderPayActivity.startVideoOrderPayActivity(ChooseAppointmentTimeActivity.this, orderBean);
                            }
                            finish();
                        }
                    }
                });
    }


    /**
     * 已被锁定的时间段
     */
    private void showWhereLockDialog(final String schedulingId) {
        // The argument is the locked slot the server reported, and it shadows the field that holds
        // the slot chosen here; the dialog keeps it for the order lookup.
        new CommonDialog(ChooseAppointmentTimeActivity.this, R.layout.dialog_common_layout, new WhereLockDialogCallback(this,schedulingId)).show();
    }

    /**
     * 计算支付剩余时间
     */
    private int computeSurplusTime(int created_at, int now_time) {
        // The window is 20 * 60 = 1200 in the unit of created_at and now_time, minus the time
        // elapsed: created_at 1000 and now_time 1300 give 1200 - 300 = 900. It turns negative once
        // more than 1200 has passed.
        int time = 20 * 60;
        int allSec = now_time - created_at;
        int surplus_time = time - allSec;// 剩余时间
        return surplus_time;
    }
}
