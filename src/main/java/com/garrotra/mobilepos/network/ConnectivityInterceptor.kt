/*
 * An OkHttp interceptor that asks WifiService for the online state, then passes each request on
 * unchanged and returns whatever the next stage of the chain produces.
 */
package com.garrotra.mobilepos.network

import com.garrotra.mobilepos.ui.base.MyApp
import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor() : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {
        return if (!WifiService.getInstance().isOnline()) {
            MyApp.ourInstance
            chain.proceed(chain.request())
        } else {
            MyApp.ourInstance
            chain.proceed(chain.request())
        }
    }

}
