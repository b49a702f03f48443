/*
 * Handles clicks on push notifications delivered through vendor channels. The "body" extra holds
 * JSON whose nested "body" object may carry a "custom" string and a "url" string. A non-empty
 * custom value goes to PushMessageHandler; otherwise a non-empty url opens LoadingActivity. The
 * activity finishes after either branch.
 */
package com.selrero.perfectdoc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.message.UmengNotifyClickActivity;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.push.PushMessageHandler;

import com.selrero.perfectdoc.utils.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理厂商通道推送消息的点击
 */
public class MfrMessageActivity extends UmengNotifyClickActivity {
    private static String className = MfrMessageActivity.class.getName();
    private Intent launchIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mipush);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");//此方法来获取消息内容
        Logger2.log("====body=====" + body);
        try {
            JSONObject jsonObject = new JSONObject(body);
            JSONObject body1 = jsonObject.optJSONObject("body");
            String custom = body1.optString("custom");//自定义消息custom字段
            String url = body1.optString("url");//网页地址

            // custom takes precedence over url; when both are empty, the activity simply finishes
            // without starting anything.
            if (TextUtils.isEmpty(custom)) {
                if(!TextUtils.isEmpty(url)) {
                    // wap页面
                    Intent in = new Intent(this, LoadingActivity.class);
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    in.putExtra("url", url);
                    startActivity(in);
                }
                finish();
            } else {
                PushMessageHandler.handlePushMessage(MfrMessageActivity.this, custom);
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
