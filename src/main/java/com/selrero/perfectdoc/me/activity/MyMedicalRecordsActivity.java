/*
 * Shows the signed-in user's medical records in a paged, pull-to-refresh list and lets them attach
 * a photo to one record. onCreate registers one broadcast receiver for two actions, builds the
 * adapter over the records list, and initViews either starts the first load or shows the
 * signed-out prompt. loadRecords increments page before each request, parseRecords fills the
 * shared list (clearing it on page 1) and onLoadFinished resets the refresh, footer and dialog
 * state. onRefresh, reloadRecords and a successful upload all set page to 0 so the next load asks
 * for page 1. A photo goes from the adapter callback to the picker dialog, then onActivityResult,
 * then uploadMedicalPic, with selectedIllnessId and picType kept in fields between those steps.
 */
package com.selrero.perfectdoc.me.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selrero.perfectdoc.http.MultipartParams;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.JsonRequest;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.http.UrlBuilder;
import com.selrero.perfectdoc.me.adapter.MedicalRecordsAdapter;
import com.selrero.perfectdoc.me.model.ImageItem;
import com.selrero.perfectdoc.me.model.MedicalRecord;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.ui.CommonEditActivity;
import com.selrero.perfectdoc.user.activity.LoginActivity;
import com.selrero.perfectdoc.utils.ImageOptionsFactory;
import com.selrero.perfectdoc.utils.Logger2;
import com.selrero.perfectdoc.utils.PhotoPicker;
import com.selrero.perfectdoc.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desc: 我的病历
 */
public class MyMedicalRecordsActivity extends BaseActivity2 implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener {

    /**
     * Broadcast action that makes the receiver call reloadRecords, starting again from page 1.
     */
    public static final String ACTION_REFRESH_RECORDS_LIST = "ACTION_REFRESH_RECORDS_LIST";

    private SwipeRefreshLayout refreshLayout;
    private ListView listView;
    private MedicalRecordsAdapter adapter;
    /**
     * Backing list of the adapter; parseRecords changes it in place and then notifies, so the
     * adapter only sees updates if this same list object is kept.
     */
    private List<MedicalRecord> records;
    /**
     * Holds the record most recently built in the parse loop; only written there.
     */
    private MedicalRecord currentRecord = null;
    private View unloginEmptyView, emptyRecordsView;

    /**
     * Shared Volley queue; every request sent from here is tagged so onDestroy can cancel it.
     */
    private RequestQueue requestManager;
    private static final String TAG_UPLOAD_PIC = "TAG_UPLOAD_SINGLE_MEDICAL_PIC";
    private static final String TAG_GET_RECORDS = "TAG_GET_MEDICAL_RECORDS";

    /**
     * Set by the add-picture callback and read in onActivityResult, because the picker returns
     * through another activity before the upload can be sent.
     */
    private String selectedIllnessId = null;    // 保存当前选中病历的id

    /** --------------- PAGING --------------- */
    private final int pageLimit = 10;
    /**
     * Number of the last page requested; loadRecords increments it before sending, so 0 means the
     * next request asks for page 1.
     */
    private int page = 0;
    /**
     * True while a scroll-triggered load runs; onLoadFinished hides the footer and clears it.
     */
    private boolean loadingMore = false;
    /**
     * Adapter position passed to onAddPic; sent as the upload "type", and the value 2 enables the
     * text-description option in onClick.
     */
    private int picType = 0;        // 上传的 图片 类型
    private int unusedCountA = 0;
    private int unusedCountB = 0;
    /**
     * Set when a page returns fewer than 10 items and blocks further scroll loads; parseRecords
     * clears it only on a page-1 response that replaces existing records.
     */
    private boolean noMoreData = false;
    /**
     * Set when loadRecords sends a request and cleared in onLoadFinished.
     */
    private boolean requesting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_medical_records);
        // The same receiver serves both actions; onReceive tells them apart by the action string.
        registerReceiver(receiver, new IntentFilter(ACTION_REFRESH_RECORDS_LIST));
        registerReceiver(receiver, new IntentFilter("intent_filter_ask_question"));

        requestManager = RequestManager.getRequestQueue();
        records = new ArrayList<>();
        adapter = new MedicalRecordsAdapter(this, records);
        // Runs last because initViews attaches the adapter and may start loadRecords, which needs
        // requestManager and records.
        initViews();
    }

    private void initViews() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_medical_records_layout);
        refreshLayout.setColorSchemeResources(R.color.color_2087fb, R.color.color_1f88f9,
                R.color.color_00aeff);
        refreshLayout.setOnRefreshListener(this);

        listView = (ListView) findViewById(R.id.rv_medical_records_list);
        listView.setAdapter(adapter);
        setupListView(listView);

        initEmptyView();

        // A verified user gets an immediate first load behind a loading dialog; otherwise no
        // request is sent and the sign-in prompt is shown.
        if (UserSession.isUserVerified()) {
            showLoadingDialog();
            loadRecords();

        } else {
            updateLoginState();
        }

        // Stores the record id and position before the picker opens, since onActivityResult
        // uploads with them; passing this activity as listener sends the dialog's buttons to
        // onClick.
        adapter.setOnAddPicListener(new MedicalRecordsAdapter.OnAddPicListener() {
            @Override
            public void onAddPic(String illnessId, int position) {
                selectedIllnessId = illnessId;
                picType = position;
                PhotoPicker.showPicDialog(MyMedicalRecordsActivity.this, position, false, MyMedicalRecordsActivity.this);
            }
        });

    }

    /**
     * 界面登录状态显示
     */
    private void updateLoginState() {
        unloginEmptyView = findViewById(R.id.empty_records_unlogin);
        // The ask button in the shared empty layout is hidden on every call.
        unloginEmptyView.findViewById(R.id.view_my_question_empty_btn_ask).setVisibility(View.GONE);

        // Verified users see the list and the add button; others see only the sign-in prompt, with
        // the add button kept INVISIBLE so the title bar layout does not shift.
        if (UserSession.isUserVerified()) {
            rightButton.setVisibility(View.VISIBLE);
            unloginEmptyView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);

        } else {
            rightButton.setVisibility(View.INVISIBLE);
            refreshLayout.setVisibility(View.GONE);
            unloginEmptyView.setVisibility(View.VISIBLE);
        }

        ImageView icon = (ImageView) unloginEmptyView.findViewById(R.id.view_empty_icon);
        TextView tvPrompt = (TextView) unloginEmptyView.findViewById(R.id.view_my_question_empty_tv_prompt);

        icon.setImageResource(R.drawable.icon_emty_cases);
        tvPrompt.setText(R.string.empty_records_hint);

        // The login button is handled in onClick and opens LoginActivity.
        unloginEmptyView.findViewById(R.id.view_my_question_empty_btn_login).setOnClickListener(this);
    }

    private void initEmptyView() {
        // 空病历data
        emptyRecordsView = findViewById(R.id.empty_records);

        emptyRecordsView.findViewById(R.id.empty_btn_add_records).setOnClickListener(this);
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        titleText.setText(getString(R.string.my_case));
        super.setTitleLeft("", R.drawable.ic_back_btn_white);
        // The right title button becomes rightButton, toggled by updateLoginState and handled as
        // title_btn_right in onClick.
        super.setTitleRight(getString(R.string.add_medical_records), 0);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Handles the title buttons, the empty-view buttons and the photo picker dialog's buttons
        // in one place.
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:
                // 添加病历
                Intent intent = new Intent(this, AddOrEditMedicalRecordsActivity.class);
                intent.putExtra("KEY_ADD_MEDICAL_RECORDS", "VALUE_ADD_MEDICAL_RECORDS");
                startActivity(intent);
                break;

            case R.id.dialog_get_pic_btn_cancel:
                // 取消
                PhotoPicker.dismissDialog();
                // Resets picType so a later text-input click cannot act on the cancelled position.
                picType = 0;
                break;
            case R.id.dialog_get_pic_from_camera:
                // 拍照
                PhotoPicker.openCamera(MyMedicalRecordsActivity.this, 6666);
                PhotoPicker.dismissDialog();
                break;
            case R.id.dialog_get_pic_from_album:
                // 从相册中选择
                PhotoPicker.openAlbum(MyMedicalRecordsActivity.this, 8888);
                PhotoPicker.dismissDialog();
                break;
            case R.id.dialog_input_text:
                // 文字描述类型
                // 进入文字输入的界面
                if (picType == 2) {
                    TextView tv = (TextView) findViewById(R.id.tv_medication_desc);
                    String srcStr = tv.getText().toString();
                    Intent intentEdit = new Intent(this, CommonEditActivity.class);
                    intentEdit.putExtra("key_hint", getString(R.string.input_medical_hint));
                    intentEdit.putExtra("key_max_length", 400);
                    intentEdit.putExtra("key_content", srcStr);
                    startActivityForResult(intentEdit, 2439);
                    PhotoPicker.dismissDialog();
                }
                break;

            case R.id.empty_btn_add_records:
                // to add medical records page
                Intent intentAdd = new Intent(this, AddOrEditMedicalRecordsActivity.class);
                intentAdd.putExtra("KEY_ADD_MEDICAL_RECORDS", "VALUE_ADD_MEDICAL_RECORDS");
                startActivity(intentAdd);
                break;
            case R.id.view_my_question_empty_btn_login:
                // to login
                startActivity(new Intent(this, LoginActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks end here, leaving selectedIllnessId as set until the next onAddPic.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 6666:
            case 8888:
                // 拍照或选择相册完成后
                String picPath = PhotoPicker.getPicPath(MyMedicalRecordsActivity.this, requestCode, resultCode, data);
                // An empty path means no usable image, so nothing is uploaded.
                if (!TextUtils.isEmpty(picPath)) {
                    uploadMedicalPic(selectedIllnessId, picPath);
                }
                break;

        }
    }

    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(true);
        hideLoadMoreFooter();
        // With page at 0, loadRecords requests page 1 and parseRecords replaces the list instead
        // of appending.
        page = 0;
        loadRecords();
    }

    @Override
    public void onListScroll(AbsListView view, int firstVisibleItem, int lastVisibleItem) {
        super.onListScroll(view, firstVisibleItem, lastVisibleItem);

        // Loads the next page once the last record is visible and no load, refresh or end-of-data
        // state is active; for example with 10 records, lastVisibleItem 9 meets 9 and page 2 is
        // requested.
        if (lastVisibleItem >= records.size() - 1 && !loadingMore && !noMoreData && !refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            loadingMore = true;
            if (records != null) {
                // Fewer than 10 records means the first page was already partial, so no further
                // page is requested.
                if (records.size() < 10) {
                    hideLoadMoreFooter();

                } else {
                    showLoadMoreFooter();
                    loadRecords();
                }
            }
        }
    }

    /**
     * 加载病历
     */
    private void loadRecords() {
        // Pre-increment: from page 0 the request carries "1", from page 1 it carries "2".
        page ++;
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserSession.getUserId());
        params.put("page", "" + page);
        // The page size of 10 matches the less-than-10 checks in onListScroll and parseRecords.
        params.put("limit", "10");

        requesting = true;

        ApiRequest2 request = new ApiRequest2(ApiUrls.MEDICAL_RECORDS, params, new ResponseListener() {
            @Override
            public boolean onFailure(Object result) {
                return handleFailure((JSONObject) result);
            }

            @Override
            public void onSuccess(Object result) {
                handleSuccess((JSONObject) result);
            }

            public void handleSuccess(JSONObject response) {
                if (response != null) {
                    parseRecords(response);
                }
                // Success, failure and network error each call onLoadFinished, so the spinner and
                // dialog are cleared on every outcome.
                onLoadFinished();
            }

            public boolean handleFailure(JSONObject response) {
                onLoadFinished();
                ToastUtils.show(R.string.tips_not_responding);
                return false;
            }

            @Override
            public void onError(VolleyError error) {
                onLoadFinished();
                ToastUtils.show(R.string.tips_not_responding);
            }
        });
        request.setTag(TAG_GET_RECORDS);
        requestManager.add(request);
    }

    private void onLoadFinished() {
        refreshLayout.setRefreshing(false);
        // The footer is only hidden for scroll-triggered loads; pull refreshes never showed it.
        if (loadingMore) {
            hideLoadMoreFooter();
            loadingMore = false;
        }
        requesting = false;
        dismissLoadingDialog();
    }

    /**
     * 解析返回的病历数据
     * @param response JSON
     */
    private void parseRecords(JSONObject response) {
        try {
            JSONArray data = response.getJSONArray("data");
            // A page-1 response replaces the list and clears noMoreData only when records already
            // exist; an empty list is simply filled.
            if (page == 1 && !records.isEmpty()) {
                noMoreData = false;
                records.clear();
            }

            // A short page marks the end, for example 7 items on page 3 sets noMoreData so
            // scrolling stops requesting.
            if (data.length() < 10) {
                hideLoadMoreFooter();
                noMoreData = true;
            }

            JSONObject oneRecord;
            for (int i = 0; i < data.length(); i++) {
                oneRecord = data.getJSONObject(i);

                currentRecord = new MedicalRecord();
                currentRecord.setGender(oneRecord.optString("gender"));
                currentRecord.setPatientIllnessId(oneRecord.optString("patient_illness_id"));
                currentRecord.setName(oneRecord.optString("name"));
                currentRecord.setIllnessDescription(oneRecord.optString("illness_description"));
                currentRecord.setVisitingTime(oneRecord.optString("visiting_time"));
                currentRecord.setDoctorName(oneRecord.optString("doctor_name"));
                currentRecord.setHospital(oneRecord.optString("hospital"));
                currentRecord.setMedicationDescription(oneRecord.optString("medication_description"));
                currentRecord.setCreatedAt(oneRecord.optString("created_at"));

                // optInt returns 0 for a missing or non-numeric value, so only an explicit 1
                // counts as complete.
                currentRecord.setComplete(oneRecord.optInt("is_complete") == 1);
                currentRecord.setAge(oneRecord.optString("age"));
                currentRecord.setBirthday(oneRecord.optString("birthday"));
                currentRecord.setMobile(oneRecord.optString("mobile"));

                // paras images_medication
                List<ImageItem> medicationImages = new ArrayList<>();
                // getJSONArray throws when the key is missing or not an array, which jumps to the
                // catch and skips notifyDataSetChanged and updateEmptyView.
                JSONArray paras = oneRecord.getJSONArray("images_medication");
                for (int j = 0; j < paras.length(); j++) {
                    JSONObject p = paras.optJSONObject(j);
                    ImageItem picItem = new ImageItem();
                    picItem.setImageId(p.optString("patient_illness_images_id"));
                    picItem.setImageUrl(p.optString("image"));

                    medicationImages.add(picItem);
                }
                currentRecord.setMedicationImages(medicationImages);

                // paras sheet
                List<ImageItem> sheetImages = new ArrayList<>();
                // Sheet images use the same item shape as medication images and are kept in a
                // separate list.
                paras = oneRecord.getJSONArray("images_sheet");
                for (int j = 0; j < paras.length(); j++) {
                    JSONObject p = paras.optJSONObject(j);
                    ImageItem picItem = new ImageItem();
                    picItem.setImageId(p.optString("patient_illness_images_id"));
                    picItem.setImageUrl(p.optString("image"));

                    sheetImages.add(picItem);
                }
                currentRecord.setSheetImages(sheetImages);


                records.add(currentRecord);
            }
            Logger2.d("" + records);


            // Notified once after the whole page is parsed rather than per record.
            adapter.notifyDataSetChanged();
            updateEmptyView();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void updateEmptyView() {
        // Either the empty-records view or the list is visible, never both.
        if (records.size() > 0) {
            emptyRecordsView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            emptyRecordsView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 上传单个病历的图片
     */
    private void uploadMedicalPic(String illnessId, String picPath) {
        showLoadingDialog();
        MultipartParams files = UrlBuilder.create((MultipartParams) null);
        files.addField("uid", UserSession.getUserId());
        files.addField("type", picType + "");
        files.addField("patient_illness_id", illnessId);
        // The file name is the part after the last '/', for example "/sdcard/DCIM/a.jpg" gives
        // "a.jpg"; the content comes from getScaledImage with 1200, 1200 and the path.
        files.addFile("file", picPath.substring(picPath.lastIndexOf('/') + 1),
                ImageOptionsFactory.getScaledImage(1200, 1200, picPath),
                true);
        JsonRequest request = new JsonRequest(ApiUrls.UPLOAD_MEDICAL_PIC, files, new ResponseListener() {
            @Override
            public boolean onFailure(Object result) {
                return handleFailure((JSONObject) result);
            }

            @Override
            public void onSuccess(Object result) {
                handleSuccess((JSONObject) result);
            }

            public void handleSuccess(JSONObject response) {
                // 更新病历列表
                page = 0;
                loadRecords();
            }

            public boolean handleFailure(JSONObject response) {
                // The dialog is dismissed here because no reload follows a failed upload.
                ToastUtils.show(R.string.tips_not_responding);
                dismissLoadingDialog();
                return false;
            }

            @Override
            public void onError(VolleyError error) {
                ToastUtils.show(R.string.tips_not_responding);
                dismissLoadingDialog();
            }
        });
        request.setTag(TAG_UPLOAD_PIC);
        requestManager.add(request);
    }

    private void reloadRecords() {
        // Makes the add button visible, since this path is also reached right after signing in.
        rightButton.setVisibility(View.VISIBLE);
        showLoadingDialog();
        page = 0;
        loadRecords();
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case ACTION_REFRESH_RECORDS_LIST:
                    reloadRecords();
                    break;

                case "intent_filter_ask_question":
                    Logger2.d("==login==");
                    // The sign-in broadcast only refreshes the screen once the session is
                    // verified.
                    if (UserSession.isUserVerified()) {
                        updateLoginState();
                        reloadRecords();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver from onCreate and cancels pending loads and uploads so no
        // callback touches the destroyed views.
        unregisterReceiver(receiver);
        requestManager.cancelAll(TAG_GET_RECORDS);
        requestManager.cancelAll(TAG_UPLOAD_PIC);
    }
}
