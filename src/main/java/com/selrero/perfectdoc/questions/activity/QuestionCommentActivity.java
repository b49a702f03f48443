/*
 * Collects a text comment and a star rating for the post whose id arrives as the "pid" extra, and
 * posts them to the question-comment endpoint. The title bar's right button checks that the text
 * is not empty, then submitComment builds the form from the session and stored user preferences.
 * Success returns RESULT_OK to the caller and closes the screen, while a failure or network error
 * only hides the loading indicator and leaves the text in place for another try. Every request
 * carries one class-specific tag, so onDestroy can cancel whatever is still pending on the shared
 * queue.
 */
package com.selrero.perfectdoc.questions.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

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
 * 提交问题详情评论
 */

public class QuestionCommentActivity extends BaseActivity2 {

    /**
     * Built from the class name so cancelAll in onDestroy matches only this screen's requests on
     * the shared queue.
     */
    private static final String requestTag = QuestionCommentActivity.class
            .getSimpleName() + "_REQUEST_QUESTION_COMMENT_TAG";

    private EditText commentEdit;
    private RequestQueue requestQueue;
    private RatingBar ratingBar;
    private String postId;
    private String content;
    /**
     * Starts at 5, so a user who never touches the bar submits score "5".
     */
    private int rating = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_comment_layout);
        requestQueue = RequestManager.getRequestQueue();
        // Read once here and sent unchanged as "pid" with every submission.
        postId = getIntent().getStringExtra("pid");
        bindViews();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setTitleLeft("", R.drawable.ic_back_btn_white);
        setTitleRight("发表", 0);
        titleText.setText("评价");
    }

    private void bindViews() {
        ratingBar = (RatingBar) findViewById(R.id.activity_question_comment_rb);
        commentEdit = (EditText) findViewById(R.id.activity_question_comment_edt_content);
        // All three callbacks are empty, so typing changes no state; the text is read only when
        // the send button is pressed.
        commentEdit.addTextChangedListener(new TextWatcher() {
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
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float value, boolean fromUser) {
                ratingBar.setRating(value);
                // The cast drops any fraction, so a value of 3.5 is stored and later sent as 3.
                rating = (int) value;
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
                // Kept in a field because submitComment reads it from there rather than taking a
                // parameter; TextUtils.isEmpty is true for null or "", so text of only spaces
                // still passes.
                content = commentEdit.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("请输入评论内容");
                    return;
                }
                submitComment();
                break;
            default:
                break;
        }
    }

    private void submitComment() {
        showLoading();
        UserPrefs userManager = UserPrefs.getInstance(this);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pid", postId);
        params.put("uid", UserSession.getUserId());
        params.put("uuid", userManager.getUserUuid());
        params.put("content", content);
        // Concatenation turns the int into its decimal text, for example 4 becomes "4".
        params.put("score", rating + "");
        JsonRequest request = new JsonRequest(ApiUrls.QUESTION_COMMENT, params, new ResponseListener() {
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
                // setResult must come before finish so the calling screen receives RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }

            public boolean handleFailure(JSONObject response) {
                dismissLoading();
                // Returns false after hiding the loader, so the listener adds no handling of its
                // own for a failed response.
                return false;
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                dismissLoading();
            }
        });
        // The tag has to be set before the request is queued, otherwise cancelAll in onDestroy
        // would not match it.
        request.setTag(requestTag);
        requestQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any comment request still in flight, so its callbacks do not run against a
        // finished activity.
        requestQueue.cancelAll(requestTag);
    }
}
