/*
 * Gives untyped get and set access to Item's integer print_id field.
 */
package com.garrotra.mobilepos.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ItemPrintIdProperty : MutablePropertyReference1Impl(
    Item::class.java,
    "print_id",
    "getPrint_id()I",
    0,
) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): Any? {
        return (receiver as Item).print_id
    }

    /**
     * toInt keeps only the low 32 bits of a Long, so 4294967297L stores 1, and a null value
     * throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Item).print_id = (value as Number).toInt()
    }
}
