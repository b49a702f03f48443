/*
 * Runs the screen where a patient reports to a doctor: it shows the doctor's avatar and name,
 * loads the user's earlier medical records as radio buttons, collects patient name, gender,
 * birthday, phone, visit date and disease, validates them and posts them to the server. Choosing a
 * record prefills the form through fillForm, and the sex dialog or a record sets genderCode, which
 * is the gender value actually sent. Doctor name and avatar come from intent extras, with a server
 * lookup of the name when only the doctor id is given. Voice dictation appends recognized text to
 * the disease field, and a successful submit broadcasts two refresh actions and closes the screen.
 */
package com.selrero.perfectdoc.doctors.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.JsonRequest;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.request.IllnessListRequest;
import com.selrero.perfectdoc.me.model.MedicalRecord;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.utils.ImageOptionsFactory;
import com.selrero.perfectdoc.utils.Logger2;
import com.selrero.perfectdoc.utils.ToastUtils;
import com.selrero.perfectdoc.widget.CircleImageView;
import com.selrero.perfectdoc.widget.DatePickerLayout;
import com.selrero.perfectdoc.widget.FlowRadioGroup;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 向医生报到页面
 */
public class ReportDoctorActivity extends BaseActivity2 implements RadioGroup.OnCheckedChangeListener {

    /**
     * Built lazily on first use and then reused, so the same radio group view and its last checked
     * button come back on every later show.
     */
    private Dialog sexDialog = null;

    private String doctorName;
    private String doctorAvatar;
    private String phone;
    private String disease;
    private String patientName;
    private String gender;
    /**
     * 0 means unknown, 1 male, 2 female; set by fillForm or onCheckedChanged and sent as the
     * gender parameter instead of the sexView text.
     */
    private int genderCode = 0;
    private String birthday;
    private String doctorId;

    /**
     * Volley queue that submitReport adds its request to.
     */
    RequestQueue requestManager = null;

    Dialog birthdayDialog = null;
    /**
     * Birthday picker state as {year, 1-based month, day}; a year of 0 means nothing has been
     * picked yet.
     */
    private int[] birthdayValues = new int[3];
    private String visitingTime;

    private ImageView inputIcon;
    private EditText diseaseEdit;
    RecognizerDialog recognizer;

    private LinearLayout recordContainer;
    private List<MedicalRecord> records;

    private FlowRadioGroup recordGroup;

    /**
     * Starts as an empty record rather than null so the null check in the record listener lets the
     * first selection through.
     */
    private MedicalRecord selectedRecord;

    private ImageLoader imageLoader;
    private CircleImageView headImageView;

    private TextView nameView;
    private TextView timeView;
    private TextView sexView;
    private TextView birthdayView;
    private EditText patientNameEdit;
    private EditText phoneEdit;
    private Button submitButton;
    private EventBus eventBus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_doctor_layout);
        requestManager = RequestManager.getRequestQueue();
        doctorAvatar = getIntent().getStringExtra("doctor_avatar");
        doctorId = getIntent().getStringExtra("doctor_id");
        records = new ArrayList<>();
        selectedRecord = new MedicalRecord();

        // initViews must run before loadRecords, because the load callback writes to
        // recordContainer and recordGroup, which initViews looks up.
        initViews();
        loadRecords();
    }

    /**
     * Fetches the user's medical records, adds one radio button per record to recordGroup, and
     * shows the record block only when at least one record exists.
     */
    private void loadRecords() {
        showLoading();
        // Read once in pixels and applied with COMPLEX_UNIT_PX below, so the size is not scaled a
        // second time.
        final float textSize = getResources().getDimension(R.dimen.text_size_34px);
        IllnessListRequest request = new IllnessListRequest();
        request.fetch(true, new ResponseListener<List<MedicalRecord>>() {
            @Override
            public void onSuccess(List<MedicalRecord> medicalRecordResponse) {
                records = medicalRecordResponse;
                // With no records the block stays hidden and no listener is attached.
                if (records.isEmpty()) {
                    dismissLoading();
                    recordContainer.setVisibility(View.GONE);
                } else {
                    recordContainer.setVisibility(View.VISIBLE);
                    for (int i = 0; i < records.size(); i++) {
                        MedicalRecord medicalRecord = records.get(i);
                        // Each record becomes one button whose tag holds the record, so the
                        // checked-change listener can get the record back from the clicked view.
                        RadioButton radioButton = new RadioButton(ReportDoctorActivity.this);
                        Drawable drawable = (getResources().getDrawable(R.drawable.selector_blue_gray_radio));
                        // Hides the default radio circle; the selector drawable set on the left
                        // takes its place as the checked indicator.
                        radioButton.setButtonDrawable(android.R.color.transparent);
                        radioButton.setCompoundDrawables(null, null, null, null);
                        radioButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        radioButton.setPadding(0, 20, 20, 20);
                        radioButton.setCompoundDrawablePadding(15);

                        radioButton.setText(medicalRecord.getPatientName());
                        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        radioButton.setTextColor(getResources().getColor(R.color.main_tab_text_color_selector));
                        radioButton.setTag(medicalRecord);
                        recordGroup.addView(radioButton);
                    }

                    // Attached only after all buttons are added.
                    recordGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                            if (selectedRecord != null) {
                                selectedRecord = (MedicalRecord) radioButton.getTag();
                                // Only a record with a non-empty id prefills the form; the field
                                // still holds the chosen record.
                                if (!TextUtils.isEmpty(selectedRecord.getId())) {
                                    fillForm(selectedRecord);
                                }
                            }
                        }
                    });
                    dismissLoading();
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Logger2.debug("ReportDoctorActivity onErrorResponse   ---> " + volleyError.toString());
                ToastUtils.show(R.string.tips_not_responding);
                dismissLoading();
            }

            @Override
            public boolean onFailure(List<MedicalRecord> medicalRecordResponse) {
                Logger2.debug("ReportDoctorActivity onErrorCode   ---> " + medicalRecordResponse.toString());
                ToastUtils.show(R.string.tips_not_responding);
                dismissLoading();
                return false;
            }
        });
    }

    /**
     * Copies a chosen record into the form fields; the visit date is reset to today on each
     * selection.
     */
    private void fillForm(MedicalRecord record) {
        if (record != null) {
            String description = record.getDescription();
            String gender = record.getGender();

            patientNameEdit.setText(record.getPatientName());
            phoneEdit.setText(record.getMobile());
            diseaseEdit.setText(description);
            // Puts the cursor at the end of the prefilled description.
            diseaseEdit.setSelection(description.length());

            // A non-numeric gender string falls back to 0; for example "2" gives 2 and shows 女,
            // while "x" gives 0 and shows 未知.
            int gendarCode;
            try {
                gendarCode = Integer.parseInt(gender);
            } catch (NumberFormatException ex) {
                gendarCode = 0;
                ex.printStackTrace();
            }
            // Stored so that submitReport sends it and a newly built sex dialog preselects it.
            this.genderCode = gendarCode;

            if (gendarCode == 1) {
                sexView.setText("男");
            } else if (gendarCode == 2) {
                sexView.setText("女");
            } else {
                sexView.setText("未知");
            }

            birthdayView.setText(record.getBirthday());
            String format = todayDateString();
            timeView.setText(format);
        }
    }

    /**
     * Builds today's date as year-MM-dd; the month is padded here and the day through
     * padTwoDigits, so month 3 and day 5 give the suffix -03-05.
     */
    @NonNull
    private String todayDateString() {
        Calendar c = Calendar.getInstance();
        int month = c.get(Calendar.MONTH) + 1;
        String format = "";
        if (month < 10) {
            format = c.get(Calendar.YEAR) + "-" + "0" + month + "-" + padTwoDigits("" + c.get(Calendar.DAY_OF_MONTH));
        } else {
            format = c.get(Calendar.YEAR) + "-" + month + "-" + padTwoDigits("" + c.get(Calendar.DAY_OF_MONTH));
        }
        return format;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // doctorName is assigned only here and in loadDoctorInfo, so initViews sees it only if
        // this has already run.
        doctorName = getIntent().getStringExtra("doctor_name");
        setTitleLeft("", R.drawable.ic_back_btn_white);
    }

    /**
     * Looks up the views, shows the doctor's avatar and name, sets the title and routes the
     * clickable views to onClick.
     */
    private void initViews() {
        imageLoader = ImageLoader.getInstance();
        headImageView = (CircleImageView) findViewById(R.id.activity_report_doctor_iv_head);
        nameView = (TextView) findViewById(R.id.activity_report_doctor_tv_name);
        timeView = (TextView) findViewById(R.id.activity_report_doctor_tv_time);
        sexView = (TextView) findViewById(R.id.activity_report_doctor_tv_sex);
        birthdayView = (TextView) findViewById(R.id.activity_report_doctor_tv_birthday);
        diseaseEdit = (EditText) findViewById(R.id.activity_report_doctor_edt_disease);
        patientNameEdit = (EditText) findViewById(R.id.activity_report_doctor_edt_patient_name);
        phoneEdit = (EditText) findViewById(R.id.activity_report_doctor_edt_phone);
        submitButton = (Button) findViewById(R.id.activity_report_doctor_btn_submit);
        inputIcon = (ImageView) findViewById(R.id.activity_report_doctor_iv_input);
        recordContainer = (LinearLayout) findViewById(R.id.activity_report_doctor_ll_exist_record);
        // Kept hidden until loadRecords finds at least one record.
        recordContainer.setVisibility(View.GONE);

        recordGroup = (FlowRadioGroup) findViewById(R.id.frg_record_group);

        imageLoader.displayImage(doctorAvatar, headImageView, ImageOptionsFactory.getDefaultOptions());

        nameView.setText(doctorName);
        // The title comes from the intent name when present; otherwise, given a doctor id, it is
        // filled in later by loadDoctorInfo.
        if (!TextUtils.isEmpty(doctorName)) {
            titleText.setText("向" + doctorName + "医生报到");
        } else if (!TextUtils.isEmpty(doctorId)) {
            // 加载医生信息
            loadDoctorInfo();
        }

        // All of these clicks go to this activity's onClick, which dispatches on the view id.
        sexView.setOnClickListener(this);
        inputIcon.setOnClickListener(this);
        timeView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        birthdayView.setOnClickListener(this);
    }

    /**
     * Posts the doctor id as did to the user-info endpoint and, on success, takes name and avatar
     * from the data object and rebuilds the title; failures are only logged.
     */
    private void loadDoctorInfo() {
        RequestQueue queue = RequestManager.getRequestQueue();
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("did", doctorId);
        Logger2.debug("params  did = " + doctorId);
        ApiRequest2 request = new ApiRequest2(ApiUrls.USER_INFO, paramsMap, new ResponseListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject rjson) {
                Logger2.debug("ReportDoctorActivity user/getUserInfo  -->  " + rjson.toString());
                // A response without a data object leaves the title and fields unchanged.
                JSONObject data = rjson.optJSONObject("data");
                if (data != null) {
                    doctorName = data.optString("name");
                    doctorAvatar = data.optString("avatar");
                    titleText.setText("向" + doctorName + "医生报到");
                }
            }


            @Override
            public boolean onFailure(JSONObject response) {
                Logger2.debug("ReportDoctorActivity user/getUserInfo  -->  onErrorCode  = " + response.toString());
                return false;
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Logger2.debug("ReportDoctorActivity user/getUserInfo  -->  onErrorResponse  = " + volleyError.toString());
            }
        });
        queue.add(request);
    }

    /**
     * Dispatches every click registered in initViews, plus the title bar's left button.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.activity_report_doctor_tv_sex:
                showSexDialog();
                break;
            case R.id.activity_report_doctor_tv_birthday:
                birthday = birthdayView.getText().toString().trim();
                showBirthdayDialog();
                break;
            case R.id.activity_report_doctor_tv_time:
                // The fixed offsets assume year-MM-dd with two-digit month and day, which both
                // writers of timeView, todayDateString and onDateSet, produce.
                String reportTime = timeView.getText().toString();

                Calendar now = Calendar.getInstance();
                // A copy of now holding the same time of day, so picking today compares equal to
                // now and is accepted, not treated as a future date.
                final Calendar selected = (Calendar) now.clone();

                int yearOfDate = 0;
                int monthOfDate = 0;
                int dayOfDate = 0;
                // An empty field, for example after a rejected pick cleared it, opens the picker
                // on today's date.
                if (!TextUtils.isEmpty(reportTime)) {
                    yearOfDate = Integer.valueOf(reportTime.substring(0, 4));
                    // DatePickerDialog takes a 0-based month, so a stored "07" opens on month
                    // index 6.
                    monthOfDate = Integer.valueOf(reportTime.substring(5, 7)) - 1;
                    dayOfDate = Integer.valueOf(reportTime.substring(8, 10));
                } else {
                    yearOfDate = selected.get(Calendar.YEAR);
                    monthOfDate = selected.get(Calendar.MONTH);
                    dayOfDate = selected.get(Calendar.DATE);
                }

                DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String newDate = year + "-" + padTwoDigits("" + (monthOfYear + 1)) + "-" + padTwoDigits("" + (dayOfMonth));
                        selected.set(year, monthOfYear, dayOfMonth);
                        // Dates before 2000 or later than the moment the picker opened clear the
                        // field, and the empty field then fails the submit check.
                        if (year < 2000) {
                            ToastUtils.showText("所选就诊时间应不小于2000年");
                            timeView.setText("");
                        } else if (now.getTimeInMillis() < selected.getTimeInMillis()) {
                            ToastUtils.showText("所选就诊时间应不大于当前时间");
                            timeView.setText("");
                        } else {
                            timeView.setText(newDate);
                        }
                    }
                }, yearOfDate, monthOfDate, dayOfDate);
                dialog.show();
                break;
            case R.id.activity_report_doctor_iv_input:
                startVoiceInput(new RecognizerDialogListener() {
                    @Override
                    public void onResult(RecognizerResult recognizerResult, boolean b) {
                        // Every recognition result is parsed and appended to the disease field.
                        appendVoiceResult(diseaseEdit, recognizerResult.getResultString());
                    }

                    @Override
                    public void onError(SpeechError speechError) {
                    }
                });
                break;
            // Reads all fields and checks them in a fixed order; the first failing check shows its
            // toast and returns, so only a fully valid form reaches submitReport.
            case R.id.activity_report_doctor_btn_submit:
                disease = diseaseEdit.getText().toString().trim();
                patientName = patientNameEdit.getText().toString().trim();
                phone = phoneEdit.getText().toString().trim();
                visitingTime = timeView.getText().toString().trim();
                // The gender text is only checked for being non-empty; the value sent is
                // genderCode.
                gender = sexView.getText().toString().trim();
                birthday = birthdayView.getText().toString().trim();

                if (TextUtils.isEmpty(patientName)) {
                    ToastUtils.show("请输入您的名字");
                    return;
                }

                if (TextUtils.isEmpty(gender)) {
                    ToastUtils.show("请选择您的性别");
                    return;
                }

                if (TextUtils.isEmpty(birthday)) {
                    ToastUtils.show("请输入您的出生日期");
                    return;
                }

                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入您的手机号");
                    return;
                }
                // The phone is checked only for being exactly 11 characters long; its content is
                // not checked.
                if (phone.length() != 11) {
                    ToastUtils.show("您输入的手机号格式不正确");
                    return;
                }
                if (TextUtils.isEmpty(disease)) {
                    ToastUtils.show("请输入相关疾病");
                    return;
                }

                submitReport();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the birthday dialog when none exists and shows it; both buttons null the field, so
     * each later call builds a fresh dialog seeded from birthdayValues.
     */
    private void showBirthdayDialog() {
        if (birthdayDialog == null) {
            birthdayDialog = new Dialog(this, R.style.CustomDialog);

            View dialogView = getLayoutInflater().inflate(R.layout.dialog_guide_set_baby_birthday, null, false);

            Button btnDialogPre = (Button) dialogView.findViewById(R.id.btn_pre);
            Button btnDialogNext = (Button) dialogView.findViewById(R.id.btn_next);
            TextView birthdayTitle = (TextView) dialogView.findViewById(R.id.tv_operate_title);
            btnDialogPre.setText("取消");
            btnDialogNext.setText("确定");
            birthdayTitle.setText("请选择出生日期:");

            birthdayDialog.setContentView(dialogView);
            setupDialogWindow(birthdayDialog);

            DatePickerLayout datePickerLayout = (DatePickerLayout) dialogView.findViewById(R.id.dpl_datepicker);
            // On first use the picker is seeded with today and the array filled, so confirming
            // without scrolling yields today's date.
            if (birthdayValues[0] == 0) {
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day_of_month = calendar.get(Calendar.DAY_OF_MONTH);

                datePickerLayout.setDate(year, month, day_of_month);
                birthdayValues[0] = year;
                birthdayValues[1] = month + 1;
                birthdayValues[2] = day_of_month;

            } else {
                // The stored month is 1-based while setDate takes the 0-based form used above, so
                // 1 is subtracted.
                datePickerLayout.setDate(birthdayValues[0], birthdayValues[1] - 1, birthdayValues[2]);
            }

            // Keeps birthdayValues in step with the picker; values scrolled to before a cancel are
            // kept and become the start point next time.
            datePickerLayout.setDateChangedListener(new DatePickerLayout.DateChangedListener() {
                @Override
                public void onDateChanged(int year, int monthOfYear, int dayOfMonth) {

                    birthdayValues[0] = year;
                    birthdayValues[1] = monthOfYear + 1;
                    birthdayValues[2] = dayOfMonth;
                }
            });

            dialogView.findViewById(R.id.btn_pre).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    birthdayDialog.dismiss();
                    birthdayDialog = null;
                }
            });

            dialogView.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (birthdayValues[0] == 0) {
                        ToastUtils.show(getString(R.string.select_babys_birthday_without_colon));
                        return;
                    }
                    birthdayDialog.dismiss();
                    birthdayDialog = null;
                    // Written without zero padding, so month 3 and day 5 give year-3-5, unlike the
                    // padded visit date.
                    birthdayView.setText(birthdayValues[0] + "-" + birthdayValues[1] + "-" + birthdayValues[2]);
                }
            });

        }
        birthdayDialog.show();

    }

    /**
     * The dialog cannot be cancelled by back or an outside touch, so only its two buttons close
     * it, and both of them also reset birthdayDialog to null.
     */
    private void setupDialogWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
    }

    /**
     * Sends the validated form with the session user id and doctor id to the report endpoint; on
     * success it toasts, broadcasts two refresh actions and finishes, and on any error it only
     * removes the loading indicator.
     */
    private void submitReport() {
        showLoading();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("uid", UserSession.getUserId());
        paramsMap.put("doctor_id", doctorId);
        paramsMap.put("name", patientName);
        paramsMap.put("mobile", phone);
        paramsMap.put("description", disease);
        paramsMap.put("visiting_time", visitingTime);
        // Sent as its decimal string, e.g. 2 becomes "2", with 0 when no gender was resolved.
        paramsMap.put("gender", genderCode + "");
        paramsMap.put("birthday", birthday);

        JsonRequest request = new JsonRequest(ApiUrls.REPORT_DOCTOR, paramsMap, new ResponseListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                dismissLoading();
                ToastUtils.show("报到发送成功");
                // Broadcast so that other screens listening for these actions can reload the
                // doctor detail and the doctor list.
                sendBroadcast(new Intent("refresh_doctor_detail"));
                sendBroadcast(new Intent("ACTION_REFRESH_MY_DOCTOR_LIST"));
                finish();
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                dismissLoading();
            }

            @Override
            public boolean onFailure(JSONObject jsonObject) {
                dismissLoading();
                return false;
            }
        });
        requestManager.add(request);
    }

    /**
     * 性别选择dialog
     */
    private void showSexDialog() {
        // The preselection from genderCode is applied only when the dialog is first built.
        if (sexDialog == null) {
            View selectSexLayout =
                    getLayoutInflater().inflate(R.layout.dialog_select_sex_layout, null);
            RadioGroup rgSelectSex = (RadioGroup) selectSexLayout.findViewById(R.id.dialog_select_sex_rg_layout);
            if (!TextUtils.isEmpty(sexView.getText().toString().trim())) {
                if (genderCode == 1)
                    rgSelectSex.check(R.id.dialog_select_sex_male);
                else if (genderCode == 2)
                    rgSelectSex.check(R.id.dialog_select_sex_female);
            }
            // Picking a button calls this activity's onCheckedChanged, which closes the dialog;
            // re-picking the already checked button fires no change, so the dialog then closes
            // only on an outside touch.
            rgSelectSex.setOnCheckedChangeListener(this);
            sexDialog = new Dialog(this, R.style.CustomDialog);
            sexDialog.setCanceledOnTouchOutside(true);
            sexDialog.setContentView(selectSexLayout);
            WindowManager.LayoutParams lp = sexDialog.getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
        }
        sexDialog.show();
    }

    /**
     * Creates the dictation dialog once with its domain, language and accent parameters, and
     * replaces its listener on each call before showing it.
     */
    private void startVoiceInput(final RecognizerDialogListener listener) {
        if (recognizer == null) {
            recognizer = new RecognizerDialog(this, null);

            // 设置参数
            recognizer.setParameter("domain", "iat");
            recognizer.setParameter("language", "zh_cn");
            recognizer.setParameter("accent", "mandarin");
        }
        recognizer.setListener(listener);
        recognizer.show();
    }

    // Joins the first candidate word of every recognized segment and appends it to the field.
    private void appendVoiceResult(final EditText editText, String result) {
        Logger2.debug("===语音听写===", "" + result);
        // Focus moves to the target field before its text changes.
        editText.requestFocus();
        // Expects segments in ws, each with candidates in cw; a segment without cw or without a
        // first candidate is skipped, so segments with w "a" and "b" append "ab".
        String json = result;
        try {
            StringBuilder resText = new StringBuilder();
            JSONObject jsonObj = new JSONObject(json);
            if (jsonObj != null) {
                JSONArray ws = jsonObj.optJSONArray("ws");
                if (ws != null) {
                    for (int i = 0; i < ws.length(); i++) {
                        JSONObject wsItem = ws.optJSONObject(i);
                        if (wsItem != null) {
                            JSONArray cw = wsItem.optJSONArray("cw");
                            if (cw != null && cw.length() >= 1) {
                                JSONObject cwItem = cw.optJSONObject(0);
                                if (cwItem != null) {
                                    resText.append(cwItem.optString("w", ""));
                                }
                            }
                        }
                    }

                    // Appended at the end of the existing text, not at the cursor; malformed JSON
                    // reaches the catch below and appends nothing.
                    editText.append(resText);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Pads only a single character, so "7" becomes "07" and "12" stays as is.
     */
    private String padTwoDigits(String text) {
        return text.length() == 1 ? "0" + text : text;
    }

    /**
     * Handles the sex dialog's radio group, setting both the shown text and genderCode; any other
     * id leaves them unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.dialog_select_sex_male:
                sexDialog.dismiss();
                sexView.setText("男");
                genderCode = 1;
                break;
            case R.id.dialog_select_sex_female:
                sexDialog.dismiss();
                sexView.setText("女");
                genderCode = 2;
                break;
            default:
                break;
        }
    }
}
