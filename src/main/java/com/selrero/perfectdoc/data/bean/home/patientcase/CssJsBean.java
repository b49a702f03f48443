/*
 * Holds three lists of resource addresses: body_js, css and js. The fields are public as well as
 * having accessors, and PatientCaseDetailBean.getRealContent reads body_js directly.
 */
package com.selrero.perfectdoc.data.bean.home.patientcase;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class CssJsBean {
    /**
     * Any of the lists may be null or empty; getRealContent checks both before reading body_js.
     */
    public List<String> body_js;
    public List<String> css;
    public List<String> js;


    public List<String> getBody_js() {
        return body_js;
    }

    public List<String> getCss() {
        return css;
    }

    public List<String> getJs() {
        return js;
    }

    public void setBody_js(List<String> body_js) {
        this.body_js = body_js;
    }

    public void setCss(List<String> css) {
        this.css = css;
    }

    public void setJs(List<String> js) {
        this.js = js;
    }
}
