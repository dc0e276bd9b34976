/*
 * Reads and writes Item's unique_id string through a mutable property reference that takes Any?
 * arguments.
 */
package com.garrotra.mobilepos.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ItemUniqueIdProperty : MutablePropertyReference1Impl(
    Item::class.java,
    "unique_id",
    "getUnique_id()Ljava/lang/String;",
    0,
) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): Any? {
        return (receiver as Item).unique_id
    }

    /**
     * A null value throws, because the value is cast to non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Item).unique_id = value as String
    }
}
