/*
 * Lets the signed-in user send a text message to one doctor. onCreate reads the doctor id, avatar
 * URL and name from intent extras, and the avatar and name are shown on screen. Pressing send
 * checks the text, hides the keyboard and posts it together with the current user id. On success a
 * toast appears and the screen closes, and the pending request carries REQUEST_TAG so onDestroy
 * can cancel it.
 */
package com.selrero.perfectdoc.doctors.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.http.ApiRequest;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.utils.ImageOptionsUtils;
import com.selrero.perfectdoc.utils.KeyboardUtils;
import com.selrero.perfectdoc.utils.ToastUtils;
import com.selrero.perfectdoc.widget.CircleImageView;

import java.util.HashMap;

import org.json.JSONObject;

public class SendMessageActivity extends BaseActivity2 {
	/**
	 * Unique to this screen. It is attached to the send request and passed to requestQueue.cancelAll in
	 * onDestroy.
	 */
	private static final String REQUEST_TAG = SendMessageActivity.class
			.getSimpleName() + "_REQUEST_SEND_MESSAGE_TAG";

	private CircleImageView headerView;
	private TextView nameView;
	private EditText contentEdit;
	private Button sendButton;

	private ImageLoader imageLoader;
	RequestQueue requestQueue = null;

	private String doctorId;
	private String avatarUrl;
	private String doctorName;
	private String messageText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_send_message_layout);
		// Set before initViews because sendMessage and onDestroy both use this queue.
		requestQueue = RequestManager.getRequestQueue();
		// Extras are read under the literal keys "doctor_id", "doctor_avatar" and "doctor_name"; a
		// missing extra leaves its field null.
		doctorId = getIntent().getStringExtra("doctor_id");
		avatarUrl = getIntent().getStringExtra("doctor_avatar");
		doctorName = getIntent().getStringExtra("doctor_name");
		initViews();
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		setTitleLeft("", R.drawable.ic_back_btn_white);
		titleText.setText("发送留言");
	};

	private void initViews() {
		imageLoader = ImageLoader.getInstance();

		headerView = (CircleImageView) findViewById(R.id.activity_send_message_iv_head);
		nameView = (TextView) findViewById(R.id.activity_send_message_tv_name);
		contentEdit = (EditText) findViewById(R.id.activity_send_message_edt_content);
		sendButton = (Button) findViewById(R.id.activity_send_message_btn_send_msg);
		imageLoader.displayImage(avatarUrl, headerView, ImageOptionsUtils.avatarOptions());
		nameView.setText(doctorName);

		// onClick routes clicks by view id, including the title bar's back button.
		sendButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_btn_left:
			finish();
			break;

		case R.id.activity_send_message_btn_send_msg:// 发送留言
			messageText = contentEdit.getText().toString();
			// Empty text shows a toast and sends nothing; text made only of spaces is not empty
			// and is sent.
			if (TextUtils.isEmpty(messageText)) {
				ToastUtils.show("请输入留言内容");
				break;
			}
			KeyboardUtils.hideKeyboard(this, contentEdit);
			sendMessage();
			break;

		default:
			break;
		}
	}

	/**
	 * 发送留言
	 * 
	 */
	private void sendMessage() {
		showLoading();
		HashMap<String, String> map = new HashMap<String, String>();
		// The user id comes from UserSession at send time, not from the intent.
		map.put("uid", UserSession.getUserId());
		map.put("doctor_id", doctorId);
		map.put("message", messageText);

		ApiRequest jsonObjectRequest = new ApiRequest(ApiUrls.SEND_MESSAGE,
				map, new ResponseListener() {
					@Override
					public boolean onFailure(Object response) {
						return handleFailure((JSONObject) response);
					}

					@Override
					public void onSuccess(Object response) {
						handleSuccess((JSONObject) response);
					}

					public void handleSuccess(JSONObject response) {
						dismissLoading();
						ToastUtils.show("发送留言成功");
						// The screen closes only after a successful send. The failure and error
						// paths below only end the loading, so the typed text stays for another
						// try.
						finish();
					}

					public boolean handleFailure(JSONObject response) {
						dismissLoading();
						return false;
					}

					@Override
					public void onError(VolleyError error) {
						dismissLoading();
					}
				});
		jsonObjectRequest.setTag(REQUEST_TAG);
		requestQueue.add(jsonObjectRequest);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling by tag keeps a reply that arrives after the screen is gone from reaching the
		// listener, which would otherwise call dismissLoading or finish on a destroyed activity.
		requestQueue.cancelAll(REQUEST_TAG);
	}
}
