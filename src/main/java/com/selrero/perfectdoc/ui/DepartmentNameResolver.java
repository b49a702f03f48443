package com.selrero.perfectdoc.ui;

import android.text.TextUtils;

import com.selrero.perfectdoc.app.doctor.bean.SearchDoctorBean;

public class DepartmentNameResolver {

    public static String getDepartmentName(SearchDoctorBean doctorBean) {
        if (!TextUtils.isEmpty(doctorBean.getBz_skeshi_text())) {
            return doctorBean.getBz_skeshi_text();
        } else {
            if (!TextUtils.isEmpty(doctorBean.getSkeshi_text())) {
                return doctorBean.getSkeshi_text();
            } else if (!TextUtils.isEmpty(doctorBean.getBz_keshi_text())) {
                return doctorBean.getBz_keshi_text();
            } else if (!TextUtils.isEmpty(doctorBean.getKeshi_text())) {
                return doctorBean.getKeshi_text();
            }

        }
        return "";
    }

}
