/*
 * Forwards straight to cardTypeSelectionForPayment and does no work of its own.
 */
package com.garrotra.mobilepos.ui.new_order

internal suspend fun OrderPaymentManage.cardTypeSelectionAfterDatabase() {
    cardTypeSelectionForPayment()
}
