/*
 * Shows a drug catalogue screen: a category list on one side and a paged, sortable drug list for
 * the selected category, plus a search box with debounced suggestions, a share action, a cart
 * badge and a customer-service entry. onCreate builds the views, then loads the categories. A
 * successful category load selects the first category and calls loadDrugs. Category taps and sort
 * taps set page to 0 and reload. Load-more calls loadDrugs again, which increments page before
 * each request. page, sortType, classId and the in-place lists read by the adapters are shared by
 * all these paths. Typed or suggested keywords open WebViewActivity with a search URL.
 */
package com.selrero.perfectdoc.app.mall.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.api2.ApiService;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.app.mall.adapter.ClassListAdapter;
import com.selrero.perfectdoc.app.mall.adapter.DrugsListAdapter;
import com.selrero.perfectdoc.app.mall.adapter.SingleTextAdapter;
import com.selrero.perfectdoc.app.mall.api.MallApi;
import com.selrero.perfectdoc.app.mall.bean.CustomerBean;
import com.selrero.perfectdoc.app.mall.bean.DrugsClassTitleBean;
import com.selrero.perfectdoc.app.mall.bean.DrugsListBean;
import com.selrero.perfectdoc.app.mall.bean.ShareBean;
import com.selrero.perfectdoc.app.me.bean.ShoppingNumBean;
import com.selrero.perfectdoc.http.AbstractRetrofitCallback;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.ui.BaseDelegate;
import com.selrero.perfectdoc.ui.WebViewActivity;
import com.selrero.perfectdoc.utils.ClassSelectListener;
import com.selrero.perfectdoc.utils.DialogHelper;
import com.selrero.perfectdoc.utils.DialogHelper2;
import com.selrero.perfectdoc.utils.ShareDialog;
import com.selrero.perfectdoc.utils.ToastUtils2;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Registered as the load-more listener of refreshLayout and the item-click listener of the
 * suggestion ListView. Views passed setOnClickListener(this) are handled in onClick.
 */
public class AllDrugsListActivity extends BaseActivity implements OnLoadMoreListener, AdapterView.OnItemClickListener {
	private BaseDelegate titleBar;
	/**
	 * Sent as the "id" parameter of every drug request. It stays null until a category is
	 * selected.
	 */
	private String classId; //分类id
	
	private RecyclerView classTitleList;
	private RecyclerView drugsRecycler;
	private LinearLayout emptyContent;
	
	private RelativeLayout cartLayout;
	
	private DrugsListAdapter drugsAdapter;
	private ClassListAdapter classAdapter;
	private SingleTextAdapter searchAdapter;
	
	private List<DrugsClassTitleBean> classTitles;
	private List<DrugsListBean> drugsList;
	/**
	 * Holds only the last page returned. drugsList accumulates all pages and is the same list
	 * instance the drugs adapter was built with, so it is cleared and filled in place, never
	 * reassigned.
	 */
	private List<DrugsListBean> currentDrugs;
	
	private TextView defaultSortView;
	private ImageView priceUpIcon;
	private ImageView priceDownIcon;
	private ImageView salesUpIcon;
	private ImageView salesDownIcon;
	
	/**
	 * Sort codes used below: "0" default (sent to the server as "1"), "1" sales with the down
	 * icon, "4" sales with the up icon, "3" price with the down icon, "6" price with the up icon.
	 */
	private String sortType = "0";
	/**
	 * Number of the last page requested. loadDrugs increments it before sending, so 0 means the
	 * next call fetches page 1 and replaces the list.
	 */
	private int page = 0;
	private int pageSize = 10;
	/**
	 * Index in classTitles of the highlighted category; its item has selectType 1.
	 */
	private int selectedClassPosition;
	
	private SmartRefreshLayout refreshLayout;
	private EditText searchEdit;
	private TextView cartCountView;
	
	private ListView searchLinkageList;
	/**
	 * Same instance given to searchAdapter, so it is refilled in place.
	 */
	private List<String> searchKeywords;
	
	private Intent intent;
	/**
	 * Last trimmed search text, written by the text watcher, the search button and suggestion
	 * taps; loadSearchKeywords reads it.
	 */
	private String keyword;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentViewWithBase(R.layout.activity_all_drugs_list_layout);
		setStatusBarColor(R.color.color_ffffff, true);
		initTitleBar();
		initViews();
	}
	
	/**
	 * Given to ClassListAdapter. Example: with item 2 selected, tapping item 5 sets item 2's
	 * selectType to 0 and item 5's to 1, takes classId from item 5, then resetSortOrder restores
	 * default sort and requests page 1.
	 */
	ClassSelectListener classSelectListener = new ClassSelectListener() {
		@Override
		public void onSelect(View view, int position, int selectedId) {
			// Guards against an old index that no longer fits a reloaded, shorter list.
			if(classTitles.size() > selectedClassPosition){
				classTitles.get(selectedClassPosition).setSelectType(0);
			}
			selectedClassPosition = position;
			classId = classTitles.get(selectedClassPosition).getId();
			classTitles.get(selectedClassPosition).setSelectType(1);
			classAdapter.notifyDataSetChanged();
			resetSortOrder();
		}
	};
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.title_left_tv:
				goBack();
				break;
			case R.id.title_right_tv: //分享
				// Ignores the tap while isLoading() is true, so share requests are not stacked.
				if (isLoading()) {
					return;
				}
				share();
				break;
			case R.id.activity_all_drugs_tv_default: //默认排序
				// Already on default sort, so nothing is reloaded.
				if ("0".equals(sortType)) {
					return;
				}
				resetSortOrder();
				break;
			case R.id.activity_all_drugs_ll_price: //价格排序
				defaultSortView.setTextColor(getResources().getColor(R.color.color_222222));
				// Toggles price sort: from "3" it goes to "6"; from any other state, including
				// sales or default, it starts at "3". Taps give "3", "6", "3" in turn.
				if ("3".equals(sortType)) {
					sortType = "6";
					priceUpIcon.setImageResource(R.drawable.ic_all_drugs_ascending_icon);
					priceDownIcon.setImageResource(R.drawable.ic_all_drugs_drop_unselected_icon);
				} else {
					sortType = "3";
					priceUpIcon.setImageResource(R.drawable.ic_all_drugs_ascending_unselected_icon);
					priceDownIcon.setImageResource(R.drawable.ic_all_drugs_drop_icon);
				}
				salesUpIcon.setImageResource(R.drawable.ic_all_drugs_ascending_unselected_icon);
				salesDownIcon.setImageResource(R.drawable.ic_all_drugs_drop_unselected_icon);
				// Resetting to 0 makes loadDrugs fetch page 1, which clears the old list.
				page = 0;
				loadDrugs();
				break;
			case R.id.activity_all_drugs_ll_sales: //销量排序
				defaultSortView.setTextColor(getResources().getColor(R.color.color_222222));
				// Same toggle for sales: "1" becomes "4", and any other state becomes "1".
				if ("1".equals(sortType)) {
					sortType = "4";
					salesUpIcon.setImageResource(R.drawable.ic_all_drugs_ascending_icon);
					salesDownIcon.setImageResource(R.drawable.ic_all_drugs_drop_unselected_icon);
				} else {
					sortType = "1";
					salesUpIcon.setImageResource(R.drawable.ic_all_drugs_ascending_unselected_icon);
					salesDownIcon.setImageResource(R.drawable.ic_all_drugs_drop_icon);
				}
				priceUpIcon.setImageResource(R.drawable.ic_all_drugs_ascending_unselected_icon);
				priceDownIcon.setImageResource(R.drawable.ic_all_drugs_drop_unselected_icon);
				page = 0;
				loadDrugs();
				break;
			case R.id.activity_all_drugs_tv_search: 
				keyword = searchEdit.getText().toString().trim();
				if (TextUtils.isEmpty(keyword)) {
					ToastUtils2.showShortToastReuse("请输入搜索条件");
					return;
				}
				intent = new Intent(this, WebViewActivity.class);
				// Uri.encode escapes the keyword, so spaces and non-ASCII text stay intact in the
				// query string.
				intent.putExtra("url", ApiUrls.searchUrl + "?keyword=" + Uri.encode(keyword));
				startActivity(intent);
				break;
			case R.id.rl_shopping_cart:
				// The cart page opens only for a verified user; others get a dialog offering to
				// log in.
				if(UserSession.isUserVerified()){
					intent = new Intent(this, WebViewActivity.class);
					intent.putExtra("url", ApiUrls.dispensingUrl);
					startActivity(intent);
				}else{
					DialogHelper.showSimpleDialog(this, "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							// Only the positive button starts the login check; other button ids do
							// nothing here.
							if (view.getId() == R.id.positive_btn_layout) {
								MSApplication.checkLoginInterface(0, "0", AllDrugsListActivity.this);
							}
						}
					});
				}
				
				break;
			case R.id.iv_customer://在线客服
				// Consent is kept in UserPrefs. The first callback does nothing; the second stores
				// consent and opens the service. The dialog keeps appearing until that second
				// callback has run once.
				if(UserPrefs.getInstance(AllDrugsListActivity.this).isKfInformed()){
					openCustomerService();
				}else{
					DialogHelper2.INSTANCE.showDialog(this, "知情协议", "", "同意", "不同意", -1, false, Gravity.START, 4, new Function0<Unit>() {
						
						@Override
						public Unit invoke() {
							return null;
						}
					}, new Function0<Unit>() {
						
						@Override
						public Unit invoke() {
							UserPrefs.getInstance(AllDrugsListActivity.this).setKfInformed(true);
							openCustomerService();
							return null;
						}
					});
				}
				break;
			default:
				break;
		}
	}

	/**
	 * 打开客服
	 */
	private void openCustomerService() {
		showLoading();
		// Fetches the service link and opens it in WebViewActivity. onFinish dismisses the loading
		// state whether or not data came back.
		MallApi api = RC.SMALL().create(MallApi.class);
		api.getCustomerService().enqueue(new AbstractRetrofitCallback<HttpResponse<CustomerBean>>() {
			
			@Override
			public void onFinish() {
				dismissLoading();
			}
			
			@Override
			public void onSuccess(HttpResponse<CustomerBean> response) {
				if(response != null && response.data != null){
					String customUrl = response.data.getLink_url();
					intent = new Intent(AllDrugsListActivity.this, WebViewActivity.class);
					intent.putExtra("url", customUrl);
					startActivity(intent);
				}
			}
		});
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Bounds check, because the suggestion list may have been refilled since it was drawn.
		if (searchKeywords !=null && searchKeywords.size() > position) {
			keyword = searchKeywords.get(position);
			intent = new Intent(this, WebViewActivity.class);
			intent.putExtra("url", ApiUrls.searchUrl + "?keyword=" + Uri.encode(keyword));
			startActivity(intent);
			// Hides the suggestions once a search page has been opened.
			searchLinkageList.setVisibility(View.GONE);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Routes the back key through goBack so the refresh broadcast is also sent.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		// Uses the current page, so loadDrugs requests the next page with the same class and sort.
		loadDrugs();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Runs on every resume, so the badge is fresh after returning from the cart page. The cart
		// entry is hidden for unverified users.
		if (UserSession.isUserVerified()) {
			refreshCartCount();
			cartLayout.setVisibility(View.VISIBLE);
		} else {
			cartLayout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 加载药品列表数据
	 */
	private void loadDrugs() {
		// Pre-increment: page 0 becomes 1. Only the first page shows the loading dialog; later
		// pages use the load-more footer.
		if (++page == 1) {
			showLoading();
		}
		
		MallApi mallApi = RC.SMALL().create(MallApi.class);
		HashMap<String, String> params = new HashMap<>();
		params.put("id", classId);
		// Default sort is sent as "1".
		if ("0".equals(sortType)) {
			params.put("sort", "1");
		} else {
			params.put("sort", sortType);
		}
		params.put("page", page + "");
		params.put("pagesize", pageSize + "");
		
		mallApi.getDrugsList(params).enqueue(new AbstractRetrofitCallback<HttpResponse<List<DrugsListBean>>>() {
			@Override
			public void onFinish() {
				refreshLayout.finishLoadMore();
				dismissLoading();
			}
			
			@Override
			public boolean interceptError(Throwable t) {
				// On a failed request the page is rolled back so the next load-more asks for the
				// same page again. Example: a failed request for page 3 leaves page at 2, and the
				// next try requests 3. The guard keeps page from going below 0.
				if (page > 0) {
					page--;
				}
				return super.interceptError(t);
			}
			
			@Override
			public boolean shouldSkipResponseError(HttpResponse<List<DrugsListBean>> response) {
				if (page > 0) {
					page--;
				}
				return super.shouldSkipResponseError(response);
			}
			
			@Override
			public void onSuccess(HttpResponse<List<DrugsListBean>> response) {
				if(response == null || response.data == null){
					return;
				}
				// Page 1 replaces the list instead of appending to it.
				if (1 == page) {
					drugsList.clear();
				}
				currentDrugs = response.data;
				drugsList.addAll(currentDrugs);
				drugsAdapter.notifyDataSetChanged();
				// The empty view shows only when no drugs have been loaded across all pages.
				if (drugsList != null && drugsList.size() > 0) {
					emptyContent.setVisibility(View.GONE);
				} else {
					emptyContent.setVisibility(View.VISIBLE);
				}
				// A new first page scrolls back to the top.
				if (1 == page) {
					drugsRecycler.smoothScrollToPosition(0);
				}
			}
		});
	}

	/**
	 * 搜索药品联想词
	 */
	private void loadSearchKeywords() {
		MallApi mallApi = RC.SMALL().create(MallApi.class);
		HashMap<String, String> params = new HashMap<>();
		params.put("keyword", keyword);
		mallApi.getSearchKeywords(params).enqueue(new AbstractRetrofitCallback<HttpResponse<List<String>>>() {
			@Override
			public void onFinish() {
			}

			@Override
			public void onSuccess(HttpResponse<List<String>> response) {
				if(response == null || response.data == null){
					return;
				}
				// Replaced in place because the adapter reads this list. The list view is shown
				// after any successful response, even an empty one.
				searchKeywords.clear();
				searchKeywords.addAll(response.data);
				searchAdapter.notifyDataSetChanged();
				searchLinkageList.setVisibility(View.VISIBLE);
			}
		});
	}
	
	/**
	 * 分享
	 */
	private void share() {
		showLoading();
		MallApi mallApi = RC.SMALL().create(MallApi.class);
		HashMap<String, String> params = new HashMap<>();
		// The share id is fixed at "1"; uid is added only for a verified user.
		params.put("share_id", "1"); //分享id
		if (UserSession.isUserVerified()) {
			params.put("uid", UserSession.getUserAccount()); //用户id
		}
		mallApi.getShareInfo(params).enqueue(new AbstractRetrofitCallback<HttpResponse<ShareBean>>() {
			@Override
			public void onFinish() {
				dismissLoading();
			}

			@Override
			public void onSuccess(HttpResponse<ShareBean> response) {
				if(response == null || response.data == null){
					return;
				}
				ShareBean shareBean = response.data;
				new ShareDialog.ShareDialogBuilder(AllDrugsListActivity.this)
						.setDescription(shareBean.getDesc())
						.setTitle(shareBean.getTitle())
						.setUrl(shareBean.getLink())
						.setThumbUrl(shareBean.getImgUrl())
						.build().show();
			}
		});
	}
	
	/**
	 * 获取购物车商品数量
	 */
	private void refreshCartCount() {
		ApiService apiService = RC.SMALL().create(ApiService.class);
		HashMap<String, String> params = new HashMap<>();
		// store_id and cart_name are fixed values; the token comes from UserSession.
		params.put("store_id", "343");
		params.put("cart_name", "1");
		params.put("member_login_token", UserSession.getUserLevel()); //token
		apiService.getCartNum(params).enqueue(new AbstractRetrofitCallback<HttpResponse<ShoppingNumBean>>() {
			@Override
			public void onFinish() {
			}

			@Override
			public void onSuccess(HttpResponse<ShoppingNumBean> response) {
				if(response == null || response.data == null){
					return;
				}
				ShoppingNumBean shoppingNumBean = response.data;
				int count = shoppingNumBean.getCart_pro_count();
				// Badge rules: 0 hides it, and counts of 99 or more show "99". Example: 150 shows
				// "99", 7 shows "7".
				if (0 == count) {
					cartCountView.setVisibility(View.GONE);
				} else {
					cartCountView.setVisibility(View.VISIBLE);
					if (count >= 99) {
						cartCountView.setText("99");
					} else {
						cartCountView.setText(count + "");
					}
				}
			}
		});
	}

	/**
	 * 退出页面
	 */
	private void goBack() {
		// After finishing, sends a local "refresh_web_view" broadcast so receivers registered for
		// that action can reload.
		finish();
		LocalBroadcastManager.getInstance(this)
				.sendBroadcast(new Intent("refresh_web_view"));
	}
	
	/**
	 * 恢复到默认排序
	 */
	private void resetSortOrder() {
		// Returns to default sort: the default label is highlighted, all four arrows are
		// unselected, and page 1 is requested.
		sortType = "0";
		defaultSortView.setTextColor(getResources().getColor(R.color.color_0078fd));
		priceUpIcon.setImageResource(R.drawable.ic_all_drugs_ascending_unselected_icon);
		priceDownIcon.setImageResource(R.drawable.ic_all_drugs_drop_unselected_icon);
		salesUpIcon.setImageResource(R.drawable.ic_all_drugs_ascending_unselected_icon);
		salesDownIcon.setImageResource(R.drawable.ic_all_drugs_drop_unselected_icon);
		page = 0;
		loadDrugs();
	}
	
	private void initTitleBar() {
		titleBar = getBaseDelegate();
		titleBar.setTitleLeft("", R.drawable.ic_top_left_back);
		titleBar.setTitle("全部药品分类");
		titleBar.setTitleRight("分享", 0);
	}
	
	/**
	 * The lists are created before the adapters because each adapter keeps the same instance that
	 * later callbacks fill.
	 */
	private void initViews() {
		classTitles = new ArrayList<>();
		currentDrugs = new ArrayList<>();
		drugsList = new ArrayList<>();
		searchKeywords = new ArrayList<>();
		classAdapter = new ClassListAdapter(this, classTitles, classSelectListener);
		drugsAdapter = new DrugsListAdapter(this, drugsList);
		searchAdapter = new SingleTextAdapter(this, searchKeywords);
		
		defaultSortView = (TextView) findViewById(R.id.activity_all_drugs_tv_default);
		findViewById(R.id.activity_all_drugs_ll_sales).setOnClickListener(this);
		priceUpIcon = findViewById(R.id.activity_all_drugs_iv_top_price);
		priceDownIcon = findViewById(R.id.activity_all_drugs_iv_bottom_price);
		salesUpIcon = findViewById(R.id.activity_all_drugs_iv_top_sales);
		salesDownIcon = findViewById(R.id.activity_all_drugs_iv_bottom_sales);
		defaultSortView.setOnClickListener(this);
		
		classTitleList = findViewById(R.id.rv_class_title);
		drugsRecycler = findViewById(R.id.rv_drugs_list);
		refreshLayout = findViewById(R.id.refresh_layout_drugs);
		emptyContent = findViewById(R.id.ll_drugs_empty_content);
		searchEdit = findViewById(R.id.activity_all_drugs_edt_search);
		cartCountView = findViewById(R.id.tv_shop_num);
		searchLinkageList = findViewById(R.id.lv_search_linkage);
		
		findViewById(R.id.activity_all_drugs_ll_price).setOnClickListener(this);
		findViewById(R.id.activity_all_drugs_tv_search).setOnClickListener(this);
		findViewById(R.id.iv_customer).setOnClickListener(this); //客服
		cartLayout = findViewById(R.id.rl_shopping_cart);
		cartLayout.setOnClickListener(this);
		
		refreshLayout.setOnLoadMoreListener(this);
		// Pull-to-refresh is off; only load-more is used.
		refreshLayout.setEnableRefresh(false);
		
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(RecyclerView.VERTICAL);
		classTitleList.setLayoutManager(layoutManager);
		classTitleList.setAdapter(classAdapter);
		
		LinearLayoutManager drugsLayoutManager = new LinearLayoutManager(this);
		drugsLayoutManager.setOrientation(RecyclerView.VERTICAL);
		drugsRecycler.setLayoutManager(drugsLayoutManager);
		drugsRecycler.setAdapter(drugsAdapter);

		searchLinkageList.setAdapter(searchAdapter);
		searchLinkageList.setOnItemClickListener(this);
		// Makes the field focusable on first touch. Returning false lets normal touch handling go
		// on.
		searchEdit.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				searchEdit.setFocusableInTouchMode(true);
				return false;
			}
		});
		
		// Called last because both use the adapters and views set up above.
		bindSearchInput();
		loadDrugsClassList();
	}

	@SuppressLint("CheckResult")
	private void bindSearchInput() {
		// debounce waits for 300 ms without further changes before passing the text on.
		// RxTextView.textChanges also emits the current text when subscribed, so the empty initial
		// text just hides the suggestions.
		RxTextView.textChanges(searchEdit)
				.debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
				.subscribeOn(AndroidSchedulers.mainThread())
				.filter(new Predicate<CharSequence>() {
					@Override
					public boolean test(CharSequence charSequence) throws Exception {
						// The filter runs only for its side effects and returns true for each
						// value. It fetches suggestions for non-empty text and hides the list for
						// empty text.
						keyword = charSequence.toString().trim();
						if (!TextUtils.isEmpty(keyword)) {
							//联想词获取
							loadSearchKeywords();
						} else {
							searchLinkageList.setVisibility(View.GONE);
						}
						return true;
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<CharSequence>() {
					@Override
					public void accept(CharSequence charSequence) throws Exception {
						
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						// Errors are only printed.
						throwable.printStackTrace();
					}
				});
	}
	
	/**
	 * 获取商品分类列表
	 */
	private void loadDrugsClassList() {
		// On success the first category is selected and its drugs are loaded. An empty result
		// loads no drugs.
		showLoading();
		MallApi api = RC.SMALL().create(MallApi.class);
		api.getDrugsClassList().enqueue(new AbstractRetrofitCallback<HttpResponse<List<DrugsClassTitleBean>>>() {
			@Override
			public void onFinish() {
				dismissLoading();
			}
			
			@Override
			public void onSuccess(HttpResponse<List<DrugsClassTitleBean>> response) {
				if (response == null || response.data == null) {
					return;
				}
				// A new category list always restarts the selection at the first item.
				selectedClassPosition = 0;
				if(classTitles != null){
					classTitles.clear();
				}
				classTitles.addAll(response.data);
				// 没有分类时不选中任何项
				if (classTitles.isEmpty()) {
					classAdapter.notifyDataSetChanged();
					return;
				}
				// Marks the first item and takes its id before loadDrugs, which sends classId.
				classTitles.get(selectedClassPosition).setSelectType(1);
				classId = classTitles.get(selectedClassPosition).getId();
				classAdapter.notifyDataSetChanged();
				loadDrugs();
			}
		});
	}
}
