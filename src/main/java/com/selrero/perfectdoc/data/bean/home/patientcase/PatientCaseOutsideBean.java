/*
 * Pairs a list of PatientCaseBean items with an isRefresh flag, so one object carries both. The
 * flag is false until set.
 */
package com.selrero.perfectdoc.data.bean.home.patientcase;

import androidx.annotation.Keep;

import com.selrero.perfectdoc.data.bean.home.PatientCaseBean;

import java.util.List;

@Keep
public class PatientCaseOutsideBean {
    private List<PatientCaseBean> list;
    private boolean isRefresh;

    public List<PatientCaseBean> getList() {
        return list;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setList(List<PatientCaseBean> list) {
        this.list = list;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
