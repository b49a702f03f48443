/*
 * Lets the user type a hospital name, searches for it on the server, lists the matches and returns
 * the tapped hospital's name to the caller as the "result" extra with RESULT_OK. One right-hand
 * button does two jobs: afterTextChanged sets it to "cancel" while the trimmed input is empty and
 * to "search" otherwise, and onClick acts on that mode. When a search finds nothing, a footer
 * offers to add the typed keyword through EditSearchResultActivity, and a RESULT_OK from that
 * screen is handed back to this activity's caller unchanged. Every search request carries one tag,
 * so onDestroy can drop any that are still pending.
 */
package com.selrero.perfectdoc.me.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.me.adapter.HospitalAdapter;
import com.selrero.perfectdoc.me.model.DepartmentItem;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.utils.ActivityUtils;
import com.selrero.perfectdoc.utils.DialogUtils2;
import com.selrero.perfectdoc.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索医院
 * 
 */
public class SearchHospitalActivity extends BaseActivity2 implements TextWatcher, AdapterView.OnItemClickListener {
	
	/**
	 * onActivityResult does not compare against this code, so any RESULT_OK with data from a child
	 * screen is forwarded.
	 */
	public static final int REQUEST_CODE_ADD_HOSPITAL = 1;
	
	public static final String KEY_SEARCH_NO_RESULT = "KEY_SEARCH_NO_RESULT";
	
	/**
	 * Every search request shares this tag, so cancelAll in onDestroy reaches all of them with one
	 * call.
	 */
	private static final String REQUEST_TAG = SearchHospitalActivity.class.getSimpleName() + "_REQUEST_SEARCH_HOSPITAL_LIST_TAG";
	
	private EditText searchInput;
	
	private TextView cancelButton;
	
	private ListView resultList;
	
	/**
	 * The same list instance is given to the adapter, so parseHospitalList refills it in place and
	 * then notifies the adapter; onItemClick indexes into it by list position.
	 */
	private List<DepartmentItem> hospitals;
	
	private HospitalAdapter adapter;
	
	private TextView noResultView;
	
	private final int modeSearch = 1;
	
	private final int modeCancel = 2;
	
	/**
	 * Starts in cancel mode because the input starts empty, so the first tap on the button closes
	 * the screen.
	 */
	private int searchMode = modeCancel;
	
	/**
	 * Holds the input as it was when a search came back empty; it stays null until then, and
	 * tapping the no-result footer passes it on.
	 */
	private String lastKeyword = null;
	
	private RequestQueue requestQueue = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		View view = LayoutInflater.from(this).inflate(R.layout.custom_search_case_action_bar, null);
		ActionBar actionBar = getSupportActionBar();
		// Only the custom-view option is set, so the inflated search bar replaces the normal
		// title.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setHomeButtonEnabled(false);
		actionBar.setCustomView(view);
		
		setContentView(R.layout.activity_search_hospital);
		
		requestQueue = RequestManager.getRequestQueue();
		
		initViews();
	}
	
	private void initViews() {
		
		// 添加医院结果页脚
		noResultView = (TextView) findViewById(R.id.tv_no_result_search_key);
		// The activity is the click listener for all of these views, and onClick dispatches on the
		// view id.
		noResultView.setOnClickListener(this);
		
		// 取消按钮
		cancelButton = (TextView) findViewById(R.id.tv_search_cancle);
		cancelButton.setOnClickListener(this);
		
		// 清除输入内容
		findViewById(R.id.iv_clean_input).setOnClickListener(this);
		
		// 输入框部分
		searchInput = (EditText) findViewById(R.id.et_search_key);
		searchInput.setHint("请输入医院名称");
		searchInput.setHintTextColor(getResources().getColor(R.color.color_999999));
		searchInput.addTextChangedListener(this);
		
		hospitals = new ArrayList<DepartmentItem>();
		adapter = new HospitalAdapter(this, hospitals);
		resultList = (ListView) findViewById(R.id.lv_search_hospital_result);
		resultList.setAdapter(adapter);
		resultList.setOnItemClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.tv_no_result_search_key:
			openEditSearchResult(lastKeyword);
			break;
		case R.id.tv_search_cancle:
			
			// For example, typing "协和" switches to search mode so the tap runs a search; clearing
			// the box switches back and the tap finishes.
			if (searchMode == modeCancel) {
				finish();
			} else if (searchMode == modeSearch) {
				searchHospitals(searchInput.getText().toString().trim());
			}
			
			break;
		case R.id.iv_clean_input:
			
			// Setting null text fires afterTextChanged with empty text, which flips the button
			// back to cancel mode.
			searchInput.setText(null);
			
			break;
		// This is the confirm button of the dialog that searchHospitals shows for an empty
		// keyword, because this activity is that dialog's listener.
		case R.id.positive_btn_layout:
			
			ActivityUtils.dismissDialog();
			
			break;
		default:
			break;
		}
	}
	
	/**
	 * 打开搜索结果页面
	 */
	private void openEditSearchResult(String keyword) {
		Intent intent = new Intent(this, EditSearchResultActivity.class);
		intent.putExtra(KEY_SEARCH_NO_RESULT, keyword);
		startActivityForResult(intent, REQUEST_CODE_ADD_HOSPITAL);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && data != null) {
			
			// The child's intent is passed up as is, so the caller gets whatever extras the
			// add-hospital screen put in it.
			setResult(RESULT_OK, data);
			finish();
		}
	}
	
	/**
	 * 搜索完成
	 * 
	 * @param result
	 */
	private void finishWithResult(String result) {
		Intent intent = new Intent();
		// Only the name is returned; the hospital id parsed into each item is not put in the
		// intent.
		intent.putExtra("result", result);
		setResult(RESULT_OK, intent);
		finish();
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// No header views are added to the list, so the click position maps straight onto the
		// hospitals index.
		finishWithResult(hospitals.get(position).name);
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {}
	
	@Override
	public void afterTextChanged(Editable s) {
		// Input made only of spaces counts as empty, so it keeps the button in cancel mode.
		if (TextUtils.isEmpty(s.toString().trim())) {
			searchMode = modeCancel;
			cancelButton.setText(getString(R.string.cancle));
		} else {
			searchMode = modeSearch;
			cancelButton.setText(getString(R.string.search));
		}
	}
	
	private void updateEmptyView() {
		// Runs only when the adapter is empty after a search; when there are results, lastKeyword
		// and the footer text keep their earlier values.
		if (adapter.getCount() <= 0) {
			View view = LayoutInflater.from(this).inflate(R.layout.empty_view_search_hospital, null, false);
			resultList.setEmptyView(view);
			lastKeyword = searchInput.getText().toString().trim();
			// htmlEncode escapes the user's text before Html.fromHtml, so "A&B" becomes "A&amp;B"
			// and shows literally instead of being read as markup.
			String textTmp = "点此添加医院 “<font color='#2087fb'>" + TextUtils.htmlEncode(lastKeyword) + "</font>”";
			noResultView.setText(Html.fromHtml(textTmp));
		}
	}
	
	/**
	 * 搜索医院
	 * 
	 * @param keyword
	 */
	private void searchHospitals(String keyword) {
		
		if (TextUtils.isEmpty(keyword)) {
			DialogUtils2.showDialog(this, "请输入医院名称", "确定", null, this);
		} else {
			
			// The keyword is given to the adapter before the request goes out, so the redraw after
			// notifyDataSetChanged already has it.
			adapter.setKeyword(keyword);
			
			// Each callback below hides the loading indicator again: success, server failure and
			// network error.
			showLoading();
			
			Map<String, String> params = new HashMap<String, String>();
			params.put("keyword", keyword);
			
			ApiRequest2 request = new ApiRequest2(ApiUrls.SEARCH_HOSPITAL_LIST, params, new ResponseListener() {
				
				@Override
				public boolean onFailure(Object response) {
					return handleFailure((JSONObject) response);
				}
				
				@Override
				public void onSuccess(Object response) {
					handleSuccess((JSONObject) response);
				}
				
				public void handleSuccess(JSONObject jo) {
					// The list is parsed and redrawn before the loading indicator is hidden.
					parseHospitalList(jo);
					dismissLoading();
				}
				
				public boolean handleFailure(JSONObject errorObject) {
					dismissLoading();
					return false;
				}
				
				@Override
				public void onError(VolleyError error) {
					dismissLoading();
					
					// Only a network-level error shows a toast; a failure response just hides the
					// loading indicator.
					ToastUtils.show(R.string.tips_not_responding);
				}
			});
			request.setTag(REQUEST_TAG);
			requestQueue.add(request);
		}
	}
	
	/**
	 * 解析医院列表
	 * 
	 * @param jo
	 */
	private void parseHospitalList(JSONObject jo) {
		if (!hospitals.isEmpty()) {
			// Old results are dropped so each search replaces the list instead of adding to it.
			hospitals.clear();
		}
		
		try {
			// Expects {"data":[{"name":...,"hospitalId":...}]}. A missing array or field throws
			// JSONException and ends the loop, but items added before that point stay in the list.
			JSONArray hospitalArray = jo.getJSONArray("data");
			for (int i = 0; i < hospitalArray.length(); i++) {
				DepartmentItem item = new DepartmentItem();
				JSONObject hospitalObject = hospitalArray.getJSONObject(i);
				item.name = hospitalObject.getString("name");
				item.id = hospitalObject.getString("hospitalId");
				
				hospitals.add(item);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Runs even after a parse error, so the list and the empty footer show whatever was
		// parsed.
		adapter.notifyDataSetChanged();
		
		updateEmptyView();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pending searches are cancelled so their callbacks do not update views of a destroyed
		// activity.
		requestQueue.cancelAll(REQUEST_TAG);
	}
}
