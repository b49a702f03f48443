/*
 * Sends a follow-up question for an existing answer. The doctor, topic and reply ids come from the
 * "doctor_id", "tid" and "rpid" extras. The title bar's right button rejects empty text, then
 * submitQuestion posts those ids, the user's session id and uuid, and the text to the append
 * endpoint. On success the screen returns RESULT_OK and closes; a failure or network error only
 * hides the loading indicator, so the user can retry. A class-specific tag lets onDestroy cancel
 * the request if it is still pending.
 */
package com.selrero.perfectdoc.questions.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.JsonRequest;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.utils.ToastUtils;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 问答详情追问
 */

public class QuestionDetailAskActivity extends BaseActivity2 {

    /**
     * Unique to this class, so cancelAll in onDestroy leaves requests from other screens on the
     * shared queue alone.
     */
    private static final String requestTag = QuestionDetailAskActivity.class
            .getSimpleName()
            + "_REQUEST_QUESTION_DETAIL_ASK_TAG";

    private RequestQueue requestQueue;
    /**
     * The three ids are filled once in onCreate, and content is filled each time the send button
     * is pressed.
     */
    private String doctorId, replyId, topicId, content;
    private EditText contentEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_detail_ask_layout);
        requestQueue = RequestManager.getRequestQueue();
        // Extras that are absent leave these fields null, and they are still put into the request
        // form under their keys.
        doctorId = getIntent().getStringExtra("doctor_id");
        topicId = getIntent().getStringExtra("tid");
        replyId = getIntent().getStringExtra("rpid");
        bindViews();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setTitleLeft("", R.drawable.ic_back_btn_white);
        setTitleRight("发送", 0);
        titleText.setText("追问");
    }

    private void bindViews() {
        contentEdit = (EditText) findViewById(R.id.activity_question_detail_ask_edt_content);
        // The watcher's callbacks are all empty, so the text is read only in onClick.
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:
                // TextUtils.isEmpty treats null and "" as empty, so whitespace-only text is still
                // sent.
                content = contentEdit.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("请输入追问内容");
                    return;
                }
                submitQuestion();
                break;
            default:
                break;
        }
    }

    private void submitQuestion() {
        showLoading();
        UserPrefs userManager = UserPrefs.getInstance(this);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("doctor_id", doctorId);
        params.put("tid", topicId);
        params.put("rpid", replyId);
        params.put("uid", UserSession.getUserId());
        // The uuid comes from stored preferences, while uid comes from the current session.
        params.put("uuid", userManager.getUserUuid());
        params.put("content", content);
        JsonRequest request = new JsonRequest(ApiUrls.QUESTION_APPEND,
                params, new ResponseListener() {
            @Override
            public boolean onFailure(Object s) {
                return handleFailure((JSONObject) s);
            }

            @Override
            public void onSuccess(Object s) {
                handleSuccess((JSONObject) s);
            }

            public void handleSuccess(JSONObject response) {
                dismissLoading();
                // Set before finish so the caller sees RESULT_OK and can refresh the thread.
                setResult(RESULT_OK);
                finish();
            }

            public boolean handleFailure(JSONObject response) {
                dismissLoading();
                // Returning false means the listener does no extra handling after the loader is
                // dismissed.
                return false;
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                dismissLoading();
            }
        });
        // Tagging before queueing is what lets onDestroy find and cancel this request.
        request.setTag(requestTag);
        requestQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any unfinished follow-up request when the screen goes away.
        requestQueue.cancelAll(requestTag);
    }
}
