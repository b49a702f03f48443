/*
 * Lists vaccine reminder notices of one of two kinds, chosen by the int extra inputTypeExtra: 0
 * for appointment reminders, 1 for vaccine-setting reminders, 0 when absent. onCreate registers a
 * receiver for "refresh_baby_notice_list" and calls initViews, which inflates the footer and runs
 * loadNotices. loadNotices posts the user id to the endpoint for the current type and rebuilds
 * notices and the adapter from the response's "data" array. Every refresh broadcast runs
 * loadNotices again. An empty or missing array closes the screen, and tapping a notice opens
 * VaccineActivity with that notice's ids.
 */
package com.selrero.perfectdoc.immune.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.immune.adapter.BabyNoticeAdapter;
import com.selrero.perfectdoc.immune.bean.BabyNotice;
import com.selrero.perfectdoc.ui.BaseActivity2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BabyNoticeListActivity extends BaseActivity2 implements AdapterView.OnItemClickListener{
    /**
     * 列表类型
     * */
    public static String inputTypeExtra = "input_type";
    /**
     * 列表类型：0-预约接种提醒，1-疫苗设置提醒
     * */
    private int inputType;

    /**
     * 通知列表控件
     * */
    private ListView noticeListView;
    private BabyNoticeAdapter noticeAdapter;
    /**
     * Null until the first successful response, then replaced by a new list on every load;
     * onItemClick indexes into it.
     */
    private List<BabyNotice> notices;
    //--------------------------------------------------------------------------------
    private Intent intent;
    /**
     * 通知列表底部视图
     * */
    private View footerView;
    /**
     * The button belongs to the footer layout, not to the activity layout, so it is found through
     * footerView.
     */
    private Button inputButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby_notice_list_layout);
        // The receiver is registered here and unregistered in onDestroy, so any refresh broadcast
        // sent during that span reloads the list from the server.
        registerReceiver(refreshReceiver,new IntentFilter("refresh_baby_notice_list"));
        initViews();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // loadNotices reads inputType to choose the URL, so this method must run before initViews
        // triggers the first load.
        inputType = getIntent().getIntExtra(inputTypeExtra,0);
        setTitleLeft("",R.drawable.ic_back_btn_white);
        if(inputType==0){
            titleText.setText("预约接种提醒");
        }else if(1==inputType){
            titleText.setText("疫苗设置提醒");
        }
    }

    private void initViews() {
        // The footer is inflated once with no parent, so the same view can be attached to the list
        // later.
        footerView = View.inflate(this,R.layout.footer_baby_notice_layout,null);
        inputButton = (Button)footerView.findViewById(R.id.footer_baby_notice_btn_input);
        noticeListView = (ListView)findViewById(R.id.activity_baby_notice_list_lv_content);
        loadNotices();
        noticeListView.setOnItemClickListener(this);
        inputButton.setOnClickListener(this);
    }

    /**
     * 点击事件回调
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.footer_baby_notice_btn_input://录入宝宝疫苗信息
                intent = new Intent(this,BabyVaccineManagementActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 接收刷新通知列表的广播
     * */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadNotices();
        }
    };

    /**
     * 查询疫苗提醒通知列表
     * */
    private void loadNotices(){
        showLoading();
        // A type other than 0 or 1 leaves url pointing at neither endpoint.
        String url = "";
        if(inputType==0){
            url = ApiUrls.BABY_APPOINTMENT_NOTICE;
        }else if(1 == inputType){
            url = ApiUrls.BABY_VACCINE_NOTICE;
        }
        RequestQueue requestQueue = RequestManager.getRequestQueue();
        HashMap<String,String> params = new HashMap<String, String>();
        params.put("uid",UserSession.getUserId());
        ApiRequest2 request = new ApiRequest2(url,params,new ResponseListener(){

            @Override
            public boolean onFailure(Object data) {
                JSONObject response = (JSONObject)data;
                return handleFailure(response);
            }

            @Override
            public void onSuccess(Object data) {
                JSONObject response = (JSONObject)data;
                handleSuccess(response);
            }

            public void handleSuccess(JSONObject response){
                dismissLoading();
                JSONArray jsonArray = response.optJSONArray("data");
                // The list is replaced before the emptiness check, so an empty response also
                // discards the previous notices.
                notices = new ArrayList<>();
                if(null!=jsonArray&&jsonArray.length()>0){
                    int size = jsonArray.length();
                    for(int i=0;i<size;i++){
                        JSONObject jb = jsonArray.optJSONObject(i);
                        BabyNotice notice = new BabyNotice();
                        notice.setBabyId(jb.optString("baby_id"));
                        notice.setBabyVaccineId(jb.optString("baby_vaccine_id"));
                        notice.setMsg(jb.optString("msg"));
                        notice.setTaboo(jb.optString("taboo"));
                        notice.setUid(jb.optString("uid"));
                        notice.setVaccineName(jb.optString("vaccine_name"));
                        notice.setVaccineId(jb.optString("vaccine_id"));
                        notices.add(notice);
                    }
                    noticeAdapter = new BabyNoticeAdapter(BabyNoticeListActivity.this,notices);
                    // The footer-count check stops each refresh from adding another copy of the
                    // footer. The footer is added before setAdapter because before Android 4.4 a
                    // ListView only accepted footers added before its adapter was set.
                    if(0 == inputType && noticeListView.getFooterViewsCount() == 0){//预约接种提醒时添加底部视图
                        noticeListView.addFooterView(footerView);
                    }
                    noticeListView.setAdapter(noticeAdapter);
                }
                // For example, if a refresh broadcast returns no notices after the last one is
                // handled, the screen closes itself instead of showing an empty list.
                if(null == jsonArray || jsonArray.length()==0){
                    finish();
                }
            }

            public boolean handleFailure(JSONObject jo){
                dismissLoading();
                return false;
            }

            @Override
            public void onError(VolleyError error) {
                dismissLoading();
            }
        });
        requestQueue.add(request);
    }

    /**
     * 列表项点击回调
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With the type-0 footer attached, the footer row sits at position notices.size(). For 3
        // notices the footer is at position 3, so this check makes a tap on the footer do nothing
        // here.
        if(position < notices.size()){
            intent = new Intent(this, VaccineActivity.class);
            intent.putExtra(InoculationPlanActivity.babyIdExtra,notices.get(position).getBabyId());
            intent.putExtra(InoculationPlanActivity.babyVaccineIdExtra,notices.get(position).getBabyVaccineId());
            intent.putExtra(InoculationPlanActivity.vaccineIdExtra, notices.get(position).getVaccineId());
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(refreshReceiver);
    }
}
