/*
 * Fragment for the empty state of the home search screen: it inflates a fixed layout and wires
 * five text rows to open other screens. All navigation uses the hosting activity, so initViews
 * requires that host to be a BaseActivity.
 */
package com.selrero.perfectdoc.app.home.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.activity.search.AskTheExpertActivity
import com.selrero.perfectdoc.app.me.activity.FeedbackActivity
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.BaseFragment
import com.selrero.perfectdoc.ui.MainActivity
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.ext.checkLoginAndFastClickListener
import com.selrero.perfectdoc.utils.ext.noFastClickListener

/**
 * 首页搜索-空-fragment
 */
class HomeSearchEmptyFragment: BaseFragment() {

    /**
     * Takes no arguments and sets no Bundle, so every instance starts the same.
     */
    companion object {
        fun newInstance(): HomeSearchEmptyFragment {
            return HomeSearchEmptyFragment()
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false lets the container supply layout params while the fragment machinery
        // attaches the view itself.
        return inflater.inflate(R.layout.fragment_home_search_empty, container, false)
    }

    override fun initViews(rootView: View) {
        // The cast throws ClassCastException if the host is not a BaseActivity; this one reference
        // is the context for every row below.
        val mActivity = requireActivity() as BaseActivity

        // 点击第一条健康科普
        rootView.findViewById<TextView>(R.id.tvHealthPopularScience).noFastClickListener{
            WebViewActivity.start(mActivity, ApiUrls.yihuanJkkpHttpsUrl)
        }

        // 点击第二条专家问诊
        rootView.findViewById<TextView>(R.id.tvToExpert).noFastClickListener{
            AskTheExpertActivity.start(mActivity)
        }

        // 点击第三条医院预约挂号
        rootView.findViewById<TextView>(R.id.tvHospitalRegistration).noFastClickListener{
            // The page name is appended with no separator, so the result depends on how the base
            // URL ends.
            WebViewActivity.start(mActivity, "${ApiUrls.mShouNetBaseUrl}hospital.html")
        }

        // 点击第四条购物买药
        rootView.findViewById<TextView>(R.id.tvShoppingMedicine).noFastClickListener{
            MainActivity.start(mActivity, null, 2)
        }

        // 点击第五条意见反馈
        rootView.findViewById<TextView>(R.id.tvFeedback).checkLoginAndFastClickListener(mActivity) {
            FeedbackActivity.start(mActivity)
        }
    }

}
