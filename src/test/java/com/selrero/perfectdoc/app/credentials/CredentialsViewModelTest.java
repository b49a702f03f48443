package com.selrero.perfectdoc.app.credentials;

import static org.junit.Assert.assertEquals;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.app.credentials.bean.CredentialsBean;
import com.selrero.perfectdoc.app.credentials.vm.CredentialsViewModel;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.repository.ApiResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Visit credentials: the going tab lists the user's own going credentials with the doctor. */
@RunWith(RobolectricTestRunner.class)
public class CredentialsViewModelTest {
    private static final String SEED = "{\"users\": [{\"uid\": \"1001\", \"loginkey\": \"key-1001\"},"
            + " {\"uid\": \"1002\", \"loginkey\": \"key-1002\"}],"
            + " \"credentials\": ["
            + "{\"user_id\": \"1001\", \"doctor_id\": \"501\", \"is_activity\": \"1\","
            + " \"order\": {\"patient_name\": \"张三\"}, \"certificate\": {\"status_name\": \"审核中\", \"img_url\": []}},"
            + "{\"user_id\": \"1001\", \"doctor_id\": \"501\", \"is_activity\": \"0\","
            + " \"order\": {\"patient_name\": \"张三\"}, \"certificate\": {\"status_name\": \"已完成\", \"img_url\": []}},"
            + "{\"user_id\": \"1002\", \"doctor_id\": \"501\", \"is_activity\": \"1\","
            + " \"order\": {\"patient_name\": \"李四\"}, \"certificate\": {\"status_name\": \"审核中\", \"img_url\": []}}]}";

    @Test
    @SuppressWarnings("unchecked")
    public void theGoingTabListsOnlyTheUsersGoingCredentials() {
        BackendServer.start(SEED);
        UserPrefs.getInstance(MSApplication.mContext).setLoginKey("key-1001");
        CredentialsViewModel viewModel = new CredentialsViewModel();
        viewModel.getCredentialsGoingList("1", 1, "501");
        TestBackend.await(() -> viewModel.getCredentialsGoingResult().getValue() instanceof ApiResult.Success);
        CredentialsBean page = ((ApiResult.Success<CredentialsBean>) viewModel.getCredentialsGoingResult().getValue()).getData();
        assertEquals(1, page.getList().size());
        assertEquals("审核中", page.getList().get(0).getCertificate().getStatus_name());
        assertEquals("张三", page.getList().get(0).getOrder().getPatient_name());
    }
}
