package com.selrero.perfectdoc.app.doctorinfo.api;

import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean;
import com.selrero.perfectdoc.app.doctor.bean.ExpertChoicenessBean;
import com.selrero.perfectdoc.http.HttpResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The doctor's card (ConsultationRepository): its info and the expert choice.
 */
public interface DoctorInfoApi {

    @GET("yl/doctor/info")
    Observable<HttpResponse<DoctorInfoV2Bean>> getDoctorInfoV2(@QueryMap Map<String, String> map);

    @GET("v1/doctor/check-doctor")
    Observable<HttpResponse<ExpertChoicenessBean>> getExpertChoiceness(@QueryMap Map<String, String> map);
}
