/*
 * Gathers the parts of one home-screen response: a block, a doctor entry, and lists of banner,
 * iconv and custom items, each held as given and returned by its getter.
 */
package com.selrero.perfectdoc.data.bean;

import androidx.annotation.Keep;

import com.selrero.perfectdoc.data.bean.home.HomeBannerBean;
import com.selrero.perfectdoc.data.bean.home.HomeBlockBean;
import com.selrero.perfectdoc.data.bean.home.HomeCustomBean;
import com.selrero.perfectdoc.data.bean.home.HomeDoctorBean;
import com.selrero.perfectdoc.data.bean.home.HomeEightBtnBean;

import java.io.Serializable;
import java.util.List;

@Keep
public class HomeResult implements Serializable {

    /**
     * block : {}
     * banner : [{}]
     */

    private HomeBlockBean block;
    /**
     * doctor is a single object, not a list, unlike the three fields below it.
     */
    private HomeDoctorBean doctor;
    /**
     * Each list is null until set and is returned by reference, so callers check for null and get
     * the live list, never a copy.
     */
    private List<HomeBannerBean> banner;
    private List<HomeEightBtnBean> iconv;
    private List<HomeCustomBean> custom;

    public List<HomeBannerBean> getBanner() {
        return banner;
    }

    public HomeBlockBean getBlock() {
        return block;
    }

    public HomeDoctorBean getDoctor() {
        return doctor;
    }

    public List<HomeEightBtnBean> getIconv() {
        return iconv;
    }

    public List<HomeCustomBean> getCustom() {
        return custom;
    }

    public void setBanner(List<HomeBannerBean> banner) {
        this.banner = banner;
    }

    public void setBlock(HomeBlockBean block) {
        this.block = block;
    }

    public void setDoctor(HomeDoctorBean doctor) {
        this.doctor = doctor;
    }

    public void setIconv(List<HomeEightBtnBean> iconv) {
        this.iconv = iconv;
    }

    public void setCustom(List<HomeCustomBean> custom) {
        this.custom = custom;
    }

}
