/*
 * Starts an asynchronous postcode search through Retrofit and hands the result to
 * PostcodeResponseCallback, which then calls nextThing.
 */
package com.garrotra.mobilepos.ui.new_order

import com.garrotra.mobilepos.data.model.Postcode
import com.garrotra.mobilepos.network.InterfaceAPI
import com.garrotra.mobilepos.network.RetrofitClientInstance

class SearchPostcodeRequest (private val postcode: String, private val newOrder: NewOrder, private val nextThing: (Postcode?) -> Unit) {

    fun run() {
        val retrofit = RetrofitClientInstance.getRetrofitInstance()
        // If no Retrofit instance or service is returned, the ?. chain skips enqueue, so no
        // request is sent and nextThing is never called.
        val service = retrofit?.create(InterfaceAPI::class.java)
        val call = service?.searchPostcode(postcode)
        call?.enqueue(PostcodeResponseCallback(newOrder,nextThing))
    }
}
