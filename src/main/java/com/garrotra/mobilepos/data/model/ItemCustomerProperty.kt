/*
 * Exposes Item's customer object, typed CustomerRealm, as a mutable property reference for untyped
 * reads and writes.
 */
package com.garrotra.mobilepos.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ItemCustomerProperty : MutablePropertyReference1Impl(
    Item::class.java,
    "customer",
    "getCustomer()Lcom/garrotra/mobilepos/data/model/CustomerRealm;",
    0,
) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): Any? {
        return (receiver as Item).customer
    }

    /**
     * The value may be null or a CustomerRealm, and anything else throws ClassCastException before
     * Item is changed.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Item).customer = value as CustomerRealm?
    }
}
