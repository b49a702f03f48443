/*
 * Holds the query for a paged doctor list (page, page size, department, region, keyword and sort)
 * together with the display text for each chosen filter. @Keep stops R8 and ProGuard from removing
 * or renaming the class and its fields. By default the query asks for page 1 with 20 rows, zero
 * ids and empty strings.
 */
package com.selrero.perfectdoc.app.doctor.activity.search

import androidx.annotation.Keep

@Keep
data class DoctorListParams(
    var page: Int = 1,        //	当前页码
    var pagesize: Int = 20,   //	每页条数
    var kid: Int = 0,                 //	科室id
    var skid: Int = 0,
    var provinceId: Int = 0,      //	查询条件，ProvinceId
    var cityId: Int = 0,     //	查询条件，cityId
    var districtId: Int = 0,      //	查询条件，districtId
    var keyword: String = "",    //	查询条件
    var sort: Int = 0,        //	排序
    var provinceName: String = "",
    var cityName: String = "",
    var sortText: String = "",
    var areaText: String = "",
    var departmentText: String = ""
)
