/*
 * Supplies the Stripe Terminal SDK with connection tokens by requesting one through
 * RetrofitClientInstance.createConnectionToken for the stored location id and business id. The
 * request runs on the calling thread. A ConnectionTokenException goes to the callback's onFailure,
 * while any other exception propagates to the caller.
 */
package com.garrotra.mobilepos.ui.payment_module.card_reader

import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import com.garrotra.mobilepos.network.RetrofitClientInstance

class CustomTokenProvider(s_location_id: String, businessId: String) : ConnectionTokenProvider {
    var s_location_id = ""
    var businessId = ""

    init {
        this.s_location_id = s_location_id
        this.businessId = businessId
    }

    override fun fetchConnectionToken(callback: ConnectionTokenCallback) {
        try {
            val response = RetrofitClientInstance.createConnectionToken(s_location_id, businessId)
            callback.onSuccess(response)
        } catch (ex: ConnectionTokenException) {
            callback.onFailure(ex)
        }
    }
}
