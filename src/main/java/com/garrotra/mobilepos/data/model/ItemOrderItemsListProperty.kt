package com.garrotra.mobilepos.data.model

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ItemOrderItemsListProperty : MutablePropertyReference1Impl(
    Item::class.java,
    "order_items_list",
    "getOrder_items_list()Lio/realm/kotlin/types/RealmList;",
    0,
) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): Any? {
        return (receiver as Item).order_items_list
    }

    /**
     * Only the RealmList type is checked at runtime; element types are erased, so other
     * elements are not caught here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Item).order_items_list = value as RealmList<OrderItemRealm>
    }
}
