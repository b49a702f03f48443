package com.selrero.perfectdoc.immune.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The recommended articles, each opening its page. */
@RunWith(RobolectricTestRunner.class)
public class RecommendActivityTest {

    @Test
    public void listsTheArticlesAndOpensOne() {
        ImmuneSeeds.start("");
        ImmuneSeeds.login(true);
        RecommendActivity activity = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.common_refresh_listview)).getRefreshableView();
        java.util.List<?> articles = ReflectionHelpers.getField(activity, "articles");
        TestBackend.await(() -> articles.size() == 1);

        list.performItemClick(null, 1, 1);
        android.content.Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("tid=a1&uid=1001"));
    }
}
