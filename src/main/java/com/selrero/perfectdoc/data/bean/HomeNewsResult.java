/*
 * Wraps a list of HomeNewsBean items in a single field with a plain getter and setter. The list is
 * null until set and is returned without copying.
 */
package com.selrero.perfectdoc.data.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：首页资讯
 */
@Keep
public class HomeNewsResult implements Serializable {

    /////////////////////////////////////////////////////////////////////////
    // Field
    /////////////////////////////////////////////////////////////////////////
    private List<HomeNewsBean> list;    // 列表

    public List<HomeNewsBean> getList() {
        return list;
    }

    public void setList(List<HomeNewsBean> list) {
        this.list = list;
    }
}
