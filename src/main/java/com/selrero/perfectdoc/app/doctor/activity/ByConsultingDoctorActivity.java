/*
 * Shows a screen for choosing a doctor to consult. It has a department grid, a paged doctor list,
 * and two bottom popups that filter the list by city and by department. onCreate builds the lists
 * and adapters, wires the views, shows a loading indicator, and asks DoctorListLoader for cities,
 * the grid, departments and page 1 of doctors. Every filter change resets pageNo to 1 and calls
 * loadDoctors with the current cityId, keshiId and keshiChildId fields, while reaching the bottom
 * loads the next page with the same filters. Both popups share the single popupWindow field and
 * the window dimming done by setWindowAlpha.
 */
package com.selrero.perfectdoc.app.doctor.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.Router;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.api.DoctorListLoader;
import com.selrero.perfectdoc.app.doctor.adapter.ByConsultingDoctorListAdapter;
import com.selrero.perfectdoc.app.doctor.adapter.CityLeftAdapter;
import com.selrero.perfectdoc.app.doctor.adapter.CityRightAdapter;
import com.selrero.perfectdoc.app.doctor.adapter.KeshiLeftAdapter;
import com.selrero.perfectdoc.app.doctor.adapter.KeshiRightAdapter;
import com.selrero.perfectdoc.app.doctor.adapter.LookDoctorGridAdapter;
import com.selrero.perfectdoc.app.doctor.bean.CityBean;
import com.selrero.perfectdoc.app.doctor.bean.KeshiBean;
import com.selrero.perfectdoc.app.doctor.bean.LookDoctorGridBean;
import com.selrero.perfectdoc.app.doctor.bean.SearchDoctorBean;
import com.selrero.perfectdoc.app.questions.activity.AskQuestionActivity;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.utils.DialogHelper;
import com.selrero.perfectdoc.utils.image.ImageLoader;
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this ARouter path so the screen can be opened by route; as an
 * OnLoadMoreListener it lets the refresh layout's footer drive paging.
 */
@Route(path = "/doctor/consultation_doctor")
public class ByConsultingDoctorActivity extends BaseActivity implements OnLoadMoreListener {

    private TextView titleTv;
    private SmartRefreshLayout refreshLayout;
    private GridView gridView;
    private RecyclerView recyclerView;
    private ImageView veniceIv;
    /**
     * Labels that show the currently chosen city and department; an empty text means no filter.
     */
    private TextView addressTv, keshiTv;
    private NestedScrollView scrollView;
    private TextView emptyView;

    private LookDoctorGridAdapter gridAdapter;
    private ByConsultingDoctorListAdapter doctorListAdapter;

    private List<LookDoctorGridBean> gridBeans;

    /**
     * Top-level city entries; index 0 is the placeholder with id -1 added in initData, and
     * loadCities appends server results after it.
     */
    private List<CityBean> cityList;// 城市
    private List<KeshiBean> keshiList;// 科室
    /**
     * The sub-city list of the chosen city entry, taken from that bean itself, so a placeholder
     * inserted into it stays in the bean for later openings.
     */
    private List<CityBean.CityName> cityNameList;// 城市
    private List<KeshiBean.KeshiChildBean> keshiChildList;// 科室
    private CityLeftAdapter cityLeftAdapter;
    private CityRightAdapter cityNameAdapter;
    private KeshiLeftAdapter keshiAdapter;
    private KeshiRightAdapter keshiChildAdapter;
    /**
     * Shared by both popups and set to null by each popup's dismiss listener, so a non-null
     * showing value means a popup is open.
     */
    private PopupWindow popupWindow;
    private View cityPopupView, keshiPopupView;
    private ListView cityLeftListView, cityRightListView, keshiLeftListView, keshiRightListView;
    private List<SearchDoctorBean> doctorBeans;

    /**
     * An empty string means no filter for that field; after any popup or grid choice at most one
     * of keshiId and keshiChildId is non-empty.
     */
    private String cityId = "", keshiId = "", keshiChildId = "";

    /**
     * Page of the last doctor request; starts at 1, grows by one per load-more and is reset to 1
     * by every filter change.
     */
    private int pageNo = 1;
    private final int pageSize = 10;
    /**
     * Left-column city index remembered between popup openings; 0 is the placeholder meaning all
     * cities.
     */
    private int selectedCityIndex = 0;
    private final String consultType = "1";

    /**
     * Left-column department index, set both by the department popup and by taps on the grid; 0
     * means all departments.
     */
    private int selectedKeshiIndex = 0;

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.activity_look_doctor_veniceIv:
                // Asking a question needs a verified user; otherwise a dialog offers login, and
                // only its positive button starts the login check.
                if (UserSession.isUserVerified()) {
                    Intent veneceIntent = new Intent(this, AskQuestionActivity.class);
                    startActivity(veneceIntent);
                } else {
                    DialogHelper.showSimpleDialog(this, "请登录后再进行操作", "", "", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v.getId() == R.id.positive_btn_layout) {
                                MSApplication.checkLoginInterface(0, "0", ByConsultingDoctorActivity.this);
                            }
                        }
                    });
                }
                break;
            case R.id.activity_look_doctor_searchLl://搜索
                Intent intent = new Intent(this, SearchDoctorActivity.class);
                intent.putExtra(SearchDoctorActivity.IS_CONSULT_FREE, 1);
                startActivity(intent);
                break;
            case R.id.activity_look_doctor_heard_addressLl://搜索城市
                showCityPopup();
                break;
            case R.id.activity_look_doctor_heard_keshiLl://搜索科室
                showKeshiPopup();
                break;
            case R.id.title_left_tv://返回
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBase(R.layout.activity_look_doctor_layout);
        setStatusBarColor(R.color.color_ffffff, true);
        // initData must run before initViews because initViews attaches the adapters that initData
        // creates; the loading indicator is shown before the requests, and the handler passed with
        // the doctor request is what hides it.
        initData();
        initViews();
        showLoading();
        loadCities();
        loadDoctorGrid();
        loadKeshi();
        loadDoctors(pageNo, pageSize, cityId, keshiId, keshiChildId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending messages so dismissLoading is not run through the handler after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open popup and otherwise finishes; the key is consumed either way,
        // while any other key returns false.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                finish();
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page with unchanged filters, e.g. from page 1 to 2; since the page is
        // not 1, loadDoctors appends instead of clearing.
        pageNo = pageNo + 1;
        loadDoctors(pageNo, pageSize, cityId, keshiId, keshiChildId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The same page name must be used in onPageEnd here and onPageStart in onResume so the
        // analytics start and end pair up.
        MobclickAgent.onPageEnd("ByConsultingDoctorActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ByConsultingDoctorActivity");
        MobclickAgent.onResume(this);
    }

    private void initData() {
        doctorBeans = new ArrayList<>();
        gridBeans = new ArrayList<>();
        keshiList = new ArrayList<>();
        keshiChildList = new ArrayList<>();
        cityList = new ArrayList<>();
        cityNameList = new ArrayList<>();

        // The placeholder is inserted before any load so it stays at index 0 after results are
        // appended; an empty name and id -1 mark it as all cities.
        CityBean defaultCity = new CityBean();
        defaultCity.setName("");
        defaultCity.setId("-1");
        cityList.add(0, defaultCity);

        KeshiBean defaultKeshi = new KeshiBean();
        defaultKeshi.setName("");
        defaultKeshi.setId("-1");
        keshiList.add(0, defaultKeshi);


        // The adapters get the same list instances that the loaders later add to, and this code
        // refreshes them by notifyDataSetChanged without replacing them.
        gridAdapter = new LookDoctorGridAdapter(this, gridBeans, R.layout.adapter_look_doctor_grid_item);


        doctorListAdapter = new ByConsultingDoctorListAdapter(this, doctorBeans,
                new ByConsultingDoctorListAdapter.OnConsultingClickListener() {
                    @Override
                    public void onConsultingClick(SearchDoctorBean searchDoctorBean) {
                        // Opening a chat with the tapped doctor also needs a verified user;
                        // unverified users get the same login dialog as the ask-question image.
                        if (UserSession.isUserVerified()) {
                            Router.openDoctorChat(searchDoctorBean.getDoctor_id(), ByConsultingDoctorActivity.this);
                        } else {
                            DialogHelper.showSimpleDialog(ByConsultingDoctorActivity.this, "请登录后再进行操作", "", "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (v.getId() == R.id.positive_btn_layout) {
                                        MSApplication.checkLoginInterface(0, "0", ByConsultingDoctorActivity.this);
                                    }
                                }
                            });
                        }
                    }
                }, new ByConsultingDoctorListAdapter.OnDoctorItemClickListener() {
            @Override
            public void onItemClick(SearchDoctorBean searchDoctorBean) {
                //医生详情
                Intent intent = new Intent(ByConsultingDoctorActivity.this, DoctorHomePageActivity.class);
                // The detail screen receives the doctor's id under the key doctor_id.
                intent.putExtra("doctor_id", searchDoctorBean.getDoctor_id());
                startActivity(intent);
            }
        });
    }

    private void initViews() {
        getBaseDelegate().setTitle("");
        getBaseDelegate().setTitleLeft("", R.drawable.ic_top_left_back);
        addressTv = (TextView) findViewById(R.id.activity_look_doctor_heard_addressTv);
        keshiTv = (TextView) findViewById(R.id.activity_look_doctor_heard_keshiTv);
        scrollView = (NestedScrollView) findViewById(R.id.activity_look_doctor_sv);
        final View heardView = findViewById(R.id.activity_look_doctor_heard);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.activity_look_doctor_refreshLayout);
        gridView = (GridView) findViewById(R.id.activity_look_doctor_gv);
        recyclerView = (RecyclerView) findViewById(R.id.activity_look_doctor_lv);
        veniceIv = (ImageView) findViewById(R.id.activity_look_doctor_veniceIv);

        // The ask-question image is made visible and filled from a remote image before its click
        // listener is set.
        veniceIv.setVisibility(View.VISIBLE);
        emptyView = (TextView) findViewById(R.id.activity_look_doctor_tv_empty);

        ImageLoader.load(this, ImageOptionsPresets.defaultOptions().url("https://cdn.example/app/images/consult_doctor.jpg").into(veniceIv).build());

        veniceIv.setOnClickListener(this);
        findViewById(R.id.activity_look_doctor_searchLl).setOnClickListener(this);
        findViewById(R.id.activity_look_doctor_heard_addressLl).setOnClickListener(this);
        findViewById(R.id.activity_look_doctor_heard_keshiLl).setOnClickListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Pull-to-refresh is turned off, so only the load-more footer at the bottom triggers
        // requests.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        gridView.setAdapter(gridAdapter);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setAdapter(doctorListAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The scroll is posted to run later on the UI thread and brings the filter header
                // to the top of the scroll view.
                scrollView.post(new Runnable() {

                    @Override
                    public void run() {
                        scrollView.scrollTo(0, heardView.getTop());
                    }
                });

                if (keshiList != null && keshiList.size() > 0) {
                    // Keeps the department popup's left selection in step with the tapped grid
                    // item; indexOfKeshi falls back to 0, the placeholder, when the kid is not in
                    // keshiList.
                    selectedKeshiIndex = indexOfKeshi(gridBeans.get(position).getKid());
                }
                pageNo = 1;
                keshiTv.setText(gridBeans.get(position).getName());
                keshiId = gridBeans.get(position).getKid();
                // A grid tap filters by the parent department only, so any child department filter
                // is cleared and page 1 is requested.
                keshiChildId = "";
                loadDoctors(pageNo, pageSize, cityId, keshiId, "");
            }
        });

    }

    private void showCityPopup() {
        // The popup view and its list views are inflated anew on each opening, so the adapters and
        // listeners below are attached again every time.
        cityPopupView = LayoutInflater.from(this).inflate(R.layout.bottom_city_layout, null);
        cityLeftListView = (ListView) cityPopupView.findViewById(R.id.bottom_city_layout_leftLv);
        cityRightListView = (ListView) cityPopupView.findViewById(R.id.bottom_city_layout_rightLv);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        // The popup is full width and one third of the display height, e.g. a display 1920 px tall
        // gives a 640 px popup.
        popupWindow = new PopupWindow(cityPopupView, ViewGroup.LayoutParams.MATCH_PARENT, height / 3);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAtLocation(cityPopupView, Gravity.BOTTOM, 0, 0);
        // Dims the activity while the popup is open; the dismiss listener restores alpha 1 and
        // clears popupWindow so onKeyDown sees nothing showing.
        setWindowAlpha(0.7f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow = null;
                setWindowAlpha(1.0f);
            }
        });

        cityLeftAdapter = new CityLeftAdapter(this, cityList);
        cityLeftListView.setAdapter(cityLeftAdapter);
        cityLeftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Uses the chosen entry's own sub-list and inserts the id -1 placeholder at its
                // head only if the head is not already one, so tapping the entry again or
                // reopening adds no second copy.
                cityNameList = cityList.get(position).getCity();

                CityBean.CityName cityName0 = new CityBean.CityName();
                cityName0.setName("");
                cityName0.setId("-1");

                if (cityNameList != null && cityNameList.size() > 0) {
                    if (!"-1".equals(cityNameList.get(0).getId())) {
                        cityNameList.add(0, cityName0);
                    }
                    showCityNames(cityNameList);
                } else {
                    List<CityBean.CityName> lists = new ArrayList<>();
                    lists.add(cityName0);
                    showCityNames(lists);
                }

                cityLeftAdapter.setSelectedPosition(position);
                cityLeftAdapter.notifyDataSetChanged();
                selectedCityIndex = position;
            }
        });

        cityRightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // Three cases: left index 0 clears the city filter; right row 0 under another
                // entry filters by that entry's own id; any other row filters by that sub-city's
                // id. E.g. left 3 and right 0 use cityList.get(3).getId().
                popupWindow.dismiss();
                pageNo = 1;
                if (selectedCityIndex == 0) {
                    cityId = "";
                    addressTv.setText("");
                } else if (position == 0) {
                    cityId = cityList.get(selectedCityIndex).getId();
                    addressTv.setText(cityList.get(selectedCityIndex).getName());
                } else {
                    cityId = cityNameList.get(position).getId();
                    addressTv.setText(cityNameList.get(position).getName());
                }
                loadDoctors(pageNo, pageSize, cityId, keshiId, keshiChildId);
            }
        });
        // Restores the right column for the remembered left choice: index 0 shows only the
        // placeholder, any other index shows that entry's sub-list with the placeholder at its
        // head.
        if (selectedCityIndex == 0) {
            CityBean.CityName cityName0 = new CityBean.CityName();
            cityName0.setName("");
            cityName0.setId("-1");
            List<CityBean.CityName> lists = new ArrayList<>();
            lists.add(cityName0);
            showCityNames(lists);
        } else {
            cityNameList = cityList.get(selectedCityIndex).getCity();

            CityBean.CityName cityName0 = new CityBean.CityName();
            cityName0.setName("");
            cityName0.setId("-1");
            if (cityNameList != null && cityNameList.size() > 0) {
                if (!"-1".equals(cityNameList.get(0).getId())) {
                    cityNameList.add(0, cityName0);
                }
                showCityNames(cityNameList);
            }
        }

        // setSelection scrolls the left list so the remembered entry is in view when the popup
        // opens.
        cityLeftAdapter.setSelectedPosition(selectedCityIndex);
        cityLeftListView.setSelection(selectedCityIndex);
    }

    /**
     * Builds the department popup in the same way as the city popup, with keshiList on the left
     * and the chosen department's children on the right.
     */
    private void showKeshiPopup() {
        keshiPopupView = LayoutInflater.from(this).inflate(R.layout.bottom_city_layout, null);
        keshiLeftListView = (ListView) keshiPopupView.findViewById(R.id.bottom_city_layout_leftLv);
        keshiRightListView = (ListView) keshiPopupView.findViewById(R.id.bottom_city_layout_rightLv);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        popupWindow = new PopupWindow(keshiPopupView, ViewGroup.LayoutParams.MATCH_PARENT, height / 3);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAtLocation(keshiPopupView, Gravity.BOTTOM, 0, 0);
        setWindowAlpha(0.7f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow = null;
                setWindowAlpha(1.0f);
            }
        });

        keshiAdapter = new KeshiLeftAdapter(this, keshiList);
        keshiLeftListView.setAdapter(keshiAdapter);
        keshiLeftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Same placeholder handling as the city popup: the id -1 child is put at the head
                // of the department's own child list only once.
                keshiChildList = keshiList.get(position).getSkeshi();

                KeshiBean.KeshiChildBean keshi0 = new KeshiBean.KeshiChildBean();
                keshi0.setName("");
                keshi0.setId("-1");

                if (keshiChildList != null && keshiChildList.size() > 0) {
                    if (!"-1".equals(keshiChildList.get(0).getId())) {
                        keshiChildList.add(0, keshi0);
                    }
                    showKeshiChildren(keshiChildList);
                } else {
                    List<KeshiBean.KeshiChildBean> lists = new ArrayList<>();
                    lists.add(keshi0);
                    showKeshiChildren(lists);
                }

                keshiAdapter.setSelectedPosition(position);
                keshiAdapter.notifyDataSetChanged();
                selectedKeshiIndex = position;
            }
        });

        keshiRightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                popupWindow.dismiss();
                pageNo = 1;
                // Same three cases as the city list, except a child choice sets keshiChildId and
                // clears keshiId, so the request carries one department id. E.g. left 2 and right
                // 4 send keshiChildList.get(4).getId() with keshiId empty.
                if (selectedKeshiIndex == 0) {
                    keshiId = "";
                    keshiChildId = "";
                    keshiTv.setText("");
                } else if (position == 0) {
                    keshiId = keshiList.get(selectedKeshiIndex).getId();
                    keshiChildId = "";
                    keshiTv.setText(keshiList.get(selectedKeshiIndex).getName());
                } else {
                    keshiId = "";
                    keshiChildId = keshiChildList.get(position).getId();
                    keshiTv.setText(keshiChildList.get(position).getName());
                }
                loadDoctors(pageNo, pageSize, cityId, keshiId, keshiChildId);
            }
        });

        // Restores the right column for the remembered department, which a grid tap may also have
        // set through selectedKeshiIndex.
        if (selectedKeshiIndex == 0) {
            KeshiBean.KeshiChildBean keshi0 = new KeshiBean.KeshiChildBean();
            keshi0.setName("");
            keshi0.setId("-1");
            List<KeshiBean.KeshiChildBean> lists = new ArrayList<>();
            lists.add(keshi0);
            showKeshiChildren(lists);
        } else {
            keshiChildList = keshiList.get(selectedKeshiIndex).getSkeshi();

            KeshiBean.KeshiChildBean keshi0 = new KeshiBean.KeshiChildBean();
            keshi0.setName("");
            keshi0.setId("-1");
            if (keshiChildList != null && keshiChildList.size() > 0) {
                if (!"-1".equals(keshiChildList.get(0).getId())) {
                    keshiChildList.add(0, keshi0);
                }
                showKeshiChildren(keshiChildList);
            }
        }

        keshiAdapter.setSelectedPosition(selectedKeshiIndex);
        keshiLeftListView.setSelection(selectedKeshiIndex);
    }

    /* 科室 begin */
    private void loadKeshi() {
        DoctorListLoader.loadKeshi(new DoctorListLoader.KeshiCallback() {
            @Override
            public void onKeshiLoaded(List<KeshiBean> result) {
                // Results go after the placeholder; the popup adapters are created only when a
                // popup opens, so nothing is notified here.
                keshiList.addAll(result);
            }
        });
    }
    /* 科室 end */

    /* index search begin */
    private int indexOfKeshi(String mKeshiId) {
        // Linear scan returning the first index with a matching id; 0 comes back both for a match
        // at index 0 and for no match, and both select the placeholder.
        for (int i = 0; i < keshiList.size(); i++) {
            if (mKeshiId.equals(keshiList.get(i).getId())) {
                return i;
            }
        }
        return 0;
    }
    /* index search end */

    /* grid begin */
    private void loadDoctorGrid() {
        DoctorListLoader.loadLookDoctorGrid(new DoctorListLoader.LookDoctorGridCallback() {
            @Override
            public void onLookDoctorGridLoaded(List<LookDoctorGridBean> result) {
                // The grid adapter is notified at once because the grid is already on screen.
                gridBeans.addAll(result);
                gridAdapter.notifyDataSetChanged();
            }
        });
    }
    /* grid end */

    /* city begin */
    private void loadCities() {
        DoctorListLoader.loadCities(new DoctorListLoader.CityCallback() {
            @Override
            public void onCityLoaded(List<CityBean> result) {
                // Appends after the placeholder; the city popup reads cityList each time it opens.
                cityList.addAll(result);
            }
        });
    }
    /* city end */

    /* doctor list begin */
    private void loadDoctors(final int page, int size, String mCityId, String mKeshiId, String mKeshiChild) {
        // The handler goes along with the request; handleMessage below hides the loading indicator
        // on any message it receives.
        DoctorListLoader.searchDoctors(page, size, mCityId, mKeshiId, mKeshiChild, "", handler, new DoctorListLoader.SearchDoctorCallback() {
            @Override
            public void onSearchDoctorLoaded(List<SearchDoctorBean> result) {
                // Page 1 replaces the list, which is how a filter change starts over; later pages
                // append and end the footer's load-more state.
                if (page == 1) {
                    doctorBeans.clear();
                } else {
                    refreshLayout.finishLoadMore(true);
                }
                doctorBeans.addAll(result);
                // The empty view shows only when the whole accumulated list is empty, e.g. a
                // page-1 result with zero doctors; an empty later page keeps the earlier rows.
                if (doctorBeans != null && doctorBeans.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                doctorListAdapter.notifyDataSetChanged();
            }
        });
    }
    /* doctor list end */

    Handler handler = new Handler() {

        // Every message, whatever its what field, hides the loading indicator shown in onCreate.
        @Override
        public void handleMessage(Message msg) {
            dismissLoading();
        }
    };

    private void showKeshiChildren(List<KeshiBean.KeshiChildBean> keshiChildrenList) {
        // Builds a fresh adapter for the given list and sets it, so the right column always shows
        // exactly that list, including a one-row placeholder list.
        keshiChildAdapter = new KeshiRightAdapter(this, keshiChildrenList);

        keshiRightListView.setAdapter(keshiChildAdapter);
        keshiChildAdapter.notifyDataSetChanged();
    }

    private void showCityNames(List<CityBean.CityName> cityNames) {
        // Same as showKeshiChildren but for the sub-cities in the city popup's right column.
        cityNameAdapter = new CityRightAdapter(this, cityNames);
        cityRightListView.setAdapter(cityNameAdapter);
        cityNameAdapter.notifyDataSetChanged();
    }

    private void setWindowAlpha(Float alpha) {//apha表示透明度,范围是0-1
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        // The boxed alpha is unboxed for the compare; exactly 1 clears FLAG_DIM_BEHIND, and any
        // other value such as 0.7 adds it.
        if (alpha == 1f) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // The changed alpha and flags take effect only once the attributes are set back on the
        // window.
        getWindow().setAttributes(params);
    }
}
