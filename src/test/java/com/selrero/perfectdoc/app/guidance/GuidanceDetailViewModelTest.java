package com.selrero.perfectdoc.app.guidance;

import static org.junit.Assert.assertEquals;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.app.guidance.bean.GuidanceBaseDoctorBean;
import com.selrero.perfectdoc.app.guidance.bean.GuidanceMatchPersonByDepartmentBean;
import com.selrero.perfectdoc.app.guidance.viewmodel.GuidanceDetailViewModel;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.repository.ApiResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;

/** Consultation guidance: the illness described picks the department, whose doctors are offered. */
@RunWith(RobolectricTestRunner.class)
public class GuidanceDetailViewModelTest {

    @Before
    public void setUp() throws Exception {
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("backend/clinic-seed.json")) {
            BackendServer.start(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next());
        }
        UserPrefs.getInstance(MSApplication.mContext).setLoginKey("key-1001");
        UserPrefs.getInstance(MSApplication.mContext).setUserId("1001");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theDescribedIllnessFindsItsDepartmentAndItsDoctors() {
        GuidanceDetailViewModel viewModel = new GuidanceDetailViewModel();
        viewModel.loadMatchDepartment("", "咳嗽两天，夜里发烧");
        TestBackend.await(() -> viewModel.getMatchPerson().getValue() instanceof ApiResult.Success);
        GuidanceMatchPersonByDepartmentBean match =
                ((ApiResult.Success<GuidanceMatchPersonByDepartmentBean>) viewModel.getMatchPerson().getValue()).getData();
        assertEquals("呼吸内科", match.getSkid_text());

        viewModel.loadBaseDoctors("5", match.getSkid(), match.getKid());
        TestBackend.await(() -> viewModel.getBaseDoctors().getValue() instanceof ApiResult.Success);
        List<GuidanceBaseDoctorBean> doctors =
                ((ApiResult.Success<List<GuidanceBaseDoctorBean>>) viewModel.getBaseDoctors().getValue()).getData();
        assertEquals(1, doctors.size());
        assertEquals("李医生", doctors.get(0).getRealname());
    }

    @Test
    public void withoutALoginTheDoctorsAreRefused() {
        UserPrefs.getInstance(MSApplication.mContext).setLoginKey("");
        GuidanceDetailViewModel viewModel = new GuidanceDetailViewModel();
        viewModel.loadBaseDoctors("5", "0", "0");
        TestBackend.await(() -> viewModel.getBaseDoctors().getValue() instanceof ApiResult.Fail);
        assertEquals(401, ((ApiResult.Fail) viewModel.getBaseDoctors().getValue()).getCode());
    }
}
