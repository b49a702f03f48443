/*
 * Receives notification taps through UmengNotifyClickActivity.onMessage and turns the JSON in the
 * body extra into an action. If the inner body has no custom field but has a url, the app restarts
 * through SplashActivity with that url. Otherwise custom goes to PushMessageHandler.
 */
package com.selrero.perfectdoc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.message.UmengNotifyClickActivity;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.push.PushMessageHandler;

import com.selrero.perfectdoc.utils.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

public class MipushTestActivity extends UmengNotifyClickActivity {
	private static String TAG = MipushTestActivity.class.getName();
	private Intent intent;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mipush);
	}

	@Override
	public void onMessage(Intent intent) {
		super.onMessage(intent);
		String show = intent.getStringExtra("body");
		Logger2.log("====body=====" + show);
		try {
			// The extra is a JSON string whose body object holds custom and url. optString returns
			// an empty string for a missing key, which is what the isEmpty checks test.
			JSONObject jsonObject = new JSONObject(show);
			JSONObject obj = jsonObject.optJSONObject("body");

			String custom = obj.optString("custom");
			String url = obj.optString("url");
			if (TextUtils.isEmpty(custom)) {
				if(!TextUtils.isEmpty(url)) {
					Intent mIntent = new Intent(this, SplashActivity.class);
					mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					mIntent.putExtra("url", url);
					startActivity(mIntent);
				}
				finish();
				return;
			}
			PushMessageHandler.handlePushMessage(this, custom);
			finish();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
