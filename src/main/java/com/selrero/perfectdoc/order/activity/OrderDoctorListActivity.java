/*
 * Shows a paged list of expert doctors for the current city, filtered by a department picked from
 * a drop-down. initViews asks the presenter for departments and makes the first doctor request.
 * The department result arrives through onSuccess and builds the drop-down list. Pull-to-refresh,
 * picking a department and scrolling to the end each reset or advance page and the flags, then
 * call loadDoctors. Its response handlers merge each page into doctors, the list the adapter was
 * built over. Tapping a bookable doctor opens booking for a verified user and offers login
 * otherwise.
 */
package com.selrero.perfectdoc.order.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.utils.AppConfig;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.me.model.DepartmentItem;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.doctors.adapter.DoctorListAdapter;
import com.selrero.perfectdoc.order.model.DoctorInfo;
import com.selrero.perfectdoc.presenter.DoctorListPresenter;
import com.selrero.perfectdoc.presenter.DoctorListPresenterImpl;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.user.activity.LoginActivity;
import com.selrero.perfectdoc.utils.DialogUtils2;
import com.selrero.perfectdoc.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @description 预约诊疗医生列表Activity
 */
public class OrderDoctorListActivity extends BaseActivity2 implements AdapterView.OnItemClickListener, ResponseListener {

    private TextView departmentNameView; // 科室名称

    private LinearLayout departmentContainer; // 科室选择容器

    private TextView departmentSwitchButton;

    private SwipeRefreshLayout swipeRefreshLayout;
    private ListView doctorListView;
    private DoctorListAdapter doctorAdapter;
    // 科室
    private PopupWindow departmentPopup;
    /**
     * Built in showDepartmentPopup once departments arrive; toggleDepartmentPopup wraps it in a
     * popup, so it stays null until then.
     */
    private ListView departmentListView;

    private DoctorListPresenter doctorPresenter; // 逻辑处理

    private RequestQueue requestQueue;

    /**
     * Only cleared and appended to, never reassigned after onCreate; onItemClick indexes it by
     * list position, so it must match the rows shown.
     */
    private List<DoctorInfo> doctors; // 所有医生信息
    /**
     * Holds only the last parsed page and is replaced by each successful response.
     */
    private List<DoctorInfo> newDoctors; // 当前页医生信息

    /**
     * Intent extra keys for the doctor id and name; SearchExpertActivity uses the same keys when
     * it opens the booking screen.
     */
    public static String DOCTOR_ID_EXTRA = "order_doctor_id";
    public static String DOCTOR_NAME_EXTRA = "order_doctor_name";
    /**
     * Sent as "kid"; stays null until a department is picked in the drop-down.
     */
    private String departmentId;

    /**
     * True when the refresh spinner or load-more footer already shows progress, so loadDoctors
     * skips the loading dialog; only picking a department sets it back to false.
     */
    private boolean isLoading = false;
    /**
     * Set when a request is sent and cleared by each of the three response handlers; it stops
     * scrolling from starting a second load-more.
     */
    private boolean isRequesting = false;
    /**
     * 1-based; reset to 1 by refresh and department change, raised by load-more, and moved back by
     * one when a later page fails.
     */
    private int page = 1;
    /**
     * Becomes true when a page returns fewer than PAGE_SIZE doctors; after that, scrolling
     * requests nothing more until a reset.
     */
    private boolean isLastPage = false;
    /**
     * Only compared with the size of each response; it isn't sent with the request.
     */
    private final int PAGE_SIZE = 10;

    /**
     * Takes the response as a department list and returns isItemsValid, which is always false.
     */
    @Override
    public boolean onFailure(Object response) {
        List<DepartmentItem> departments = (List<DepartmentItem>) response;
        return isItemsValid(departments);
    }

    /**
     * The activity registers itself as listener in initViews through loadDepartments(this); a
     * success result is taken as the department list and turned into the drop-down's list view.
     */
    @Override
    public void onSuccess(Object response) {
        List<DepartmentItem> departments = (List<DepartmentItem>) response;
        showDepartmentPopup(departments);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initViews, whose findViewById calls need this layout.
        setContentView(R.layout.activity_order_doctor_list_layout);
        requestQueue = RequestManager.getRequestQueue();
        // Both lists exist before initViews hands doctors to the adapter.
        newDoctors = new ArrayList<>();
        doctors = new ArrayList<>();
        initViews();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setTitleLeft("", R.drawable.ic_back_btn_white);
        titleText.setText("专家团队");
    }

    private void initViews() {
        findViewById(R.id.ll_search_doctor).setOnClickListener(this);
        departmentContainer = (LinearLayout) findViewById(R.id.activity_expert_department_linear_view);
        doctorPresenter = new DoctorListPresenterImpl();
        doctorPresenter.loadDepartments(this);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_expert_list);
        swipeRefreshLayout.setColorSchemeResources(R.color.color_2087fb);
        departmentNameView = (TextView) findViewById(R.id.activity_order_doctor_depart_name);
        departmentSwitchButton = (TextView) findViewById(R.id.activity_expert_department_switch_btn);
        departmentSwitchButton.setOnClickListener(this);
        doctorListView = (ListView) findViewById(R.id.activity_order_doctor_list_lv_content);
        doctorAdapter = new DoctorListAdapter(this, doctors);
        doctorListView.setAdapter(doctorAdapter);
        doctorListView.setOnItemClickListener(this);
        // Restarts at page 1 with isLoading true, so the swipe spinner stands in for the loading
        // dialog; page 1 also makes loadDoctors cancel any pending request.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoading = true;
                isLastPage = false;
                page = 1;
                loadDoctors();
            }
        });
        setupListView(doctorListView);
        // The first load has no department yet, and isLoading is still false, so the loading
        // dialog shows.
        loadDoctors();
    }

    @Override
    public void onClick(View view) {
        // Back closes the screen, the search bar opens SearchExpertActivity and the switch button
        // shows or hides the department drop-down.
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.ll_search_doctor:
                startActivity(new Intent(this, SearchExpertActivity.class));
                break;
            case R.id.activity_expert_department_switch_btn:
                toggleDepartmentPopup();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.activity_order_doctor_list_lv_content:
                // Only doctors whose is_order was 1 react to a tap; the rest do nothing.
                if (doctors.get(position).isOrder()) {
                    if (UserSession.isUserVerified()) {
                        Intent intent = new Intent(OrderDoctorListActivity.this, DoctorOrderDateActivity.class);
                        intent.putExtra(DOCTOR_ID_EXTRA, doctors.get(position).getDoctorId());
                        intent.putExtra(DOCTOR_NAME_EXTRA, doctors.get(position).getRealname());
                        startActivity(intent);
                    } else {
                        // Only the positive button opens LoginActivity; any other click in the
                        // dialog does nothing here.
                        DialogUtils2.showConfirmDialog(this, "请登录后在执行操作", "确定", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.positive_btn_layout:
                                        startActivity(new Intent(OrderDoctorListActivity.this, LoginActivity.class));
                                        break;
                                }
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * 显示或关闭科室列表
     */
    private void toggleDepartmentPopup() {
        // A null field means no popup is showing; a new one is built around departmentListView, as
        // wide as the department bar and placed 1px below it.
        if (departmentPopup == null) {
            departmentPopup = new PopupWindow(departmentListView, departmentContainer.getWidth(),
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // Focusable and outside-touchable with a background drawable, so a tap outside or the
            // back key closes it; the background is black at alpha 0x55 of 0xFF.
            departmentPopup.setFocusable(true);
            departmentPopup.setBackgroundDrawable(new ColorDrawable(Color.argb(0x55, 0x00, 0x00, 0x00)));
            departmentPopup.setOutsideTouchable(true);
            departmentPopup.showAsDropDown(departmentContainer, 0, 1);
            // However the popup closes, the field is cleared, so the next button press builds a
            // fresh popup.
            departmentPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    departmentPopup = null;
                }
            });
        } else {
            departmentPopup.dismiss();
            departmentPopup = null;
        }
    }

    /**
     * Shows the department bar and builds the list view that toggleDepartmentPopup later wraps; it
     * does not open a popup itself.
     */
    public void showDepartmentPopup(final List<DepartmentItem> departments) {
        departmentContainer.setVisibility(View.VISIBLE);
        departmentListView = new ListView(this);
        departmentListView.setVerticalScrollBarEnabled(false);
        departmentListView.setDividerHeight(1);
        departmentListView.setBackgroundDrawable(getResources().getDrawable(R.color.color_d7d7d7));
        departmentListView.setAdapter(new DepartmentAdapter(this, departments));
        // Stores the chosen id and resets to page 1 with isLoading false, so the reload shows the
        // loading dialog; then it updates the label and closes the popup.
        departmentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DepartmentItem item = departments.get(position);
                departmentId = item.id;
                isLoading = false;
                isLastPage = false;
                page = 1;
                loadDoctors();
                departmentNameView.setText(item.name);
                departmentPopup.dismiss();
                departmentPopup = null;
            }
        });
    }

    public boolean isItemsValid(List<DepartmentItem> items) {
        return false;
    }

    @Override
    public void onError(VolleyError error) {
        // Only a toast; the department bar is made visible only on success.
        ToastUtils.show(R.string.tips_not_responding);
    }

    @Override
    public void onListScroll(AbsListView view, int firstVisibleItem, int lastVisibleItem) {
        super.onListScroll(view, firstVisibleItem, lastVisibleItem);
        // Load-more fires once the footer row after the last doctor is on screen and no request is
        // pending. page is incremented before the request so that the next page is fetched.
        if (lastVisibleItem >= doctors.size()) {
            // Example: with 20 doctors loaded on page 2, reaching index 20 asks for page 3 unless
            // the last page was reached or a request is pending.
            if (!isLastPage && !isRequesting) {
                isLoading = true;
                page++;
                loadDoctors();
                showLoadMoreFooter();
            }
        }
    }

    /**
     * 加载医生列表
     */
    private void loadDoctors() {
        // A page-1 load (refresh, department) drops a pending page, so no older answer mixes in.
        if (page == 1) {
            requestQueue.cancelAll(this);
        }
        // Cleared again by handleResponse, handleError or onError.
        isRequesting = true;
        if (!isLoading) {
            showLoadingDialog(); // 加载提示框
        }
        Map<String, String> params = new HashMap<>();
        // Sends the current city, the department as kid (null before a choice) and the page as
        // text, with is_can_consult and is_expert fixed at 1.
        params.put("current_city", AppConfig.currentCity);
        params.put("kid", departmentId);
        // 1 可以咨询的
        params.put("is_can_consult", "1");
        // 1 是专家
        params.put("is_expert", "1");
        params.put("page", "" + page);

        ApiRequest2 request = new ApiRequest2(ApiUrls.DOCTOR_LIST_URL, params, new ResponseListener() {
            @Override
            public boolean onFailure(Object response) {
                JSONObject jsonObject = (JSONObject) response;
                return handleError(jsonObject);
            }

            @Override
            public void onSuccess(Object response) {
                JSONObject jsonObject = (JSONObject) response;
                handleResponse(jsonObject);
            }

            public void handleResponse(JSONObject jsonObject) {
                // Clears the dialog, spinner and isRequesting before parsing, so they reset even
                // when the response has no data array.
                dismissLoadingDialog();
                swipeRefreshLayout.setRefreshing(false);
                isRequesting = false;
                // With no data array, the lists, the page flags and the footer stay as they were;
                // only the adapter is notified.
                JSONArray dataArray = jsonObject.optJSONArray("data");
                if (dataArray != null) {
                    newDoctors = new ArrayList<>();
                    int len = dataArray.length();
                    JSONObject object = null;
                    DoctorInfo doctor = null;
                    for (int i = 0; i < len; i++) {
                        object = dataArray.optJSONObject(i);
                        doctor = new DoctorInfo();
                        doctor.setRealname(object.optString("realname"));
                        doctor.setDoctorId(object.optString("doctor_id"));
                        doctor.setHospital(object.optString("hospital"));
                        doctor.setKeshiText(object.optString("keshi_text"));
                        doctor.setMobile(object.optString("mobile"));
                        doctor.setConsultGood(object.optString("consult_good"));
                        doctor.setGood(object.optString("good"));
                        doctor.setProfile(object.optString("profile"));
                        doctor.setIsCheck(object.optString("ischeck"));
                        doctor.setTitle(object.optString("title"));
                        doctor.setLorvizoId(object.optString("lorvizo_id"));
                        doctor.setIsAuth(object.optString("isauth"));
                        doctor.setAvatar(object.optString("avatar"));
                        doctor.setConsultTime(object.optString("consult_time"));
                        doctor.setOrder(object.optInt("is_order") == 1 ? true : false);
                        newDoctors.add(doctor);
                    }
                    // A short page ends paging: 7 doctors set isLastPage, but exactly 10 leave it
                    // false, and the next request, if empty, sets it then.
                    if (newDoctors.size() < PAGE_SIZE) {
                        isLastPage = true;
                    }
                    hideLoadMoreFooter();
                    // Page 1 replaces the list, so a refresh or department change drops the old
                    // doctors; later pages are appended after the existing ones.
                    if (page == 1) {
                        doctors.clear();
                        doctorAdapter.notifyDataSetChanged();
                    }
                    doctors.addAll(newDoctors);
                }
                doctorAdapter.notifyDataSetChanged();
            }

            // Returns false. Moving page back lets the next scroll retry the same number: if page
            // 3 fails, page becomes 2 and the next scroll asks for 3 again; page 1 never drops
            // below 1.
            public boolean handleError(JSONObject jsonObject) {
                swipeRefreshLayout.setRefreshing(false);
                dismissLoadingDialog();
                isRequesting = false;
                if (page > 1) {
                    page--;
                }
                hideLoadMoreFooter();
                return false;
            }

            @Override
            public void onError(VolleyError error) {
                ToastUtils.show(R.string.tips_not_responding);
                dismissLoadingDialog();
                swipeRefreshLayout.setRefreshing(false);
                isRequesting = false;
                if (page > 1) {
                    page--;
                }
                hideLoadMoreFooter();
            }
        });
        // Tagged with the activity, so cancelAll(this) in loadDoctors can drop it.
        request.setTag(this);
        requestQueue.add(request);
    }

    /**
     * 科室item适配器
     */
    static class DepartmentAdapter extends BaseAdapter {

        Context context;
        List<DepartmentItem> items;

        public DepartmentAdapter(Context context, List<DepartmentItem> items) {
            this.items = items;
            this.context = context;
        }

        @Override
        public int getCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh row on every call and ignores convertView; sizes come from
            // dimension resources already in pixels, hence COMPLEX_UNIT_PX.
            convertView = View.inflate(context, R.layout.item_popuwindow_list, null);
            TextView contentView = (TextView) convertView.findViewById(R.id.popu_tv);
            DepartmentItem item = items.get(position);
            contentView.setTextColor(Color.rgb(0x33, 0x33, 0x33));
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimensionPixelSize(R.dimen.text_size_36px));
            contentView.setHeight(context.getResources().getDimensionPixelSize(R.dimen.dimen_98px));
            contentView.setPadding(context.getResources().getDimensionPixelSize(R.dimen.dimen_30px), 0, 0, 0);
            contentView.setGravity(Gravity.CENTER_VERTICAL);
            contentView.setText(item.name);
            return convertView;
        }
    }
}
