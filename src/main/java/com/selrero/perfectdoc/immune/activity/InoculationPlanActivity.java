/*
 * Shows a baby's vaccination plan as one flat list of header rows and vaccine rows. onCreate
 * registers for "refresh_inoculation_plan" and "dismiss_loading" and reads the baby id, vaccine id
 * and edit position from the Intent. It stores the vaccine id in the static
 * AppConfig.currentVaccineId, then loadPlan fetches the plan by user id and baby id. The right
 * title button shows the loading dialog, disables itself and calls
 * VaccineReminderUtils.setNextVaccine. Either broadcast then re-enables the button, one by quietly
 * reloading the plan, the other by just closing the dialog. The public key constants double as the
 * extra names that the other activities here use.
 */
package com.selrero.perfectdoc.immune.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.utils.AppConfig;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.immune.adapter.InoculationPlanAdapter;
import com.selrero.perfectdoc.immune.bean.InoculationItem;
import com.selrero.perfectdoc.immune.util.VaccineReminderUtils;
import com.selrero.perfectdoc.ui.BaseActivity2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InoculationPlanActivity extends BaseActivity2 implements AdapterView.OnItemClickListener{
    /**
     * 疫苗id
     * */
    public static String vaccineIdExtra = "vaccine_id";
    /**
     * 宝宝下一疫苗id
     * */
    public static String nextVaccineIdExtra = "next_vaccine_id";
    /**
     * 宝宝id
     * */
    public static String babyIdExtra = "baby_id";
    /**
     * 宝宝疫苗id
     * */
    public static String babyVaccineIdExtra = "baby_vaccine_id";
    /**
     * 疫苗展示列表
     * */
    private ListView planListView;
    private InoculationPlanAdapter planAdapter;
    private List<InoculationItem> planItems;
    /**
     * 宝宝id
     * */
    private String babyId;
    /**
     * 疫苗id
     * */
    private String vaccineId;

    /**
     * 编辑位置
     * */
    private int editPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inoculation_plan_layout);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refresh_inoculation_plan");
        intentFilter.addAction("dismiss_loading");
        registerReceiver(refreshReceiver,intentFilter);
        babyId = getIntent().getStringExtra(babyIdExtra);
        vaccineId = getIntent().getStringExtra(vaccineIdExtra);
        // Defaults to 0 when the extra is absent. The value is forwarded unchanged both to
        // VaccineActivity and to setNextVaccine.
        editPosition = getIntent().getIntExtra("KEY_EDIT_POSITION",0);
        // onClick passes AppConfig.currentVaccineId rather than this activity's vaccineId field.
        // The id actually used is whatever that shared static holds when the button is pressed.
        AppConfig.currentVaccineId = vaccineId;
        initViews();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setTitleLeft("",R.drawable.ic_back_btn_white);
        setTitleRight("设置下一针",0);
        titleText.setText("接种计划");
    }

    private void initViews() {
        // Starts empty and is replaced, not cleared, by each successful load.
        planItems = new ArrayList<>();
        planListView = (ListView)findViewById(R.id.activity_inoculation_plan_lv_content);
        // Only the first load shows the loading dialog; the refresh broadcast calls
        // loadPlan(false) so the list updates without it.
        loadPlan(true);
        planListView.setOnItemClickListener(this);
    }

    /**
     * 加载接种计划
     * */
    private void loadPlan(final boolean isShowDialog){
        if(isShowDialog){
            showLoading();
        }
        RequestQueue requestQueue = RequestManager.getRequestQueue();
        HashMap<String,String> params = new HashMap<String, String>();
        params.put("uid",UserSession.getUserId());
        params.put("baby_id", babyId);
        ApiRequest2 request = new ApiRequest2(ApiUrls.INOCULATION_PLAN,params,new ResponseListener(){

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
                // When "data" is empty or missing, the previous items and adapter are left on
                // screen unchanged.
                if(null!=jsonArray&&jsonArray.length()>0){
                    planItems = new ArrayList<>();
                    int size = jsonArray.length();
                    for(int i=0;i<size;i++){
                        JSONObject jb = jsonArray.optJSONObject(i);
                        if(null!=jb){
                            InoculationItem item = new InoculationItem();
                            // Each group becomes one header row carrying its target text, followed
                            // by one row per vaccine. For example, groups with 2 and 3 vaccines
                            // give 7 rows, with headers at positions 0 and 3.
                            item.setHeader(true);
                            item.setTarget(jb.optString("target"));
                            planItems.add(item);
                            JSONArray jsonArray1 = jb.optJSONArray("vaccineList");
                            if(null!=jsonArray1){
                                int size1 = jsonArray1.length();
                                for(int j=0;j<size1;j++){
                                    JSONObject jb1 = jsonArray1.optJSONObject(j);
                                    InoculationItem item1 = new InoculationItem();
                                    item1.setHeader(false);
                                    //------------------------以下为疫苗信息-----------------------------------
                                    item1.setBabyId(jb1.optString("baby_id"));//宝宝id
                                    item1.setBabyVaccineId(jb1.optString("baby_vaccine_id"));//宝宝疫苗id
                                    item1.setIsFree(jb1.optString("is_free"));//是否属于免费疫苗
                                    item1.setStatusDate(jb1.optString("status_date"));//疫苗接种时间
                                    item1.setVaccineName(jb1.optString("vaccine_name"));//疫苗名称
                                    item1.setStatus(jb1.optString("status"));//接种状态
                                    item1.setVaccineId(jb1.optString("vaccine_id"));//疫苗id
                                    item1.setTargetMouth(jb1.optString("target_mouth"));
                                    item1.setVaccination(jb1.optString("vaccination"));
                                    item1.setAgent(jb1.optString("agent"));
                                    item1.setAgentTotal(jb1.optString("agent_total"));
                                    planItems.add(item1);
                                }
                            }
                        }
                    }
                    // A new adapter is built on every load rather than updating the old one in
                    // place.
                    planAdapter = new InoculationPlanAdapter(InoculationPlanActivity.this,planItems);
                    planListView.setAdapter(planAdapter);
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
     * 接收刷新接种计划及关闭加载框的广播
     * */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both actions re-enable the right button that onClick disabled. A refresh also
            // reloads the plan without a dialog, while dismiss_loading only closes the dialog.
            if(intent.getAction().equals("refresh_inoculation_plan")){
                loadPlan(false);
                rightButton.setClickable(true);
            }else if(intent.getAction().equals("dismiss_loading")){
                dismissLoading();
                rightButton.setClickable(true);
            }
        }
    };

    /**
     * 点击事件回调
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right://设置下一针
                showLoading();
                // The button stays disabled until one of the two broadcasts arrives, so repeated
                // taps cannot start overlapping setNextVaccine calls.
                rightButton.setClickable(false);
                VaccineReminderUtils.setNextVaccine(this,babyId,AppConfig.currentVaccineId,editPosition);
                break;
            default:
                break;
        }
    }

    /**
     * 列表项点击回调
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list has no header or footer views, so position indexes planItems directly. Header
        // rows are skipped.
        if(!planItems.get(position).isHeader()){
            //进入疫苗页面
            Intent intent = new Intent(InoculationPlanActivity.this,VaccineActivity.class);
            intent.putExtra(babyIdExtra,planItems.get(position).getBabyId());
            intent.putExtra(vaccineIdExtra, planItems.get(position).getVaccineId());
            intent.putExtra(babyVaccineIdExtra,planItems.get(position).getBabyVaccineId());//宝宝疫苗id
            intent.putExtra("KEY_EDIT_POSITION",editPosition);//宝宝编辑位置，未传入时为0
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(refreshReceiver);
    }
}
