package com.selrero.perfectdoc.circle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshSwipeMenuListView;
import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.utils.DialogHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** My circle topics (oldest version): the user's topics are listed; without any, the empty view says so. */
@RunWith(RobolectricTestRunner.class)
public class MyCreatedActivityTest {

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(DialogHelper.class, "loadingDialog", null); // another test's loading dialog
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setUserId("1001");
        prefs.setUserFlag(true);
    }

    @Test
    public void theUsersTopicsAreListed() {
        BackendServer.start("{\"topics\": [{\"tid\": 7, \"uid\": \"1001\", \"content\": \"孩子发烧怎么办\", \"post_count\": 3},"
                + " {\"tid\": 8, \"uid\": \"1002\", \"content\": \"别人的话题\"}]}");
        MyCreatedActivity activity = Robolectric.buildActivity(MyCreatedActivity.class).setup().get();
        ListView list = ((PullToRefreshSwipeMenuListView) activity.findViewById(R.id.activity_my_created_layout)).getRefreshableView();
        TestBackend.await(() -> list.getAdapter() != null
                && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("孩子发烧怎么办", ((TextView) row.findViewById(R.id.tv_topic_content)).getText().toString());
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }

    @Test
    public void withoutTopicsTheEmptyViewSaysSo() {
        BackendServer.start("{}");
        MyCreatedActivity activity = Robolectric.buildActivity(MyCreatedActivity.class).setup().get();
        TextView prompt = activity.findViewById(R.id.view_my_question_empty_tv_prompt);
        TestBackend.await(() -> "您还未参加任何话题".equals(prompt.getText().toString()));
        assertTrue(activity.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
    }
}
