package com.selrero.perfectdoc.app.me.activity.setting

import android.view.View
import com.selrero.perfectdoc.base.BindingActivity
import com.selrero.perfectdoc.databinding.ActivityThreePermissionManagerBinding

class ThreePermissionManagerActivity : BindingActivity<ActivityThreePermissionManagerBinding,ProvacyViewModel>(){
    /**
     * Only the title is set. The listener, data and click hooks are left empty, so the
     * screen does not handle any clicks itself.
     */
    override fun initView() {
        initTitleBar("授权管理")
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun onViewClick(v: View?) {
    }
}
