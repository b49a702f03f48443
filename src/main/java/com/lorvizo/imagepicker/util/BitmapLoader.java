/*
 * Loads scaled-down images on a two-thread pool and keeps the results in a memory LRU cache keyed
 * by path. display asks loadBitmap for a cached bitmap; on a miss it shows a placeholder while a
 * background task decodes the image. That task stores the bitmap in the cache and posts it back
 * through mainHandler to a callback, which sets it on the view only if the view's tag still equals
 * the path. From Android Q on, images are opened through their MediaStore content URI by id;
 * earlier versions decode the file path directly.
 */
package com.lorvizo.imagepicker.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.collection.LruCache;

import com.lorvizo.imagepicker.R;
import com.lorvizo.imagepicker.model.ImageItem;

import java.io.FileDescriptor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BitmapLoader {
    private int reqWidth;
    private int reqHeight;
    /**
     * Sized in bytes through sizeOf, so the limit is a byte budget rather than an entry count.
     */
    private LruCache<String, Bitmap> memoryCache;
    private ExecutorService executor = Executors.newFixedThreadPool(2);
    /**
     * Bound to the Looper of the thread that constructs the loader, so that thread must have one;
     * all callbacks run on it.
     */
    private Handler mainHandler = new Handler();
    public BitmapLoader(int reqWidth, int reqHeight) {
        this.reqWidth = reqWidth;
        this.reqHeight = reqHeight;
        int maxMemory = (int) Runtime.getRuntime().maxMemory();

        // One eighth of the heap limit; for example, a 256 MB limit gives a 32 MB cache.
        int cacheSize = maxMemory / 8;

        memoryCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String k, Bitmap v) {
                // Bytes held by the bitmap's pixel rows, matching the byte-based cache size.
                return v.getRowBytes() * v.getHeight();
            }
        };
    }

    /**
     * Returns the cached bitmap at once, or returns null after submitting a decode, whose result
     * then arrives only through callback. Concurrent misses for the same path each submit their
     * own decode.
     */
    private Bitmap loadBitmap(final Context context, int sample, final ImageItem item, final String path, final BitmapCallback callback) {

        if(memoryCache.get(path) != null) {
            return memoryCache.get(path);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    ParcelFileDescriptor pfd = null;
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // The first pass reads only the dimensions, so the sample size can be
                        // chosen before any pixels are allocated.
                        options.inJustDecodeBounds = true;
                        Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, item.getImageId());
                        pfd = context.getContentResolver().openFileDescriptor(uri, "r");
                        FileDescriptor fd = pfd.getFileDescriptor();
                        BitmapFactory.decodeFileDescriptor(fd, null, options);

                        int width = options.outWidth;
                        int height = options.outHeight;
                        // Undecodable input gives zero bounds; the task then ends without a
                        // callback, so the placeholder stays.
                        if(width == 0 || height == 0) {
                            return;
                        }

                        // Only the longer side is compared with its required size, and the integer
                        // ratio multiplies the caller's sample. Example: 4000×3000 with reqWidth
                        // 400 and sample 1 gives 1×(4000/400) = 10, which the decoder rounds down
                        // to 8. A 500-pixel side against 400 gives a factor of 1. Square images
                        // take the height branch.
                        options.inSampleSize = sample;
                        if(width > height) {
                            if(width > reqWidth) {
                                options.inSampleSize = options.inSampleSize * (width / reqWidth);
                            }
                        } else {
                            if(height > reqHeight) {
                                options.inSampleSize = options.inSampleSize * (height / reqHeight);
                            }
                        }

                        options.inJustDecodeBounds = false;
                        final Bitmap bmp = BitmapFactory.decodeFileDescriptor(fd, null, options);

                        // Cached under path even though the pixels came from the id-based URI.
                        memoryCache.put(path, bmp);
                        pfd.close();

                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onBitmapLoaded(bmp);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (pfd != null) {
                            try {
                                pfd.close();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
            });
        } else {
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(path, options);

                        int width = options.outWidth;
                        int height = options.outHeight;
                        if(width == 0 || height == 0) {
                            return;
                        }

                        // Same sample-size rule as the Q branch, applied to the file on disk.
                        options.inSampleSize = sample;
                        if(width > height) {
                            if(width > reqWidth) {
                                options.inSampleSize = options.inSampleSize * (width / reqWidth);
                            }
                        } else {
                            if(height > reqHeight) {
                                options.inSampleSize = options.inSampleSize * (height / reqHeight);
                            }
                        }

                        options.inJustDecodeBounds = false;
                        final Bitmap bmp = BitmapFactory.decodeFile(path, options);

                        memoryCache.put(path, bmp);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onBitmapLoaded(bmp);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        return null;
    }
    /**
     * The view's tag must already be set to path, because both the cached route and the async
     * route compare it. A view reused for another path therefore ignores a late result. A null
     * decode result in the callback shows the placeholder instead.
     */
    public void display(final Context context, int sample, final ImageItem item, final String path, final ImageView imageView) {
        Bitmap bmp = loadBitmap(context, sample, item, path, new BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bmp) {
                if(imageView.getTag().equals(path)) {
                    if (null != bmp) {
                        imageView.setImageBitmap(bmp);
                    } else {
                        imageView.setImageResource(R.drawable.empty_photo);
                    }
                }
            }
        });

        if(null != bmp) {
            if(imageView.getTag().equals(path)) {
                imageView.setImageBitmap(bmp);
            }
        } else {
            // A cache miss shows the placeholder right away, before the background decode
            // finishes.
            imageView.setImageResource(R.drawable.empty_photo);
        }
    }
    /**
     * Receives a decoded bitmap on the thread of mainHandler.
     */
    public interface BitmapCallback {
        public void onBitmapLoaded(Bitmap data);
    }
}
