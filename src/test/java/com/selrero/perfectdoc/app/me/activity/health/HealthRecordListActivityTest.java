package com.selrero.perfectdoc.app.me.activity.health;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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

/** Health records (me tab): the list shows the user's own records from the server. */
@RunWith(RobolectricTestRunner.class)
public class HealthRecordListActivityTest {
    private static final String SEED = "{\"health_records\": ["
            + "{\"id\": \"1\", \"user_id\": \"1001\", \"realname\": \"张三\", \"sex\": \"1\", \"age\": \"30岁\", \"relationship\": \"1\"},"
            + "{\"id\": \"2\", \"user_id\": \"1001\", \"realname\": \"张小花\", \"sex\": \"2\", \"age\": \"6岁\", \"relationship\": \"3\"},"
            + "{\"id\": \"3\", \"user_id\": \"1002\", \"realname\": \"李四\", \"sex\": \"1\", \"age\": \"40岁\", \"relationship\": \"1\"}]}";

    @Test
    public void theListShowsOnlyTheUsersRecords() {
        BackendServer.start(SEED);
        UserPrefs.getInstance(MSApplication.mContext).setUserId("1001");
        HealthRecordListActivity activity = Robolectric.buildActivity(HealthRecordListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.srv_health_record);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView name = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name);
        assertEquals("张小花", name.getText().toString());
    }
}
