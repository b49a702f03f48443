package com.selrero.perfectdoc.http;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit of each backend host group; callers make their services with
 * {@code RC.PIHS().create(SomeApi.class)}. The hosts are in ApiUrls.
 */
public class RC {
    private static final Map<String, Retrofit> retrofits = new HashMap<>();
    private static OkHttpClient client;

    private static synchronized Retrofit of(String baseUrl) {
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            if (client == null) {
                client = new OkHttpClient.Builder().addInterceptor(new SignInterceptor3()).build();
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    // call.enqueue answers on the main thread, as Retrofit's Android platform does
                    // (it is chosen by the VM's name, which a JVM host does not give)
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    public static Retrofit PIHS() { return of(ApiUrls.PIHS); }
    public static Retrofit SMALL() { return of(ApiUrls.SMALL); }
    public static Retrofit Live() { return of(ApiUrls.LIVE); }
    public static Retrofit MEDICAL_CHAIN_API() { return of(ApiUrls.MEDICAL_CHAIN_API); }
    public static Retrofit BAPI() { return of(ApiUrls.BAPI); }
    public static Retrofit API_IHS() { return of(ApiUrls.API_IHS); }
    public static Retrofit APIS() { return of(ApiUrls.APIS); }
    public static Retrofit COMMENTBAPI() { return of(ApiUrls.COMMENTBAPI); }
    public static Retrofit HOSPITAL() { return of(ApiUrls.HOSPITAL); }
    public static Retrofit COOPERATION() { return of(ApiUrls.COOPERATION); }
    public static Retrofit PatientCase() { return of(ApiUrls.PATIENT_CASE); }
    public static Retrofit UCenter() { return of(ApiUrls.UCENTER); }
    public static Retrofit SERVICE_PACK_API() { return of(ApiUrls.SERVICE_PACK_API); }
    public static Retrofit NEWIM() { return of(ApiUrls.NEWIM); }
    public static Retrofit MCENTER() { return of(ApiUrls.MCENTER); }
    public static Retrofit FOLLOWUP() { return of(ApiUrls.FOLLOWUP); }
    public static Retrofit DPS_API() { return of(ApiUrls.DPS_API); }
    public static Retrofit Analytics() { return of(ApiUrls.ANALYTICS); }
    public static Retrofit APIS_NEWS() { return of(ApiUrls.APIS_NEWS); }
    public static Retrofit APIPJ() { return of(ApiUrls.APIPJ); }
    public static Retrofit APIHJ() { return of(ApiUrls.APIHJ); }
}
