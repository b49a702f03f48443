package com.lorvizo.imagepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.lorvizo.imagepicker.data.ItemsHolder;
import com.lorvizo.imagepicker.view.PickImageActivity;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

/**
 * The image picker shows the phone's pictures, and the confirm button hands the picked ones (as
 * copies in the app's own folder) to whoever waits for an ItemsHolder.
 */
@RunWith(RobolectricTestRunner.class)
public class PickImageTest {

    private ItemsHolder received;

    public void onEvent(ItemsHolder holder) {
        received = holder;
    }

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(TestMediaProvider.class, "media");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the picture's bytes, as the media store serves them
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "12"),
                () -> new ByteArrayInputStream("picture 12".getBytes()));
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void showsThePicturesAndReturnsThePickedOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PickImageActivity.class)
                .putExtra("maximum_selection", 2);
        ActivityController<PickImageActivity> controller = Robolectric.buildActivity(PickImageActivity.class, intent).setup().visible();
        PickImageActivity activity = controller.get();
        // the top bar (album, title, cancel) spans the screen's width
        View bar = (View) activity.findViewById(R.id.topbar_title_tv).getParent();
        assertTrue(bar.getWidth() > activity.getWindow().getDecorView().getWidth() / 2);
        GridView grid = activity.findViewById(R.id.pick_image_grid);
        assertEquals(2, grid.getAdapter().getCount());

        grid.getAdapter().getView(1, null, grid).findViewById(R.id.pick_image_cb).performClick();
        TextView confirm = activity.findViewById(R.id.confrim);
        assertTrue(confirm.getText().toString().endsWith("(1)"));

        confirm.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, received.getItems().size());
        assertEquals("12", received.getItems().get(0).getImageId());
        File copy = new File(received.getItems().get(0).getImagePath());
        assertEquals("picture 12", new String(Files.readAllBytes(copy.toPath())));
        assertTrue(activity.isFinishing());
    }
}
