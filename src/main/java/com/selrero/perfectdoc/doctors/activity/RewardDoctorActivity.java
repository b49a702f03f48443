/*
 * Lets the user pick a reward option and a quantity for one doctor, then hands the choice to
 * PayActivity. onCreate reads the doctor id, registers a receiver that closes the screen on
 * Constants.ACTION_REWARD_FINISH, and builds the views. loadDoctorInfo then fetches the doctor's
 * details and reward options, and the content layout is shown only once data arrives. Grid taps
 * and the plus and minus buttons all update the shared count, unitPrice and totalPrice fields, and
 * the pay button sends count and unitPrice onward.
 */
package com.selrero.perfectdoc.doctors.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.config.Constants;
import com.selrero.perfectdoc.doctors.adapter.RewardAdapter;
import com.selrero.perfectdoc.doctors.bean.RewardItem;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.JsonRequest;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.utils.ImageOptionsUtils;
import com.selrero.perfectdoc.utils.MyGridView;
import com.selrero.perfectdoc.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 打赏医生页面
 */
public class RewardDoctorActivity extends BaseActivity2 implements OnItemClickListener {
	/**
	 * Intent extra key that onCreate reads the doctor id from, so callers must put the id under
	 * this key.
	 */
	public static String DOCTOR_ID_EXTRA = "doctor_id";

	private String doctorId;
	private String avatarUrl;
	private String doctorName;
	private String hospital;
	private String title;

	private ImageView addButton;
	private ImageView downButton;
	private Button payButton;
	private LinearLayout contentLayout;

	private MyGridView picGrid;

	private List<RewardItem> rewardList;
	private RewardAdapter rewardAdapter;

	private CircleImageView headerView;
	private TextView nameView;
	private TextView titleView;
	private TextView hospitalView;

	private TextView countView;
	private TextView priceView;
	/**
	 * Quantity of the chosen reward; it starts at 1, and the minus button never takes it below 1.
	 */
	private int count = 1;
	/**
	 * Integer value of the selected option's money string; it stays 0 until an option with
	 * non-empty money is chosen or loaded.
	 */
	private int unitPrice;
	/**
	 * Recomputed as unitPrice times count and shown only in priceView; it is not sent to
	 * PayActivity.
	 */
	private int totalPrice;

	private Intent payIntent;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reward_doctor_layout);
		doctorId = getIntent().getStringExtra(DOCTOR_ID_EXTRA);
		// Paired with unregisterReceiver in onDestroy; the broadcast lets another screen close
		// this one once the reward is finished.
		registerReceiver(finishReceiver, new IntentFilter(Constants.ACTION_REWARD_FINISH));
		initViews();
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		setTitleLeft("", R.drawable.btn_back_selector);
		titleText.setText("打赏医生");
	};

	private void initViews() {
		rewardList = new ArrayList<RewardItem>();
		rewardAdapter = new RewardAdapter(this, rewardList);

		contentLayout = (LinearLayout) findViewById(R.id.activity_reward_doctor_ll_content);
		// Hidden until loadDoctorInfo receives a data object, so a screen that is still loading or
		// has failed shows no empty fields.
		contentLayout.setVisibility(View.GONE);
		
		picGrid = (MyGridView) findViewById(R.id.activity_reward_doctor_gv_pic);

		headerView = (CircleImageView) findViewById(R.id.activity_reward_doctor_header);
		nameView = (TextView) findViewById(R.id.activity_reward_doctor_tv_name);
		titleView = (TextView) findViewById(R.id.activity_reward_doctor_tv_title);
		hospitalView = (TextView) findViewById(R.id.activity_reward_doctor_tv_hospital);

		countView = (TextView) findViewById(R.id.activity_reward_doctor_tv_num);
		priceView = (TextView) findViewById(R.id.activity_reward_doctor_tv_price);

		addButton = (ImageView) findViewById(R.id.activity_reward_doctor_iv_add);
		downButton = (ImageView) findViewById(R.id.activity_reward_doctor_iv_down);
		payButton = (Button) findViewById(R.id.activity_reward_doctor_btn_pay);
		payButton.setOnClickListener(this);
		addButton.setOnClickListener(this);
		downButton.setOnClickListener(this);

		// The adapter shares rewardList, so changing that list and then calling
		// notifyDataSetChanged redraws the grid.
		picGrid.setAdapter(rewardAdapter);
		picGrid.setOnItemClickListener(this);

		loadDoctorInfo();
	}

	/**
	 * 获取医生详情，打赏医生时需要
	 * 
	 */
	private void loadDoctorInfo() {
		showLoading();
		RequestQueue requestQueue = RequestManager.getRequestQueue();

		HashMap<String, String> map = new HashMap<String, String>();
		map.put("doctor_id", doctorId);

		// Posts doctor_id to the reward info endpoint; each response path calls dismissLoading, so
		// the loading started above always ends.
		requestQueue.add(new JsonRequest(ApiUrls.REWARD_DOCTOR_INFO, map, new ResponseListener() {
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
				// A response without a data object only ends the loading and leaves the content
				// hidden.
				JSONObject data = response.optJSONObject("data");
				if (null != data) {
					contentLayout.setVisibility(View.VISIBLE);
					JSONObject infoObject = data.optJSONObject("doctor_info");
					avatarUrl = infoObject.optString("avatar");
					doctorName = infoObject.optString("realname");
					hospital = infoObject.optString("hospital");
					title = infoObject.optString("title");

					nameView.setText(doctorName);
					hospitalView.setText(hospital);
					titleView.setText(title);
					ImageLoader.getInstance().displayImage(avatarUrl,
							headerView, ImageOptionsUtils.avatarOptions());

					JSONArray array = data.optJSONArray("reward_list");
					int length = array.length();
					for (int i = 0; i < length; i++) {
						JSONObject object = array.optJSONObject(i);
						RewardItem rewardItem = new RewardItem();
						// The second option (index 1) starts checked and all others unchecked,
						// matching the default price picked below.
						if (1 == i) {
							rewardItem.setChecked(1);
						} else {
							rewardItem.setChecked(0);
						}
						rewardItem.setCheckedPic(object.optString("checked_pic"));
						rewardItem.setMoney(object.optString("money"));
						rewardItem.setTitle(object.optString("title"));
						rewardItem.setUncheckedPic(object.optString("unchecked_pic"));
						rewardList.add(rewardItem);
					}
					rewardAdapter.notifyDataSetChanged();
					countView.setText("1");

					String priceStr = "";
					// The default price follows the preselected item: index 1 when there are two
					// or more options, and index 0 when there is exactly one. With none, priceStr
					// stays empty and the prices keep their old values.
					if (rewardList.size() >= 2) {
						priceStr = rewardList.get(1).getMoney();
					} else if (rewardList.size() >= 1) {
						priceStr = rewardList.get(0).getMoney();
					}

					if (!TextUtils.isEmpty(priceStr)) {
						// Money is parsed as an integer; for example "20" gives unitPrice 20 and
						// totalPrice 20 for the single starting unit.
						unitPrice = Integer.valueOf(priceStr);
						priceView.setText("￥" + unitPrice);
						totalPrice = unitPrice;
					}
				}
			}

			public boolean handleFailure(JSONObject response) {
				// Failure and network error both hide the content and end the loading.
				contentLayout.setVisibility(View.GONE);
				dismissLoading();
				return false;
			}

			@Override
			public void onError(VolleyError error) {
				contentLayout.setVisibility(View.GONE);
				dismissLoading();
			}
		}));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_btn_left:
			finish();
			break;

		case R.id.activity_reward_doctor_iv_down:
			// Decrements only above 1. For example, count 3 at unitPrice 10 becomes 2 and shows
			// ￥20. At count 1 the press only swaps in the unclickable icon and re-shows the same
			// values.
			if (count > 1) {
				downButton
						.setImageResource(R.drawable.ic_reward_down_btn_clickable);
				count--;
				totalPrice = unitPrice * count;
			} else {
				downButton
						.setImageResource(R.drawable.ic_reward_down_btn_unclick);
			}
			priceView.setText("￥" + totalPrice);
			countView.setText("" + count);
			break;

		case R.id.activity_reward_doctor_iv_add:
			// Any increase makes decrementing possible again, so the minus icon gets its clickable
			// look back; for example, count 1 at unitPrice 10 becomes 2 and shows ￥20.
			downButton
					.setImageResource(R.drawable.ic_reward_down_btn_clickable);
			count++;
			totalPrice = unitPrice * count;
			priceView.setText("￥" + totalPrice);
			countView.setText("" + count);
			break;

		case R.id.activity_reward_doctor_btn_pay:
			payIntent = new Intent(RewardDoctorActivity.this, PayActivity.class);
			payIntent.putExtra(PayActivity.EXTRA_DOCTOR_NAME, doctorName);
			payIntent.putExtra(PayActivity.EXTRA_DOCTOR_ID, doctorId);
			// Quantity and unit price are passed separately rather than totalPrice; for example,
			// count 3 at unitPrice 10 sends 3 and 10.
			payIntent.putExtra(PayActivity.EXTRA_ORDER_NUMBER, count);
			payIntent.putExtra(PayActivity.EXTRA_ORDER_PRICE, unitPrice);
			startActivity(payIntent);
			break;

		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Single selection: every item is unchecked before the tapped one is checked.
		int length = rewardList.size();
		if (rewardList.size() > 0) {
			for (int i = 0; i < length; i++) {
				rewardList.get(i).setChecked(0);
			}
		}

		rewardList.get(position).setChecked(1);
		String priceStr = rewardList.get(position).getMoney();
		// An empty money string keeps the previous unitPrice. The current count is kept, so
		// choosing an option worth 5 at count 3 shows ￥15.
		if (!TextUtils.isEmpty(priceStr)) {
			unitPrice = Integer.valueOf(priceStr);
		}
		totalPrice = unitPrice * count;
		priceView.setText("￥" + totalPrice);
		rewardAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onDestroy() {
		// Matches the registerReceiver call in onCreate; a receiver left registered after destroy
		// would leak.
		unregisterReceiver(finishReceiver);
		super.onDestroy();
	}

	/**
	 * Closes this screen when a Constants.ACTION_REWARD_FINISH broadcast arrives while the
	 * activity is alive.
	 */
	BroadcastReceiver finishReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			finish();
		}
	};
}
