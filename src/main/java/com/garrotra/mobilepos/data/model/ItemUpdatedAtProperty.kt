/*
 * Gives untyped get and set access to Item's updated_at string through a mutable property
 * reference.
 */
package com.garrotra.mobilepos.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ItemUpdatedAtProperty : MutablePropertyReference1Impl(
    Item::class.java,
    "updated_at",
    "getUpdated_at()Ljava/lang/String;",
    0,
) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): Any? {
        return (receiver as Item).updated_at
    }

    /**
     * A null value passes the String? cast and is stored, and other types throw
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Item).updated_at = value as String?
    }
}
