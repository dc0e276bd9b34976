/*
 * Handles the server's reply to an order upload as a Retrofit callback. A 200 response whose body
 * has a customer starts an IO coroutine that copies the server id and customer onto the local
 * order and marks both orders uploaded. It then asks the service to move split and payment records
 * over to the online ids, and the listener is notified from that step's completion lambda. A dump
 * file is written when the item counts differ. Every other outcome, including transport failure,
 * ends in service.orderUpdateError.
 */
package com.garrotra.mobilepos.service

import android.util.Log
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.OnCreateOrderSuccessListeners
import com.garrotra.mobilepos.utils.toNonNullString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * orderId is passed unchanged to updateSplitAndPaymentOrderIdsWithOnlineOrderIds; order is the
 * local object this callback mutates.
 */
class OrderUpdateCallback(
    private val service: SingleOrderUploaderService,
    private val order: Order,
    private val orderId: Int,
    private val listeners: OnCreateOrderSuccessListeners
) : Callback<Order> {
    override fun onResponse(call: Call<Order>, response: Response<Order>) {
        if (response.isSuccessful) {
            val responseBody = response.body()
            if (responseBody != null) {
                // Only code 200 counts here, so a 201 with a body goes to orderUpdateError with
                // code 201. The customer check is what makes the later customer!! uses hold.
                if (response.code() == 200 && response.body() != null && responseBody.customer != null) {
                    val uiScope = CoroutineScope(Dispatchers.IO)
                    uiScope.launch {
                        Log.e(
                            "Order created updated",
                            " ${responseBody.id}"
                        )
                        // order.id is overwritten before the mismatch file is named, so that file
                        // carries the server's id.
                        order.id = responseBody.id
                        // A response without a customer is reported through orderUpdateError
                        // before this coroutine starts.
                        responseBody.customer!!._id = order._customer_id
                        order.customer = responseBody.customer
                        order.customer_id = responseBody.customer!!.id
                        order.customer_name = responseBody.customer!!.name
                        val onlineOrderObject = responseBody
                        // onlineOrderObject is the same reference as responseBody, so these flags
                        // and the name are set on the server's object itself.
                        order.i_uploaded_on_server = true
                        onlineOrderObject.i_uploaded_on_server = true
                        onlineOrderObject.customer_name = responseBody.customer!!.name
                        service.updateSplitAndPaymentOrderIdsWithOnlineOrderIds(
                            orderId,
                            order,
                            responseBody
                        ) {
                            listeners.onDialogDismiss(onlineOrderObject)
                        }

                        // Dump both orders to a file when the server returned a different item count
                        if (order.order_items != null && responseBody.order_items != null) {
                            // Only the list sizes are compared: three local items against two
                            // returned writes the file, while equal counts with different contents
                            // do not.
                            if (responseBody.order_items!!.size != order.order_items!!.size) {

                                val dataToWrite =
                                    "File created from SingleOrderUploaderService \n\nLocal response is \n" + order.toString() + "\n\n\nResponse from api \n" + responseBody.toString()
                                CommonFunctions.writeToDownloadFile(
                                    dataToWrite,
                                    "item_mismatch_order_id_${order.id}.txt"
                                )
                            }
                        }
                    }
                } else {
                    service.orderUpdateError(
                        response.message().toNonNullString(),
                        response.code(),
                        order
                    )
                }
            } else {
                service.orderUpdateError(
                    response.message().toNonNullString(),
                    response.code(),
                    order
                )
            }
        } else {
            // A 400 surfaces the error body's "message" field; unparsable JSON or a missing key
            // throws JSONException and falls back to the generic text.
            if (response.code() == 400 && response.errorBody() != null) {
                try {
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    val errorString = jObjError.getString("message")
                    service.orderUpdateError(errorString, 400, order)
                } catch (e: JSONException) {
                    service.orderUpdateError("Error occurred", 400, order)
                }
            } else if (response.code() >= 500) {
                // Whatever the real status, every failure here is reported with code 400, so a 503
                // reaches orderUpdateError as 400.
                service.orderUpdateError("Error occurred", 400, order)
            } else {
                service.orderUpdateError("Error occurred", 400, order)
            }
        }

    }

    override fun onFailure(call: Call<Order>, t: Throwable) {
        // Transport failures are reported with the throwable's message and code 400.
        service.orderUpdateError(t.message.toNonNullString(), 400, order)
    }
}
