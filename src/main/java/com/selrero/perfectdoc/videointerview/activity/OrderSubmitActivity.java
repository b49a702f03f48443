/*
 * Collects a patient's details for a video-consultation booking on a doctor's time slot, counts
 * down the slot's hold, and submits the order. onCreate works out the remaining seconds from the
 * intent, then initViews wires the views, starts the once-a-second countdown, requests the doctor
 * header over the network and reads the province list and any saved draft from the local database.
 * Pickers, a date dialog, an area popup and voice dictation fill the text views, which submitOrder
 * reads back, maps to codes and posts. Photo taps lead through camera or gallery to
 * onActivityResult and uploadPhoto, which keeps three per-category lists in step. Leaving through
 * back or the title button offers to save a draft and cancel the slot; cancelling, or the
 * countdown running out, broadcasts a refresh to DocSchedulingListActivity and finishes.
 */
package com.selrero.perfectdoc.videointerview.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrero.perfectdoc.http.MultipartParams;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.alibaba.fastjson.JSON;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.utils.AppConfig;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.db.AreaCache;
import com.selrero.perfectdoc.home.data.HomeDataCache;
import com.selrero.perfectdoc.home.model.City;
import com.selrero.perfectdoc.home.model.Province;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.JsonRequest;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.http.UrlBuilder;
import com.selrero.perfectdoc.me.adapter.CityAdapter;
import com.selrero.perfectdoc.me.adapter.ProvinceAdapter;
import com.selrero.perfectdoc.questions.adapter.PhotoGridAdapter;
import com.selrero.perfectdoc.questions.view.SteadyGridView;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.ui.MainActivity;
import com.selrero.perfectdoc.ui.PhotoBrowserActivity;
import com.selrero.perfectdoc.utils.ImageOptionsFactory;
import com.selrero.perfectdoc.utils.KeyboardUtils;
import com.selrero.perfectdoc.utils.Logger2;
import com.selrero.perfectdoc.utils.PhotoPicker;
import com.selrero.perfectdoc.utils.PickerItem;
import com.selrero.perfectdoc.utils.PickerScrollView;
import com.selrero.perfectdoc.utils.DialogUtils2;
import com.selrero.perfectdoc.utils.ToastUtils;
import com.selrero.perfectdoc.videointerview.model.OrderRecord;
import com.selrero.perfectdoc.videointerview.util.TimeFormatter;
import com.selrero.perfectdoc.widget.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Booking form screen: it handles clicks for the form rows, the picker and the photo dialog
 * buttons, receives photo grid item clicks, and tracks the current picker choice through onSelect.
 */
public class OrderSubmitActivity extends BaseActivity2 implements AdapterView.OnItemClickListener, PickerScrollView.OnSelectListener {

    /**
     * Shows the remaining hold time, rewritten by countdownTask on every tick.
     */
    private TextView lastTimeText;
    private CircleImageView doctorHeadImage;
    private TextView doctorNameText;
    private TextView doctorClassText;
    private TextView doctorTitleText;
    private TextView doctorHospitalText;
    private TextView doctorPriceText;
    private TextView doctorTimeText;
    private EditText nameEdit;
    private TextView sexText;
    private TextView dateText;
    private TextView patientText;
    private TextView addressText;
    private EditText diseaseDescEdit;
    private TextView videoGoalText;

    private RelativeLayout sexLayout;
    private RelativeLayout dateLayout;
    private RelativeLayout patientLayout;
    private RelativeLayout addressLayout;
    private RelativeLayout videoGoalLayout;

    private ImageView voiceIcon;
    private Button submitButton;

    //picker的popupwindow
    private PopupWindow pickerPopup;
    /**
     * Scroll picker inside pickerPopup; showPickerDialog replaces it with a freshly inflated one
     * each time a picker opens.
     */
    private PickerScrollView pickerView;
    /**
     * Choices for the open picker, rebuilt on every sex, patient or video goal tap;
     * setupPickerView reads element 0, so it must not be empty.
     */
    private List<PickerItem> pickerItems;

    /**
     * Both DbUtils handles come from DbUtils.create(this); loadDraft reads the draft through
     * areaDb while saveDraft and the order success path write through orderDb.
     */
    private DbUtils orderDb;
    private DbUtils areaDb;

    private SteadyGridView drugPhotoGrid;
    private SteadyGridView diseasePhotoGrid;
    private PhotoGridAdapter drugPhotoAdapter;
    private PhotoGridAdapter diseasePhotoAdapter;

    /**
     * Created on first use in showPhotoDialog and reused afterwards; its buttons route back to
     * onClick.
     */
    private Dialog photoDialog;
    private View photoDialogView;

    //语音听写对话框
    private RecognizerDialog voiceRecognizer;
    // 当前选择项
    private PickerItem selectedPickerItem;


    // 城市地址的popupwindow
    private PopupWindow areaPopup;
    /**
     * The window manager and screen size are read only when the area popup is built, and they set
     * the popup and filler sizes.
     */
    private WindowManager windowManager;
    private int screenWidth;
    private int screenHeight;

    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;

    /**
     * Doctor id sent to the detail request; the scheduling id identifies the held slot in both the
     * cancel and the create-order requests.
     */
    private String doctorId;
    private String schedulingId;
    /**
     * Slot bounds passed to TimeFormatter.formatTimeRange for the header; 0 when the extras are
     * missing.
     */
    private long slStartTime;
    private long slEndTime;
    /**
     * Price string from the intent; when empty, the price label is hidden.
     */
    private String orderPrice;

    private ImageLoader imageLoader;

    /**
     * Result codes for returning from PhotoBrowserActivity; the camera uses 6666, and every
     * RESULT_OK result with any code other than these two is treated as a picked photo.
     */
    private final int drugPhotoRequestCode = 1111;
    private final int diseasePhotoRequestCode = 2222;

    /**
     * Says which field the picker OK button writes: 1 sex, 2 patient type, 3 video goal; 0 until a
     * picker has opened.
     */
    private int pickerMode = 0;
    /**
     * Chosen province and city; cityName starts as AppConfig.locationCity, may be replaced by the
     * draft, and submitOrder sends both instead of the address label text.
     */
    private String provinceName = "";
    private String cityName = "";

    /**
     * Provinces with their cities, rebuilt by loadAreaList; while it is empty, an address tap
     * reloads it instead of opening the popup.
     */
    private List<Province> provinces = new ArrayList<Province>();
    /**
     * Scratch list used while parsing; each province gets a new one, so after loading it refers to
     * the last province's cities.
     */
    private List<City> cityListOfProvince;
    /**
     * City list shown in the right-hand column; the city click handler finds the province by
     * comparing list references against this object.
     */
    private List<City> currentCities;
    //用药记录图片
    private ArrayList<String> drugPhotoNames = new ArrayList<String>();
    /**
     * Local paths of uploaded drug photos, in upload order; it matches drugPhotoNames without the
     * trailing placeholder.
     */
    private ArrayList<String> drugPhotoPaths = new ArrayList<String>();
    /**
     * Server URLs of drug photos, one per path in the same order, sent as a JSON array and handed
     * to the photo browser.
     */
    private ArrayList<String> drugUploadedUrls = new ArrayList<String>();
    //疾病图片
    private ArrayList<String> diseasePhotoNames = new ArrayList<String>();
    /**
     * Local paths of uploaded disease photos, kept in the same order as diseasePhotoNames minus
     * its placeholder.
     */
    private ArrayList<String> diseasePhotoPaths = new ArrayList<String>();
    /**
     * Server URLs of disease photos, sent as images_sheet and shown in the photo browser.
     */
    private ArrayList<String> diseaseUploadedUrls = new ArrayList<String>();

    /**
     * Display order of the patient picker; submitOrder's codes do not follow this order, so both
     * must change together.
     */
    private String[] patientTypeNames = new String[]{"本人", "父母", "配偶", "子女", "岳父母", "公婆", "朋友", "其他"};
    /**
     * Video goal choices; on OK, each one except the last keeps only the text before its opening
     * parenthesis.
     */
    private String[] videoGoalNames = new String[]{"常规复诊咨询(复诊就不跑到医院排队了)",
            "第二诊疗建议(看过医生再找个医生看看)",
            "初次确诊咨询(不舒服又忙先视频咨询下)",
            "报告解读(在家等医生视频讲解报告)",
            "术前咨询(术前医生视频讲解心踏实)",
            "护理用药咨询(治疗后随时得到医生指导)",
            "诊后病情变化(病情有变化随时咨询医生)",
            "其他"};
    //1疾病2用药
    private int photoType = 0;

    public static String EXTRA_PATIENT_DETAIL_JSON = "patient_detail_json_data";
    /**
     * Keys of the intent extras read in onCreate and initViews: the price and ids are strings, and
     * the slot times are longs.
     */
    public static String EXTRA_ORDER_PRICE = "order_price";
    public static String EXTRA_SL_START_TIME = "sl_start_time";
    public static String EXTRA_SL_END_TIME = "sl_end_time";
    public static String EXTRA_DOCTOR_ID = "doctor_id";
    public static String EXTRA_SCHEDULING_ID = "scheduling_id";

    /**
     * Status "2" makes onCreate take the remaining time from the locking and now times instead of
     * the full 30 minutes.
     */
    public static String EXTRA_APPOINT_STATUS = "appoint_status";
    public static String EXTRA_LOCKING_TIME = "locking_time";
    public static String EXTRA_NOW_TIME = "now_time";

    /**
     * Included header layout; the doctor and countdown views are looked up inside it rather than
     * in the activity root.
     */
    private View docDetailView;

    /**
     * 读秒
     */

    private long lockingTime;// 锁定时间
    private long nowTime;// 系统当前时间

    /**
     * Seconds left on the hold; 1800 is a full 30 minutes, used unless onCreate recomputes it for
     * a locked slot.
     */
    private long countdownSeconds = 1800;

    /**
     * Created when the activity is constructed, so it posts onto the UI thread and the runnable
     * may touch views directly.
     */
    Handler countdownHandler = new Handler();
    /**
     * Ticks once a second: it decrements, redraws, and reposts itself while time remains;
     * otherwise it ends the screen.
     */
    Runnable countdownTask = new Runnable() {

        @Override
        public void run() {
            // The decrement comes before the display, so the first tick after a full hold shows
            // 1799 seconds, not 1800.
            countdownSeconds--;
            lastTimeText.setText(TimeFormatter.formatCountdown(countdownSeconds));

            // Only a positive count reposts; if the count starts at 1 or less, the first tick
            // drops to 0 or below and closes the page.
            if (countdownSeconds > 0) {
                countdownHandler.postDelayed(this, 1000);
            } else {
                // The refresh broadcast lets the scheduling list reload the now-released slot
                // before this page closes.
                sendBroadcast(new Intent(DocSchedulingListActivity.refreshAction));// 广播刷新前一页
                countdownHandler.removeCallbacks(countdownTask);
                finish();// 时间到了，关闭页面
            }
        }
    };
    /**
     * Raw status extra; only the value "2" changes behaviour.
     */
    private String appointStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initViews looks up views, and orderDb must exist before
        // any draft or order write.
        setContentView(R.layout.activity_order_submit_layout);
        orderDb = DbUtils.create(this);

        appointStatus = getIntent().getStringExtra(EXTRA_APPOINT_STATUS);
        if ("2".equals(appointStatus)) {// 如果是已锁定

            lockingTime = getIntent().getLongExtra(EXTRA_LOCKING_TIME, 0);
            nowTime = getIntent().getLongExtra(EXTRA_NOW_TIME, 0);

            // Both extras count seconds: with lockingTime 1000 and nowTime 1300, the remaining
            // time is 1000 + 1800 - 1300 = 1500 seconds. If the lock has already passed, the
            // result is zero or negative and the first tick closes the page.
            countdownSeconds = lockingTime + 30 * 60 - nowTime;
        }

        imageLoader = ImageLoader.getInstance();
        // Runs after countdownSeconds is final, because initViews starts the countdown.
        initViews();
    }

    @Override
    protected void initTitleBar() {
        setTitleLeft("", R.drawable.btn_back_selector);

        titleText.setText("预约时间");

        setTitleRight("客服", 0);
    }

    /**
     * Wires every view, then starts the countdown and the three loads; loadDraft runs last so that
     * a saved draft overrides the location city.
     */
    private void initViews() {
        // Each grid list starts with one empty entry that acts as the add-photo tile; uploads
        // insert before it, so it always stays last.
        drugPhotoNames.add("");
        diseasePhotoNames.add("");

        drugPhotoAdapter = new PhotoGridAdapter(OrderSubmitActivity.this,
                drugPhotoNames);
        diseasePhotoAdapter = new PhotoGridAdapter(OrderSubmitActivity.this,
                diseasePhotoNames);

        // The located city seeds cityName so the area popup can show it and initAreaAdapters has a
        // preselection to look for.
        cityName = AppConfig.locationCity;

        areaDb = DbUtils.create(this);
        HomeDataCache.load();

        doctorId = getIntent().getStringExtra(EXTRA_DOCTOR_ID);
        orderPrice = getIntent().getStringExtra(EXTRA_ORDER_PRICE);
        slStartTime = getIntent().getLongExtra(EXTRA_SL_START_TIME, 0);
        slEndTime = getIntent().getLongExtra(EXTRA_SL_END_TIME, 0);
        schedulingId = getIntent().getStringExtra(EXTRA_SCHEDULING_ID);

        docDetailView = findViewById(R.id.activity_order_submit_doc_detail);
        lastTimeText = (TextView) docDetailView.findViewById(R.id.view_order_doctor_detail_tv_last_time);
        doctorHeadImage = (CircleImageView) docDetailView
                .findViewById(R.id.view_order_doctor_detail_iv_head);
        doctorNameText = (TextView) docDetailView
                .findViewById(R.id.view_order_doctor_detail_tv_name);
        doctorClassText = (TextView) docDetailView
                .findViewById(R.id.view_order_doctor_detail_tv_class);
        doctorTitleText = (TextView) docDetailView
                .findViewById(R.id.view_order_doctor_detail_tv_title);
        doctorHospitalText = (TextView) docDetailView
                .findViewById(R.id.view_order_doctor_detail_tv_hospital);
        doctorPriceText = (TextView) docDetailView
                .findViewById(R.id.view_order_doctor_detail_tv_price);
        doctorTimeText = (TextView) docDetailView
                .findViewById(R.id.view_order_doctor_detail_tv_time);

        nameEdit = (EditText) findViewById(R.id.activity_order_submit_edt_name);
        diseaseDescEdit = (EditText) findViewById(R.id.activity_order_submit_edt_detail);

        sexText = (TextView) findViewById(R.id.activity_order_submit_tv_sex);
        dateText = (TextView) findViewById(R.id.activity_order_submit_tv_date);
        patientText = (TextView) findViewById(R.id.activity_order_submit_tv_patient);
        addressText = (TextView) findViewById(R.id.activity_order_submit_tv_address);
        videoGoalText = (TextView) findViewById(R.id.activity_order_submit_tv_video_goal);

        voiceIcon = (ImageView) findViewById(R.id.activity_order_submit_iv_voice);

        sexLayout = (RelativeLayout) findViewById(R.id.activity_order_submit_rl_sex);
        dateLayout = (RelativeLayout) findViewById(R.id.activity_order_submit_rl_date);
        patientLayout = (RelativeLayout) findViewById(R.id.activity_order_submit_rl_patient);
        addressLayout = (RelativeLayout) findViewById(R.id.activity_order_submit_rl_address);
        videoGoalLayout = (RelativeLayout) findViewById(R.id.activity_order_submit_rl_video_goal);

        drugPhotoGrid = (SteadyGridView) findViewById(R.id.activity_order_submit_drug_gv_photo);
        diseasePhotoGrid = (SteadyGridView) findViewById(R.id.activity_order_submit_disease_gv_photo);

        submitButton = (Button) findViewById(R.id.activity_order_submit_btn);

        // The activity itself handles these clicks; onClick switches on view id.
        submitButton.setOnClickListener(this);
        sexLayout.setOnClickListener(this);
        dateLayout.setOnClickListener(this);
        patientLayout.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        videoGoalLayout.setOnClickListener(this);
        voiceIcon.setOnClickListener(this);


        drugPhotoGrid.setAdapter(drugPhotoAdapter);
        diseasePhotoGrid.setAdapter(diseasePhotoAdapter);
        drugPhotoGrid.setOnItemClickListener(this);
        diseasePhotoGrid.setOnItemClickListener(this);

        // The price label appears only when a price string was passed, prefixed with the yuan
        // sign, e.g. "¥99".
        if (TextUtils.isEmpty(orderPrice)) {
            doctorPriceText.setVisibility(View.GONE);
        } else {
            doctorPriceText.setVisibility(View.VISIBLE);
            doctorPriceText.setText("¥" + orderPrice);
        }

        doctorTimeText.setText(TimeFormatter.formatTimeRange(slStartTime, slEndTime));

        /**
         * 读秒
         */
        countdownHandler.postDelayed(countdownTask, 1000);

        // The doctor request returns later on its callback, while the area list and the draft are
        // read synchronously here.
        loadDoctorInfo();
        loadAreaList();
        loadDraft();
    }

    /**
     * Single dispatch point for the title buttons, the form rows, the photo dialog buttons and the
     * picker popup buttons, chosen by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                showCancelDialog();
                break;
            case R.id.title_btn_right:
                startActivity(new Intent(this, OnlineCustomerListActivity.class));
                break;
            case R.id.activity_order_submit_btn:
                submitOrder();
                break;
            case R.id.activity_order_submit_rl_sex:
                // Both edit fields are hidden from the keyboard so the popup is not covered,
                // whichever one had focus.
                KeyboardUtils.hideKeyboard(this, nameEdit);
                KeyboardUtils.hideKeyboard(this, diseaseDescEdit);

                // Set before showPickerDialog so the OK handler knows to write the sex label.
                pickerMode = 1;

                pickerItems = new ArrayList<PickerItem>();
                PickerItem pItem1 = new PickerItem();
                pItem1.setName("男");
                pickerItems.add(pItem1);
                PickerItem pItem2 = new PickerItem();
                pItem2.setName("女");
                pickerItems.add(pItem2);

                showPickerDialog();
                break;
            case R.id.activity_order_submit_rl_date:
                KeyboardUtils.hideKeyboard(this, nameEdit);
                KeyboardUtils.hideKeyboard(this, diseaseDescEdit);

                // The calendar is set to GMT+8 and captured by the listener below, which writes
                // the picked date into it.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                // The dialog opens on 1 January 1980, since its month argument is zero-based.
                DatePickerDialog dateDialog = new DatePickerDialog(this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view,
                                                  int year, int monthOfYear,
                                                  int dayOfMonth) {
                                calendar.set(Calendar.YEAR, year);
                                calendar.set(Calendar.MONTH, monthOfYear);
                                calendar.set(Calendar.DAY_OF_MONTH,
                                        dayOfMonth);

                                // monthOfYear is zero-based, hence +1, and no zero padding is
                                // added: 5 March 1990 becomes "1990-3-5".
                                String inputDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                                dateText.setText(inputDate);
                            }
                        }, 1980, 0, 1);
                dateDialog.show();
                break;
            case R.id.activity_order_submit_rl_patient:
                KeyboardUtils.hideKeyboard(this, nameEdit);
                KeyboardUtils.hideKeyboard(this, diseaseDescEdit);

                pickerMode = 2;

                pickerItems = new ArrayList<PickerItem>();

                for (int i = 0; i < patientTypeNames.length; i++) {
                    PickerItem pitem = new PickerItem();
                    pitem.setName(patientTypeNames[i]);
                    pickerItems.add(pitem);
                }

                showPickerDialog();
                break;
            case R.id.activity_order_submit_rl_address:
                KeyboardUtils.hideKeyboard(this, nameEdit);
                KeyboardUtils.hideKeyboard(this, diseaseDescEdit);

                // A default province is set so the popup has a selection and, on dismissal, the
                // address label is not left empty.
                if (TextUtils.isEmpty(provinceName)) provinceName = "北京市";

                // With no provinces loaded, this tap only retries the cache load; the user has to
                // tap again to see the popup.
                if (provinces.size() == 0) {
                    HomeDataCache.load();
                    loadAreaList();
                } else {
                    toggleAreaPopup();
                }
                break;
            case R.id.activity_order_submit_rl_video_goal:
                KeyboardUtils.hideKeyboard(this, nameEdit);
                KeyboardUtils.hideKeyboard(this, diseaseDescEdit);

                pickerMode = 3;

                pickerItems = new ArrayList<PickerItem>();

                for (int i = 0; i < videoGoalNames.length; i++) {
                    PickerItem pitem = new PickerItem();
                    pitem.setName(videoGoalNames[i]);
                    pickerItems.add(pitem);
                }

                showPickerDialog();
                break;
            case R.id.activity_order_submit_iv_voice:
                // Recognised speech is appended to the illness description; recognition errors are
                // ignored.
                startVoiceInput(new RecognizerDialogListener() {
                    @Override
                    public void onResult(RecognizerResult recognizerResult, boolean b) {
                        appendVoiceText(diseaseDescEdit, recognizerResult.getResultString());
                    }

                    @Override
                    public void onError(SpeechError speechError) {

                    }
                });
                break;
            // The camera result comes back to onActivityResult with code 6666 and falls into its
            // picked-photo branch.
            case R.id.dialog_get_pic_btn_start_camera:
                PhotoPicker.openCamera(OrderSubmitActivity.this, 6666);
                photoDialog.dismiss();
                break;
            case R.id.dialog_get_pic_btn_select:
                PhotoPicker.openGallery(OrderSubmitActivity.this);
                photoDialog.dismiss();
                break;
            case R.id.dialog_get_pic_btn_cancel:
                photoDialog.dismiss();
                break;
            case R.id.dialog_tv_cancel:
                // Closes the picker without touching the field; the chosen item stays in
                // selectedPickerItem until the next picker resets it.
                pickerPopup.dismiss();
                break;
            case R.id.dialog_tv_ok:
                // selectedPickerItem is set to the first item when the picker opens, so OK without
                // scrolling takes that first choice.
                if (null != selectedPickerItem) {
                    String selectedItemText = selectedPickerItem.getName();

                    switch (pickerMode) {
                        case 1:
                            sexText.setText(selectedItemText);
                            break;
                        case 2:
                            patientText.setText(selectedItemText);
                            break;
                        case 3:
                            // "其他" has no parenthesis and is kept whole; the other goals are cut
                            // at "(" so only the short title is shown and submitted.
                            if ("其他".equals(selectedItemText)) {
                                videoGoalText.setText(selectedItemText);
                            } else {
                                if (selectedItemText.contains("(")) {
                                    String videoGoalName = selectedItemText.substring(0, selectedItemText.indexOf("("));
                                    videoGoalText.setText(videoGoalName);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    pickerPopup.dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示取消对话框
     */
    private void showCancelDialog() {

        // Confirmation before giving up the held slot; only the negative button, labelled as
        // giving up for now, saves and cancels, and any other button simply closes the dialog.
        DialogUtils2.showConfirmDialog(
                this,
                "确定要取消本次预约吗？",
                "您的预约还未完成，取消后，您当前预约的时段将不再保留！",
                "继续预约", "暂时放弃", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.negtive_btn_layout) {
                            // The draft is saved before the cancel request, so the typed details
                            // survive even if the request fails.
                            saveDraft();
                            cancelOrder();
                        }
                    }
                }, true, false);
    }

    /**
     * 取消订单
     */
    private void cancelOrder() {

        // Releases the held slot on the server, and whatever the outcome the screen closes with a
        // refresh broadcast.
        showLoading();

        RequestQueue requestQueue = RequestManager.getRequestQueue();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sch_id", schedulingId);
        params.put("user_id", UserSession.getUserId());

        ApiRequest2 apiRequest2 = new ApiRequest2(ApiUrls.CANCEL_APPOINT, params,
                new ResponseListener() {

                    // Even with no response the page closes, and the list is told to refresh so it
                    // shows the server's current state.
                    @Override
                    public void onError(VolleyError volleyError) {
                        sendBroadcast(new Intent(DocSchedulingListActivity.refreshAction));
                        finish();
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(Object t) {
                        JSONObject jsonObject = (JSONObject) t;
                        handleSuccess(jsonObject);
                    }

                    @Override
                    public boolean onFailure(Object iResult) {
                        JSONObject jsonObject = (JSONObject) iResult;
                        return handleFail(jsonObject);
                    }

                    public void handleSuccess(JSONObject jsonObject) {
                        dismissLoading();
                        sendBroadcast(new Intent(DocSchedulingListActivity.refreshAction));

                        finish();
                    }

                    // The server message is shown when there is one, otherwise a generic error;
                    // the page then closes just as on success, but only when a body was received.
                    public boolean handleFail(JSONObject jsonObject) {
                        dismissLoading();

                        if (null != jsonObject) {
                            String msg = jsonObject.optString("msg");
                            if (!TextUtils.isEmpty(msg))
                                ToastUtils.showToast(msg);
                            else
                                ToastUtils.showToast("返回数据异常！");

                            sendBroadcast(new Intent(DocSchedulingListActivity.refreshAction));

                            finish();
                        }
                        return true;
                    }

                });
        // The tag matches the cancelAll call in onDestroy, so a pending cancel request is dropped
        // when the activity dies.
        apiRequest2.setTag(ApiUrls.CANCEL_APPOINT);

        requestQueue.add(apiRequest2);
    }

    /**
     * 启动文字语音识别
     *
     * @param listener 回调事件
     */
    private void startVoiceInput(RecognizerDialogListener listener) {
        // The dialog is created once and configured for Mandarin dictation; later calls reuse it.
        if (null == voiceRecognizer) {
            voiceRecognizer = new RecognizerDialog(this, null);

            voiceRecognizer.setParameter("domain", "iat");
            voiceRecognizer.setParameter("language", "zh_cn");
            voiceRecognizer.setParameter("accent", "mandarin");
        }

        // The listener is replaced on every call, so results go only to the caller that opened the
        // dialog this time.
        voiceRecognizer.setListener(listener);
        voiceRecognizer.show();
    }

    /**
     * 添加听写的文字
     *
     * @param recognizerResult
     */
    private void appendVoiceText(EditText editText, String recognizerResult) {
        // Each partial result arrives as its own JSON string and is appended, so the text builds
        // up across the dialog's callbacks.
        Logger2.d("===语音听写===", recognizerResult + "");

        // Focus moves to the target field so the appended text is visible to the user.
        editText.requestFocus();
        try {
            StringBuilder sb = new StringBuilder();
            JSONObject json = new JSONObject(recognizerResult);
            if (null != json) {
                // Expected shape: a "ws" array of words, each with a "cw" candidate array; only
                // the first candidate's "w" is kept. For example
                // {"ws":[{"cw":[{"w":"A"}]},{"cw":[{"w":"B"}]}]} appends "AB". Entries that are
                // missing or empty are skipped.
                JSONArray words = json.optJSONArray("ws");
                if (null != words) {
                    for (int i = 0; i < words.length(); i++) {
                        JSONObject firstWord = words.optJSONObject(i);
                        if (null != firstWord) {
                            JSONArray firstContent = firstWord.optJSONArray("cw");
                            if (null != firstContent && firstContent.length() >= 1) {
                                JSONObject firstContent2 = firstContent.optJSONObject(0);
                                if (null != firstContent2)
                                    sb.append(firstContent2.optString("w", ""));
                            }
                        }
                    }

                    // Nothing is appended when "ws" is absent; unparsable text is only logged.
                    editText.append(sb);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Restores the form from the draft stored under the current user id; with no draft, the fields
     * keep their defaults.
     */
    private void loadDraft() {
        // 读取缓存的草稿
        try {
            OrderRecord cachedRecord = areaDb.findById(OrderRecord.class, UserSession.getUserId());
            if (null != cachedRecord) {
                nameEdit.setText(cachedRecord.getName());
                sexText.setText(cachedRecord.getGender());
                dateText.setText(cachedRecord.getBirthday());
                patientText.setText(cachedRecord.getPatientType());

                String provinceName = cachedRecord.getProvinceName();
                String cityName = cachedRecord.getCityName();

                // The fields take the draft's values even when they are null or empty, which
                // replaces the located city set earlier.
                this.provinceName = provinceName;
                this.cityName = cityName;

                // The address label shows province plus city, or the province alone; with no
                // province it stays unchanged.
                if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName)) {
                    addressText.setText(provinceName + cityName);
                }

                if (!TextUtils.isEmpty(provinceName) && TextUtils.isEmpty(cityName)) {
                    addressText.setText(provinceName);
                }

                videoGoalText.setText(cachedRecord.getVideoGoal());
                diseaseDescEdit.setText(cachedRecord.getIllnessDescription());
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 当前要缓存的数据
     */
    private void saveDraft() {
        // Upserts the draft row keyed by user id; a new row gets the id before any fields are set.
        try {
            OrderRecord orderInDB = orderDb.findById(OrderRecord.class, UserSession.getUserId());
            if (null == orderInDB) {
                orderInDB = new OrderRecord();
                orderInDB.setUserId(UserSession.getUserId());
            }

            String name = nameEdit.getText().toString().trim();
            String gender = sexText.getText().toString().trim();
            String birthday = dateText.getText().toString().trim();
            String illnessDescription = diseaseDescEdit.getText().toString().trim();
            String patientType = patientText.getText().toString().trim();
            String videoGoal = videoGoalText.getText().toString().trim();

            // Empty fields leave the stored value untouched, so clearing a field on screen does
            // not erase it from the draft.
            if (!TextUtils.isEmpty(name)) orderInDB.setName(name);
            if (!TextUtils.isEmpty(gender)) orderInDB.setGender(gender);
            if (!TextUtils.isEmpty(birthday)) orderInDB.setBirthday(birthday);
            if (!TextUtils.isEmpty(patientType)) orderInDB.setPatientType(patientType);

            if (!TextUtils.isEmpty(provinceName)) orderInDB.setProvinceName(provinceName);
            if (!TextUtils.isEmpty(cityName)) orderInDB.setCityName(cityName);

            if (!TextUtils.isEmpty(videoGoal)) orderInDB.setVideoGoal(videoGoal);
            if (!TextUtils.isEmpty(illnessDescription)) orderInDB.setIllnessDescription(illnessDescription);

            orderDb.saveOrUpdate(orderInDB);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 1、验证输入数据
     * 2、发送网络数据
     */
    private void submitOrder() {
        // Validates in form order and stops at the first empty field with a tip; only when all
        // pass is the create request sent.
        String name = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showTip("请输入患者姓名");
            return;
        }

        String gender = sexText.getText().toString().trim();
        if (TextUtils.isEmpty(gender)) {
            ToastUtils.showTip("请选择患者性别");
            return;
        }

        // Labels become server codes: "男" is 1 and "女" is 2; any other text, such as an unusual
        // draft value, is sent as is.
        if ("男".equals(gender))
            gender = "1";
        else if ("女".equals(gender))
            gender = "2";

        String birthday = dateText.getText().toString().trim();
        if (TextUtils.isEmpty(birthday)) {
            ToastUtils.showTip("请选择出生日期");
            return;
        }

        String patient = patientText.getText().toString().trim();
        if (TextUtils.isEmpty(patient)) {
            ToastUtils.showTip("请选择就诊患者");
            return;
        }

        // Codes do not follow the picker order: "配偶" is third in patientTypeNames but is sent as
        // "4", and "岳父母" is fifth but is sent as "3". Unmatched text is sent unchanged.
        if ("本人".equals(patient))
            patient = "1";
        else if ("父母".equals(patient))
            patient = "2";
        else if ("岳父母".equals(patient))
            patient = "3";
        else if ("配偶".equals(patient))
            patient = "4";
        else if ("子女".equals(patient))
            patient = "5";
        else if ("公婆".equals(patient))
            patient = "6";
        else if ("朋友".equals(patient))
            patient = "7";
        else if ("其他".equals(patient))
            patient = "8";

        // Only the label is checked for emptiness; the request takes its values from provinceName
        // and cityName.
        String city = addressText.getText().toString().trim();
        if (TextUtils.isEmpty(city)) {
            ToastUtils.showTip("请选择常住城市");
            return;
        }

        String videoGoal = videoGoalText.getText().toString().trim();
        if (TextUtils.isEmpty(videoGoal)) {
            ToastUtils.showTip("请选择视频目的");
            return;
        }

        String diseaseDescription = diseaseDescEdit.getText().toString().trim();
        if (TextUtils.isEmpty(diseaseDescription)) {
            ToastUtils.showTip("请输入病情描述");
            return;
        }

        showLoading();

        RequestQueue requestQueue = RequestManager.getRequestQueue();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", UserSession.getUserId());
        params.put("scheduling_id", schedulingId);
        params.put("name", name);
        params.put("gender", gender);
        params.put("birthday", birthday);
        params.put("illness_description", diseaseDescription);
        params.put("patient_type", patient);
        params.put("vi_aims", videoGoal);

        // 省份
        params.put("province_name", provinceName);
        // city_name is left out when no city applies, for example for a province picked without a
        // city.
        if (!TextUtils.isEmpty(cityName)) {
            params.put("city_name", cityName);
        }

        // Every order from this screen is sent with source "1".
        params.put("source", "1");

        // The URL lists are sent as JSON arrays, e.g. ["u1","u2"], and only when at least one
        // photo was uploaded.
        if (drugUploadedUrls.size() > 0)
            params.put("images_medication", JSON.toJSONString(drugUploadedUrls));
        if (diseaseUploadedUrls.size() > 0)
            params.put("images_sheet", JSON.toJSONString(diseaseUploadedUrls));

        JsonRequest jsonRequest = new JsonRequest(ApiUrls.CREATE_ORDER, params, new ResponseListener() {

            @Override
            public boolean onFailure(Object iResult) {
                JSONObject jo = (JSONObject) iResult;
                return handleFail(jo);
            }

            @Override
            public void onSuccess(Object t) {
                JSONObject jo = (JSONObject) t;
                handleSuccess(jo);
            }

            @Override
            public void onError(VolleyError volleyError) {
                dismissLoading();
            }

            // Without a "data" object the loading indicator closes but the page stays and shows
            // nothing.
            public void handleSuccess(JSONObject jo) {
                dismissLoading();
                if (jo != null) {
                    JSONObject data = jo.optJSONObject("data");
                    if (data != null) {
                        // 创建订单成功后，保存订单信息到本地数据库
                        OrderRecord order = new OrderRecord();
                        order.setUserId(UserSession.getUserId());
                        order.setAppointEndTime(data.optLong("appoint_end_time"));// 预约结束时间
                        order.setAppointStartTime(data.optLong("appoint_start_time"));// 预约开始时间
                        order.setBirthday(birthday);
                        order.setCityName(cityName);
                        order.setCreateTime(data.optLong("create_time"));
                        // Gender and patient type are re-read from the labels, so the display text
                        // is stored, not the codes that were sent.
                        order.setGender(sexText.getText().toString().trim());// 性别
                        order.setIllnessDescription(diseaseDescription);// 病情描述
                        order.setName(name);// 患者姓名
                        order.setPatientType(patientText.getText().toString().trim());// 就诊患者
                        order.setProvinceName(provinceName);// 省份
                        order.setTime(data.optLong("time"));
                        order.setVideoGoal(videoGoal);// 视频目的
                        order.setDoctorName(data.optString("doctor_name"));// 医生姓名
                        order.setDoctorTitle(data.optString("doctor_title"));// 医生标题
                        order.setOrderFee(data.optString("order_fee"));// 支付费用
                        order.setOrderId(data.optString("id"));

                        try {
                            orderDb.saveOrUpdate(order);
                        } catch (DbException e) {
                            e.printStackTrace();
                        }

                        ToastUtils.showTip("订单创建成功");

                        // The pay screen gets the new order id; this page finishes so back does
                        // not return to a submitted form.
                        Intent payIntent = new Intent(OrderSubmitActivity.this,
                                OrderPayActivity.class);
                        payIntent.putExtra(OrderPayActivity.extraOrderId,
                                data.optString("id"));
                        startActivity(payIntent);
                        finish();
                    }
                }

            }

            // Only the loading indicator is closed here; this page shows no message of its own.
            public boolean handleFail(JSONObject jo) {
                dismissLoading();
                return false;
            }

        });
        jsonRequest.setTag(ApiUrls.CREATE_ORDER);

        requestQueue.add(jsonRequest);

    }

    /**
     * 加载医生信息
     */
    private void loadDoctorInfo() {
        // Fills the doctor header from the detail request; on any error the header stays blank.
        showLoading();

        RequestQueue requestQueue = RequestManager.getRequestQueue();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("doctor_id", doctorId);

        ApiRequest2 apiRequest2 = new ApiRequest2(ApiUrls.DOCTOR_DETAIL, params,
                new ResponseListener() {

                    @Override
                    public void onError(VolleyError volleyError) {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(Object t) {
                        JSONObject jsonObject = (JSONObject) t;
                        handleSuccess(jsonObject);
                    }

                    @Override
                    public boolean onFailure(Object iResult) {
                        JSONObject jsonObject = (JSONObject) iResult;
                        return handleFail(jsonObject);
                    }

                    public void handleSuccess(JSONObject jo) {
                        dismissLoading();
                        if (jo != null) {
                            JSONObject jsonRecord = jo.optJSONObject("data");
                            if (jsonRecord != null) {
                                // The avatar is loaded asynchronously by the shared ImageLoader
                                // straight into the round image view.
                                imageLoader.displayImage(jsonRecord.optString("avatar"),
                                        doctorHeadImage);
                                doctorNameText.setText(jsonRecord.optString("realname"));
                                doctorClassText.setText(jsonRecord.optString("keshi_text"));
                                doctorTitleText.setText(jsonRecord.optString("title"));
                                doctorHospitalText.setText(jsonRecord.optString("hospital"));
                            }
                        }
                    }

                    public boolean handleFail(JSONObject jsonObject) {
                        dismissLoading();
                        return false;
                    }

                });
        apiRequest2.setTag(ApiUrls.DOCTOR_DETAIL);

        requestQueue.add(apiRequest2);
    }

    /**
     * 加载缓存的省市地址信息
     */
    private void loadAreaList() {

        // A fresh list replaces the old one, so a missing cache entry leaves it empty, and a parse
        // error keeps only the provinces read before it.
        provinces = new ArrayList<Province>();

        try {
            // The area JSON is cached in the database under MainActivity.areaCacheId; this screen
            // only reads it.
            AreaCache areaCache = areaDb.findById(
                    AreaCache.class, MainActivity.areaCacheId);
            if (null != areaCache) {
                String areaListText = areaCache.getAreaJson();

                // Empty text and an empty JSON array are both treated as no data, which avoids
                // parsing.
                if (!TextUtils.isEmpty(areaListText)
                        && !"[]".equals(areaListText)) {
                    JSONArray areaList = new JSONArray(areaListText);
                    if (null != areaList) {
                        int areaSize = areaList.length();

                        for (int i = 0; i < areaSize; i++) {
                            Province province = new Province();
                            JSONObject provinceJson = areaList
                                    .optJSONObject(i);

                            // Each province object has "areaid", "name" and a "citys" array of
                            // objects with the same two keys.
                            int id = provinceJson.optInt("areaid");
                            String name = provinceJson.optString("name");

                            province.setAreaId(id);
                            province.setName(name);

                            JSONArray cityList = provinceJson
                                    .optJSONArray("citys");
                            // A province without "citys" still gets an empty list, so getCities
                            // never returns null for parsed provinces.
                            cityListOfProvince = new ArrayList<City>();
                            if (null != cityList) {
                                int citySize = cityList.length();

                                for (int j = 0; j < citySize; j++) {
                                    JSONObject cityJson = cityList
                                            .optJSONObject(j);
                                    City city = new City();

                                    int cityId = cityJson.optInt("areaid");
                                    String cityName = cityJson
                                            .optString("name");

                                    city.setAreaId(cityId);
                                    city.setName(cityName);

                                    cityListOfProvince.add(city);
                                }
                            }
                            province.setCities(cityListOfProvince);
                            provinces.add(province);
                        }
                    }
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds and shows the two-column province and city popup under the title bar, or closes it if
     * it is already open.
     */
    private void toggleAreaPopup() {
        if (areaPopup == null) {
            windowManager = getWindowManager();
            screenWidth = windowManager.getDefaultDisplay().getWidth();
            screenHeight = windowManager.getDefaultDisplay().getHeight();

            View view = View.inflate(OrderSubmitActivity.this,
                    R.layout.popup_window_doctor_list_layout, null);
            LinearLayout llTop = (LinearLayout) view
                    .findViewById(R.id.popup_window_doctor_ll_top);
            LinearLayout llList = (LinearLayout) view
                    .findViewById(R.id.popup_window_doctor_list_ll_address);
            TextView btnLocation = (TextView) view
                    .findViewById(R.id.popup_window_doctor_tv_city);
            TextView btnBottom = (TextView) view
                    .findViewById(R.id.popup_window_doctor_tv_bottom);

            // The location row shows the current cityName, which may be the located city or the
            // draft's city.
            btnLocation.setText(cityName);
            llTop.setVisibility(View.VISIBLE);
            // Registering even an empty listener makes the top row clickable, so taps on it are
            // consumed there.
            llTop.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                }
            });

            // The bottom filler is sized to half the screen height, below the lists.
            btnBottom.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenHeight / 2));

            ListView leftList = (ListView) view
                    .findViewById(R.id.popup_window_doctor_lv_left);
            final ListView rightList = (ListView) view
                    .findViewById(R.id.popup_window_doctor_lv_right);

            // Adapters are prepared before the lists are attached and before row 0 is measured;
            // row 0 exists because the caller only gets here when provinces is not empty.
            initAreaAdapters();

            leftList.setAdapter(provinceAdapter);
            rightList.setAdapter(cityAdapter);

            // One row is measured with unspecified specs to learn its height; the list area is
            // then six rows tall, e.g. a 120 px row gives 720 px.
            View temp = provinceAdapter.getView(0, null, leftList);
            temp.measure(0, 0);
            int rowHeight = temp.getMeasuredHeight();

            LinearLayout.LayoutParams cityListLayoutParam = new LinearLayout.LayoutParams(screenWidth, rowHeight * 6);
            llList.setLayoutParams(cityListLayoutParam);

            leftList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // Tapping a province switches the right column to its cities; the city list is
                    // stored in currentCities so the city handler can find this province.
                    provinceName = provinces.get(position).getName();

                    // Names containing these regions take no city: cityName is cleared, the popup
                    // closes and the label shows the province alone.
                    if (provinceName.contains("台湾") || provinceName.contains("香港")
                            || provinceName.contains("澳门") || provinceName.contains("台湾省")) {
                        // 这些地区不选城市
                        cityName = "";
                        areaPopup.dismiss();
                        addressText.setText(provinceName);
                    }

                    // The highlight and city column still update after an early dismissal; they
                    // are simply not visible once the popup is closed.
                    provinceAdapter.setSelectedPosition(position);
                    currentCities = provinces.get(position).getCities();

                    cityAdapter = new CityAdapter(OrderSubmitActivity.this,
                            currentCities);
                    rightList.setAdapter(cityAdapter);
                    provinceAdapter.notifyDataSetChanged();
                }
            });
            rightList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // Dismissing first triggers onDismiss, which writes the old city; the label is
                    // rewritten with the new city a few lines below.
                    areaPopup.dismiss();
                    cityName = currentCities.get(position).getName();
                    // The cities shown are those of the province tapped or preselected.
                    for (Province province : provinces) {
                        // The comparison uses ==, matching the very list object shown, so a
                        // province whose city names happen to be equal cannot match.
                        if (province.getCities() == currentCities) provinceName = province.getName();
                    }
                    addressText.setText(provinceName + cityName);
                    cityAdapter.setSelectedPosition(position);
                    cityAdapter.notifyDataSetChanged();
                }
            });
            // The popup fills the screen width and height from its anchor; being focusable, it
            // takes the back key to close itself.
            areaPopup = new PopupWindow(view, screenWidth, screenHeight);
            areaPopup.setFocusable(true);
            // The background is black at alpha 85 of 255, which dims the form behind the lists.
            areaPopup.setBackgroundDrawable(new ColorDrawable(Color.argb(85, 0, 0, 0)));
            areaPopup.setOutsideTouchable(false);
            areaPopup.showAsDropDown(titleBar, 0, 1);
            areaPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    // Clearing the field lets the next address tap build a fresh popup; the label
                    // always ends as province plus city, e.g. the default province plus "" when
                    // nothing was chosen.
                    areaPopup = null;
                    addressText.setText(provinceName + cityName);
                }
            });
        } else {
            // This branch is reached only if the popup field is still set, in which case
            // dismissing it also runs onDismiss.
            areaPopup.dismiss();
            areaPopup = null;
        }
    }

    /**
     * Sets the initial selection: province 0 when there is no city; otherwise the first province
     * whose name equals cityName, falling back to 0.
     */
    private void initAreaAdapters() {
        provinceAdapter = new ProvinceAdapter(this, provinces);
        currentCities = new ArrayList<City>();
        if (provinces.size() > 0) {
            // With no provinces, currentCities stays an empty list and cityAdapter keeps any
            // earlier value.
            if (TextUtils.isEmpty(cityName)) {
                provinceAdapter.setSelectedPosition(0);
                currentCities = provinces.get(0).getCities();
                cityAdapter = new CityAdapter(this, currentCities);
            } else {
                int proPos = 0;
                if (provinces != null) {
                    int size = provinces.size();
                    for (int i = 0; i < size; i++) {
                        String name = provinces.get(i).getName();
                        // This match succeeds for a city name that is also a province name; for
                        // any other city the search ends at position 0.
                        if (cityName.equals(name)) {
                            proPos = i;
                            break;
                        }
                    }
                }

                provinceAdapter.setSelectedPosition(proPos);
                currentCities = provinces.get(proPos).getCities();
                cityAdapter = new CityAdapter(this, currentCities);
            }
        }
    }

    /**
     * Both branches show the items and preselect the first one, and they also store it as the
     * current choice so OK works without scrolling.
     */
    private void setupPickerView() {
        if (pickerItems.size() > 1) {
            selectedPickerItem = pickerItems.get(0);
            pickerView.setData(pickerItems);
            pickerView.setSelected(0);
        } else {
            selectedPickerItem = pickerItems.get(0);
            pickerView.setData(pickerItems);
            pickerView.setSelected(0);
        }

        // Scrolling then updates selectedPickerItem through onSelect.
        pickerView.setOnSelectListener(this);
    }

    private void showPickerDialog() {
        // 加载布局
        View pickerView = LayoutInflater.from(getApplicationContext())
                .inflate(R.layout.dialog_picker_scroll_layout, null);
        // The cancel and OK buttons route to onClick, which uses pickerMode to pick the target
        // field.
        pickerView.findViewById(R.id.dialog_tv_cancel).setOnClickListener(
                this);
        pickerView.findViewById(R.id.dialog_tv_ok).setOnClickListener(this);

        // A new popup is made on every open, full width and as tall as dimen_502px.
        pickerPopup = new PopupWindow(pickerView,
                ViewGroup.LayoutParams.MATCH_PARENT, getResources()
                .getDimensionPixelSize(R.dimen.dimen_502px));
        // The field is updated because setupPickerView works on this.pickerView, not on the local
        // root view of the same name.
        this.pickerView = (PickerScrollView) pickerView.findViewById(R.id.dialog_picker_scroll);

        setupPickerView();

        pickerPopup
                .setAnimationStyle(R.style.mypopwindow_doctor_office_anim_style);
        pickerPopup.setOutsideTouchable(false);
        pickerPopup.setFocusable(true);

        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        pickerPopup.setBackgroundDrawable(dw);

        // Anchored to the bottom right of the content scroll view, so the picker rises from the
        // screen's bottom edge.
        pickerPopup.showAtLocation(
                (View) findViewById(R.id.activity_order_submit_sv_content),
                Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
    }

    /**
     * Called by the picker on scroll; the last item reported is what OK writes.
     */
    @Override
    public void onSelect(PickerItem item) {
        selectedPickerItem = item;
    }

    /**
     * photoType is set first so the later upload knows which category and grid to use: 2 for
     * drugs, 1 for disease.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Intent intent;

        switch (parent.getId()) {
            case R.id.activity_order_submit_drug_gv_photo:
                photoType = 2;
                // With at most 8 entries, the last entry is the add tile: 3 photos give 4 entries,
                // and position 3 opens the photo dialog. With 9 entries every tap opens the
                // browser.
                if (drugPhotoNames.size() <= 8) {
                    if (position == drugPhotoNames.size() - 1) {
                        showPhotoDialog();
                    } else {
                        // The browser gets the uploaded URLs and the tapped index; its result
                        // tells onActivityResult which to delete.
                        intent = new Intent(OrderSubmitActivity.this, PhotoBrowserActivity.class);
                        intent.putExtra("images", drugUploadedUrls);
                        intent.putExtra("index", position);
                        startActivityForResult(intent, drugPhotoRequestCode);
                    }
                } else {
                    intent = new Intent(OrderSubmitActivity.this, PhotoBrowserActivity.class);
                    intent.putExtra("images", drugUploadedUrls);
                    intent.putExtra("index", position);
                    startActivityForResult(intent, drugPhotoRequestCode);
                }
                break;
            case R.id.activity_order_submit_disease_gv_photo:
                photoType = 1;
                if (diseasePhotoNames.size() <= 8) {
                    if (position == diseasePhotoNames.size() - 1) {
                        showPhotoDialog();
                    } else {
                        intent = new Intent(OrderSubmitActivity.this, PhotoBrowserActivity.class);
                        intent.putExtra("images", diseaseUploadedUrls);
                        intent.putExtra("index", position);
                        startActivityForResult(intent, diseasePhotoRequestCode);
                    }
                } else {
                    intent = new Intent(OrderSubmitActivity.this, PhotoBrowserActivity.class);
                    intent.putExtra("images", diseaseUploadedUrls);
                    intent.putExtra("index", position);
                    startActivityForResult(intent, diseasePhotoRequestCode);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The first call builds the bottom-anchored, full-width camera/gallery/cancel dialog; later
     * calls only show it.
     */
    private void showPhotoDialog() {

        if (null == photoDialog) {
            photoDialogView = getLayoutInflater().inflate(
                    R.layout.dialog_get_pic, null);

            photoDialogView.findViewById(R.id.dialog_get_pic_btn_start_camera)
                    .setOnClickListener(this);
            photoDialogView
                    .findViewById(R.id.dialog_get_pic_btn_select)
                    .setOnClickListener(this);
            photoDialogView
                    .findViewById(R.id.dialog_get_pic_btn_cancel)
                    .setOnClickListener(this);

            // Tapping outside the dialog closes it with no choice made.
            photoDialog = new Dialog(this,
                    R.style.CustomDialog);
            photoDialog.setCanceledOnTouchOutside(true);
            photoDialog.setContentView(photoDialogView);
            Window dialogWindow = photoDialog.getWindow();
            dialogWindow
                    .setWindowAnimations(R.style.mypopwindow_doctor_office_anim_style);
            // The window attributes are set for full width, content height and bottom gravity.
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
        }

        photoDialog.show();
    }

    /**
     * 上传图片
     *
     * @param path
     */
    private void uploadPhoto(final String path) {
        // Uploads one image as multipart with the user id and category, and on success adds it to
        // that category's lists.
        showLoading();

        RequestQueue requestQueue = RequestManager.getRequestQueue();
        MultipartParams builder = UrlBuilder.newParams(null);
        builder.addField("uid", UserSession.getUserId());
        builder.addField("type", photoType + "");
        // The file name is the part after the last slash, e.g. "/sdcard/a/b.jpg" gives "b.jpg";
        // the image bytes come from ImageOptionsFactory.compressImage with 1200 by 1200.
        builder.addFile("file", path.substring(path.lastIndexOf('/') + 1),
                ImageOptionsFactory.compressImage(1200, 1200, path), true);

        JsonRequest iRequest = new JsonRequest(ApiUrls.UPLOAD_IMAGE, builder,
                new ResponseListener() {

                    @Override
                    public void onError(VolleyError volleyError) {
                        ToastUtils.showToastRes(R.string.tips_not_responding);
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(Object t) {
                        JSONObject jsonObject = (JSONObject) t;
                        handleSuccess(jsonObject);
                    }

                    @Override
                    public boolean onFailure(Object iResult) {
                        JSONObject jo = (JSONObject) iResult;
                        return handleFail(jo);
                    }

                    public void handleSuccess(JSONObject jo) {
                        dismissLoading();
                        if (null != jo) {
                            String data = jo.optString("data");// 返回上传图片的链接

                            // photoType is read when the reply arrives, not when the request was
                            // sent, so the current category decides which grid gets the photo.
                            if (1 == photoType) {
                                diseaseUploadedUrls.add(data);
                                // Insertion goes just before the add tile: ["a", ""] becomes ["a",
                                // "b", ""], keeping names, paths and URLs in the same order.
                                diseasePhotoNames.add(diseasePhotoNames.size() - 1, path);
                                diseasePhotoPaths.add(path);

                                diseasePhotoAdapter.notifyDataSetChanged();
                            } else if (2 == photoType) {
                                drugUploadedUrls.add(data);
                                drugPhotoNames.add(drugPhotoNames.size() - 1, path);
                                drugPhotoPaths.add(path);

                                drugPhotoAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    // Both failures show the same not-responding tip, and nothing is added to the
                    // lists.
                    public boolean handleFail(JSONObject jo) {
                        ToastUtils.showToastRes(R.string.tips_not_responding);

                        dismissLoading();
                        return false;
                    }

                });
        iRequest.setTag(ApiUrls.UPLOAD_IMAGE);

        requestQueue.add(iRequest);
    }


    /**
     * Handles the photo browser returns for each category, and otherwise treats a successful
     * result as a new photo to upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == drugPhotoRequestCode) {
                // The browser returns the URLs that were kept, which replace the local list
                // outright.
                drugUploadedUrls = data.getStringArrayListExtra("REST_PATHS");
                ArrayList<Integer> deleteIndexes = data.getIntegerArrayListExtra("DELETE_INDEXS");

                // The delete indexes refer to the paths list as it was before, and that list is
                // not changed inside this loop, so every index stays valid. Names are removed by
                // value.
                for (int i = 0, size = deleteIndexes.size(); i < size; i++) {
                    String temp = drugPhotoPaths.get(deleteIndexes.get(i));
                    drugPhotoNames.remove(temp);
                }
                // Paths are rebuilt from the names minus the trailing add tile: old paths [a,b,c]
                // with delete [1] give names [a,c,""] and then paths [a,c].
                drugPhotoPaths = new ArrayList<String>(drugPhotoNames.subList(0, drugPhotoNames.size() - 1));
                drugPhotoAdapter.notifyDataSetChanged();
            } else if (requestCode == diseasePhotoRequestCode) {
                diseaseUploadedUrls = data.getStringArrayListExtra("REST_PATHS");
                ArrayList<Integer> deleteIndexes = data.getIntegerArrayListExtra("DELETE_INDEXS");

                for (int i = 0, size = deleteIndexes.size(); i < size; i++) {
                    String temp = diseasePhotoPaths.get(deleteIndexes.get(i));
                    diseasePhotoNames.remove(temp);
                }
                diseasePhotoPaths = new ArrayList<String>(diseasePhotoNames.subList(0, diseasePhotoNames.size() - 1));
                diseasePhotoAdapter.notifyDataSetChanged();
            } else {
                // Covers camera code 6666 and the gallery result alike; PhotoPicker resolves the
                // file path, and an empty path uploads nothing.
                String path = PhotoPicker.getResultPath(OrderSubmitActivity.this,
                        requestCode, resultCode, data);
                if (!TextUtils.isEmpty(path)) {
                    uploadPhoto(path);
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void handlePhotoPath(String photoPath) {
        if (2 == photoType) {
            uploadPhoto(photoPath);

            drugPhotoNames.add(drugPhotoNames.size() - 1, photoPath);
            drugPhotoPaths.add("file://" + photoPath);

            drugPhotoAdapter.notifyDataSetChanged();
        } else if (1 == photoType) {
            uploadPhoto(photoPath);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through the same cancel confirmation as the title button instead of closing
        // directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showCancelDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the countdown so the tick cannot touch views or finish an activity that has
        // already been destroyed.
        countdownHandler.removeCallbacks(countdownTask);

        // Each request was tagged with its URL constant, so these calls drop every pending request
        // this screen started.
        RequestManager.getRequestQueue().cancelAll(ApiUrls.DOCTOR_DETAIL);
        RequestManager.getRequestQueue().cancelAll(ApiUrls.CANCEL_APPOINT);
        RequestManager.getRequestQueue().cancelAll(ApiUrls.UPLOAD_IMAGE);
        RequestManager.getRequestQueue().cancelAll(ApiUrls.CREATE_ORDER);
    }
}
