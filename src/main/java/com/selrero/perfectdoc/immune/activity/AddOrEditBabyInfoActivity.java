/*
 * Lets the user create a new baby record, or edit or delete an existing one, depending on the mode
 * read from the launching Intent. The form collects avatar, name, gender and birthday. Committing
 * in add mode first opens a dialog for choosing the next vaccine and its date, while edit mode
 * saves at once. Saving uploads a newly cropped avatar through AvatarRepository when one was
 * picked, then sends the fields through BabyRepository; deleting sends a tagged JsonRequest. Each
 * successful save or delete broadcasts ACTION_REFRESH_BABY_LIST with the mode, edit position and
 * delete flag, then closes the screen. Both dialogs, the date arrays and the vaccine list are
 * shared fields that click handlers and network callbacks read and write.
 */
package com.selrero.perfectdoc.immune.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.http.JsonRequest;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.immune.adapter.VaccineListAdapter;
import com.selrero.perfectdoc.immune.model.BabyInfo;
import com.selrero.perfectdoc.immune.model.UploadResult;
import com.selrero.perfectdoc.immune.model.NextVaccine;
import com.selrero.perfectdoc.immune.repository.AvatarRepository;
import com.selrero.perfectdoc.immune.repository.BabyRepository;
import com.selrero.perfectdoc.immune.repository.NextVaccineRepository;
import com.selrero.perfectdoc.ui.CropImageActivity;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.utils.ImageOptionsFactory;
import com.selrero.perfectdoc.utils.Logger2;
import com.selrero.perfectdoc.utils.DateUtils;
import com.selrero.perfectdoc.utils.DialogUtils2;
import com.selrero.perfectdoc.utils.ToastUtils;
import com.selrero.perfectdoc.utils.AppUtils;
import com.selrero.perfectdoc.utils.PhotoPicker;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.widget.CircleImageView;
import com.selrero.perfectdoc.widget.DatePickerLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 添加或编辑宝宝信息。
 */
public class AddOrEditBabyInfoActivity extends BaseActivity2 implements RadioGroup.OnCheckedChangeListener {

    /**
     * Tag set on the delete request so onDestroy can cancel it; deleteBabyInfo writes the same
     * text as a literal, so both must change together.
     */
    private static final String DELETE_REQUEST_TAG = "TAG_DELETE_BABY_REQUEST";
    /**
     * 传入模式时key, Integer类型
     */
    public static final String EXTRA_ADD_OR_EDIT = "KEY_ADD_OR_EDIT";
    /**
     * Intent key for the serialized BabyInfo used in edit mode; readIntentExtras reads this same
     * key as a literal.
     */
    public static final String EXTRA_BABY_INFO = "KEY_BABY_INFO";
    /**
     * Mode values carried under EXTRA_ADD_OR_EDIT and echoed back in the refresh broadcast; an
     * Intent without that extra yields 0, which matches neither, and updateViewsByMode then leaves
     * the form as laid out.
     */
    public static final int MODE_ADD = 0x10;
    public static final int MODE_EDIT = 0x11;

    /**
     * Request code for CropImageActivity, whose result carries the cropped file path under
     * KEY_CROP_IMAGE_PATH.
     */
    private static final int REQUEST_CODE_CROP = 0x1;

    /**
     * Starts from the Intent and switches from edit to add when the title's right button is
     * tapped.
     */
    private int mode = 0; // 模式: MODE_ADD 或 MODE_EDIT
    /**
     * Count of babies passed in by the caller; at 5 or more the title's right button is hidden.
     */
    private int babyNum;


    private CircleImageView avatarView;
    private EditText nameEdit;
    private TextView birthdayText;
    private RadioGroup genderGroup;

    private Button commitButton;
    private Button deleteButton;


    /**
     * Built once over vaccineList and attached to the list view each time the vaccine dialog is
     * built.
     */
    VaccineListAdapter vaccineAdapter = null;
    /**
     * Same list instance handed to the adapter; loadVaccines refills it in place rather than
     * replacing it.
     */
    private List<NextVaccine> vaccineList;

    /**
     * Header height factor applied to the screen width; for a screen 1080 pixels wide the header
     * gets (int)(1080 × 0.46266666) = 499 pixels.
     */
    float avatarRatio = 0.46266666f;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    /**
     * Both dialogs are built lazily and cached; each field is set back to null when its dialog
     * closes through its own buttons, so the next open rebuilds it from the stored dates.
     */
    Dialog birthdayDialog = null; // 生日选择对话框
    Dialog vaccineDialog = null; // 接种疫苗
    private ListView vaccineListView;

    /**
     * 1 for the male button, 2 for the female button, 0 for no choice; set only by
     * onCheckedChanged, and commit refuses 0.
     */
    private int gender; // 宝宝性别
    /**
     * Local path of the cropped image until an upload succeeds, after which uploadAvatar replaces
     * it with the returned URL.
     */
    private String avatarPath; // 宝宝头像路径
    /**
     * Year, 1-based month and day; a year of 0 means no birthday has been chosen yet.
     */
    private int[] birthdayDate = new int[3]; // 生日
    /**
     * Next vaccination date in the same year, 1-based month, day layout; sent only when adding a
     * baby.
     */
    private int[] nextVaccineDate = new int[3];
    /**
     * Set by tapping a row in the vaccine dialog; the dialog's confirm refuses to submit while it
     * is null, and saveBabyInfo reads its id in add mode.
     */
    private NextVaccine selectedVaccine; // 选中的下次疫苗

    /**
     * Read only in edit mode, where it supplies the form's initial values and the baby_id for
     * saving and deleting.
     */
    private BabyInfo babyInfo; // 宝宝信息

    /**
     * Set only after a successful delete, so the refresh broadcast can include the delete flag.
     */
    private boolean deleted;
    /**
     * Position passed in by the caller; returned in the broadcast only in edit mode.
     */
    private int editPosition;

    /**
     * Shared Volley queue used for the delete request and for cancelling it in onDestroy.
     */
    private RequestQueue requestQueue;

    /**
     * Intent extras are read before initViews because updateViewsByMode, called from initViews,
     * depends on mode and, in edit mode, on babyInfo.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_or_edit_baby_info);

        imageLoader = ImageLoader.getInstance();
        displayOptions = ImageOptionsFactory.getDisplayOptions();

        requestQueue = RequestManager.getRequestQueue();

        readIntentExtras();
        initViews();
    }

    /**
     * 读取 Intent 参数
     */
    private void readIntentExtras() {
        // Missing extras give mode 0, edit position 0 and baby count 0.
        mode = getIntent().getIntExtra(EXTRA_ADD_OR_EDIT, 0);
        editPosition = getIntent().getIntExtra("KEY_EDIT_POSITION", 0);
        babyNum = getIntent().getIntExtra("KEY_BABY_NUM", 0);
        // With five or more babies the right button is hidden, and that button is the only way
        // this screen turns an edit into a fresh add.
        if (babyNum >= 5) {
            rightButton.setVisibility(View.INVISIBLE);
        } else {
            rightButton.setVisibility(View.VISIBLE);
        }
        // Edit mode needs this extra, since updateViewsByMode reads babyInfo directly.
        if (mode == MODE_EDIT) {
            babyInfo = (BabyInfo) getIntent().getSerializableExtra("KEY_BABY_INFO");
        }
    }

    /**
     * 初始化控件
     */
    private void initViews() {


        // 疫苗列表
        vaccineList = new ArrayList<>();

        // 宝宝头像部分的 Relative Layout
        RelativeLayout babyHeaderLayout = (RelativeLayout) findViewById(R.id.rl_baby_header);
        // Index 0 of the screen size is the width, scaled by avatarRatio into a fixed pixel
        // height; the width stays MATCH_PARENT.
        int screenWidth = AppUtils.getScreenSize(this)[0];
        int babyHeaderHeight = (int) (screenWidth * avatarRatio);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, babyHeaderHeight);
        babyHeaderLayout.setLayoutParams(layoutParams);

        // 宝宝头像
        avatarView = (CircleImageView) findViewById(R.id.civ_baby_header);
        // 宝宝名字
        nameEdit = (EditText) findViewById(R.id.et_baby_name);
        // 宝宝生日
        birthdayText = (TextView) findViewById(R.id.tv_baby_birthday);
        // 宝宝性别选择按钮
        genderGroup = (RadioGroup) findViewById(R.id.rg_baby_gender_selector);

        // 点击事件
        avatarView.setOnClickListener(this);
        // The activity itself receives the clicks through onClick and gender changes through
        // onCheckedChanged.
        genderGroup.setOnCheckedChangeListener(this);
        birthdayText.setOnClickListener(this);

        // 提交
        commitButton = (Button) findViewById(R.id.btn_baby_info_commit);
        // 删除
        deleteButton = (Button) findViewById(R.id.btn_delete_baby_info);
        commitButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        // The adapter must exist before loadVaccines, because the load callback notifies it
        // whenever the vaccine dialog is open.
        vaccineAdapter = new VaccineListAdapter(this, vaccineList);
        // Fills the form from babyInfo in edit mode or clears it in add mode.
        updateViewsByMode();

        // 加载疫苗列表
        loadVaccines();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();

        // Initial title texts; in add mode updateViewsByMode replaces the title and clears the
        // right button.
        super.setTitleLeft("", R.drawable.btn_back_selector);
        super.setTitleRight("添加宝宝", 0);
    }

    @Override
    public void onClick(View view) {
        // The base class sees each click first; the switch then routes by view id.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:
                // Switching to add mode resets the form and hides delete; babyInfo stays set but
                // is no longer read, since saveBabyInfo then sends vaccine fields instead of
                // baby_id.
                mode = AddOrEditBabyInfoActivity.MODE_ADD;
                updateViewsByMode();
                break;
            case R.id.civ_baby_header:
                PhotoPicker.showPicker(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.dialog_get_pic_btn_start_camera:
                                PhotoPicker.dismissPicker();
                                // 6666 is the request code given to the camera; onActivityResult
                                // sends it, like 8888, through PhotoPicker.getPath and on into
                                // cropping.
                                PhotoPicker.takePhoto(AddOrEditBabyInfoActivity.this, 6666);
                                break;
                            case R.id.dialog_get_pic_btn_select:
                                PhotoPicker.dismissPicker();
                                PhotoPicker.selectPhoto(AddOrEditBabyInfoActivity.this);
                                break;
                        }
                    }
                });
                break;
            case R.id.tv_baby_birthday:
                showBirthdayDialog();
                break;
            case R.id.btn_baby_info_commit:
                // Checks run in order name, gender, birthday, network; the first failure shows its
                // toast and stops the commit.
                String babyName = nameEdit.getText().toString().trim();
                if (TextUtils.isEmpty(babyName)) {
                    ToastUtils.show(getString(R.string.input_babys_name_without_colon));
                    break;
                }
                if (gender == 0) {
                    ToastUtils.show(getString(R.string.select_baby_gender_without_colon));
                    break;
                }
                String babyBirthday = birthdayText.getText().toString().trim();
                if (TextUtils.isEmpty(babyBirthday)) {
                    ToastUtils.show(getString(R.string.select_babys_birthday_without_colon));
                    break;
                }
                if (!AppUtils.isNetworkAvailable()) {
                    ToastUtils.show(R.string.tips_not_responding);
                    break;
                }
                // A fresh load starts without waiting; in add mode the vaccine dialog then opens
                // at once, and when the load returns its callback refreshes the adapter and scroll
                // position because vaccineDialog is no longer null.
                if (vaccineList.isEmpty()) { // 这里做个容错，以防万一没加载到。。
                    loadVaccines();
                }
                // Add mode collects the next vaccine before saving; edit mode saves immediately
                // with the current avatar path, which stays empty unless a new image was cropped.
                if (mode == MODE_ADD) {
                    showNextVaccineDialog();
                } else if (mode == MODE_EDIT) {
                    submitBabyInfo(babyName, gender, babyBirthday, avatarPath);
                }

                break;
            case R.id.btn_delete_baby_info:
                DialogUtils2.showConfirm(this, "确定要删除宝宝档案么？", "确定", "取消",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.positive_btn_layout:
                                        // Both buttons are disabled before the request so a commit
                                        // or second delete can't run alongside it; the delete
                                        // callbacks re-enable them on failure.
                                        commitButton.setEnabled(false);
                                        deleteButton.setEnabled(false);
                                        deleteBabyInfo();
                                        break;
                                }
                            }
                        });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every request code.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE_CROP:
                    if (data != null && data.hasExtra("KEY_CROP_IMAGE_PATH")) {
                        avatarPath = data.getStringExtra("KEY_CROP_IMAGE_PATH");
                        imageLoader.displayImage("file://" + avatarPath, avatarView);
                    }
                    break;
                case 8888:
                case 6666:
                    // An empty path means the picker returned nothing and cropping is skipped;
                    // otherwise the crop screen's result comes back under REQUEST_CODE_CROP.
                    String filePath = PhotoPicker.getPath(this, requestCode, resultCode, data);
                    if (!TextUtils.isEmpty(filePath)) {
                        Intent cropIntent = new Intent(this, CropImageActivity.class);
                        cropIntent.putExtra("KEY_IMAGE_PATH", filePath);
                        startActivityForResult(cropIntent, REQUEST_CODE_CROP);
                    }
                    break;
            }
        }
    }

    /**
     * 显示生日对话框
     */
    private void showBirthdayDialog() {
        // Today's date is captured when the dialog is built and reused by the confirm check for as
        // long as that instance lives.
        if (birthdayDialog == null) {
            Calendar calendar = Calendar.getInstance();
            final int year = calendar.get(Calendar.YEAR);
            final int month = calendar.get(Calendar.MONTH) + 1;
            final int day = calendar.get(Calendar.DAY_OF_MONTH);
            birthdayDialog = new Dialog(this, R.style.CustomDialog);

            View contentView = getLayoutInflater().inflate(R.layout.dialog_guide_set_baby_birthday,
                    null, false);
            birthdayDialog.setContentView(contentView);
            setDialogWindow(birthdayDialog);

            Button preButton = (Button) contentView.findViewById(R.id.btn_pre);
            preButton.setText("取消");
            Button nextButton = (Button) contentView.findViewById(R.id.btn_next);
            nextButton.setText("确定");
            DatePickerLayout datePickerLayout = (DatePickerLayout) contentView
                    .findViewById(R.id.dpl_datepicker);


            // A year of 0 makes the picker start at today and stores today; DatePickerLayout
            // months are 0-based, so a stored month is reduced by 1 on the way in and the listener
            // adds 1 back, e.g. picker month 0 is stored as 1.
            if (birthdayDate[0] == 0) {
                // 第一次进来，默认选中当前日期
                Logger2.debug("当前日期 = " + year + "-" + month + "-" + day);
                datePickerLayout.setDate(year, month - 1, day);
                birthdayDate[0] = year;
                birthdayDate[1] = month;
                birthdayDate[2] = day;
            } else {
                datePickerLayout.setDate(birthdayDate[0], birthdayDate[1] - 1, birthdayDate[2]);
            }

            datePickerLayout.setDateChangedListener(new DatePickerLayout.DateChangedListener() {
                @Override
                public void onDateChanged(int year, int monthOfYear, int dayOfMonth) {
                    birthdayDate[0] = year;
                    birthdayDate[1] = monthOfYear + 1;
                    birthdayDate[2] = dayOfMonth;
                }
            });

            // Cancel keeps whatever the listener has already written into birthdayDate, so
            // reopening starts from the last value spun to while the birthday text stays
            // unchanged.
            preButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    birthdayDialog.dismiss();
                    birthdayDialog = null;
                }
            });
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 点击确定，首先校验生日数据
                    if (birthdayDate[0] == 0) {
                        ToastUtils.show(getString(R.string.select_babys_birthday_without_colon));
                    } else {
                        // Both dates are built as year-month-day text without zero padding and
                        // passed to DateUtils.isBefore with today first; a true result rejects the
                        // choice, and otherwise DateUtils.isOverAge must return false for it to be
                        // accepted.
                        String currrentDate = year + "-" + month + "-" + day;
                        String babyBirthday = birthdayDate[0] + "-" + birthdayDate[1] + "-" + birthdayDate[2];
                        if (DateUtils.isBefore(currrentDate, babyBirthday)) {
                            ToastUtils.show(getString(R.string.select_birthday_wrong));
                        } else {
                            // 宝宝不能大于6周岁
                            if (!DateUtils.isOverAge(birthdayDate[0], birthdayDate[1],
                                    birthdayDate[2])) {
                                // On acceptance the dialog is dropped so it is rebuilt next time,
                                // and the text view receives the date; commit reads this text, not
                                // birthdayDate.
                                birthdayDialog.dismiss();
                                birthdayDialog = null;

                                birthdayText.setText(birthdayDate[0] + "-" + birthdayDate[1] + "-"
                                        + birthdayDate[2]);
                            } else {
                                ToastUtils.show(getString(R.string.cant_set_more_than_6_age));
                            }
                        }
                    }
                }
            });
        }
        // Reached both for a newly built dialog and for a cached one.
        birthdayDialog.show();
    }

    /**
     * 加载疫苗列表
     */
    private void loadVaccines() {
        // The loader is hidden in the intercept hook and again at the end of the success path or
        // in the error handler.
        showLoading();
        NextVaccineRepository vaccineRepository = new NextVaccineRepository();

        vaccineRepository.load(null, new ResponseListener() {
            @Override
            public boolean onInterceptResponse(Object response) {
                dismissLoading();
                return false;
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.show(R.string.tips_not_responding);
                dismissLoading();
            }

            @Override
            public void onSuccess(Object response) {
                // This local shadows the field; onVaccinesLoaded receives it as result and copies
                // it into the field.
                List<NextVaccine> vaccineList = (List<NextVaccine>) response;
                onVaccinesLoaded(vaccineList);
            }

            /**
             * 更新疫苗列表
             */
            public void onVaccinesLoaded(List<NextVaccine> result) {
                // Clearing and refilling keeps the list object the adapter was given; a null
                // result would make addAll throw.
                vaccineList.clear();
                vaccineList.addAll(result);

                // The adapter and scroll position are touched only while the vaccine dialog
                // exists; otherwise the filled list appears when the dialog later attaches the
                // adapter.
                if (vaccineDialog != null) {
                    // 通知更新界面
                    vaccineAdapter.notifyDataSetChanged();
                    // 滚动到指定的位置
                    int targetMonth = DateUtils.getVaccineMonth(birthdayDate[0], birthdayDate[1]);
                    int location = findVaccinePosition(targetMonth);
                    vaccineListView.setSelection(location);
                }
                dismissLoading();
            }
        });
    }

    /**
     * Returns the first index whose month age is at least targetMonth, or 0 when the list is empty
     * or none qualifies; with month ages 0, 1, 2, 3, a target of 2 gives 2 and a target of 5 gives
     * 0. Integer.valueOf throws NumberFormatException on a non-numeric month age.
     */
    private int findVaccinePosition(int targetMonth) {
        int location = 0;
        if (vaccineList != null && !vaccineList.isEmpty()) {

            for (int i = 0; i < vaccineList.size(); i++) {
                NextVaccine vaccine = vaccineList.get(i);
                int month = Integer.valueOf(vaccine.getMonthAge());
                if (month >= targetMonth) {
                    location = i;
                    break;
                }
            }
        } else {
            Logger2.debug("疫苗列表 为空");
        }
        return location;
    }

    /**
     * 展示下次接种疫苗的对话框
     */
    private void showNextVaccineDialog() {
        // The dialog has no cancel path, since its back button is hidden, and it is reset to null
        // only after a valid confirm, so until then the same instance, with its selection and
        // date, is shown again on each commit.
        if (vaccineDialog == null) {
            Calendar calendar = Calendar.getInstance();
            final int year = calendar.get(Calendar.YEAR);
            final int month = calendar.get(Calendar.MONTH) + 1;
            final int day = calendar.get(Calendar.DAY_OF_MONTH);
            vaccineDialog = new Dialog(this, R.style.CustomDialog);

            View contentView = getLayoutInflater().inflate(R.layout.dialog_guide_set_baby_next_vaccine,
                    null, false);
            vaccineDialog.setContentView(contentView);
            setDialogWindow(vaccineDialog);

            // The target month comes from the birthday year and month, which commit has already
            // required through the birthday text, and decides which row the list scrolls to.
            int targetMonth = DateUtils.getVaccineMonth(birthdayDate[0], birthdayDate[1]);
            int location = findVaccinePosition(targetMonth);
            Logger2.debug("targetMonth = " + targetMonth);
            Logger2.debug("location = " + location);

            // 隐藏上一步按钮
            Button preButton = (Button) contentView.findViewById(R.id.btn_pre);
            preButton.setVisibility(View.GONE);
            Button completeButton = (Button) contentView.findViewById(R.id.btn_complete);
            completeButton.setText("确定");

            vaccineListView = (ListView) contentView.findViewById(R.id.lv_vaccine_list);
            // The list view is kept in a field so loadVaccines can scroll it when a later load
            // finishes.
            vaccineListView.setAdapter(vaccineAdapter);
            vaccineListView.setSelection(location);

            vaccineListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The adapter highlights the tapped row and the chosen vaccine is kept across
                    // reshows of this dialog.
                    vaccineAdapter.setSelectedPosition(position);
                    selectedVaccine = vaccineAdapter.getVaccine(position);
                }
            });

            DatePickerLayout datePickerLayout = (DatePickerLayout) contentView
                    .findViewById(R.id.dpl_datepicker);

            // Same defaulting to today and 0-based month conversion as in the birthday dialog.
            if (nextVaccineDate[0] == 0) {
                // 第一次进来，默认选中当前日期
                datePickerLayout.setDate(year, month - 1, day);
                nextVaccineDate[0] = year;
                nextVaccineDate[1] = month;
                nextVaccineDate[2] = day;
            } else {
                datePickerLayout.setDate(nextVaccineDate[0], nextVaccineDate[1] - 1, nextVaccineDate[2]);
            }

            datePickerLayout.setDateChangedListener(new DatePickerLayout.DateChangedListener() {
                @Override
                public void onDateChanged(int year, int monthOfYear, int dayOfMonth) {
                    nextVaccineDate[0] = year;
                    nextVaccineDate[1] = monthOfYear + 1;
                    nextVaccineDate[2] = dayOfMonth;
                }
            });

            completeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 点击确定，校验选中的疫苗和接种日期
                    if (selectedVaccine == null) {
                        ToastUtils.show(getString(R.string.input_next_vaccine));
                    } else {
                        if (nextVaccineDate[0] == 0) {
                            ToastUtils.show(getString(R.string.select_next_vaccine_date));
                        } else {
                            // DateUtils.isAfter receives today first and the chosen date second,
                            // both without zero padding; a true result rejects the date.
                            String currrentDate = year + "-" + month + "-" + day;
                            String nextVaccine = nextVaccineDate[0] + "-" + nextVaccineDate[1] + "-"
                                    + nextVaccineDate[2];
                            if (DateUtils.isAfter(currrentDate, nextVaccine)) {
                                ToastUtils.show(R.string.select_next_vaccine_date_wrong);
                            } else {
                                // 校验通过
                                vaccineDialog.dismiss();
                                // Dropping the cached dialog before submitting means a later
                                // commit builds a fresh one from the stored next-vaccine date.
                                vaccineDialog = null;

                                // 提交数据
                                String babyName = nameEdit.getText().toString().trim();
                                String babyBirthday = birthdayText.getText().toString().trim();

                                submitBabyInfo(babyName, gender, babyBirthday, avatarPath);

                            }
                        }
                    }
                }
            });
        }
        vaccineDialog.show();
    }

    /**
     * Makes the dialog non-cancelable, so the back key and outside touches leave it open and only
     * its own buttons close it, then sets wrap-content size and centre gravity on the window's
     * attributes object.
     */
    private void setDialogWindow(Dialog dialog) {
        Window dialogWindow = dialog.getWindow();
        dialog.setCancelable(false); // 不能点击关闭
        dialog.setCanceledOnTouchOutside(false); //不能点击外部关闭
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
    }

    /**
     * Buttons stay disabled for the whole chain. A non-empty avatarPath means a picked image that
     * must be uploaded first, after which uploadAvatar calls saveBabyInfo with the returned URL;
     * otherwise the save runs at once without an avatar parameter.
     */
    private void submitBabyInfo(String name, int gender, String birthday, String avatarPath) {
        commitButton.setEnabled(false);
        deleteButton.setEnabled(false);
        if (TextUtils.isEmpty(avatarPath)) {
            saveBabyInfo(name, gender, birthday, avatarPath);
        } else {
            uploadAvatar(avatarPath);
        }
    }

    /**
     * Edit mode needs babyInfo and add mode needs selectedVaccine, which the two calling flows
     * ensure. The avatar parameter is sent only when non-empty, so an edit without a new image
     * leaves it out.
     */
    private void saveBabyInfo(String name, int gender, String birthday, String avatarPath) {
        showLoading();

        BabyRepository babyRepository = new BabyRepository();

        Map<String, String> params = new HashMap<>();
        params.put("uid", UserSession.getUserId());
        params.put("name", name);
        params.put("birthday", birthday);
        params.put("gender", "" + gender);
        if (!TextUtils.isEmpty(avatarPath)) {
            params.put("avatar", avatarPath);
        }
        // Edit mode identifies the record by baby_id; add mode sends the chosen vaccine's id and
        // the next date as year-month-day text without zero padding.
        if (mode == MODE_EDIT) {
            params.put("baby_id", babyInfo.getId());
        } else if (mode == MODE_ADD) {
            params.put("next_vaccine_id", selectedVaccine.getId());
            params.put("next_vaccine_date", nextVaccineDate[0] + "-" + nextVaccineDate[1] + "-" + nextVaccineDate[2]);
        }
        Logger2.debug((mode == MODE_ADD ? "添加宝宝" : "编辑宝宝") + "参数 = " + params + "");
        babyRepository.save(params, new ResponseListener() {
            @Override
            public boolean onInterceptResponse(Object response) {
                // This hook re-enables both buttons, hides the loader and shows the not-responding
                // toast, then returns true, unlike the other listeners here, which return false.
                commitButton.setEnabled(true);
                deleteButton.setEnabled(true);
                dismissLoading();
                ToastUtils.show(getString(R.string.tips_not_responding));
                return true;
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                commitButton.setEnabled(true);
                deleteButton.setEnabled(true);
                dismissLoading();
                ToastUtils.show(getString(R.string.tips_not_responding));
            }

            @Override
            public void onSuccess(Object response) {
                JSONObject resObj = (JSONObject) response;
                onSaveSucceeded(resObj);
            }

            // Buttons stay disabled because notifyListRefresh finishes the activity right after.
            private void onSaveSucceeded(JSONObject resObj) {
                commitButton.setEnabled(false);
                deleteButton.setEnabled(false);
                dismissLoading();

                notifyListRefresh();
            }
        });

    }

    /**
     * Shows no loading indicator of its own. Failure callbacks re-enable the buttons; on success
     * the field is overwritten with the uploaded URL, and saving continues with name and birthday
     * read again from the views.
     */
    private void uploadAvatar(String avatarPath) {
        // 先上传头像
        AvatarRepository avatarRepository = new AvatarRepository();
        avatarRepository.upload(avatarPath, new ResponseListener() {
            @Override
            public boolean onInterceptResponse(Object response) {
                commitButton.setEnabled(true);
                deleteButton.setEnabled(true);
                return false;
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                commitButton.setEnabled(true);
                deleteButton.setEnabled(true);
            }

            @Override
            public void onSuccess(Object response) {
                // A null response ends the chain without saving.
                if (response != null) {
                    commitButton.setEnabled(false);
                    deleteButton.setEnabled(false);
                    // 头像上传成功
                    UploadResult result = (UploadResult) response;
                    AddOrEditBabyInfoActivity.this.avatarPath = result.getUrl();
                    // 继续提交个人数据
                    String babyName = nameEdit.getText().toString().trim();
                    String babyBirthday = birthdayText.getText().toString().trim();
                    saveBabyInfo(babyName, gender, babyBirthday, AddOrEditBabyInfoActivity.this.avatarPath);
                }
            }
        });
    }

    /**
     * Needs babyInfo, so it only works in edit mode, the only mode in which updateViewsByMode
     * shows the delete button. The request goes straight onto the shared queue with a tag so that
     * it can be cancelled.
     */
    private void deleteBabyInfo() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserSession.getUserId());
        params.put("baby_id", babyInfo.getId());

        JsonRequest jsonRequest = new JsonRequest(ApiUrls.DELETE_BABY_URL,
                params, new ResponseListener() {
            @Override
            public boolean onInterceptResponse(Object response) {
                commitButton.setEnabled(true);
                deleteButton.setEnabled(true);
                ToastUtils.show(getString(R.string.tips_not_responding));
                dismissLoading();
                return false;
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                commitButton.setEnabled(true);
                deleteButton.setEnabled(true);
                ToastUtils.show(getString(R.string.tips_not_responding));
                dismissLoading();
            }

            @Override
            public void onSuccess(Object response) {
                JSONObject resObj = (JSONObject) response;
                onDeleteSucceeded(resObj);
            }

            // deleted is set before notifyListRefresh so that the broadcast carries the delete
            // flag.
            private void onDeleteSucceeded(JSONObject resObj) {
                commitButton.setEnabled(false);
                deleteButton.setEnabled(false);
                deleted = true;

                dismissLoading();

                notifyListRefresh();
            }

        });

        // Same text as DELETE_REQUEST_TAG, which onDestroy cancels by.
        jsonRequest.setTag("TAG_DELETE_BABY_REQUEST");
        requestQueue.add(jsonRequest);
    }

    /**
     * Builds the refresh broadcast from mode, editPosition and deleted, then finishes, so each
     * successful save or delete leaves the screen.
     */
    private void notifyListRefresh() {
        Intent intent = new Intent("ACTION_REFRESH_BABY_LIST");
        intent.putExtra(EXTRA_ADD_OR_EDIT, mode);
        if (mode == MODE_EDIT) {
            intent.putExtra("KEY_EDIT_POSITION", editPosition);
        }
        if (deleted) {
            // Added only when true, so receivers find the extra absent after a save.
            intent.putExtra("delete", deleted);
        }
        Logger2.debug(mode == MODE_ADD ? "Add" : "Edit");
        Logger2.debug(deleted ? "delete" : " undelete ");
        Logger2.debug("editPosition = " + editPosition);
        sendBroadcast(intent);
        finish();
    }

    /**
     * Also fires from genderGroup.check during edit setup and from clearCheck during the add
     * reset, keeping the gender field in step with the form; with nothing checked the id matches
     * no case and gender becomes 0.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int checkedRadioButtonId = group.getCheckedRadioButtonId();
        switch (checkedRadioButtonId) {
            case R.id.rb_male:
                gender = 1;
                break;
            case R.id.rb_female:
                gender = 2;
                break;
            default:
                gender = 0;
        }
    }

    /**
     * 更新界面
     */
    private void updateViewsByMode() {
        // Add mode clears the views and birthdayDate so the birthday dialog starts from today
        // again; edit mode loads the views, birthday and gender from babyInfo and shows delete.
        if (mode == MODE_ADD) {
            // 标题
            titleText.setText("添加宝宝");
            super.setTitleRight("", 0);
            rightButton.setVisibility(View.INVISIBLE);
            // 重置所有控件的状态
            avatarView.setImageResource(R.drawable.ic_default_baby_header);
            deleteButton.setVisibility(View.GONE);
            nameEdit.setText(null);
            genderGroup.clearCheck();
            birthdayText.setText(null);

            birthdayDate[0] = 0;
            birthdayDate[1] = 0;
            birthdayDate[2] = 0;

        } else if (mode == MODE_EDIT) {
            titleText.setText("编辑");

            if (TextUtils.isEmpty(babyInfo.getAvatar())) {
                avatarView.setImageResource(R.drawable.ic_default_baby_header);
            } else {
                imageLoader.displayImage(babyInfo.getAvatar(), avatarView);
            }
            nameEdit.setText(babyInfo.getName());
            birthdayText.setText(babyInfo.getBirthday());
            // 读取已有生日，供生日选择对话框使用
            String birthday = babyInfo.getBirthday();
            if (!TextUtils.isEmpty(birthday)) {
                // Splitting on runs of non-digits accepts any separator; fewer than three parts
                // leave birthdayDate at its previous values.
                String[] parts = birthday.trim().split("\\D+");
                if (parts.length >= 3) {
                    birthdayDate[0] = Integer.parseInt(parts[0]);
                    birthdayDate[1] = Integer.parseInt(parts[1]);
                    birthdayDate[2] = Integer.parseInt(parts[2]);
                }
            }
            // Integer.parseInt throws NumberFormatException on a null or non-numeric gender;
            // values other than 1 and 2 leave the group unchecked and the gender field at 0.
            int gender = Integer.parseInt(babyInfo.getGender());
            if (gender == 1) {
                genderGroup.check(R.id.rb_male);
            } else if (gender == 2) {
                genderGroup.check(R.id.rb_female);
            }
            deleteButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only requests tagged DELETE_REQUEST_TAG are cancelled; the avatar upload and save go
        // through repositories and are not cancelled here.
        requestQueue.cancelAll(DELETE_REQUEST_TAG);
    }
}
