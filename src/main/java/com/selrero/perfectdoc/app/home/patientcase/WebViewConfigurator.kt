/*
 * Applies one fixed set of WebSettings to a given WebView, then makes the view non-focusable.
 * JavaScript, file access, plugins, app cache, database storage and geolocation are turned on,
 * zoom is turned off with text held at 100 percent, and the page is laid out with a wide viewport
 * in overview mode. The object keeps no state, so it can be applied to any WebView before content
 * is loaded.
 */
package com.selrero.perfectdoc.app.home.patientcase

import android.annotation.SuppressLint
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView

object WebViewConfigurator {

    /**
     * The lint suppression covers the javaScriptEnabled = true assignment below, which the
     * SetJavaScriptEnabled check would otherwise flag.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun applySettings(webView: WebView) {
        webView.settings.apply {
            // 设置混合模式：https页面中只允许http的图片和音视频，不加载http脚本，适用于5.0及以上设备
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            
            // 隐藏缩放按钮
            builtInZoomControls = false
            // 不支持缩放
            setSupportZoom(false)
            // 将图片调整到适合WebView的大小
            useWideViewPort = true
            // 缩放至屏幕的大小
            loadWithOverviewMode = true
            // 支持通过js打开新窗口
            javaScriptCanOpenWindowsAutomatically = true

            // 设置是否显示缩放按钮
            displayZoomControls = false
            
            // 设置可以访问文件
            allowFileAccess = true
            // 设置支持Javascript
            javaScriptEnabled = true
            // 支持插件
            pluginState = WebSettings.PluginState.ON
            // 启用或禁用点触的处理
            setLightTouchEnabled(true)
            // 设置文本的缩放百分比
            textZoom = 100
            // 启用应用缓存
            setAppCacheEnabled(true)
            // 启用数据库存储
            setDatabaseEnabled(true)
            // 启用地理定位
            setGeolocationEnabled(true)
        }
        
        // 设置WebView组件禁止获得焦点
        webView.isFocusable = false

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
        }
    }
}
