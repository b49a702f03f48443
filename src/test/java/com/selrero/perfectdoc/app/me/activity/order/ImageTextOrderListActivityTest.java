package com.selrero.perfectdoc.app.me.activity.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Image-text consult orders (me tab): the first tab lists the user's image-text orders, not phone ones nor others'. */
@RunWith(RobolectricTestRunner.class)
public class ImageTextOrderListActivityTest {

    @Test
    public void theFirstTabListsTheUsersImageTextOrders() {
        BackendServer.start("{\"consult_orders\": ["
                + "{\"id\": \"1\", \"user_id\": \"1001\", \"status\": \"2\", \"business\": \"1\","
                + " \"doctor_info\": {\"realname\": \"王医生\", \"skeshi_text\": \"内科\", \"title\": \"主任医师\"}},"
                + "{\"id\": \"2\", \"user_id\": \"1001\", \"status\": \"4\", \"business\": \"1\"},"
                + "{\"id\": \"3\", \"user_id\": \"1001\", \"status\": \"2\", \"business\": \"3\"},"
                + "{\"id\": \"4\", \"user_id\": \"1002\", \"status\": \"2\", \"business\": \"1\"}]}");
        UserPrefs.getInstance(MSApplication.mContext).setUserId("1001");
        ImageTextOrderListActivity activity = Robolectric.buildActivity(ImageTextOrderListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_order_list);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("王医生 内科 主任医师", ((TextView) first.findViewById(R.id.tv_doctor_info)).getText().toString());
        assertEquals("进行中", ((TextView) first.findViewById(R.id.tv_order_status)).getText().toString());
    }
}
