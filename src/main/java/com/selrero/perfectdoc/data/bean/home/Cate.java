package com.selrero.perfectdoc.data.bean.home;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * A doctor category tab of the home result.
 */
@Keep
public class Cate implements Serializable {

    private String cid;
    private String cname;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

}
