/*
 * Shows a SortListFragment whose presenter is built from the type name passed in EXTRA_TYPE_NAME,
 * and closes with the picked item. A message with what 0 and a DepartmentItem, posted to
 * resultHandler, ends the activity with that item's id and name as extras. The right title button
 * opens SearchHospitalActivity, and a RESULT_OK from it is forwarded unchanged, so on that path
 * the caller gets a "result" name but no "id".
 */
package com.selrero.perfectdoc.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.me.model.DepartmentItem;
import com.selrero.perfectdoc.me.presenter.SortListPresenter;
import com.selrero.perfectdoc.me.fragment.SortListFragment;
import com.selrero.perfectdoc.ui.BaseActivity2;

public class SelectSortActivity extends BaseActivity2 {
	
	public static final String EXTRA_TYPE_NAME = "type_name";
	public static final String EXTRA_ID = "id";
	public static final String EXTRA_RESULT = "result";
	
	private String typeName;
	/**
	 * Public so that other code can post the selection here; a message with a null obj or any
	 * other what value does nothing.
	 */
	public Handler resultHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				DepartmentItem sortInfo = (DepartmentItem) msg.obj;
				if (sortInfo != null) {
					Intent intent = new Intent();
					intent.putExtra(EXTRA_ID, sortInfo.id);
					intent.putExtra(EXTRA_RESULT, sortInfo.name);
					setResult(RESULT_OK, intent);
					finish();
				}
				break;
			}
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initFragment();
		setContentView(R.layout.activity_select_sort_layout);
	}
	
	private int requestCodeSearch = 1;
	
	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		titleText.setText("医院");
		
		setTitleLeft("", R.drawable.ic_back_btn_white);
		setTitleRight(getString(R.string.search), 0);
        // The right button keeps its "search" text, but its icon view is hidden.
        rightIconView.setVisibility(View.INVISIBLE);
	}
	
	private void initFragment() {
		typeName = getIntent().getStringExtra(EXTRA_TYPE_NAME);
		setTitle(typeName);
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		SortListFragment fragment = new SortListFragment();
		// The presenter gets the type name, so one fragment class serves every kind of list.
		fragment.setPresenter(SortListPresenter.newInstance(fragment, typeName));
		transaction.add(R.id.fragment_container, fragment);
		transaction.commit();
		
		// Only the hospital type sets the search label and the "医院" title again here.
		if("医院".equals(typeName)){
			setTitleRight(getString(R.string.search), 0);
			titleText.setText("医院");
		}
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The request code is not checked, so any RESULT_OK with data, such as a hospital name
		// from search, closes this screen with that data.
		if (resultCode == RESULT_OK && null != data) {
			
			setResult(RESULT_OK, data);
			finish();
		}
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.title_btn_left:
			// Fragments on the back stack are popped one at a time; only when none are left does
			// the back button leave the activity.
			if (getSupportFragmentManager().getBackStackEntryCount() == 0) { // 没有Fragment时，关闭
				super.onBackPressed();
			} else {
				getSupportFragmentManager().popBackStack();
			}
			break;
		case R.id.title_btn_right:
			
			startActivityForResult(new Intent(this, SearchHospitalActivity.class), requestCodeSearch);
			
			break;
		default:
			break;
		}
	}
}
