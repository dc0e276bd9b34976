/*
 * Reads and writes Item's customer_id through a mutable property reference, casting the Any?
 * receiver to Item on each call.
 */
package com.garrotra.mobilepos.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ItemCustomerIdProperty : MutablePropertyReference1Impl(
    Item::class.java,
    "customer_id",
    "getCustomer_id()Ljava/lang/String;",
    0,
) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): Any? {
        return (receiver as Item).customer_id
    }

    /**
     * Null passes the String? cast, and any other non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Item).customer_id = value as String?
    }
}
