package com.selrero.perfectdoc.app.credentials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.Taps;
import com.selrero.perfectdoc.app.credentials.activity.UploadCredentialsActivity;
import com.selrero.perfectdoc.app.credentials.activity.VisitsCredentialsActivity;
import com.selrero.perfectdoc.app.credentials.vm.CredentialsViewModel;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.repository.ApiResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The revisit credentials screen counts the user's going and finished credentials in its tabs; a refused credential is uploaded anew. */
@RunWith(RobolectricTestRunner.class)
public class VisitsCredentialsScreenTest {
    private static final String SEED = "{\"users\": [{\"uid\": \"1001\", \"loginkey\": \"key-1001\"}],"
            + " \"credentials\": ["
            + "{\"user_id\": \"1001\", \"doctor_id\": \"501\", \"is_activity\": \"1\","
            + " \"order\": {\"patient_name\": \"张三\", \"created_at\": \"1765000000\"}, \"certificate\": {\"status_name\": \"审核中\", \"img_url\": []}},"
            + "{\"user_id\": \"1001\", \"doctor_id\": \"501\", \"is_activity\": \"0\","
            + " \"order\": {\"patient_name\": \"张三\", \"created_at\": \"1765000000\"}, \"certificate\": {\"status_name\": \"已完成\", \"img_url\": []}}]}";

    @After
    public void tearDown() {
        UserPrefs.getInstance(MSApplication.mContext).setLoginKey("");
    }

    private static String tabText(VisitsCredentialsActivity screen, int index) {
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        TabLayout.Tab tab = tabs.getTabAt(index);
        return tab.getCustomView() == null ? ""
                : ((TextView) tab.getCustomView().findViewById(R.id.tv_tab_title)).getText().toString();
    }

    @Test
    public void theTabsCountTheUsersCredentials() {
        BackendServer.start(SEED);
        UserPrefs.getInstance(MSApplication.mContext).setLoginKey("key-1001");
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        VisitsCredentialsActivity.start(launcher, "501");
        Intent started = shadowOf(launcher).getNextStartedActivity();
        VisitsCredentialsActivity screen =
                Robolectric.buildActivity(VisitsCredentialsActivity.class, started).setup().visible().get();
        TestBackend.await(() -> tabText(screen, 0).equals("咨询中(1)"));
        assertEquals("咨询中(1)", tabText(screen, 0));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aRefusedCredentialIsUploadedAnewWithChangedImages() throws InterruptedException {
        BackendServer server = BackendServer.start("{\"users\": [{\"uid\": \"1001\", \"loginkey\": \"key-1001\"}],"
                + " \"credentials\": [{\"user_id\": \"1001\", \"doctor_id\": \"501\", \"is_activity\": \"1\","
                + " \"order\": {\"patient_name\": \"张三\", \"created_at\": \"1765000000\"}, \"certificate\": {\"consult_id\": \"c1\", \"status\": \"4\","
                + " \"img_url\": [\"https://img.example/a.jpg\", \"https://img.example/b.jpg\"]}}]}");
        UserPrefs.getInstance(MSApplication.mContext).setLoginKey("key-1001");
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        VisitsCredentialsActivity.start(launcher, "501");
        VisitsCredentialsActivity screen = Robolectric.buildActivity(VisitsCredentialsActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().visible().get();
        View root = screen.getWindow().getDecorView();
        TestBackend.await(() -> Taps.find(root, "重新上传复诊凭证") != null);
        Taps.find(root, "重新上传复诊凭证").performClick();

        Intent toUpload = shadowOf(screen).getNextStartedActivity();
        assertEquals(UploadCredentialsActivity.class.getName(), toUpload.getComponent().getClassName());
        UploadCredentialsActivity upload = Robolectric.buildActivity(UploadCredentialsActivity.class, toUpload).setup().visible().get();
        assertEquals("提交", ((TextView) upload.findViewById(R.id.commit_tv)).getText().toString());
        upload.findViewById(R.id.commit_tv).performClick();
        assertEquals("不符合复诊条件，请更改后上传！", ShadowToast.getTextOfLatestToast());

        RecyclerView pictures = upload.findViewById(R.id.pic_recycler_view);
        TestBackend.await(() -> pictures.findViewHolderForAdapterPosition(0) != null);
        pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_delete_photo).performClick();
        Thread.sleep(1001); // the commit button takes one tap a second
        upload.findViewById(R.id.commit_tv).performClick();
        Map<String, Object> certificate = (Map<String, Object>) server.records.all("credentials").get(0).get("certificate");
        TestBackend.await(() -> "2".equals(certificate.get("status")));
        assertEquals(Arrays.asList("https://img.example/b.jpg"), (List<Object>) certificate.get("img_url"));
        TestBackend.await(upload::isFinishing);
        // The list refreshed as the upload began, and that answer may have come first: pulled down again (once that
        // refresh has ended), it shows the credential waiting for the doctor.
        SmartRefreshLayout list = screen.findViewById(R.id.refresh_layout);
        TestBackend.await(list::autoRefresh);
        TestBackend.await(() -> Taps.find(root, "待确认") != null);
    }

    @Test
    public void aRefusedUploadKeepsThePageOpen() {
        // No credential has the consult id, so the stand-in refuses the upload.
        BackendServer.start("{\"users\": [{\"uid\": \"1001\", \"loginkey\": \"key-1001\"}], \"credentials\": []}");
        UserPrefs.getInstance(MSApplication.mContext).setLoginKey("key-1001");
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        UploadCredentialsActivity.Companion.start(launcher, "501", "c9",
                new ArrayList<>(Arrays.asList("https://img.example/a.jpg", "https://img.example/b.jpg")));
        UploadCredentialsActivity upload = Robolectric.buildActivity(UploadCredentialsActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().visible().get();
        RecyclerView pictures = upload.findViewById(R.id.pic_recycler_view);
        TestBackend.await(() -> pictures.findViewHolderForAdapterPosition(0) != null);
        pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_delete_photo).performClick();
        upload.findViewById(R.id.commit_tv).performClick();
        CredentialsViewModel viewModel = new ViewModelProvider(upload).get(CredentialsViewModel.class);
        TestBackend.await(() -> viewModel.getUploadCredentialsResult().getValue() instanceof ApiResult.Fail);
        assertFalse(upload.isFinishing());
    }
}
