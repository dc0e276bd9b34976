/*
 * Answers whether the device's active network uses a cellular, Wi-Fi or Ethernet transport,
 * through one eagerly created instance shared by the process. isOnline refetches both system
 * services from MyApp.ourInstance on every call. Callers therefore need not call
 * initializeWithApplicationContext first.
 */
package com.garrotra.mobilepos.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager

import com.garrotra.mobilepos.ui.base.MyApp

class WifiService {

    private lateinit var wifiManager: WifiManager
    private lateinit var connectivityManager: ConnectivityManager


    companion object {

        private val instance = WifiService()

        fun getInstance(): WifiService {
            return instance
        }
    }

    fun initializeWithApplicationContext(context: Context) {
        wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        connectivityManager =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE)) as ConnectivityManager
    }

    fun isOnline(): Boolean {
        // Fetching the services on every call means the lateinit fields are always set before they
        // are read below.
        initializeWithApplicationContext(MyApp.ourInstance)

        // With no active network, getNetworkCapabilities returns null, which gives false.
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (networkCapabilities == null) {
            return false
        } else {

            // Any one of the three transports is enough for true. A network that reports only some
            // other transport, such as Bluetooth, falls through to false.
            if (networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                )
            ) {
                return true
            }

            if (networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
                )
            ) {
                return true
            }

            if (networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_ETHERNET
                )
            ) {
                return true
            }
        }

        return false
    }

}
