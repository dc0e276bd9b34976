/*
 * Gives untyped get and set access to Item's created_at string, described by the JVM getter
 * signature passed to the base class.
 */
package com.garrotra.mobilepos.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ItemCreatedAtProperty : MutablePropertyReference1Impl(
    Item::class.java,
    "created_at",
    "getCreated_at()Ljava/lang/String;",
    0,
) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): Any? {
        return (receiver as Item).created_at
    }

    /**
     * A null value is stored as is, while a value of any other non-String type throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Item).created_at = value as String?
    }
}
