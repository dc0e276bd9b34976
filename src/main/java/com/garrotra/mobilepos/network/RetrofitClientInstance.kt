/*
 * Builds and caches a single Retrofit client for the app, and uses it to fetch a payment terminal
 * connection token. getRetrofitInstance creates the client on first use: an OkHttp client with
 * logging and two further interceptors, a lenient Gson, and the base URL from garrotraBaseUrl. It
 * stores the result in the shared retrofit field. createConnectionToken reads that field directly,
 * so getRetrofitInstance must run first, or the `!!` there throws.
 */
package com.garrotra.mobilepos.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import org.json.JSONObject
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import com.garrotra.mobilepos.BuildConfig

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClientInstance {
    var retrofit: Retrofit? = null
    var API_BASE_URL: String
    var gson: Gson? = null
    var garrotraBuild: Boolean

    init {
        API_BASE_URL = "http://192.168.1.15/mobile-repair/api.php/"
        garrotraBuild = true
    }

    /**
     * The system property mobilepos.base_url, when a run or test sets it, names the server (it
     * must end in "/"); otherwise the build's own host.
     */
    fun garrotraBaseUrl(): String {
        // A set property is returned as is, so neither build branch below is reached.
        System.getProperty("mobilepos.base_url")?.let { return it }
        if (BuildConfig.DEBUG) {
            return "https://www.vendor.example/V2/public/"
        } else {
            return "https://www.vendor.example/V2/public/"
        }
    }


    val retrofitInstance: Retrofit @JvmName("retrofitInstance") get() = getRetrofitInstance()

    fun getRetrofitInstance(): Retrofit {

        // Only the first call builds the client and later calls return the cached one, so setting
        // mobilepos.base_url after that call has no effect.
        if (retrofit == null) {
            val interceptor = HttpLoggingInterceptor()
            // Response bodies carry connection token secrets, so they are only logged in debug builds
            interceptor.level = if (BuildConfig.DEBUG) {
                HttpLoggingInterceptor.Level.BODY
            } else {
                HttpLoggingInterceptor.Level.NONE
            }

            // The 120-second limits apply separately to connecting, reading and writing.
            // Interceptors run in the order they are added: logging first, then
            // NetworkInterceptor, then ConnectivityInterceptor.
            var okHttpClient = OkHttpClient().newBuilder()
                .connectTimeout(
                    120, TimeUnit.SECONDS
                )
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addInterceptor(NetworkInterceptor())
                .addInterceptor(ConnectivityInterceptor())
                .build()

            // A JSONObject answer is read as the JSON it is, not field by field.
            gson = GsonBuilder().setLenient()
                .registerTypeAdapter(JSONObject::class.java, JsonDeserializer { json, _, _ -> JSONObject(json.toString()) }).create()

            // gson is non-null here because it was assigned just above.
            retrofit = Retrofit.Builder().client(okHttpClient).baseUrl(garrotraBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson!!)).build()
        }

        return retrofit!!
    }

    /**
     * execute() makes a blocking call, so this must run off the Android main thread. A non-2xx
     * status or an empty body becomes ConnectionTokenException, and an IOException is wrapped with
     * its cause kept.
     */
    @Throws(ConnectionTokenException::class)
    internal fun createConnectionToken(s_location_id: String, businessId: String): String {
        return try {
            val retroFitService = retrofit!!.create(
                InterfaceAPI::class.java
            )
            val call = retroFitService.getConnectionToken(s_location_id, businessId).execute()
            if (!call.isSuccessful || call.body() == null) {
                throw ConnectionTokenException("Creating connection token failed")
            }
            val connectionTokenResponse = call.body()
            // As the last expression of the try block, the secret is the function's result.
            connectionTokenResponse!!.secret

        } catch (e: IOException) {
            throw ConnectionTokenException("Creating connection token failed", e)
        }
    }

}
