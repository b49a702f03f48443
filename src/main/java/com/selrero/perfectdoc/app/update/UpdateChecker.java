/*
 * Asks the server for the latest update info, decides whether it describes a newer build, and
 * opens UpdateActivity with the download details when it does. The request runs asynchronously
 * through a Retrofit callback. Each outcome is reported to the optional UpdateCallback as -1 on
 * error, 0 when no update applies, or 1 for a new version. compareVersion chooses between a normal
 * and a forced update type, and formatSize turns the byte count into the size text passed to the
 * activity.
 */
package com.selrero.perfectdoc.app.update;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.selrero.perfectdoc.http.AbstractRetrofitCallback;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;

import java.math.BigDecimal;

public class UpdateChecker {

    public interface UpdateCallback {

        /**
         * -1 检查有错,不进行跳转 0  是最新版本 1  新的版本
         *
         * @param errorno
         */
        void onResult(int errorno);
    }

    /**
     * Enqueues the request and returns at once; results arrive later through the callback. The
     * activity is started with only FLAG_ACTIVITY_NO_ANIMATION set, so a context that is not an
     * Activity can make the start throw, which the inner catch reports as -1.
     */
    public void checkUpdate(final Context context, final UpdateChecker.UpdateCallback callback) {
        RC.PIHS()
                .create(UpdateApi.class)
                .checkUpdate()
                .enqueue(new AbstractRetrofitCallback<HttpResponse<UpdateBean>>() {
                    @Override
                    public void onFinish() {

                    }

                    // Network or conversion failures report -1 before the base class handles the
                    // error.
                    @Override
                    public boolean interceptError(Throwable e) {
                        if (callback != null) {
                            callback.onResult(-1);
                        }
                        return super.interceptError(e);
                    }

                    @Override
                    public boolean shouldSkipResponseError(HttpResponse<UpdateBean> response) {
                        // An error response from the server also reports -1, and then the base
                        // class decides whether to skip it.
                        timber.log.Timber.d("check update is error", new Object[0]);
                        if (callback != null) {
                            callback.onResult(-1);
                        }
                        return super.shouldSkipResponseError(response);
                    }

                    @Override
                    public void onSuccess(HttpResponse<UpdateBean> response) {
                        if (response != null && response.data != null) {
                            UpdateBean resultResponse = response.data;
                            String newApkVersion = resultResponse.getVersion();
                            String newApkVersionCode = resultResponse.getVersion_code();
                            String content = resultResponse.getContent();
                            String downUrl = resultResponse.getDownload();
                            String mMd5 = resultResponse.getFile_md5();
                            String apkSize = resultResponse.getSize();
                            String forceVersionCode = resultResponse.getForce_version_code();

                            // A stop value of "0" is the only case examined further; any other
                            // value, including null, reports 0 as if no update applied.
                            if ("0".equals(resultResponse.getStop())) {
                                String formatApkSize = null;
                                try {
                                    // The size is parsed after the empty-field check, so a
                                    // non-numeric size reports 0.
                                    if (TextUtils.isEmpty(newApkVersion) || TextUtils.isEmpty(newApkVersionCode)
                                            || TextUtils.isEmpty(content) || TextUtils.isEmpty(downUrl)
                                            || TextUtils.isEmpty(mMd5) || TextUtils.isEmpty(apkSize)
                                            || TextUtils.isEmpty(forceVersionCode)) {
                                        timber.log.Timber.d("check update filed is null  ---> " + response.toString(), new Object[0]);
                                        if (callback != null) {
                                            callback.onResult(-1);
                                        }
                                        return;
                                    }
                                    // Example: a size of "1500000" becomes "1.44MB" (see
                                    // formatSize).
                                    formatApkSize = formatSize(Long.valueOf(apkSize));
                                    // A non-numeric version code, or a failure to start the
                                    // activity, is printed here and reports -1.
                                    try {
                                        // 136：当前版本号
                                        if (Integer.valueOf(newApkVersionCode) > 136) {
                                            timber.log.Timber.d("new_version > BuildConfig.VERSION_CODE", new Object[0]);
                                            // The update type is computed against the same 136, so
                                            // a forced code of "140" marks a forced update. A
                                            // non-numeric forced code yields -1, and that -1 is
                                            // still passed to the activity.
                                            int updateType = compareVersion(136, forceVersionCode);
                                            if (callback != null) {
                                                // The callback hears 1 before the activity is
                                                // started.
                                                callback.onResult(1);
                                            }
                                            Intent jumpIntent = new Intent(context, UpdateActivity.class);
                                            jumpIntent.putExtra(UpdateActivity.Companion.getUpdateVersionKey(), newApkVersion);
                                            jumpIntent.putExtra(UpdateActivity.Companion.getFileSizeKey(), formatApkSize);
                                            jumpIntent.putExtra(UpdateActivity.Companion.getUpdateContentKey(), content);
                                            jumpIntent.putExtra(UpdateActivity.Companion.getUpdateUrlKey(), downUrl);
                                            jumpIntent.putExtra(UpdateActivity.Companion.getUpdateMd5Key(), mMd5);
                                            jumpIntent.putExtra(UpdateActivity.Companion.getUpdateTypeKey(), updateType);
                                            jumpIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                            context.startActivity(jumpIntent);
                                        } else {
                                            if (callback != null) {
                                                callback.onResult(0);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        if (callback != null) {
                                            callback.onResult(-1);
                                        }
                                    }
                                } catch (NumberFormatException e) {
                                    if (callback != null) {
                                        callback.onResult(0);
                                    }
                                    e.printStackTrace();
                                }
                            } else {
                                if (callback != null) {
                                    callback.onResult(0);
                                }
                            }
                        } else {
                            if (callback != null) {
                                callback.onResult(-1);
                            }
                        }
                    }
                });
    }

    /**
     * Same check with no callback, so the result shows only as UpdateActivity opening.
     */
    public void checkUpdate(Context context) {
        checkUpdate(context, null);
    }

    /**
     * Maps the forced version code to an update type. A positive code above currentVersion means
     * forced; a positive code at or below it, or a code of zero or less, means normal; a
     * non-numeric code gives -1. With 136: "140" is forced, "120" is normal, "0" is normal and "x"
     * gives -1.
     */
    private int compareVersion(int currentVersion, String forceVersion) {
        try {
            int forceCode = Integer.valueOf(forceVersion);
            if (forceCode > 0) {
                if (currentVersion >= forceCode) {
//                    当前版本大于或等于强制更新版本不强制更新
                    return UpdateActivity.Companion.getNormalUpdateType();
                } else {
//                  强制更新
                    return UpdateActivity.Companion.getForceUpdateType();
                }
            } else {
                return UpdateActivity.Companion.getNormalUpdateType();
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return -1;
        }
    }


    /**
     * Divides by 1024*1024 with two decimals rounded up, and uses MB only when the result is above
     * 1; otherwise it divides by 1024 and uses KB. Examples: 1500000 gives 1.4305… rounded up to
     * 1.44MB; exactly 1048576 gives 1.0, which is not above 1, so 1024.0KB; 500 gives 0.49KB.
     */
    public String formatSize(long s) {
        BigDecimal size = new BigDecimal(s);
        String result;
        BigDecimal divide = new BigDecimal(1024 * 1024);
        float value = size.divide(divide, 2, BigDecimal.ROUND_UP).floatValue();
        if (value > 1) {
            result = value + "MB";
        } else {
            BigDecimal divide2 = new BigDecimal(1024);
            value = size.divide(divide2, 2, BigDecimal.ROUND_UP).floatValue();
            result = value + "KB";
        }
        return result;
    }

}
