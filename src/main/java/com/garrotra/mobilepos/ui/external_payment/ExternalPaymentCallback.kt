/*
 * Supplies a Retrofit callback for calls whose body is a JSONObject, for use with Call.enqueue.
 */
package com.garrotra.mobilepos.ui.external_payment

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExternalPaymentCallback: Callback<JSONObject> {
    override fun onResponse(
        call: Call<JSONObject>, responseArray: Response<JSONObject>
    ) {
    }

    /**
     * Retrofit calls this instead of onResponse when the request or its conversion fails.
     */
    override fun onFailure(call: Call<JSONObject>, t: Throwable) {}
}
