/*
 * Drives the online-confirmation step: entry emits a processing event and checks the data at once,
 * each update may leave for DCC selection or completion, and exit logs when no charge attempt
 * came.
 */
package com.stripe.paymentcollection

import com.stripe.paymentcollection.log.PaymentCollectionLogger

/**
 * Handles the state where the Terminal is awaiting a payment confirmation from the backend
 */
internal class OnlineConfirmationHandler(
    timer: PaymentCollectionStateTimer,
    logger: PaymentCollectionLogger
) : PaymentCollectionStateHandler(PaymentCollectionState.ONLINE_CONFIRMATION, timer, logger) {

    override fun onEnter(current: PaymentCollectionData?, from: PaymentCollectionState?) {
        super.onEnter(current, from)
        current?.let {
            yieldEvent(createPresentProcessingEvent(it))
            // Passing the same data as both new and old lets data that already holds a DCC request
            // or charge attempt transition immediately.
            onPaymentCollectionDataUpdate(it, current)
        }
    }

    override fun onExit(to: PaymentCollectionState) {
        super.onExit(to)
        data?.let {
            if (it.chargeAttempt == null) {
                discreteEventLogger.logOnlineConfirmResult(it)
            }
        }
    }

    override fun onPaymentCollectionDataUpdate(
        new: PaymentCollectionData,
        old: PaymentCollectionData?
    ) {
        super.onPaymentCollectionDataUpdate(new, old)

        // The DCC request is checked first, so it wins even when a charge attempt is also present.
        when {
            new.dynamicCurrencyConversionSelectionStatus == DynamicCurrencyConversionSelectionStatus.Requested -> transitionTo(
                PaymentCollectionState.DCC_SELECTION
            )
            new.chargeAttempt != null -> transitionTo(
                PaymentCollectionState.COLLECTION_COMPLETE,
                "Received payment confirmation."
            )
        }
    }
}
