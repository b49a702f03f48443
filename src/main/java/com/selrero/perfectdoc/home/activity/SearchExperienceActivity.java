/*
 * Shows a searchable list of doctor-experience entries. It loads every entry with an empty keyword
 * on start, then searches again on each text change, on the Enter or Search key, and after the
 * clear icon empties the box. Each search goes through searchExperience, which tags its request so
 * that a newer search cancels any older pending one; the response replaces the list the adapter
 * shows. Tapping a row opens its detail page in WebViewActivity with the entry's tid and the
 * current user id, and onDestroy cancels any search still in flight.
 */
package com.selrero.perfectdoc.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.http.ApiRequest;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.UrlBuilder;
import com.selrero.perfectdoc.doctors.adapter.ExperienceAdapter;
import com.selrero.perfectdoc.home.bean.ExperienceItem;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.ui.WebViewActivity;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.utils.Logger2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 搜索医生经验
 */
public class SearchExperienceActivity extends BaseActivity2 implements AdapterView.OnItemClickListener {
	private ListView listView;
	private ExperienceAdapter experienceAdapter;
	/**
	 * Holds the latest parsed response. Each success replaces it with a new list, and onItemClick
	 * reads it to build the detail link.
	 */
	private List<ExperienceItem> results;
	/**
	 * This is the same list instance the adapter holds, so it is cleared and refilled in place
	 * rather than reassigned.
	 */
	private List<ExperienceItem> displayedResults;
	private String keyword;
	private ImageView deleteIcon;
	private EditText searchEdit;

	private UserPrefs userInfo;
	private int page=1;

	RequestQueue requestQueue = null;
	/**
	 * One shared tag for every search request, used both to cancel stale searches and to cancel
	 * all pending ones on destroy.
	 */
	private static final String searchTag = SearchExperienceActivity.class.getSimpleName() + "_REUSET_EXPERIENCE_SEARCH_TAG";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ativity_experience_layout);
		requestQueue = RequestManager.getRequestQueue();
		userInfo = UserPrefs.getInstance(this);
		listView = (ListView) findViewById(R.id.activity_experience_layout_list_view);
		listView.setOnItemClickListener(this);
		deleteIcon = (ImageView) findViewById(R.id.activity_experience_layout_delete_iv);
		searchEdit = (EditText) findViewById(R.id.activity_experience_layout_search_edt);
		results = new ArrayList<>();
		displayedResults = new ArrayList<>();
		// The activity itself is the click listener; onClick handles both the clear icon and the
		// title back button.
		deleteIcon.setOnClickListener(this);
		searchEdit.setOnKeyListener(new EnterKeyListener());
		experienceAdapter = new ExperienceAdapter(this, displayedResults);
		listView.setAdapter(experienceAdapter);
		// Loads the list with an empty keyword as soon as the screen opens.
		searchExperience("");
		searchEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Searches on every edit, so typing "abc" sends three requests, and each one
				// cancels the one before. An empty box falls back to the empty keyword, and
				// whitespace-only text such as "  " also trims to an empty keyword.
				if (!TextUtils.isEmpty(searchEdit.getText())) {
					keyword = searchEdit.getText().toString().trim();
					searchExperience(keyword);
				} else {
					searchExperience("");
				}

			}

		});
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		titleText.setText("医生经验");
		super.setTitleLeft("", R.drawable.btn_back_selector);

	}

	/**
	 * 搜索医生经验
	 * @param keyword
	 */
	private void searchExperience(String keyword) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("keyword", keyword);
		// UrlBuilder turns the map into the query, so the keyword travels as the "keyword"
		// parameter.
		ApiRequest apiRequest = new ApiRequest(UrlBuilder.build(ApiUrls.SEARCH_EXPERIENCE_URL ,map), new Response.Listener() {
			@Override
			public void onResponse(Object response) {
				JSONObject jsonObject = (JSONObject) response;
				parseResults(jsonObject);
			}

			private void parseResults(JSONObject response) {
				JSONArray jsonArray = response.optJSONArray("data");
				// A missing or non-array data field leaves this list empty, which then clears the
				// screen.
				results = new ArrayList<ExperienceItem>();
				 if (jsonArray != null) {
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonObject = jsonArray.optJSONObject(i);
						ExperienceItem experienceItem = new ExperienceItem();
						experienceItem.tid = jsonObject.optString("tid");
						experienceItem.title = jsonObject.optString("title");
						results.add(experienceItem);
					}
				}
				displayedResults.clear();
				displayedResults.addAll(results);
				experienceAdapter.notifyDataSetChanged();
				}


		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				page--;
				Log.d("==================", "" + volleyError.getMessage());
				showErrorView(true);
			}
		});
		apiRequest.setTag(searchTag);
		// Cancelling before adding means only the newest search can deliver results, so a slow
		// older reply cannot overwrite a newer one.
		requestQueue.cancelAll(searchTag);
		requestQueue.add(apiRequest);
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		// Ignores positions outside the current results.
		if (results.size() > i) {
			// Builds the detail URL plus ?tid=<tid>&uid=<user id>; for tid 42 and user 7 the query
			// is ?tid=42&uid=7.
			Intent intent = new Intent(this, WebViewActivity.class);
			StringBuilder str = new StringBuilder();
			str.append(ApiUrls.EXPERIENCE_DETAIL_URL);
			str.append("?tid=");
			str.append(results.get(i).tid);
			str.append("&");
			str.append("uid=");
			str.append(userInfo.getUserId());
			intent.putExtra("url", str.toString());
			startActivity(intent);
		}
	}

	private class EnterKeyListener implements View.OnKeyListener {
		@Override
		public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
			// Runs for each key event with these codes, whatever its action. Returning false lets
			// the EditText handle the key as well. With empty text, no search is sent here.
			switch (keyCode) {
			case KeyEvent.KEYCODE_ENTER:
			case KeyEvent.KEYCODE_SEARCH:
				Logger2.log("OnKeyListener_OnKeyListener", "OnKeyListener");
				hideKeyboard();
				if (!TextUtils.isEmpty(searchEdit.getText())) {
					keyword = searchEdit.getText().toString().trim();
					searchExperience(keyword);
				}
				break;
			default:
				break;
			}
			return false;
		}
	}

	private void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm.isActive()) {
			imm.hideSoftInputFromWindow(searchEdit.getApplicationWindowToken(), 0);
		}
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		case R.id.title_btn_left:
			finish();
			break;
		case R.id.activity_experience_layout_delete_iv:
			// Clearing non-empty text also fires the watcher's empty search; this explicit call
			// then cancels and replaces it through the shared tag.
			searchEdit.setText("");
			searchExperience("");
			break;
		default:
			break;
		}

	}

	/**
	 * 统计分析方法
	 */
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("SearchExperienceActivity");
		MobclickAgent.onResume(this);
	}
	
	/**
	 * 统计分析方法
	 */
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("SearchExperienceActivity");
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels pending searches so that no callback updates the views of a destroyed activity.
		requestQueue.cancelAll(searchTag);
	}
}
