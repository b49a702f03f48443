/*
 * Collects a booking request for one doctor and sends it in two steps: first it saves a medical
 * record (new or edited), then it submits the booking with the record id the server returns. On
 * create it loads the user's existing records and adds one radio button per record; checking a
 * button copies that record into the form through fillRecord. Photos for the visit grid and the
 * report grid are picked through PhotoPicker, whose dialog buttons come back to onClick and whose
 * results come back in onActivityResult. picType remembers which grid opened the pick dialog and
 * deleteTarget which grid a delete came from; each is set before the asynchronous step that reads
 * it.
 */
package com.selrero.perfectdoc.order.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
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
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.JsonRequest;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.request.AddMedicalRecordRequest;
import com.selrero.perfectdoc.request.EditMedicalRecordRequest;
import com.selrero.perfectdoc.request.IllnessListRequest;
import com.selrero.perfectdoc.me.adapter.ImageGridAdapter;
import com.selrero.perfectdoc.me.activity.SelectSortActivity;
import com.selrero.perfectdoc.me.model.ImageItem;
import com.selrero.perfectdoc.me.model.MedicalRecord;
import com.selrero.perfectdoc.questions.view.SteadyGridView;
import com.selrero.perfectdoc.ui.CommonEditActivity;
import com.selrero.perfectdoc.ui.PhotoBrowserActivity;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.utils.ActivityUtils;
import com.selrero.perfectdoc.utils.Logger2;
import com.selrero.perfectdoc.utils.DialogUtils2;
import com.selrero.perfectdoc.utils.ToastUtils;
import com.selrero.perfectdoc.utils.AppUtils;
import com.selrero.perfectdoc.utils.DateUtils;
import com.selrero.perfectdoc.utils.PhotoPicker;
import com.selrero.perfectdoc.widget.DatePickerLayout;
import com.selrero.perfectdoc.widget.FlowRadioGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 填写预约申请单
 */
public class OrderRequestFormActivity extends BaseActivity2 implements AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener{

    /**
     * Request code for PhotoBrowserActivity; onActivityResult has no case for it, so whatever the
     * browser returns is ignored.
     */
    public static final int REQUEST_CODE_BROWSE = 1;
    /**
     * Request code for the hospital picker in SelectSortActivity; its "result" extra is written
     * into hospitalView.
     */
    public static final int REQUEST_CODE_HOSPITAL = 2;

    private static final int REQUEST_CODE_SELECT = 1;

    /**
     * The record being filled in and sent. Checking a record radio button replaces it with that
     * record, resetForm replaces it with an empty one, and submit copies the form values into it.
     */
    private MedicalRecord medicalRecord;
    /**
     * Replaced wholesale by the list that IllnessListRequest returns.
     */
    private List<MedicalRecord> records;
    /**
     * Rows of the visit-photo grid. The adapter is built over this list object in initViews, so
     * the code only changes it in place (clear, add, remove) and then notifies the adapter.
     */
    private List<ImageItem> medicalPics;
    /**
     * Rows of the report-photo grid, kept the same way as medicalPics.
     */
    private List<ImageItem> reportPics;
    private ArrayList<String> medicalPicPaths;
    /**
     * Local paths of newly picked report photos, kept in the same order and with the same rules as
     * medicalPicPaths.
     */
    private ArrayList<String> reportPicPaths;

    private SteadyGridView medicalPicGrid;
    private ImageGridAdapter medicalPicAdapter;

    private SteadyGridView reportPicGrid;
    private ImageGridAdapter reportPicAdapter;
    private RequestQueue requestQueue;
    private FlowRadioGroup recordGroup;

    private EditText recommendIdEdit; // 推荐码
    private EditText patientNameEdit; // 患者姓名
    private TextView genderView; // 患者性别
    private TextView birthdayView; // 患者年龄
    private EditText diseaseDescEdit; // 患者病情

    private LinearLayout recordsLayout; // 就医记录信息的根ViewGroup
    private TextView visitTimeView; // 就诊时间
    private EditText doctorNameEdit; // 就诊医生
    private TextView hospitalView; // 就诊医院
    private TextView medicationDescView; // 处方药说明

    private final int defaultPicType = 2;
    /**
     * Which grid opened the pick dialog: 0 for none, 1 (reportPicType) for the report grid, 2
     * (medicalPicType) for the visit grid. onActivityResult reads it to decide where a returned
     * photo or text goes.
     */
    private int picType = 0;
    private final int reportPicType = 1;
    private final int medicalPicType = 2;
    /**
     * Which grid a confirmed delete came from. It is set just before deleteImage runs, and the
     * server callback reads it again later.
     */
    private int deleteTarget = 0;

    private Dialog sexDialog = null;

    /**
     * 0 when not chosen or unknown, 1 for male, 2 for female. submit sends it as a string.
     */
    private int gender = 0;

    private DatePickerDialog visitTimeDialog;
    /**
     * Taken each time the visit-date dialog opens, so a picked date is compared with that moment.
     */
    private Calendar nowCalendar;
    private Calendar selectedCalendar;
    /**
     * Read from the launching Intent and sent as doctor_id in submitOrder.
     */
    private String doctorId; // 医生Id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_requst_form);

        // The lists have to exist before initViews, because the grid adapters are built over them
        // there.
        records = new ArrayList<MedicalRecord>();
        medicalPics = new ArrayList<ImageItem>();
        reportPics = new ArrayList<ImageItem>();
        medicalPicPaths = new ArrayList<String>();
        reportPicPaths = new ArrayList<String>();

        requestQueue = RequestManager.getRequestQueue();
        medicalRecord = new MedicalRecord();

        // initViews has to run first: the record request's callback fills recordsLayout and
        // recordGroup, which initViews looks up.
        initViews();
        loadRecords();
        parseIntent(getIntent());
    }
    /**
     * Sent as expect_time. It stays null if the Intent has no doctor id extra.
     */
    private String expectTime;// 期望预约时间
    private void parseIntent(Intent intent) {
        // Both extras are read only when the doctor id extra is present.
        if (intent.hasExtra(OrderDoctorListActivity.DOCTOR_ID_EXTRA)){
            doctorId = intent.getStringExtra(OrderDoctorListActivity.DOCTOR_ID_EXTRA);
            expectTime = intent.getStringExtra(DoctorOrderDateActivity.EXTRA_ORDER_DATE);
        }
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        super.setTitleLeft("", R.drawable.ic_back_btn_white);
        titleText.setText("填写预约申请单");
    }

    /**
     * Puts one radio button per returned record into recordGroup. Every path dismisses the loading
     * indicator, but on error or failure the group stays as it was.
     */
    private void loadRecords() {
        showLoading();
        // getDimension returns pixels, which is why the buttons later use COMPLEX_UNIT_PX.
        float textSize = getResources().getDimension(R.dimen.text_size_34px);
        new IllnessListRequest().execute(true, new ResponseListener<List<MedicalRecord>>() {
            @Override
            public void onError(VolleyError error) {
                ToastUtils.showRes(R.string.tips_not_responding);
                dismissLoading();
            }

            @Override
            public boolean onFailure(List<MedicalRecord> response) {
                ToastUtils.showRes(R.string.tips_not_responding);
                dismissLoading();
                return false;
            }

            @Override
            public void onSuccess(List<MedicalRecord> response) {
                records = response;
                // With no saved records the whole record picker is hidden, and the form starts
                // empty for a new record.
                if (records.isEmpty()) {
                    dismissLoading();
                    recordsLayout.setVisibility(View.GONE);
                } else {
                    recordsLayout.setVisibility(View.VISIBLE);
                    for (int i = 0; i < records.size(); i++) {
                        MedicalRecord r = records.get(i);

                        RadioButton radioButton = new RadioButton(OrderRequestFormActivity.this);
                        Drawable drawable = getResources().getDrawable(R.drawable.selector_blue_gray_radio);
                        // The platform radio mark is hidden and the selector drawable is drawn as
                        // the left compound drawable in its place.
                        radioButton.setButtonDrawable(android.R.color.transparent);
                        radioButton.setCompoundDrawables(null, null, null, null);
                        radioButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        radioButton.setPadding(0, 20, 20, 20);
                        radioButton.setCompoundDrawablePadding(15);
                        radioButton.setText(r.getPatientName());
                        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        radioButton.setTextColor(getResources().getColor(R.color.main_tab_text_color_selector));
                        // The tag carries the record itself, so the check listener can get it back
                        // from the checked button's id.
                        radioButton.setTag(r);

                        recordGroup.addView(radioButton);
                    }

                    // The listener is attached after every button has been added. A listener set
                    // by an earlier load is replaced by this one.
                    recordGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                            if (medicalRecord != null) {
                                // A record is copied into the form only when it has a non-empty
                                // id. Either way it becomes the record that submit will save.
                                medicalRecord = (MedicalRecord) radioButton.getTag();
                                if (!TextUtils.isEmpty(medicalRecord.getId())) {
                                    fillRecord(medicalRecord);
                                }
                            }
                        }
                    });

                    dismissLoading();
                }
            }
        });
    }

    private void initViews() {
        recommendIdEdit = (EditText) findViewById(R.id.et_recommend_id);
        patientNameEdit = (EditText) findViewById(R.id.et_records_patient_name);
        genderView = (TextView) findViewById(R.id.tv_records_patient_gender);
        birthdayView = (TextView) findViewById(R.id.tv_records_patient_birthday);
        // The listener is this activity. Its onClick routes clicks by view id, including the
        // photo-picker buttons.
        birthdayView.setOnClickListener(this);
        diseaseDescEdit = (EditText) findViewById(R.id.et_records_patient_disease_desc);

        recordsLayout = (LinearLayout) findViewById(R.id.ll_records_layout);
        visitTimeView = (TextView) findViewById(R.id.tv_visit_time);
        doctorNameEdit = (EditText) findViewById(R.id.et_treatment_doctor);
        hospitalView = (TextView) findViewById(R.id.tv_records_hospital);
        hospitalView.setOnClickListener(this);
        medicationDescView = (TextView) findViewById(R.id.tv_medication_desc);
        // Hidden until a record or the text editor gives it text.
        medicationDescView.setVisibility(View.GONE);

        recordGroup = (FlowRadioGroup) findViewById(R.id.frg_record_group);

        medicalPicAdapter = new ImageGridAdapter(OrderRequestFormActivity.this, medicalPics);
        medicalPicGrid = (SteadyGridView) findViewById(R.id.gv_medical_pic);
        medicalPicGrid.setAdapter(medicalPicAdapter);
        medicalPicAdapter.setEditable(true);
        medicalPicGrid.setOnItemClickListener(this);

        reportPicAdapter = new ImageGridAdapter(OrderRequestFormActivity.this, reportPics);
        reportPicGrid = (SteadyGridView) findViewById(R.id.gv_report_pic);
        reportPicGrid.setAdapter(reportPicAdapter);
        reportPicAdapter.setEditable(true);
        reportPicGrid.setOnItemClickListener(this);

        findViewById(R.id.iv_voice).setOnClickListener(this);
        findViewById(R.id.tv_visit_time).setOnClickListener(this);
        findViewById(R.id.tv_records_patient_gender).setOnClickListener(this);
        findViewById(R.id.btn_commit).setOnClickListener(this);

        // Asks for confirmation first. deleteTarget is set before deleteImage because deleteImage
        // and its server callback choose the grid from that field.
        medicalPicAdapter.setOnImageDeleteListener(new ImageGridAdapter.OnImageDeleteListener() {
            @Override
            public void onDelete(final String id, final int position) {

                DialogUtils2.showConfirmDialog(OrderRequestFormActivity.this, "您确定要删除当前图片吗？", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.negtive_btn_layout:
                                ActivityUtils.dismissDialog();
                                break;
                            case R.id.positive_btn_layout:
                                deleteTarget = medicalPicType;
                                deleteImage(id, position);
                                break;
                        }
                    }
                });
            }
        });

        reportPicAdapter.setOnImageDeleteListener(new ImageGridAdapter.OnImageDeleteListener() {
            @Override
            public void onDelete(final String id, final int position) {
                DialogUtils2.showConfirmDialog(OrderRequestFormActivity.this, "您确定要删除当前图片吗？", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.negtive_btn_layout:
                                ActivityUtils.dismissDialog();
                                break;
                            case R.id.positive_btn_layout:
                                deleteTarget = reportPicType;
                                deleteImage(id, position);
                                break;
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Handling in the base class runs first, then this switch by view id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.tv_records_patient_gender:
                showSexDialog();
                break;
            case R.id.tv_records_patient_birthday:
                showBirthdayDialog();
                break;
            case R.id.iv_voice:
                // Recognized speech is appended to the disease description, not written over it.
                // Recognition errors are ignored.
                showRecognizerDialog(new RecognizerDialogListener() {
                    @Override
                    public void onResult(RecognizerResult recognizerResult, boolean b) {
                        appendResult((EditText) findViewById(R.id.et_records_patient_disease_desc), recognizerResult.getResultString());
                    }

                    @Override
                    public void onError(SpeechError speechError) {
                    }
                });
                break;
            case R.id.tv_records_hospital:
                Intent selectSortActivity = new Intent(this, SelectSortActivity.class);
                // The picker is told which category to list, and its answer comes back under
                // REQUEST_CODE_HOSPITAL.
                selectSortActivity.putExtra("type_name", "医院");
                startActivityForResult(selectSortActivity, REQUEST_CODE_HOSPITAL);
                break;
            case R.id.tv_visit_time:
                showVisitTimeDialog();
                break;
            case R.id.btn_commit:
                submit();
                break;
            // These ids belong to the PhotoPicker dialog opened in onItemClick with this activity
            // as click listener. Cancel resets picType so an old grid choice is not applied later.
            case R.id.dialog_get_pic_btn_cancel:
                PhotoPicker.dismissDialog();
                picType = 0;
                break;
            case R.id.dialog_get_pic_from_camera:
                // The codes 6666 (camera) and 8888 (album) are matched again in onActivityResult
                // to read the image path.
                PhotoPicker.openCamera(this, 6666);
                PhotoPicker.dismissDialog();
                break;
            case R.id.dialog_get_pic_from_album:
                PhotoPicker.openAlbum(this, 8888);
                PhotoPicker.dismissDialog();
                break;
            // Text input is accepted only for the visit grid. The editor starts with the current
            // prescription note, is capped at 400 characters, and returns its text under code
            // 2439.
            case R.id.dialog_input_text:
                if (picType == medicalPicType) {
                    String content = medicationDescView.getText().toString();

                    Intent intent = new Intent(OrderRequestFormActivity.this, CommonEditActivity.class);
                    intent.putExtra("key_hint", getString(R.string.input_medical_hint));
                    intent.putExtra("key_max_length", 400);
                    intent.putExtra("key_content", content);
                    startActivityForResult(intent, 2439);
                    PhotoPicker.dismissDialog();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.gv_medical_pic:
                // When the add cell is shown it is the last one. For example, with three photos
                // the count is 4, so position 3 opens the picker and positions 0 to 2 open the
                // browser at that photo.
                if (position == medicalPicAdapter.getCount() - 1 && medicalPicAdapter.addButtonShown) {
                    picType = medicalPicType;
                    // The boolean passed here is true for the visit grid and false for the report
                    // grid.
                    PhotoPicker.showPickDialog(OrderRequestFormActivity.this, picType, true, OrderRequestFormActivity.this);
                } else {
                    browsePhotos(position, toPaths(medicalPics));
                }
                break;
            case R.id.gv_report_pic:
                if (position == reportPicAdapter.getCount() - 1 && reportPicAdapter.addButtonShown) {
                    picType = reportPicType;
                    PhotoPicker.showPickDialog(OrderRequestFormActivity.this, picType, false, OrderRequestFormActivity.this);
                } else {
                    browsePhotos(position, toPaths(reportPics));
                }
                break;
        }
    }

    /**
     * Opens the photo viewer at the tapped index with deleting turned off, so photos are removed
     * only through the grid's own delete action.
     */
    private void browsePhotos(int position, ArrayList<String> list) {
        Intent intent = new Intent(OrderRequestFormActivity.this, PhotoBrowserActivity.class);
        intent.putStringArrayListExtra("images", list);
        intent.putExtra("index", position);
        intent.putExtra("show_delete", false);
        startActivityForResult(intent, REQUEST_CODE_BROWSE);
    }

    private ArrayList<String> toPaths(List<ImageItem> list) {
        ArrayList<String> paths = new ArrayList<>();
        for (ImageItem item : list) {
            paths.add(item.getUrl());
        }
        return paths;
    }

    /**
     * Checks the fields in a fixed order and stops at the first one that fails, with a toast. The
     * doctor name and prescription note may be empty. Patient name is set later in saveRecord,
     * because saveRecord compares it with the record's stored name.
     */
    private void submit() {
        String recommendId = recommendIdEdit.getText().toString().trim(); // 推荐码
        String patientName = patientNameEdit.getText().toString().trim(); // 患者姓名
        String genderText = genderView.getText().toString().trim(); // 患者性别
        String birthday = birthdayView.getText().toString().trim(); // 患者年龄
        String diseaseDesc = diseaseDescEdit.getText().toString().trim(); // 患者病情

        String visitTime = visitTimeView.getText().toString().trim();  // 就诊日期
        String doctorName = doctorNameEdit.getText().toString().trim(); // 就诊医生
        String hospital = hospitalView.getText().toString().trim(); // 就诊医院

        String medicationDesc = medicationDescView.getText().toString().trim(); // 处方药备注

        if (TextUtils.isEmpty(recommendId)) {
            ToastUtils.show("请输入推荐码");
            return;
        }

        // The code must be exactly six characters after trimming, so both "12345" and "1234567"
        // are rejected.
        if (recommendId.length() != 6){
            ToastUtils.show("您必须输入6位推荐码是");
            return;
        }

        if (TextUtils.isEmpty(patientName)) {
            ToastUtils.show("请输入患者姓名");
            return;
        }

        if (TextUtils.isEmpty(genderText)) {
            ToastUtils.show("请选择患者性别");
            return;
        }

        if (TextUtils.isEmpty(birthday)) {
            ToastUtils.show("请输入患者年龄");
            return;
        }

        if (TextUtils.isEmpty(diseaseDesc)) {
            ToastUtils.show("请输入患者详细病情");
            return;
        }

        if (TextUtils.isEmpty(visitTime)) {
            ToastUtils.show("请选择就诊日期");
            return;
        }

        if (TextUtils.isEmpty(hospital)) {
            ToastUtils.show("请输入医院名称");
            return;
        }

        // The numeric gender field is sent, not the label in genderView.
        medicalRecord.setGender("" + gender);
        medicalRecord.setBirthday(birthday);
        medicalRecord.setDiseaseDesc(diseaseDesc);
        medicalRecord.setVisitTime(visitTime);
        medicalRecord.setHospital(hospital);

        // Optional fields are written only when given, so an empty field keeps the value already
        // in a record chosen from the list.
        if (!TextUtils.isEmpty(doctorName)) {
            medicalRecord.setDoctorName(doctorName);
        }

        if (!TextUtils.isEmpty(medicationDesc)) {
            medicalRecord.setMedicationDesc(medicationDesc);
        }

        // The loading indicator stays up until a save or booking callback dismisses it.
        showLoading();
        saveRecord(medicalRecord);
    }

    /**
     * Picks how the record is saved. Each success path reads data.patient_illness_id and passes it
     * to submitOrder.
     */
    private void saveRecord(MedicalRecord record) {
        if (medicalRecord == null) {
            medicalRecord.setPatientName(patientNameEdit.getText().toString().trim());
            //新建病历
            AddMedicalRecordRequest request = new AddMedicalRecordRequest(record, medicalPicPaths, reportPicPaths);
            request.execute(new ResponseListener<JSONObject>() {
                @Override
                public void onError(VolleyError error) {
                    ToastUtils.showRes(R.string.tips_not_responding);
                    dismissLoading();
                }

                @Override
                public boolean onFailure(JSONObject response) {
                    ToastUtils.showRes(R.string.tips_not_responding);
                    dismissLoading();
                    return false;
                }

                @Override
                public void onSuccess(JSONObject response) {
                    JSONObject dataObj = response.optJSONObject("data");
                    String patient_illness_id = dataObj.optString("patient_illness_id");
                    submitOrder(patient_illness_id);
                }
            });
        } else if (medicalRecord != null && !patientNameEdit.getText().toString().trim().equals(
                medicalRecord.getPatientName() == null ? "" : medicalRecord.getPatientName())) {
            //新建病历
            Logger2.d("新建病历");
            // This branch runs when the typed patient name differs from the record's name, with a
            // null name compared as "". A fresh empty record therefore always takes it, since
            // submit requires a name. The record is saved as a new one, so the chosen record is
            // left as it was.
            medicalRecord.setPatientName(patientNameEdit.getText().toString().trim());
            // The URLs of the record's existing images are joined with a trailing comma, so two
            // images "a" and "b" become "a,b,". They are sent beside the new local paths so the
            // new record keeps them.
            StringBuilder strMedicalImagesId = new StringBuilder();
            StringBuilder strReportImegesId = new StringBuilder();
            if (null != medicalRecord.getMedicalImages() && !medicalRecord.getMedicalImages().isEmpty()) {
                for (ImageItem item : medicalRecord.getMedicalImages()) {
                    strMedicalImagesId.append(item.getUrl() + ",");
                }
            }

            if (null != medicalRecord.getReportImages() && !medicalRecord.getReportImages().isEmpty()) {
                for (ImageItem item : medicalRecord.getReportImages()) {
                    strReportImegesId.append(item.getUrl() + ",");
                }
            }
            AddMedicalRecordRequest request = new AddMedicalRecordRequest(record, medicalPicPaths, reportPicPaths);
            request.executeWithImageIds(medicalPicPaths, reportPicPaths, strMedicalImagesId, strReportImegesId,
                    new ResponseListener<JSONObject>() {
                        @Override
                        public void onError(VolleyError error) {
                            ToastUtils.showRes(R.string.tips_not_responding);
                            dismissLoading();
                        }

                        @Override
                        public boolean onFailure(JSONObject response) {
                            ToastUtils.showRes(R.string.tips_not_responding);
                            dismissLoading();
                            return false;
                        }

                        @Override
                        public void onSuccess(JSONObject response) {
                            JSONObject dataObj = response.optJSONObject("data");
                            String patient_illness_id = dataObj.optString("patient_illness_id");
                            submitOrder(patient_illness_id);
                        }
                    });
        } else {
            // The name matches the chosen record, so that record is updated in place together with
            // the newly picked photos.
            medicalRecord.setPatientName(patientNameEdit.getText().toString().trim());
            //编辑或者更新病历
            EditMedicalRecordRequest request = new EditMedicalRecordRequest(record, medicalPicPaths, reportPicPaths);
            request.execute(new ResponseListener<JSONObject>() {
                @Override
                public void onError(VolleyError error) {
                    ToastUtils.showRes(R.string.tips_not_responding);
                    dismissLoading();
                }

                @Override
                public boolean onFailure(JSONObject response) {
                    ToastUtils.showRes(R.string.tips_not_responding);
                    dismissLoading();
                    return false;
                }

                @Override
                public void onSuccess(JSONObject response) {
                    JSONObject dataObj = response.optJSONObject("data");
                    String patient_illness_id = dataObj.optString("patient_illness_id");
                    submitOrder(patient_illness_id);
                }
            });
        }
    }
    /**
     * 申请预约
     *
     * @param illnessId 病历ID
     */
    private void submitOrder(String illnessId) {
        // Builds the booking from the doctor and expected time taken from the Intent, the current
        // user, the recommendation code and the saved record id.
        Map<String, String> params = new HashMap<>();
        params.put("doctor_id", doctorId);
        params.put("uid", UserSession.getUserId());
        params.put("rec_code", recommendIdEdit.getText().toString().trim());
        params.put("sapp_patient_id", illnessId);
        params.put("expect_time", expectTime);
        JsonRequest jsonRequest = new JsonRequest(ApiUrls.SUBMIT_ORDER, params, new ResponseListener<JSONObject>() {
            @Override
            public void onError(VolleyError error) {
                Logger2.d("" + error.toString());
                ToastUtils.showRes(R.string.tips_not_responding);
                dismissLoading();
            }

            @Override
            public boolean onFailure(JSONObject response) {
                Logger2.d("" + response);
                // On a rejected booking the form is cleared and the records are reloaded, since
                // the record may have been saved already.
                resetForm();
                dismissLoading();
                return false;
            }

            @Override
            public void onSuccess(JSONObject response) {
                ToastUtils.show(getString(R.string.my_order_submit_sucess));
                dismissLoading();
                // Tells other screens to refresh their booking lists, then opens the user's
                // bookings and closes this form.
                sendBroadcast(new Intent("intent_refresh_my_order_doctor"));
                sendBroadcast(new Intent("intent_refresh_doctor_order_date"));
                startActivity(new Intent(OrderRequestFormActivity.this, MyOrderDoctorActivity.class));
                finish();
            }
        });
        // The request is only sent once it is added to the queue.
        requestQueue.add(jsonRequest);
    }

    private void resetForm() {
        // Old buttons are removed before the reload, or each reload would add a second set.
        recordGroup.removeAllViews();

        loadRecords();
        medicalRecord = null;
        // A fresh empty record means the next submit creates a new record, because the name check
        // in saveRecord sees an empty stored name. The recommendation code field is not cleared.
        medicalRecord = new MedicalRecord();
        medicalPicPaths.clear();
        reportPicPaths.clear();

        patientNameEdit.setText(null);
        genderView.setText(null);
        birthdayView.setText(null);
        diseaseDescEdit.setText(null);

        visitTimeView.setText(null);
        doctorNameEdit.setText(null);
        hospitalView.setText(null);
        medicationDescView.setText(null);

        medicalPics.clear();
        medicalPicAdapter.notifyDataSetChanged();

        reportPics.clear();
        reportPicAdapter.notifyDataSetChanged();
    }

    /**
     * 使用病历中的信息填充视图
     */
    public void fillRecord(MedicalRecord record) {
        // The record's images are already on the server, so only photos picked after this point
        // are uploaded.
        medicalPicPaths.clear();
        reportPicPaths.clear();

        patientNameEdit.setText(record.getPatientName());
        // The stored gender must be a numeric string, or Integer.parseInt throws. Any value other
        // than 1 or 2 is shown as 未知.
        gender = Integer.parseInt(record.getGender());
        String genderStr = "未知";
        if (gender == 1) {
            genderStr = "男";
        } else if (gender == 2) {
            genderStr = "女";
        }

        genderView.setText(genderStr);
        birthdayView.setText(record.getBirthday());
        diseaseDescEdit.setText(record.getDiseaseDesc());
        // 就医记录信息
        visitTimeView.setText(record.getVisitTime());
        doctorNameEdit.setText(record.getDoctorName());
        hospitalView.setText(record.getHospital());

        // The prescription note is shown only when the record has one.
        if (TextUtils.isEmpty(record.getMedicationDesc())) {
            medicationDescView.setVisibility(View.GONE);
        } else {
            medicationDescView.setVisibility(View.VISIBLE);
            medicationDescView.setText(record.getMedicationDesc());
        }

        // The record's images are copied into the grid lists in place. They come before any photos
        // picked later, which deleteImage relies on.
        medicalPics.clear();
        medicalPics.addAll(record.getMedicalImages());
        medicalPicAdapter.notifyDataSetChanged();
        reportPics.clear();
        reportPics.addAll(record.getReportImages());
        reportPicAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Cancelled or failed results change nothing.
        if (-1 == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE_HOSPITAL:
                    hospitalView.setText(data.getStringExtra("result"));
                    Logger2.d("选择医院");
                    break;
                case 2439:
                    String content = data.getStringExtra("result");
                    // Text from the editor is used only if the visit grid opened the dialog and
                    // the text is not empty.
                    if (picType == medicalPicType && !TextUtils.isEmpty(content)) {
                        medicationDescView.setVisibility(View.VISIBLE);
                        medicationDescView.setText(content);
                    }
                    break;
                case 6666:
                case 8888:
                    // Camera and album results both come back through PhotoPicker, which turns
                    // them into a file path.
                    String path = PhotoPicker.getImagePath(this, requestCode, resultCode, data);
                    if (!TextUtils.isEmpty(path)) {
                        if (picType == medicalPicType) {
                            // 就诊图片
                            if (medicalPicPaths.contains(path)) {
                                ToastUtils.show("图片已经存在！");
                            } else {
                                medicalPicPaths.add(path);
                                ImageItem item = new ImageItem();
                                item.setUrl("file://" + path);
                                medicalPics.add(item);
                                medicalPicAdapter.notifyDataSetChanged();
                            }
                        } else if (picType == reportPicType) {
                            // 检验报告图片
                            if (reportPicPaths.contains(path)) {
                                ToastUtils.show("图片已经存在！");
                            } else {
                                reportPicPaths.add(path);
                                ImageItem item = new ImageItem();
                                item.setUrl("file://" + path);
                                reportPics.add(item);
                                reportPicAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 删除就诊/检验报告图片
     */
    void deleteImage(String id, final int position) {
        // An empty id means a photo picked in this session that has not been uploaded, so it is
        // only removed from the local lists.
        if (TextUtils.isEmpty(id)) {
            if (deleteTarget == medicalPicType) {
                // Its path index is the grid position minus the number of record images in front
                // of it. With 3 record images and 2 new ones, the sizes are 5 and 2, so position 4
                // maps to path index 4 - (5 - 2) = 1.
                medicalPicPaths.remove(position - (medicalPics.size() - medicalPicPaths.size()));
                medicalPics.remove(position);
                medicalPicAdapter.notifyDataSetChanged();
            } else if (deleteTarget == reportPicType) {
                reportPicPaths.remove(position - (reportPics.size() - reportPicPaths.size()));
                reportPics.remove(position);
                reportPicAdapter.notifyDataSetChanged();
            }
        } else {
            // A photo with an id is deleted on the server first. The grid row is removed only
            // after the server reports success.
            showLoading();
            Map<String, String> params = new HashMap<>();
            params.put("uid", UserSession.getUserId());
            params.put("id", id);
            JsonRequest jsonRequest = new JsonRequest(ApiUrls.DELETE_RECORD_IMAGE, params, new ResponseListener<JSONObject>() {
                @Override
                public void onError(VolleyError error) {
                    ToastUtils.showRes(R.string.tips_not_responding);
                    dismissLoading();
                }

                @Override
                public boolean onFailure(JSONObject response) {
                    ToastUtils.showRes(R.string.tips_not_responding);
                    dismissLoading();
                    return false;
                }

                @Override
                public void onSuccess(JSONObject response) {
                    if (deleteTarget == medicalPicType) {
                        medicalPics.remove(position);
                        medicalPicAdapter.notifyDataSetChanged();
                    } else if (deleteTarget == reportPicType) {
                        reportPics.remove(position);
                        reportPicAdapter.notifyDataSetChanged();
                    }
                    // Tells other screens that show records to reload them.
                    sendBroadcast(new Intent("ACTION_REFRESH_RECORDS_LIST"));
                    dismissLoading();
                }
            });
            requestQueue.add(jsonRequest);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only logs; no dialogs or requests are released here.
        Logger2.d("onDestory");
    }

    /**
     * 展示选择性别的弹出框
     */
    private void showSexDialog() {
        // The dialog is built once. Its checked option is synced with gender on every show.
        if (sexDialog == null) {
            View contentView = getLayoutInflater().inflate(R.layout.dialog_select_sex_layout, null);
            RadioGroup rg = (RadioGroup) contentView.findViewById(R.id.dialog_select_sex_rg_layout);
            if (!TextUtils.isEmpty(genderView.getText().toString())) {
                if (gender == 1) {
                    rg.check(R.id.dialog_select_sex_male);// 男
                } else if (gender == 2) {
                    rg.check(R.id.dialog_select_sex_female);// 女
                }
            }
            rg.setOnCheckedChangeListener(this);
            sexDialog = new Dialog(this, R.style.CustomDialog);
            sexDialog.setCanceledOnTouchOutside(true);
            sexDialog.setContentView(contentView);
            WindowManager.LayoutParams lp = sexDialog.getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
        }
        RadioGroup group = (RadioGroup) sexDialog.findViewById(R.id.dialog_select_sex_rg_layout);
        // The listener is detached while the check is reset, so these calls do not reach
        // onCheckedChanged. That would close the dialog and overwrite gender.
        group.setOnCheckedChangeListener(null);
        group.clearCheck();
        if (!TextUtils.isEmpty(genderView.getText().toString())) {
            if (gender == 1) {
                group.check(R.id.dialog_select_sex_male);
            } else if (gender == 2) {
                group.check(R.id.dialog_select_sex_female);
            }
        }
        group.setOnCheckedChangeListener(this);
        sexDialog.show();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.dialog_select_sex_male:
                if (sexDialog != null) {
                    sexDialog.dismiss();
                    genderView.setText("男");
                    gender = 1;
                }
                break;
            case R.id.dialog_select_sex_female:
                if (sexDialog != null) {
                    sexDialog.dismiss();
                    genderView.setText("女");
                    gender = 2;
                }
                break;
        }
    }

    /**
     * 展示选择就诊时间的弹出框
     */
    private void showVisitTimeDialog() {
        // Opens the date dialog on today's date. formatDate must give "year-month-day", because
        // the parts are split on '-' and parsed. The month is lowered by one because
        // DatePickerDialog counts months from 0.
        String date = DateUtils.formatDate(System.currentTimeMillis() / 1000);
        String[] currentDate = {"0", "0", "0"};
        nowCalendar = Calendar.getInstance();
        selectedCalendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(date)) {
            currentDate = date.split("-");
        }
        visitTimeDialog = new DatePickerDialog(OrderRequestFormActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // The chosen date keeps the time of day that selectedCalendar was created with,
                // and is compared with the moment the dialog opened.
                selectedCalendar.set(year, monthOfYear, dayOfMonth);
                if (selectedCalendar.after(nowCalendar)) {
                    visitTimeView.setText("");
                    ToastUtils.show("所选日期应该不大于当前日期");
                } else {
                    // The text adds one back to the 0-based month and does not zero-pad, so month
                    // index 0 and day 5 are written as "...-1-5".
                    visitTimeView.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                }
            }
        }, Integer.parseInt(currentDate[0]), Integer.parseInt(currentDate[1]) - 1, Integer
                .parseInt(currentDate[2]));
        visitTimeDialog.show();
    }

    /**
     * Created on first use and kept for later uses. Each use sets a new result listener.
     */
    RecognizerDialog recognizerDialog;

    /**
     * Sets up dictation in Mandarin Chinese once. Each call installs the given listener before
     * showing the dialog.
     */
    private void showRecognizerDialog(RecognizerDialogListener dialogListener) {
        if (null == recognizerDialog) {
            recognizerDialog = new RecognizerDialog(OrderRequestFormActivity.this, null);
            recognizerDialog.setParameter("domain", "iat");
            recognizerDialog.setParameter("language", "zh_cn");
            recognizerDialog.setParameter("accent", "mandarin");
        }

        recognizerDialog.setListener(dialogListener);
        recognizerDialog.show();
    }

    /**
     * Focuses the field, then appends the text parsed from the recognizer's JSON. If parsing
     * fails, the error is printed and nothing is appended.
     */
    private void appendResult(EditText edt, String result) {
        edt.requestFocus();
        try {
            edt.append(AppUtils.parseRecognizerResult(result));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set back to null by either dialog button, so the next open builds a new dialog.
     */
    Dialog birthdayDialog = null;
    /**
     * The chosen birth date as {year, month from 1, day}. A year of 0 means nothing has been
     * picked yet.
     */
    private int[] birthday = new int[3];

    /**
     * 展示选择出生日期的弹出框
     */
    private void showBirthdayDialog() {
        // today's year, month and day are captured once per build, and the confirm button checks
        // against these values.
        if (birthdayDialog == null) {
            Calendar calendar = Calendar.getInstance();
            final int year = calendar.get(Calendar.YEAR);
            final int month = calendar.get(Calendar.MONTH) + 1;
            final int day = calendar.get(Calendar.DAY_OF_MONTH);
            birthdayDialog = new Dialog(this, R.style.CustomDialog);
            View view = getLayoutInflater().inflate(R.layout.dialog_guide_set_baby_birthday, null, false);
            Button pre = (Button) view.findViewById(R.id.btn_pre);
            Button next = (Button) view.findViewById(R.id.btn_next);
            TextView titile = (TextView) view.findViewById(R.id.tv_operate_title);
            pre.setText("取消");
            next.setText("确定");
            titile.setText("请选择出生日期:");
            birthdayDialog.setContentView(view);
            setDialogAttributes(birthdayDialog);

            final DatePickerLayout picker = (DatePickerLayout) view.findViewById(R.id.dpl_datepicker);
            // The first time, the picker and the array start at today. Later builds start from the
            // last picked date, which the change listener keeps even if the dialog was cancelled.
            if (birthday[0] == 0) {
                picker.setDate(year, month - 1, day);
                birthday[0] = year;
                birthday[1] = month;
                birthday[2] = day;
            } else {
                picker.setDate(birthday[0], birthday[1] - 1, birthday[2]);
            }

            picker.setDateChangedListener(new DatePickerLayout.DateChangedListener() {
                @Override
                public void onDateChanged(int year, int month, int dayOfMonth) {
                    birthday[0] = year;
                    // The picker reports months from 0, and the array keeps them from 1.
                    birthday[1] = month + 1;
                    birthday[2] = dayOfMonth;
                }
            });
            view.findViewById(R.id.btn_pre).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    birthdayDialog.dismiss();
                    birthdayDialog = null;
                }
            });

            view.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (birthday[0] == 0) {
                        ToastUtils.show(getString(R.string.select_babys_birthday_without_colon));
                        return;
                    }

                    // A birth date after today is rejected. The age limit uses only the year
                    // difference, so a gap of 150 or more years is refused whatever the month and
                    // day.
                    if (DateUtils.isBefore(year + "-" + month + "-" + day, birthday[0] + "-" + birthday[1] + "-" + birthday[2])) {
                        ToastUtils.show(getString(R.string.select_birthday_wrong));
                    } else if (year - birthday[0] >= 150){
                        ToastUtils.show("请输入正确的年龄");
                    }else {
                        birthdayDialog.dismiss();
                        birthdayDialog = null;
                        // Shown as "year-month-day" without zero padding. submit sends this text
                        // as the birthday.
                        birthdayView.setText(birthday[0] + "-" + birthday[1] + "-" + birthday[2]);
                    }
                }
            });
        }
        birthdayDialog.show();
    }

    /**
     * The dialog cannot be closed by Back or by touching outside, so only its own buttons close
     * it. The window is sized to its content and centered.
     */
    private void setDialogAttributes(final Dialog dialog) {
        Window dialogWindow = dialog.getWindow();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
    }

}
