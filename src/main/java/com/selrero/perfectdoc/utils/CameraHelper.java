/*
 * Launches the system camera to write a full-size photo into a new file in the app's external
 * Pictures folder, shared through a FileProvider Uri. takePhoto creates the file and keeps it in
 * photoFile. The activity's onActivityResult then passes its codes to getCapturedFile to get that
 * file back. The same helper object must serve both calls.
 */
package com.selrero.perfectdoc.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * 创建fileprovider时，需要配置一个provider，同时还要配置其xml
 * 调用系统相机
 */

public class CameraHelper {

    /**
     * The activity must pass back this code to getCapturedFile.
     */
    public static final int REQUEST_CODE_CAPTURE = 3023;

    private Activity activity;
    /**
     * Set by takePhoto and read by getCapturedFile. Each new capture replaces it.
     */
    private File photoFile;
    public CameraHelper(Activity activity) {
        this.activity = activity;
    }

    private File createImageFile() throws IOException {
        // 创建一个图片名
        String timeStamp = String.valueOf(System.currentTimeMillis());
        // createTempFile appends its own unique digits, giving a name like
        // image<millis>_<digits>.jpg.
        String imageFileName = "image"+timeStamp + "_";
        //获取外部存储Pictures目录
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        photoFile = File.createTempFile(imageFileName,".jpg",storageDir);
        return photoFile;
    }


    public void takePhoto() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.resolveActivity(activity.getPackageManager());
        try {
            // If the file cannot be made, photoFile is null and the camera still starts, but
            // without an output Uri.
            photoFile = createImageFile();
        } catch (IOException ex) {
            // Error occurred while creating the File
            photoFile = null;
        }
        // Continue only if a File is available
        if (photoFile != null) {
            // photoFile是自己创建的空文件，系统通过这个Uri找到这个空文件，将拍摄内容写进去
            Uri photoURI = FileProvider.getUriForFile(activity,
                    "com.selrero.perfectdoc.fileprovider",
                    photoFile);

            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            // Lollipop and later grant write access through the intent flag alone; Jelly Bean also
            // needs the Uri in the ClipData. Older versions grant it to each camera package by
            // name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0
                cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {//4.1
                ClipData clip =
                        ClipData.newUri(activity.getContentResolver(), "A photo", photoURI);
                cameraIntent.setClipData(clip);
                cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {//4.0
                // Each activity that can handle the capture gets write access, since any one of
                // them may be chosen.
                List<ResolveInfo> resInfoList = activity.getPackageManager()
                        .queryIntentActivities(cameraIntent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    activity.grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
            }
        }
        try {
            // With no camera app, nothing starts and no result ever comes back.
            activity.startActivityForResult(cameraIntent, REQUEST_CODE_CAPTURE);
        } catch (ActivityNotFoundException ex) {
            // No activity can handle image capture on this device
        }
    }

    /**
     * Returns the file only for a successful result with this helper's request code; anything else
     * gives null.
     */
    public File getCapturedFile(int requestCode, int resultCode) {
        // A cancelled capture returns null even though the empty file was already created.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CAPTURE) {
            return photoFile;
        }
        return null;
    }
}
