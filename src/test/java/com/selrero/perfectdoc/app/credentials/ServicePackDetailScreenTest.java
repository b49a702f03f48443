package com.selrero.perfectdoc.app.credentials;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.credentials.activity.ServicePackDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J141: a service pack on sale shows its price and the pay bar; one taken off shows the no-pack view. */
@RunWith(RobolectricTestRunner.class)
public class ServicePackDetailScreenTest {
    private static final String SEED = "{\"users\": [{\"uid\": \"1001\", \"loginkey\": \"key-1001\"}],"
            + " \"service_packs\": ["
            + "{\"id\": \"sp1\", \"doctor_id\": \"501\", \"name\": \"哮喘复诊包\", \"price\": \"99\", \"store_id\": \"9\", \"status\": \"1\", \"medicines\": []},"
            + "{\"id\": \"sp2\", \"doctor_id\": \"501\", \"name\": \"旧包\", \"price\": \"10\", \"store_id\": \"9\", \"status\": \"0\", \"medicines\": []}]}";

    private static ServicePackDetailActivity open(String id) {
        BackendServer.start(SEED);
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        ServicePackDetailActivity.start(launcher, id, "1");
        Intent started = shadowOf(launcher).getNextStartedActivity();
        return Robolectric.buildActivity(ServicePackDetailActivity.class, started).setup().visible().get();
    }

    @Test
    public void aPackOnSaleShowsItsPriceAndThePayBar() {
        ServicePackDetailActivity screen = open("sp1");
        TestBackend.await(() -> "99".contentEquals(((TextView) screen.findViewById(R.id.priceTv)).getText()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bottomCl).getVisibility());
    }

    @Test
    public void aPackOffSaleShowsTheNoPackView() {
        ServicePackDetailActivity screen = open("sp2");
        TestBackend.await(() -> screen.findViewById(R.id.noServicePackCl).getVisibility() == View.VISIBLE);
    }
}
