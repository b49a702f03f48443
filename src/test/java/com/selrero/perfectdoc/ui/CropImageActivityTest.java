package com.selrero.perfectdoc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import com.selrero.perfectdoc.R;

/** The old header cropper: saving writes the square crop of the picture and hands back its path. */
@RunWith(RobolectricTestRunner.class)
public class CropImageActivityTest {

    @Test
    public void savingWritesTheCropAndHandsBackItsPath() throws Exception {
        File picture = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropImageActivity.class)
                .putExtra(CropImageActivity.EXTRA_IMAGE_PATH, picture.getPath());
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, intent).setup().visible().get();
        crop.findViewById(R.id.title_btn_right).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        File cropped = new File(shadowOf(crop).getResultIntent().getStringExtra(CropImageActivity.EXTRA_CROP_IMAGE_PATH));
        assertTrue(cropped.length() > 0);
        assertTrue(crop.isFinishing());
    }
}
