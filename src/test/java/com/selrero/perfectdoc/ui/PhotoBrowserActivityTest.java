package com.selrero.perfectdoc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The photo browser shows the pictures it is given and hands back the one deleted. */
@RunWith(RobolectricTestRunner.class)
public class PhotoBrowserActivityTest {

    @Test
    public void showsThePicturesAndReturnsTheDeletedOne() {
        List<String> deleted = new ArrayList<>();
        PhotoBrowserActivity.setOnImageDeleteListener((index, url) -> deleted.add(index + " " + url));
        Intent intent = new Intent(MSApplication.mContext, PhotoBrowserActivity.class)
                .putStringArrayListExtra(PhotoBrowserActivity.IMAGES, new ArrayList<>(Arrays.asList("file:///a.jpg", "file:///b.jpg")))
                .putExtra(PhotoBrowserActivity.INDEX, 0)
                .putExtra(PhotoBrowserActivity.SHOW_DELETE, true);
        PhotoBrowserActivity browser = Robolectric.buildActivity(PhotoBrowserActivity.class, intent).setup().get();
        TextView title = browser.findViewById(R.id.title_content_tv);
        assertEquals("1/2", title.getText().toString());
        assertEquals(2, ((ViewPager) browser.findViewById(R.id.activity_photo_browser_view_pager)).getAdapter().getCount());

        browser.findViewById(R.id.title_right_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete_pic_ok_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("0 file:///a.jpg"), deleted);
        assertEquals("1/1", title.getText().toString());
    }
}
