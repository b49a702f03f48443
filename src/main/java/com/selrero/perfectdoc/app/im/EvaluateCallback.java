/*
 * Callback that receives a list of evaluation details plus the content text and favStr.
 */
package com.selrero.perfectdoc.app.im;

import com.selrero.perfectdoc.app.im.bean.EvaluateDetailBean;

import java.util.List;

public interface EvaluateCallback {
    void onEvaluate(List<EvaluateDetailBean> details, String content, String favStr);
}
