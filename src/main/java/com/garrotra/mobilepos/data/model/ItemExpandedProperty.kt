/*
 * Wraps Item's expanded flag, shown as boolean by the Z in the getter descriptor, as a mutable
 * property reference.
 */
package com.garrotra.mobilepos.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ItemExpandedProperty : MutablePropertyReference1Impl(
    Item::class.java,
    "expanded",
    "getExpanded()Z",
    0,
) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): Any? {
        return (receiver as Item).expanded
    }

    /**
     * A null value throws, because the cast is to non-null Boolean.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Item).expanded = value as Boolean
    }
}
