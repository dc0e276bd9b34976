/*
 * Drives the CVV entry screen. Entering CVV_ENTRY sends a CvvModel built from the current data and
 * then calls sendStartPinEvent. Every later data update sends a fresh CvvModel, so the screen
 * tracks the asterisk count and error flag.
 */
package com.stripe.paymentcollection.manualentry

import com.stripe.hardware.paymentcollection.CvvModel
import com.stripe.paymentcollection.ManualEntryEvent
import com.stripe.paymentcollection.PaymentCollectionEventDelegate
import com.stripe.paymentcollection.log.PaymentCollectionLogger

internal class CvvEntryHandler(
    eventDelegate: PaymentCollectionEventDelegate,
    private val logger: PaymentCollectionLogger,
) : ManualEntryHandler(ManualEntryState.CVV_ENTRY, eventDelegate) {
    override fun onEnter(current: ManualEntryData?, from: ManualEntryState) {
        super.onEnter(current, from)
        logger.i("CvvEntryHandler.onEnter")
        // Null data skips both the screen event and sendStartPinEvent; otherwise the screen model
        // goes out first.
        current?.let {
            sendCvvEntryUiEvent(it)
            sendStartPinEvent()
        }
    }

    /**
     * The model is rebuilt from the new data alone; old is not read.
     */
    override fun onProcessDataUpdate(data: ManualEntryData, old: ManualEntryData) {
        sendCvvEntryUiEvent(data)
    }

    private fun sendCvvEntryUiEvent(data: ManualEntryData) {
        eventDelegate.onHandlePaymentCollectionEvent(
            ManualEntryEvent(
                CvvModel(
                    amount = data.amount,
                    cvvAsteriskCount = data.cvvAsteriskCount,
                    showError = data.showError,
                    transactionType = data.transactionType
                )
            )
        )
    }
}
