/*
 * Fetches the user's coupon list and a member-centre list, each through its own ConsultApi
 * instance built on a different RC object. Both methods subscribe the caller's observer at once,
 * run the request on the io scheduler and deliver results on the main thread.
 */
package com.selrero.perfectdoc.repository;

import com.selrero.perfectdoc.data.bean.CouponResult;
import com.selrero.perfectdoc.http.AbstractRxObserver;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.api.home.ConsultApi;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CouponRepository {
    private ConsultApi smallApi = RC.SMALL().create(ConsultApi.class);
    private ConsultApi mcenterApi = RC.MCENTER().create(ConsultApi.class);


    public void requestCouponList(String uid, String status, String form_from, AbstractRxObserver<HttpResponse<CouponResult>> observer){
        smallApi.getCouponList(uid,status,form_from).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void requestMemberCenterList(String uid, String form_from, String status,String order_action, String order, String offset, String limit, AbstractRxObserver<HttpResponse<List<String>>> observer){
        // The seven strings go to getMemberCenterList by position. offset and limit are Strings,
        // so the caller converts any paging values.
        mcenterApi.getMemberCenterList(uid,form_from,status, order_action, order, offset, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
