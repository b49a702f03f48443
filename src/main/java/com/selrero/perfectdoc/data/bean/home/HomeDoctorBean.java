package com.selrero.perfectdoc.data.bean.home;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * The doctor block of the home result: category tabs, the selected one and its doctors.
 */
@Keep
public class HomeDoctorBean implements Serializable {

    private List<Cate> cate;
    private Cate channel_cate;
    private List<HomeDoctorCateData> cate_data;

    public List<Cate> getCate() {
        return cate;
    }

    public void setCate(List<Cate> cate) {
        this.cate = cate;
    }

    public Cate getChannel_cate() {
        return channel_cate;
    }

    public void setChannel_cate(Cate channel_cate) {
        this.channel_cate = channel_cate;
    }

    public List<HomeDoctorCateData> getCate_data() {
        return cate_data;
    }

    public void setCate_data(List<HomeDoctorCateData> cate_data) {
        this.cate_data = cate_data;
    }

}
