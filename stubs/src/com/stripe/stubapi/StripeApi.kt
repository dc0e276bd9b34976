// Stand-in part shared by the two Stripe SDK stand-ins in stubs/src (Terminal and stripe-android);
// not a Stripe class. It calls Stripe's API as stubs/server serves it on this machine, at the base
// URL that a run or test sets (system property mobilepos.base_url, as for the app's own server).
package com.stripe.stubapi

import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

object StripeApi {
    /** SDK work runs here, off the caller's thread, as in the SDKs. */
    val worker = Executors.newSingleThreadExecutor { Thread(it, "stripe-stand-in").apply { isDaemon = true } }

    /** An answer of Stripe's API other than 2xx; its message is the API's. */
    class Failure(message: String) : Exception(message)

    fun call(method: String, path: String, key: String, form: Map<String, String> = emptyMap()): JSONObject {
        val body = form.entries.joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8") }
        val base = System.getProperty("mobilepos.base_url") ?: "http://127.0.0.1:8585/"
        val connection = URL(base + path + if (method == "GET" && body.isNotEmpty()) "?$body" else "").openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer $key")
        if (method != "GET") {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val code = connection.responseCode
        val json = JSONObject((if (code < 400) connection.inputStream else connection.errorStream).bufferedReader().use { it.readText() })
        if (code >= 400) throw Failure(json.optString("message", "HTTP $code"))
        return json
    }
}
