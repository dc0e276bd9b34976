/*
 * Lets generic code read and write Item's i_auto_service_charge_remove flag through get and set on
 * a mutable property reference that takes untyped arguments.
 */
package com.garrotra.mobilepos.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ItemAutoServiceChargeRemoveProperty : MutablePropertyReference1Impl(
    Item::class.java,
    "i_auto_service_charge_remove",
    "getI_auto_service_charge_remove()Z",
    0,
) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): Any? {
        return (receiver as Item).i_auto_service_charge_remove
    }

    /**
     * Throws on a null value or a non-Item receiver, because both casts are to non-null types.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Item).i_auto_service_charge_remove = value as Boolean
    }
}
