/*
 * A NetworkCallback subclass with no overrides, keeping the base no-op callbacks.
 */
package com.selrero.yx_im_trtc.trtc.utils

import android.net.ConnectivityManager

class WifiNetworkCallback : ConnectivityManager.NetworkCallback()
