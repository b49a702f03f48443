package com.selrero.perfectdoc.app.credentials;

import static org.junit.Assert.assertEquals;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.app.credentials.bean.PatientApplyBean;
import com.selrero.perfectdoc.app.credentials.bean.PatientApplyListBean;
import com.selrero.perfectdoc.app.credentials.vm.CredentialsViewModel;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.repository.ApiResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Revisit prescriptions: the user's past prescriptions, and whether a doctor's may be renewed. */
@RunWith(RobolectricTestRunner.class)
public class RevisitPrescriptionTest {
    private static final String SEED = "{\"users\": [{\"uid\": \"1001\", \"loginkey\": \"key-1001\"}],"
            + " \"prescriptions\": ["
            + "{\"user_id\": \"1001\", \"recipe_id\": \"r1\", \"doctor_id\": \"501\", \"doctor_name\": \"李医生\","
            + " \"dp_recipe_id\": \"dp-old\", \"diagnosis_json\": [\"哮喘\"], \"medicines_list\": []},"
            + "{\"user_id\": \"1002\", \"recipe_id\": \"r2\", \"doctor_id\": \"502\", \"doctor_name\": \"王医生\","
            + " \"diagnosis_json\": [], \"medicines_list\": []}]}";

    @Test
    @SuppressWarnings("unchecked")
    public void onlyTheDoctorsOwnPrescriptionsCanBeRenewed() {
        BackendServer.start(SEED);
        UserPrefs.getInstance(MSApplication.mContext).setLoginKey("key-1001");
        CredentialsViewModel viewModel = new CredentialsViewModel();
        viewModel.getPatientApplyList(1);
        TestBackend.await(() -> viewModel.getPatientApplyResult().getValue() instanceof ApiResult.Success);
        PatientApplyBean page = ((ApiResult.Success<PatientApplyBean>) viewModel.getPatientApplyResult().getValue()).getData();
        assertEquals(1, page.getList().size());
        assertEquals("李医生", page.getList().get(0).getDoctor_name());

        viewModel.checkApply("501");
        TestBackend.await(() -> viewModel.getPatientApplyListResult().getValue() instanceof ApiResult.Success);
        PatientApplyListBean renew = ((ApiResult.Success<PatientApplyListBean>) viewModel.getPatientApplyListResult().getValue()).getData();
        assertEquals("0", renew.getTip_type());
        assertEquals("dp-old", renew.getDp_recipe_id());

        viewModel.getPatientApplyListResult().setValue(null);
        viewModel.checkApply("502");
        TestBackend.await(() -> viewModel.getPatientApplyListResult().getValue() instanceof ApiResult.Success);
        renew = ((ApiResult.Success<PatientApplyListBean>) viewModel.getPatientApplyListResult().getValue()).getData();
        assertEquals("1", renew.getTip_type());
    }
}
