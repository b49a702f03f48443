/*
 * Shows a doctor list that can be filtered by region and by department and is paged through
 * pull-up load-more. onCreate reads an optional expert list and department id from the launching
 * intent, sets up the filters, then starts four async loads: cities, the department grid, the
 * department tree and the first doctor page. The region and department pickers are two-column
 * bottom popups that are rebuilt on each open; their left columns read cities and keshiList, where
 * index 0 is an "all" entry. Every loadDoctors call reads the shared fields areaId, keshiId,
 * keshiChildId and pageNo, and any filter change resets pageNo to 1 before reloading.
 */
package com.selrero.perfectdoc.app.doctor.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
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
import com.selrero.perfectdoc.data.bean.home.HomeDoctorCateData;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.utils.DialogHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/doctor/find_doctor")
public class LookDoctorActivity extends BaseActivity implements OnLoadMoreListener {
    /**
     * emptyView is shown when the merged doctor list is empty after a load and hidden otherwise.
     */
    private TextView titleTv,addressTv,keshiTv,emptyView;
    private NestedScrollView scrollView;
    private SmartRefreshLayout refreshLayout;
    private GridView gridView;
    private RecyclerView recyclerView;

    private LookDoctorGridAdapter gridAdapter;
    private List<LookDoctorGridBean> gridItems;

    private ByConsultingDoctorListAdapter doctorAdapter;
    private List<SearchDoctorBean> doctors;

    //地址相关
    private View cityPopupView;
    /**
     * The single popup slot shared by the region and department pickers; the dismiss listener sets
     * it back to null, and onKeyDown uses that null check to choose between closing the popup and
     * finishing the activity.
     */
    private PopupWindow popupWindow;
    private ListView cityLeftListView,cityRightListView;
    private List<CityBean> cities;
    private List<CityBean.CityName> cityNames;
    private CityLeftAdapter cityAdapter;
    private CityRightAdapter cityNameAdapter;

    //科室相关
    private List<KeshiBean> keshiList;
    private List<KeshiBean.KeshiChildBean> keshiChildList;
    private View keshiPopupView;
    private ListView keshiLeftListView,keshiRightListView;
    private KeshiLeftAdapter keshiAdapter;
    private KeshiRightAdapter keshiChildAdapter;

    /**
     * An empty string means "no filter" for each of these. keshiId and keshiChildId are set so
     * that at most one is non-empty after a department pick: a whole department sends its id, and
     * a sub-department sends only the child id.
     */
    private String areaId = "";
    private String keshiId = "";
    private String keshiChildId = "";
    /**
     * One-based page counter; onLoadMore increments it, and every filter change sets it back to 1
     * so that the next result replaces the list instead of appending.
     */
    private int pageNo = 1;
    private final int pageSize = 10;

    /**
     * Left-column positions remembered between popup openings, so the popups reopen with the same
     * parent row highlighted. Index 0 is the "全部" entry added in initAdapters, so 0 means no
     * region or department filter.
     */
    private int cityIndex = 0;
    private int keshiIndex = 0;
    /**
     * Raw "ckid" extra. loadKeshiList uses it, ahead of the experts, to label the department
     * header once the department tree arrives.
     */
    private String initialKeshiId;

    /**
     * experts comes from the intent, and recommendedDoctors is built from it in onCreate.
     * loadDoctors uses both to remove and prepend these doctors when the department matches.
     */
    private ArrayList<HomeDoctorCateData> experts;
    private List<SearchDoctorBean> recommendedDoctors;

    /**
     * Any message posted to this handler hides the loading indicator; it is handed to
     * DoctorListLoader.searchDoctors together with each query.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            dismissLoading();
        }
    };

    /**
     * The title back button finishes the activity, the search bar opens SearchDoctorActivity, and
     * the two header cells open the region and department popups.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.title_left_tv:
                finish();
                break;
            case R.id.activity_look_doctor_searchLl:
                startActivity(new Intent(this, SearchDoctorActivity.class));
                break;
            case R.id.activity_look_doctor_heard_addressLl:
                showCityPopup();
                break;
            case R.id.activity_look_doctor_heard_keshiLl:
                showKeshiPopup();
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
        // Both extras are optional. When experts is present it wins, and "ckid" is still kept in
        // initialKeshiId for the header label.
        experts = getIntent().getParcelableArrayListExtra("experts");
        String keshiId = getIntent().getStringExtra("ckid");
        initialKeshiId = keshiId;
        if (experts != null) {
            recommendedDoctors = new ArrayList<>();
            // Each expert is copied field by field into a SearchDoctorBean so that it can share
            // the list adapter with server results.
            for (HomeDoctorCateData expert : experts) {
                SearchDoctorBean doctorBean = new SearchDoctorBean();
                doctorBean.setDoctor_id(expert.getId());
                doctorBean.setRealname(expert.getDoctor_name());
                doctorBean.setKeshi_text(expert.getDoctor_subject());
                doctorBean.setHospital(expert.getDoctor_hospital());
                doctorBean.setHoslevel_text(expert.getHoslevel_level());
                doctorBean.setTitle(expert.getDoctor_title());
                doctorBean.setAvatar(expert.getDoctor_avatar());
                doctorBean.setGood(expert.getGood());
                doctorBean.setIs_consult_fee(expert.getIs_consult_power());
                doctorBean.setIs_telephone_diagnosis(expert.getIs_call());
                doctorBean.setConsult_fee(expert.getConsult_price());
                recommendedDoctors.add(doctorBean);
                // Assigned inside the loop, so the field ends up holding the fkid of the last
                // expert in the list.
                this.keshiId = expert.getFkid();
            }
        } else if (keshiId != null) {
            this.keshiId = keshiId;
        }
        // Order matters: initAdapters creates the backing lists and adapters that initViews
        // attaches to the grid and recycler. The loaders' callbacks then append to those same
        // lists.
        initAdapters();
        initViews();
        showLoading();
        loadCityList();
        loadLookDoctorGrid();
        loadKeshiList();
        // Passes this.keshiId explicitly, because the local keshiId declared above shadows the
        // field.
        loadDoctors(pageNo, pageSize, areaId, this.keshiId, keshiChildId);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending loading-dismiss message so that it cannot reach dismissLoading after
        // the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open picker popup and only finishes the activity when none is
        // showing; either way the event is consumed.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if(popupWindow!=null&&popupWindow.isShowing()){
                popupWindow.dismiss();
            }else {
                finish();
            }
            return true;
        }
        // Other keys return false without calling super, so this method handles none of them.
        return false;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more increments pageNo and keeps the current filters; loadDoctors appends the
        // result because pageNo is no longer 1.
        pageNo++;
        loadDoctors(pageNo, pageSize, areaId, keshiId, keshiChildId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page end and pause are reported here, paired with the page start and resume reported in
        // onResume.
        MobclickAgent.onPageEnd("LookDoctorActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("LookDoctorActivity");
        MobclickAgent.onResume(this);
    }

    private void initAdapters() {
        doctors = new ArrayList<>();
        gridItems = new ArrayList<>();
        keshiList = new ArrayList<>();
        keshiChildList = new ArrayList<>();
        cities = new ArrayList<>();
        cityNames = new ArrayList<>();
        // Index 0 of both cities and keshiList is a "全部" sentinel with id "-1". Loaded data is
        // appended after it, so index 0 always means "all" in the popups and in the right-click
        // handlers.
        CityBean cityBean = new CityBean();
        cityBean.setName("全部");
        cityBean.setId("-1");
        cities.add(0,cityBean);
        KeshiBean keshiBean =new KeshiBean();
        keshiBean.setName("全部");
        keshiBean.setId("-1");
        keshiList.add(0,keshiBean);
        gridAdapter = new LookDoctorGridAdapter(this, gridItems, R.layout.adapter_look_doctor_grid_item);
        doctorAdapter = new ByConsultingDoctorListAdapter(this, doctors, new ByConsultingDoctorListAdapter.OnConsultingClickListener() {
            @Override
            public void onConsultingClick(SearchDoctorBean bean) {
                // Unverified users get a login prompt instead of the chat. Only the positive
                // button starts the login flow; any other button only closes the dialog.
                if (UserSession.isUserVerified()) {
                    Router.openDoctorChat(bean.getDoctor_id(), LookDoctorActivity.this);
                } else {
                    DialogHelper.showSimpleDialog(LookDoctorActivity.this, "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (view.getId() == R.id.positive_btn_layout) {
                                MSApplication.checkLoginInterface(0, "0", LookDoctorActivity.this);
                            }
                        }
                    });
                }
            }
        }, new ByConsultingDoctorListAdapter.OnDoctorItemClickListener() {
            @Override
            public void onItemClick(SearchDoctorBean bean) {
                // Tapping the row itself opens the doctor's home page, keyed by doctor id.
                Intent intent = new Intent(LookDoctorActivity.this, DoctorHomePageActivity.class);
                intent.putExtra("doctor_id", bean.getDoctor_id());
                startActivity(intent);
            }
        });
    }

    private void initViews() {
        //获取视图
        getBaseDelegate().setTitle("权威专家");
        getBaseDelegate().setTitleLeft("", R.drawable.ic_top_left_back);
        addressTv = findViewById(R.id.activity_look_doctor_heard_addressTv);
        keshiTv = findViewById(R.id.activity_look_doctor_heard_keshiTv);
        scrollView = findViewById(R.id.activity_look_doctor_sv);
        View headerView = findViewById(R.id.activity_look_doctor_heard);
        refreshLayout = findViewById(R.id.activity_look_doctor_refreshLayout);
        gridView = findViewById(R.id.activity_look_doctor_gv);
        recyclerView = findViewById(R.id.activity_look_doctor_lv);
        //点击事件
        findViewById(R.id.activity_look_doctor_searchLl).setOnClickListener(this);
        findViewById(R.id.activity_look_doctor_heard_addressLl).setOnClickListener(this);
        findViewById(R.id.activity_look_doctor_heard_keshiLl).setOnClickListener(this);
        //下拉刷新上拉加载更多
        refreshLayout.setOnLoadMoreListener(this);
        // Pull-down refresh is turned off, so the only paging gesture is load-more through the
        // footer.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        gridView.setAdapter(gridAdapter);
        //列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setAdapter(doctorAdapter);

        emptyView = findViewById(R.id.activity_look_doctor_tv_empty);

        addressTv.setText("地区");
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The scroll is posted so that it runs after the pending layout pass. It moves the
                // filter header to the top of the view so the reloaded list is in sight.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.scrollTo(0, headerView.getTop());
                    }
                });
                // Syncs keshiIndex with the tapped grid department so the department popup opens
                // with it selected. findKeshiIndex falls back to 0 ("全部") when the id is not in
                // the tree.
                if(keshiList!=null&&keshiList.size()>0){
                    keshiIndex = findKeshiIndex(gridItems.get(i).getKid());
                }
                // A grid pick always filters by a top-level department: the child id is cleared
                // and the page restarts at 1.
                pageNo = 1;
                keshiTv.setText(gridItems.get(i).getName());
                keshiId = gridItems.get(i).getKid();
                keshiChildId = "";
                loadDoctors(pageNo, pageSize, areaId, keshiId, "");
            }
        });
    }

    private void showCityPopup() {
        //获取自定义布局文件的视图
        cityPopupView = LayoutInflater.from(this).inflate(R.layout.bottom_city_layout, null);
        cityLeftListView = (ListView) cityPopupView.findViewById(R.id.bottom_city_layout_leftLv);
        cityRightListView = (ListView) cityPopupView.findViewById(R.id.bottom_city_layout_rightLv);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        // The popup is inflated fresh on each open, spans the full width and takes a third of the
        // screen height; for example, a 1920-pixel-tall display gives a 640-pixel popup.
        popupWindow = new PopupWindow(cityPopupView, FrameLayout.LayoutParams.MATCH_PARENT, height / 3);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAtLocation(cityPopupView, Gravity.BOTTOM, 0, 0);
        // Dims the activity while the popup is up; the dismiss listener restores full opacity and
        // clears the dim flag.
        setWindowAlpha(0.7f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow = null;
                setWindowAlpha(1f);
            }
        });
        cityAdapter = new CityLeftAdapter(this, cities);
        cityLeftListView.setAdapter(cityAdapter);
        cityLeftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The cities of the tapped province are shown on the right. The "全部地区" entry with
                // id "-1" is inserted at the head of that province's own list only when it is not
                // already first, so repeated taps do not stack duplicates.
                cityNames = cities.get(i).getCity();
                CityBean.CityName allCityName = new CityBean.CityName();
                allCityName.setName("全部地区");
                allCityName.setId("-1");
                if(cityNames!=null&&cityNames.size()>0){
                    //添加全部地区按钮
                    if(!"-1".equals(cityNames.get(0).getId())){
                        cityNames.add(0,allCityName);
                    }
                    showCityNameList(cityNames);
                }else{
                    List<CityBean.CityName> cityNameAll = new ArrayList<>();
                    cityNameAll.add(allCityName);
                    showCityNameList(cityNameAll);
                }
                // The highlight and cityIndex change on every left tap, but areaId changes only
                // when a right-column entry is chosen.
                cityAdapter.setSelectedPosition(i);
                cityAdapter.notifyDataSetChanged();
                cityIndex = i;
            }
        });
        cityRightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The right column decides the filter. With the "全部" province, the area filter is
                // cleared; position 0 ("全部地区") filters by the province id; any other position
                // filters by that city's id. For example, with cityIndex 2, tapping position 3
                // uses cityNames.get(3).
                popupWindow.dismiss();
                pageNo = 1;
                if(cityIndex==0){
                    areaId = "";
                    addressTv.setText("地区");
                }else{
                    if(i==0){
                        areaId = cities.get(cityIndex).getId();
                        addressTv.setText(cities.get(cityIndex).getName());
                    }else {
                        areaId = cityNames.get(i).getId();
                        addressTv.setText(cityNames.get(i).getName());
                    }
                }
                loadDoctors(pageNo, pageSize, areaId, keshiId, keshiChildId);
            }
        });
        //设置默认选中
        if (cityIndex == 0) {
            //第一个默认全部地区
            CityBean.CityName cityName = new CityBean.CityName();
            cityName.setName("全部地区");
            cityName.setId("-1");
            List<CityBean.CityName> cityNameAll = new ArrayList<>();
            cityNameAll.add(cityName);
            showCityNameList(cityNameAll);
        } else {
            // Reopening with a province already chosen rebuilds its city column with the same
            // one-time sentinel insertion as the left-click handler; the right column is filled
            // only when that province has cities.
            cityNames = cities.get(cityIndex).getCity();
            CityBean.CityName cityName = new CityBean.CityName();
            cityName.setName("全部地区");
            cityName.setId("-1");
            if(cityNames!=null&&cityNames.size()>0){
                //添加全部地区按钮
                if(!"-1".equals(cityNames.get(0).getId())){
                    cityNames.add(0,cityName);
                }
                showCityNameList(cityNames);
            }
        }
        // Restores the left-column highlight and scrolls that row into view.
        cityAdapter.setSelectedPosition(cityIndex);
        cityLeftListView.setSelection(cityIndex);
    }

    private void showKeshiPopup() {
        //获取自定义布局文件的视图
        keshiPopupView = LayoutInflater.from(this).inflate(R.layout.bottom_city_layout, null);
        keshiLeftListView = (ListView) keshiPopupView.findViewById(R.id.bottom_city_layout_leftLv);
        keshiRightListView = (ListView) keshiPopupView.findViewById(R.id.bottom_city_layout_rightLv);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        popupWindow = new PopupWindow(keshiPopupView, FrameLayout.LayoutParams.MATCH_PARENT, height / 3);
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
                setWindowAlpha(1f);
            }
        });
        keshiAdapter = new KeshiLeftAdapter(this, keshiList);
        keshiLeftListView.setAdapter(keshiAdapter);
        keshiLeftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The left tap shows the sub-departments of the tapped department, with "全部科室" (id
                // "-1") inserted at the head only once, or alone when the department has none.
                keshiChildList = keshiList.get(i).getSkeshi();
                KeshiBean.KeshiChildBean keshiChildBean = new KeshiBean.KeshiChildBean();
                keshiChildBean.setName("全部科室");
                keshiChildBean.setId("-1");
                if(keshiChildList!=null&&keshiChildList.size()>0){
                    //添加全部科室按钮
                    if(!"-1".equals(keshiChildList.get(0).getId())){
                        keshiChildList.add(0,keshiChildBean);
                    }
                    showKeshiChildList(keshiChildList);
                }else{
                    List<KeshiBean.KeshiChildBean> keshiChildAll = new ArrayList<>();
                    keshiChildAll.add(keshiChildBean);
                    showKeshiChildList(keshiChildAll);
                }
                keshiAdapter.setSelectedPosition(i);
                keshiAdapter.notifyDataSetChanged();
                keshiIndex = i;
            }
        });
        keshiRightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                popupWindow.dismiss();
                pageNo = 1;
                // Picking from the right column sets exactly one of the two department ids. The
                // "全部" department clears both; position 0 picks the whole parent department; any
                // other position sends only the child id, with keshiId emptied.
                if(keshiIndex==0){
                    //设置为全部
                    keshiId = "";
                    keshiChildId = "";
                    keshiTv.setText("科室");
                }else{
                    if(i==0){
                        //全部科室
                        keshiId = keshiList.get(keshiIndex).getId();
                        keshiChildId = "";
                        keshiTv.setText(keshiList.get(keshiIndex).getName());
                    }else {
                        keshiId = "";
                        keshiChildId = keshiChildList.get(i).getId();
                        keshiTv.setText(keshiChildList.get(i).getName());
                    }
                }
                loadDoctors(pageNo, pageSize, areaId, keshiId, keshiChildId);
            }
        });
        //设置默认选中
        if (keshiIndex == 0) {
            //第一个默认全部科室
            KeshiBean.KeshiChildBean keshiChild = new KeshiBean.KeshiChildBean();
            keshiChild.setName("全部科室");
            keshiChild.setId("-1");
            List<KeshiBean.KeshiChildBean> keshiChildBeanList = new ArrayList<>();
            keshiChildBeanList.add(keshiChild);
            showKeshiChildList(keshiChildBeanList);
        } else {
            // Reopening rebuilds the sub-department column for the remembered keshiIndex, filling
            // it only when that department has children.
            keshiChildList = keshiList.get(keshiIndex).getSkeshi();
            KeshiBean.KeshiChildBean keshiChildBean = new KeshiBean.KeshiChildBean();
            keshiChildBean.setName("全部科室");
            keshiChildBean.setId("-1");
            if(keshiChildList!=null&&keshiChildList.size()>0){
                //添加全部科室按钮
                if(!"-1".equals(keshiChildList.get(0).getId())){
                    keshiChildList.add(0,keshiChildBean);
                }
                showKeshiChildList(keshiChildList);
            }
        }
        // Restores the highlighted department row and scrolls it into view.
        keshiAdapter.setSelectedPosition(keshiIndex);
        keshiLeftListView.setSelection(keshiIndex);
    }


    //加载科室数据
    private void loadKeshiList() {
        // Fetches the department tree for the popup and sets the header label.
        DoctorListLoader.loadKeshi(new DoctorListLoader.KeshiCallback() {
            @Override
            public void onKeshiLoaded(List<KeshiBean> keshiBeans) {
                // Appended after the "全部" sentinel, so server departments start at index 1.
                keshiList.addAll(keshiBeans);
                String keshiId;
                // The label source falls back from the "ckid" extra to the first expert's fkid,
                // then to an empty id that matches no department.
                if (!TextUtils.isEmpty(initialKeshiId)) {
                    keshiId = initialKeshiId;
                } else if (experts != null && experts.size() > 0) {
                    keshiId = experts.get(0).getFkid();
                } else {
                    keshiId = "";
                }
                // Every department whose id matches sets the header text, so the last match wins;
                // keshiIndex is not changed here.
                for (KeshiBean keshi : keshiList) {
                    if (keshi.getId().equals(keshiId)) {
                        keshiTv.setText(keshi.getName());
                    }
                }
            }
        });
    }

    /**
     * Linear search over keshiList that returns the position of the first department with this id,
     * or 0, the "全部" entry, when none matches.
     */
    private int findKeshiIndex(String keshiId) {
        for (int i = 0; i < keshiList.size(); i++) {
            if (keshiId.equals(keshiList.get(i).getId())) {
                return i;
            }
        }
        return 0;
    }

    private void loadLookDoctorGrid() {
        DoctorListLoader.loadLookDoctorGrid(new DoctorListLoader.LookDoctorGridCallback() {
            @Override
            public void onLookDoctorGridLoaded(List<LookDoctorGridBean> gridItems) {
                // The callback parameter shadows the field, so the field is reached through
                // LookDoctorActivity.this; the new items are appended and the grid is redrawn.
                LookDoctorActivity.this.gridItems.addAll(gridItems);
                gridAdapter.notifyDataSetChanged();
            }
        });
    }

    private void loadCityList() {
        DoctorListLoader.loadCities(new DoctorListLoader.CityCallback() {
            @Override
            public void onCityLoaded(List<CityBean> cityBeans) {
                // Appended after the "全部" sentinel; the left region column picks them up the next
                // time the popup is opened.
                cities.addAll(cityBeans);
            }
        });
    }

    /**
     * The callback reads these parameters, not the fields, so each response is handled with the
     * page number and department it was requested with, even if the fields change before it
     * arrives.
     */
    private void loadDoctors(int pageNo, int pageSize, String areaId, String keshiId, String keshiChildId) {
        DoctorListLoader.searchDoctors(pageNo, pageSize, areaId, keshiId, keshiChildId, "", handler, new DoctorListLoader.SearchDoctorCallback() {
            @Override
            public void onSearchDoctorLoaded(List<SearchDoctorBean> doctorList) {
                // Page 1 replaces the list. Later pages append and close the load-more footer;
                // page 1 never calls finishLoadMore.
                if (pageNo == 1) {
                    doctors.clear();
                } else {
                    refreshLayout.finishLoadMore(true);
                }
                // When this query's department matches the first expert's department, the server
                // page is merged with the recommended doctors. Every expert's id is removed from
                // the page, and the recommended list is prepended only on page 1. For
                // example, recommended [A, B] and page 1 [A, C, D] give [A, B, C, D].
                if (experts != null && experts.size() > 0 && keshiId.equals(experts.get(0).getFkid())) {
                    // Walks the page backwards so that removing an entry does not shift the
                    // indexes still to be checked. For page [A, C, D] with expert A, index 2 and
                    // then 1 are checked before A at index 0 is removed.
                    for (int i = doctorList.size() - 1; i >= 0; i--) {
                        for (HomeDoctorCateData expert : experts) {
                            if (doctorList.get(i).getDoctor_id().equals(expert.getId())) {
                                doctorList.remove(i);
                                break;
                            }
                        }
                    }
                    // Later pages only lose the experts, so the recommended doctors appear once,
                    // at the top of page 1.
                    if (pageNo == 1 && recommendedDoctors != null && recommendedDoctors.size() > 0) {
                        doctors.addAll(0, recommendedDoctors);
                    }
                }
                doctors.addAll(doctorList);
                // The empty view reflects the whole accumulated list, so an empty later page keeps
                // it hidden.
                if (doctors != null && doctors.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                doctorAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * A new adapter is built for each list handed in, so the right column shows exactly that list
     * object.
     */
    private void showKeshiChildList(List<KeshiBean.KeshiChildBean> keshiChildList) {
        keshiChildAdapter = new KeshiRightAdapter(this, keshiChildList);
        keshiRightListView.setAdapter(keshiChildAdapter);
        keshiChildAdapter.notifyDataSetChanged();
    }

    /**
     * Same pattern as showKeshiChildList, for the region popup's city column.
     */
    private void showCityNameList(List<CityBean.CityName> cityList) {
        cityNameAdapter = new CityRightAdapter(this, cityList);
        cityRightListView.setAdapter(cityNameAdapter);
        cityNameAdapter.notifyDataSetChanged();
    }



    /**
     * Sets the activity window's alpha. A value of exactly 1 clears FLAG_DIM_BEHIND and any other
     * value adds it; setAttributes then applies the changed parameters.
     */
    private void setWindowAlpha(Float value) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = value;
        if (value == 1f) {
            getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        getWindow().setAttributes(lp);
    }
}
