package com.selrero.perfectdoc.repository;

import com.selrero.perfectdoc.data.bean.CouponResult;
import com.selrero.perfectdoc.http.AbstractRxObserver;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.api.home.ConsultApi;

import java.util.List;

import io.reactivex.q0.d.a_2;
import io.reactivex.w0.b;

public class CouponRepository {
    /**
     * Two clients of the same interface on different bases. Pick the field that reaches the
     * endpoint the call needs.
     */
    private ConsultApi smallApi = RC.SMALL().create(ConsultApi.class);
    private ConsultApi mcenterApi = RC.MCENTER().create(ConsultApi.class);


    public void requestCouponList(String uid, String status, String form_from, AbstractRxObserver<HttpResponse<CouponResult>> observer){
        smallApi.getCouponList(uid,status,form_from).c(b.b()).a(a_2.a()).subscribe(observer);
    }

    /**
     * Here form_from comes before status, the reverse of requestCouponList. Paging values are
     * passed as strings.
     */
    public void requestMemberCenterList(String uid, String form_from, String status,String order_action, String order, String offset, String limit, AbstractRxObserver<HttpResponse<List<String>>> observer){
        mcenterApi.getMemberCenterList(uid,form_from,status, order_action, order, offset, limit).c(b.b()).a(a_2.a()).subscribe(observer);
    }
}
