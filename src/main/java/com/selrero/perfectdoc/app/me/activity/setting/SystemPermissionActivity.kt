/*
 * Shows whether the location, storage, camera, microphone and overlay permissions are granted, and
 * offers a jump to this app's page in system settings. The labels are recomputed in onResume
 * rather than initView. That way, when the user changes a grant in Settings and comes back, the
 * screen shows the new state.
 */
package com.selrero.perfectdoc.app.me.activity.setting

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.base.BindingActivity
import com.selrero.perfectdoc.databinding.ActivitySystemPermissionBinding
import com.selrero.perfectdoc.utils.PermissionUtils2

class SystemPermissionActivity : BindingActivity<ActivitySystemPermissionBinding, ProvacyViewModel>() {

    override fun initView() {
        initTitleBar("系统权限管理")
    }

    override fun onResume() {
        super.onResume()
        // This also covers the first display, because onResume always follows creation.
        refreshPermissionStatus()
    }

    override fun initListener() {
        mBinding.jumpSystemText
            .setOnClickListener(this::onViewClick)
    }

    override fun initData() {

    }

    private fun refreshPermissionStatus(){
        //定位
        mBinding.locationText.text = if(PermissionUtils2.checkPermissions(this,Manifest.permission.ACCESS_FINE_LOCATION)) "已开启" else "未开启"
        //读写
        mBinding.storageText.text = if(PermissionUtils2.checkPermissions(this,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)) "已开启" else "未开启"
        //相机
        mBinding.cameraText.text = if(PermissionUtils2.checkPermissions(this,Manifest.permission.CAMERA)) "已开启" else "未开启"
        //麦克风
        mBinding.microText.text = if(PermissionUtils2.checkPermissions(this,Manifest.permission.RECORD_AUDIO)) "已开启" else "未开启"
        //悬浮窗
        mBinding.floatingText.text = if(PermissionUtils2.isOverlayPermissionGranted(this)) "已开启" else "未开启"
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.jump_system_tv -> {
                // ACTION_APPLICATION_DETAILS_SETTINGS with a "package" URI for this app's own
                // package opens its details page in system Settings, where permissions can be
                // changed.
                val intent = Intent()
                intent.action = ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package",packageName,null)
                startActivity(intent)
            }
        }
    }
}
