package com.garrotra.mobilepos.network

import com.garrotra.mobilepos.ui.base.MyApp
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs every API call with the tokens that MyPreferences keeps: the admin's for calls made with
 * request_for=admin, the staff member's for the others (with the business id either way). The
 * tokens that a response carries in x-token and x-refresh-token are stored the same way, so the
 * next call sends them.
 */
class NetworkInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val preferences = MyApp.ourInstance.myPreferences
        val request = chain.request()
        val forAdmin = request.url.queryParameter("request_for") == "admin"
        val headers = if (forAdmin) preferences.getAdminAuthToken() else preferences.getUserAuthToken()
        val builder = request.newBuilder()
        headers.forEach { (name, value) -> builder.header(name, value) }

        val response = chain.proceed(builder.build())
        val xToken = response.header("x-token")
        if (xToken != null) {
            val refreshToken = response.header("x-refresh-token")
            if (forAdmin) preferences.saveAdminTokens(xToken, refreshToken)
            else preferences.saveUserTokens(xToken, refreshToken)
        }
        return response
    }
}
