package com.selrero.perfectdoc.app.doctor.clinic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.doctor.activity.clinic.MyMedicalCaseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The medical staff page (nothing in the program opens it; from its own launch) shows the member's card and role tag. */
@RunWith(RobolectricTestRunner.class)
public class MedicalStaffScreenTest {

    @Test
    public void theStaffMembersCardAndRoleShow() {
        BackendServer.start("{\"doctors\": [{\"doctor_id\": \"601\", \"realname\": \"王护士\", \"title\": \"主管护师\","
                + " \"hospital\": \"第一医院\", \"skeshi_text\": \"呼吸内科\", \"good\": \"哮喘护理\"}]}");
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        MyMedicalCaseDetailActivity.launch(launcher, "601", "护士长", "4");
        MyMedicalCaseDetailActivity page = Robolectric.buildActivity(MyMedicalCaseDetailActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().visible().get();
        TextView name = page.findViewById(R.id.tv_doctor_name);
        TestBackend.await(() -> "王护士".contentEquals(name.getText()));
        assertEquals("第一医院 呼吸内科", ((TextView) page.findViewById(R.id.tv_hospital_and_class_level)).getText().toString());
        assertEquals("护士长", ((TextView) page.findViewById(R.id.tvTag)).getText().toString());
    }
}
