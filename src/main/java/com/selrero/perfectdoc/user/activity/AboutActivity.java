/*
 * Shows the help screen with two actions: opening the feedback web page for the current user, and
 * asking the server whether a newer app version exists. A tap on the version text sends one Volley
 * request through the shared queue. Its JSON is parsed into an UpdateInfo, compared with the
 * installed version name, and then either opens UpdateActivity or shows an up-to-date toast. The
 * updateChecking flag is shared by the click handler and both response callbacks, so only one
 * check is in flight at a time. Page views are reported to Umeng analytics in onResume and
 * onPause.
 */
package com.selrero.perfectdoc.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.UrlBuilder;
import com.selrero.perfectdoc.http.ApiRequest;
import com.selrero.perfectdoc.ui.WebViewActivity;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.update.UpdateActivity;
import com.selrero.perfectdoc.update.UpdateInfo;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.utils.Logger2;
import com.selrero.perfectdoc.utils.ToastUtils;
import com.selrero.perfectdoc.utils.AppUtils;

import org.json.JSONObject;

/**
 * 关于我们界面
 */
public class AboutActivity extends BaseActivity2  {

	private LinearLayout suggestLayout;   //引导到意见反馈界面
	private TextView versionText;   //显示当前版本信息

	/** 检查版本相关 */
	RequestQueue requestQueue = null;
	/**
	 * True from just before a check is queued until its success or error callback runs; taps on
	 * the version text are ignored in between.
	 */
	private boolean updateChecking;
	private UserPrefs userManager;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_layout);
		// The queue must be set before checkVersion can run, which is why it is fetched here
		// before the views get their click listeners.
		requestQueue = RequestManager.getRequestQueue();
		userManager = UserPrefs.getInstance(this);

		initViews();
	}

	private void initViews() {
		setTitleLeft("", R.drawable.ic_back_btn_white);
		titleText.setText("帮助");
		suggestLayout = (LinearLayout)findViewById(R.id.activity_about_ll_suggest);
		versionText = (TextView)findViewById(R.id.activity_about_tv_version);

		suggestLayout.setOnClickListener(this);
		// The label uses MSApplication.versionName, while handleVersionInfo compares against the
		// name read through AppUtils from the package.
		versionText.setText("检测新版本（当前版本" + MSApplication.versionName + ")" );
		versionText.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.title_btn_left:
				finish();
				break;
			case R.id.activity_about_ll_suggest://意见反馈
				Intent intent = new Intent(this, WebViewActivity.class);
				String url = UrlBuilder.build(ApiUrls.FEEDBACK_URL, null);
				// The current user's id is appended to the built feedback URL as a uid query
				// parameter.
				url += "&uid=" + userManager.getUserId();
				intent.putExtra("url", url);
				startActivity(intent);
				break;

			case R.id.activity_about_tv_version:
				if(!updateChecking){
					checkVersion();
				}
				break;
			default:
				break;
		}

	}

	/**
	 * 检查新版本
	 */
	private void checkVersion() {
		ApiRequest versionRequest = new ApiRequest(UrlBuilder.build(ApiUrls.CHECK_VERSION_URL, null),
				new Response.Listener() {
					@Override
					public void onResponse(Object response) {
						parseVersionResponse((JSONObject) response);
					}

					// Clears the flag and hides the loading dialog first, so a response without a
					// data object ends silently. Absent fields inside data fall back to
					// optString's empty string or optInt's 0.
					public void parseVersionResponse(JSONObject obj) {
						updateChecking = false;
						dismissLoading();
						JSONObject version = obj.optJSONObject("data");
						if(version != null) {
							UpdateInfo updateInfo = new UpdateInfo();
							updateInfo.version = version.optString("version");
							updateInfo.versionCode = version.optInt("version_code");
							updateInfo.force = version.optString("force");
							updateInfo.content = version.optString("content");
							updateInfo.download = version.optString("download");
							updateInfo.fileMd5 = version.optString("file_md5");
							updateInfo.length = version.optInt("length");
							handleVersionInfo(updateInfo);
						}
					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// The flag is also cleared on failure, so tapping the version text again starts a
				// new check.
				updateChecking = false;
				dismissLoading();
				handleError(error);
			}
		});

		// Flag and loading dialog are set before the request is queued, so a second tap during the
		// request is already blocked.
		updateChecking = true;
		showLoading();
		requestQueue.add(versionRequest);
	}


	private void handleVersionInfo(UpdateInfo info)
	{
		String currentVersion = AppUtils.getVersionName(getPackageName(), getApplicationContext());
		// The log prints plain String.compareTo, which can disagree with the decision below:
		// "1.10" against "1.9" gives a negative value here but 1 from compareVersions.
		Logger2.e(currentVersion + "=====" + info.version + "===" + currentVersion.compareTo(info.version));
		// Versions are compared part by part as numbers. Only a server version
		// that is newer than the installed name opens the update screen. An equal or earlier one
		// shows the up-to-date toast.
		if(compareVersions(currentVersion, info.version) < 0) {
			Intent intent = new Intent(this, UpdateActivity.class);
			intent.putExtra("updateUrl", info.download);// 下载地址
			intent.putExtra("updateVersion", info.version);// 版本
			intent.putExtra("updateContent", info.content);// 描述
			intent.putExtra("updateMD5", info.fileMd5);// MD5
			// Only the exact string "1" selects a forced update; an empty or missing force field
			// gives the normal type.
			intent.putExtra(UpdateActivity.EXTRA_UPDATE_TYPE, "1".equals(info.force)
					? UpdateActivity.FORCE_UPDATE_TYPE : UpdateActivity.NORMAL_UPDATE_TYPE);

			startActivity(intent);
		}else{
			ToastUtils.show("已是最新版本");
		}
	}

	/**
	 * Parts are compared left to right and missing parts count as 0. For example, "1.10" vs "1.9"
	 * returns 1 because 10 > 9, and "2.0" vs "2" returns 0.
	 */
	private static int compareVersions(String a, String b) {
		String[] pa = a.split("\\.");
		String[] pb = b.split("\\.");
		for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
			long x = i < pa.length ? leadingNumber(pa[i]) : 0;
			long y = i < pb.length ? leadingNumber(pb[i]) : 0;
			if (x != y) {
				return x < y ? -1 : 1;
			}
		}
		return 0;
	}

	/**
	 * Reads only the digits at the start of a part: "3beta" gives 3, while "" or "rc1" gives 0.
	 */
	private static long leadingNumber(String s) {
		long n = 0;
		for (int i = 0; i < s.length() && s.charAt(i) >= '0' && s.charAt(i) <= '9'; i++) {
			n = n * 10 + (s.charAt(i) - '0');
		}
		return n;
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Page start and end are paired under the same name in onResume and onPause, so Umeng can
		// time the page.
		MobclickAgent.onPageStart("AboutActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("AboutActivity");
		MobclickAgent.onPause(this);
	}
}
