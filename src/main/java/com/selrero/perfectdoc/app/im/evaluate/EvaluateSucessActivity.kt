/*
 * Confirms that an evaluation was submitted. The back button closes the screen, and the link text
 * opens the evaluation detail screen for the same order.
 */
package com.selrero.perfectdoc.app.im.evaluate

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.ui.BaseActivity

@Route(path = "/evaluate/submitsucess")
class EvaluateSucessActivity : BaseActivity() {
    private var orderSn: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_evaluate_sucess)
        setTitle("评价成功")
        setTitleLeft("", R.drawable.ic_top_left_back)
        setTitleClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        orderSn = intent.getStringExtra("order_sn") ?: ""
        var tv = findViewById<TextView>(R.id.goto_my_evaluate_tv)
        tv.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // This path matches the route of EvaluateDetailActivity, and order_sn is the key
                // that screen reads, so the order number received here is passed on unchanged.
                Router.buildPostcard("/evaluate/list")
                        .withString("order_sn", orderSn)
                        .navigation()
            }
        })
    }
}
