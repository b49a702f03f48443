package com.selrero.perfectdoc.app.credentials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.app.credentials.bean.ServicePackBean;
import com.selrero.perfectdoc.app.credentials.bean.VisitPrescribeCreateBean;
import com.selrero.perfectdoc.app.credentials.vm.ServicePackViewModel;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.repository.ApiResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** A doctor's service pack, shown and then ordered as a prescription (paid later on its order page). */
@RunWith(RobolectricTestRunner.class)
public class ServicePackOrderTest {

    @Test
    @SuppressWarnings("unchecked")
    public void aServicePackIsOrderedAsItsDoctorsPrescription() throws Exception {
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("backend/clinic-seed.json")) {
            BackendServer.start(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next());
        }
        UserPrefs.getInstance(MSApplication.mContext).setLoginKey("key-1001");
        ServicePackViewModel viewModel = new ServicePackViewModel();
        viewModel.loadServicePackDetail("sp1");
        TestBackend.await(() -> viewModel.getServicePack().getValue() instanceof ApiResult.Success);
        ServicePackBean pack = ((ApiResult.Success<ServicePackBean>) viewModel.getServicePack().getValue()).getData();
        assertEquals("哮喘复诊包", pack.getName());

        viewModel.createRecipeOrder(pack.getDoctorId(), "", "", null, "", pack.getStoreId(), "[]", "2", "", "", "sp1");
        TestBackend.await(() -> viewModel.getRecipeOrder().getValue() instanceof ApiResult.Success);
        VisitPrescribeCreateBean order = ((ApiResult.Success<VisitPrescribeCreateBean>) viewModel.getRecipeOrder().getValue()).getData();
        assertTrue(order.getOrderSn().startsWith("R"));

        // another doctor's pack is refused
        viewModel.createRecipeOrder("502", "", "", null, "", "9", "[]", "2", "", "", "sp1");
        TestBackend.await(() -> viewModel.getRecipeOrder().getValue() instanceof ApiResult.Fail);
        assertEquals(400, ((ApiResult.Fail) viewModel.getRecipeOrder().getValue()).getCode());
    }
}
