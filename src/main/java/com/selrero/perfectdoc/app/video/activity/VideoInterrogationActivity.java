/*
 * Shows a paginated list of doctors offering video consultation, narrowed by a region and a
 * department that the user picks in two two-level popup lists. onCreate fills the city and
 * department lists with an "all" entry at index 0, starts asynchronous loads that append the real
 * entries after it, and fetches page 1. Picking an entry in a popup's right list rewrites the
 * areaId, keshiId and subKeshiId filters, resets page to 1 and refetches. Pull-to-refresh and
 * load-more also go through loadDoctors. Each request carries a sequence number, and only the
 * newest response may replace or extend the shared doctors list behind the adapter.
 */
package com.selrero.perfectdoc.app.video.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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
import com.selrero.perfectdoc.utils.NotchUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Opened by its route path; the activity itself serves as the refresh layout's refresh and
 * load-more listener.
 */
@Route(path = "/video/interrogation")
public class VideoInterrogationActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener{
    private ImageView addressArrow, keshiArrow;
    /**
     * Anchor below which both filter popups are shown.
     */
    private LinearLayout titleLayout;
    private TextView addressText, keshiText;
    private RecyclerView doctorList;
    private SmartRefreshLayout refreshLayout;
    private VideoInterrogationAdapter doctorAdapter;
    private LinearLayout emptyLayout;

    private PopupWindow cityPopup;
    private PopupWindow keshiPopup;
    private View cityPopupView, keshiPopupView;
    private ListView cityLeftList, keshiLeftList, cityRightList, keshiRightList;
    private CityLeftListAdapter cityLeftAdapter;
    private CityRightListAdapter cityRightAdapter;
    private KeshiLeftListAdapter keshiLeftAdapter;
    private KeshiRightListAdapter keshiRightAdapter;

    /**
     * Data of the popups' left and right lists; cityNames and keshiChildren hold the right list of
     * the last picked left entry, and the click handlers index them by right-hand position.
     */
    private List<CityBean> cities;
    private List<CityBean.CityName> cityNames;
    private List<KeshiBean> keshis;
    private List<KeshiBean.KeshiChildBean> keshiChildren;
    private List<SearchDoctorBean> doctors;

    /**
     * Page of the doctors currently shown; it takes a request's page only when that request's
     * response is accepted, and is reset to 1 when a filter changes or the list is refreshed.
     */
    private int page = 1;
    private final int pageSize = 10;
    /**
     * Incremented for every doctor request; a response is applied only if its captured value still
     * equals this field, so a slower earlier reply cannot overwrite a newer one.
     */
    private int doctorRequestSeq = 0;
    /**
     * Positions last chosen in the left and right lists of the two popups, kept so a newly built
     * popup can restore its selection; left index 0 is the "all" placeholder added in initData.
     */
    private int selectedCityIndex = 0;
    private int selectedCityChildIndex = 0;
    private int selectedKeshiIndex = 0;
    private int selectedKeshiChildIndex = 0;
    /**
     * Filter values sent with every doctor request; an empty string means no filter on that field.
     */
    private String areaId = "";
    private String keshiId = "";
    private String subKeshiId = "";

    /**
     * Handler whose handleMessage only hides the loading indicator, whatever message it receives.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            dismissLoading();
        }
    };

    @Override
    public void onClick(View v) {
        // The base class sees the click first; the cases below then dispatch on the view id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.activity_look_doctor_heard_addressTv:
                showCityPopup();
                break;

            case R.id.activity_look_doctor_heard_keshiTv:
                showKeshiPopup();
                break;

            case R.id.title_left_tv:
                // Leaving through the title button broadcasts the same local close event as the
                // back key before finishing.
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("close_web_view"));
                finish();
                break;

            case R.id.activity_video_interrogation_searchLl:
                startActivity(new Intent(this, VideoInterrogationSearchActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBase(R.layout.activity_video_interrogation);
        setStatusBarColor(R.color.color_ffffff, true);
        // initData must run before initViews, because initViews hands doctorAdapter, created in
        // initData, to the RecyclerView; in the other order the list would get a null adapter.
        initData();
        initViews();
        // City and department loads run asynchronously and only append to lists already holding
        // the "all" entry, so a popup opened before they finish shows just that entry.
        loadCities();
        loadKeshis();

        // The loading indicator shown here is hidden in the request callback's onFinish.
        showLoading();
        loadDoctors();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued messages so none reach the handler after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 监听退出键
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Back first closes whichever filter popup is open and consumes the key; only with no
            // popup showing does it broadcast the close event and leave the screen.
            if (cityPopup != null && cityPopup.isShowing()) {
                cityPopup.dismiss();
                return true;
            }
            if (keshiPopup != null && keshiPopup.isShowing()) {
                keshiPopup.dismiss();
                return true;
            }
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("close_web_view"));
            finish();
            return true;
        }
        // Keys other than back are reported as not handled, without calling the superclass.
        return false;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is advanced only while loadDoctors builds the request for the next
        // page; page is set to it when the response arrives, and the response is appended.
        page++;
        loadDoctors();
        // Restored at once, so page keeps naming the page already shown; if this request is
        // overtaken by a newer one, the shown page stays unchanged.
        page--;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Analytics page timing ends here and restarts in onResume, so each visible span of the
        // screen is recorded separately.
        MobclickAgent.onPageEnd("VideoInterrogationActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Back to the first page so the response replaces the list instead of being appended to
        // it.
        page = 1;
        loadDoctors();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("VideoInterrogationActivity");
        MobclickAgent.onResume(this);
    }

    private void initViews() {
        getBaseDelegate().setTitle("视频问诊");
        getBaseDelegate().setTitleLeft("", R.drawable.ic_top_left_back);

        doctorList = findViewById(R.id.activity_video_interrogation_rv);
        refreshLayout = findViewById(R.id.activity_video_interrogation_refreshLayout);
        emptyLayout = findViewById(R.id.activity_video_interrogation_emptyLayout);
        addressText = findViewById(R.id.activity_look_doctor_heard_addressTv);
        keshiText = findViewById(R.id.activity_look_doctor_heard_keshiTv);
        titleLayout = findViewById(R.id.activity_look_doctor_heard_titleLayout);
        addressArrow = findViewById(R.id.activity_look_doctor_heard_addressIv);
        keshiArrow = findViewById(R.id.activity_look_doctor_heard_keshiIv);

        findViewById(R.id.activity_look_doctor_heard_addressTv).setOnClickListener(this);
        findViewById(R.id.activity_look_doctor_heard_keshiTv).setOnClickListener(this);
        findViewById(R.id.activity_video_interrogation_searchLl).setOnClickListener(this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);

        // Both filter labels start at their "all" text, matching index 0 of the city and
        // department lists and the empty filter fields.
        addressText.setText("全部地区");
        keshiText.setText("全部科室");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        doctorList.setLayoutManager(manager);
        doctorList.setAdapter(doctorAdapter);
    }

    private void initData() {
        keshis = new ArrayList<>();
        keshiChildren = new ArrayList<>();
        cities = new ArrayList<>();
        cityNames = new ArrayList<>();

        // Placeholder meaning no region filter; at index 0 it shifts every loaded city one
        // position later in cities, and the department placeholder below does the same for keshis.
        CityBean city = new CityBean();
        city.setName("全部地区");
        city.setId("-1");
        cities.add(0, city);

        KeshiBean keshi = new KeshiBean();
        keshi.setName("全部科室");
        keshi.setId("-1");
        keshis.add(0, keshi);

        doctors = new ArrayList<>();
        // doctorAdapter reads the same doctors list that loadDoctors clears and fills, so changes
        // show after notifyDataSetChanged.
        doctorAdapter = new VideoInterrogationAdapter(this, doctors, new VideoInterrogationAdapter.OnAvatarClickListener() {
            @Override
            public void onAvatarClick(SearchDoctorBean doctorBean) {
                // Opening a doctor's home page needs a verified user; otherwise a dialog asks for
                // login, and only its positive button starts the login check.
                if (UserSession.isUserVerified()) {
                    Intent intent = new Intent(VideoInterrogationActivity.this, DoctorHomePageActivity.class);
                    intent.putExtra("doctor_id", doctorBean.getDoctor_id());
                    startActivity(intent);
                } else {
                    DialogHelper.showSimpleDialog(VideoInterrogationActivity.this, "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v.getId() == R.id.positive_btn_layout) {
                                MSApplication.checkLoginInterface(0, "0", VideoInterrogationActivity.this);
                            }
                        }
                    });
                }
            }
        }, new VideoInterrogationAdapter.OnDoctorItemClickListener() {
            @Override
            public void onItemClick(SearchDoctorBean doctorBean) {
                // 跳转到预约页面
                if ("1".equals(doctorBean.getIs_full())) {
                    DialogHelper.showDialog(VideoInterrogationActivity.this, "温馨提示", "该医生时间已被约满，详情请咨询客服", "知道了", "", null, false, false);
                } else {
                    Intent intent = new Intent(VideoInterrogationActivity.this, ChooseAppointmentTimeActivity.class);
                    intent.putExtra("doctorId", doctorBean.getDoctor_id());
                    intent.putExtra("videoFee", doctorBean.getVideo_fee());
                    startActivity(intent);
                }
            }
        });
    }

    private void loadDoctors() {
        // Page and sequence are captured now so the callback knows which page it received and
        // whether a newer request has started since.
        final int requestPage = page;
        final int requestSeq = ++doctorRequestSeq;
        Map<String, String> params = new HashMap<>();
        // Empty filter strings are sent as they are to mean no filter; isLive, is_scheduling and
        // sort_type are fixed for this screen.
        params.put("page", page + "");
        params.put("pagesize", pageSize + "");
        params.put("isLive", "1");
        params.put("is_scheduling", "1");
        params.put("sort_type", "video_diagnosis");
        params.put("area_id", areaId);
        params.put("kid", keshiId);
        params.put("skid", subKeshiId);

        RC.PIHS().create(VideoApi.class).searchDoctors(params)
                .enqueue(new AbstractRetrofitCallback<HttpResponse<List<SearchDoctorBean>>>() {

                    @Override
                    public void onFinish() {
                        // Both refresh and load-more animations are stopped whichever one started
                        // the request, and the loading indicator is hidden.
                        refreshLayout.finishRefresh(true);
                        refreshLayout.finishLoadMore(true);
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<List<SearchDoctorBean>> response) {
                        // Stale replies change nothing: if a region pick sends request 3 and a
                        // department pick then sends request 4, a late reply to 3 finds
                        // doctorRequestSeq at 4 and is ignored.
                        if (response != null && requestSeq == doctorRequestSeq) {
                            page = requestPage;
                            List<SearchDoctorBean> data = response.data;
                            // A first page replaces the list and toggles the empty view; later
                            // pages are appended to what is already shown.
                            if (requestPage == 1) {
                                doctors.clear();
                                if (data != null) {
                                    doctors.addAll(data);
                                }
                                if (doctors == null || doctors.size() <= 0) {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                } else {
                                    emptyLayout.setVisibility(View.GONE);
                                }
                            } else {
                                doctors.addAll(data);
                            }
                            doctorAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void loadKeshis() {
        DoctorListLoader.loadKeshi(new DoctorListLoader.KeshiCallback() {
            @Override
            public void onKeshiLoaded(List<KeshiBean> result) {
                // Appended after the "all" entry at index 0, so every department's popup position
                // is one more than its index in the loaded list.
                keshis.addAll(result);
            }
        });
    }

    private void loadCities() {
        DoctorListLoader.loadCities(new DoctorListLoader.CityCallback() {
            @Override
            public void onCityLoaded(List<CityBean> result) {
                // Appended after the "all regions" entry, with the same one-position offset as the
                // departments.
                cities.addAll(result);
            }
        });
    }

    private void showCityPopup() {
        // The popup and its lists are built anew on each opening; only the selected indexes and
        // the filter fields carry over between openings.
        cityPopupView = LayoutInflater.from(this).inflate(R.layout.popu_drop_city_keshi_layout, null);
        cityLeftList = cityPopupView.findViewById(R.id.bottom_city_layout_leftLv);
        cityRightList = cityPopupView.findViewById(R.id.bottom_city_layout_rightLv);

        cityPopup = new PopupWindow(cityPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cityPopup.setFocusable(true);
        cityPopup.setBackgroundDrawable(new BitmapDrawable());
        cityPopup.setOutsideTouchable(true);
        // Shown at once; the adapters and selections below are attached to the already visible
        // lists.
        showPopupBelow(cityPopup, titleLayout, 0, 1);

        // Clearing the field on dismiss lets onKeyDown tell whether a city popup is still showing.
        cityPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                cityPopup = null;
            }
        });

        cityLeftAdapter = new CityLeftListAdapter(this, cities);
        cityLeftList.setAdapter(cityLeftAdapter);
        cityLeftList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The right list is rebuilt from the picked province's cities. An "all" entry with
                // id "-1" goes to the front unless already there, because the bean's own list is
                // changed and may have got it on an earlier pick; a province without cities gets a
                // list of just that entry.
                cityNames = cities.get(position).getCity();
                CityBean.CityName allCity = new CityBean.CityName();
                allCity.setName("全部");
                allCity.setId("-1");
                if (cityNames != null && cityNames.size() > 0) {
                    if (!"-1".equals(cityNames.get(0).getId())) {
                        cityNames.add(0, allCity);
                    }
                    setCityNameAdapter(cityNames);
                } else {
                    List<CityBean.CityName> list = new ArrayList<>();
                    list.add(allCity);
                    setCityNameAdapter(list);
                }
                // No child stays highlighted until the user picks one from the new right list.
                cityRightAdapter.setSelectedPosition(-1);
                cityLeftAdapter.setSelectedPosition(position);
                cityLeftAdapter.notifyDataSetChanged();
                selectedCityIndex = position;
            }
        });

        cityRightList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a right-hand pick commits the filter: the popup closes, paging restarts at
                // 1 and a new request is sent.
                selectedCityChildIndex = position;
                cityPopup.dismiss();
                page = 1;

                // Left index 0 is the "all regions" placeholder, so the area filter is cleared;
                // right index 0 is the province's "all" entry, so the province id is used; any
                // other index uses the city id and joins both names in the label.
                if (selectedCityIndex == 0) {
                    areaId = "";
                    addressText.setText("全部地区");
                } else {
                    if (position == 0) {
                        areaId = cities.get(selectedCityIndex).getId();
                        addressText.setText(cities.get(selectedCityIndex).getName());
                    } else {
                        areaId = cityNames.get(position).getId();
                        String adStr = cities.get(selectedCityIndex).getName() + " " + cityNames.get(position).getName();

                        // Labels longer than 7 characters keep their first 7 followed by "..."; a
                        // 9-character combined name, for example, shows 7 characters and the dots.
                        if (adStr.length() > 7) {
                            addressText.setText(adStr.substring(0, 7) + "...");
                        } else {
                            addressText.setText(adStr);
                        }
                    }
                }

                showLoading();
                loadDoctors();
            }
        });

        // Rebuilds the right list for the remembered left selection so a reopened popup matches
        // the current filter; with left index 0 it holds only the "all" entry.
        if (selectedCityIndex == 0) {
            CityBean.CityName child = new CityBean.CityName();
            child.setName("全部");
            child.setId("-1");
            List<CityBean.CityName> list = new ArrayList<>();
            list.add(child);
            setCityNameAdapter(list);
        } else {
            cityNames = cities.get(selectedCityIndex).getCity();
            CityBean.CityName allCity = new CityBean.CityName();
            allCity.setName("全部");
            allCity.setId("-1");
            if (cityNames != null && cityNames.size() > 0) {
                if (!"-1".equals(cityNames.get(0).getId())) {
                    cityNames.add(0, allCity);
                }
                setCityNameAdapter(cityNames);
            } else {
                List<CityBean.CityName> list = new ArrayList<>();
                list.add(allCity);
                setCityNameAdapter(list);
            }
        }

        // Restores highlight and scroll position of both lists from the saved indexes.
        cityLeftAdapter.setSelectedPosition(selectedCityIndex);
        cityLeftList.setSelection(selectedCityIndex);
        cityRightAdapter.setSelectedPosition(selectedCityChildIndex);
        cityRightList.setSelection(selectedCityChildIndex);
    }

    private void showKeshiPopup() {
        // Built like the city popup from the same layout, with departments on the left and their
        // sub-departments on the right.
        keshiPopupView = LayoutInflater.from(this).inflate(R.layout.popu_drop_city_keshi_layout, null);
        keshiLeftList = keshiPopupView.findViewById(R.id.bottom_city_layout_leftLv);
        keshiRightList = keshiPopupView.findViewById(R.id.bottom_city_layout_rightLv);

        keshiPopup = new PopupWindow(keshiPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        keshiPopup.setFocusable(true);
        keshiPopup.setBackgroundDrawable(new BitmapDrawable());
        keshiPopup.setOutsideTouchable(true);
        showPopupBelow(keshiPopup, titleLayout, 0, 1);

        keshiPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                keshiPopup = null;
            }
        });

        keshiLeftAdapter = new KeshiLeftListAdapter(this, keshis);
        keshiLeftList.setAdapter(keshiLeftAdapter);

        keshiLeftList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same front-insertion of an "all" entry with id "-1" as for cities, guarded
                // against adding it twice to the bean's list.
                keshiChildren = keshis.get(position).getSkeshi();
                KeshiBean.KeshiChildBean child = new KeshiBean.KeshiChildBean();
                child.setName("全部");
                child.setId("-1");
                if (keshiChildren != null && keshiChildren.size() > 0) {
                    if (!"-1".equals(keshiChildren.get(0).getId())) {
                        keshiChildren.add(0, child);
                    }
                    setKeshiChildAdapter(keshiChildren);
                } else {
                    List<KeshiBean.KeshiChildBean> list = new ArrayList<>();
                    list.add(child);
                    setKeshiChildAdapter(list);
                }
                keshiRightAdapter.setSelectedPosition(-1);
                keshiLeftAdapter.setSelectedPosition(position);
                keshiLeftAdapter.notifyDataSetChanged();
                selectedKeshiIndex = position;
            }
        });

        keshiRightList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedKeshiChildIndex = position;
                keshiPopup.dismiss();
                page = 1;

                // Same index scheme as the city popup: left index 0 clears both ids, right index 0
                // filters by department id only, and any other right index filters by
                // sub-department id only with keshiId cleared.
                if (selectedKeshiIndex == 0) {
                    keshiId = "";
                    subKeshiId = "";
                    keshiText.setText("全部科室");
                } else {
                    if (position == 0) {
                        keshiId = keshis.get(selectedKeshiIndex).getId();
                        subKeshiId = "";
                        keshiText.setText(keshis.get(selectedKeshiIndex).getName());
                    } else {
                        keshiId = "";
                        subKeshiId = keshiChildren.get(position).getId();
                        String subName = keshiChildren.get(position).getName();

                        // Sub-department labels are cut to 6 characters plus "..."; an 8-character
                        // name, for example, shows its first 6.
                        if (subName.length() > 6) {
                            keshiText.setText(subName.substring(0, 6) + "...");
                        } else {
                            keshiText.setText(subName);
                        }
                    }
                }

                showLoading();
                loadDoctors();
            }
        });

        // Restores the right list for the remembered department, as the city popup does.
        if (selectedKeshiIndex == 0) {
            KeshiBean.KeshiChildBean child = new KeshiBean.KeshiChildBean();
            child.setName("全部");
            child.setId("-1");
            List<KeshiBean.KeshiChildBean> list = new ArrayList<>();
            list.add(child);
            setKeshiChildAdapter(list);
        } else {
            keshiChildren = keshis.get(selectedKeshiIndex).getSkeshi();
            KeshiBean.KeshiChildBean allChild = new KeshiBean.KeshiChildBean();
            allChild.setName("全部");
            allChild.setId("-1");

            if (keshiChildren != null && keshiChildren.size() > 0) {
                if (!"-1".equals(keshiChildren.get(0).getId())) {
                    keshiChildren.add(0, allChild);
                }
                setKeshiChildAdapter(keshiChildren);
            } else {
                List<KeshiBean.KeshiChildBean> list = new ArrayList<>();
                list.add(allChild);
                setKeshiChildAdapter(list);
            }
        }

        keshiLeftAdapter.setSelectedPosition(selectedKeshiIndex);
        keshiLeftList.setSelection(selectedKeshiIndex);
        keshiRightAdapter.setSelectedPosition(selectedKeshiChildIndex);
        keshiRightList.setSelection(selectedKeshiChildIndex);
    }

    private void setCityNameAdapter(List<CityBean.CityName> cityNameList) {
        // A new adapter is made for every right list, so cityRightAdapter always refers to the
        // list currently shown.
        cityRightAdapter = new CityRightListAdapter(this, cityNameList);
        cityRightList.setAdapter(cityRightAdapter);
        cityRightAdapter.notifyDataSetChanged();
    }

    private void setKeshiChildAdapter(List<KeshiBean.KeshiChildBean> cityNameList) {
        // Same as setCityNameAdapter, for the department popup's right list.
        keshiRightAdapter = new KeshiRightListAdapter(this, cityNameList);
        keshiRightList.setAdapter(keshiRightAdapter);
        keshiRightAdapter.notifyDataSetChanged();
    }

    private void showPopupBelow(PopupWindow popupWindow, View anchor, int xOff, int yOff) {
        // From API 24 the height is set explicitly to the space from the anchor's bottom edge to
        // the screen bottom, plus the status bar height on notched screens; for example
        // heightPixels 2000, no notch and an anchor bottom at 300 give 1700. Earlier versions keep
        // the MATCH_PARENT height from construction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int statusBarHeight = NotchUtils.hasNotch(this) ? ZXStatusBarCompat.getStatusBarHeight() : 0;

            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);

            int h = anchor.getResources().getDisplayMetrics().heightPixels + statusBarHeight - rect.bottom;
            popupWindow.setHeight(h);
            popupWindow.showAsDropDown(anchor, xOff, yOff);
        } else {
            popupWindow.showAsDropDown(anchor, xOff, yOff);
        }
    }
}
