/*
 * Privacy settings screen where two switches toggle the content and ad flags and five rows open
 * permission screens or web pages. A switch change goes through ProvacyViewModel.updatePrivacy to
 * ProvacyRepository, which sends the request and posts a CheckBoxInfo to checkBoxLiveData only on
 * success. The observer in initData then writes that flag into UserPrefs. Switch states are seeded
 * from UserSession: only "1" shows a switch on, and any other value, "2" included, shows it off.
 */
package com.selrero.perfectdoc.app.me.activity.setting

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.login.UserPrefs
import com.selrero.perfectdoc.app.me.bean.CheckBoxInfo
import com.selrero.perfectdoc.base.BindingActivity
import com.selrero.perfectdoc.databinding.ActivityProvacyBinding
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.ui.WebViewActivity

class ProvacyActivity : BindingActivity<ActivityProvacyBinding, ProvacyViewModel>() {

    override fun initView() {
        initTitleBar("隐私")
        // Listeners are attached only in initListener, so setting isChecked here sends no request,
        // provided initView runs first.
        mBinding.contentSwitchTv.isChecked = (UserSession.getContentShow() == "1")
        mBinding.adSwitchTv.isChecked = (UserSession.getAdShow() == "1")
    }

    override fun initListener() {

        // Every toggle sends its own request, even one the user reverts at once: checked maps to
        // "1", unchecked to "2".
        mBinding.contentSwitchTv.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.updatePrivacy("content", if (isChecked) "1" else "2")
        }

        mBinding.adSwitchTv.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.updatePrivacy("ad", if (isChecked) "1" else "2")
        }

        mBinding.permissionManagerTv.setOnClickListener(this::onViewClick)
        mBinding.systemPermissionTv.setOnClickListener(this::onViewClick)
        mBinding.provacyTv.setOnClickListener(this::onViewClick)
        mBinding.childrenRuleTv.setOnClickListener(this::onViewClick)
        mBinding.personPowerTv.setOnClickListener(this::onViewClick)
    }

    override fun initData() {
        // The observer is tied to this activity's lifecycle. Any type other than "content" or "ad"
        // is ignored.
        mViewModel.checkBoxLiveData.observe(
            this, Observer<CheckBoxInfo> { checkBoxInfo ->
                when (checkBoxInfo.type) {
                    "content" -> UserPrefs.getInstance(this)
                        .setContentShow(checkBoxInfo.show)
                    "ad" -> UserPrefs.getInstance(this)
                        .setAdShow(checkBoxInfo.show)
                }
            })
    }

    /**
     * A null view or an unlisted id falls through the when and does nothing.
     */
    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.permission_manager_tv -> {
                startActivity(Intent(this, ThreePermissionManagerActivity::class.java))
            }
            R.id.system_permission_tv -> {
                startActivity(Intent(this, SystemPermissionActivity::class.java))
            }
            R.id.provacy_tv -> {
                WebViewActivity.startWithDownLoad(
                    this,
                    ApiUrls.PATIENT_PRIVACY_AGREEMENT_URL, true
                )
            }
            R.id.children_rule_tv -> {
                WebViewActivity.startWithDownLoad(
                    this, ApiUrls.CHILDREN_PRIVACY_URL,
                    true
                )
            }
            R.id.person_power_tv -> {
                WebViewActivity.start(this, ApiUrls.USER_RIGHTS_URL)
            }
        }
    }
}
