/*
 * Forwards consultation, chat, video-order and doctor-profile requests to five service objects,
 * each a create(...) of an API interface on an object from RC. Every method except downloadFile
 * subscribes the caller's AbstractRxObserver at once. The request runs on the RxJava io scheduler
 * and results are delivered on the Android main thread. The methods return nothing, so the
 * observer is the only path back. Two methods build a parameter map themselves; the rest pass
 * their arguments through unchanged and in order. No state is kept beyond the service fields,
 * which are created when the repository is constructed.
 */
package com.selrero.perfectdoc.repository;

import android.annotation.SuppressLint;

import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean;
import com.selrero.perfectdoc.app.doctor.bean.ExpertChoicenessBean;
import com.selrero.perfectdoc.app.doctorinfo.api.DoctorInfoApi;
import com.selrero.perfectdoc.data.bean.ChatInteractionBean;
import com.selrero.perfectdoc.data.bean.ChatInteractionSetBean;
import com.selrero.perfectdoc.data.bean.ConsulationOrderBean;
import com.selrero.perfectdoc.data.bean.ConsulationResult;
import com.selrero.perfectdoc.data.bean.DoctorInfo;
import com.selrero.perfectdoc.data.bean.HistoryMessage;
import com.selrero.perfectdoc.data.bean.IMSigResult;
import com.selrero.perfectdoc.data.bean.LastOrderResult;
import com.selrero.perfectdoc.data.bean.MyDoctorInfoBean;
import com.selrero.perfectdoc.data.bean.ServerConversationBean;
import com.selrero.perfectdoc.data.bean.VideoAcceptResult;
import com.selrero.perfectdoc.data.bean.VideoOrderInfo;
import com.selrero.yx_im_trtc.trtc.data.bean.PatientVideoSendResult;
import com.selrero.perfectdoc.data.bean.WaitAskMsgResult;
import com.selrero.perfectdoc.http.AbstractRxObserver;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.api.home.ConsultApi;
import com.selrero.perfectdoc.api.home.HomeApi2;
import com.selrero.perfectdoc.api.home.ImApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

public class ConsultationRepository {
    /**
     * The IM service: history messages, getImSig and uploadImSig go through it.
     */
    private ImApi imService = RC.NEWIM().create(ImApi.class);
    /**
     * Eighteen of the twenty-two methods go through this ConsultApi instance.
     */
    private ConsultApi pihsService = RC.PIHS().create(ConsultApi.class);
    /**
     * Used only by downloadFile.
     */
    private HomeApi2 smallApi = RC.SMALL().create(HomeApi2.class);

    /**
     * pihsAppService and apiIhsService are the same DoctorInfoApi interface created on two
     * different RC objects. requestDoctorInfoV2 uses the first and requestExpertChoiceness the
     * second, so moving a call between the fields changes which RC object serves it.
     */
    private DoctorInfoApi pihsAppService = RC.PIHS().create(DoctorInfoApi.class);
    private DoctorInfoApi apiIhsService = RC.API_IHS().create(DoctorInfoApi.class);


    public void requestHistoryMessages(Map<String, String> map, AbstractRxObserver<? super HttpResponse<List<HistoryMessage>>> observer){
        // The caller's map is sent as given. The ? super bound lets callers pass an observer
        // declared for a supertype of the response.
        imService.getHistoryMessages(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void requestConsultations(String form_from, String offset, String uid, AbstractRxObserver<HttpResponse<List<ConsulationResult>>> observer){
        pihsService.getConsultations(form_from,offset,uid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void requestMyDoctors(String form_from, AbstractRxObserver<HttpResponse<List<MyDoctorInfoBean>>> observer){
        pihsService.getMyDoctors(form_from).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void requestDoctorInfoV2(String doctor_id, String user_id, AbstractRxObserver<HttpResponse<DoctorInfoV2Bean>> observer){
        // Both ids go in under the keys doctor_id and user_id. HashMap accepts nulls, so a null id
        // is put into the map rather than rejected here.
        Map<String,String> map =new HashMap<>();
        map.put("doctor_id",doctor_id);
        map.put("user_id",user_id);
        pihsAppService.getDoctorInfoV2(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void requestLastOrder(String doctorid, String formfrom, AbstractRxObserver<HttpResponse<LastOrderResult>> observer){
        pihsService.getLastOrder(doctorid,formfrom).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void requestLastOrderV2(String doctorid, String formfrom, AbstractRxObserver<HttpResponse<LastOrderResult>> observer){
        // Takes the same two arguments and observer type as requestLastOrder but calls
        // getLastOrderV2, so the caller's choice between the two decides the endpoint.
        pihsService.getLastOrderV2(doctorid,formfrom).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void requestImSig(String treaty_id, String from_type, AbstractRxObserver<HttpResponse<IMSigResult>> observer){
        // treaty_id and from_type go to getImSig in that order. The result has the same
        // IMSigResult type that uploadImSig yields.
        imService.getImSig(treaty_id,from_type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void requestVideoOrderInfo(String video_order_id, String from_type, AbstractRxObserver<HttpResponse<VideoOrderInfo>> observer){
        // Sends the video order id and from_type to getVideoOrderView on the ConsultApi service,
        // not the IM one.
        pihsService.getVideoOrderView(video_order_id,from_type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * The list of multipart parts passes through untouched; building the parts is up to the
     * caller.
     */
    public void uploadImSig(List<MultipartBody.Part> map, AbstractRxObserver<HttpResponse<IMSigResult>> observer){
        imService.uploadImSig(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void requestWaitAskMsg(String uid, AbstractRxObserver<HttpResponse<WaitAskMsgResult>> observer){
        pihsService.getWaitAskMsg(uid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void requestConsultStrings(String form_from, String order_type, String uid, AbstractRxObserver<? super HttpResponse<List<String>>> observer){
        pihsService.getConsultStrings(form_from,order_type,uid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void requestVideoAccept(String order_id, AbstractRxObserver<HttpResponse<VideoAcceptResult>> observer){
        // Only the order id is sent to acceptVideoOrder. requestVideoSend below sends the same
        // kind of id to getVideoTrtc.
        pihsService.acceptVideoOrder(order_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
    public void requestVideoSend(String order_id, AbstractRxObserver<HttpResponse<PatientVideoSendResult>> observer){
        pihsService.getVideoTrtc(order_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
    public void requestServerConversations(String doctor_id, AbstractRxObserver<HttpResponse<List<ServerConversationBean>>> observer){
        pihsService.getServerConversations(doctor_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void requestConsultationsByState(String user_id, String order_type, String state,String fetch_start_index,String fetch_count, AbstractRxObserver<HttpResponse<List<ConsulationResult>>> observer){
        // The five strings go through in order. fetch_start_index and fetch_count reach
        // getConsultationsByState as Strings, so the caller converts any paging numbers.
        pihsService.getConsultationsByState(user_id, order_type, state, fetch_start_index, fetch_count).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void requestStringsV2(String doctor_id, String mod, String dis, String page, AbstractRxObserver<HttpResponse<List<String>>> observer){
        pihsService.endVideoConsult(doctor_id, mod, dis, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void requestDoctorInfo(String doctor_id, String form_from, AbstractRxObserver<HttpResponse<DoctorInfo>> observer){
        pihsService.getDoctorInfo(doctor_id, form_from).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void requestConsultationOrders(String doctor_id, String mod, String distime, String categary, AbstractRxObserver<HttpResponse<List<ConsulationOrderBean>>> observer){
        // The four strings go to getConsultationOrders by position. All are Strings, so argument
        // order alone keeps doctor_id, mod, distime and categary apart.
        pihsService.getConsultationOrders(doctor_id, mod, distime, categary).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void requestChatInteraction(String uid, String qa_id, AbstractRxObserver<HttpResponse<ChatInteractionBean>> observer) {
        pihsService.getChatInteraction(uid, qa_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * The observer is typed to the nested LastOrderResult.Consult, not the whole LastOrderResult
     * that requestLastOrder delivers.
     */
    public void requestLastConsult(String user_id, String doctor_id, String form_from, AbstractRxObserver<HttpResponse<LastOrderResult.Consult>> observer){
        pihsService.getConsultOrderInfo(user_id, doctor_id, form_from).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    public void requestStringList(String uid, String params, AbstractRxObserver<HttpResponse<List<String>>> observer){
        pihsService.endVideoOrder(uid, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void requestChatInteractionSets(AbstractRxObserver<? super HttpResponse<List<ChatInteractionSetBean>>> observer){
        // Sends no arguments. The ? super bound lets the list come back through an observer
        // declared for a supertype.
        pihsService.getChatInteractionSettings().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 专家问题集合
     */
    public void requestExpertChoiceness(String doctor_id, AbstractRxObserver<HttpResponse<ExpertChoicenessBean>> observer){
        // Unlike requestDoctorInfoV2, only doctor_id is sent, and it goes through apiIhsService
        // rather than pihsAppService.
        Map<String,String> map =new HashMap<>();
        map.put("doctor_id",doctor_id);
        apiIhsService.getExpertChoiceness(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 文件下载
     */
    @SuppressLint("CheckResult")
    public void downloadFile(String url, String formfrom, Consumer<ResponseBody> consumer, Consumer<Throwable> onError)  {
        // Unlike every other method, this takes Consumers rather than an AbstractRxObserver; a
        // failed download goes to onError. Whatever the final call returns is discarded, and the
        // CheckResult suppression covers that.
        smallApi.downloadFile(url,formfrom).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer, onError);
    }





}
