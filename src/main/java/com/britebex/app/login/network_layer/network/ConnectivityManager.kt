/*
 * Reports whether the device has an active network, using the app context from LoginAppManager.
 * This object is itself named ConnectivityManager, so the Android service is cast by its fully
 * qualified name. Any exception while checking ends in false.
 */
package com.britebex.app.login.network_layer.network

import android.content.Context
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import com.britebex.app.login.LoginAppManager

object ConnectivityManager {
    private const val LOG_TAG = "ConnectivityManager"

    private var mConnectivityManagerInstance: ConnectivityManager? = null

    /**
     * Stores the object itself on the first call, so every call returns the same instance.
     */
    @Synchronized
    fun getInstance(): ConnectivityManager? {
        if (mConnectivityManagerInstance == null) {
            mConnectivityManagerInstance = this
        }
        return mConnectivityManagerInstance
    }

    fun isConnectedToInternet(): Boolean {
        try {
            val connectivityManager = LoginAppManager.instance
                .getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // For Android 10 (API 29) and above
                val activeNetwork = connectivityManager.activeNetwork
                // With no active network, the capabilities are null, so the result is false.
                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

                // Return true if on cellular, Wi-Fi or ethernet
                return networkCapabilities?.let {
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                } ?: false
            } else {
                // For Android 9 (API 28) and below
                try {
                    val networkInfo = connectivityManager.activeNetworkInfo
                    return networkInfo != null && networkInfo.isConnected
                } catch (e: Exception) {
                    // Errors here are logged and fall through to the false at the end.
                    Log.e(LOG_TAG, "" + e.message)
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }
}
