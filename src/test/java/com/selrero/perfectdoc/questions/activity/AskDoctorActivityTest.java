package com.selrero.perfectdoc.questions.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.questions.service.SendQuestionService;
import com.selrero.perfectdoc.utils.DialogHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

/** Ask a doctor, opened from "my questions"; the question goes to the sending service. */
@RunWith(RobolectricTestRunner.class)
public class AskDoctorActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        UserPrefs user = UserPrefs.getInstance(MSApplication.mContext);
        user.setUserId("1001");
        user.setUserFlag(true);
        server = TestBackend.start();
    }

    /** A loading dialog left open would be dismissed by the next test's screen, on a finished looper. */
    @After
    public void tearDown() {
        DialogHelper.dismissLoading();
    }

    /** Opens "my questions" (no questions yet) and follows its ask button. */
    private AskDoctorActivity openFromMyQuestions() {
        MyQuestionListActivity list = Robolectric.buildActivity(MyQuestionListActivity.class,
                new Intent(MSApplication.mContext, MyQuestionListActivity.class)).setup().get();
        list.findViewById(R.id.view_my_question_empty_btn_ask).performClick();
        Intent ask = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(AskDoctorActivity.class, ask).setup().get();
    }

    private static void fill(AskDoctorActivity activity, String content, String age) {
        ((EditText) activity.findViewById(R.id.activity_ask_doctor_content_edit_edt)).setText(content);
        ((EditText) activity.findViewById(R.id.activity_ask_doctor_edt_name)).setText("张三");
        ((EditText) activity.findViewById(R.id.activity_ask_doctor_age_edit_edt)).setText(age);
        ((RadioButton) activity.findViewById(R.id.activity_ask_doctor_rb_sex_female)).setChecked(true);
    }

    @Test
    public void theQuestionWithItsDepartmentGoesToTheServiceAndTheScreenCloses() {
        for (String[] k : new String[][]{{"0", "全部"}, {"3", "内科"}}) {
            Map<String, Object> department = new HashMap<>();
            department.put("kid", k[0]);
            department.put("name", k[1]);
            server.records.add("keshi", department);
        }
        AskDoctorActivity activity = openFromMyQuestions();
        activity.findViewById(R.id.activity_ask_doctor_department_tv).performClick();
        ListView departments = ((PopupWindow) ReflectionHelpers.getField(activity, "departmentPopup")).getContentView()
                .findViewById(R.id.dialog_select_department_listview);
        TestBackend.await(() -> departments.getAdapter() != null && departments.getAdapter().getCount() == 1);
        departments.performItemClick(null, 0, 0);

        fill(activity, "头痛三天了，晚上睡不好，吃了止痛药也不管用", "30");
        activity.findViewById(R.id.title_btn_right).performClick();

        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SendQuestionService.class.getName(), sent.getComponent().getClassName());
        assertEquals("头痛三天了，晚上睡不好，吃了止", sent.getStringExtra("title"));
        assertEquals("内科", sent.getStringExtra("department"));
        assertEquals("3", sent.getStringExtra("departmentId"));
        assertEquals("2", sent.getStringExtra("sex"));
        assertEquals(30, sent.getIntExtra("age", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aShortDescriptionOrAnImpossibleAgeIsNotSent() {
        AskDoctorActivity activity = openFromMyQuestions();
        fill(activity, "头痛", "30");
        activity.findViewById(R.id.title_btn_right).performClick();
        assertTrue(ShadowToast.showedToast("病情详情不能少于15个字！"));

        fill(activity, "头痛三天了，晚上睡不好，吃了止痛药也不管用", "130");
        activity.findViewById(R.id.title_btn_right).performClick();
        assertTrue(ShadowToast.showedToast("请输入您的实际年龄，以便医生\n更准确的定位病情"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
