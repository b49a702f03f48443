package com.selrero.perfectdoc.questions.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.utils.AppConfig;
import com.selrero.perfectdoc.http.ApiRequest;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.UrlBuilder;
import com.selrero.perfectdoc.questions.adapter.DepartmentListAdapter;
import com.selrero.perfectdoc.questions.adapter.PhotoGridAdapter;
import com.selrero.perfectdoc.me.bean.Department;
import com.selrero.perfectdoc.questions.service.SendQuestionService;
import com.selrero.perfectdoc.questions.view.SteadyGridView;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.ui.PhotoBrowserActivity;
import com.selrero.perfectdoc.utils.Logger2;
import com.selrero.perfectdoc.utils.PhotoPicker;
import com.selrero.perfectdoc.utils.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提问界面
 */
public class AskDoctorActivity extends BaseActivity2 implements AdapterView.OnItemClickListener {

    /**
     * 提问列表照片布局
     */
    private SteadyGridView photoGrid;
    /**
     * 提问列表照片适配器
     */
    private PhotoGridAdapter photoAdapter;

    /**
     * Hint line showing how many of the eight allowed photos are attached; initViews, addImage and
     * onActivityResult rewrite it.
     */
    private TextView surplusPhotoText;
    /**
     * 语音编辑框标题
     */
    private EditText titleEdit;
    /**
     * 语音编辑框问题内容
     */
    private EditText contentEdit;
    /**
     * Patient name, required by submitQuestion, which tints nameLayout with a warning color when
     * it is empty; the watcher set up in initViews turns the background white again once text is
     * typed.
     */
    private EditText nameEdit;
    /**
     * 年龄
     */
    private EditText ageEdit;
    /**
     * 性别
     */
    private RadioGroup sexGroup;
    /**
     * 就诊科室
     */
    private TextView departmentText;

    /**
     * 语音识别
     */
    RecognizerDialog voiceDialog;

    /**
     * 是否正在提交数据，防止重复提交
     */
    private boolean submitting;
    /**
     * 获取照片对话框
     */
    private Dialog photoDialog;
    /**
     * 科室popupwindow
     */
    private PopupWindow departmentPopup;
    /**
     * Content view of photoDialog, inflated once in showPhotoPickerDialog; its camera, album and
     * cancel buttons are handled in onClick.
     */
    private View photoDialogView;
    /**
     * Created together with departmentPopup, so it can still be null when the department response
     * arrives; that is why both parseDepartments and showDepartmentPopup set its adapter.
     */
    private ListView departmentListView;
    /**
     * 科室数据
     */
    private List<Department> departments;

    /**
     * 查看大图的请求码
     */
    private final int requestCode = 1111;
    /**
     * 名字
     */
    private LinearLayout nameLayout;
    /**
     * Target doctor taken from the doctor_id extra and passed to the service unchanged; it is null
     * when the extra is absent.
     */
    private String doctorId;
    /**
     * 本地图片地址集合，用来提交到服务器
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * 要显示的图片地址集合
     */
    private ArrayList<String> imageUrls = new ArrayList<>();

    /**
     * 提问方式
     */
    private int questionType = 0;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ask_doctor_layout);
        // A broadcast with this action opens the photo picker dialog through finishReceiver;
        // onDestroy unregisters the receiver, so the two calls must stay paired.
        registerReceiver(finishReceiver, new IntentFilter("my_question_show_dialog"));
        questionType = getIntent().getIntExtra("type", 0);
        doctorId = getIntent().getStringExtra("doctor_id");
        initViews();
        loadDepartments();
    }

    /**
     * Puts a back icon on the left, a submit label on the right and the screen title; onClick
     * treats title_btn_left as back and title_btn_right as submit.
     */
    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setTitleLeft("", R.drawable.ic_back_btn_white);
        setTitleRight("提交", 0);

        titleText.setText("快速咨询");
    }

    /**
     * 初始化视图
     */
    private void initViews() {

        photoGrid = (SteadyGridView) findViewById(R.id.activity_ask_doctor_gv_photo);
        surplusPhotoText = (TextView) findViewById(R.id.activity_ask_doctor_tv_surplus_photo);
        // Starts at the full allowance of eight because no photo is attached yet.
        surplusPhotoText.setText("上传疾病照片，可添加"+8+"张");
        // This empty entry is the trailing placeholder. onItemClick opens the picker for the last
        // cell, addImage inserts real paths before it and submitQuestion removes it, so all of
        // them rely on it being last.
        imagePaths.add("");
        // The adapter works on this same list, so every change to imagePaths is followed by
        // notifyDataSetChanged.
        photoAdapter = new PhotoGridAdapter(this, imagePaths);
        photoGrid.setAdapter(photoAdapter);

        titleEdit = (EditText) findViewById(R.id.activity_ask_doctor_title_edit_edt);
        contentEdit = (EditText) findViewById(R.id.activity_ask_doctor_content_edit_edt);
        nameLayout= (LinearLayout) findViewById(R.id.activity_ask_doctor_ll_name);
        nameEdit = (EditText) findViewById(R.id.activity_ask_doctor_edt_name);
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only clears the warning background; emptying the field again does not restore
                // the tint, which happens on the next failed submit.
                if(!TextUtils.isEmpty(s.toString())){//姓名输入，提示背景变白色
                    nameLayout.setBackgroundResource(R.color.color_ffffff);
                }
            }
        });
        ageEdit = (EditText) findViewById(R.id.activity_ask_doctor_age_edit_edt);
        // Caps input at three characters, so 120 still fits; submitQuestion then rejects any value
        // above 120.
        ageEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});

        sexGroup = (RadioGroup) findViewById(R.id.activity_ask_doctor_rg_sex);
        departmentText = (TextView) findViewById(R.id.activity_ask_doctor_department_tv);
        // The activity itself handles clicks, and onClick first passes each click to BaseActivity2
        // through super.
        departmentText.setOnClickListener(this);

        findViewById(R.id.activity_ask_doctor_title_edit_iv).setOnClickListener(this);
        findViewById(R.id.activity_ask_doctor_content_edit_iv).setOnClickListener(this);

        photoGrid.setOnItemClickListener(this);
    }

    /**
     * Requests the department list once at creation. The error listener is empty, so after a
     * failed request departments stays null.
     */
    private void loadDepartments() {
        RequestManager.getRequestQueue().add(new ApiRequest(UrlBuilder.build(ApiUrls.DEPARTMENT_LIST, null), new Response
                .Listener() {
            @Override
            public void onResponse(Object o) {
                parseDepartments((JSONObject) o);
            }

            /**
             * 解析科室信息
             *
             * @param object
             */
            public void parseDepartments(JSONObject object) {
                // A fresh list replaces any earlier one. Entries named 全部 are skipped, so three
                // entries of which one is 全部 yield two Departments.
                departments = new ArrayList<Department>();
                JSONArray array = object.optJSONArray("data");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.optJSONObject(i);
                        String departmentName = obj.optString("name");
                        if ("全部".equals(departmentName)) {
                            continue;//去掉科室下的全部
                        }
                        Department department = new Department();
                        // The id comes from the kid field; it is later sent as departmentId.
                        department.setId(obj.optString("kid"));
                        department.setName(obj.optString("name"));
                        departments.add(department);
                    }
                    // If the popup has not been opened yet there is no list view to fill;
                    // showDepartmentPopup attaches the list when it opens.
                    if (departmentListView != null) {
                        departmentListView.setAdapter(new DepartmentListAdapter(departments));
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        }));
    }

    /**
     * Only RESULT_OK is handled. Request code 1111 is the photo browser, which returns the
     * surviving photos. Any other code is a camera or album result that PhotoPicker.getResultPath
     * turns into a local path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {//确定
            if (requestCode == this.requestCode) {//是查看提问图片大图回来
                imageUrls = data.getStringArrayListExtra("REST_PATHS");
                imagePaths.clear();
                if (imageUrls != null && imageUrls.size() > 0) {
                    for (int i = 0, size = imageUrls.size(); i < size; i++) {
                        imagePaths.add(imageUrls.get(i).replace("file://", ""));
                    }
                }
                // Counted before the placeholder is added back, so size is the real photo count; 3
                // gives "3 uploaded, 5 more allowed". Above eight the hint is left unchanged.
                int size = imagePaths.size();
                if (size < 8) {
                    if (size == 0) {
                        surplusPhotoText.setText("上传疾病照片，可添加" + 8 + "张");
                    } else {
                        surplusPhotoText.setText("上传疾病照片，已上传" + size + "张，还可添加" + (8 - size) + "张");
                    }
                } else if (size == 8) {
                    surplusPhotoText.setText("上传疾病照片，已上传" + size + "张，不可继续添加");
                }
                // Restores the trailing placeholder that the clear removed.
                imagePaths.add("");
                photoAdapter.notifyDataSetChanged();
            } else {
                // Covers the camera, opened with code 6666 in onClick, and the album opened by
                // PhotoPicker; an empty path adds nothing.
                String path = PhotoPicker.getResultPath(this, requestCode, resultCode, data);
                if (!TextUtils.isEmpty(path)) {
                    addImage(path);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Besides the title bar, this handles the voice icons, the department field and the three
     * buttons of the photo dialog.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_btn_left://返回
                finish();
                break;
            case R.id.title_btn_right://提交
                submitQuestion();
                break;
            case R.id.activity_ask_doctor_title_edit_iv://输入提问标题
                showVoiceDialog(new RecognizerDialogListener() {
                    @Override
                    public void onResult(RecognizerResult recognizerResult, boolean b) {
                        appendVoiceText(titleEdit, recognizerResult.getResultString());
                    }

                    // Recognition errors are ignored, and the field keeps its text.
                    @Override
                    public void onError(SpeechError speechError) {
                    }
                });
                break;
            case R.id.activity_ask_doctor_content_edit_iv://输入提问内容
                showVoiceDialog(new RecognizerDialogListener() {
                    @Override
                    public void onResult(RecognizerResult recognizerResult, boolean b) {
                        appendVoiceText(contentEdit, recognizerResult.getResultString());
                    }

                    @Override
                    public void onError(SpeechError speechError) {
                    }
                });
                break;
            case R.id.activity_ask_doctor_department_tv://科室
                showDepartmentPopup();
                break;
            case R.id.dialog_get_pic_btn_start_camera://照相获取
                // Code 6666 leads to the PhotoPicker branch of onActivityResult; the dialog is
                // dismissed once the camera has been launched.
                PhotoPicker.openCamera(AskDoctorActivity.this, 6666);
                photoDialog.dismiss();
                break;
            case R.id.dialog_get_pic_btn_select://打开相册
                PhotoPicker.openAlbum(AskDoctorActivity.this);
                photoDialog.dismiss();
                break;
            case R.id.dialog_get_pic_btn_cancel://取消操作
                photoDialog.dismiss();
                break;
        }
    }

    /**
     * 语音内容填充，追加到末尾
     *
     * @param editTextView
     * @param result
     */
    private void appendVoiceText(EditText editTextView, String result) {
        Logger2.debug("===语音听写===", result + "");
        // Focuses the target field first, so the user sees which field received the dictated text.
        editTextView.requestFocus();
        try {
            StringBuilder ret = new StringBuilder();
            JSONObject obj = new JSONObject(result);
            if (obj != null) {
                JSONArray arr = obj.optJSONArray("ws");
                if (arr != null) {
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject t = arr.optJSONObject(i);
                        if (t == null) {
                            continue;
                        }
                        JSONArray tarr = t.optJSONArray("cw");
                        if (tarr == null || tarr.length() < 1) {
                            continue;
                        }
                        JSONObject tt = tarr.optJSONObject(0);
                        if (tt != null) {
                            ret.append(tt.optString("w", ""));
                        }
                    }
                    // The joined text is appended even when it is empty, and existing text is
                    // kept.
                    editTextView.append(ret);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 语音输入框
     *
     * @param dialogListener
     */
    private void showVoiceDialog(RecognizerDialogListener dialogListener) {
        if (voiceDialog == null) {
            // 创建RecognizerDialog对象
            voiceDialog = new RecognizerDialog(this, null);

            voiceDialog.setParameter("domain", "iat");
            voiceDialog.setParameter("language", "zh_cn");
            voiceDialog.setParameter("accent", "mandarin");
        }
        // 设置回调接口
        voiceDialog.setListener(dialogListener);
        // 显示dialog，接收语音输入
        voiceDialog.show();
    }

    /**
     * 提交提问咨询
     */
    private void submitQuestion() {
        // Stops a second submit while one is already being prepared.
        if (submitting) {
            return;
        }
        String title = "";
        String content = "";
        if (!TextUtils.isEmpty(contentEdit.getText())) {
            content = contentEdit.getText().toString().trim();
        }
        if ("".equals(content)) {
            ToastUtils.show("请完善病情！");
            return;
        }
        if (content.length() < 15) {
            ToastUtils.show("病情详情不能少于15个字！");
            return;
        } else {
            // The title is the first 15 characters of the content, so a 20-character description
            // gives a title of characters 0 to 14.
            title = content.substring(0, 15);
        }
        String patientName="";
        if(!TextUtils.isEmpty(nameEdit.getText())){
            patientName = nameEdit.getText().toString().trim();
        }
        if(TextUtils.isEmpty(patientName)){//姓名不能为空
            ToastUtils.show("请输入姓名~");
            nameLayout.setBackgroundResource(R.color.color_fff0e8);//背景改为提示色
            return;
        }
        String tempAge = "";
        if (!TextUtils.isEmpty(ageEdit.getText())) {
            tempAge = ageEdit.getText().toString().trim();
        }
        // A non-numeric entry, such as a sign with no digits, ends in the catch and shows the same
        // prompt as an empty field.
        int age;
        if (TextUtils.isEmpty(tempAge)) {
            ToastUtils.show("请填写年龄！");
            return;
        } else {
            try {
                age = Integer.parseInt(tempAge);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ToastUtils.show("请填写年龄！");
                return;
            }
        }
        // Only an upper bound is checked; 121 and above are refused with a prompt to give the real
        // age.
        if (age > 120) {
            ToastUtils.show("请输入您的实际年龄，以便医生\n更准确的定位病情");
            return;
        }

        // Set before the sex check, so the missing-sex branch below must clear it again or later
        // submits would be ignored.
        submitting = true;
        String department = "";
        String departmentId = "";
        if (!TextUtils.isEmpty(departmentText.getText())) {
            department = departmentText.getText().toString().trim();
            // The tag is the Department stored by onItemClick; text without a tag sends an empty
            // departmentId.
            Department dep = (Department) departmentText.getTag();
            if (dep != null) {
                departmentId = ((Department) departmentText.getTag()).getId();
            }
        }
        String sex;
        // Sex is sent as "1" or "2"; -1 means no button is checked, and any unexpected id falls
        // back to "1".
        switch(sexGroup.getCheckedRadioButtonId()){
            case -1:
                ToastUtils.show("请选择性别！");
                submitting = false;
                return;
            case R.id.activity_ask_doctor_rb_sex_male:
                sex = "1";//男
                break;
            case R.id.activity_ask_doctor_rb_sex_female:
                sex="2"; //女
                break;
            default:
                sex="1";
                break;
        }
        //数据准备充分，提交数据给后台
        Intent intent = new Intent(getApplicationContext(), SendQuestionService.class);
        intent.putExtra("title", title);
        intent.putExtra("doctor_id", doctorId);
        intent.putExtra("content", content);
        intent.putExtra("age", age);
        intent.putExtra("department", department);
        intent.putExtra("sex", sex);
        intent.putExtra("departmentId",departmentId);
        intent.putExtra("patient_name",patientName);
        // Drops the trailing placeholder so only real paths are sent; the activity finishes right
        // after, so the list is not restored.
        imagePaths.remove(imagePaths.size()-1);
        // At most eight photos go out as image0 to image7; with 3 photos this sends image0 to
        // image2, and the full list also goes under imageList.
        for (int i = 0, imageSize = imagePaths.size() > 8 ? 8 : imagePaths.size(); i < imageSize; i++) {
            intent.putExtra("image" + i, imagePaths.get(i));
        }
        intent.putExtra("imageList", imagePaths);

        startService(intent);
        /**
         * 结束房间，退出房间
         */
        sendBroadcast(new Intent("intent_filter_finish_room"));//结束房间
        EventBus.getDefault().postSticky("intent_filter_MY_question");//快速提问提交了，我的提问更新
        AppConfig.questionSubmitted = true;
        finish();
    }

    /**
     * Serves both the photo grid and the department list, told apart by the parent view's id.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.activity_ask_doctor_gv_photo:
                // With up to eight entries, the last cell is the placeholder and opens the picker.
                // With eight photos plus the placeholder there are nine entries, so every cell
                // opens the browser.
                if (imagePaths.size() <= 8) {
                    if (position == imagePaths.size() - 1) {
                        showPhotoPickerDialog();
                    } else {
                        Intent browserIntent = new Intent(AskDoctorActivity.this, PhotoBrowserActivity.class);
                        browserIntent.putExtra("images", imageUrls);
                        browserIntent.putExtra("index", position);
                        // Request code 1111 brings the browser's result to the first branch of
                        // onActivityResult.
                        startActivityForResult(browserIntent, requestCode);

                    }
                } else {
                    Intent browserIntent = new Intent(AskDoctorActivity.this, PhotoBrowserActivity.class);
                    browserIntent.putExtra("images", imageUrls);
                    browserIntent.putExtra("index", position);
                    startActivityForResult(browserIntent, requestCode);
                }
                break;
            case R.id.dialog_select_department_listview:
                // The bounds check ignores taps that come before departments is loaded or on a
                // stale row.
                if (departments != null && departments.size() > position) {
                    Department department = departments.get(position);
                    departmentText.setText(department.getName());
                    departmentText.setTag(department);
                    // Dismissing the popup after a pick returns the user to the form with the
                    // department filled in.
                    departmentPopup.dismiss();
                }
                break;
        }
    }

    /**
     * 显示选择科室popupwindow
     */
    private void showDepartmentPopup() {
        if (departmentPopup == null) {
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_select_department_layout, null);
            // 创建一个PopupWindow对象
            departmentPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ask_doctor_pop_department_height));
            departmentListView = (ListView) view.findViewById(R.id.dialog_select_department_listview);
            departmentListView.setOnItemClickListener(this);
            // 设置动画效果
            departmentPopup.setAnimationStyle(R.style.mypopwindow_doctor_office_anim_style);
            // 设置out side不可点击
            departmentPopup.setOutsideTouchable(false);
            // 设置可以获取焦点
            departmentPopup.setFocusable(true);
            // 设置透明背景
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            departmentPopup.setBackgroundDrawable(dw);
        }
        if (departmentListView != null) {
            departmentListView.setAdapter(new DepartmentListAdapter(departments));
        }
        // Anchored to the bottom right of the root layout, at the full screen width and a fixed
        // height from dimens.
        departmentPopup.showAtLocation((View) findViewById(R.id.activity_ask_doctor_layout), Gravity.BOTTOM | Gravity
                .RIGHT, 0, 0);

    }

    /**
     * Receives the my_question_show_dialog broadcast registered in onCreate and opens the photo
     * picker.
     */
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showPhotoPickerDialog();
        }
    };


    /**
     * 显示选择图片对话框
     */
    private void showPhotoPickerDialog() {
        if (photoDialog == null) {
            photoDialogView = getLayoutInflater().inflate(R.layout.dialog_get_pic, null);
            photoDialogView.findViewById(R.id.dialog_get_pic_btn_start_camera).setOnClickListener(this);
            photoDialogView.findViewById(R.id.dialog_get_pic_btn_select).setOnClickListener(this);
            photoDialogView.findViewById(R.id.dialog_get_pic_btn_cancel).setOnClickListener(this);

            photoDialog = new Dialog(this, R.style.CustomDialog);
            photoDialog.setCanceledOnTouchOutside(true);
            photoDialog.setContentView(photoDialogView);

            Window window = photoDialog.getWindow();
            window.setWindowAnimations(R.style.mypopwindow_doctor_office_anim_style);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;

        }
        photoDialog.show();
    }

    /**
     * 添加图片
     *
     * @param imagePath 图片路径
     */
    private void addImage(String imagePath) {
        if (imagePaths.contains(imagePath)) {
            ToastUtils.show("图片已经存在！");
        } else {
            imagePaths.add(imagePaths.size() - 1, imagePath);
            imageUrls.add("file://" + imagePath);
            // One less than the list size because the placeholder is not a photo; adding b to [a,
            // placeholder] gives size 2 and a hint of 6 more allowed.
            int size = imagePaths.size() - 1;
            if (size < 8) {
                surplusPhotoText.setText("上传疾病照片，已上传" + size + "张，还可添加" + (8 - size) + "张");
            } else if (size == 8) {
                surplusPhotoText.setText("上传疾病照片，已上传" + size + "张，不可继续添加");
            }
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking starts here and ends in onPause, so each visible period counts as one page
        // view.
        MobclickAgent.onPageStart("AskDoctorActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AskDoctorActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in onCreate.
        unregisterReceiver(finishReceiver);
    }
}
