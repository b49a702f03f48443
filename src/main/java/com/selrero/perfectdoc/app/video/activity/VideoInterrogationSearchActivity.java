/*
 * Searches for doctors who offer video consultations and lists them page by page, with optional
 * filters for region and department. A keyword search clears both filters. If the keyword is not
 * empty, it then requests page 1. Choosing an entry in either drop-down popup keeps the keyword
 * and requests page 1 with the new filter, and scrolling to the end requests the next page. Every
 * request goes through requestDoctors, which reads the shared fields keyword, pageNo, areaId,
 * keshiId and skeshiId, so callers must set those fields first. Both filter lists begin with a
 * local "all" entry at index 0, and loaded entries are appended after it.
 */
package com.selrero.perfectdoc.app.video.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.api.DoctorListLoader;
import com.selrero.perfectdoc.app.doctor.activity.DoctorHomePageActivity;
import com.selrero.perfectdoc.app.doctor.bean.CityBean;
import com.selrero.perfectdoc.app.doctor.bean.KeshiBean;
import com.selrero.perfectdoc.app.doctor.bean.SearchDoctorBean;
import com.selrero.perfectdoc.app.video.api.VideoApi;
import com.selrero.perfectdoc.app.video.adapter.VideoInterrogationAdapter;
import com.selrero.perfectdoc.app.video.adapter.CityLeftListAdapter;
import com.selrero.perfectdoc.app.video.adapter.CityRightListAdapter;
import com.selrero.perfectdoc.app.video.adapter.KeshiLeftListAdapter;
import com.selrero.perfectdoc.app.video.adapter.KeshiRightListAdapter;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.http.AbstractRetrofitCallback;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.utils.ZXStatusBarCompat;
import com.selrero.perfectdoc.utils.DialogHelper;
import com.selrero.perfectdoc.utils.KeyboardUtils;
import com.selrero.perfectdoc.utils.NotchUtils;
import com.selrero.perfectdoc.widget.CleanableEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered with ARouter under this path so other screens can open it by path. It also receives
 * load-more callbacks from the refresh layout.
 */
@Route(path = "/video/interrogation_search")
public class VideoInterrogationSearchActivity extends BaseActivity implements OnLoadMoreListener {

    private ImageView addressIcon;
    private ImageView keshiIcon;
    private LinearLayout titleLayout;
    /**
     * Both popups are built again each time they open. Their fields are set to null when they are
     * dismissed, and onKeyDown relies on that.
     */
    private View cityPopupView, keshiPopupView;
    private PopupWindow cityPopup, keshiPopup;
    private ListView cityLeftListView, keshiLeftListView, cityRightListView, keshiRightListView;
    private KeshiLeftListAdapter keshiLeftAdapter;
    private KeshiRightListAdapter keshiRightAdapter;
    private CityLeftListAdapter cityLeftAdapter;
    private CityRightListAdapter cityRightAdapter;
    /**
     * Sub-departments shown in the right-hand list of the department popup for the group chosen on
     * the left. The right-hand click handler reads ids and names from this list by position.
     */
    private List<KeshiBean.KeshiChildBean> keshiChildList;
    private List<KeshiBean> keshiList;
    private List<CityBean> cityList;
    /**
     * Cities shown in the right-hand list of the city popup for the region chosen on the left. The
     * right-hand click handler reads ids and names from this list by position.
     */
    private List<CityBean.CityName> cityChildList;

    private RecyclerView doctorRecyclerView;
    private SmartRefreshLayout refreshLayout;
    private CleanableEditText searchEditText;
    private LinearLayout emptyLayout;
    private List<SearchDoctorBean> doctorList;
    private VideoInterrogationAdapter doctorAdapter;

    private TextView addressTv, keshiTv;

    /**
     * Page number sent with the next request. A value of 1 means the response replaces the list
     * instead of being appended to it.
     */
    private int pageNo = 1;
    /**
     * Last page that got a non-null response. It is reset to 1 whenever a first-page request
     * starts.
     */
    private int loadedPageNo = 1;
    private final int pageSize = 10;
    private String keyword = "";
    /**
     * Index into cityList and into the current right-hand city list. These indices restore the
     * chosen rows when the popup is opened again, and index 0 of cityList is the local all-regions
     * entry.
     */
    private int cityIndex = 0;
    private int cityChildIndex = 0;
    /**
     * Index into keshiList and into the current right-hand department list, used the same way as
     * the city indices. Index 0 of keshiList is the local all-departments entry.
     */
    private int keshiIndex = 0;
    private int keshiChildIndex = 0;
    /**
     * Filter ids sent as area_id, kid and skid. An empty string means that filter is not applied.
     */
    private String areaId = "";
    private String keshiId = "";
    private String skeshiId = "";


    /**
     * Routes clicks from the views registered in initViews. The title-bar left view closes the
     * screen, the search view runs a keyword search, and the two header labels open the filter
     * popups.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_left_tv:
                finish();
                break;
            case R.id.activity_search_doctor_tv_search:
                searchDoctors();
                break;
            case R.id.activity_look_doctor_heard_addressTv:
                showCityPopup();
                break;
            case R.id.activity_look_doctor_heard_keshiTv:
                showKeshiPopup();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBase(R.layout.activity_video_interrogation_search);
        // initData must run before initViews, because initViews attaches doctorAdapter, which
        // initData creates. The two loads append to lists that initData also creates.
        initData();
        initViews();
        loadCityList();
        loadKeshiList();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending messages so the handler cannot hide the loading view after the screen is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes whichever popup is open and finishes the screen only when none is
        // open. Any other key is returned as not consumed.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (cityPopup != null && cityPopup.isShowing()) {
                cityPopup.dismiss();
                return true;
            }
            if (keshiPopup != null && keshiPopup.isShowing()) {
                keshiPopup.dismiss();
                return true;
            }
            finish();
            return true;
        }
        return false;
    }

    /**
     * pageNo is set before the request because requestDoctors reads the field. It follows the
     * last page that loaded, so a page that did not load is requested again.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNo = loadedPageNo + 1;
        requestDoctors();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("VideoInterrogationSearchActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("VideoInterrogationSearchActivity");
        MobclickAgent.onResume(this);
    }

    /**
     * Starts a new keyword search from page 1 and resets both filter ids, labels and remembered
     * indices, so results match the keyword alone. An empty field clears the list and shows the
     * empty view without sending a request.
     */
    private void searchDoctors() {
        keyword = searchEditText.getText().toString();
        pageNo = 1;

        areaId = "";
        keshiId = "";
        skeshiId = "";
        cityIndex = 0;
        cityChildIndex = 0;
        keshiIndex = 0;
        keshiChildIndex = 0;
        addressTv.setText("全部地区");
        keshiTv.setText("全部科室");
        KeyboardUtils.hideKeyboard(VideoInterrogationSearchActivity.this, searchEditText);
        if (TextUtils.isEmpty(keyword)) {
            keyword = "";
            emptyLayout.setVisibility(View.VISIBLE);
            doctorList.clear();
            doctorAdapter.notifyDataSetChanged();
        } else {
            showLoading();
            requestDoctors();
        }

    }


    /**
     * Finds the views and wires the click, load-more and keyboard search listeners.
     * Pull-to-refresh is turned off, so only loading more pages is possible.
     */
    private void initViews() {
        getBaseDelegate().setTitle("视频问诊");
        getBaseDelegate().setTitleLeft("", R.drawable.ic_top_left_back);
        searchEditText = findViewById(R.id.activity_search_doctor_et);
        doctorRecyclerView = findViewById(R.id.activity_video_interrogation_rv);
        refreshLayout = findViewById(R.id.activity_video_interrogation_refreshLayout);
        emptyLayout = findViewById(R.id.activity_video_interrogation_emptyLayout);
        addressTv = findViewById(R.id.activity_look_doctor_heard_addressTv);
        keshiTv = findViewById(R.id.activity_look_doctor_heard_keshiTv);
        titleLayout = findViewById(R.id.activity_look_doctor_heard_titleLayout);
        addressIcon = findViewById(R.id.activity_look_doctor_heard_addressIv);
        keshiIcon = findViewById(R.id.activity_look_doctor_heard_keshiIv);
        findViewById(R.id.activity_look_doctor_heard_addressTv).setOnClickListener(this);
        findViewById(R.id.activity_look_doctor_heard_keshiTv).setOnClickListener(this);
        findViewById(R.id.activity_search_doctor_tv_search).setOnClickListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableRefresh(false);
        addressTv.setText("全部地区");
        keshiTv.setText("全部科室");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        doctorRecyclerView.setLayoutManager(layoutManager);
        doctorRecyclerView.setAdapter(doctorAdapter);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs after the search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchDoctors();
                }
                return false;
            }
        });
    }


    /**
     * Builds a new city popup and shows it under the title layout. The left list holds regions,
     * and the right list holds the chosen region's cities headed by an "all" entry with id "-1".
     * At the end, the remembered indices are applied so the popup reopens on the last choice.
     */
    private void showCityPopup() {
        cityPopupView = LayoutInflater.from(this).inflate(R.layout.popu_drop_city_keshi_layout, null);
        cityLeftListView = cityPopupView.findViewById(R.id.bottom_city_layout_leftLv);
        cityRightListView = cityPopupView.findViewById(R.id.bottom_city_layout_rightLv);
        cityPopup = new PopupWindow(cityPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cityPopup.setFocusable(true);
        // 设置背景
        cityPopup.setBackgroundDrawable(new BitmapDrawable());
        // 点击外部关闭
        cityPopup.setOutsideTouchable(true);
        showPopupBelow(cityPopup, titleLayout, 0, 1);
        // 设置外部消失的回调
        cityPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing the field lets onKeyDown see that no city popup is open.
                cityPopup = null;
            }
        });
        cityLeftAdapter = new CityLeftListAdapter(this, cityList);
        cityLeftListView.setAdapter(cityLeftAdapter);
        cityLeftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A left tap only changes which cities the right list shows. The area filter
                // changes only on a right tap.
                cityChildList = cityList.get(position).getCity();
                CityBean.CityName cityName = new CityBean.CityName();
                cityName.setName("全部");
                cityName.setId("-1");
                if (cityChildList != null && cityChildList.size() > 0) {

                    // The "all" entry is inserted only when the list does not already start with
                    // id "-1", so a list that already has one keeps a single copy.
                    if (!"-1".equals(cityChildList.get(0).getId())) {
                        cityChildList.add(0, cityName);
                    }

                    setCityRightAdapter(cityChildList);
                } else {
                    // A region without cities still gets a one-entry list, so the right side never
                    // keeps showing the previous region's cities.
                    List<CityBean.CityName> cityNameList = new ArrayList<>();

                    cityNameList.add(cityName);
                    setCityRightAdapter(cityNameList);
                }

                // Passing -1 leaves no right-hand row chosen until the user picks a city.
                cityRightAdapter.setSelectedPosition(-1);
                cityLeftAdapter.setSelectedPosition(position);
                cityLeftAdapter.notifyDataSetChanged();
                cityIndex = position;
            }
        });
        cityRightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A right tap applies the filter: it closes the popup, resets to page 1 and sends
                // a new request with the current keyword.
                cityChildIndex = position;
                cityPopup.dismiss();
                pageNo = 1;
                // Region index 0 is the all-regions entry, so any right tap under it clears the
                // area filter.
                if (cityIndex == 0) {
                    areaId = "";
                    addressTv.setText("全部地区");
                } else {
                    // Position 0 is the inserted "all" entry and filters by the whole region's id.
                    // Any other position filters by a single city's id.
                    if (position == 0) {
                        areaId = cityList.get(cityIndex).getId();
                        addressTv.setText(cityList.get(cityIndex).getName());
                    } else {
                        areaId = cityChildList.get(position).getId();
                        String areaInfo = cityList.get(cityIndex).getName() + " " + cityChildList.get(position).getName();
                        // The label keeps at most 7 characters followed by "...". For example, a
                        // 4-character region, a space and a 4-character city make 9 characters, so
                        // the label shows the first 7 followed by "...".
                        if (areaInfo.length() > 7) {
                            addressTv.setText(areaInfo.substring(0, 7) + "...");
                        } else {
                            addressTv.setText(areaInfo);
                        }

                    }
                }
                showLoading();
                requestDoctors();

            }
        });

        // Rebuilds the right list for the remembered region. The all-regions entry gets a single
        // "all" row, and any other region gets its cities with the "all" entry first.
        if (cityIndex == 0) {
            CityBean.CityName cityName = new CityBean.CityName();
            cityName.setName("全部");
            cityName.setId("-1");

            List<CityBean.CityName> cityNameList = new ArrayList<>();
            cityNameList.add(cityName);
            setCityRightAdapter(cityNameList);
        } else {
            cityChildList = cityList.get(cityIndex).getCity();
            CityBean.CityName cityName = new CityBean.CityName();
            cityName.setName("全部");
            cityName.setId("-1");
            if (cityChildList != null && cityChildList.size() > 0) {

                if (!"-1".equals(cityChildList.get(0).getId())) {
                    cityChildList.add(0, cityName);
                }

                setCityRightAdapter(cityChildList);
            }
        }
        // The remembered indices are passed to both adapters, and both lists are moved to those
        // rows.
        cityLeftAdapter.setSelectedPosition(cityIndex);
        cityLeftListView.setSelection(cityIndex);
        cityRightAdapter.setSelectedPosition(cityChildIndex);
        cityRightListView.setSelection(cityChildIndex);
    }

    /**
     * Works like showCityPopup, but for departments. The chosen row fills either kid or skid,
     * never both.
     */
    private void showKeshiPopup() {
        keshiPopupView = LayoutInflater.from(this).inflate(R.layout.popu_drop_city_keshi_layout, null);
        keshiLeftListView = keshiPopupView.findViewById(R.id.bottom_city_layout_leftLv);
        keshiRightListView = keshiPopupView.findViewById(R.id.bottom_city_layout_rightLv);
        keshiPopup = new PopupWindow(keshiPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        keshiPopup.setFocusable(true);
        // 设置背景
        keshiPopup.setBackgroundDrawable(new BitmapDrawable());
        // 点击外部关闭
        keshiPopup.setOutsideTouchable(true);
        showPopupBelow(keshiPopup, titleLayout, 0, 1);
        // 设置外部消失的回调
        keshiPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                keshiPopup = null;

            }
        });
        keshiLeftAdapter = new KeshiLeftListAdapter(this, keshiList);
        keshiLeftListView.setAdapter(keshiLeftAdapter);
        keshiLeftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A left tap only changes which sub-departments the right list shows. The
                // department filter changes only on a right tap.
                keshiChildList = keshiList.get(position).getSkeshi();
                KeshiBean.KeshiChildBean keshiChildBean = new KeshiBean.KeshiChildBean();
                keshiChildBean.setName("全部");
                keshiChildBean.setId("-1");
                if (keshiChildList != null && keshiChildList.size() > 0) {

                    if (!"-1".equals(keshiChildList.get(0).getId())) {
                        keshiChildList.add(0, keshiChildBean);
                    }

                    setKeshiRightAdapter(keshiChildList);
                } else {
                    // A group without sub-departments still gets a one-entry list holding only the
                    // "all" entry.
                    List<KeshiBean.KeshiChildBean> keshiChildBeans = new ArrayList<>();

                    keshiChildBeans.add(keshiChildBean);
                    setKeshiRightAdapter(keshiChildBeans);
                }

                keshiRightAdapter.setSelectedPosition(-1);
                keshiLeftAdapter.setSelectedPosition(position);
                keshiLeftAdapter.notifyDataSetChanged();
                keshiIndex = position;
            }
        });
        keshiRightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A right tap closes the popup, resets to page 1 and requests again with the
                // current keyword.
                keshiChildIndex = position;
                keshiPopup.dismiss();
                pageNo = 1;
                // Index 0 is the all-departments entry, so both department ids are cleared.
                if (keshiIndex == 0) {
                    keshiId = "";
                    skeshiId = "";
                    keshiTv.setText("全部科室");
                } else {

                    // The group's "all" entry sends the group id as kid and leaves skid empty. A
                    // sub-department sends its own id as skid and leaves kid empty.
                    if (position == 0) {
                        keshiId = keshiList.get(keshiIndex).getId();
                        skeshiId = "";
                        keshiTv.setText(keshiList.get(keshiIndex).getName());
                    } else {
                        keshiId = "";
                        skeshiId = keshiChildList.get(position).getId();
                        String name = keshiChildList.get(position).getName();
                        // Names longer than 6 characters are cut. For example, an 8-character name
                        // shows its first 6 characters followed by "...".
                        if (name.length() > 6) {
                            keshiTv.setText(name.substring(0, 6) + "...");
                        } else {
                            keshiTv.setText(name);
                        }
                    }
                }
                showLoading();
                requestDoctors();

            }
        });

        // Rebuilds the right list for the remembered group, the same way the city popup does.
        if (keshiIndex == 0) {
            KeshiBean.KeshiChildBean keshiChildBean = new KeshiBean.KeshiChildBean();
            keshiChildBean.setName("全部");
            keshiChildBean.setId("-1");

            List<KeshiBean.KeshiChildBean> keshiChildBeans = new ArrayList<>();
            keshiChildBeans.add(keshiChildBean);
            setKeshiRightAdapter(keshiChildBeans);
        } else {
            keshiChildList = keshiList.get(keshiIndex).getSkeshi();

            if (keshiChildList != null && keshiChildList.size() > 0) {
                KeshiBean.KeshiChildBean keshiChildBean = new KeshiBean.KeshiChildBean();
                keshiChildBean.setName("全部");
                keshiChildBean.setId("-1");
                if (!"-1".equals(keshiChildList.get(0).getId())) {
                    keshiChildList.add(0, keshiChildBean);
                }

                setKeshiRightAdapter(keshiChildList);
            }
        }
        keshiLeftAdapter.setSelectedPosition(keshiIndex);
        keshiLeftListView.setSelection(keshiIndex);
        keshiRightAdapter.setSelectedPosition(keshiChildIndex);
        keshiRightListView.setSelection(keshiChildIndex);
    }

    /**
     * Creates the lists and the doctor adapter before any view uses them. Each filter list starts
     * with a local entry with id "-1" at index 0, and loaded entries go after it, which is why
     * index 0 means no filter elsewhere.
     */
    private void initData() {
        keshiList = new ArrayList<>();
        keshiChildList = new ArrayList<>();
        cityList = new ArrayList<>();
        cityChildList = new ArrayList<>();
        CityBean cityBean = new CityBean();
        cityBean.setName("全部地区");
        cityBean.setId("-1");

        cityList.add(0, cityBean);
        // Its name is set to "全部科室" just below.
        KeshiBean keshiBean = new KeshiBean();
        keshiBean.setId("-1");
        keshiBean.setName("全部科室");
        keshiBean.setId("-1");
        keshiList.add(0, keshiBean);

        doctorList = new ArrayList<>();
        // The adapter is given doctorList itself, and requestDoctors changes that list in place
        // before notifying the adapter.
        doctorAdapter = new VideoInterrogationAdapter(this, doctorList,
                new VideoInterrogationAdapter.OnAvatarClickListener() {
                    @Override
                    public void onAvatarClick(SearchDoctorBean doctor) {
                        // Opening a doctor's home page requires a verified session. Otherwise a
                        // dialog is shown, and only its positive button starts the login check.
                        if (UserSession.isUserVerified()) {
                            Intent intent = new Intent(VideoInterrogationSearchActivity.this, DoctorHomePageActivity.class);
                            intent.putExtra("doctor_id", doctor.getDoctor_id());
                            startActivity(intent);
                        } else {
                            DialogHelper.showSimpleDialog(VideoInterrogationSearchActivity.this, "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (v.getId() == R.id.positive_btn_layout) {
                                        MSApplication.checkLoginInterface(0, "0", VideoInterrogationSearchActivity.this);
                                    }
                                }
                            });
                        }

                    }
                }, new VideoInterrogationAdapter.OnDoctorItemClickListener() {
            @Override
            public void onItemClick(SearchDoctorBean doctor) {
                // When is_full is "1", a notice dialog is shown instead of the booking screen. In
                // all other cases, the booking screen receives the doctor id and the video fee.
                if ("1".equals(doctor.getIs_full())) {
                    DialogHelper.showTitledDialog(VideoInterrogationSearchActivity.this, "温馨提示", "该医生时间已被约满，详情请咨询客服", "知道了", "", false, null, false);
                } else {
                    Intent chatIntent = new Intent(VideoInterrogationSearchActivity.this, ChooseAppointmentTimeActivity.class);
                    chatIntent.putExtra("doctorId", doctor.getDoctor_id());
                    chatIntent.putExtra("videoFee", doctor.getVideo_fee());
                    startActivity(chatIntent);
                }

            }
        });

    }

    /**
     * Sends one search for the page in pageNo, using the current keyword and filters.
     * requestedPage keeps the page that was asked for, so the success handler records that page
     * even if pageNo changes before the response arrives.
     */
    private void requestDoctors() {
        HashMap<String, String> params = new HashMap<>();
        final int requestedPage = pageNo;
        // A new first-page search restarts the page count, so the next onLoadMore asks for page 2.
        if (requestedPage == 1) {
            loadedPageNo = 1;
        }
        params.put("keyword", keyword);
        params.put("page", pageNo + "");
        params.put("pagesize", pageSize + "");
        // These values are the same on every request from this screen, whatever the keyword or
        // filters.
        params.put("isLive", "1");
        params.put("is_scheduling", "1");
        params.put("sort_type", "video_diagnosis");
        params.put("area_id", areaId);
        params.put("kid", keshiId); // 科室编号
        params.put("skid", skeshiId); // 子科室ID
        RC.PIHS().create(VideoApi.class).searchDoctors(params)
                .enqueue(new AbstractRetrofitCallback<HttpResponse<List<SearchDoctorBean>>>() {
                    @Override
                    public void onFinish() {
                        // Ends the load-more animation and hides the loading view that showLoading
                        // or the refresh layout started.
                        refreshLayout.finishLoadMore(true);
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<List<SearchDoctorBean>> result) {
                        if (result != null) {
                            // Only a non-null response records the page as loaded. For example, if
                            // page 3 gets no response, loadedPageNo stays at 2.
                            loadedPageNo = requestedPage;
                            List<SearchDoctorBean> list = result.data;
                            // A first-page response replaces the list and chooses between the
                            // empty view and the list. For example, a keyword with no matches
                            // leaves doctorList empty and shows emptyLayout.
                            if (pageNo == 1) {
                                doctorList.clear();
                                doctorList.addAll(list);
                                if (doctorList == null || doctorList.size() <= 0) {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                } else {
                                    emptyLayout.setVisibility(View.GONE);
                                }
                            } else {
                                doctorList.addAll(list);
                            }
                            doctorAdapter.notifyDataSetChanged();


                        }
                    }
                });
    }

    /**
     * Appends the loaded departments after the local all-departments entry, so index 0 still means
     * no department filter.
     */
    private void loadKeshiList() {
        DoctorListLoader.loadKeshi(new DoctorListLoader.KeshiCallback() {
            @Override
            public void onKeshiLoaded(List<KeshiBean> keshis) {
                keshiList.addAll(keshis);
            }
        });
    }

    /**
     * Builds a new adapter around the given list each time, so the right list shows exactly the
     * list passed in. It uses cityRightListView, so the popup must already be built.
     */
    private void setCityRightAdapter(List<CityBean.CityName> cityChildList) {
        cityRightAdapter = new CityRightListAdapter(this, cityChildList);
        cityRightListView.setAdapter(cityRightAdapter);
        cityRightAdapter.notifyDataSetChanged();
    }

    /**
     * Appends the loaded regions after the local all-regions entry, so index 0 still means no area
     * filter.
     */
    private void loadCityList() {
        DoctorListLoader.loadCities(new DoctorListLoader.CityCallback() {
            @Override
            public void onCityLoaded(List<CityBean> cities) {
                cityList.addAll(cities);
            }
        });
    }

    /**
     * Builds a new adapter around the given list each time. It uses keshiRightListView, so the
     * department popup must already be built.
     */
    private void setKeshiRightAdapter(List<KeshiBean.KeshiChildBean> keshiChildList) {
        keshiRightAdapter = new KeshiRightListAdapter(this, keshiChildList);
        keshiRightListView.setAdapter(keshiRightAdapter);
        keshiRightAdapter.notifyDataSetChanged();
    }

    /**
     * Hides the loading view for any message it receives. onDestroy clears its queue.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            dismissLoading();
        }
    };


    /**
     * On Android 7.0 and later, the height is set to the space between the bottom of targetView
     * and the bottom of the screen before showing. For example, a screen height of 2000, a notch
     * status bar of 80 and a target bottom of 300 give 1780. Earlier versions show the popup with
     * its MATCH_PARENT height.
     */
    private void showPopupBelow(PopupWindow popupWindow, View targetView, int xOff, int yOff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int isOpen;
            // On a screen with a notch, the status bar height is added to the screen height before
            // the target's bottom is subtracted.
            if (NotchUtils.hasNotch(this)) {
                isOpen = ZXStatusBarCompat.getStatusBarHeight();
            } else {
                isOpen = 0;
            }

            Rect visibleFrame = new Rect();
            targetView.getGlobalVisibleRect(visibleFrame);
            int height = targetView.getResources().getDisplayMetrics().heightPixels + isOpen - visibleFrame.bottom;
            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(targetView, xOff, yOff);
        } else {
            popupWindow.showAsDropDown(targetView, xOff, yOff);
        }
    }
}
