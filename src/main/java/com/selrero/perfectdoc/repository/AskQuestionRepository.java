/*
 * Forwards its arguments to QuestionApi calls for consultation orders, payment and repeat payment,
 * cancelling an unpaid order, question types, and patient records. Every method subscribes the
 * caller's observer at once, which starts the request. The work runs on the RxJava io scheduler
 * and results are delivered on the Android main thread. Nothing is returned, so the observer is
 * the caller's only link to the request.
 */
package com.selrero.perfectdoc.repository;

import com.selrero.perfectdoc.app.consult.net.QuestionApi;
import com.selrero.perfectdoc.app.questions.bean.PatientInfoBean;
import com.selrero.perfectdoc.data.bean.AskFeeOrderBean;
import com.selrero.perfectdoc.data.bean.AskQuestion2AgainPayBean;
import com.selrero.perfectdoc.data.bean.AskQuestion2PayBean;
import com.selrero.perfectdoc.data.bean.QueationTypeResult;
import com.selrero.perfectdoc.http.AbstractRxObserver;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;

import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AskQuestionRepository {
    /**
     * Created once per repository instance from the object RC.PIHS() returns, and shared by all
     * seven methods.
     */
    private QuestionApi askService = RC.PIHS().create(QuestionApi.class);

    public void requestAskFeeOrder(String doctor_id,
                                   String user_id,
                                   String questionText,
                                   String quesitonTags,
                                   String diseaseIds,
                                   String diseaseNames,
                                   String imgs,
                                   String voices,
                                   String relatives, AbstractRxObserver<HttpResponse<AskFeeOrderBean>> observer){
        // The nine caller strings go through in parameter order, followed by a fixed "1" that
        // callers cannot change. All values are Strings, so a reordering in createConsultOrder's
        // signature would shift values without any compile error.
        askService.createConsultOrder(doctor_id,user_id,questionText,quesitonTags,
                diseaseIds,diseaseNames,imgs,voices,relatives, "1")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
    public void cancelAskQuestion(String questionId, AbstractRxObserver<HttpResponse<Object>> observer){
        // Only the question id is sent, and the observer gets the response typed as Object, so
        // callers receive no typed payload.
        askService.getNoPayOrder(questionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
    public void requestPatientList(String user_id, AbstractRxObserver<HttpResponse<List<PatientInfoBean>>> observer){
        askService.getPatientList(user_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void requestQuestionTypes(String doctor_id, AbstractRxObserver<HttpResponse<QueationTypeResult>> observer){
        askService.getQuestionTypes(doctor_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void requestAskQuestionPay(String question_id, String order_amount, AbstractRxObserver<HttpResponse<AskQuestion2PayBean>> observer){
        askService.payConsultOrder(question_id,order_amount).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void submitPatientInfo(Map<String,String> patientMap, AbstractRxObserver<HttpResponse<PatientInfoBean>> observer){
        // The map is handed over as it is; this method adds, removes or checks no keys, so the
        // caller alone decides what editPatientAsync sends.
        askService.editPatientAsync(patientMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void requestAgainPay(String question_id, AbstractRxObserver<HttpResponse<AskQuestion2AgainPayBean>> observer){
        askService.payAgain(question_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

}
