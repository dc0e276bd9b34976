/*
 * Exposes Item's socket_type string through a mutable property reference with untyped get and set.
 */
package com.garrotra.mobilepos.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ItemSocketTypeProperty : MutablePropertyReference1Impl(
    Item::class.java,
    "socket_type",
    "getSocket_type()Ljava/lang/String;",
    0,
) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): Any? {
        return (receiver as Item).socket_type
    }

    /**
     * The cast is to non-null String, so a null value throws instead of being stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Item).socket_type = value as String
    }
}
