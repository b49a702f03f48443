package com.selrero.perfectdoc.app.doctor.clinic;

import static org.junit.Assert.assertEquals;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.app.doctor.activity.clinic.vm.VisitsViewModel;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.app.me.bean.PatientOrderBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/** The clinic consult order as the visit page sends it: priced by its question type, one unpaid at a time. */
@RunWith(RobolectricTestRunner.class)
public class VisitsOrderTest {

    @Test
    public void anUnpaidOrderIsHandedBackInsteadOfASecond() throws Exception {
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("backend/clinic-seed.json")) {
            BackendServer.start(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next());
        }
        UserPrefs.getInstance(MSApplication.mContext).setLoginKey("key-1001");
        Map<String, String> map = new LinkedHashMap<>();
        map.put("doctor_id", "501");
        map.put("user_access_token", "key-1001");
        map.put("interrogation_id", "p1");
        map.put("case_description", "咳嗽两天，夜里发烧");
        map.put("is_directional", "0");
        map.put("question_type_id", "q1");
        VisitsViewModel viewModel = new VisitsViewModel();

        AtomicReference<PatientOrderBean> created = new AtomicReference<>();
        viewModel.createVisitsOrderGuidanceDetail(map, (code, msg, data) -> Unit.INSTANCE,
                order -> { created.set(order); return Unit.INSTANCE; });
        TestBackend.await(() -> created.get() != null);
        assertEquals("19.9", created.get().getFee());

        AtomicReference<Integer> refused = new AtomicReference<>();
        AtomicReference<PatientOrderBean> open = new AtomicReference<>();
        viewModel.createVisitsOrderGuidanceDetail(map, (code, msg, data) -> {
            open.set(data);
            refused.set(code);
            return Unit.INSTANCE;
        }, order -> Unit.INSTANCE);
        TestBackend.await(() -> refused.get() != null);
        assertEquals(201, (int) refused.get());
        assertEquals(created.get().getOrder_sn(), open.get().getOrder_sn());
    }
}
