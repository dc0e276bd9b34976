/*
 * Handles the result of the asynchronous business-list request started by SelectBusiness. On every
 * outcome it first hides the fragment's progress indicator, then either fills the fragment's
 * shared businesses list and refreshes its adapter, or shows a toast. It reads the fragment's
 * binding, list and adapter directly, so the adapter must already be built and the fragment must
 * still have a binding and context when the result arrives.
 */
package com.garrotra.mobilepos.ui.select_business

import android.annotation.SuppressLint
import android.view.View
import com.garrotra.mobilepos.model.Business
import com.garrotra.mobilepos.utils.showCustomToast
import com.garrotra.mobilepos.utils.toNonNullString
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CallBusinessListCallback(
    val business: SelectBusiness
) : Callback<List<Business>> {

    @SuppressLint("NotifyDataSetChanged")
    override fun onResponse(
        call: Call<List<Business>>,
        response: Response<List<Business>>
    ) {
        business.viewDataBinding!!.progressBusiness.visibility = View.GONE
        if (response.isSuccessful) {
            if (response.body() != null) {
                // Only status 200 with a body fills the list. Any other successful code that has a
                // body, such as 201, shows the HTTP status message instead.
                if (response.code() == 200 && response.body() != null) {
                    business.viewDataBinding!!.rvBusinessList.visibility = View.VISIBLE
                    // Appends to the same list the adapter was built on, so notifyDataSetChanged
                    // redraws all rows with the new items.
                    business.businesses.addAll(response.body()!!)
                    business.selectBusinessAdapter.notifyDataSetChanged()
                } else {
                    business.requireContext().showCustomToast(response.message())
                }
            } else {
                business.requireContext().showCustomToast("Error occurred while login")
            }
        } else {
            // Every unsuccessful status ends in a toast. Only a 400 with an error body can show a
            // server-supplied message.
            if (response.code() == 400 && response.errorBody() != null) {
                // Expects a JSON error body with a "message" field. Any other body shows the
                // generic error message.
                try {
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    business.requireContext().showCustomToast(jObjError.getString("message"))
                } catch (e: JSONException) {
                    business.requireContext().showCustomToast("Error occurred while login")
                }
            } else if (response.code() >= 500) {
                business.requireContext().showCustomToast("Error occurred while login")
            } else {
                business.requireContext().showCustomToast("Error occurred while login")
            }
        }
    }

    override fun onFailure(call: Call<List<Business>>, t: Throwable) {
        business.viewDataBinding!!.progressBusiness.visibility = View.GONE
        // A throwable without a message still produces a toast, because toNonNullString turns the
        // null message into a string.
        business.requireContext().showCustomToast(t.message.toNonNullString())
    }

}
