package com.garrotra.mobilepos.data.relations

import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.OrderPayment
import com.garrotra.mobilepos.data.model.OrderSplit

/** An Order with its items, payments and splits, as OrderDao.orderWithItems reads them. */
class OrderWithItems {
    var order: Order? = null
    var orderItems: List<OrderItemWithAddons> = ArrayList()
    var orderPayments: List<OrderPayment> = ArrayList()
    var orderSplits: List<OrderSplit> = ArrayList()
}
