/*
 * Gives get and set access to Item's delivery_collection_time_slot string through a mutable
 * property reference with Any? parameters.
 */
package com.garrotra.mobilepos.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ItemDeliveryCollectionTimeSlotProperty : MutablePropertyReference1Impl(
    Item::class.java,
    "delivery_collection_time_slot",
    "getDelivery_collection_time_slot()Ljava/lang/String;",
    0,
) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): Any? {
        return (receiver as Item).delivery_collection_time_slot
    }

    /**
     * A null value is stored, and a value of any other non-String type throws before the field
     * changes.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Item).delivery_collection_time_slot = value as String?
    }
}
