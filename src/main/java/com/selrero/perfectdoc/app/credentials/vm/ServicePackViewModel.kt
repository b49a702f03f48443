/*
 * Holds the state and request methods behind the drug, diagnosis, service-pack and prescription
 * screens. Each public method builds its request parameters, usually as a string map. It then
 * hands one LiveData field and a repository call to executeSaveToLiveData, so screens observe
 * those fields instead of using return values. The doctorId and storeId fields are shared state
 * that only setDoctorAndStore fills. loadDrugDetail, loadDrugList, loadClassList and searchDrug
 * read those fields, so setDoctorAndStore should run first or those requests send empty strings.
 */
package com.selrero.perfectdoc.app.credentials.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrero.perfectdoc.app.credentials.api.ServicePackRepository
import com.selrero.perfectdoc.utils.ext.executeSaveToLiveData
import com.selrero.perfectdoc.app.credentials.bean.DrugDetailBean
import com.selrero.perfectdoc.app.credentials.bean.DrugInfoBean
import com.selrero.perfectdoc.app.credentials.bean.DrugsClassBean
import com.selrero.perfectdoc.app.credentials.bean.IcdSearchDateBean
import com.selrero.perfectdoc.app.credentials.bean.MedicinesBean
import com.selrero.perfectdoc.app.credentials.bean.ServicePackBean
import com.selrero.perfectdoc.app.credentials.bean.ServicePackListBean
import com.selrero.perfectdoc.app.credentials.bean.VisitPrescribeCreateBean
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.repository.ApiResult
import com.selrero.perfectdoc.utils.ext.nullToEmpty

class ServicePackViewModel : ViewModel() {
    /**
     * Built on first access, so a ViewModel that never loads anything never creates the
     * repository.
     */
    private val repository: ServicePackRepository by lazy { ServicePackRepository() }

    /**
     * Both stay empty until setDoctorAndStore runs. Methods that take their own doctorId or
     * storeId parameter ignore these fields, because the parameter shadows them.
     */
    private var doctorId = ""
    private var storeId = ""

    /**
     * Within this class only one method writes each field, so an observer on a field sees only
     * that method's results. The fields are var, so replacing one leaves observers attached to the
     * old instance.
     */
    var classList = MutableLiveData<ApiResult<List<DrugsClassBean>>>()
    var drugList = MutableLiveData<ApiResult<List<DrugInfoBean>>>()
    var icdSearch = MutableLiveData<ApiResult<IcdSearchDateBean>>()
    var recipeOrder = MutableLiveData<ApiResult<VisitPrescribeCreateBean>>()
    var servicePackList = MutableLiveData<ApiResult<ServicePackListBean>>()
    var servicePack = MutableLiveData<ApiResult<ServicePackBean>>()
    var drugInfo = MutableLiveData<ApiResult<DrugInfoBean>>()
    var doctorInfo = MutableLiveData<ApiResult<DoctorInfoV2Bean>>()
    var searchDrugList = MutableLiveData<ApiResult<List<DrugInfoBean>>>()
    var inventory = MutableLiveData<ApiResult<ArrayList<MedicinesBean>>>()
    var drugDetail = MutableLiveData<ApiResult<DrugDetailBean>>()
    var drugsLimit = MutableLiveData<ApiResult<ArrayList<MedicinesBean>>>()
    var drugLists = MutableLiveData<ApiResult<List<DrugInfoBean>>>()
    var patientInfoAddLiveData = MutableLiveData<ApiResult<Any>>()
    var diagnosis = MutableLiveData<ApiResult<List<String>>>()


    fun loadServicePackDetail(servicePackId: String) {
        executeSaveToLiveData(servicePack) {
            repository.getServicePack(servicePackId)
        }
    }

    /**
     * 获取药品详情
     */
    fun loadDrugDetail(productId: String) {
        executeSaveToLiveData(drugDetail) {
            // Reads the stored storeId and doctorId rather than parameters, so setDoctorAndStore
            // must have run for them to be non-empty.
            repository.getDrugDetail(storeId, productId, doctorId, UserSession.getUserLevel())
        }
    }

    fun loadDrugList(categoryId: String, categoryId2: String, page: Int) {
        // Page size is fixed at 10 and show_all at "1"; for page 3 the map carries "page" = "3".
        // The "user_access_token" key takes the value of UserSession.getUserLevel(), as in the
        // other requests here.
        var map = HashMap<String, String>()
        map["user_access_token"] = UserSession.getUserLevel()
        map["doctor_id"] = doctorId
        map["store_id"] = storeId
        map["category_id"] = categoryId
        map["category_id_2"] = categoryId2
        map["show_all"] = "1"
        map["page"] = page.toString()
        map["pagesize"] = "10"
        executeSaveToLiveData(drugList) {
            repository.getDrugInfoList(map)
        }
    }

    fun loadDiseaseAliasSearch(keyword: String) {
        executeSaveToLiveData(icdSearch) {
            // Sends a fixed pagesize of 100 and no page key, so this search cannot ask for further
            // pages.
            repository.getIcdSearchData(
                mapOf(
                    "disease_name" to keyword,
                    "color" to "#0078fd",
                    "pagesize" to "100",
                    "user_access_token" to UserSession.getUserLevel()
                )
            )
        }
    }

    /**
     * 校验药品库存
     */
    fun checkMedicinesInventory(storeId: String, medicines: String) {
        // The storeId parameter shadows the field, so this check uses the caller's store. The list
        // goes under the "medicines" key, while checkDrugsLimit sends its ids to the same
        // repository method under "product_ids".
        executeSaveToLiveData(inventory) {
            repository.getMedicines(
                mapOf(
                    "user_access_token" to UserSession.getUserLevel(),
                    "store_id" to storeId,
                    "medicines" to medicines
                )
            )
        }
    }

    fun loadClassList() {
        // Uses the same shared fields as loadDrugList and adds is_filter "1", but sends no paging
        // keys.
        var map = HashMap<String, String>()
        map["user_access_token"] = UserSession.getUserLevel()
        map["doctor_id"] = doctorId
        map["store_id"] = storeId
        map["show_all"] = "1"
        map["is_filter"] = "1"
        executeSaveToLiveData(classList) {
            repository.getDrugsClasses(map)
        }
    }

    fun loadDoctorYxDiagnosis(productIds: String) {
        executeSaveToLiveData(diagnosis) {
            repository.getDrugNames(UserSession.getUserLevel(), productIds)
        }
    }

    fun loadDoctorStoreId(doctorId: String) {
        // Only fetches the doctor info and does not update the stored doctorId or storeId. The
        // caller must pass the loaded values to setDoctorAndStore.
        executeSaveToLiveData(doctorInfo) {
            repository.getDoctorInfo(doctorId, UserSession.getUserLevel())
        }
    }

    fun setDoctorAndStore(doctorId: String, storeId: String) {
        this.doctorId = doctorId
        this.storeId = storeId
    }

    /**
     * Sends the doctorId parameter, not the stored field; the result is typed Any, so observers
     * get no structured payload type.
     */
    fun postPatientInfoAdd(doctorId: String, interrogationId: String) {
        val map = HashMap<String, String>()
        map["doctor_id"] = doctorId
        map["interrogation_id"] = interrogationId
        map["user_access_token"] = UserSession.getUserLevel()
        executeSaveToLiveData(patientInfoAddLiveData) {
            repository.submitDrugOrder(map)
        }
    }

    fun createRecipeOrder(
        doctorId: String,
        dpRecipeId: String = "",
        initialDiagnosis: String,
        bean: HealthRecordBean? = null,
        applySource: String,
        storeId: String,
        medicines: String,
        recipeSource: String,
        newConsultId: String = "",
        visitImg: String = "",
        servicePackId: String = ""
    ) {
        // Optional arguments left at their default are still sent, as empty strings, except
        // initial_diagnosis, which is left out when empty.
        val map = HashMap<String, String>()
        map["user_access_token"] = UserSession.getUserLevel()
        map["doctor_id"] = doctorId
        map["new_dp_recipe_id"] = dpRecipeId
        if (initialDiagnosis.isNotEmpty()) {
            map["initial_diagnosis"] = initialDiagnosis
        }
        map["store_id"] = storeId
        map["source"] = "exampleapp"
        map["medicines"] = medicines

        map["recipe_source"] = recipeSource
        map["initiator"] = "1"
        map["new_consult_id"] = newConsultId
        map["service_pack_id"] = servicePackId
        map["apply_source"] = applySource
        map["visit_img"] = visitImg
        // When bean is null, none of the patient keys are sent. When a bean is given, its nullable
        // text fields become empty strings through nullToEmpty.
        if (bean != null) {
            map["user_name"] = bean.realname.nullToEmpty()
            map["age"] = bean.age.nullToEmpty()
            map["gender"] = bean.sex.nullToEmpty()
            map["id_card"] = bean.id_card.nullToEmpty()
            map["mobile"] = bean.tel.nullToEmpty()
            map["is_real"] = bean.is_auth_card.toString()
            map["interrogation_id"] = bean.id.toString()
        }
        // user_id always comes from the session, not from the bean.
        map["user_id"] = UserSession.getUserId()
        executeSaveToLiveData(recipeOrder) {
            repository.createVisitPrescribe(map)
        }
    }

    fun loadServicePackList(doctorId: String, page: Int, status: String = "", pageSize: Int) {
        // status defaults to an empty string and is passed through unchanged.
        executeSaveToLiveData(servicePackList) {
            repository.getServicePacks(doctorId, page, status, pageSize)
        }
    }

    /**
     * Returns the same drugInfo field it writes to, so a caller can observe the returned object
     * directly. Repeated calls return that same instance.
     */
    fun checkRecipeAuth(doctorId: String): MutableLiveData<ApiResult<DrugInfoBean>> {
        executeSaveToLiveData(drugInfo) {
            repository.getDrugInfo(
                doctorId
            )
        }
        return drugInfo
    }

    fun searchDrug(keyWord: String, page: Int) {
        executeSaveToLiveData(searchDrugList) {
            // Reads the shared doctorId and storeId like loadDrugList, but with a page size of 20
            // instead of 10.
            repository.searchDrugInfo(
                mapOf(
                    "user_access_token" to UserSession.getUserLevel(),
                    "doctor_id" to doctorId,
                    "store_id" to storeId,
                    "keyword" to keyWord,
                    "show_all" to "1",
                    "page" to page.toString(),
                    "pagesize" to "20"
                )
            )
        }
    }

    fun checkDrugsLimit(storeId: String, drugIds: String) {
        val map = HashMap<String, String>()
        map["store_id"] = storeId
        map["product_ids"] = drugIds
        map["user_access_token"] = UserSession.getUserLevel()
        // Posts to drugsLimit, so results from checkMedicinesInventory in inventory are left
        // untouched.
        executeSaveToLiveData(drugsLimit) { repository.getMedicines(map) }
    }

    fun loadDrugLists(storeId: String, productIds: String, doctorId: String) {
        // Every identifier comes from the arguments; the shared doctorId and storeId fields are
        // not read here.
        executeSaveToLiveData(drugLists) {
            repository.getDrugInfoByIds(
                storeId,
                productIds,
                doctorId,
                UserSession.getUserLevel()
            )
        }
    }
}
