/*
 * Shows the signed-in user's video consultation orders in a paged list with pull-to-refresh and
 * load-more. Tapping an order routes it by its state to the waiting room, the doctor chat, the
 * repayment page or the doctor's home page. onCreate builds the views and adapter, then initData
 * creates the API client and loads page 1. loadOrders serves the first load, refresh and load-more
 * alike, with pageIndex tracking the page last asked for. A weakly held Handler drives a
 * once-a-second countdown redraw in the adapter until the activity is destroyed.
 */
package com.selrero.perfectdoc.app.video.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.Router;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.doctor.activity.DoctorHomePageActivity;
import com.selrero.perfectdoc.app.video.api.VideoOrderApi;
import com.selrero.perfectdoc.app.video.adapter.VideoOrderListAdapter;
import com.selrero.perfectdoc.app.video.bean.CreateOrderBean;
import com.selrero.perfectdoc.app.video.bean.VideoOrder;
import com.selrero.perfectdoc.http.AbstractRxObserver;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.utils.DialogHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.List;

/**
 * 视频问诊 - 订单列表页
 **/
@Route(path = "/video/order/list")
public class VideoOrderListActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
	/**
	 * Message code for the countdown tick; ActivityHandler reacts to every message without
	 * checking its code, and refreshCountdown reposts only this one.
	 */
	public final static int HANDLER_UPDATE_TIME = 1;
	private static final int PAGE_SIZE = 10;
	/**
	 * 1-based number of the last page requested; refresh resets it to 1 and load-more raises it
	 * before the request is made.
	 */
	int pageIndex = 1;
	private RecyclerView recyclerView;
	private VideoOrderListAdapter adapter;
	private Handler handler;
	private SmartRefreshLayout refreshLayout;
	private View emptyView;
	private VideoOrderApi orderService;

	private void initView() {
		getBaseDelegate().setTitle("视频问诊订单");
		getBaseDelegate().setTitleLeft("", R.drawable.ic_top_left_back);

		recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
		refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);
		emptyView = findViewById(R.id.empty_view);

		// The activity itself serves as both listeners, so pull gestures arrive at onRefresh and
		// onLoadMore below.
		refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
		refreshLayout.setOnRefreshListener((OnRefreshListener) this);

		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setLayoutManager(layoutManager);
		handler = new ActivityHandler(this);
		// The adapter is built with the same handler object, and the two callbacks below decide
		// where a tapped row or its operate button leads.
		adapter = new VideoOrderListAdapter((ActivityHandler) handler, new VideoOrderListAdapter.OnOrderOperateListener() {
			@Override
			public void onItemClick(View v, VideoOrder order, VideoOrderListAdapter.OrderState state, int position) {
				switch (state) {
					case TOBESERVED:
						// Both branches open the waiting room; while the server time is still
						// before the order's start time, a notice is shown first and navigation
						// happens only from its positive button. start_time is parsed with
						// Integer.valueOf, so a non-numeric value throws NumberFormatException.
						if (order.getServer_time() < Integer.valueOf(order.getStart_time())) {
							final VideoOrder finalOrder = order;
							DialogHelper.showDialog(VideoOrderListActivity.this,
									"温馨提示", "预约时间开始后方可进入视频", "我知道了",
									"", new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											if (v.getId() == R.id.positive_btn_layout) {
												Router.buildPostcard("/im/video_waitask")
														.withString("orderId", finalOrder.getId()).navigation();
											}
										}
									}, false, false);
						} else {
							Router.buildPostcard("/im/video_waitask")
									.withString("orderId", order.getId()).navigation();
						}
						break;
					case SERVING:
						// Without a doctor id the tap does nothing.
						if (!TextUtils.isEmpty(order.getDoctor_id())) {
							Router.openDoctorChat(order.getDoctor_id(), VideoOrderListActivity.this);
						}
						break;
					case UNPAY:
						CreateOrderBean bean = new CreateOrderBean();
						bean.setOrder_id(order.getId());
						bean.setOrder_sn(order.getOrder_sn());
						bean.setFee(order.getFee());
						bean.setCreated_at(String.valueOf(order.getCreated_at()));
						bean.setDoctor_id(order.getDoctor_id());
						bean.setDoctor_name(order.getDoctor_info().getRealname());
						// The coupon amount is derived as fee minus the amount really paid, using
						// BigDecimal so no binary rounding creeps in: fee 30.00 and real_pay_fee
						// 25.00 give 5.00.
						String couponFee = new BigDecimal(order.getFee()).subtract(new BigDecimal(order.getReal_pay_fee())).toString();
						bean.setCoupon_fee(couponFee);
						bean.setCoupon_id(order.getCoupon_id());
						bean.setSurplus_time(position);
						VideoOrderPayActivity.startVideoOrderPayActivity(VideoOrderListActivity.this, bean);
						break;
					// Every remaining state opens the doctor's home page.
					default:
						Intent intent = new Intent(VideoOrderListActivity.this, DoctorHomePageActivity.class);
						intent.putExtra("doctor_id", order.getDoctor_id());
						startActivity(intent);
						break;
				}
			}

			// The operate button opens the order detail page whatever the order's state.
			@Override
			public void onOperateClick(View v, VideoOrder order, VideoOrderListAdapter.OrderState state, int positon) {
				Router.buildPostcard("/video/order/detail")
						.withString("orderId", (order.getId())).navigation();
			}
		});
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.title_left_tv) {
			this.finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentViewWithBase(R.layout.activity_video_order_list_layout);
		initView();
		initData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dropping pending ticks stops the self-reposting countdown loop along with the activity.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
		// Raised before the request so loadOrders knows which page to fetch.
		pageIndex++;
		loadOrders(pageIndex);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("VideoOrderListActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshlayout) {
		pageIndex = 1;
		loadOrders(pageIndex);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("VideoOrderListActivity");
		MobclickAgent.onResume(this);
	}

	private void loadOrders(final int page) {
		// Fetched on an IO thread and delivered on the main thread because the callbacks touch
		// views; onFinish closes both the refresh and load-more indicators, so whichever gesture
		// started the call is released.
		orderService.getOrderList(UserSession.getUserId(), page, PAGE_SIZE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AbstractRxObserver<HttpResponse<List<VideoOrder>>>() {
			@Override
			public void onFinish() {
				dismissLoading();
				refreshLayout.finishRefresh();
				refreshLayout.finishLoadMore();
			}

			@Override
			public void onError(Throwable e) {
				// A failed load-more gives its page back, so the next pull asks for it again.
				if (page != 1) {
					pageIndex--;
				}
				super.onError(e);
			}

			@Override
			public void onSuccess(HttpResponse<List<VideoOrder>> response) {
				// Page 1 replaces the list and later pages append: refreshing after pages 1 to 3
				// were loaded clears those 30 rows and shows only the new first 10.
				if (page == 1) {
					refreshLayout.finishRefresh(true);
					adapter.clear();
					adapter.addOrders(response.data);
				} else {
					refreshLayout.finishLoadMore(true);
					adapter.addOrders(response.data);
				}
				adapter.notifyDataSetChanged();
				// The empty view appears only when page 1 is empty; an empty later page just hides
				// it and leaves earlier rows visible.
				if (page == 1 && (response.data == null || response.data.size() == 0)) {
					emptyView.setVisibility(View.VISIBLE);
				} else {
					emptyView.setVisibility(View.GONE);
				}
			}
		});
	}

	private void initData() {
		// The client has to exist before loadOrders runs, so it is created ahead of the first
		// load.
		orderService = RC.PIHS().create(VideoOrderApi.class);
		showLoading();
		loadOrders(pageIndex);
	}

	/**
	 * Reposts the tick before redrawing, so once a tick arrives it repeats every second until
	 * onDestroy removes it.
	 */
	private void refreshCountdown() {
		handler.sendEmptyMessageDelayed(HANDLER_UPDATE_TIME, 1000);
		adapter.refreshCountdowns();
	}

	/**
	 * Holds the activity weakly so a queued delayed message does not keep a destroyed activity in
	 * memory; once the reference is cleared, the tick is dropped and the loop ends.
	 */
	static class ActivityHandler extends Handler {
		WeakReference<VideoOrderListActivity> activityRef;

		ActivityHandler(VideoOrderListActivity activity) {
			this.activityRef = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			VideoOrderListActivity activity = activityRef.get();
			if (activity != null)
				activity.refreshCountdown();
		}
	}
}
