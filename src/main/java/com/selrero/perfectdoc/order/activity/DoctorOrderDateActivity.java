/*
 * Shows a doctor's profile and a calendar of bookable days for the doctor id passed in the intent.
 * loadDoctorInfo fetches DOCTOR_ORDER_DATE and fills DoctorInfo and the header views. It also
 * reads sys_time as the selected date and month label, and turns consult_time into ConsultTimeSlot
 * items, which go to CalendarView.setAvailableDates followed by an "intent_refresh_date_draw"
 * broadcast. Tapping a day whose date string matches a slot that is not full opens
 * OrderRequestFormActivity for a verified user, and otherwise offers to log in. A broadcast
 * "intent_refresh_doctor_order_date" reloads everything; that receiver is registered in onCreate
 * and unregistered in onDestroy.
 */
package com.selrero.perfectdoc.order.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.JsonRequest;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.order.model.ConsultDate;
import com.selrero.perfectdoc.order.model.ConsultNumber;
import com.selrero.perfectdoc.order.model.ConsultTimeSlot;
import com.selrero.perfectdoc.order.model.DoctorInfo;
import com.selrero.perfectdoc.order.view.CalendarView;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.user.activity.LoginActivity;
import com.selrero.perfectdoc.utils.DateUtils;
import com.selrero.perfectdoc.utils.DialogUtils2;
import com.selrero.perfectdoc.utils.ImageOptionsFactory;
import com.selrero.perfectdoc.utils.ToastUtils;
import com.selrero.perfectdoc.widget.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 开放预约－》选择预约时间，选择预约时间
 */
public class DoctorOrderDateActivity extends BaseActivity2 {
	
	/**
	 * Carries the tapped day's date string, the one that matched a slot's consult_date, to the
	 * request form.
	 */
	public static String EXTRA_ORDER_DATE = "order_date";
	
	private String doctorId;
	private String doctorName;
	
	private CircleImageView headImage;
	private TextView nameView;
	private TextView titleView;
	private TextView theTitleView;
	private TextView classView;
	private TextView hospitalView;
	private TextView goodView;
	
	private Intent intent;
	
	private SimpleDateFormat dateFormat;
	
	private TextView monthView;
	
	private CalendarView calendarView;
	
	private DoctorInfo doctorInfo;
	
	/**
	 * Each successful load replaces the whole list, and the calendar click handler always reads
	 * the current one.
	 */
	private List<ConsultTimeSlot> consultTimes = new ArrayList<ConsultTimeSlot>();
	
	/**
	 * Stays at the current time until sys_time parses, and is passed to setAvailableDates with the
	 * slots.
	 */
	private Date selectedDate = new Date();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doctor_order_date_layout);
		doctorId = getIntent().getStringExtra(OrderDoctorListActivity.DOCTOR_ID_EXTRA);
		// Paired with unregisterReceiver in onDestroy.
		registerReceiver(refreshReceiver, new IntentFilter("intent_refresh_doctor_order_date"));
		initViews();
		
	}
	
	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		doctorName = getIntent().getStringExtra(OrderDoctorListActivity.DOCTOR_NAME_EXTRA);
		setTitleLeft("", R.drawable.ic_back_btn_white);
		titleText.setText(doctorName + "医生");
	}
	
	private void initViews() {
		doctorInfo = new DoctorInfo();
		monthView = (TextView) findViewById(R.id.activity_open_order_tv_month);
		
		headImage = (CircleImageView) findViewById(R.id.activity_doctor_order_date_iv_head);
		nameView = (TextView) findViewById(R.id.activity_doctor_order_date_tv_name);
		titleView = (TextView) findViewById(R.id.activity_doctor_order_date_tv_title);
		theTitleView = (TextView) findViewById(R.id.activity_doctor_order_date_tv_the_title);
		classView = (TextView) findViewById(R.id.activity_doctor_order_date_tv_class);
		hospitalView = (TextView) findViewById(R.id.activity_doctor_order_date_tv_hospital);
		goodView = (TextView) findViewById(R.id.activity_doctor_order_date_tv_good);
		
		// The same pattern parses sys_time and every consult_date; a value not in this form throws
		// ParseException, which is caught and skipped.
		dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		loadDoctorInfo();
		// 日历
		calendarView = (CalendarView) findViewById(R.id.activity_open_order_date);
		
		// Single selection: one day at a time.
		calendarView.setSelectMore(false); // 单选
		calendarView.setOnItemClickListener(new CalendarView.OnItemClickListener() {
			@Override
			public void onItemClick(Date downDate, Date moveDate, Date upDate) {
				
				Log.e("downDate_downDate", upDate + "");
				
				Calendar cDown = Calendar.getInstance();
				Calendar cUp = Calendar.getInstance();
				
				cDown.setTime(selectedDate);
				cUp.setTime(upDate);
				
				// upDate is passed to DateUtils.formatDate in seconds, and the resulting string
				// must equal a slot's consult_date exactly for that day to react.
				String DateTime = DateUtils.formatDate(cUp.getTimeInMillis() / 1000);
				//判断是否能被点击
				for (int i = 0; i < consultTimes.size(); i++) {
					// Days that are not listed, and days marked full, fall through with no action.
					if (consultTimes.get(i).getDateString().equals(DateTime) && consultTimes.get(i).isFull() == false) {
						if (UserSession.isUserVerified()) {
							
							intent = new Intent(DoctorOrderDateActivity.this, OrderRequestFormActivity.class);
							intent.putExtra(OrderDoctorListActivity.DOCTOR_ID_EXTRA, doctorId);
							intent.putExtra(EXTRA_ORDER_DATE, DateTime);
							startActivity(intent);
							
						} else {
							DialogUtils2.showDialog(DoctorOrderDateActivity.this, "请登录后再预约医生", "确定", "取消", new View.OnClickListener() {
								
								@Override
								public void onClick(View v) {
									// Only the positive button opens login; any other button does
									// nothing here.
									if (v.getId() == R.id.positive_btn_layout) {
										intent = new Intent(DoctorOrderDateActivity.this, LoginActivity.class);
										startActivity(intent);
									}
								}
							});
						}
						
					}
				}
			}
		});
		
	}
	
	/**
	 * 获取医生信息
	 */
	private void loadDoctorInfo() {
		showLoading();
		RequestQueue mQueue = RequestManager.getRequestQueue();
		HashMap<String, String> params = new HashMap<String, String>();
		
		params.put("doctor_id", doctorId);
		mQueue.add(new ApiRequest2(ApiUrls.DOCTOR_ORDER_DATE, params, new ResponseListener() {
			
			@Override
			public boolean onFailure(Object response) {
				return handleFailure((JSONObject) response);
			}
			
			@Override
			public void onSuccess(Object response) {
				handleSuccess((JSONObject) response);
			}
			
			public void handleSuccess(JSONObject jo) {
				dismissLoading();
				// With no data object, the header views, the slots and the calendar keep what they
				// showed before.
				JSONObject data = jo.optJSONObject("data");
				if (data != null) {
					String sysTime = data.optString("sys_time");
					doctorInfo.setConsultGood(data.optString("consult_good"));
					doctorInfo.setSysTime(sysTime);
					doctorInfo.setIsConsult(data.optString("is_consult"));
					doctorInfo.setAvatar(data.optString("avatar"));
					doctorInfo.setHospital(data.optString("hospital"));
					doctorInfo.setDepartment(data.optString("keshi_text"));
					doctorInfo.setTheTitle(data.optString("the_title"));
					doctorInfo.setTitle(data.optString("title"));
					doctorInfo.setRealName(data.optString("realname"));
					
					ImageLoader.getInstance().displayImage(doctorInfo.getAvatar(), headImage, ImageOptionsFactory.getAvatarOptions());
					nameView.setText(doctorInfo.getRealName());
					titleView.setText(doctorInfo.getTitle());
					theTitleView.setText(doctorInfo.getTheTitle());
					classView.setText(doctorInfo.getDepartment());
					hospitalView.setText(doctorInfo.getHospital());
					goodView.setText(doctorInfo.getConsultGood());
					
					try {
						
						Calendar c = Calendar.getInstance();
						selectedDate = dateFormat.parse(sysTime);
						c.setTime(selectedDate);
						// Calendar.MONTH counts from zero, so a month value of 2 is shown as "3月".
						monthView.setText((c.get(Calendar.MONTH) + 1) + "月");
						
					} catch (ParseException e) {
						e.printStackTrace();
					}
					JSONArray jsonArrayTime = data.optJSONArray("consult_time");
					if (jsonArrayTime != null) {
						int length = jsonArrayTime.length();
						// A fresh list on each load keeps slots from an earlier response from
						// lingering.
						consultTimes = new ArrayList<ConsultTimeSlot>();
						for (int i = 0; i < length; i++) {
							ConsultDate et = new ConsultDate();
							ConsultNumber cn = new ConsultNumber();
							ConsultTimeSlot ts = new ConsultTimeSlot();
							JSONObject jb = jsonArrayTime.optJSONObject(i);
							et.setConsultDate(jb.optString("consult_date"));
							et.setUseNum(jb.optString("use_num"));
							et.setNum(jb.optString("num"));
							
							cn.setDate(et.getConsultDate());
							cn.setNum(et.getNum());
							try {
								ts.setDate(dateFormat.parse(et.getConsultDate()));
								// A day is full when num and use_num are equal strings; for
								// example, num "5" with use_num "5" is full, while "5" with "3" is
								// open.
								if (et.getNum().equals(et.getUseNum())) {
									ts.setFull(true);
								} else {
									ts.setFull(false);
								}
								ts.setDateString(et.getConsultDate());
								// A slot is added only when its date parsed, so an unparsable
								// consult_date is left off the calendar.
								consultTimes.add(ts);
							} catch (ParseException e) {
								e.printStackTrace();
							}
						}
						//绑定时间 
						CalendarView.setAvailableDates(consultTimes, selectedDate);
						// Sent after the new slots are bound, to announce them for redrawing.
						sendBroadcast(new Intent("intent_refresh_date_draw"));
					}
					
				}
			}
			
			public boolean handleFailure(JSONObject errorObject) {
				dismissLoading();
				return false;
			}
			
			@Override
			public void onError(VolleyError error) {
				dismissLoading();
			}
		}));
	}
	
	/**
	 * Maps Calendar.DAY_OF_WEEK 1–7, which starts on Sunday, to a Chinese day character; for
	 * example Monday is 2 and returns "一".
	 */
	private String getWeekdayName(Calendar c) {
		String weekday = String.valueOf(c.get(Calendar.DAY_OF_WEEK));
		if ("1".equals(weekday)) {
			weekday = "天";
		} else if ("2".equals(weekday)) {
			weekday = "一";
		} else if ("3".equals(weekday)) {
			weekday = "二";
		} else if ("4".equals(weekday)) {
			weekday = "三";
		} else if ("5".equals(weekday)) {
			weekday = "四";
		} else if ("6".equals(weekday)) {
			weekday = "五";
		} else if ("7".equals(weekday)) {
			weekday = "六";
		}
		return weekday;
	}
	
	@Override
	public void onClick(View v) {
		
		// Only the back button is handled here, and super.onClick is not called.
		switch (v.getId()) {
		case R.id.title_btn_left:
			finish();
			break;
		default:
			break;
		
		}
	}
	
	/**
	 * 设置医生信息设置
	 */
	private void updateConsultSettings(String consultGood, String dataJson) {
		// Sends the uid and real name from UserSession, adding consult_good and data_json only
		// when they are non-empty. On success, the toast depends on the is_consult value from the
		// last load ("0" means first opening, "1" means an edit), and the info is then reloaded.
		showLoading();
		
		RequestQueue mQueue = RequestManager.getRequestQueue();
		HashMap<String, String> params = new HashMap<String, String>();
		
		params.put("uid", UserSession.getUserId());
		params.put("doctor_name", UserSession.getUserRealName());
		
		if (!TextUtils.isEmpty(consultGood)) {
			params.put("consult_good", consultGood);
		}
		if (!TextUtils.isEmpty(dataJson)) {
			params.put("data_json", dataJson);
		}
		
		mQueue.add(new JsonRequest(ApiUrls.SAVE_CONSULT_SETTING, params, new ResponseListener() {
			
			@Override
			public boolean onFailure(Object response) {
				return handleFailure((JSONObject) response);
			}
			
			@Override
			public void onSuccess(Object response) {
				handleSuccess((JSONObject) response);
			}
			
			public void handleSuccess(JSONObject jo) {
				dismissLoading();
				
				if ("0".equals(doctorInfo.getIsConsult())) {
					ToastUtils.show("您已经开通会员预约服务！");
				} else if ("1".equals(doctorInfo.getIsConsult())) {
					ToastUtils.show("修改成功");
				}
				loadDoctorInfo();
				
			}
			
			public boolean handleFailure(JSONObject errorObject) {
				dismissLoading();
				return false;
			}
			
			@Override
			public void onError(VolleyError error) {
				dismissLoading();
			}
		}));
	}
	
	/**
	 * Sets the ListView's height to the sum of all row heights plus the dividers between rows, so
	 * it shows every row without scrolling; for example, 3 rows of 100px with 2px dividers give
	 * 304.
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) {
		// 获取ListView对应的Adapter
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			// pre-condition
			return;
		}
		
		int totalHeight = 0;
		for (int i = 0; i < listAdapter.getCount(); i++) {
			View listItem = listAdapter.getView(i, null, listView);
			// measure(0, 0) passes UNSPECIFIED for both sides, so each row reports its natural
			// size.
			listItem.measure(0, 0); // 计算子项View 的宽高
			totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
		}
		
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		// listView.getDividerHeight()获取子项间分隔符占用的高度
		// params.height最后得到整个ListView完整显示需要的高度
		listView.setLayoutParams(params);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the calendar and unregisters the receiver that was registered in onCreate.
		calendarView.release();
		unregisterReceiver(refreshReceiver);
	}
	
	private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Every refresh broadcast fetches the doctor info and the slots again.
			loadDoctorInfo();
		}
	};
}
