package com.selrero.perfectdoc.app.credentials.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 *    desc   : 首页接单大厅接口
 *
 */
@Keep
data class CredentialsOrderListBean(
        //接单时间
        val created_at: String? = "",
        //患者姓名
        val patient_name: String? = "",
        //性别
        val patient_sex: String? = "",
        // 年龄
        val patient_age: String? = "",
        //已绑定医生名字
        val directional_name: String? = "",
        //详情
        val case_description: String? = "",
        //是否是定向标签 1是  2不是
        val is_directional: String? = "",
):Serializable
