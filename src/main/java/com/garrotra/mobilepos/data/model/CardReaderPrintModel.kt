package com.garrotra.mobilepos.data.model

/**
 * What a card reader payment hands back for its receipt.
 */
data class CardReaderPrintModel(
    var paymentSuccess: Boolean = false,
    var entryMode: String? = null,
    var totalAmount: String? = null,
    var mainContent: String? = null,
    var please: String? = null,
    var dateFinal: String? = null
)
