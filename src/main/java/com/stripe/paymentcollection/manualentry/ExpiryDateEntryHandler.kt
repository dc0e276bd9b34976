/*
 * Drives the expiry date entry screen. Entering EXPIRY_DATE_ENTRY sends an ExpiryDateModel built
 * from the current data, followed by sendStartPinEvent. Each data update resends the model with
 * the latest unmasked expiry digits and error flag.
 */
package com.stripe.paymentcollection.manualentry

import com.stripe.hardware.paymentcollection.ExpiryDateModel
import com.stripe.paymentcollection.ManualEntryEvent
import com.stripe.paymentcollection.PaymentCollectionEventDelegate
import com.stripe.paymentcollection.log.PaymentCollectionLogger

internal class ExpiryDateEntryHandler(
    eventDelegate: PaymentCollectionEventDelegate,
    private val logger: PaymentCollectionLogger,
) : ManualEntryHandler(ManualEntryState.EXPIRY_DATE_ENTRY, eventDelegate) {
    override fun onEnter(current: ManualEntryData?, from: ManualEntryState) {
        super.onEnter(current, from)
        logger.i("ExpiryDateEntryHandler.onEnter")
        // Null data skips both events; otherwise the screen model goes out before
        // sendStartPinEvent.
        current?.let {
            sendExpiryEntryUiEvent(it)
            sendStartPinEvent()
        }
    }

    /**
     * Only the new data is used and old is ignored, so repeated updates with equal data resend the
     * same model.
     */
    override fun onProcessDataUpdate(data: ManualEntryData, old: ManualEntryData) {
        sendExpiryEntryUiEvent(data)
    }

    private fun sendExpiryEntryUiEvent(data: ManualEntryData) {
        eventDelegate.onHandlePaymentCollectionEvent(
            ManualEntryEvent(
                ExpiryDateModel(
                    amount = data.amount,
                    expiryDateUnmaskedDigits = data.expiryDateUnmaskedDigits,
                    showError = data.showError,
                    transactionType = data.transactionType
                )
            )
        )
    }
}
