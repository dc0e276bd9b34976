/*
 * Wraps Item's selected flag as a mutable property reference that can be used wherever an untyped
 * property accessor is needed.
 */
package com.garrotra.mobilepos.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ItemSelectedProperty : MutablePropertyReference1Impl(
    Item::class.java,
    "selected",
    "getSelected()Z",
    0,
) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): Any? {
        return (receiver as Item).selected
    }

    /**
     * A null value throws rather than clearing the flag.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Item).selected = value as Boolean
    }
}
