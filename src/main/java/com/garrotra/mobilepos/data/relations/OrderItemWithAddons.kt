package com.garrotra.mobilepos.data.relations

import com.garrotra.mobilepos.data.model.OrderItem
import com.garrotra.mobilepos.data.model.OrderItemAddon
import com.garrotra.mobilepos.data.model.OrderItemIngredient

/** An OrderItem with the addons and ingredients stored against its _id. */
class OrderItemWithAddons {
    var orderItem: OrderItem? = null
    var orderItemAddons: List<OrderItemAddon> = ArrayList()
    var orderItemIngredients: List<OrderItemIngredient> = ArrayList()
}
