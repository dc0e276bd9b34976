/*
 * Binds Item's customer_name string to a mutable property reference, handing the base class the
 * owner class, the property name and the getter descriptor.
 */
package com.garrotra.mobilepos.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ItemCustomerNameProperty : MutablePropertyReference1Impl(
    Item::class.java,
    "customer_name",
    "getCustomer_name()Ljava/lang/String;",
    0,
) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): Any? {
        return (receiver as Item).customer_name
    }

    /**
     * A null value is stored as is, and a non-String value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Item).customer_name = value as String?
    }
}
