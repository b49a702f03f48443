/*
 * Wraps the retrofit2 `Call` endpoints of `DoctorApi` in static loaders that fire a request and
 * report back through a one-method listener. Each loader builds its query map, enqueues the call,
 * and in `onSuccess` unwraps `HttpResponse.data` and passes that list to its listener. The three
 * paged loaders also take an Android `Handler` and send it an empty message with what 1 from
 * `onFinish`. This is a separate channel from the data listener. No state is kept between calls,
 * and no `Call` is returned, so callers hold no handle to the request.
 */
package com.selrero.perfectdoc.app.api;

import android.os.Handler;

import com.selrero.perfectdoc.app.doctor.service.DoctorApi;
import com.selrero.perfectdoc.app.doctor.bean.CityBean;
import com.selrero.perfectdoc.app.doctor.bean.KeshiBean;
import com.selrero.perfectdoc.app.doctor.bean.LookDoctorGridBean;
import com.selrero.perfectdoc.app.doctor.bean.PrescribeDoctorBean;
import com.selrero.perfectdoc.app.doctor.bean.SearchDoctorBean;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.http.AbstractRetrofitCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 医生加载，请求在 service 中
 */
public class DoctorListLoader {

    public interface LookDoctorGridCallback {
        void onLookDoctorGridLoaded(List<LookDoctorGridBean> lookDoctorGridBeans);
    }

    /**
     * Requests `v1/public/hotkeshi` with no parameters and passes `data` through unchanged, so a
     * response whose `data` is null reaches the listener as null.
     */
    public static void loadLookDoctorGrid(final LookDoctorGridCallback callback) {
        DoctorApi service = RC.PIHS().create(DoctorApi.class);
        Call<HttpResponse<List<LookDoctorGridBean>>> call = service.getHotKeshiCall();
        call.enqueue(new AbstractRetrofitCallback<HttpResponse<List<LookDoctorGridBean>>>() {
            // `onFinish` is empty, so this loader gives the caller no completion signal besides
            // the data callback.
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(HttpResponse<List<LookDoctorGridBean>> result) {
                // A null response object skips the listener entirely, so the caller is never told
                // about it.
                if (result != null) {
                    List<LookDoctorGridBean> data = result.data;
                    if (callback != null) {
                        callback.onLookDoctorGridLoaded(data);
                    }
                }
            }
        });
    }

    public interface KeshiCallback {
        void onKeshiLoaded(List<KeshiBean> keshiBeans);
    }

    public static void loadKeshi(final KeshiCallback callback) {
        DoctorApi service = RC.PIHS().create(DoctorApi.class);
        HashMap<String, String> params = new HashMap<>();
        // The type value is fixed at "2", the same value `loadCities` sends to `getcity`.
        params.put("type", "2");
        Call<HttpResponse<List<KeshiBean>>> call = service.getKeshiCall(params);
        call.enqueue(new AbstractRetrofitCallback<HttpResponse<List<KeshiBean>>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(HttpResponse<List<KeshiBean>> result) {
                if (result != null) {
                    List<KeshiBean> data = result.data;
                    if (callback != null) {
                        callback.onKeshiLoaded(data);
                    }
                }
            }
        });
    }

    public interface SearchDoctorCallback {
        void onSearchDoctorLoaded(List<SearchDoctorBean> searchDoctorBeans);
    }

    /**
     * `page` and `pagesize` are turned into strings by concatenation, so page 2 with pagesize 20
     * are sent as "2" and "20". The four filter strings are put in the map exactly as given, so
     * `is_consult_fee` is always sent here, unlike in `searchDoctorsByKeyword`.
     */
    public static void searchDoctors(int page, int pagesize, String areaId, String kid,
                                     String skid, String isConsultFee, final Handler handler, final SearchDoctorCallback callback) {
        DoctorApi service = RC.PIHS().create(DoctorApi.class);
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("pagesize", pagesize + "");
        params.put("area_id", areaId);
        params.put("kid", kid);
        params.put("skid", skid);
        params.put("is_consult_fee", isConsultFee);

        Call<HttpResponse<List<SearchDoctorBean>>> call = service.searchDoctorCall(params);
        call.enqueue(new AbstractRetrofitCallback<HttpResponse<List<SearchDoctorBean>>>() {
            @Override
            public void onFinish() {
                if (handler != null) {
                    // Message code 1 is the only signal the `Handler` gets from this loader; the
                    // search results themselves arrive through the listener.
                    handler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onSuccess(HttpResponse<List<SearchDoctorBean>> result) {
                if (result != null) {
                    List<SearchDoctorBean> data = result.data;
                    if (callback != null) {
                        callback.onSearchDoctorLoaded(data);
                    }
                }
            }
        });
    }

    public interface SearchDoctorKeywordCallback {
        void onSearchDoctorKeywordLoaded(List<SearchDoctorBean> searchDoctorBeans);
    }

    /**
     * Uses the same `searchDoctorCall` endpoint as `searchDoctors`, but filters by keyword instead
     * of area and department.
     */
    public static void searchDoctorsByKeyword(int page, int pagesize, int isConsultFee, String keyword, final Handler handler, final SearchDoctorKeywordCallback callback) {
        DoctorApi service = RC.PIHS().create(DoctorApi.class);
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("pagesize", pagesize + "");
        params.put("keyword", keyword);
        // Only the value 1 adds `is_consult_fee`, sent as "1"; 0 or any other value leaves the key
        // out of the request.
        if (1 == isConsultFee) {
            params.put("is_consult_fee", isConsultFee + "");
        }
        Call<HttpResponse<List<SearchDoctorBean>>> call = service.searchDoctorCall(params);
        call.enqueue(new AbstractRetrofitCallback<HttpResponse<List<SearchDoctorBean>>>() {
            @Override
            public void onFinish() {
                if (handler != null) {
                    // Sends the same message code 1 as the other paged loaders, so a `Handler`
                    // shared between them cannot tell which request finished.
                    handler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onSuccess(HttpResponse<List<SearchDoctorBean>> result) {
                if (result != null) {
                    List<SearchDoctorBean> data = result.data;
                    if (callback != null) {
                        callback.onSearchDoctorKeywordLoaded(data);
                    }
                }
            }
        });
    }

    public interface PrescribeDoctorCallback {
        void onPrescribeDoctorLoaded(List<PrescribeDoctorBean> prescribeDoctorBeans);
    }

    /**
     * Queries the same `v1/search/doctor` path as `searchDoctors`, via
     * `searchPrescribeDoctorCall`, which parses the items as `PrescribeDoctorBean`. The parameter
     * `is_free_prescribing` is always "1", and no area or department filters are sent.
     */
    public static void loadFreePrescribeDoctors(int page, int pagesize, final Handler handler, final PrescribeDoctorCallback callback) {
        DoctorApi service = RC.PIHS().create(DoctorApi.class);
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("pagesize", pagesize + "");
        params.put("is_free_prescribing", "1");
        Call<HttpResponse<List<PrescribeDoctorBean>>> call = service.searchPrescribeDoctorCall(params);
        call.enqueue(new AbstractRetrofitCallback<HttpResponse<List<PrescribeDoctorBean>>>() {
            @Override
            public void onFinish() {
                if (handler != null) {
                    handler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onSuccess(HttpResponse<List<PrescribeDoctorBean>> result) {
                if (result != null) {
                    List<PrescribeDoctorBean> data = result.data;
                    if (callback != null) {
                        callback.onPrescribeDoctorLoaded(data);
                    }
                }
            }
        });
    }

    public interface CityCallback {
        void onCityLoaded(List<CityBean> cityBeans);
    }

    /**
     * Follows the same pattern as `loadKeshi`, including the fixed type "2", but requests the city
     * list from `getCityCall`.
     */
    public static void loadCities(final CityCallback callback) {
        DoctorApi service = RC.PIHS().create(DoctorApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "2");
        Call<HttpResponse<List<CityBean>>> call = service.getCityCall(params);
        call.enqueue(new AbstractRetrofitCallback<HttpResponse<List<CityBean>>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(HttpResponse<List<CityBean>> result) {
                if (result != null) {
                    List<CityBean> data = result.data;
                    if (callback != null) {
                        callback.onCityLoaded(data);
                    }
                }
            }
        });
    }
}
