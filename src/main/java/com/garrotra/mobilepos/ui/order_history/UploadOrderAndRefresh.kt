package com.garrotra.mobilepos.ui.order_history

import android.content.Intent
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.service.SingleOrderUploaderService

/**
 * Starts the single-order upload service for this order's _id and closes any checkout dialog. It
 * then reloads orders at once, without waiting for the upload.
 */
fun OrderHistory.uploadOrderAndRefresh(order: Order) {
    val intent = Intent(requireActivity(), SingleOrderUploaderService::class.java)
    intent.putExtra("_order_id", order._id)
    requireActivity().startService(intent)

    cartCheckoutDialog?.dismiss()
    getLatestOrdersFromDatabase(true)
}
