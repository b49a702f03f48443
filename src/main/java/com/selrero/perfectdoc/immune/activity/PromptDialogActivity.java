/*
 * A dialog-styled activity for one vaccine reminder. It shows the vaccine name and prompt taken
 * from the Intent and can be left only through its own controls, because the back key and touches
 * outside are ignored. Tapping the name closes it and opens VaccineActivity, and cancel just
 * closes it. OK calls VaccineReminderUtils.setNextVaccine with edit position 0 and keeps the
 * dialog open until a "finish_prompt_dialog" broadcast arrives. Its extra keys are the same
 * strings as InoculationPlanActivity's, so the ids pass straight through.
 */
package com.selrero.perfectdoc.immune.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.immune.util.VaccineReminderUtils;

public class PromptDialogActivity extends Activity implements View.OnClickListener{

    /**
     * 宝宝id
     */
    public static String babyIdExtra = "baby_id";
    /**
     * 宝宝疫苗id
     */
    public static String babyVaccineIdExtra = "baby_vaccine_id";
    /**
     * 疫苗id
     */
    public static String vaccineIdExtra = "vaccine_id";
    /**
     * 疫苗名称
     */
    public static String vaccineNameExtra = "vaccine_name";
    /**
     * 展示文案
     */
    public static String promptExtra = "prompt";

    /**
     * 宝宝id
     */
    private String babyId;
    /**
     * 宝宝疫苗id
     */
    private String babyVaccineId;
    /**
     * 疫苗id
     */
    private String vaccineId;
    /**
     * 疫苗名称
     */
    private String vaccineName;
    /**
     * 展示文案
     */
    private String prompt;

    /**
     * 疫苗名称文本
     * */
    private TextView vaccineText;
    /**
     * 展示文案
     */
    private TextView promptText;
    /**
     * 取消按钮
     */
    private Button cancelButton;
    /**
     * 设置按钮
     */
    private Button okButton;

    /**
     * 页面跳转
     */
    private Intent vaccineIntent;

    /**
     * The annotation only silences the lint warning for setFinishOnTouchOutside, which needs API
     * 11; it adds no runtime version check.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android throws if a window feature is
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setFinishOnTouchOutside(false);
        // The receiver is registered here and unregistered in onDestroy; it is the only way the
        // dialog closes after OK.
        registerReceiver(finishReceiver,new IntentFilter("finish_prompt_dialog"));
        setContentView(R.layout.dialog_expired_alarm);
        babyId = getIntent().getStringExtra(babyIdExtra);
        babyVaccineId = getIntent().getStringExtra(babyVaccineIdExtra);
        vaccineId = getIntent().getStringExtra(vaccineIdExtra);
        vaccineName = getIntent().getStringExtra(vaccineNameExtra);
        prompt = getIntent().getStringExtra(promptExtra);
        initViews();
    }

    private void initViews() {
        vaccineText = (TextView) findViewById(R.id.dialog_expired_tv_vaccine);
        promptText = (TextView)findViewById(R.id.dialog_expired_tv_prompt);
        cancelButton = (Button)findViewById(R.id.dialog_expired_btn_cancel);
        okButton = (Button)findViewById(R.id.dialog_expired_btn_ok);
        vaccineText.setText(vaccineName);
        promptText.setText(prompt);
        vaccineText.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    /**
     * 点击事件回调
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_expired_tv_vaccine://进入疫苗详情页面
                // finish() only schedules the close, so the startActivity below still launches the
                // details page.
                finish();
                vaccineIntent = new Intent(this, VaccineActivity.class);
                vaccineIntent.putExtra(InoculationPlanActivity.babyIdExtra,babyId);
                vaccineIntent.putExtra(InoculationPlanActivity.babyVaccineIdExtra, babyVaccineId);
                vaccineIntent.putExtra(InoculationPlanActivity.vaccineIdExtra,vaccineId);
                startActivity(vaccineIntent);
                break;
            case R.id.dialog_expired_btn_cancel://关闭弹窗
                finish();
                break;
            case R.id.dialog_expired_btn_ok://设置下一针
                // The dialog is not finished here; it stays up until finishReceiver gets
                // "finish_prompt_dialog".
                VaccineReminderUtils.setNextVaccine(this,babyId,vaccineId,0);
                break;
            default:
                break;
        }
    }

    /**
     * Closes the dialog on the "finish_prompt_dialog" broadcast, for example once the next dose
     * has been set.
     */
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event){
        // Consuming the back key means the dialog can only be left through its buttons or the
        // vaccine name.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(finishReceiver);
    }
}
