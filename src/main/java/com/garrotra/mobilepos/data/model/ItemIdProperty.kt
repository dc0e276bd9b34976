/*
 * Binds Item's id string to a mutable property reference, giving it untyped get and set.
 */
package com.garrotra.mobilepos.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ItemIdProperty : MutablePropertyReference1Impl(
    Item::class.java,
    "id",
    "getId()Ljava/lang/String;",
    0,
) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): Any? {
        return (receiver as Item).id
    }

    /**
     * A null value is accepted by the String? cast and stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Item).id = value as String?
    }
}
