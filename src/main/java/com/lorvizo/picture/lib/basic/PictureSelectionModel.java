package com.lorvizo.picture.lib.basic;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lorvizo.picture.lib.callback.OnResultCallback;
import com.lorvizo.picture.lib.config.PictureMimeType;
import com.lorvizo.picture.lib.engine.ImageEngine;
import com.lorvizo.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * One selection: the pictures are picked in the system's document picker, copied into the app's
 * cache (so each has a file path) and handed to the callback, at most maxSelectNum of them.
 */
public final class PictureSelectionModel {
    private final FragmentActivity activity;
    private final int mimeType;
    private int maxSelectNum = 9;
    private boolean showCamera = true;
    private ImageEngine imageEngine;

    PictureSelectionModel(FragmentActivity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** The system picker has no camera entry; the flag is kept for the selection's callers. */
    public PictureSelectionModel showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public PictureSelectionModel setImageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public void forResult(OnResultCallback<LocalMedia> callback) {
        if (maxSelectNum <= 0) {
            callback.onCancel();
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        PickFragment fragment = new PickFragment();
        fragment.callback = callback;
        fragment.maxSelectNum = maxSelectNum;
        manager.beginTransaction().add(fragment, PickFragment.TAG).commitNow();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(PictureMimeType.filter(mimeType))
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        fragment.startActivityForResult(intent, PickFragment.REQUEST_PICK);
    }

    /** Headless fragment that receives the picker's answer; it removes itself afterwards. */
    public static class PickFragment extends Fragment {
        static final String TAG = "picture_selector_pick";
        static final int REQUEST_PICK = 0x5e1;
        OnResultCallback<LocalMedia> callback;
        int maxSelectNum;

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_PICK) {
                return;
            }
            OnResultCallback<LocalMedia> target = callback;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (target == null) {
                return;
            }
            ArrayList<LocalMedia> picked = new ArrayList<>();
            if (resultCode == android.app.Activity.RESULT_OK && data != null) {
                for (Uri uri : uris(data)) {
                    if (picked.size() >= maxSelectNum) {
                        break;
                    }
                    String path = copyToCache(uri);
                    if (path != null) {
                        picked.add(new LocalMedia(path));
                    }
                }
            }
            if (picked.isEmpty()) {
                target.onCancel();
            } else {
                target.onResult(picked);
            }
        }

        private static List<Uri> uris(Intent data) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            return uris;
        }

        private String copyToCache(Uri uri) {
            if ("file".equals(uri.getScheme())) {
                String path = uri.getPath();
                if (path == null) {
                    return null;
                }
                try {
                    String canonical = new File(path).getCanonicalPath();
                    String dataDir = new File(requireContext().getApplicationInfo().dataDir).getCanonicalPath();
                    if (canonical.equals(dataDir) || canonical.startsWith(dataDir + File.separator)) {
                        return null;
                    }
                    return canonical;
                } catch (IOException e) {
                    return null;
                }
            }
            File dir = new File(requireContext().getCacheDir(), "picture_selector");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return null;
            }
            File file = new File(dir, System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
            try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    return null;
                }
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return file.getPath();
            } catch (Exception e) {
                return null;
            }
        }
    }
}
