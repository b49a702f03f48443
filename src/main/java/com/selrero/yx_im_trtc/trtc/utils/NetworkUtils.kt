/*
 * Answers whether the active network has internet, is cellular or is Wi‑Fi, and lets a single
 * stored listener follow connectivity changes. Every query reads NetworkCapabilities on Android 10
 * (API 29) and later, and the older NetworkInfo below that. Each returns false when there is no
 * ConnectivityManager or no active network. Registration splits the same way: from API 29 it
 * registers the shared WifiNetworkCallback for Wi‑Fi networks. Below that it registers a
 * NetworkConnectChangedReceiver for CONNECTIVITY_ACTION that forwards to a NetworkChangeListener.
 * State lives in the object's three fields, so register and unregister should alternate and
 * receive the same context.
 */
package com.selrero.yx_im_trtc.trtc.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

object NetworkUtils {

    /**
     * 是否有可用网络
     */
    fun isNetworkConnected(context: Context): Boolean {
        // A missing service yields false here; the other two queries follow the same pattern.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val activeNetwork = connectivityManager.activeNetwork ?: return false
                // The internet capability only means the network claims internet access; it does
                // not show that traffic actually gets through.
                return connectivityManager.getNetworkCapabilities(activeNetwork)?.run {
                    hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                } ?: false
            } else {
                val activeNetwork = connectivityManager.activeNetworkInfo
                return activeNetwork != null && activeNetwork.isConnected
            }
        }
        return false
    }

    /**
     * 是否是移动网络
     */
    fun isMobileConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val network = connectivityManager.activeNetwork ?: return false
                return connectivityManager.getNetworkCapabilities(network)?.run {
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                } ?: false
            } else {
                val networkInfo = connectivityManager.activeNetworkInfo
                // Below API 29 a network counts once it is available, even before it is connected,
                // unlike the isConnected check in isNetworkConnected.
                return if (networkInfo != null && networkInfo.isAvailable && networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                    true
                } else {
                    false
                }
            }
        }
        return false
    }

    /**
     * 是否是WiFi连接
     */
    fun isWifiConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val network = connectivityManager.activeNetwork ?: return false
                return connectivityManager.getNetworkCapabilities(network)?.run {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                } ?: false
            } else {
                val networkInfo = connectivityManager.activeNetworkInfo
                return if (networkInfo != null && networkInfo.isAvailable && networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                    true
                } else {
                    false
                }
            }
        }
        return false
    }

    /**
     * 解除对网络的监听
     */
    fun unregisterNetworkListener(context: Context) {
        // Clearing this field does not silence an existing receiver, which holds its own listener;
        // unregistering that receiver below does.
        listener = null
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The callback object stays in its field and is reused by the next registration;
                // the receiver is dropped, so the next registration builds one with its listener.
                networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
            } else {
                // unregisterReceiver must be given the same context the receiver was registered
                // with.
                connectReceiver?.let { context.unregisterReceiver(it) }
                connectReceiver = null
            }
        }
    }

    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var connectReceiver: NetworkConnectChangedReceiver? = null
    private var listener: NetworkChangeListener? = null

    /**
     * Each call replaces the stored listener; from API 29 the framework rejects registering the
     * same callback twice, so unregister must be called in between.
     */
    fun registerNetworkListener(context: Context, listener: NetworkChangeListener?) {
        this.listener = listener
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (networkCallback == null) {
                    networkCallback = WifiNetworkCallback()
                }
                val builder = NetworkRequest.Builder()
                // 监听WiFi
                builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                val request = builder.build()
                networkCallback?.let { connectivityManager.registerNetworkCallback(request, it) }
            } else {
                if (connectReceiver == null) {
                    // The receiver is built when none is held and keeps the listener from that call.
                    connectReceiver = NetworkConnectChangedReceiver(listener)
                }

                val filter = IntentFilter()
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                connectReceiver?.let { context.registerReceiver(it, filter) }
            }
        }

    }

    class NetworkConnectChangedReceiver: BroadcastReceiver {
        /**
         * A receiver made with this constructor has a null listener and reports nothing.
         */
        constructor()
        private var listener: NetworkChangeListener? = null

        constructor(listener: NetworkChangeListener?) {
            this.listener = listener
        }

        /**
         * Reads the active network at delivery time rather than the broadcast's extras; an
         * available network of another type, such as Ethernet, triggers no callback.
         */
        override fun onReceive(context: Context, intent: Intent) {
            val activeNetwork = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
            if (activeNetwork != null && activeNetwork.isAvailable){
                when(activeNetwork.type){
                    ConnectivityManager.TYPE_MOBILE -> listener?.onMobileConnected()
                    ConnectivityManager.TYPE_WIFI -> listener?.onWifiConnected()
                }
            } else {
                listener?.onNetworkUnavailable()
            }
        }

    }

    /**
     * Receives the events NetworkConnectChangedReceiver derives from each connectivity broadcast.
     */
    interface NetworkChangeListener {
        fun onWifiConnected()
        fun onMobileConnected()
        fun onNetworkUnavailable()
    }

}
