/*
 * Collects a new patient's name, sex, birth date, phone and ID card number and submits them as a
 * new patient record. Each input has a text watcher that stores its value in a field and calls
 * refreshSubmitState, which enables the submit button only when every value is present and the
 * phone has 11 characters. Sex comes from a bottom-sheet dialog and birth date from a date picker
 * that rejects dates after today. Submitting sends the fields asynchronously through
 * QuestionApi.editPatient. On success the activity sends two local broadcasts, one carrying the
 * new patient id and name, and then finishes.
 */
package com.selrero.perfectdoc.app.questions.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.consult.net.QuestionApi;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.app.questions.bean.PatientInfoBean;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.http.AbstractRetrofitCallback;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.utils.ToastUtils2;
import com.selrero.perfectdoc.widget.datePicker.DatePickerDialog;

import java.util.Calendar;
import java.util.HashMap;

/**
 * 添加个人信息页面
 */
public class AddPersonActivity extends BaseActivity {
    /**
     * Trimmed text of nameEdit, written only by its watcher.
     */
    private String realName;
    /**
     * "1" for 男 or "2" for 女, set only by the sex dialog; null until the user picks one.
     */
    private String sex;
    /**
     * Built as year-MM-dd in onDateSet and reset to "" when a future date is rejected.
     */
    private String birthDate;
    private String phone;
    private String idCard;
    private EditText nameEdit, phoneEdit, idCardEdit;
    private TextView sexText, birthDateText, submitText;
    /**
     * Built lazily and set back to null after every choice, so the next open rebuilds it with the
     * current selection highlighted.
     */
    private BottomSheetDialog sexDialog;

    @Override
    public void onClick(View v) {
        // Dispatches clicks by view id; sexText, birthDateText and submitText register this
        // activity as their listener in initView.
        int id = v.getId();
        if (id == R.id.title_left_tv) {
            finish();
        } else if (id == R.id.add_person_tv_sex) {
            showSexDialog();
        } else if (id == R.id.add_person_tv_date) {
            showDatePicker();
        } else if (id == R.id.add_person_tv_submit) {//提交
            // Reads the ID card text again so the request uses what is on screen at the moment of
            // the click.
            idCard = idCardEdit.getText().toString().trim();
            // While a request is pending, showLoading has been called and dismissLoading has not,
            // so repeated taps send no duplicate request.
            if (!isLoading()) {
                addPatient();
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBase(R.layout.activity_add_person_layout);
        initView();
    }

    //添加就诊人
    private void addPatient() {
        // Sets the loading state that onClick checks; onFinish clears it.
        showLoading();
        HashMap<String, String> value = new HashMap<>();
        value.put("user_id", UserSession.getUserAccount());
        value.put("sex", sex);
        value.put("realname", realName);
        value.put("birth_time", birthDate);
        value.put("tel", phone);
        // The id_card key is left out of the request when the ID card text is empty.
        if (!TextUtils.isEmpty(idCard)) {
            value.put("id_card", idCard);
        }

        // The call is enqueued, so this method returns at once and the result arrives in the
        // callback below.
        RC.PIHS().create(QuestionApi.class)
                .editPatient(value).enqueue(new AbstractRetrofitCallback<HttpResponse<PatientInfoBean>>() {
            @Override
            public void onFinish() {
                // Clears the loading state so a later tap on submit can send a new request.
                AddPersonActivity.this.dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<PatientInfoBean> response) {
                PatientInfoBean data = response.data;
                // The name sent with the id is the locally entered realName, not a value read from
                // the response.
                Intent intent = new Intent(AskQuestionActivity.ADD_PATIENT_INFO);
                intent.putExtra(AskQuestionActivity.PATIENT_ID, data.getId());
                intent.putExtra(AskQuestionActivity.PATIENT_NAME, realName);
                LocalBroadcastManager.getInstance(AddPersonActivity.this).sendBroadcast(intent);
                // A separate broadcast with the FINISH_PERSON_LIST_ACTIVITY action, sent before
                // this screen finishes.
                LocalBroadcastManager.getInstance(AddPersonActivity.this).sendBroadcast(new Intent(InterrogationPersonListActivity.FINISH_PERSON_LIST_ACTIVITY));
                AddPersonActivity.this.finish();
            }
        });
    }

    /**
     * 刷新提交按钮可点击状态
     */
    private void refreshSubmitState() {
        // The sex and date watchers do not update phone or idCard, so both are re-read from their
        // fields here. This also picks up a phone number prefilled before its watcher existed. On
        // an exception the previous values are kept.
        try {
            phone = phoneEdit.getText().toString().trim();
            idCard = idCardEdit.getText().toString().trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A trimmed phone such as 1380013800 has 10 characters and leaves the button disabled; one
        // more digit enables it if the other four values are set.
        if (!TextUtils.isEmpty(realName) && !TextUtils.isEmpty(sex) && !TextUtils.isEmpty(birthDate) && !TextUtils.isEmpty(phone) && phone.length() == 11 && !TextUtils.isEmpty(idCard)) {
            submitText.setTextColor(getResources().getColor(R.color.color_ffffff));
            submitText.setBackgroundResource(R.drawable.shape_circle_blue_bg);
            submitText.setEnabled(true);
        } else {
            submitText.setTextColor(getResources().getColor(R.color.color_888888));
            submitText.setBackgroundResource(R.drawable.shape_circle_dddddd_bg);
            submitText.setEnabled(false);
        }
    }

    private void initView() {
        getBaseDelegate().setTitle("添加问诊人");
        getBaseDelegate().setTitleLeft("", R.drawable.ic_top_left_back);
        nameEdit = findViewById(R.id.add_person_edt_name);
        sexText = findViewById(R.id.add_person_tv_sex);
        birthDateText = findViewById(R.id.add_person_tv_date);
        phoneEdit = findViewById(R.id.add_person_edt_phone);
        idCardEdit = findViewById(R.id.add_person_edt_id_card);
        submitText = findViewById(R.id.add_person_tv_submit);
        sexText.setOnClickListener(this);
        birthDateText.setOnClickListener(this);
        submitText.setOnClickListener(this);
        // Starts disabled until a watcher runs refreshSubmitState with complete input.
        submitText.setEnabled(false);

        // This prefill runs before phoneEdit gets its watcher, so the phone field stays unset
        // until refreshSubmitState re-reads the text.
        String uphone = UserPrefs.getInstance(this).getUserPhone();
        if (!TextUtils.isEmpty(uphone)) {
            phoneEdit.setText(uphone);
        }

        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                realName = s.toString().trim();
                refreshSubmitState();
            }
        });
        // Stores nothing itself: the sex dialog assigns sex before changing this text, so the
        // refresh already sees the new value.
        sexText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                refreshSubmitState();
            }
        });
        // As with sex, onDateSet assigns birthDate before setting this text.
        birthDateText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitState();
            }
        });
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                phone = s.toString().trim();
                refreshSubmitState();
            }
        });
        idCardEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                idCard = s.toString().trim();
                refreshSubmitState();
            }
        });
    }

    /*日期选择*/
    private void showDatePicker() {
        // Seeds the picker from the date already shown, if there is one.
        String birth = birthDateText.getText().toString();
        // todayStart is the current date with its hour, minute, second and millisecond fields set
        // to zero; picked dates are compared against it.
        final Calendar todayStart = Calendar.getInstance();
        todayStart.set(Calendar.HOUR, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        final Calendar now = Calendar.getInstance();
        try {
            int initYear, initMonth, initDay;
            if (!TextUtils.isEmpty(birth)) {
                // Assumes year-MM-dd text. For 1990-05-17 this gives year 1990, month 4 (Calendar
                // months start at 0) and day 17. Text that will not parse lands in the catch
                // below, and no picker is shown.
                initYear = Integer.valueOf(birth.substring(0, 4));
                initMonth = Integer.valueOf(birth.substring(5, 7)) - 1;
                initDay = Integer.valueOf(birth.substring(8, 10));
            } else {
                // Without a previous choice the picker opens on today.
                initYear = now.get(Calendar.YEAR);
                initMonth = now.get(Calendar.MONTH);
                initDay = now.get(Calendar.DAY_OF_MONTH);
            }
            DatePickerDialog dateDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(String dateStr, int year, int month, int day) {
                    // The listener's month is treated as 1-based here. For 1990, 5, 7 this gives
                    // 1990-05-07, and now is set with month - 1.
                    birthDate = year + "-" + padTwoDigits(month + "") + "-" + padTwoDigits(day + "");
                    now.set(year, month - 1, day, 0, 0, 0);
                    now.set(Calendar.MILLISECOND, 0);
                    // Accepts the date only when it is not after todayStart; any date from
                    // tomorrow on is rejected.
                    if (todayStart.compareTo(now) >= 0) {
                        birthDateText.setText(birthDate);
                    } else {
                        ToastUtils2.showShortToastReuse("所选出生日期应小于当前日期");
                        // a rejected date must not stay selected
                        birthDate = "";
                        birthDateText.setText("");
                    }
                }
            }, initYear, initMonth, initDay);
            dateDialog.show2();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showSexDialog() {

        // A dialog dismissed without a choice keeps its instance and is shown again as it was.
        if (sexDialog == null) {
            sexDialog = new BottomSheetDialog(this);
            sexDialog.setContentView(R.layout.dialog_select_sex_layout);
            TextView sexMale = sexDialog.findViewById(R.id.tv_sex_male);
            TextView sexFemale = sexDialog.findViewById(R.id.tv_sex_female);
            // Highlights the current choice in blue and outlines the other; with sex still null,
            // neither style is applied.
            if ("1".equals(sex)) {
                sexMale.setTextColor(getResources().getColor(R.color.color_ffffff));
                sexMale.setBackgroundResource(R.drawable.shape_circle_blue_bg);
                sexFemale.setTextColor(getResources().getColor(R.color.color_666666));
                sexFemale.setBackgroundResource(R.drawable.shape_circle_dddddd_line);
            } else if ("2".equals(sex)) {
                sexFemale.setTextColor(getResources().getColor(R.color.color_ffffff));
                sexFemale.setBackgroundResource(R.drawable.shape_circle_blue_bg);
                sexMale.setTextColor(getResources().getColor(R.color.color_666666));
                sexMale.setBackgroundResource(R.drawable.shape_circle_dddddd_line);
            }
            sexMale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sex = "1";
                    sexDialog.dismiss();
                    // Dropping the instance makes the next open rebuild the dialog, so its
                    // highlight matches the new sex.
                    sexDialog = null;
                    // Set after sex so the sexText watcher's refresh sees the new value.
                    sexText.setText("男");
                }
            });
            sexFemale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sex = "2";
                    sexDialog.dismiss();
                    sexDialog = null;
                    sexText.setText("女");
                }
            });
        }
        sexDialog.show();
    }

    /**
     * Pads only one-character input, so 7 becomes 07 and 12 stays 12.
     */
    private String padTwoDigits(String txt) {
        return txt.length() == 1 ? ("0" + txt) : txt;
    }
}
