package com.garrotra.mobilepos.ui.payment_module.card_reader

/**
 * Hears how a card reader payment ended: the captured payment intent with the card's brand and
 * last four digits, or a message why no payment was taken.
 */
interface DialogDismissDataListener {
    fun onDialogDismiss(data: Any?, cardName: String, cardNumber: String)
}
