/*
 * Static helpers for the consult screens that start payment for an existing order and upload case
 * images, reporting back through an Android Handler or an UploadCallback. The two payment methods
 * post the order number to adjustOrderPayment and pass the returned AskQuestionBean to
 * WeChatPayRequest, after storing AppConfig.payType (and, for payOrder, paySource) in shared
 * static fields. The upload methods build a multipart list of form parts from the type, add a file
 * part named "file", and post it to the image endpoint. The two newer upload variants wrap the
 * file in ProgressRequestBody, so progress comes back as ProgressBean objects. Handler messages
 * use what 0 for success, 1 for failure or finish and 3 for progress.
 */
package com.selrero.perfectdoc.app.consult.helper;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.selrero.perfectdoc.app.consult.net.ProgressRequestBody;
import com.selrero.perfectdoc.app.consult.net.QuestionApi;
import com.selrero.perfectdoc.app.consult.net.UploadProgressCallback;
import com.selrero.perfectdoc.app.questions.bean.AskQuestionBean;
import com.selrero.perfectdoc.app.questions.bean.ImageBean;
import com.selrero.perfectdoc.app.questions.bean.ProgressBean;
import com.selrero.perfectdoc.http.AbstractRetrofitCallback;
import com.selrero.perfectdoc.http.AbstractRxObserver;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.http.RequestSigner;
import com.selrero.perfectdoc.account.Router;
import com.selrero.perfectdoc.utils.AppConfig;
import com.selrero.perfectdoc.wxapi.pay.WeChatPayRequest;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 咨询(发布问题) - Helper接口
 */
public class QuestionHelper {

    /**
     * Requests payment details for orderSn and, when the server returns data, starts a WeChat pay
     * request with it. The handler gets 0 after onSuccess runs, even when the response or its data
     * is null and no payment starts, and 1 from onFinish.
     */
    public static void payOrder(final String source, String orderSn, final Handler handler) {
        QuestionApi mApi = RC.PIHS().create(QuestionApi.class);

        // Sends only order_sn and the fixed appMark value "1"; no coupon is passed here, unlike
        // checkOrderStatus.
        HashMap<String, String> params = new HashMap<>();
        params.put("order_sn", orderSn);
        params.put("appMark", "1");
        mApi.adjustOrderPayment(params).enqueue(new AbstractRetrofitCallback<HttpResponse<AskQuestionBean>>() {
            @Override
            public void onSuccess(HttpResponse<AskQuestionBean> response) {
                if (response != null) {
                    AskQuestionBean data = response.data;
                    if (data != null) {
                        // These static fields are written before sendPayRequest is called, so they
                        // are already in place once payment starts; a later payment from either
                        // method overwrites them.
                        AppConfig.payType = "1111";
                        AppConfig.paySource = source;
                        WeChatPayRequest.sendPayRequest(data);
                    }
                }
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
            }

            @Override
            public void onFinish() {
                if (handler != null) {
                    handler.sendEmptyMessage(1);
                }
            }
        });
    }

    /**
     * Calls the same adjustOrderPayment endpoint as payOrder, optionally with a coupon, and
     * branches on the returned status. Status 2 opens the order detail route with the order id and
     * requests no payment; any other status sends a WeChat pay request. Handler messages follow
     * payOrder: 0 from onSuccess and 1 from onFinish.
     */
    public static void checkOrderStatus(final String couponId, String orderSn, final Handler handler) {
        QuestionApi mApi = RC.PIHS().create(QuestionApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("order_sn", orderSn);
        // TextUtils.isEmpty treats both null and "" as absent, so patient_coupon_id is left out
        // rather than sent blank.
        if (!TextUtils.isEmpty(couponId)) {
            params.put("patient_coupon_id", couponId);
        }
        params.put("appMark", "1");
        mApi.adjustOrderPayment(params).enqueue(new AbstractRetrofitCallback<HttpResponse<AskQuestionBean>>() {
            @Override
            public void onFinish() {
                if (handler != null) {
                    handler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onSuccess(HttpResponse<AskQuestionBean> response) {
                if (response != null) {
                    AskQuestionBean optData = response.data;
                    if (optData != null) {
                        // A status of 2 leads to the video order detail screen with the returned
                        // order id instead of a payment.
                        if ("2".equals(optData.getStatus()) ||
                                (2 == optData.getStatus())) {
                            Router.buildPostcard("/video/order/detail")
                                    .withString("orderId", optData.getOrder_id())
                                    .navigation();
                        } else {
                            // Only payType is changed on this path; paySource keeps whatever value
                            // was stored last.
                            AppConfig.payType = "3333";
                            WeChatPayRequest.sendPayRequest(optData);
                        }
                    }
                }
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
            }
        });
    }

    /**
     * Callback set used by uploadImageWithCallback. Progress, success and failure are delivered on
     * the Android main thread.
     */
    public interface UploadCallback {
        void onProgressUpdated(ProgressBean progressBean);

        void onImageUploaded(ImageBean imageBean);
        //图片上传过程中上传失败
        void onUploadFailed(String imgPath);

        /**
         * Receives the Disposable when the upload subscribes, so the caller can dispose it to
         * cancel the request.
         */
        void onSubscribe(io.reactivex.disposables.Disposable d);
    }

    /**
     * Uploads the image without progress reporting. On success the handler gets what 0 with the
     * returned image URL string as obj; on a response error or a thrown error it gets an empty
     * what 1.
     */
    public static void uploadImage(String imgPath,  String type, final Handler handler) {
        File file = new File(imgPath);
        QuestionApi mApi = RC.PIHS().create(QuestionApi.class);
        MultipartBody.Part body = RequestSigner.createImagePart("file", file.getName(), file.getPath());
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        // The type field goes through RequestSigner.buildSignedFormPartsAlt and the file part is
        // appended after those parts, so the returned list must be mutable for add to work.
        List<MultipartBody.Part> partList = RequestSigner.buildSignedFormPartsAlt(map);
        partList.add(body);
        mApi.uploadImage(partList).enqueue(new AbstractRetrofitCallback<HttpResponse<ImageBean>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(HttpResponse<ImageBean> response) {
                if (response != null) {
                    ImageBean mData = response.data;
                    String imgUrl = mData.getImg();
                    if (handler != null) {
                        Message message = new Message();
                        message.what = 0;
                        message.obj = imgUrl;
                        handler.sendMessage(message);
                    }
                }
            }

            // Returns the superclass result after signalling the handler, so the base callback's
            // own error handling still decides the outcome.
            @Override
            public boolean shouldSkipResponseError(HttpResponse<ImageBean> response) {
                if (handler != null) {
                    handler.sendEmptyMessage(1);
                }
                return super.shouldSkipResponseError(response);
            }

            @Override
            public boolean interceptError(Throwable throwable) {
                if (handler != null) {
                    handler.sendEmptyMessage(1);
                }
                return super.interceptError(throwable);
            }
        });
    }

    @Deprecated
    public static void uploadImageWithProgress(final String imgPath,  String type, final Handler handler) {
        File file = new File(imgPath);
        QuestionApi mApi = RC.PIHS().create(QuestionApi.class);
        UploadProgressCallback callback = new UploadProgressCallback() {
            @Override
            public void onProgress(long currentLength, long totalLength, int progress) {
                ProgressBean progressBean = new ProgressBean();
                progressBean.imgUrl = imgPath;
                progressBean.total = totalLength;
                progressBean.length = currentLength;
                progressBean.progress = progress;
                progressBean.newImg = "true";
                // 3: 上传进度消息
                Message message = handler.obtainMessage(3);
                message.obj = progressBean;
                message.sendToTarget();

            }

            @Override
            public void onFailure(int code, String msg) {
            }
        };
        // The file is streamed as application/octet-stream, and ProgressRequestBody wraps it so
        // each write to the network sink is counted.
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // 包装完成的RequestBody
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(fileBody, callback);

        MultipartBody.Part body = null;
        try {
            // The file name is URL-encoded as UTF-8 before it becomes the part's filename, so
            // non-ASCII names are sent as percent escapes. UTF-8 is a standard charset on every
            // Java platform, so the catch is not reached in practice.
            body = MultipartBody.Part.createFormData("file", URLEncoder.encode(file.getName(), "UTF-8"), progressRequestBody);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        List<MultipartBody.Part> partList = RequestSigner.buildSignedFormPartsAlt(map);
        partList.add(body);
        mApi.uploadImage(partList).enqueue(new AbstractRetrofitCallback<HttpResponse<ImageBean>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(HttpResponse<ImageBean> response) {
                if (response != null) {
                    ImageBean mData = response.data;
                    // Setting the local path on the server's bean gives the receiver both the
                    // upload result and the original file path in one object.
                    mData.setLocalImg(imgPath);
                    if (handler != null) {
                        Message message = new Message();
                        message.what = 0;
                        message.obj = mData;
                        handler.sendMessage(message);
                    }
                }
            }

            @Override
            public boolean shouldSkipResponseError(HttpResponse<ImageBean> response) {
                if (handler != null) {
                    handler.sendEmptyMessage(1);
                }
                return super.shouldSkipResponseError(response);
            }

            // Thrown errors carry imgPath so the receiver can tell which upload failed; response
            // errors above send no path.
            @Override
            public boolean interceptError(Throwable throwable) {
                if (handler != null) {
                    if (handler != null) {
                        Message message = new Message();
                        message.what = 1;
                        message.obj = imgPath;
                        handler.sendMessage(message);
                    }
                }
                return super.interceptError(throwable);
            }
        });
    }

    /**
     * Does the same upload as uploadImageWithProgress, but through RxJava. The request runs on the
     * io scheduler and results are observed on the main thread, then reported through
     * UploadCallback. Every use of callback is null-checked, so it may be null.
     */
    public static void uploadImageWithCallback(final String imgPath, String type, final UploadCallback callback) {
        File file = new File(imgPath);
        QuestionApi mApi = RC.PIHS().create(QuestionApi.class);
        UploadProgressCallback progressCallback = new UploadProgressCallback() {
            @Override
            public void onProgress(long currentLength, long totalLength, int progress) {
                ProgressBean progressBean = new ProgressBean();
                progressBean.imgUrl = imgPath;
                progressBean.total = totalLength;
                progressBean.length = currentLength;
                progressBean.progress = progress;
                progressBean.newImg = "true";
                if (callback != null) {
                    callback.onProgressUpdated(progressBean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        };
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // 包装完成的RequestBody
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(fileBody, progressCallback);

        MultipartBody.Part body = null;
        try {
            body = MultipartBody.Part.createFormData("file", URLEncoder.encode(file.getName(), "UTF-8"), progressRequestBody);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        List<MultipartBody.Part> partList = RequestSigner.buildSignedFormPartsAlt(map);
        partList.add(body);
        mApi.uploadImageAsync(partList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractRxObserver<HttpResponse<ImageBean>>() {

                    // Forwarded as soon as the subscription is made, so the caller holds the
                    // Disposable for the whole request.
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        if (callback != null) {
                            callback.onSubscribe(d);
                        }
                    }

                    // super.onError runs first so the base observer's error handling happens, then
                    // the caller is told which path failed.
                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        if (callback != null) {
                            callback.onUploadFailed(imgPath);
                        }
                    }

                    @Override
                    public void onFinish() {

                    }

                    // As in the Handler variant, the returned bean gets imgPath as its local image
                    // before it is handed to onImageUploaded.
                    @Override
                    public void onSuccess(HttpResponse<ImageBean> response) {
                        if (response != null) {
                            ImageBean mData = response.data;
                            mData.setLocalImg(imgPath);
                            if (callback != null) {
                                callback.onImageUploaded(mData);
                            }
                        }
                    }
                });
    }

}
