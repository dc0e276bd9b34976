/*
 * Receives the delivery-charge reply and stores a returned "charge" on NewOrder as a Float.
 */
package com.garrotra.mobilepos.ui.new_order

import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.Callable

internal class DeliveryChargeCallback(
    private val newOrder: NewOrder,
    private val nextThing: Callable<Void>?
) : Callback<JSONObject?> {

    override fun onResponse(call: Call<JSONObject?>, response: Response<JSONObject?>) {
        if (response.isSuccessful) {
            response.body()?.let { responseBody ->
                if (responseBody.has("charge")) {
                    newOrder.deliveryCharge = responseBody.getDouble("charge").toFloat()
                }
            }
        }
        // Runs after any response, so the dialog closes and the follow-up step runs even when no
        // charge came back, leaving deliveryCharge unchanged.
        newOrder.runOnUiThread {
            newOrder.progressBarDialog?.dismiss()
            nextThing?.call()
        }
    }

    override fun onFailure(call: Call<JSONObject?>, t: Throwable) {
        newOrder.runOnUiThread {
            newOrder.progressBarDialog?.dismiss()
            nextThing?.call()
        }
    }
}
