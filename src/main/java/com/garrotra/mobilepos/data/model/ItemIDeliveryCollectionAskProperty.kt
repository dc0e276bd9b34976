/*
 * Lets callers read and write Item's i_delivery_collection_ask flag through untyped get and set on
 * a mutable property reference.
 */
package com.garrotra.mobilepos.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ItemIDeliveryCollectionAskProperty : MutablePropertyReference1Impl(
    Item::class.java,
    "i_delivery_collection_ask",
    "getI_delivery_collection_ask()Z",
    0,
) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): Any? {
        return (receiver as Item).i_delivery_collection_ask
    }

    /**
     * Only a Boolean is accepted, and null or any other type throws and leaves the flag unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Item).i_delivery_collection_ask = value as Boolean
    }
}
