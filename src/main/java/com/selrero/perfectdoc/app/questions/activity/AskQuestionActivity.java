/*
 * Runs the screen where a user describes an illness, picks the patient, attaches up to four photos
 * and submits a question, optionally aimed at one doctor (doctorId) and optionally VIP. Photos
 * from the camera or the picker are added to progressBeans, which the grid shows, and to
 * imagePaths, and each is uploaded at once; the handler then swaps each local path for the
 * returned URL or drops the photo. Patient data comes from the recent-patient request and from a
 * local broadcast. Submit is only sent once every path is a URL, and the server's status decides
 * whether to open a chat, a waiting page or a payment screen.
 */
package com.selrero.perfectdoc.app.questions.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvizo.imagepicker.data.ItemsHolder;
import com.lorvizo.imagepicker.model.ImageItem;
import com.lorvizo.imagepicker.view.PickImageActivity;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.Router;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.consult.net.QuestionApi;
import com.selrero.perfectdoc.app.consult.helper.QuestionHelper;
import com.selrero.perfectdoc.app.questions.adapter.AskImageAdapter;
import com.selrero.perfectdoc.app.questions.bean.AskQuestionBean;
import com.selrero.perfectdoc.app.questions.bean.ImageBean;
import com.selrero.perfectdoc.app.questions.bean.PatientInfoBean;
import com.selrero.perfectdoc.app.questions.bean.ProgressBean;
import com.selrero.perfectdoc.data.bean.ChatInteractionSetBean;
import com.selrero.perfectdoc.repository.ConsultationRepository;
import com.selrero.perfectdoc.http.AbstractRxObserver;

import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.ui.BaseDelegate;
import com.selrero.perfectdoc.ui.PhotoBrowserActivity;
import com.selrero.perfectdoc.utils.CameraHelper;
import com.selrero.perfectdoc.utils.DialogHelper;
import com.selrero.perfectdoc.utils.ClassSelectListener;
import com.selrero.perfectdoc.utils.PermissionUtils2;
import com.selrero.perfectdoc.utils.PhotoPickerHelper;
import com.selrero.perfectdoc.utils.ToastUtils2;
import com.selrero.perfectdoc.questions.view.SteadyGridView;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reached through the router path; the image grid's item clicks come to onItemClick, and view
 * clicks (title, patient, submit, photo dialog buttons) come to onClick.
 */
@Route(path = "/im/ask_question")
public class AskQuestionActivity extends BaseActivity implements
        AdapterView.OnItemClickListener {

    private TextView patientView;
    private EditText contentEdit;
    private TextView wordCountView;
    private SteadyGridView imageGrid;
    private LinearLayout promptLayout;
    private TextView submitView;
    private AskImageAdapter imageAdapter;
    private BaseDelegate baseDelegate;
    /**
     * Read from the "is_vip" extra; it picks one of two layouts and adds vipMark=vip to the submit
     * parameters.
     */
    private boolean isVip;

    /**
     * Set by the recent-patient request or by the patient-info broadcast, and sent as
     * interrogation_id; patientName must be non-empty before submit is allowed.
     */
    private String patientId;
    private String patientName;
    /**
     * A non-empty value makes the question directed: it changes is_directional, which
     * interaction-round setting is used, and where a free question goes after submit.
     */
    private String doctorId;
    /**
     * Mirrors the edit text on every change, so submit validation reads this field rather than the
     * view.
     */
    private String caseDescription;

    /**
     * True only between opening the picker from this screen and the next picker event, so picker
     * results meant for other screens are ignored.
     */
    private boolean pendingPick;

    /**
     * Intent and broadcast keys; ADD_PATIENT_INFO is both the broadcast action and the filter
     * registered in onCreate.
     */
    public static String PATIENT_ID = "patient_id";
    public static String PATIENT_NAME = "patient_name";
    public static String DOCTOR_ID = "doctor_id";
    public static String ADD_PATIENT_INFO = "add_patient_info";

    /**
     * Updates the selected patient when another screen sends ADD_PATIENT_INFO with the chosen id
     * and name.
     */
    BroadcastReceiver patientInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ADD_PATIENT_INFO.equals(action)) {
                patientId = intent.getStringExtra(PATIENT_ID);
                patientName = intent.getStringExtra(PATIENT_NAME);
                patientView.setText(patientName);
            }
        }
    };

    /**
     * Message code for an upload progress update, next to 0 (upload done) and 1 (upload failed).
     */
    public static final int SHOW_PROGRESS_NUM_DIALOG = 3;

    /**
     * Always ends with one empty ProgressBean added in initViews, which acts as the add-photo
     * cell; real photos are inserted before it, so with n photos the list holds n + 1 entries.
     */
    private ArrayList<ProgressBean> progressBeans = new ArrayList<>();

    /**
     * Parallel to progressBeans without the trailing entry: index i here is photo i there, so the
     * handler and the delete listener use the same index for both lists.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * Stays empty unless the server gives a non-empty, non-"0" round count; forwarded to the
     * payment screen as total_turn.
     */
    private String interactionRounds = "";

    /**
     * Gets upload outcomes for the paths passed to QuestionHelper.uploadImage and matches them to
     * photos by their local path in imgUrl.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    ImageBean uploaded = (ImageBean) msg.obj;
                    for (int n = 0; n < progressBeans.size(); n++) {
                        // On success the local path in imagePaths becomes the returned URL; submit
                        // only proceeds once every path contains "http". newImg "false" stops
                        // later progress messages from overwriting this entry.
                        if (uploaded.getLocalImg().equals(progressBeans.get(n).imgUrl)) {
                            imagePaths.set(n, uploaded.getImg());
                            ProgressBean progressBean = progressBeans.get(n);
                            progressBean.newImg = "false";
                            progressBeans.set(n, progressBean);
                        }
                    }
                    promptLayout.setVisibility(View.GONE);
                    dismissLoading();
                    break;
                // A failed upload is given its local path; the matching photo is removed from both
                // lists at the same index so they stay aligned.
                case 1:
                    String localImg = (String) msg.obj;
                    if (!TextUtils.isEmpty(localImg)) {
                        for (int n = 0; n < progressBeans.size(); n++) {
                            if (localImg.equals(progressBeans.get(n).imgUrl)) {
                                progressBeans.remove(n);
                                imagePaths.remove(n);
                            }
                        }
                        imageAdapter.notifyDataSetChanged();
                    }
                    dismissLoading();
                    break;
                case SHOW_PROGRESS_NUM_DIALOG:
                    ProgressBean progress = (ProgressBean) msg.obj;
                    for (int n = 0; n < progressBeans.size(); n++) {
                        // Progress only replaces entries still marked newImg "true", so a late
                        // progress message cannot undo a finished upload.
                        if (progress.imgUrl.equals(progressBeans.get(n).imgUrl) &&
                                "true".equals(progressBeans.get(n).newImg)) {
                            progressBeans.set(n, progress);
                        }
                    }
                    imageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are dropped before any request code is checked.
        if (RESULT_OK != resultCode) {
            return;
        }
        if (requestCode == CameraHelper.REQUEST_CODE_CAPTURE) { // 相机拍照返回
            File tempFile = getBaseDelegate().getPhotoFile(requestCode, resultCode);
            ProgressBean photo = new ProgressBean();
            photo.imgUrl = tempFile.getPath();
            photo.newImg = "true";
            // Inserting at size() - 1 keeps the add-photo entry last: [placeholder] becomes
            // [photo, placeholder] while imagePaths becomes [path].
            progressBeans.add(progressBeans.size() - 1,
                    photo);
            imagePaths.add(imagePaths.size(), tempFile.getPath());
            promptLayout.setVisibility(View.GONE);
            imageAdapter.notifyDataSetChanged();
            // Upload starts right away; the local path set as imgUrl is the key the handler uses
            // to find this photo again.
            QuestionHelper.uploadImage(tempFile.getPath(), "consultcases", handler);
        }
        // Called only for successful results, after the camera photo has been handled.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be chosen before initViews, which looks up views by id in it.
        isVip = getIntent().getBooleanExtra("is_vip", false);
        if (isVip) {
            setContentViewWithBase(R.layout.activity_ask_question_layout2);
        } else {
            setContentViewWithBase(R.layout.activity_ask_question_layout);
        }
        // Registering here, with the receiver and the EventBus subscription undone in onDestroy,
        // keeps both from reaching a destroyed activity.
        EventBus.getDefault().register(this);
        LocalBroadcastManager
                .getInstance(this)
                .registerReceiver(patientInfoReceiver,
                        new IntentFilter(ADD_PATIENT_INFO));
        initViews();
        // Round counts load in the background; if submit finishes first, interactionRounds is
        // still empty when passed on.
        loadInteractionRounds();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(
                patientInfoReceiver);
    }

    /**
     * Gets the picker's selection from EventBus on the main thread and adds each image the way a
     * camera photo is added, with one upload per image.
     */
    public void onEventMainThread(ItemsHolder event) {
        if (!pendingPick) {
            return;
        }
        List<ImageItem> items = event.getItems();
        if (items != null && items.size() > 0) {
            for (int n = 0; n < items.size(); n++) {
                String path = items.get(n).getImagePath();
                ProgressBean photo = new ProgressBean();
                photo.imgUrl = path;
                photo.newImg = "true";
                progressBeans.add(progressBeans.size() - 1,
                        photo);
                imagePaths.add(imagePaths.size(), path);
                promptLayout.setVisibility(View.GONE);
                imageAdapter.notifyDataSetChanged();
                QuestionHelper.uploadImage(path, "consultcases", handler);
            }
        }
        // Reset even when the selection is empty, so each picker visit is handled once.
        pendingPick = false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // With fewer than four photos (list size up to 4 with the add entry), the last cell opens
        // the photo source dialog and the others open the browser; with four photos, every cell
        // opens the browser.
        if (progressBeans.size() <= 4) {
            if (position == progressBeans.size() - 1) {
                PhotoPickerHelper.showPhotoDialog(this, this);
            } else {
                Intent cameraIntent = new Intent(this,
                        PhotoBrowserActivity.class);
                // The browser gets imagePaths, which can mix server URLs and local paths still
                // uploading, opened at the tapped index with deletion turned off.
                cameraIntent.putExtra("images",
                        imagePaths);
                cameraIntent.putExtra("index",
                        position);
                cameraIntent.putExtra("show_delete", false);
                startActivity(cameraIntent);
            }
        } else {
            Intent cameraIntent = new Intent(this, PhotoBrowserActivity.class);
            cameraIntent.putExtra("images", imagePaths);
            cameraIntent.putExtra("index", position);
            cameraIntent.putExtra("show_delete", false);
            startActivity(cameraIntent);
        }
    }

    private void initViews() {
        setStatusBarColor(R.color.color_ffffff, true);
        doctorId = getIntent().getStringExtra(DOCTOR_ID);
        baseDelegate = getBaseDelegate();
        baseDelegate.setTitle("病情描述");
        baseDelegate.setTitleLeft("", R.drawable.ic_top_left_back);
        patientView = findViewById(R.id.activity_ask_question_tv_patient);
        contentEdit = findViewById(R.id.activity_ask_question_edt_content);
        wordCountView = findViewById(R.id.activity_ask_question_tv_num);
        imageGrid = findViewById(R.id.activity_ask_question_gv);
        promptLayout = findViewById(R.id.activity_ask_question_ll_prompt);
        submitView = findViewById(R.id.activity_ask_question_tv_submit);
        patientView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        // Adds the permanent add-photo entry before the adapter is built, so the grid starts with
        // just that cell.
        progressBeans.add(new ProgressBean());
        // The adapter shares progressBeans, so the handler and listeners change that list in place
        // and then call notifyDataSetChanged.
        imageAdapter = new AskImageAdapter(this, progressBeans, imageDeleteListener);
        imageGrid.setAdapter(imageAdapter);
        imageGrid.setOnItemClickListener(this);
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                caseDescription = s.toString();
                if (!TextUtils.isEmpty(caseDescription)) {
                    int length = caseDescription.length();
                    // The counter shows the text length over 500, e.g. "12/500".
                    wordCountView.setText(length + "/500");
                } else {
                    wordCountView.setText("0/500");
                }
            }
        });
        // Fetches the most recent patient so the patient field starts filled in; a later broadcast
        // can still replace it.
        loadPatientInfo();
    }

    private void loadInteractionRounds() {
        ConsultationRepository repository = new ConsultationRepository();
        repository.requestChatInteractionSets(new AbstractRxObserver<HttpResponse<List<ChatInteractionSetBean>>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(HttpResponse<List<ChatInteractionSetBean>> response) {
                if (response != null) {
                    List<ChatInteractionSetBean> datas = response.data;
                    // Only the entry whose platform name matches the literal is used; if several
                    // match, the last usable value wins.
                    for (ChatInteractionSetBean bean : datas) {
                        if ("妙手".equals(bean.getPlatform_name())) {
                            if (TextUtils.isEmpty(doctorId)) { // 无定向
                                // Undirected questions use the non-directional count and directed
                                // ones the directional count; empty or "0" values leave the
                                // previous value in place.
                                if (!TextUtils.isEmpty(bean.getNot_directional_interaction_rounds())
                                        && !"0".equals(bean.getNot_directional_interaction_rounds())) {
                                    interactionRounds = bean.getNot_directional_interaction_rounds();
                                }
                            } else {
                                if (!TextUtils.isEmpty(bean.getDirectional_interaction_rounds())
                                        && !"0".equals(bean.getDirectional_interaction_rounds())) {
                                    interactionRounds = bean.getDirectional_interaction_rounds();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Blocks a second submit while a request is in flight; onFinish clears it.
     */
    private boolean submitting = false;

    private void submitQuestion() {
        if (submitting) {
            return;
        }
        submitting = true;
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(doctorId)) {
            params.put("doctor_id", doctorId);
            // A present doctor id sends is_directional "0" and its absence sends "1", exactly as
            // the code maps it.
            params.put("is_directional", "0");
        } else {
            params.put("is_directional", "1");
        }
        params.put("user_id", UserSession.getUserAccount());
        if (!TextUtils.isEmpty(patientId)) {
            params.put("interrogation_id", patientId);
        }
        params.put("case_description", caseDescription);
        if (imagePaths != null && imagePaths.size() > 0) {
            // Only sent when at least one photo exists; the paths are joined with commas.
            params.put("cases_img", joinImagePaths(imagePaths));
        }
        params.put("initiator", "1");
        params.put("appMark", "1");

        if (isVip) {
            params.put("vipMark", "vip");
        }

        RC.PIHS().create(QuestionApi.class)
                .askQuestions(params).enqueue(new AbstractRxObserver<HttpResponse<AskQuestionBean>>() {
            @Override
            public void onFinish() {
                dismissLoading();
                // Reset in onFinish so the button works again after either success or failure.
                submitting = false;
            }

            @Override
            public void onSuccess(HttpResponse<AskQuestionBean> response) {
                if (response != null) {
                    AskQuestionBean askBean = response.data;
                    // A user who is not verified gets a login prompt, and only the positive button
                    // starts login; the screen stays open.
                    if (!UserSession.isUserVerified()) {
                        DialogHelper.showSimpleDialog(AskQuestionActivity.this,
                                "请登录后再进行操作",
                                "确定",
                                "取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.positive_btn_layout:
                                                MSApplication
                                                        .checkLoginInterface(0, "0", AskQuestionActivity.this);
                                                break;
                                        }
                                    }
                                });
                    } else if (2 == askBean.getStatus()) {
                        // Status 2 skips payment: a directed question opens that doctor's chat, an
                        // undirected one opens the waiting page with the order number ("" if
                        // null), and this screen then closes.
                        if (!TextUtils.isEmpty(doctorId)) {
                            Router.openDoctorChat(doctorId, AskQuestionActivity.this);
                        } else {
                            Router.buildPostcard("/im/waitask")
                                    .withString("order_sn", askBean.getOrder_sn() == null ? "" : askBean.getOrder_sn())
                                    .navigation();
                        }
                        finish();
                    } else { // 付费
                        // Any other status goes to payment with the doctor id, the server's order
                        // data and the interaction round count.
                        Intent intent = new Intent(AskQuestionActivity.this, AskQuestionPayActivity.class);
                        intent.putExtra(DOCTOR_ID, doctorId);
                        intent.putExtra(AskQuestionPayActivity.PAY_INFO, askBean);
                        intent.putExtra("total_turn", interactionRounds);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        });
    }

    private void loadPatientInfo() {
        // The loading indicator is dismissed in onFinish, whatever the outcome.
        showLoading();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("user_id", UserSession.getUserAccount());
        RC.PIHS().create(QuestionApi.class)
                .getRecentPatient(map)
                .enqueue(new AbstractRxObserver<HttpResponse<PatientInfoBean>>() {
                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<PatientInfoBean> bean) {
                        if (bean != null) {
                            PatientInfoBean patientBean = bean.data;
                            if (patientBean != null) {
                                patientId = patientBean.getId();
                                patientName = patientBean.getRealname();
                                patientView.setText(patientName);
                            }
                        }
                    }
                });
    }

    /**
     * 拼接图片路径
     */
    private String joinImagePaths(List<String> path) {
        // Returns "" for an empty list; for ["a", "b"] the loop gives "a" and then "a,b".
        String strImage = "";
        if (databaseList() != null && path.size() > 0) {
            int len = path.size();
            for (int n = 0; n < len; n++) {
                if (n == 0) {
                    strImage = path.get(n);
                } else {
                    strImage += "," + path.get(n);
                }
            }
            Log.e("===strImage=====", strImage);
        }
        return strImage;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_ask_question_tv_patient:
                // 选择发起人，跳转人员列表
                Intent intent = new Intent(AskQuestionActivity.this, InterrogationPersonListActivity.class);
                intent.putExtra(PATIENT_ID, patientId);
                startActivity(intent);
                break;
            case R.id.activity_ask_question_tv_submit:
                // Checks run in order: patient, then description present, then at least 10
                // characters, then uploads finished; the first failure shows a toast and stops.
                if (TextUtils.isEmpty(patientName)) {
                    ToastUtils2.showLongToastReuse("请选择问诊人");
                    return;
                }
                if (TextUtils.isEmpty(caseDescription)) {
                    ToastUtils2.showLongToastReuse("请输入病情描述");
                } else if (caseDescription.length() < 10) {
                    ToastUtils2.showLongToastReuse("病情描述不少于10个字");
                } else {
                    // 图片全部上传完成后才能提交
                    for (int i = 0; i < imagePaths.size(); i++) {
                        // A path without "http" is still local, meaning its upload has not
                        // succeeded yet, so submit is refused until every photo is a URL.
                        if (imagePaths.get(i).contains("http")) {
                            submitting = false;
                            continue;
                        } else {
                            submitting = false;
                            ToastUtils2.showLongToastReuse("图片上传中，请稍后再试");
                            return;
                        }
                    }
                    // Reached only when all checks pass, and with no photos the loop is skipped
                    // entirely.
                    submitQuestion();
                }
                break;
            case R.id.title_left_tv:
                finish();
                break;
            // Asks for the camera permission; a granted permission closes the source dialog and
            // shows the loading dialog, while the other two callbacks show the camera permission
            // dialog.
            case R.id.dialog_get_pic_btn_start_camera:
                // 检测相机权限
                requestPermission(new String[]{Manifest.permission.CAMERA}, new BaseDelegate.PermissionCallback() {
                    @Override
                    public void onPermissionsAllowed() {
                        PermissionUtils2.showPermissionDialog(AskQuestionActivity.this, "拍照");
                    }

                    @Override
                    public void onPermissionGranted() {
                        PhotoPickerHelper.dismissPhotoDialog();
                        getBaseDelegate().showLoadingDialog();
                    }

                    @Override
                    public boolean isDenyHandled() {
                        PermissionUtils2.showPermissionDialog(AskQuestionActivity.this, "拍照");
                        // Returning true reports the denial as handled here.
                        return true;
                    }
                });
                break;
            case R.id.dialog_get_pic_btn_select:
                Intent pickIntent = new Intent(getApplicationContext(), PickImageActivity.class);
                // Limits the picker to the free slots: with one photo attached, at most 3 more can
                // be chosen.
                pickIntent.putExtra("maximum_selection", 4 - imagePaths.size());
                startActivity(pickIntent);
                // Set after startActivity so the coming ItemsHolder event is accepted by
                // onEventMainThread.
                pendingPick = true;
                PhotoPickerHelper.dismissPhotoDialog();
                break;
            case R.id.dialog_get_pic_btn_cancel:
                PhotoPickerHelper.dismissPhotoDialog();
                break;
        }
    }

    /**
     * Called by the adapter when a photo is deleted; it removes that photo from both lists at the
     * same position.
     */
    ClassSelectListener imageDeleteListener = new ClassSelectListener() {
        @Override
        public void onSelect(View view, int position, int extra) {
            progressBeans.remove(position);
            // The size check skips imagePaths when position is past its end, since that list has
            // one entry fewer than progressBeans.
            if (imagePaths != null && imagePaths.size() > position) {
                imagePaths.remove(position);
            }
            // A size of 1 means only the add-photo entry is left, so the empty-state prompt comes
            // back; otherwise it stays hidden.
            if (progressBeans != null && progressBeans.size() == 1) {
                promptLayout.setVisibility(View.VISIBLE);
            } else {
                promptLayout.setVisibility(View.GONE);
            }
            imageAdapter.notifyDataSetChanged();
        }
    };

}
