/*
 * Forwards home, circle, flow, doctor, Kepu, news, ad, location, live-subscription and
 * form-submission requests. The requests are spread over six service objects built from five
 * interfaces on five RC objects. Each method subscribes the caller's observer at once, runs on the
 * io scheduler and delivers results on the main thread. requestHomeDoctors picks one of two calls;
 * sendOnliveMessage and updateLiveSubscription add fixed or null arguments. Every other method
 * passes its arguments through in order.
 */
package com.selrero.perfectdoc.repository;

import android.text.TextUtils;

import com.selrero.perfectdoc.data.bean.HomeDiseaseMedicineBean;
import com.selrero.perfectdoc.data.bean.HomeNewsResult;
import com.selrero.perfectdoc.data.bean.HomeNewsTags;
import com.selrero.perfectdoc.data.bean.HomeResult;
import com.selrero.perfectdoc.data.bean.home.HomeADAndProductBean;
import com.selrero.perfectdoc.data.bean.home.HomeAdvResult;
import com.selrero.perfectdoc.data.bean.home.HomeDoctorBean;
import com.selrero.perfectdoc.data.bean.home.HomeFlowBean;
import com.selrero.perfectdoc.data.bean.home.HomeKepuBean;
import com.selrero.perfectdoc.data.bean.home.LocationLeftBean;
import com.selrero.perfectdoc.data.bean.home.circle.CircleData;
import com.selrero.perfectdoc.data.bean.home.circle.CircleFragmentListBean;
import com.selrero.perfectdoc.data.bean.home.circle.CircleHotBean;
import com.selrero.perfectdoc.data.bean.home.circle.CircleTabBean;
import com.selrero.perfectdoc.http.AbstractRxObserver;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.api.home.AdApi;
import com.selrero.perfectdoc.api.home.CircleApi;
import com.selrero.perfectdoc.api.home.HomeApi;
import com.selrero.perfectdoc.api.home.HomeApi2;
import com.selrero.perfectdoc.api.home.NewsApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HomeRepository {
    /**
     * Handles fourteen of the twenty-four methods. bapiCircleService is a CircleApi on the same
     * RC.BAPI() object and is used only by requestCircleHot.
     */
    private HomeApi bapiService = RC.BAPI().create(HomeApi.class);
    private CircleApi bapiCircleService = RC.BAPI().create(CircleApi.class);
    /**
     * An AdApi on RC.APIS(), used only by requestHomeAdAndProducts.
     */
    private AdApi homeApi = RC.APIS().create(AdApi.class);
    /**
     * Serves requestDiseaseMedicines and requestHomeAdvs.
     */
    private HomeApi2 smallApi = RC.SMALL().create(HomeApi2.class);
    /**
     * Serves the three news calls.
     */
    private NewsApi newsApi = RC.APIS_NEWS().create(NewsApi.class);
    /**
     * A second HomeApi instance, on RC.PIHS(). Only submitHomeForm goes through it, so that call
     * reaches a different RC object than the bapiService calls do.
     */
    private HomeApi pihsService = RC.PIHS().create(HomeApi.class);

    public void requestCircleData(String ifbpage,String ifspage, AbstractRxObserver<HttpResponse<CircleData>> observer){
        bapiService.getCircleData(ifbpage,ifspage).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    /**
     * Returns nothing; the CircleData comes back through the observer, fetched by getCircleIndex
     * with uid and circleId.
     */
    public void getCircleDetail(String uid, String circleId, AbstractRxObserver<HttpResponse<CircleData>> observer){
        bapiService.getCircleIndex(uid, circleId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void getCircleFeed(String uid, int page, String circleId, String order, AbstractRxObserver<HttpResponse<List<HomeFlowBean>>> observer){
        // page travels as an int, unlike the String offsets used by the news and Kepu lists. order
        // is passed exactly as the caller gives it.
        bapiService.getCircleFeed(uid, page, circleId, order).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /** Books the live (onlive_id) for the user; type and template are not sent. */
    public void updateLiveSubscription(String uid, String liveId, AbstractRxObserver<HttpResponse<Object>> observer){
        bapiService.saveSubscribe(null, null, uid, liveId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void requestHomeResult(String feather, AbstractRxObserver<HttpResponse<HomeResult>> observer){
        bapiService.getHomeResult(feather).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void sendOnliveMessage(String user_type,String uid, AbstractRxObserver<HttpResponse<Object>> observer){
        // The caller's user_type and uid are preceded by two fixed values, "2" and
        // "send_onlive_msg", which callers cannot change.
        bapiService.sendOnliveMessage("2","send_onlive_msg",user_type,uid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void requestDiseaseMedicines(AbstractRxObserver<HttpResponse<List<HomeDiseaseMedicineBean>>> observer){
        smallApi.getDiseaseMedicines().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void requestHomeFlow(String fromid, int fromtype, String org_id,String page_ration, AbstractRxObserver<HttpResponse<List<HomeFlowBean>>> observer){
        bapiService.getHomeFlow(fromid,fromtype,org_id,page_ration).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void requestHomeFlowPage(String org_id, int page_ration, AbstractRxObserver<HttpResponse<List<HomeFlowBean>>> observer){
        // The flow list can be fetched two ways. requestHomeFlow sends four values with
        // page_ration as a String, while this method sends only org_id and an int page_ration.
        bapiService.getHomeFlowPage(org_id,page_ration).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void requestHomeAdvs(AbstractRxObserver<HttpResponse<List<HomeAdvResult>>> observer){
        smallApi.getHomeAdvs().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void requestHomeDoctors(String org_id, String department_id, String offset, AbstractRxObserver<HttpResponse<HomeDoctorBean>> observer){
        // TextUtils.isEmpty is true only for null or a zero-length string. So department_id ""
        // calls getHomeDoctors(org_id, offset), while "12", or even " ", calls
        // getHomeDoctorsByDepartment with the department included.
        if(TextUtils.isEmpty(department_id)){
            bapiService.getHomeDoctors(org_id,offset).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        }else{
            bapiService.getHomeDoctorsByDepartment(org_id,department_id,offset).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        }

    }

    public void requestKepuList(String fromType, String fromId, String offset, AbstractRxObserver<HttpResponse<HomeKepuBean>> observer){
        bapiService.getKepuList(fromType,fromId,offset).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
    public void requestNewsList(String org_id, String uid, String offset, AbstractRxObserver<HttpResponse<HomeNewsResult>> observer){
        newsApi.getNewsList(org_id,uid,offset).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
    public void requestNewsTags(String org_id, String category_names, AbstractRxObserver<HttpResponse<HomeNewsTags>> observer){
        // category_names is a single String; any joining of several names is up to the caller.
        newsApi.getNewsTags(org_id,category_names).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
    public void requestLocationList(AbstractRxObserver<HttpResponse<List<LocationLeftBean>>> observer){
        bapiService.getLocationList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
    public void saveLocation(Map<String, String> params, AbstractRxObserver<HttpResponse<Object>> observer){
        // The caller's map is sent as given; no keys are added or checked here.
        bapiService.saveLocation(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void requestHomeAdAndProducts(AbstractRxObserver<HttpResponse<HomeADAndProductBean>> observer){
        homeApi.getHomeAdAndProducts().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void requestNewsListV2(String org_id, String uid, String offset,String tag,String keywords,String  category_id,String ignore,AbstractRxObserver<HttpResponse<HomeNewsResult>> observer){
        // All seven strings go to getNewsListV2 by position. tag, keywords, category_id and ignore
        // are sent on top of the org_id, uid and offset that requestNewsList sends.
        newsApi.getNewsListV2(org_id,uid,offset,tag,keywords,category_id,ignore).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void requestCircleFragmentList(String org_id, int page_ration,AbstractRxObserver<HttpResponse<List<CircleFragmentListBean>>> observer){
        bapiService.getCircleFragmentList(org_id,page_ration).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void requestCircleHot(HashMap<String,String> circleHotMap,AbstractRxObserver<HttpResponse<CircleHotBean>> observer){
        // Takes a HashMap rather than a Map and goes through bapiCircleService, the CircleApi
        // instance.
        bapiCircleService.getCircleHot(circleHotMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void requestCircleTabs(String org_id,AbstractRxObserver<HttpResponse<CircleTabBean>> observer){
        bapiService.getCircleTabs(org_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    public void submitHomeForm(Map<String,String> paramsMap, AbstractRxObserver<HttpResponse<Object>> observer){
        // Goes through pihsService, not bapiService, though both are HomeApi. The map is passed
        // unchanged.
        pihsService.submitHomeForm(paramsMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
