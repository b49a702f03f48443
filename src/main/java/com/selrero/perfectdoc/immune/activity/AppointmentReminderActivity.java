/*
 * Shows one appointment reminder. onCreate copies the vaccine name, contraindication text, prompt
 * and three ids from the launching Intent into fields, then initViews fills the three texts and
 * makes this activity the click listener. Tapping the vaccine row opens VaccineActivity and passes
 * the baby id, baby-vaccine id and vaccine id under InoculationPlanActivity's extra keys. The
 * button opens BabyVaccineManagementActivity with no extras, and the back button finishes. The ids
 * are never displayed; they are only read and forwarded.
 */
package com.selrero.perfectdoc.immune.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.ui.BaseActivity2;

public class AppointmentReminderActivity extends BaseActivity2{
    /**
     * 疫苗名称
     * */
    public static String vaccineNameExtra = "vaccine_name";
    /**
     * 疫苗接种禁忌症信息
     * */
    public static String vaccineTabooExtra = "vaccine_taboo";
    /**
     * 疫苗提醒文案
     * */
    public static String vaccinePromptExtra = "vaccine_prompt";
    /**
     * 疫苗所属宝宝id
     * */
    private String babyId;
    /**
     * 疫苗所属宝宝疫苗关系id
     * */
    private String babyVaccineId;
    /**
     * 疫苗id
     * */
    private String vaccineId;
    /**
     * 疫苗名称
     */
    private String vaccineName;
    /**
     * 疫苗接种禁忌症信息
     * */
    private String taboo;
    /**
     * 疫苗提醒文案
     * */
    private String prompt;
    /**
     * 疫苗名称文本
     * */
    private TextView vaccineText;
    /**
     * 疫苗提醒文案文本
     * */
    private TextView promptText;
    /**
     * 接种禁忌症信息文本
     * */
    private TextView damageText;

    /**
     * 进入宝宝疫苗管理页面的按钮
     * */
    private Button reminderButton;
    private LinearLayout vaccineLayout;
    //---------------------------------------------------------------------------------
    /**
     * 用于页面跳转
     * */
    private Intent vaccineIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_reminder_layout);
        vaccineName = getIntent().getStringExtra(vaccineNameExtra);
        taboo = getIntent().getStringExtra(vaccineTabooExtra);
        prompt = getIntent().getStringExtra(vaccinePromptExtra);
        // The ids are read with InoculationPlanActivity's key constants, so the launcher must use
        // those same keys. onClick reuses the same constants when it forwards the ids.
        babyId = getIntent().getStringExtra(InoculationPlanActivity.babyIdExtra);
        babyVaccineId = getIntent().getStringExtra(InoculationPlanActivity.babyVaccineIdExtra);
        vaccineId = getIntent().getStringExtra(InoculationPlanActivity.vaccineIdExtra);

        // Must come after setContentView and the extra reads, because it looks up views in the
        // inflated layout and puts the just-read strings into them.
        initViews();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setTitleLeft("",R.drawable.ic_back_btn_white);
        titleText.setText("预约接种提醒");
    }

    private void initViews() {
        vaccineLayout = (LinearLayout)findViewById(R.id.activity_appointment_reminder_ll_vaccine);
        vaccineText = (TextView)findViewById(R.id.activity_appointment_reminder_tv_vaccine);
        promptText = (TextView)findViewById(R.id.activity_appointment_reminder_tv_prompt);
        damageText = (TextView)findViewById(R.id.activity_appointment_reminder_tv_damage);
        reminderButton = (Button)findViewById(R.id.activity_appointment_reminder_btn);
        // One listener serves both the row and the button; onClick tells them apart by view id.
        reminderButton.setOnClickListener(this);
        vaccineLayout.setOnClickListener(this);
        vaccineText.setText(vaccineName);
        damageText.setText(taboo);
        promptText.setText(prompt);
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
            case R.id.activity_appointment_reminder_ll_vaccine://进入疫苗详情页面
                // The single vaccineIntent field is overwritten on every click, so it holds only
                // the most recently started Intent.
                vaccineIntent = new Intent(this, VaccineActivity.class);
                vaccineIntent.putExtra(InoculationPlanActivity.babyIdExtra,babyId);
                vaccineIntent.putExtra(InoculationPlanActivity.babyVaccineIdExtra, babyVaccineId);
                vaccineIntent.putExtra(InoculationPlanActivity.vaccineIdExtra,vaccineId);
                startActivity(vaccineIntent);
                break;
            case R.id.activity_appointment_reminder_btn://进入宝宝疫苗管理页面
                // No extras are added, so the management page opens without any baby or vaccine
                // preselected.
                vaccineIntent = new Intent(this,BabyVaccineManagementActivity.class);
                startActivity(vaccineIntent);
                break;
            default:
                break;
        }
    }
}
