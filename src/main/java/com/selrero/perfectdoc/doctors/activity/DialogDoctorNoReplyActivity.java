/*
 * Shows a dialog-styled prompt when a doctor has not replied, naming the doctor and offering
 * either to forward the question to other doctors or to keep waiting. onCreate collects the doctor
 * id, user id and chat id from the intent, plus the configured area name, into requestParams. Both
 * buttons send that map through ConsultForwarder, and the wait button adds is_wait=1 to a copy.
 */
package com.selrero.perfectdoc.doctors.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.utils.AppConfig;
import com.selrero.perfectdoc.doctors.helper.ConsultForwarder;
import com.selrero.perfectdoc.utils.Logger2;
import com.selrero.perfectdoc.utils.ToastUtils;

import java.util.HashMap;

public class DialogDoctorNoReplyActivity extends Activity {
    private  String doctorName;
    private HashMap<String, String> requestParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window feature has to be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_dialog_doctor_no_reply);

        Intent intent = getIntent();
        String uid = intent.getStringExtra("uid");
        String chat_id = intent.getStringExtra("chat_id");
        String doctorId = intent.getStringExtra("doctor_id");
        intent.getStringExtra("isSendAnswer");
        doctorName = intent.getStringExtra("doctor_name");

        // An extra that is missing from the intent becomes a null value in the map.
        requestParams = new HashMap<String, String>();
        requestParams.put("doctor_id",doctorId);
        requestParams.put("uid",uid);
        requestParams.put("area_name", AppConfig.areaName);
        requestParams.put("chat_id",chat_id);

        initViews();
    }

    private void initViews() {
        TextView dialog_doctoc_no_reply_wait_btn = (TextView) findViewById(R.id.dialog_doctoc_no_reply_wait_btn);
        TextView dialog_doctoc_no_reply_send_btn = (TextView) findViewById(R.id.dialog_doctoc_no_reply_send_btn);
        TextView dialog_doctoc_no_reply_title_tv = (TextView) findViewById(R.id.dialog_doctoc_no_reply_title_tv);
        TextView dialog_doctoc_no_reply_name_tv = (TextView) findViewById(R.id.dialog_doctor_no_reply_name_tv);

        dialog_doctoc_no_reply_title_tv.setText(doctorName+"医生目前比较忙哦,"+"不能及时回复您的问题,"+"需要小妙将您的问题发送给其他医生吗?");
        dialog_doctoc_no_reply_wait_btn.setText("继续等待");
        dialog_doctoc_no_reply_send_btn.setText("发送");
        dialog_doctoc_no_reply_name_tv.setText(doctorName+"医生依然会为你服务");

        dialog_doctoc_no_reply_send_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger2.log("转发医生未回复的消息");
                MobclickAgent.onEvent(DialogDoctorNoReplyActivity.this, "click10minForwardYes");
                // Sends the shared parameters unchanged, then shows a toast whose highlighted part
                // is rendered in red from the HTML.
                ConsultForwarder.sendForwardRequest(requestParams,DialogDoctorNoReplyActivity.this);
                ToastUtils.show(Html.fromHtml("正在为您分发给其他医生,您可以到" + "<font color=\"" + "red" + "\">" + "诊后咨询" + "</font>" + "查看医生的回复。"));
            }
        });

        dialog_doctoc_no_reply_wait_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger2.log("继续等待医生回复");
                // Each button logs its own Umeng event before sending, so the two choices can be
                // told apart in analytics.
                MobclickAgent.onEvent(DialogDoctorNoReplyActivity.this, "click10minForwardNo");
                // Works on a copy, so a Send tapped afterwards does not carry is_wait=1.
                HashMap<String, String> waitParams = new HashMap<String, String>(requestParams);
                waitParams.put("is_wait","1");
                ConsultForwarder.sendForwardRequest(waitParams,DialogDoctorNoReplyActivity.this);
            }
        });
    }
}
