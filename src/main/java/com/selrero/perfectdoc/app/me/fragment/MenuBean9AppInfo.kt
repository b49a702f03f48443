/*
 * Builds a ShareDialog with a fixed title, description and download link through the chained
 * builder, then shows it at once; MenuBean9Action runs it through runIfAllowed, not mustLogin.
 */
package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ShareDialog

internal class MenuBean9AppInfo(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        val builder = ShareDialog.ShareDialogBuilder(activity)
        builder.setTitle("晴禾健康--权威可信任的医患服务平台")
            .setDescription(
                "晴禾健康，是一款移动健康领域领先的医患类工具，致力于帮助您与医生间搭建高效的在线沟通服务平台，并为您提供优质安全的药品到家服务，晴禾健康，是您就医用药的好助手！"

            )
            .setUrl("https://a.app.qq.com/o/simple.jsp?pkgname=com.selrero.perfectdoc")
            .build().show()
    }
}
