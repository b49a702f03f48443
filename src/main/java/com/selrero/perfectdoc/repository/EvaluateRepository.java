/*
 * Reads and writes consultation evaluations through one CommentApi instance: tag details for a
 * comment, a comment list, whether an order has a comment yet, and adding a comment. Each method
 * subscribes the caller's observer at once, with the request on the io scheduler and results
 * delivered on the main thread.
 */
package com.selrero.perfectdoc.repository;

import com.selrero.perfectdoc.app.im.bean.CommentIsBean;
import com.selrero.perfectdoc.app.im.bean.EvaluateDetailBean;
import com.selrero.perfectdoc.app.im.bean.EvaluateListBean;
import com.selrero.perfectdoc.http.AbstractRxObserver;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.api.home.CommentApi;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EvaluateRepository {
    private CommentApi evaluateApi = RC.APIPJ().create(CommentApi.class);


    public void requestEvaluateDetails(String comment_id, AbstractRxObserver<HttpResponse<List<EvaluateDetailBean>>> observer){
        // The comment id goes to getCommentTags, and the observer receives a list of
        // EvaluateDetailBean.
        evaluateApi.getCommentTags(comment_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * The user's evaluation (user id first) of one consultation (its order number).
     */
    public void requestEvaluateList(String form_from, String doctor_id, AbstractRxObserver<HttpResponse<EvaluateListBean>> observer){
        // form_from and doctor_id go to getMyComments in that order.
        evaluateApi.getMyComments(form_from,doctor_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void requestCommentStatus(String order_id, String form_from, AbstractRxObserver<HttpResponse<CommentIsBean>> observer){
        // order_id comes before form_from here, the reverse of requestEvaluateList, which puts
        // form_from first.
        evaluateApi.checkIsComment(order_id,form_from).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Adds an evaluation: source, user id, user name, doctor id, order number, text, and the rated
     * items as JSON, in the order addComment takes them.
     */
    public void submitEvaluation(String doctor_id,
                                 String from_id,
                                 String order_id,
                                 String content,
                                 String defeat_services,
                                 String defeat_service_value,
                                 String order_quality,
                                 AbstractRxObserver<HttpResponse<Object>> observer){
        // All seven values are Strings passed by position, so addComment's parameter order alone
        // decides which value lands in which field. The response is the untyped Object.
        evaluateApi.addComment(doctor_id,from_id,order_id,content,defeat_services,defeat_service_value,order_quality).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }



}
