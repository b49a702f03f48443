/*
 * Collects a first consultation description for one doctor: free text (typed or dictated), gender,
 * age and photos. Doctor details come from intent extras, with a network fallback for name and
 * avatar, while the patient's stored age and gender are fetched to prefill the form. Submitting
 * branches on the is_consult_fee and consult_fee extras. The free path validates the form and
 * hands it, with the photo paths, to ConsultSubmitter; the paid path first creates an order and
 * sends a WeChat payment request. A registered broadcast receiver can open the photo dialog or run
 * onSubmit, and ResultHandler relays the submitter's outcome back to this activity.
 */
package com.selrero.perfectdoc.doctors.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.utils.AppConfig;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.doctors.api.DoctorApi;
import com.selrero.perfectdoc.doctors.model.ConsultForm;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.JsonRequest;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.questions.adapter.PhotoGridAdapter;
import com.selrero.perfectdoc.questions.view.SteadyGridView;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.ui.PhotoBrowserActivity;
import com.selrero.perfectdoc.utils.ConsultSubmitter;
import com.selrero.perfectdoc.utils.KeyboardUtils;
import com.selrero.perfectdoc.utils.Logger2;
import com.selrero.perfectdoc.utils.PhotoPicker;
import com.selrero.perfectdoc.utils.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 第一次进入图文咨询页面的描述界面
 */
public class FirstChatDescActivity extends BaseActivity2 implements AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Extra key read into conversationId; start does not put it, so conversationId is null unless
     * the caller adds it to the intent separately.
     */
    public static final String CONVERSATION_ID_KEY = "convid";

    private String conversationId;

    private EditText contentEdit;
    private EditText ageEdit;
    private TextView sexText;
    private SteadyGridView photoGrid;
    private PhotoGridAdapter photoAdapter;
    private TextView surplusPhotoText;
    private CheckBox remindCheckBox;
    private Button submitButton;

    private Dialog sexDialog;
    private Dialog photoDialog;
    private View photoDialogView;

    //语音输入对话框
    RecognizerDialog voiceDialog;

    /**
     * Request code for the photo browser; onActivityResult treats every other request code as a
     * picker result and hands it to PhotoPicker.
     */
    private final int REQUEST_CODE_PHOTO = 1111;

    private String doctorName;
    private String doctorId;
    private String doctorAvatar;
    /**
     * Both stay strings and are compared literally. isConsultFee "0" submits without an order, "1"
     * goes through order creation, and any other value makes the submit button do nothing.
     */
    private String consultFee;
    private String isConsultFee;

    //展示界面时，只显示一个添加照片的图片
    private ArrayList<String> photoPaths = new ArrayList<>();
    private ArrayList<String> selectedImages = new ArrayList<>();

    private String draftText = "";
    private int pageIndex = 1;

    //请求结果处理
    private ResultHandler resultHandler;

    /**
     * Set in loadDoctorInfo during onCreate and used again in onDestroy to cancel tagged requests.
     */
    private RequestQueue requestManager;

    /**
     * Cleared while an order request is in flight so repeated taps on the paid path do not create
     * a second order; each validation return in submitConsult and each response callback sets it
     * back to true.
     */
    private boolean submitEnabled = true;
    /**
     * 是否正在提交中
     */
    boolean submitting = false;

    /**
     * Receives the submitter's outcome on the thread that created it. The activity is held only
     * weakly, so a message still queued after the screen closes neither keeps it alive nor touches
     * it. what 200 clears submitting so the user can retry, and what 500 closes the screen.
     */
    static class ResultHandler extends Handler {
        private WeakReference<FirstChatDescActivity> activityRef;

        public ResultHandler(FirstChatDescActivity activity) {
            this.activityRef = new WeakReference<FirstChatDescActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            FirstChatDescActivity activity = activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case 200:
                        activity.submitting = false;
                        ToastUtils.showLong("\u63d0\u4ea4\u5931\u8d25\u8bf7\u91cd\u65b0\u63d0\u4ea4");
                        break;
                    case 500:
                        activity.finish();
                        break;
                    default:
                        break;
                }
                // Runs for every message that finds the activity alive, including unlisted what
                // values, so any reply removes the spinner shown by onSubmit.
                activity.dismissLoadingDialog();
            }
        }
    }

    /**
     * Launch helper; the extra keys here must match those read in readIntentExtras.
     */
    public static void start(Context context, String doctorName, String doctorId, String doctorAvatar, String consultFee, String isConsultFee) {
        Intent intent = new Intent(context, FirstChatDescActivity.class);
        intent.putExtra("doctor_name", doctorName);
        intent.putExtra("doctor_id", doctorId);
        intent.putExtra("doctor_avatar", doctorAvatar);
        intent.putExtra("consult_fee", consultFee);
        intent.putExtra("is_consult_fee", isConsultFee);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_chat_desc_layout);
        Logger2.log("FirstChatDescActivity ------ onCreate");

        // Registered first so broadcasts that show the photo dialog or submit are heard for the
        // whole life of the screen; onDestroy unregisters it.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_PICTURE_DIALOG_SHOW);
        filter.addAction(ACTION_SEND);
        // From Android 13, a receiver registered at runtime must state whether it is exported;
        // RECEIVER_NOT_EXPORTED limits it to broadcasts sent from inside this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(photoReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(photoReceiver, filter);
        }

        // Extras must be read before initViews, which puts consultFee into the button label and
        // sends doctorId with the patient-info request.
        readIntentExtras();
        initViews();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setTitleLeft("", R.drawable.ic_back_btn_white);
        // Overrides the title only when a name is known, so the base title stays when the extra
        // was missing.
        if (!TextUtils.isEmpty(doctorName)) {
            titleText.setText(doctorName);
        }
    }

    /**
     * 获取传递过来的参数
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        conversationId = intent.getStringExtra(CONVERSATION_ID_KEY);
        doctorName = intent.getStringExtra("doctor_name");
        doctorId = intent.getStringExtra("doctor_id");
        doctorAvatar = intent.getStringExtra("doctor_avatar");
        consultFee = intent.getStringExtra("consult_fee");
        isConsultFee = intent.getStringExtra("is_consult_fee");
        // Fallback when only the id arrived: name and avatar are fetched asynchronously. Meanwhile
        // the title is set right away below with whatever name the intent held, possibly null, and
        // is replaced when the reply lands.
        if (!TextUtils.isEmpty(doctorId) && (TextUtils.isEmpty(doctorName) || TextUtils.isEmpty(doctorAvatar))) {
            //仅获取到了doctorId，需要获取其余信息
            DoctorApi.getDoctorInfo(this, doctorId, new DoctorApi.DoctorInfoCallback() {
                @Override
                public void onSuccess(JSONObject info) {
                    // optString returns an empty string for absent keys, so a reply without a name
                    // leaves an empty title rather than null.
                    JSONObject value = info.optJSONObject("data");
                    if (null != value) {
                        doctorName = value.optString("name");
                        doctorAvatar = value.optString("avatar");
                        titleText.setText(doctorName);
                    }
                }

                @Override
                public void onFailure() {
                    Logger2.log("FirstChatDescActivity getDoctorNameAndAvatar \u83b7\u53d6\u5931\u8d25");
                }
            });
        }
        titleText.setText(doctorName);
    }

    /**
     * 初始化布局
     */
    private void initViews() {
        photoGrid = (SteadyGridView) findViewById(R.id.activity_first_chat_desc_gv_photo);
        surplusPhotoText = (TextView) findViewById(R.id.activity_first_chat_desc_tv_surplus_photo);
        submitButton = (Button) findViewById(R.id.activity_first_chat_desc_btn_submit);
        submitButton.setOnClickListener(this);
        surplusPhotoText.setText("\u6dfb\u52a0\u56fe\u7247");

        // Seeds the trailing empty cell that the adapter shows as the add button. Every later
        // change keeps it last: addPhoto inserts before it, and onActivityResult appends it again
        // after rebuilding.
        photoPaths.add("");
        //设置gridview
        photoAdapter = new PhotoGridAdapter(this, photoPaths);
        photoGrid.setAdapter(photoAdapter);

        //设置疾病描述输入框
        contentEdit = (EditText) findViewById(R.id.activity_first_chat_desc_content_edit_edt);
        ageEdit = (EditText) findViewById(R.id.activity_first_chat_desc_age);

        ageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        sexText = (TextView) findViewById(R.id.activity_first_chat_desc_tv_sex);
        sexText.setOnClickListener(this);

        findViewById(R.id.activity_first_chat_desc_content_edit_iv).setOnClickListener(this);
        photoGrid.setOnItemClickListener(this);
        remindCheckBox = (CheckBox) findViewById(R.id.chk_is_remind);

        submitButton.setText("\u56fe\u6587\u54a8\u8be2(" + consultFee + "\u5143/\u6b21)");
        loadDoctorInfo();
    }

    /**
     * Prefills age and gender from the patient record for this user and doctor. Failures and
     * errors are ignored, which leaves the fields for the user to fill.
     */
    private void loadDoctorInfo() {
        requestManager = RequestManager.getRequestQueue();
        HashMap<String, String> values = new HashMap<>();
        values.put("uid", UserSession.getUserId());
        values.put("doctor_id", doctorId);

        ApiRequest2 request2 = new ApiRequest2(ApiUrls.URL_PATIENT_INFO, values, new ResponseListener<JSONObject>() {
            @Override
            public boolean onFailure(JSONObject response) {
                return false;
            }

            @Override
            public void onSuccess(JSONObject response) {
                JSONObject value = response.optJSONObject("data");
                if (null != value) {
                    String age = value.optString("age");
                    String sex = value.optString("gender");

                    // Gender "2" shows the female label and any other non-empty value shows the
                    // male label; onSubmit maps these labels back to "2" and "1". An empty gender
                    // leaves the field blank, so validation still asks for it.
                    if (sex != null && !"".equals(sex)) {
                        if ("2".equals(sex)) {
                            sexText.setText("\u5973");
                        } else {
                            sexText.setText("\u7537");
                        }
                    }
                    // Written even when age is absent; optString then yields an empty string and
                    // the field stays empty.
                    ageEdit.setText(age);
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        // The tag lets onDestroy cancel this request so its callback cannot update views of a
        // closed screen.
        request2.setTag(ApiUrls.URL_PATIENT_INFO);
        requestManager.add(request2);
    }

    /**
     * gridview 点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        switch (parent.getId()) {
            /**
             * 图片列表的点击事件
             */
            case R.id.activity_first_chat_desc_gv_photo:
                // photoPaths counts the placeholder. With up to eight entries, the last cell opens
                // the picker dialog and other cells open the browser; with more entries every cell
                // opens the browser. Example: three photos give size 4, so position 3 opens the
                // dialog and positions 0–2 open the browser at that index.
                if (this.photoPaths.size() <= 8) {
                    //最后一个照片为增加按钮时的响应
                    if (position == this.photoPaths.size() - 1) {
                        showPhotoDialog();
                    } else {
                        //进入照片查看界面
                        Intent intent = new Intent(this, PhotoBrowserActivity.class);
                        // Indexes in selectedImages line up with grid positions because both lists
                        // keep photos in the same order.
                        intent.putExtra("images", selectedImages);
                        intent.putExtra("index", position);
                        startActivityForResult(intent, REQUEST_CODE_PHOTO);
                    }
                } else {
                    //进入照片查看界面
                    Intent intent = new Intent(this, PhotoBrowserActivity.class);
                    intent.putExtra("images", selectedImages);
                    intent.putExtra("index", position);
                    startActivityForResult(intent, REQUEST_CODE_PHOTO);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_PHOTO) {
                //从照片查看页面返回
                selectedImages = data.getStringArrayListExtra("REST_PATHS");
                photoPaths.clear();
                if (selectedImages != null && selectedImages.size() > 0) {
                    int length = selectedImages.size();
                    for (int i = 0; i < length; i++) {
                        photoPaths.add(selectedImages.get(i).replace("file://", ""));
                    }
                }
                photoPaths.add("");
                photoAdapter.notifyDataSetChanged();
            } else {
                //选择照片之后返回
                String path = PhotoPicker.getResultPath(this, requestCode, resultCode, data);
                if (!TextUtils.isEmpty(path)) {
                    addPhoto(path);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 添加照片
     *
     * @param path
     */
    private void addPhoto(String path) {
        // Duplicates are found by exact match against the bare paths in photoPaths, so picking the
        // same file twice is refused with a toast.
        if (photoPaths.contains(path)) {
            ToastUtils.show("\u56fe\u7247\u5df2\u7ecf\u5b58\u5728\uff01");
        } else {
            //插入到最后的添加按钮之前
            photoPaths.add(photoPaths.size() - 1, path);
            // Kept in step with photoPaths and prefixed so it matches the form the browser
            // returns.
            selectedImages.add("file://" + path);
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first; the cases below cover this screen's views
        // and the photo dialog's buttons, which also route here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_btn_left:
                // Both fields are told to hide the keyboard because either may hold it when the
                // user backs out.
                KeyboardUtils.hideKeyboard(this, contentEdit);
                KeyboardUtils.hideKeyboard(this, ageEdit);
                finish();
                break;
            case R.id.activity_first_chat_desc_btn_submit:
                //提交
                if ("0".equals(isConsultFee)) {
                    onSubmit();
                } else if ("1".equals(isConsultFee)) {
                    // WeChat is required only when the fee is not "0"; a zero-fee consultation
                    // flagged "1" still creates an order without it.
                    if (!"0".equals(consultFee)
                            && !isWeChatAvailable(FirstChatDescActivity.this)) {
                        ToastUtils.showLong("\u4ec5\u652f\u6301\u5fae\u4fe1\u652f\u4ed8\uff0c\u8bf7\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef");
                    } else {
                        // Ignored while an order request is already pending.
                        if (submitEnabled) submitConsult();
                    }
                }
                break;
            case R.id.activity_first_chat_desc_content_edit_iv:
                //开始语音输入
                startVoiceInput(new RecognizerDialogListener() {

                    @Override
                    public void onResult(RecognizerResult recognizerResult, boolean b) {
                        appendVoiceText(contentEdit, recognizerResult.getResultString());
                    }

                    @Override
                    public void onError(SpeechError speechError) {

                    }
                });
                break;
            case R.id.activity_first_chat_desc_tv_sex:
                //弹出性别选择框
                showSexDialog();
                break;
            /**
             * 调用摄像头获取照片
             */
            case R.id.dialog_get_pic_btn_start_camera:
                PhotoPicker.openCamera(this, 6666);
                // Dismissed after launching so the dialog is not still showing when the picker
                // returns.
                photoDialog.dismiss();
                break;
            /**
             * 选择照片
             */
            case R.id.dialog_get_pic_btn_select:
                PhotoPicker.openAlbum(this);
                photoDialog.dismiss();
                break;
            /**
             * 取消
             */
            case R.id.dialog_get_pic_btn_cancel:
                photoDialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 选择性别
     */
    private void showSexDialog() {
        // Built once and reused. The initial radio check is taken from sexText only at creation;
        // after that the group keeps whatever was last picked.
        if (sexDialog == null) {
            View sexDialogView = getLayoutInflater().inflate(R.layout.dialog_select_sex_layout, null);
            RadioGroup radioGroup = (RadioGroup) sexDialogView.findViewById(R.id.dialog_select_sex_rg_layout);
            if (!TextUtils.isEmpty(sexText.getText().toString().trim())) {
                if ("\u7537".equals(sexText.getText().toString().trim())) {
                    radioGroup.check(R.id.dialog_select_sex_male);
                } else if ("\u5973".equals(sexText.getText().toString().trim())) {
                    radioGroup.check(R.id.dialog_select_sex_female);
                }
            }

            // Attached after the initial check, so prefilling the group does not fire
            // onCheckedChanged and close the dialog at once.
            radioGroup.setOnCheckedChangeListener(this);

            sexDialog = new Dialog(this, R.style.CustomDialog);
            sexDialog.setCanceledOnTouchOutside(true);
            sexDialog.setContentView(sexDialogView);

            Window window = sexDialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
        }
        sexDialog.show();
    }

    /**
     * 性别选择
     *
     * @param group
     * @param checkedId
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each pick writes the label that onSubmit later maps to "1" or "2" and closes the dialog;
        // other ids are ignored.
        switch (checkedId) {
            case R.id.dialog_select_sex_male:
                sexText.setText("\u7537");
                sexDialog.dismiss();
                break;
            case R.id.dialog_select_sex_female:
                sexText.setText("\u5973");
                sexDialog.dismiss();
                break;
        }
    }

    /**
     * Paid-path entry: repeats the description, gender and age checks before any money moves, then
     * asks the server to create an order for this user, doctor and fee. The checks match
     * onSubmit's, apart from its doctorId check, so a form passing here also passes there.
     */
    private void submitConsult() {
        submitEnabled = false;
        String content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("\u8bf7\u5b8c\u5584\u75c5\u60c5\uff01");
            submitEnabled = true;
            return;
        } else if (content.length() < 15) {
            ToastUtils.show("\u75c5\u60c5\u8be6\u60c5\u4e0d\u80fd\u5c11\u4e8e15\u4e2a\u5b57\uff01");
            submitEnabled = true;
            return;
        }

        String sex_str = sexText.getText().toString().trim();
        if (TextUtils.isEmpty(sex_str)) {
            ToastUtils.show("\u8bf7\u9009\u62e9\u6027\u522b");
            submitEnabled = true;
            return;
        }

        String age_str = ageEdit.getText().toString().trim();
        if (TextUtils.isEmpty(age_str)) {
            ToastUtils.show("\u8bf7\u586b\u5199\u5e74\u9f84");
            submitEnabled = true;
            return;
        }

        showLoadingDialog();
        RequestQueue requestManager = RequestManager.getRequestQueue();
        HashMap<String, String> values = new HashMap<>();
        values.put("user_id", UserSession.getUserId());
        values.put("doctor_id", doctorId);
        values.put("fee", consultFee);
        values.put("openid", "");
        JsonRequest jsonRequest = new JsonRequest(ApiUrls.URL_CREATE_ORDER, values, new ResponseListener<JSONObject>() {
            @Override
            public boolean onFailure(JSONObject response) {
                submitEnabled = true;
                dismissLoadingDialog();
                return false;
            }

            @Override
            public void onSuccess(JSONObject response) {
                submitEnabled = true;
                dismissLoadingDialog();
                // A zero fee needs no payment, so a successful order goes straight to onSubmit.
                // Otherwise the reply's data object supplies every field of the WeChat PayReq. On
                // this paid path nothing here calls onSubmit; its only other caller in this class
                // is the ACTION_SEND receiver.
                if ("0".equals(consultFee)) {
                    onSubmit();
                } else {
                    JSONObject value = response.optJSONObject("data");
                    IWXAPI api = WXAPIFactory.createWXAPI(FirstChatDescActivity.this, "YOUR_WECHAT_APP_ID");
                    AppConfig.payType = "1111";
                    api.registerApp("YOUR_WECHAT_APP_ID");

                    PayReq request = new PayReq(); //调用微信sdk发起支付
                    request.appId = value.optString("appid"); //应用appid
                    request.nonceStr = value.optString("noncestr");  //支付内容的随机字符串
                    request.packageValue = value.optString("package");
                    request.partnerId = value.optString("partnerid"); //商号id
                    request.prepayId = value.optString("prepayid");
                    request.timeStamp = value.optString("timestamp");
                    request.sign = value.optString("sign");
                    // sendReq hands the request to the WeChat client; the payment result is not
                    // delivered to this method.
                    api.sendReq(request);
                }
            }

            @Override
            public void onError(VolleyError error) {
                submitEnabled = true;
                dismissLoadingDialog();
            }
        });

        jsonRequest.setTag(ApiUrls.URL_CREATE_ORDER);
        requestManager.add(jsonRequest);
    }

    /**
     * 点击提交时间
     */
    private void onSubmit() {
        // Builds the consultation form and hands it, with photoPaths, to ConsultSubmitter.
        // submitting blocks re-entry until ResultHandler clears it on message 200 or the screen
        // closes on 500. It is reached from a free-consultation tap, after a zero-fee order, and
        // from the ACTION_SEND broadcast.
        Logger2.log("FirstChatDescActivity ----- onSubmit");
        if (!submitting) {
            String content = contentEdit.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show("\u8bf7\u5b8c\u5584\u75c5\u60c5\uff01");
                return;
            }
            if (content.length() < 15) {
                ToastUtils.show("\u75c5\u60c5\u8be6\u60c5\u4e0d\u80fd\u5c11\u4e8e15\u4e2a\u5b57\uff01");
                return;
            }

            String sex_str = sexText.getText().toString().trim();
            if (TextUtils.isEmpty(sex_str)) {
                ToastUtils.show("\u8bf7\u9009\u62e9\u6027\u522b");
                return;
            }
            // Defaults to "1", so a label other than the two known ones still submits as "1"; the
            // female label maps to "2".
            String sex = "1";
            if ("\u7537".equals(sex_str)) {
                sex = "1";
            } else if ("\u5973".equals(sex_str)) {
                sex = "2";
            }
            final String sex_ = sex;
            String age_str = ageEdit.getText().toString().trim();
            if (TextUtils.isEmpty(age_str)) {
                ToastUtils.show("\u8bf7\u586b\u5199\u5e74\u9f84");
                return;
            }

            String s = null;
            try {
                // The description is URL-encoded before it goes into the form: "sore throat"
                // becomes "sore+throat", and non-ASCII characters become %XX UTF-8 escapes.
                s = URLEncoder.encode(content, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            Logger2.log("doctor_id = " + doctorId + " ; doctor_name = " + doctorName + " ;doctor_avatar = " + doctorAvatar);
            Logger2.log("msg = " + s);
            // Checked after the field checks, so a missing doctor id only shows up once the form
            // itself is valid.
            if (TextUtils.isEmpty(doctorId)) {
                Logger2.log("\u53c2\u6570\u6709\u8bef");
                ToastUtils.showLong("\u53c2\u6570\u6709\u8bef");
                return;
            }
            // Set before the spinner appears, so a second tap or broadcast arriving before the
            // reply is ignored by the guard above.
            submitting = true;
            showLoadingDialog();
            ConsultForm consultForm = new ConsultForm();
            consultForm.gender = "" + sex_;//性别
            consultForm.age = "" + age_str;//年龄
            consultForm.message = "" + s;//病情
            consultForm.phone = "";
            // Fixed values; only gender, age, message, dealTime and sessionTicket vary per
            // submission.
            consultForm.anonymous = "0";
            consultForm.hasPatient = "1";
            consultForm.visitType = "0";
            consultForm.dealTime = UserSession.getDealTime();
            consultForm.sessionTicket = AppConfig.sessionTicket;
            // A new handler for each submission; onDestroy only clears messages queued on the
            // latest one.
            resultHandler = new ResultHandler(FirstChatDescActivity.this);

            // photoPaths is passed with its trailing "" placeholder still in it.
            new ConsultSubmitter().submit(FirstChatDescActivity.this, doctorId, doctorName, doctorAvatar, consultForm, photoPaths, resultHandler);
        }
    }

    /**
     * 显示图片对话框与提交的广播
     */
    private final static String ACTION_PICTURE_DIALOG_SHOW = "my_question_show_dialog";
    private final static String ACTION_SEND = "my_question_send";
    /**
     * ACTION_SEND runs onSubmit, which applies the same validation and submitting guard as a tap,
     * so a broadcast cannot bypass them.
     */
    BroadcastReceiver photoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_PICTURE_DIALOG_SHOW.equals(intent.getAction())) {
                showPhotoDialog();
            } else if (ACTION_SEND.equals(intent.getAction())) {
                onSubmit();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd and onPause below so each visit is timed from resume to pause.
        MobclickAgent.onPageStart("FirstChatDescActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("FirstChatDescActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * 开始语音输入
     */
    private void startVoiceInput(RecognizerDialogListener listener) {
        // Created once and configured for Mandarin dictation; each call only swaps the listener,
        // so results go to the latest caller.
        if (null == voiceDialog) {
            voiceDialog = new RecognizerDialog(this, null);

            //设置语音识别
            voiceDialog.setParameter("domain", "iat");
            voiceDialog.setParameter("language", "zh_cn");
            voiceDialog.setParameter("accent", "mandarin");
        }

        voiceDialog.setListener(listener);
        voiceDialog.show();
    }

    /**
     * 处理语音内容
     *
     * @param editText EditText将要放置语音内容
     */
    private void appendVoiceText(EditText editText, String result) {
        // Reads dictation JSON of the form {"ws":[{"cw":[{"w":...}]}]}, taking the first candidate
        // of each word segment and joining them. For
        // {"ws":[{"cw":[{"w":"head"}]},{"cw":[{"w":"ache"}]}]} it appends "headache" at the end of
        // the field, not at the cursor. Malformed JSON is logged and leaves the field untouched.
        Logger2.logTag("===\u8bed\u97f3\u542c\u5199===", "" + result);
        editText.requestFocus();
        try {
            StringBuilder buffer = new StringBuilder();
            JSONObject jsonObject = new JSONObject(result);
            if (null != jsonObject) {
                JSONArray jsonArray = jsonObject.optJSONArray("ws");
                if (null != jsonArray) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.optJSONObject(i);
                        if (null != object) {
                            JSONArray jsonArray1 = object.optJSONArray("cw");
                            // Segments with no candidates, or whose first candidate is not an
                            // object, are skipped rather than failing the whole result.
                            if (null != jsonArray1 && jsonArray1.length() >= 1) {
                                JSONObject jsonObject1 = jsonArray1.optJSONObject(0);
                                if (null != jsonObject1) {
                                    buffer.append(jsonObject1.optString("w", ""));
                                }
                            }
                        }
                    }

                    editText.append(buffer);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests are cancelled by the tags set when they were queued, so their callbacks
        // do not run against a destroyed screen.
        requestManager.cancelAll(ApiUrls.URL_PATIENT_INFO);
        requestManager.cancelAll(ApiUrls.URL_SUBMIT_CONSULT);
        requestManager.cancelAll(ApiUrls.URL_CREATE_ORDER);
        // Pairs with the registration in onCreate; without it the receiver would stay registered
        // after the activity is gone.
        unregisterReceiver(photoReceiver);
        // Null when onSubmit never got past validation.
        if (resultHandler != null) {
            resultHandler.removeMessages(200);
            resultHandler.removeMessages(500);
        }
    }

    /**
     * 获取图片对话框
     */
    private void showPhotoDialog() {
        // Built once; its three buttons route to onClick, and the window is sized full width and
        // anchored at the bottom with the popup animation style.
        if (null == photoDialog) {
            photoDialogView = getLayoutInflater().inflate(R.layout.dialog_get_pic, null);
            photoDialogView.findViewById(R.id.dialog_get_pic_btn_start_camera).setOnClickListener(this);
            photoDialogView.findViewById(R.id.dialog_get_pic_btn_select).setOnClickListener(this);
            photoDialogView.findViewById(R.id.dialog_get_pic_btn_cancel).setOnClickListener(this);

            photoDialog = new Dialog(this, R.style.CustomDialog);
            photoDialog.setCanceledOnTouchOutside(true);
            photoDialog.setContentView(photoDialogView);

            Window win = photoDialog.getWindow();
            win.setWindowAnimations(R.style.mypopwindow_doctor_office_anim_style);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
            lp.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
        }

        photoDialog.show();
    }

    private boolean isWeChatAvailable(BaseActivity context) {

        // Payment is offered only when the WeChat app is installed and reports an API level at or
        // above the SDK's pay-support threshold.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        //将应用的appId注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT;
    }

}
