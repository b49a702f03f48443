/*
 * Shows an image from a path passed in the intent, lets the user pick a square region, and on save
 * writes that region as a JPEG and returns its path. readIntent must run before setupCropView,
 * since the bitmap is decoded from the path it stores. If writing fails no result is set, so the
 * caller sees the activity finish without RESULT_OK.
 */
package com.selrero.perfectdoc.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.edmodo.cropper.CropImageView;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.utils.ImageOptionsFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CropImageActivity extends BaseActivity2 {
    public static final String EXTRA_CROP_IMAGE_PATH = "KEY_CROP_IMAGE_PATH";
    public static final String EXTRA_IMAGE_PATH = "KEY_IMAGE_PATH";
    private CropImageView cropImageView;
    /**
     * Stays null when EXTRA_IMAGE_PATH is absent.
     */
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);
        readIntent();
        setupCropView();
    }

    private void readIntent() {
        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_IMAGE_PATH)) {
            imagePath = intent.getStringExtra(EXTRA_IMAGE_PATH);
        }
    }

    private void setupCropView() {
        cropImageView = findViewById(R.id.iv_crop_image);
        // Equal width and height with a fixed ratio keep the crop frame square.
        cropImageView.setAspectRatio(10, 10);
        cropImageView.setFixedAspectRatio(true);
        // Decoded through ImageOptionsFactory with 1200 by 1200 as the requested size, rather than
        // loaded directly from the file.
        Bitmap bitmap = ImageOptionsFactory.decodeSampledBitmap(1200, 1200, imagePath);
        cropImageView.setImageBitmap(bitmap);
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        super.setTitleLeft("", R.drawable.btn_back_selector);
        super.setTitleRight(getString(R.string.save), 0);
        titleText.setText(R.string.set_up_header);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:
                Bitmap croppedImage = cropImageView.getCroppedImage();
                String croppedImagePath = saveBitmap(croppedImage, "header");
                if (croppedImagePath != null) {
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_CROP_IMAGE_PATH, croppedImagePath);
                    setResult(RESULT_OK, intent);
                }
                // Recycled whether or not saving worked, since the pixels are no longer needed
                // after the write attempt.
                if (!croppedImage.isRecycled()) {
                    croppedImage.recycle();
                }
                finish();
                break;
        }
    }

    public String saveBitmap(Bitmap bitmap, String name) {
        // Files go into a folder with the given name under the external storage root; a
        // millisecond time t gives header/t.jpg for the name "header".
        File file = new File(Environment.getExternalStorageDirectory(), name);    //创建文件夹
        if (!file.exists()) {
            file.mkdir();
        }
        String filename = System.currentTimeMillis() + ".jpg";
        File fileImage = new File(file, filename);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(fileImage);
            // Quality 100 is the top JPEG quality, so the file is as large as the format needs for
            // that setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            // Clearing out after a successful close keeps the finally block from closing it again;
            // finally closes only when an exception skipped this line.
            out = null;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Returning null on either failure makes the caller skip setResult.
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return fileImage.getAbsolutePath();
    }
}
