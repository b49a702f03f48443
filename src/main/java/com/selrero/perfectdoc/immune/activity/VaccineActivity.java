/*
 * Shows one vaccine's detail for a baby and lets the user change its vaccination status. onCreate
 * reads the baby, vaccine and baby-vaccine ids from the intent, and loadVaccineDetail then fills
 * the text views and the nextVaccine flag from the server. Tapping the status label toggles a
 * popup of three states. Choosing 已接种 first opens a date dialog that fills statusDate, while the
 * other states go straight to changeVaccineState. A successful update rewrites the label,
 * broadcasts refresh intents to other screens and, when the detail said a next vaccine exists,
 * schedules a reminder.
 */
package com.selrero.perfectdoc.immune.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.utils.AppConfig;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.JsonRequest;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.immune.util.VaccineReminderUtils;
import com.selrero.perfectdoc.me.adapter.SortAdapter;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.utils.ToastUtils;
import com.selrero.perfectdoc.widget.DatePickerLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class VaccineActivity extends BaseActivity2 {

	/**
	 * Tags group requests in the Volley queue so they can be cancelled by kind with cancelAll.
	 */
	private final static String GET_VACCINE_TAG = "TAG_GET_VACCINE_REQUEST";
	private final static String CHANGE_STATE_TAG = "TAG_CHANGE_STATE_REQUEST";
	private TextView nameView, stateView;
	private TextView diseaseView, tabooView, damageView, cycleView;
	private String babyId;
	private String vaccineId;
	/**
	 * Sent with both the detail and the update request to identify this baby's record of the
	 * vaccine.
	 */
	private String babyVaccineId;
	/**
	 * Date text built by the date dialog as year-month-day, with a 1-based, unpadded month; it is
	 * only sent when the new status is 已接种.
	 */
	private String statusDate;
	private LinearLayout contentLayout;
	RequestQueue requestQueue;
	private Dialog birthdayDialog = null;
	/**
	 * Year, 1-based month and day last chosen in the date dialog; a year of 0 means nothing has
	 * been chosen yet in this activity.
	 */
	private int[] birthday = new int[3];
	private PopupWindow statePopup;
	private LinearLayout topLayout;
	private int editPosition;//所修改的item的position
	/**
	 * Set from the detail response's next_vaccine field and read after a status change to decide
	 * whether to schedule a reminder.
	 */
	private boolean nextVaccine=false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vaccine_layout);
		requestQueue = RequestManager.getRequestQueue();
		babyId = getIntent().getStringExtra(InoculationPlanActivity.babyIdExtra);
		vaccineId = getIntent().getStringExtra(InoculationPlanActivity.vaccineIdExtra);
		babyVaccineId = getIntent().getStringExtra(InoculationPlanActivity.babyVaccineIdExtra);
		// Defaults to 0 when the caller passes no position; it is only handed back in the refresh
		// broadcast and the reminder.
		editPosition=getIntent().getIntExtra("KEY_EDIT_POSITION", 0);
		initViews();
		loadVaccineDetail();
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		setTitleLeft("", R.drawable.ic_back_btn_white);
		titleText.setText("疫苗详情");
	}

	private void initViews() {
		contentLayout = (LinearLayout) findViewById(R.id.activity_vaccine_ll_content);
		topLayout = (LinearLayout) findViewById(R.id.activity_vaccine_ll_top);
		nameView = (TextView) findViewById(R.id.activity_vaccine_tv_name);
		stateView = (TextView) findViewById(R.id.activity_vaccine_tv_state);
		diseaseView = (TextView) findViewById(R.id.activity_vaccine_tv_disease);
		tabooView = (TextView) findViewById(R.id.activity_vaccine_tv_taboo);
		damageView = (TextView) findViewById(R.id.activity_vaccine_tv_damage);
		cycleView = (TextView) findViewById(R.id.activity_vaccine_tv_cycle);
		stateView.setOnClickListener(this);
		// The content stays hidden until the detail request succeeds, so a failed load leaves it
		// hidden.
		contentLayout.setVisibility(View.GONE);
	}

	private void loadVaccineDetail() {
		showLoading();
		HashMap <String,String> map=new HashMap<String,String>();
		map.put("vaccine_id", vaccineId);
		map.put("baby_vaccine_id", babyVaccineId);
		ApiRequest2 request=new ApiRequest2(ApiUrls.VACCINE_DETAIL, map, new ResponseListener() {

			@Override
			public boolean onFailure(Object error) {
				return handleError((JSONObject)error);
			}

			@Override
			public void onError(VolleyError error) {
				dismissLoading();
			}

			@Override
			public void onSuccess(Object response) {
				handleResponse((JSONObject)response);
			}

			public boolean handleError(JSONObject response){
				dismissLoading();
				return false;
			};

			public void handleResponse(JSONObject response){
				dismissLoading();
				contentLayout.setVisibility(View.VISIBLE);
				JSONObject data=response.optJSONObject("data");
				if (null!=data) {
					String agentTotal=data.optString("agent_total");
					String agent=data.optString("agent");
					// A dose suffix is added only when agent_total is not "1" and agent is
					// non-empty: agent_total "3" and agent "2" give the name followed by 第2剂,
					// while a missing agent shows the bare name.
					if ("1".equals(agentTotal)) {
						nameView.setText(data.optString("name"));
					}else {
						if (!TextUtils.isEmpty(agent)) {
							nameView.setText(data.optString("name")+"第"+agent+"剂");
						}else {
							nameView.setText(data.optString("name"));
						}	
					}
					diseaseView.setText(data.optString("disease"));
					tabooView.setText(data.optString("taboo"));
					damageView.setText(data.optString("side_effects"));
					cycleView.setText(data.optString("cycle"));
					// Any value other than "1" or "0" keeps the previous flag, which starts false.
					if ("1".equals(data.optString("next_vaccine"))) {
						nextVaccine=true;
					}else if ("0".equals(data.optString("next_vaccine"))) {
						nextVaccine=false;
					}
					String date=data.optString("status_date");
					String status=data.optString("status");
					// optString yields an empty string for a missing field, so these equals calls
					// cannot throw, and an unknown status leaves the label as laid out.
					if (status.equals("0")) {
						stateView.setText("未接种");
					}else if (status.equals("1")) {
						stateView.setText(date+" 已接种");
					}else if (status.equals("2")) {
						stateView.setText("应已接种");
					}else if (status.equals("3")) {
						stateView.setText("不打算接种");
					}
				}
			}
		});
		request.setTag(GET_VACCINE_TAG);
		requestQueue.add(request);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.title_btn_left:
			finish();
			break;
		case R.id.activity_vaccine_tv_state:
			toggleStatePopup();
			// toggleStatePopup either opened a popup or dismissed and nulled it, so null here
			// means it just closed and the arrow points down again.
			if (statePopup == null) {
				setStateIcon(R.drawable.ic_vaccine_arrow_down);
			} else {
				setStateIcon(R.drawable.ic_vaccine_arrow_up);
			}
			break;
		default:
			break;
		}
	}

	private void setStateIcon(int id) {
		Drawable drawable = (getResources().getDrawable(id));
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		stateView.setCompoundDrawables(null, null, drawable, null);
	}

	private void toggleStatePopup() {
		if (statePopup == null) {
			final List<String> stateItems = new ArrayList<String>();
			stateItems.add("已接种");
			stateItems.add("未接种");
			stateItems.add("不打算接种");
			final SortAdapter stateAdapter = new SortAdapter(this, stateItems);
			// This local shadows the stateView field; the field is reached as this.stateView below
			// to read the current label.
			View stateView = View.inflate(this, R.layout.popup_window_doctor_layout, null);
			stateView.findViewById(R.id.popup_window_doctor_tv_bottom).setVisibility(View.GONE);
			ListView stateListView = (ListView) stateView.findViewById(R.id.popup_window_doctor_lv_right);
			// Highlights the row matching the current label; 应已接种 gives -1, which matches no row.
			stateAdapter.setSelectedPosition(stateToIndex(this.stateView.getText().toString()));
			stateListView.setAdapter(stateAdapter);
			stateListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View itemView, int index, long itemId) {
					setStateIcon(R.drawable.ic_vaccine_arrow_down);
					statePopup.dismiss();
					// Row 0 is 已接种, which needs a date, so it goes through the date dialog; the
					// other rows send their own text as the new state.
					if (index == 0) {
						showBirthdayDialog();
					} else {
						changeVaccineState(stateItems.get(index));
					}
				}
			});
			// The popup fills the screen below topLayout, offset by one pixel, and its translucent
			// black background dims what lies under it.
			statePopup = new PopupWindow(stateView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
			statePopup.setFocusable(true);
			statePopup.setBackgroundDrawable(new ColorDrawable(Color.argb(85, 0, 0, 0)));
			statePopup.setOutsideTouchable(false);
			statePopup.showAsDropDown(topLayout, 0, 1);
			// Dismissal from any cause resets the field and the arrow, so the next tap on the
			// label builds a fresh popup.
			statePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

				@Override
				public void onDismiss() {
					statePopup = null;
					setStateIcon(R.drawable.ic_vaccine_arrow_down);
				}
			});
		} else {
			statePopup.dismiss();
			statePopup = null;
		}
	}

	private void changeVaccineState(final String state) {
		showLoading();
		HashMap <String,String> map=new HashMap<String,String>();
		map.put("baby_id", babyId);
		map.put("uid", UserSession.getUserId());
		map.put("baby_vaccine_id", babyVaccineId);
		// Labels map to server codes 0, 1 and 3; code 2, 应已接种, can be shown from the detail
		// response but is never sent from here.
		if (state.equals("未接种")) {
			map.put("status", "0");
		}else if (state.equals("已接种")) {
			map.put("status", "1");
			map.put("status_date", statusDate);
		}else if (state.equals("不打算接种")) {
			map.put("status", "3");
		}
		JsonRequest request=new JsonRequest(ApiUrls.UPDATE_VACCINE_STATUS, map, new ResponseListener() {
			
			@Override
			public boolean onFailure(Object error) {
				return handleError((JSONObject)error);
			}
			
			@Override
			public void onSuccess(Object response) {
				handleResponse((JSONObject)response);
			}

			@Override
			public void onError(VolleyError error) {
				dismissLoading();
			}

			public void handleResponse(JSONObject response){
				JSONObject data=response.optJSONObject("data");
				// This local shadows the field and holds the id the server returns for the next
				// vaccine; it stays empty when the response has no data.
				String vaccineId="";
				if (null!=data) {
					vaccineId=data.optJSONObject("vaccine").optString("vaccine_id");
					//更新下个疫苗Id
					AppConfig.vaccineId=vaccineId;
				}
				// Other screens listen for these actions to reload; the edit position tells the
				// baby list which row changed.
				Intent intent=new Intent("ACTION_REFRESH_BABY_LIST");
				intent.putExtra("KEY_EDIT_POSITION", editPosition);
				sendBroadcast(intent);
				sendBroadcast(new Intent("refresh_inoculation_plan"));
				sendBroadcast(new Intent("refresh_baby_notice_list"));
				dismissLoading();
				if (state.equals("已接种")) {
					// Unlike the label built from the detail response, no space separates date and
					// text here; both forms still end in 已接种, which stateToIndex accepts.
					stateView.setText(statusDate + state);
				} else {
					stateView.setText(state);
				}
				// A reminder is set for any status except 未接种, and only if the detail response
				// flagged a next vaccine.
				if (!state.equals("未接种")&&nextVaccine) {
					//提醒疫苗开始
					VaccineReminderUtils.remind(VaccineActivity.this, babyId,vaccineId, editPosition);
				}
			}

			protected boolean handleError(JSONObject response) {
				dismissLoading();
				return false;
			}
		});
		request.setTag(CHANGE_STATE_TAG);
		requestQueue.add(request);
	}

	private void showBirthdayDialog() {
		// The dialog is built once and reused until either button closes it and clears the field;
		// the chosen date survives in birthday, so a rebuilt dialog opens on it.
		if (birthdayDialog == null) {
			birthdayDialog = new Dialog(this, R.style.CustomDialog);
			View birthDayView = getLayoutInflater().inflate(R.layout.dialog_guide_set_baby_birthday, null, false);
			birthdayDialog.setContentView(birthDayView);
			configureDialogWindow(birthdayDialog);
			TextView birthdayTitle = (TextView) birthDayView.findViewById(R.id.tv_operate_title);
			Button preBtn = (Button) birthDayView.findViewById(R.id.btn_pre);
			Button nextBtn = (Button) birthDayView.findViewById(R.id.btn_next);
			preBtn.setText("取消");
			nextBtn.setText("确定");
			preBtn.setBackgroundResource(R.drawable.shape_expert_grey_bg);
			preBtn.setTextColor(getResources().getColor(R.color.color_ffffff));
			nextBtn.setBackgroundResource(R.drawable.question_btn_selecter);
			birthdayTitle.setGravity(Gravity.CENTER_HORIZONTAL);
			birthdayTitle.setText("选择接种时间");
			DatePickerLayout dplDatePicker = (DatePickerLayout) birthDayView.findViewById(R.id.dpl_datepicker);
			// On first use the picker starts on today. Calendar months run from 0, so the array
			// stores month plus one and subtracts it again when restoring: March is MONTH 2,
			// stored as 3.
			if (birthday[0] == 0) {
				Calendar calendar = Calendar.getInstance();
				int defaultYear = calendar.get(Calendar.YEAR);
				int defaultMonth = calendar.get(Calendar.MONTH);
				int defaultDay = calendar.get(Calendar.DAY_OF_MONTH);
				dplDatePicker.setDate(defaultYear, defaultMonth, defaultDay);
				birthday[0] = defaultYear;
				birthday[1] = defaultMonth + 1;
				birthday[2] = defaultDay;
			} else {
				dplDatePicker.setDate(birthday[0], birthday[1] - 1, birthday[2]);
			}
			dplDatePicker.setDateChangedListener(new DatePickerLayout.DateChangedListener() {

				@Override
				public void onDateChanged(int year, int month, int day) {
					birthday[0] = year;
					birthday[1] = month + 1;
					birthday[2] = day;
				}
			});

			preBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					birthdayDialog.dismiss();
					birthdayDialog = null;
				}
			});

			nextBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (birthday[0] == 0) {
						ToastUtils.show(getString(R.string.select_babys_birthday_without_colon));
						return;
					}
					birthdayDialog.dismiss();
					birthdayDialog = null;
					// Builds the unpadded date text before sending the update that reads it; month
					// 3 and day 5 give year-3-5.
					statusDate = birthday[0] + "-" + birthday[1] + "-" + birthday[2];
					changeVaccineState("已接种");
				}
			});
		}
		birthdayDialog.show();
	}

	/**
	 * Back key and outside touches are turned off, so only the two buttons close the dialog; the
	 * window is sized to its content and centred.
	 */
	private void configureDialogWindow(Dialog dialog) {
		Window window = dialog.getWindow();
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		WindowManager.LayoutParams lp;
		lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.CENTER;
	}

	/**
	 * Returns the row in the status popup: 已接种 0 (with or without a date before it), 未接种 1, 不打算接种 2. "应已接种" has no row and, like any
	 * other text, gives -1.
	 */
	private int stateToIndex(String state) {
		int index = -1;
		// The exclusion is needed because 应已接种 also ends in 已接种 and would otherwise take row 0.
		if (state.endsWith("已接种") && !state.equals("应已接种")) {
			index = 0;
		} else if (state.equals("未接种")) {
			index = 1;
		} else if (state.equals("应已接种")) {

		} else if (state.equals("不打算接种")) {
			index = 2;
		}
		return index;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only requests tagged for the detail load are cancelled here.
		requestQueue.cancelAll(GET_VACCINE_TAG);
	}
}
