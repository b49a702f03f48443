/*
 * Collects the details for booking a video consultation with a doctor whose schedule slot is
 * already locked, then submits the reservation or releases the lock. The doctor and slot arrive as
 * serializable extras, and a countdown closes the screen when the lock window runs out. The
 * patient can come from a saved draft, from the most recent patient fetched from the server, from
 * the patient-picker screen's result, or from a local broadcast. Photos are uploaded one at a time
 * and their URLs gathered for the order, while a purpose list is fetched into a bottom popup.
 * Leaving through the exit dialog saves a draft and cancels the lock, and a successful submit
 * clears the draft.
 */
package com.selrero.perfectdoc.app.video.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvizo.imagepicker.data.ItemsHolder;
import com.lorvizo.imagepicker.model.ImageItem;
import com.lorvizo.imagepicker.view.PickImageActivity;
import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.Router;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.consult.net.QuestionApi;
import com.selrero.perfectdoc.app.consult.helper.QuestionHelper;
import com.selrero.perfectdoc.app.questions.bean.PatientInfoBean;
import com.selrero.perfectdoc.app.video.adapter.AppointmentImageAdapter;
import com.selrero.perfectdoc.app.video.adapter.AppointmentPurposeAdapter;
import com.selrero.perfectdoc.app.video.api.VideoApi;
import com.selrero.perfectdoc.app.video.bean.AppointmentInfoInterrogationPersonBean;
import com.selrero.perfectdoc.app.video.bean.AppointmentInfoVideoPurposeBean;
import com.selrero.perfectdoc.app.video.bean.ChooseAppointmentTimeLockTimeBean;
import com.selrero.perfectdoc.app.video.bean.CreateOrderBean;
import com.selrero.perfectdoc.http.AbstractRetrofitCallback;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.ui.BaseDelegate;
import com.selrero.perfectdoc.ui.PhotoBrowserActivity;
import com.selrero.perfectdoc.ui.WebViewActivity;
import com.selrero.perfectdoc.utils.AppointmentPrefs;
import com.selrero.perfectdoc.utils.CameraHelper;
import com.selrero.perfectdoc.utils.ClassSelectListener;
import com.selrero.perfectdoc.utils.PermissionUtils2;
import com.selrero.perfectdoc.utils.PhotoPickerHelper;
import com.selrero.perfectdoc.utils.TimeFormatUtils;
import com.selrero.perfectdoc.utils.ToastUtils2;
import com.selrero.perfectdoc.utils.image.ImageLoader;
import com.selrero.perfectdoc.utils.image.ImageOptions;
import com.selrero.perfectdoc.widget.CommonDialog;
import com.selrero.perfectdoc.questions.view.SteadyGridView;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/video/appointment_info")
public class AppointmentInfoActivity extends BaseActivity implements AdapterView.OnItemClickListener{
    /**
     * Takes focus at the end of view setup, so the description field does not grab focus and raise
     * the keyboard on open.
     */
    private RelativeLayout titleLayout;
    private TextView patientTv, wordCountTv, submitTv, purposeTv, departmentTv, titleTv, hospitalTv, feeTv, timeTv;
    private CheckBox agreeCb;
    private EditText contentEt;
    private SteadyGridView photoGridView;
    private AppointmentImageAdapter photoAdapter;
    /**
     * Grid contents: uploaded image URLs followed by one trailing empty-string placeholder that
     * acts as the add-photo cell. Every insert goes before that placeholder, so it stays last.
     */
    private ArrayList<String> photoItems = new ArrayList<>();
    /**
     * Only the uploaded URLs, in the same order as photoItems minus the placeholder, so index i
     * refers to the same image in both lists; it feeds the photo browser and the img_url order
     * parameter.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    private BaseDelegate titleDelegate;
    private ImageView doctorAvatarIv;
    private TextView doctorNameTv;
    /**
     * Set when the image picker is launched, so onEventMainThread handles only the ItemsHolder
     * event that answers this screen's own request.
     */
    private boolean awaitingPhotoPick;
    /**
     * description mirrors the text field on every edit, and videoPurpose holds the text of the
     * chosen purpose row; submit validation and draft saving read these fields rather than the
     * views.
     */
    private String patientId, patientName, description, videoPurpose;
    /**
     * Non-null only while the purpose popup is showing, because its dismiss listener sets it back
     * to null; the back-key handler relies on this.
     */
    private PopupWindow purposePopup;
    private CountdownView countDownView;
    private AppointmentPurposeAdapter purposeAdapter;
    private List<AppointmentInfoVideoPurposeBean> purposeList = new ArrayList<>();
    /**
     * Index of the chosen row in purposeList, restored from the draft and used to highlight that
     * row when the popup opens; it stays 0 until a purpose is picked.
     */
    private int purposePosition = 0;

    private ChooseAppointmentTimeLockTimeBean.LockDoctorInfo doctorInfo;
    private ChooseAppointmentTimeLockTimeBean.LockSchedulingInfo schedulingInfo;

    /**
     * Broadcast action and extra keys shared with whichever screen sends the patient by local
     * broadcast; PATIENT_ID and PATIENT_NAME are also read from the result intent for request code
     * 107.
     */
    public static String ADD_PATIENT_INFO = "add_patient_info";
    public static String PATIENT_ID = "patient_id";
    public static String PATIENT_NAME = "patient_name";

    /**
     * Receives the local broadcast registered in onCreate and copies the patient id and name into
     * the same fields the submit check and saveDraft read.
     */
    BroadcastReceiver patientInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ADD_PATIENT_INFO.equals(action)) {
                patientId = intent.getStringExtra(PATIENT_ID);
                patientName = intent.getStringExtra(PATIENT_NAME);
                patientTv.setText(patientName);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result leaves the activity unchanged, and super.onActivityResult
        // is not reached on this path.
        if (RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            // A camera photo is uploaded straight away; the upload reports back through the
            // handler, which stops the loading indicator in both its success and failure branches.
            case CameraHelper.REQUEST_CODE_CAPTURE:
                File file = getBaseDelegate().getPhotoFile(requestCode, resultCode);
                showLoading();
                QuestionHelper.uploadImage(file.getPath(), "consultcases", handler);
                break;
            // 107 is the request code passed to navigation() when the patient row is tapped, so
            // this branch reads the patient chosen on that screen.
            case 107:
                patientId = data.getStringExtra(AppointmentInfoActivity.PATIENT_ID);
                patientName = data.getStringExtra(AppointmentInfoActivity.PATIENT_NAME);
                patientTv.setText(patientName);
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBase(R.layout.activity_appointment_info);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Registration lets onEventMainThread receive the picker's ItemsHolder event, and the
        // local receiver takes patient broadcasts; both are undone in onDestroy.
        EventBus.getDefault().register(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(patientInfoReceiver, new IntentFilter(ADD_PATIENT_INFO));
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending upload messages so a late result cannot touch the photo lists or views
        // after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(patientInfoReceiver);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_tv:
                showExitDialog();
                break;
            case R.id.activity_appointment_info_tv_patient:
                // Opens the patient picker for a result; the answer comes back through
                // onActivityResult under the same request code 107.
                Router
                        .buildPostcard("/ask/ask_question_person")
                        .withString("action_from", "direct_video")
                        .withString("ask_question_description", "")
                        .withString("ask_question_type" , "")
                        .withString("ask_question_images", "")
                        .navigation(this, 107);
                break;
            case R.id.activity_appointment_info_tv_purpose:
                loadPurposes();
                break;
            case R.id.activity_appointment_info_tv_service_agreement:
                Intent intent = new Intent(AppointmentInfoActivity.this, WebViewActivity.class);
                intent.putExtra("url", ApiUrls.videoServiceAgreementUrl);
                startActivity(intent);
                break;
            case R.id.activity_appointment_info_tv_submit:
                // The checks run in a fixed order and stop at the first failure: patient, purpose,
                // non-empty description, at least 10 characters (String.length, so "头痛三天" counts
                // as 4), then the agreement box.
                if (TextUtils.isEmpty(patientName)) {
                    ToastUtils2.showShortToastReuse("请选择问诊人");
                    return;
                }
                if (TextUtils.isEmpty(videoPurpose)) {
                    ToastUtils2.showShortToastReuse("请选择本次视频目的");
                    return;
                }
                if (TextUtils.isEmpty(description)) {
                    ToastUtils2.showShortToastReuse("请输入病情描述");
                    return;
                }
                if (description.length() < 10) {
                    ToastUtils2.showShortToastReuse("病情描述不得少于10个字");
                    return;
                }
                if (!agreeCb.isChecked()) {
                    ToastUtils2.showShortToastReuse(("请您查看并同意服务协议"));
                    return;
                }
                // While any request shows the loading indicator, a further tap does nothing, which
                // keeps a second reservation from going out while one is in flight.
                if (!isLoading()) {
                    submitOrder();
                }
                break;
            case R.id.dialog_get_pic_btn_cancel:
                PhotoPickerHelper.dismissPhotoDialog();
                break;
            case R.id.dialog_get_pic_btn_select: {
                Intent intent1 = new Intent(getApplicationContext(), PickImageActivity.class);
                startActivity(intent1);
                // The picker reports its selection later through an EventBus ItemsHolder event, so
                // the flag is raised here and cleared in onEventMainThread.
                awaitingPhotoPick = true;
                PhotoPickerHelper.dismissPhotoDialog();
                break;
            }
            case R.id.dialog_get_pic_btn_start_camera:
                // In the allowed and deny-handled callbacks only the permission dialog is shown;
                // isDenyHandled returning true tells the delegate the denial has already been
                // dealt with.
                requestPermission(new String[]{Manifest.permission.CAMERA}, new BaseDelegate.PermissionCallback() {
                    @Override
                    public void onPermissionsAllowed() {
                        PermissionUtils2.showPermissionDialog(AppointmentInfoActivity.this, "拍照");
                    }

                    @Override
                    public void onPermissionGranted() {
                        PhotoPickerHelper.dismissPhotoDialog();
                        getBaseDelegate().showLoadingDialog();
                    }

                    @Override
                    public boolean isDenyHandled() {
                        PermissionUtils2.showPermissionDialog(AppointmentInfoActivity.this, "拍照");
                        return true;
                    }
                });
                break;
            default:
                break;
        }
    }

    public void onEventMainThread(ItemsHolder holder) {
        // Events arriving while no pick is pending are ignored, so ItemsHolder posts meant for
        // other screens do not trigger an upload here.
        if (!awaitingPhotoPick) {
            return;
        }
        List<ImageItem> list = holder.getItems();
        // Only the first selected item is uploaded; the flag is cleared even when the list is null
        // or empty, so each picker launch is handled at most once.
        if (list != null && 0 < list.size()) {
            String filePath = list.get(0).getImagePath();
            showLoading();
            QuestionHelper.uploadImage(filePath, "consultcases", handler);
        }
        awaitingPhotoPick = false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With up to 15 items the last cell is the add-photo placeholder: for ["u1","u2",""]
        // tapping position 2 opens the photo dialog, while positions 0 and 1 open the browser at
        // that index of imageUrls. Above 15 items every tap opens the browser.
        if (photoItems.size() <= 15) {
            if (position == photoItems.size() - 1) {
                PhotoPickerHelper.showPhotoDialog(this, this);
            } else {
                Intent intent = new Intent(this, PhotoBrowserActivity.class);
                intent.putExtra("images", imageUrls);
                intent.putExtra("index", position);
                intent.putExtra("show_delete", false);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(this, PhotoBrowserActivity.class);
            intent.putExtra("images", imageUrls);
            intent.putExtra("index", position);
            intent.putExtra("show_delete", false);
            startActivity(intent);
        }
    }

    /**
     * Receives the upload results: what 0 carries the uploaded URL as a String in obj, and what 1
     * means the upload ended without a URL, so only the loading indicator is dismissed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    String url = (String) msg.obj;
                    // Inserts before the trailing placeholder: [""] becomes ["u1",""], then
                    // ["u1","u2",""]; imageUrls gets the same URL at the end, keeping both lists
                    // aligned.
                    photoItems.add(photoItems.size() - 1, url);
                    imageUrls.add(url);
                    photoAdapter.notifyDataSetChanged();
                    dismissLoading();
                    break;
                case 1:
                    dismissLoading();
                    break;
                default:
                    break;
            }
        }
    };

    ClassSelectListener photoDeleteListener = new ClassSelectListener() {
        @Override
        public void onSelect(View view, int deleteSearchPosi, int mId) {
            photoItems.remove(deleteSearchPosi);
            // The adapter passes the grid position; because imageUrls lacks only the trailing
            // placeholder, the same index removes the matching URL, and the size check avoids an
            // out-of-range removal.
            if (imageUrls != null && imageUrls.size() > deleteSearchPosi) {
                imageUrls.remove(deleteSearchPosi);
            }
            photoAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open purpose popup; otherwise it shows the exit dialog instead of
        // closing the screen, and the key is always consumed.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (null != purposePopup && purposePopup.isShowing()) {
                purposePopup.dismiss();
                return true;
            }
            showExitDialog();
            return true;
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page-level analytics: the page end and pause here pair with the page start and resume in
        // onResume.
        MobclickAgent.onPageEnd("AppointmentInfoActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("AppointmentInfoActivity");
        MobclickAgent.onResume(this);

    }

    /**
     * Used when no draft patient exists; fills the patient from the server's most recent patient
     * for the logged-in user, and leaves the fields untouched when the response or its data is
     * null.
     */
    private void loadDefaultPatient() {
        showLoading();
        HashMap<String,String> params = new HashMap();
        params.put("user_id", UserSession.getUserAccount());
        RC.PIHS().create(QuestionApi.class).getRecentPatient(params)
                .enqueue(new AbstractRetrofitCallback<HttpResponse<PatientInfoBean>>(){
                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<PatientInfoBean> response) {
                        if (response != null) {
                            PatientInfoBean data = response.data;
                            if (data != null) {
                                patientId = data.getId();
                                patientName = data.getRealname();
                                patientTv.setText(patientName);
                            }
                        }
                    }
                });
    }

    /**
     * Saves the current form as the single stored draft that initViews reads back. Empty
     * description and purpose are stored as "" rather than null, and the purpose position is
     * written only when a purpose was chosen.
     */
    private void saveDraft() {
        AppointmentInfoInterrogationPersonBean infoBean = new AppointmentInfoInterrogationPersonBean();
        infoBean.setPatientId(patientId);
        infoBean.setPatientName(patientName);
        if (TextUtils.isEmpty(description)) {
            infoBean.setStrContent("");
        } else {
            infoBean.setStrContent(description);
        }
        if (TextUtils.isEmpty(videoPurpose)) {
            infoBean.setVideoPurpose("");
        } else {
            infoBean.setVideoPurpose(videoPurpose);
            infoBean.setVideoPurposePosition(String.valueOf(purposePosition));
        }
        AppointmentPrefs.getInstance(this).saveAppointmentInfo(infoBean);
    }

    private void initViews() {
        // Both extras are dereferenced below without null checks, so the screen must be started
        // with the doctor and scheduling info under the ChooseAppointmentTimeActivity keys.
        doctorInfo = (ChooseAppointmentTimeLockTimeBean.LockDoctorInfo) getIntent().
                getSerializableExtra(ChooseAppointmentTimeActivity.DOCTOR_INFO);
        schedulingInfo = (ChooseAppointmentTimeLockTimeBean.LockSchedulingInfo) getIntent().
                getSerializableExtra(ChooseAppointmentTimeActivity.SCHEDULING_INFO);
        titleDelegate = getBaseDelegate();
        titleDelegate.setTitle("预约信息确认");
        titleDelegate.setTitleLeft("", R.drawable.ic_top_left_back);
        titleLayout = (RelativeLayout) findViewById(R.id.activity_appointment_info_rl_title);
        patientTv = (TextView) findViewById(R.id.activity_appointment_info_tv_patient);
        contentEt = (EditText) findViewById(R.id.activity_appointment_info_edt_content);
        wordCountTv = (TextView) findViewById(R.id.activity_appointment_info_tv_num);
        photoGridView = (SteadyGridView) findViewById(R.id.activity_appointment_info_gv);
        submitTv = (TextView) findViewById(R.id.activity_appointment_info_tv_submit);
        purposeTv = (TextView) findViewById(R.id.activity_appointment_info_tv_purpose);
        doctorNameTv = (TextView) findViewById(R.id.activity_appointment_info_tv_name);
        departmentTv = (TextView) findViewById(R.id.activity_appointment_info_tv_keshi);
        titleTv = (TextView) findViewById(R.id.activity_appointment_info_tv_title);
        hospitalTv = (TextView) findViewById(R.id.activity_appointment_info_tv_hospital);
        feeTv = (TextView) findViewById(R.id.activity_appointment_info_tv_money);
        timeTv = (TextView) findViewById(R.id.activity_appointment_info_tv_time);
        doctorAvatarIv = (ImageView) findViewById(R.id.activity_appointment_info_iv_headPortrait);
        agreeCb = (CheckBox) findViewById(R.id.activity_appointment_info_cb_agree);
        countDownView = (CountdownView) findViewById(R.id.activity_appointment_info_tv_countDown);
        patientTv.setOnClickListener(this);
        submitTv.setOnClickListener(this);
        purposeTv.setOnClickListener(this);
        findViewById(R.id.activity_appointment_info_tv_service_agreement).setOnClickListener(this);
        titleLayout.requestFocus();
        doctorNameTv.setText(doctorInfo.getRealname());
        departmentTv.setText(getDepartmentText(doctorInfo));
        titleTv.setText(doctorInfo.getTitle());
        hospitalTv.setText(doctorInfo.getHospital());
        feeTv.setText(doctorInfo.getVideo_fee());
        timeTv.setText(TimeFormatUtils.formatDateWithWeekLabel(schedulingInfo.getTime_text(), Long.valueOf(schedulingInfo.getEnd_time())));
        // lock_at is in seconds, so it is multiplied by 1000 before
        // TimeFormatUtils.addThirtyMinutes derives the deadline; for example lock_at "1700000000"
        // becomes 1700000000000 ms. The remaining time is the deadline minus the current clock,
        // and the countdown's end listener finishes the activity.
        countDownView.start(TimeFormatUtils.addThirtyMinutes(Long.parseLong(schedulingInfo.getLock_at()) * 1000) - System.currentTimeMillis());
        countDownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView countDownView) {
                finish();
            }
        });
        ImageLoader.load(this, ImageOptions.builder()
                        .url(doctorInfo.getAvatar())
                        .imageView(doctorAvatarIv)
                        .circle(false)
                        .placeholder(R.drawable.ic_doctor_head_default)
                        .error(R.drawable.ic_doctor_head_default)
                        .radius(75).build()
                );
        // Seeds the placeholder cell; the upload handler and onItemClick both assume it is the
        // last element of photoItems.
        photoItems.add("");
        photoAdapter = new AppointmentImageAdapter(AppointmentInfoActivity.this, photoItems
                , photoDeleteListener);
        photoGridView.setAdapter(photoAdapter);
        photoGridView.setOnItemClickListener(AppointmentInfoActivity.this);
        contentEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Keeps description and the character counter in step with every edit, including
                // the programmatic setText calls made when a draft is restored.
                description = arg0.toString();
                if (!TextUtils.isEmpty(description)) {
                    int n = description.length();
                    wordCountTv.setText(String.valueOf(n));
                } else {
                    wordCountTv.setText("0");
                }
            }
        });
        purposeAdapter = new AppointmentPurposeAdapter(this, purposeList);
        // Draft restore: a saved patient id skips the server lookup, saved text is put back with
        // the cursor at its end, and a saved purpose sets the label and highlight position.
        AppointmentInfoInterrogationPersonBean currentInfo = AppointmentPrefs.getInstance(this).getAppointmentInfo();
        if (currentInfo != null) {
            if (TextUtils.isEmpty(currentInfo.getPatientId())) {
                //查询默认问诊人
                loadDefaultPatient();
            } else {
                patientId = currentInfo.getPatientId();
                patientName = currentInfo.getPatientName();
                patientTv.setText(patientName);
            }
            if (TextUtils.isEmpty(currentInfo.getStrContent())) {
                description = "";
                contentEt.setText("");
            } else {
                description = currentInfo.getStrContent();
                contentEt.setText(description);
                int length = description.length();
                wordCountTv.setText(String.valueOf(length));
                contentEt.setSelection(length);
            }
            if (!TextUtils.isEmpty(currentInfo.getVideoPurpose())) {
                videoPurpose = currentInfo.getVideoPurpose();
                purposeTv.setText(videoPurpose);
                try {
                    // If the stored position cannot be parsed, the exception is printed and
                    // purposePosition keeps its current value, 0 on a fresh screen.
                    purposePosition = Integer.valueOf(currentInfo.getVideoPurposePosition());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            //查询默认问诊人
            loadDefaultPatient();
        }
    }

    private void showExitDialog() {
        // The positive button only closes the dialog and the user stays. The other button saves a
        // draft, then asks the server to release the slot lock; the screen closes only if that
        // release reports code 200.
        new CommonDialog(this, R.layout.dialog_common_layout, new CommonDialog.DialogCreatedListener() {
            @Override
            public void onCreated(final CommonDialog dia) {
                TextView titleTv = (TextView) dia.findViewById(R.id.common_dialog_title_tv);
                TextView contentTv = (TextView) dia.findViewById(R.id.common_dialog_content_tv);
                TextView sureTv = (TextView) dia.findViewById(R.id.common_dialog_positive_tv);
                TextView cancelTv = (TextView) dia.findViewById(R.id.common_dialog_cancel_tv);
                titleTv.setText("是否继续本次预约吗？");
                contentTv.setText(getString(R.string.appointment_back));
                sureTv.setText("继续预约");
                cancelTv.setText("暂时放弃");
                sureTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dia.dismiss();
                    }
                });
                cancelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveDraft();
                        cancelAppointment();
                        dia.dismiss();
                    }
                });
            }
        }).show();
    }

    private void showPurposePopup() {
        // A new popup is built on every call, attached at the bottom of the window, and dims the
        // activity to 0.7 alpha until it is dismissed.
        View popView = LayoutInflater.from(this).inflate(R.layout.popu_appointment_purpose, null);
        ListView purposeLv = (ListView) popView.findViewById(R.id.popu_appointment_purpose_lv);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);//得到分辨率的实例
        purposePopup = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        purposePopup.setFocusable(true);// 取得焦点
        // A background drawable is set together with focusable so the popup can receive touches
        // and the back key while it shows.
        purposePopup.setBackgroundDrawable(new BitmapDrawable());
        purposePopup.setOutsideTouchable(false);
        // 设置此参数获得焦点，否则无法点击
        purposePopup.setTouchable(true);
        // 设置PopupWindow的动画效果
        purposePopup.setAnimationStyle(R.style.mypopwindow_anim_style);
        purposePopup.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
        setWindowAlpha(0.7f);
        purposePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing the field here is what lets onKeyDown tell whether a popup is still
                // open; the window's alpha goes back to full at the same time.
                purposePopup = null;
                setWindowAlpha(1.0f);
            }
        });

        purposeLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a row stores its text and index, moves the adapter highlight, updates
                // the label, and closes the popup.
                videoPurpose = purposeList.get(position).getText1();
                purposePosition = position;
                purposeAdapter.setSelectedPosition(position);
                purposeTv.setText(videoPurpose);
                if (purposePopup != null && purposePopup.isShowing()) {
                    purposePopup.dismiss();
                }
            }
        });
        purposeLv.setAdapter(purposeAdapter);
        // Re-applies the saved or previous choice after the adapter is attached, so reopening the
        // popup highlights the last picked row.
        purposeAdapter.setSelectedPosition(purposePosition);
    }

    /**
     * Sends scheduling_id with status "0" to the schedule-lock endpoint. Code 200 finishes the
     * activity; any other code shows a failure toast and keeps the screen open, and a null
     * response does nothing.
     */
    private void cancelAppointment() {
        showLoading();
        HashMap<String,String> params = new HashMap();
        params.put("scheduling_id", schedulingInfo.getScheduling_id());
        params.put("status", "0");
        RC.PIHS().create(VideoApi.class).saveScheduleLock(params)
                .enqueue(new AbstractRetrofitCallback<HttpResponse<Object>>(){
                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<Object> response) {
                        if (response != null) {
                            if (200 == response.code) {
                                ToastUtils2.showShortToastReuse("取消预约成功");
                                finish();
                            } else {
                                ToastUtils2.showShortToastReuse("取消预约失败");
                            }
                        }
                    }
                });
    }

    /**
     * The purpose list is fetched again on every tap. purposeList is refilled in place because
     * purposeAdapter was built on that same list object; an empty or missing list leaves the old
     * entries and shows no popup.
     */
    private void loadPurposes() {
        showLoading();
        HashMap<String,String> params = new HashMap();
        params.put("user_id", UserSession.getUserAccount());
        RC.PIHS().create(VideoApi.class).getVideoPurposes(params)
                .enqueue(new AbstractRetrofitCallback<HttpResponse<List<AppointmentInfoVideoPurposeBean>>>(){
                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<List<AppointmentInfoVideoPurposeBean>> response) {
                        if (response != null) {
                            List<AppointmentInfoVideoPurposeBean> list = response.data;
                            if (list != null && list.size() > 0) {
                                purposeList.clear();
                                purposeList.addAll(list);
                                showPurposePopup();
                            }
                        }
                    }
                });
    }

    /**
     * Builds the reservation request from the validated fields; interrogation_id is sent only when
     * a patient id is known, and img_url only when at least one photo was uploaded.
     */
    private void submitOrder() {
        showLoading();
        HashMap<String,String> params = new HashMap();
        params.put("doctor_id", doctorInfo.getDoctor_id());
        params.put("user_id", UserSession.getUserAccount());
        params.put("scheduling_id", schedulingInfo.getScheduling_id());
        params.put("video_purpose", videoPurpose);
        if (!TextUtils.isEmpty(patientId)) {
            params.put("interrogation_id", patientId);
        }
        params.put("description", description);
        if (imageUrls != null && imageUrls.size() > 0) {
            params.put("img_url", joinImagePaths(imageUrls));
        }
        RC.PIHS().create(VideoApi.class).createReservation(params)
                .enqueue(new AbstractRetrofitCallback<HttpResponse<CreateOrderBean>>(){
                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<CreateOrderBean> response) {
                        if (response != null) {
                            //提交成功，如果有草稿，则清空草稿
                            AppointmentInfoInterrogationPersonBean infoBean = new AppointmentInfoInterrogationPersonBean();
                            AppointmentPrefs.getInstance(AppointmentInfoActivity.this).saveAppointmentInfo(infoBean);
                            ToastUtils2.showShortToastReuse("提交预约成功");
                            CreateOrderBean createOrderBean = response.data;
                            // The fee is compared as text: "0" or "0.00" goes to the order-detail
                            // screen, while any other string (for example "0.0" or "99.00") goes
                            // to payment, with the doctor id and name added to the order first.
                            if ("0".equals(createOrderBean.getFee()) || "0.00".equals(createOrderBean.getFee())) {
                                VideoOrderDetailActivity.
                                        startVideoOrderDetailActivity(AppointmentInfoActivity.this, createOrderBean.getOrder_id());
                            } else {
                                createOrderBean.setDoctor_id(doctorInfo.getDoctor_id());
                                createOrderBean.setDoctor_name(doctorInfo.getRealname());
                                VideoOrderPayActivity.
                                        startVideoOrderPayActivity(AppointmentInfoActivity.this, createOrderBean);
                            }
                            finish();
                        }
                    }
                });
    }

    /**
     * Joins the URLs with commas, e.g. ["a","b","c"] gives "a,b,c". The loop runs only when the
     * paths are non-empty and this.databaseList() returns a non-null array; otherwise "" is
     * returned.
     */
    private String joinImagePaths(ArrayList<String> paths) {
        String strImage = "";
        String[] fs = this.databaseList();
        if (fs != null && paths.size() > 0) {

            for (int j = 0, size = paths.size(); j < size; j++) {
                if (j == 0) {
                    strImage = paths.get(j);
                } else {
                    strImage = strImage + "," + paths.get(j);
                }
            }
            Log.e("===strImage=====", strImage);
        }
        return strImage;
    }

    /**
     * A fully opaque value clears FLAG_DIM_BEHIND and any other value sets it, and the attributes
     * are written back to the window so the change takes effect.
     */
    private void setWindowAlpha(Float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        if (alpha == 1.0f) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        getWindow().setAttributes(params);
    }

    /**
     * Returns the first non-empty of four department fields, in the order bz_skeshi, skeshi,
     * bz_keshi, keshi; if all four are empty, the result is "".
     */
    private String getDepartmentText(ChooseAppointmentTimeLockTimeBean.LockDoctorInfo doctorInfo) {
        String departmentText = "";
        if (!TextUtils.isEmpty(doctorInfo.getBz_skeshi_text())) {
            departmentText = doctorInfo.getBz_skeshi_text();
        } else if (!TextUtils.isEmpty(doctorInfo.getSkeshi_text())) {
            departmentText = doctorInfo.getSkeshi_text();
        } else if (!TextUtils.isEmpty(doctorInfo.getBz_keshi_text())) {
            departmentText = doctorInfo.getBz_keshi_text();
        } else if (!TextUtils.isEmpty(doctorInfo.getKeshi_text())) {
            departmentText = doctorInfo.getKeshi_text();
        }
        return departmentText;
    }
}
