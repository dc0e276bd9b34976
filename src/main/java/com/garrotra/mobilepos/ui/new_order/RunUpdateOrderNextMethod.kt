/*
 * Calls nextMethod directly and synchronously, adding no work around it.
 */
package com.garrotra.mobilepos.ui.new_order

fun runUpdateOrderNextMethod(nextMethod: () -> Unit) {
    nextMethod()
}
