/*
 * Handles the Retrofit result of a postcode search. A successful response with a body is stored in
 * searchedPostcode and then passed to nextThing. Every failure clears the street field and passes
 * null to nextThing.
 */
package com.garrotra.mobilepos.ui.new_order

import com.garrotra.mobilepos.data.model.Postcode
import com.garrotra.mobilepos.utils.showCustomToast
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PostcodeResponseCallback (private val newOrder: NewOrder, private val nextThing: (Postcode?) -> Unit):Callback<Postcode> {
    override fun onResponse(call: Call<Postcode>, response: Response<Postcode>) {

        // A successful response with a null body is treated the same as an HTTP error.
        if (!response.isSuccessful || response.body() == null) {
            newOrder.etStreet.setText("")
            nextThing.invoke(null)
            // For a 400 response, the toast shows the "message" field of the JSON error body. A
            // body that is not JSON, or has no "message" key, raises JSONException and falls back
            // to the generic text. All other codes show the generic text.
            if (response.code() == 400 && response.errorBody() != null) {
                val error = try {
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    jObjError.getString("message")
                } catch (e: JSONException) {
                    "Something went wrong"
                }
                showCustomToast(newOrder, error)
            } else if (response.code() >= 500) {
                showCustomToast(newOrder, "Something went wrong")
            } else {
                showCustomToast(newOrder, "Something went wrong")
            }
        } else {
            newOrder.searchedPostcode = response.body()
            nextThing.invoke(response.body())
        }
    }

    /**
     * A network failure or unparseable response clears the field and calls nextThing with null,
     * with no toast. The work is posted to the UI thread.
     */
    override fun onFailure(call: Call<Postcode>, t: Throwable) {
        newOrder.runOnUiThread {
            newOrder.etStreet.setText("")
            nextThing.invoke(null)
        }
    }
}
