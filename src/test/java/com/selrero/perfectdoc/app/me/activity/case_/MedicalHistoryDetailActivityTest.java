package com.selrero.perfectdoc.app.me.activity.case_;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** A diagnosis record opened from its chat message: the filled sections, the patient and the doctor. */
@RunWith(RobolectricTestRunner.class)
public class MedicalHistoryDetailActivityTest {

    @Before
    public void start() {
        BackendServer.start("{\"cases\": [{\"id\": \"c1\", \"doctor_id\": \"501\", \"realname\": \"张三\", \"sex\": \"1\","
                + " \"birth_time\": \"1990-01-01\", \"create_time\": \"1700000000\", \"primary_describe\": \"头痛三天\","
                + " \"past_history\": \"\", \"clinical_diagnosis\": \"偏头痛\"}],"
                + " \"doctors\": [{\"doctor_id\": \"501\", \"realname\": \"王医生\", \"title\": \"主任医师\", \"hospital\": \"一院\","
                + " \"skeshi_text\": \"神经内科\"}]}");
        UserPrefs.getInstance(MSApplication.mContext).clearAll();
        UserPrefs.getInstance(MSApplication.mContext).setUserId("1001");
    }

    private MedicalHistoryDetailActivity open(String caseId) {
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        MedicalHistoryDetailActivity.start(chat, caseId);
        MedicalHistoryDetailActivity detail = Robolectric.buildActivity(MedicalHistoryDetailActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    @Test
    public void theRecordShowsItsFilledSectionsPatientAndDoctor() {
        MedicalHistoryDetailActivity detail = open("c1");
        TextView doctor = detail.findViewById(R.id.tvDoctorNameAndTitle);
        TestBackend.await(() -> "王医生  主任医师".equals(doctor.getText().toString()));
        int age = Calendar.getInstance().get(Calendar.YEAR) - 1990;
        assertEquals("就诊人：张三  男  " + age + "岁", ((TextView) detail.findViewById(R.id.tvPatientInfo)).getText().toString());
        RecyclerView sections = detail.findViewById(R.id.rvCaseInfo);
        assertEquals(2, sections.getAdapter().getItemCount());
        sections.measure(0, 0);
        sections.layout(0, 0, 1080, 1920);
        TextView last = sections.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvTitle);
        assertEquals("临床诊断", last.getText().toString());
    }

    @Test
    public void aMissingRecordStaysHidden() {
        MedicalHistoryDetailActivity detail = open("c9");
        TestBackend.await(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, detail.findViewById(R.id.layoutContent).getVisibility());
    }
}
