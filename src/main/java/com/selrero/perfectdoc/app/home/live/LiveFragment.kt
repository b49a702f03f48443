/*
 * Shows the live-video web page at ApiUrls.URL_LIVE_VIDEO inside a MyWebView, with a progress bar
 * and an offline retry screen. createView inflates the layout and initViews configures the
 * WebView, then either loads the page or shows the retry state. Navigation from the page goes
 * through the WebViewClient: app routes go to UrlRouter, other links open a separate web screen,
 * and only live-video URLs stay in this view. The WebChromeClient's progress callbacks show and
 * hide the bar and reveal the WebView at 100%.
 */
package com.selrero.perfectdoc.app.home.live

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.umeng.analytics.MobclickAgent
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.ui.BaseFragment
import com.selrero.perfectdoc.ui.MainActivity
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.EmptyStateHelper
import com.selrero.perfectdoc.utils.UrlRouter
import com.selrero.perfectdoc.widget.MyWebView
import java.io.File

class LiveFragment : BaseFragment() {
    private var webView: MyWebView? = null
    private var progressBar: ProgressBar? = null

    /**
     * Does nothing while webView is still null, before initViews has run. Any exception from
     * reload is printed rather than thrown to the caller.
     */
    fun reloadWebView() {
        try {
            webView?.reload()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Page name must match the one passed to onPageStart in onResume, so the analytics library
        // can pair the start and end of this page view.
        MobclickAgent.onPageEnd("LiveFragment")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("LiveFragment")
    }

    private val reloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            webView?.reload()
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_live, container, false)
    }

    override fun initViews(view: View) {
        webView = view.findViewById(R.id.webview)
        // The explicit cast throws if the view with this id is not a ProgressBar.
        progressBar = view.findViewById(R.id.progress) as ProgressBar
        val emptyStateHelper = EmptyStateHelper(view.findViewById(R.id.include_network_error))

        val settings = webView?.settings
        // Puts the app token and a space in front of the WebView's default agent string, so the
        // server receives both.
        val userAgent = "perfectdoc_v6.1.15 " + settings?.userAgentString
        webView?.settings?.userAgentString = userAgent
        settings?.setSavePassword(false)   // 关闭密码保存提醒功能
        settings?.builtInZoomControls = true // 设置显示缩放按钮
        settings?.setSupportZoom(true)// 支持缩放
        settings?.useWideViewPort = true    // 设置此属性，可任意比例缩放。大视图模式
        settings?.loadWithOverviewMode = true
        settings?.javaScriptCanOpenWindowsAutomatically = true
        settings?.allowFileAccess = false

        settings?.javaScriptEnabled = true
        settings?.pluginState = WebSettings.PluginState.ON
        settings?.lightTouchEnabled = true

        activity?.let {
            // getDir creates a private "database" directory under the app's data if it is missing.
            // Its path is where the WebView keeps geolocation permissions.
            val cacheDir: File = it.applicationContext.getDir("database", Context.MODE_PRIVATE)
            val cacheDirPath = cacheDir.path
            settings?.setGeolocationDatabasePath(cacheDirPath)
        }

        settings?.setAppCacheEnabled(true)
        settings?.databaseEnabled = true
        settings?.setGeolocationEnabled(true)
        // LOAD_NO_CACHE fetches every resource from the network, whatever the cache settings above
        // allow.
        settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        settings?.domStorageEnabled = true
        // The sensitivity is 20dp converted to pixels, for example 60 px on a 3x-density screen.
        webView?.setSensitivity(DensityUtils.dp2px(context, 20f))
        webView?.setMyDispatchTouchListener(object : MyWebView.OnDispatchTouchListener {
            override fun onDispatchTouch(b: Boolean) {
                try {
                    // Passing true stops ancestor views from intercepting the touch stream, so a
                    // scrolling parent cannot take gestures the WebView wants to keep.
                    webView?.parent?.requestDisallowInterceptTouchEvent(b)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
        run {

            webView?.setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    progressBar?.visibility = View.GONE
                    super.onPageFinished(view, url)
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler,
                    error: SslError?
                ) {
                    // Reject pages whose certificate fails verification
                    super.onReceivedSslError(view, handler, error)
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // Returning true cancels the load, so a null or empty URL goes nowhere.
                    if (url == null || "" == url) {
                        return true
                    }
                    val activity = activity
                    // UrlRouter gets the URL only when the host is MainActivity. A true result
                    // means it handled the URL and the WebView must not load it.
                    if (null != activity && activity is MainActivity) {
                        if (UrlRouter.handleUrl(url, activity)) {
                            return true
                        }
                    }
                    // Any URL that does not contain the live-video address opens through the
                    // "/web/webview" route, and this view stays on its page. Returning super's
                    // result lets the WebView load live-video URLs itself.
                    if (!url.contains(ApiUrls.URL_LIVE_VIDEO)) {
                        Router.buildPostcard("/web/webview")
                            .withString("url", url)
                            .navigation()
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, url)
                }


            })
            webView?.setWebChromeClient(object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // Each progress update shows the bar again. At 100 the bar is hidden and the
                    // WebView is made visible, which undoes the INVISIBLE set by the retry button.
                    progressBar!!.visibility = View.VISIBLE
                    progressBar!!.progress = newProgress
                    if (newProgress == 100) {
                        progressBar?.visibility = View.GONE
                        webView?.visibility = View.VISIBLE
                    }
                }
            })
        }
        // Connectivity is checked only here. The retry button hides the error view and loads the
        // page without checking again.
        if (DensityUtils.isNetworkAvailable()) {
            webView?.loadUrl(ApiUrls.URL_LIVE_VIDEO)
        } else {
            emptyStateHelper.showWithRetry(View.OnClickListener {
                progressBar?.visibility = View.VISIBLE
                webView?.visibility = View.INVISIBLE
                emptyStateHelper.hide()
                webView?.loadUrl(ApiUrls.URL_LIVE_VIDEO)
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun newInstance(): LiveFragment {
            return LiveFragment()
        }

    }


}
