/*
 * Wraps Item's comment as a mutable property reference whose get and set take untyped receivers
 * and values.
 */
package com.garrotra.mobilepos.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ItemCommentProperty : MutablePropertyReference1Impl(
    Item::class.java,
    "comment",
    "getComment()Ljava/lang/String;",
    0,
) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): Any? {
        return (receiver as Item).comment
    }

    /**
     * A null value is accepted and stored, since the cast is to String?.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Item).comment = value as String?
    }
}
