/*
 * Retrofit callback that turns a payment-link response into a QR bitmap stored on the app object,
 * then continues the bill copy with the arguments saved in the constructor. On success, on a
 * JSONException and on a network failure, createCopy is called once with those same arguments, so
 * the copy still proceeds when no QR code could be made. The progress dialog is then dismissed on
 * the UI thread.
 */
package com.garrotra.mobilepos.ui.new_order

import com.garrotra.mobilepos.model.PaymentLink
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.QRGEncoder

class PaymentLinkCallback(
    private val newOrder: NewOrder,
    private val title: String,
    private val kitchenCopy: Boolean,
    private val goBack: Boolean,
    private val updateOrder: Boolean,
    private val isFromCreateBillPrint: Boolean

) :
    Callback<PaymentLink?> {
    override fun onResponse(
        call: Call<PaymentLink?>,
        response: Response<PaymentLink?>
    ) {
        try {
            val paymentLink: String? = response.body()?.payment_link
            // Encodes the link as a text QR code at size 300.
            newOrder.myApp.paymentLinkBitmap =
                QRGEncoder(paymentLink, null, "TEXT_TYPE", 300).getBitmap(0)
            newOrder.createCopy(title, kitchenCopy, goBack, updateOrder, isFromCreateBillPrint)
        } catch (e: JSONException) {
            newOrder.myApp.paymentLinkBitmap = null
            newOrder.createCopy(title, kitchenCopy, goBack, updateOrder, isFromCreateBillPrint)
            e.printStackTrace()
        }
        newOrder.runOnUiThread(Runnable {
            if (newOrder.progressBarDialog != null)
                newOrder.progressBarDialog!!.dismiss()
        })
    }

    /**
     * Clears any bitmap left by an earlier response before continuing.
     */
    override fun onFailure(call: Call<PaymentLink?>, t: Throwable) {
        newOrder.myApp.paymentLinkBitmap = null
        newOrder.createCopy(title, kitchenCopy, goBack, updateOrder, isFromCreateBillPrint)
        newOrder.runOnUiThread(Runnable {
            if (newOrder.progressBarDialog != null)
                newOrder.progressBarDialog!!.dismiss()
        })
    }
}
