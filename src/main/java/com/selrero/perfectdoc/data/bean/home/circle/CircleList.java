/*
 * Describes one circle entry in CircleData's circle_list: name, id, url, weight and status, plus
 * an int position and a boolean select that start as 0 and false until set.
 */
package com.selrero.perfectdoc.data.bean.home.circle;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CircleList implements Serializable {

    private String circle_name;
    /**
     * Weight is a string, so ordering entries by it needs parsing; compared as text, "10" sorts
     * before "9".
     */
    private String weight;
    private int position;
    private String status;
    private String circle_id;
    private String url;
    /**
     * This flag is not transient, so it is written along with the rest of the object when
     * serialized.
     */
    private boolean select;

    public String getCircle_id() {
        return circle_id;
    }

    public String getCircle_name() {
        return circle_name;
    }

    public int getPosition() {
        return position;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getWeight() {
        return weight;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCircle_id(String circle_id) {
        this.circle_id = circle_id;
    }

    public void setCircle_name(String circle_name) {
        this.circle_name = circle_name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
