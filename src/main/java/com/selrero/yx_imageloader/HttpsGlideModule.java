/*
 * Configures Glide so that image loads from a GlideUrl go through an OkHttp loader built on the
 * client from HttpsClientProvider, and turns off scanning of the manifest for Glide modules.
 */
package com.selrero.yx_imageloader;

import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

@GlideModule
public class HttpsGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context,
                                   @NonNull Glide glide,
                                   @NonNull Registry registry) {
        // replace rather than append drops Glide's default GlideUrl-to-InputStream loaders, so
        // remote URL loads use this OkHttp factory instead.
        registry.replace(
                GlideUrl.class,
                InputStream.class,
                new OkHttpUrlLoader.Factory(HttpsClientProvider.getOkHttpClient())
        );
    }
    @Override
    public boolean isManifestParsingEnabled() {
        // False tells Glide not to read GlideModule entries declared in the manifest.
        return false;
    }
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }
}
