/*
 * Copies freshly loaded items, payments and customer onto the given order in place, then passes
 * the same item and payment lists to the two history adapters so they redraw. Nothing is returned,
 * and a null customer is stored as is.
 */
package com.garrotra.mobilepos.ui.order_history

import com.garrotra.mobilepos.adapter.OrderHistoryItemsAdapter
import com.garrotra.mobilepos.adapter.OrderPaymentsAdapter
import com.garrotra.mobilepos.data.model.Customer
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.OrderItem
import com.garrotra.mobilepos.data.model.OrderPayment

internal fun applyOrderDetails(
    tempOrder: Order,
    orderItem: java.util.ArrayList<OrderItem>,
    orderPayment: java.util.ArrayList<OrderPayment>,
    customer: Customer?,
    orderPaymentsAdapter: OrderPaymentsAdapter,
    orderItemsAdapter: OrderHistoryItemsAdapter,
) {
    tempOrder.order_items = orderItem
    tempOrder.order_payments = orderPayment
    tempOrder.customer = customer
    orderPaymentsAdapter.updateListAndNotify(orderPayment)
    orderItemsAdapter.updateListAndNotify(orderItem)
}
