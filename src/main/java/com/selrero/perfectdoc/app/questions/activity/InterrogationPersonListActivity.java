/*
 * Lets the user pick the patient for a consultation. It loads the account's patient list, marks
 * the one whose id came in the launching Intent, and on a tap sends the chosen id and name out as
 * a local broadcast with AskQuestionActivity.ADD_PATIENT_INFO, then finishes. The add button opens
 * AddPersonActivity, and a local broadcast with FINISH_PERSON_LIST_ACTIVITY also closes the list;
 * that receiver is registered in onCreate and removed in onDestroy. The patients field starts as
 * an empty list, is replaced by the server data, and is what item taps read.
 */
package com.selrero.perfectdoc.app.questions.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.consult.net.QuestionApi;
import com.selrero.perfectdoc.app.questions.adapter.PatientInfoAdapter;
import com.selrero.perfectdoc.app.questions.bean.PatientInfoBean;
import com.selrero.perfectdoc.http.AbstractRetrofitCallback;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.ui.BaseDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 问诊时选择问诊人界面
 */
public class InterrogationPersonListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private ListView listView;
    /**
     * Replaced wholesale by the response data, so it can become null; onItemClick checks for that.
     */
    private List<PatientInfoBean> patients;
    private PatientInfoAdapter patientAdapter;
    /**
     * Id of the currently chosen patient passed in by the caller; only markSelected reads it.
     */
    private String selectedPatientId;
    private TextView addPersonView;
    /**
     * Action name for closing this list; public and not final, so senders and this receiver must
     * use the same value.
     */
    public static String FINISH_PERSON_LIST_ACTIVITY = "finish_person_list_activity";

    private BaseDelegate titleDelegate;

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.title_left_tv:
                InterrogationPersonListActivity.this.finish();

                break;

            case R.id.tv_add_person:

                InterrogationPersonListActivity.this.startActivity(new Intent(InterrogationPersonListActivity.this, AddPersonActivity.class));

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentViewWithBase(R.layout.activity_interrogation_person_layout);

        // Paired with the unregister in onDestroy so the manager does not keep this activity
        // alive.
        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver,
                new IntentFilter(FINISH_PERSON_LIST_ACTIVITY));

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
    }

    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (FINISH_PERSON_LIST_ACTIVITY.equals(intent.getAction())) {
                InterrogationPersonListActivity.this.finish();
            }
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Guards against a tap when the list is null or shorter than the position.
        if (patients != null && patients.size() > position) {

            PatientInfoBean item = patients.get(position);

            // The selection leaves through a local broadcast rather than an activity result, and
            // the screen finishes right after, so only a receiver already registered for this
            // action gets the id and name.
            Intent intent = new Intent(AskQuestionActivity.ADD_PATIENT_INFO);
            intent.putExtra(AskQuestionActivity.PATIENT_ID, item.getId());
            intent.putExtra(AskQuestionActivity.PATIENT_NAME, item.getRealname());
            LocalBroadcastManager.getInstance(InterrogationPersonListActivity.this).sendBroadcast(intent);
            InterrogationPersonListActivity.this.finish();
        }
    }


    private void initView() {

        selectedPatientId = getIntent().getStringExtra(AskQuestionActivity.PATIENT_ID);
        patients = new ArrayList<>();

        titleDelegate = getBaseDelegate();
        titleDelegate.setTitle("选择问诊人");
        titleDelegate.setTitleLeft("", R.drawable.ic_top_left_back);

        addPersonView = (TextView) findViewById(R.id.tv_add_person);
        listView = (ListView) findViewById(R.id.lv_content);
        listView.setOnItemClickListener(this);
        addPersonView.setOnClickListener(this);

        loadPatientList();
    }

    /**
     * Sends only user_id; onFinish hides the loading view whatever the outcome.
     */
    private void loadPatientList() {

        showLoading();

        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", UserSession.getUserAccount());
        RC.PIHS().create(QuestionApi.class)
                .getPatientListAsync(map)
                .enqueue(new AbstractRetrofitCallback<HttpResponse<List<PatientInfoBean>>>() {

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<List<PatientInfoBean>> dataResponse) {

                        if (dataResponse != null) {

                            patients = dataResponse.data;

                            // A null or empty list leaves the ListView without an adapter, so
                            // nothing is shown and no taps can arrive.
                            if (patients != null && patients.size() > 0) {

                                patients = markSelected(patients);

                                patientAdapter = new PatientInfoAdapter(InterrogationPersonListActivity.this, patients);
                                listView.setAdapter(patientAdapter);
                            }
                        }
                    }
                });
    }

    /**
     * Edits the beans in place and returns the same list: each bean whose id equals
     * selectedPatientId gets selectType 1, others keep the value from the response; duplicate ids
     * are all marked, and an empty selectedPatientId marks none.
     */
    private List<PatientInfoBean> markSelected(List<PatientInfoBean> patientList) {

        int length = patientList.size();

        for (int i = 0; i < length; i++) {

            if (!TextUtils.isEmpty(selectedPatientId)) {

                if (selectedPatientId.equals(patientList.get(i).getId())) {

                    patientList.get(i).setSelectType(1);
                }
            }
        }

        return patientList;
    }
}
