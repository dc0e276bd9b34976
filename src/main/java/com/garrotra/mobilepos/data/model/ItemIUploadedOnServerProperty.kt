/*
 * Exposes Item's i_uploaded_on_server flag as a mutable property reference whose get returns the
 * Boolean boxed as Any?.
 */
package com.garrotra.mobilepos.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ItemIUploadedOnServerProperty : MutablePropertyReference1Impl(
    Item::class.java,
    "i_uploaded_on_server",
    "getI_uploaded_on_server()Z",
    0,
) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): Any? {
        return (receiver as Item).i_uploaded_on_server
    }

    /**
     * A null value throws here, since Boolean is non-null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Item).i_uploaded_on_server = value as Boolean
    }
}
