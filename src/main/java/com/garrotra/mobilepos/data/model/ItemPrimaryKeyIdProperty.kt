package com.garrotra.mobilepos.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ItemPrimaryKeyIdProperty : MutablePropertyReference1Impl(
    Item::class.java,
    "_id",
    "get_id()I",
    0,
) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): Any? {
        return (receiver as Item)._id
    }

    /**
     * Any Number is narrowed with toInt, so a Long 5 stores 5 and a Double 3.9 stores 3.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Item)._id = (value as Number).toInt()
    }
}
