/*
 * Lets the signed-in user set a nickname for circles. onCreate inflates the layout through the
 * base class, sets up the title bar, and wires the save and skip buttons to this activity's
 * onClick. Saving trims the typed text and refuses an empty result with a toast. Otherwise it
 * posts the current account id and the nickname through CircleApi.createNickname. A loading
 * indicator is shown before the request and dismissed in onFinish. On a non-null success response
 * the keyboard is hidden, RESULT_OK is set and the screen closes, so a caller can tell a saved
 * nickname from back or skip, which close without setting a result.
 */
package com.selrero.perfectdoc.app.home.circle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.api.home.CircleApi;
import com.selrero.perfectdoc.http.AbstractRetrofitCallback;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.ui.BaseDelegate;
import com.selrero.perfectdoc.utils.KeyboardUtils;
import com.selrero.perfectdoc.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 圈子编辑昵称
 */
@Route(path = "/home/circle/nickname")
public class CircleDetailsNicknameActivity extends BaseActivity {

    private EditText nicknameEditText;
    private TextView saveTextView, passTextView;

    /**
     * Title-bar clicks are delivered to this activity's onClick, where the left back item is
     * matched as R.id.title_left_tv.
     */
    private void initTitleBar() {
        BaseDelegate baseDelegate = getBaseDelegate();
        baseDelegate.setTitle("编辑昵称");
        baseDelegate.setTitleLeft("", R.drawable.ic_top_left_back);
        baseDelegate.setTitleClickListener(this);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        nicknameEditText = (EditText) findViewById(R.id.activity_circle_details_nickname_et);
        saveTextView = (TextView) findViewById(R.id.activity_circle_details_nickname_tv_save);
        passTextView = (TextView) findViewById(R.id.activity_circle_details_nickname_tv_pass);
        saveTextView.setOnClickListener(this);
        passTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, then the cases below act on the view id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_left_tv:
                finish();
                break;
            // Skip closes the screen the same way back does, leaving the activity result unset.
            case R.id.activity_circle_details_nickname_tv_pass:
                finish();
                break;
            case R.id.activity_circle_details_nickname_tv_save:
                // Trimming makes input of only spaces count as empty: "   " becomes "", so the
                // rule toast is shown and no request is sent.
                String nickname = nicknameEditText.getText().toString().trim();
                if (TextUtils.isEmpty(nickname)) {
                    ToastUtil.show("该昵称不符合规则");
                    return;
                }
                submitNickname(nickname);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before initViews, whose findViewById calls look up views in this layout.
        setContentViewWithBase(R.layout.activity_circle_details_nickname);
        initTitleBar();
        initViews();
    }

    /**
     * 提交昵称
     */
    private void submitNickname(String nickname) {
        showLoading();
        // A new CircleApi service is created from the RC client on each submit.
        CircleApi circleApi = RC.COMMENTBAPI().create(CircleApi.class);
        Map<String, String> params = new HashMap<>();
        // The server gets two form-style parameters: the current user's account id and the trimmed
        // nickname.
        params.put("user_id", UserSession.getUserAccount());
        params.put("nickname", nickname);
        circleApi.createNickname(params).enqueue(new AbstractRetrofitCallback<HttpResponse<Object>>() {
            @Override
            public boolean shouldSkipResponseError(HttpResponse<Object> response) {
                // A 404 code is shown to the user as the server's message and reported as handled,
                // so the superclass error path is skipped for it. Every other code is left to
                // AbstractRetrofitCallback.
                if (response.code == 404) {
                    ToastUtil.show(response.msg);
                    return true;
                }
                return super.shouldSkipResponseError(response);
            }

            @Override
            public void onFinish() {
                // Closes the loading indicator opened at the start of submitNickname.
                CircleDetailsNicknameActivity.this.dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<Object> objectHttpResponse) {
                // With a null body nothing happens, and the screen stays open with the text still
                // in the field.
                if (objectHttpResponse != null) {
                    // The keyboard is hidden before finishing so it does not stay over the
                    // previous screen.
                    KeyboardUtils.hideKeyboard(CircleDetailsNicknameActivity.this, nicknameEditText);
                    ToastUtil.show("编辑昵称成功");
                    CircleDetailsNicknameActivity.this.setResult(RESULT_OK);
                    CircleDetailsNicknameActivity.this.finish();
                }
            }
        });
    }

}
