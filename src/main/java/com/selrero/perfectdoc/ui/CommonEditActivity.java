/*
 * Lets a caller edit one piece of text and get it back as an activity result. The caller supplies
 * title, hint, starting text, a length cap and an id through extras. The save button stays
 * disabled until the field holds non-blank text, and saving returns the trimmed text under
 * EXTRA_RESULT with RESULT_OK. A microphone button opens a speech recognition dialog whose parsed
 * results are appended to the field. The EditText and the id sit in static fields, and onDestroy
 * clears the EditText only when it belongs to this instance.
 */
package com.selrero.perfectdoc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.utils.AppUtils;
import com.selrero.perfectdoc.utils.ToastUtils;

import org.json.JSONException;

/**
 * 通用Edit页面
 */
public class CommonEditActivity extends BaseActivity2 {
    private String title;
    private String hint;
    private String content;
    private int maxLength;
    /**
     * Static, so it outlives the activity; onDestroy nulls it only when it still points at this
     * activity's view.
     */
    public static EditText editText;
    public static final String EXTRA_RESULT = "result";
    public static final String EXTRA_TITLE = "key_title";
    public static final String EXTRA_CONTENT = "key_content";
    public static final String EXTRA_HINT = "key_hint";
    public static final String EXTRA_MAX_LENGTH = "key_max_length";
    public static final String EXTRA_ID = "key_id";
    /**
     * Static; overwritten from EXTRA_ID each time loadIntentData runs, and null when that extra is
     * absent.
     */
    public static String itemId;
    public static final int REQUEST_CODE = 2439;
    /**
     * Created on the first voice click and reused for later ones.
     */
    RecognizerDialog recognizerDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_edit_layout);
        setTitleRight("保存", 0);
        setTitleLeft("", R.drawable.ic_back_btn_white);

        // Starts disabled and the watcher below turns it on. Because loadIntentData runs after the
        // watcher is attached, appending non-blank starting content also enables it.
        rightButton.setEnabled(false);
        findViewById(R.id.iv_voice).setOnClickListener(this);
        editText = findViewById(R.id.activity_common_edit_text);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enabled only when the text is non-empty after trimming, so input of three spaces
                // leaves save disabled.
                if (!TextUtils.isEmpty(editText.getText())) {
                    if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                        rightButton.setEnabled(true);
                    } else {
                        rightButton.setEnabled(false);
                    }
                } else {
                    rightButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        loadIntentData();
    }

    protected void loadIntentData() {
        Intent intent = getIntent();
        title = intent.getStringExtra(EXTRA_TITLE);
        itemId = intent.getStringExtra(EXTRA_ID);
        hint = intent.getStringExtra(EXTRA_HINT);
        content = intent.getStringExtra(EXTRA_CONTENT);
        // Defaults to 0 when the extra is missing, which skips the length filter below.
        maxLength = intent.getIntExtra(EXTRA_MAX_LENGTH, 0);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        if (!TextUtils.isEmpty(hint)) {
            editText.setHint(hint);
        }
        if (!TextUtils.isEmpty(content)) {
            editText.append(content);
        }
        if (maxLength > 0) {
            // The filter limits later edits; content already appended above is not cut back to
            // maxLength.
            editText.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxLength)
            });
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;

            case R.id.title_btn_right:
                onSubmit();
                break;
            case R.id.iv_voice:
                // Each recognized chunk is appended to the field; recognition errors are ignored.
                startVoiceInput(new RecognizerDialogListener() {
                    @Override
                    public void onResult(RecognizerResult results, boolean isLast) {
                        appendVoiceResult(editText, results.getResultString());
                    }

                    @Override
                    public void onError(SpeechError speechError) {

                    }
                });
                break;
        }
    }


    public void onSubmit() {

        String strInput;

        // Uses the same rule as the watcher: blank or whitespace-only input shows a prompt toast
        // and keeps the page open.
        if (!TextUtils.isEmpty(editText.getText())) {
            strInput = editText.getText().toString().trim();
            if (!TextUtils.isEmpty(strInput)) {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_RESULT, strInput);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtils.show("请输入内容");
            }
        } else {
            ToastUtils.show("请输入内容");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Compared by identity with this activity's view, so if another instance has already
        // replaced the static field, its reference is not wiped.
        if (editText != null && editText == findViewById(R.id.activity_common_edit_text)) {
            editText = null;
        }
    }

    private void startVoiceInput(RecognizerDialogListener dialogListener) {
        // Domain, language and accent are set once, when the dialog is created; later calls only
        // swap the listener and show it.
        if (recognizerDialog == null) {
            recognizerDialog = new RecognizerDialog(this, null);
            recognizerDialog.setParameter("domain", "iat");
            recognizerDialog.setParameter("language", "zh_cn");
            recognizerDialog.setParameter("accent", "mandarin");
        }
        recognizerDialog.setListener(dialogListener);
        recognizerDialog.show();
    }

    private void appendVoiceResult(EditText editText, String result) {
        // Focuses the field first. A result that fails to parse as JSON is logged, and nothing is
        // appended.
        editText.requestFocus();
        try {
            editText.append(AppUtils.parseIatResult(result));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
