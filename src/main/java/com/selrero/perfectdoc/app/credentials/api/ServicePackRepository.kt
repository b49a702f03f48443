/*
 * Forwards drug, prescription, ICD and service-pack requests to two remote interfaces,
 * MedicalChainApi built from RC.MEDICAL_CHAIN_API() and ServicePackApi built from
 * RC.SERVICE_PACK_API(). Most functions pass a parameter map built by the caller straight through
 * and add no keys, so any token, paging or filter values have to be put in by the caller. Only
 * getDrugInfo reads the session itself. getDoctorInfo, getDrugInfoByIds, getDrugNames and
 * getDrugDetail take loginKey from the caller. Service-pack calls go to the second interface and
 * all others go to the first.
 */
package com.selrero.perfectdoc.app.credentials.api

import com.selrero.perfectdoc.app.credentials.bean.DrugDetailBean
import com.selrero.perfectdoc.app.credentials.bean.DrugInfoBean
import com.selrero.perfectdoc.app.credentials.bean.DrugsClassBean
import com.selrero.perfectdoc.app.credentials.bean.IcdSearchDateBean
import com.selrero.perfectdoc.app.credentials.bean.MedicinesBean
import com.selrero.perfectdoc.app.credentials.bean.ServicePackBean
import com.selrero.perfectdoc.app.credentials.bean.ServicePackListBean
import com.selrero.perfectdoc.app.credentials.bean.VisitPrescribeCreateBean
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.account.UserSession
class ServicePackRepository {

    /**
     * Each interface is created lazily on first access and then reused by every later call on this
     * instance.
     */
    private val repository by lazy { RC.MEDICAL_CHAIN_API().create(MedicalChainApi::class.java) }
    private val servicePackRepository by lazy { RC.SERVICE_PACK_API().create(ServicePackApi::class.java) }

    /**
     * Takes a HashMap where most similar calls take a Map, and forwards it unchanged.
     */
    suspend fun getDrugInfoList(map:HashMap<String,String>):HttpResponse<List<DrugInfoBean>>{
        return repository.getDrugInfoList(map = map)
    }

    suspend fun createVisitPrescribe(map: Map<String,String>):HttpResponse<VisitPrescribeCreateBean>{
        return repository.createVisitPrescribe(map = map)
    }

    suspend fun searchDrugInfo(map: Map<String,String>):HttpResponse<List<DrugInfoBean>>{
        return repository.searchDrugInfo(map = map)
    }

    /**
     * The name argument is sent as classId, and pageSize defaults to 10, so a call with page 2 and
     * no size asks for the second page of 10.
     */
    suspend fun getServicePacks(
        id: String,
        page: Int,
        name:String,
        pageSize: Int = 10
    ): HttpResponse<ServicePackListBean> {
        return servicePackRepository.getServicePacks(
            id = id,
            classId = name,
            page = page,
            pageSize = pageSize,
        )
    }

    suspend fun getDrugsClasses(map:HashMap<String,String>): HttpResponse<List<DrugsClassBean>> {
        return repository.getDrugsClasses(map)
    }

    /**
     * The body is typed Any, so callers get no typed result and can only inspect the wrapper.
     */
    suspend fun submitDrugOrder(map:Map<String,String>): HttpResponse<Any> {
        return repository.submitDrugOrder(map)
    }

    suspend fun getIcdSearchData(map: Map<String,String>):HttpResponse<IcdSearchDateBean>{
        return repository.getIcdSearchData(map = map)
    }

    /**
     * The session's getUserLevel() value is read when the call runs and sent as loginKey.
     */
    suspend fun getDrugInfo(id:String):HttpResponse<DrugInfoBean>{
        return repository.getDrugInfo(id = id,loginKey = UserSession.getUserLevel())
    }

    suspend fun getServicePack(id:String):HttpResponse<ServicePackBean>{
        return servicePackRepository.getServicePack(id = id)
    }

    /**
     * The loginKey argument is passed through as it is.
     */
    suspend fun getDoctorInfo(id:String,loginKey:String):HttpResponse<DoctorInfoV2Bean>{
        return repository.getDoctorInfo(
            id = id,
            loginKey = loginKey
        )
    }

    suspend fun getDrugInfoByIds(storeId: String, ids: String, doctorId: String, loginKey: String): HttpResponse<List<DrugInfoBean>> {
        return repository.getDrugInfoByIds(
            storeId = storeId,
            ids = ids,
            doctorId = doctorId,
            loginKey = loginKey
        )
    }

    /**
     * Returns an ArrayList instead of a List, as searchMedicines does.
     */
    suspend fun getMedicines(map: Map<String, String>): HttpResponse<ArrayList<MedicinesBean>> {
        return repository.getMedicines(map = map)
    }

    suspend fun getDrugNames(token: String, loginKey: String): HttpResponse<List<String>> {
        return repository.getDrugNames(
            token = token,
            loginKey = loginKey
        )
    }

    suspend fun searchMedicines(map: HashMap<String, String>): HttpResponse<ArrayList<MedicinesBean>> {
        return repository.searchMedicines(map = map)
    }

    suspend fun getDrugDetail(storeId: String, productId: String, doctorId: String, loginKey: String): HttpResponse<DrugDetailBean> {
        return repository.getDrugDetail(
            storeId = storeId,
            productId = productId,
            doctorId = doctorId,
            loginKey = loginKey
        )
    }



}
