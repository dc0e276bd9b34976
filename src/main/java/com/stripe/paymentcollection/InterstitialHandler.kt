/*
 * Handles the interstitial payment-collection state: on entry it emits a present-interstitial
 * event, then a collection-complete event built from the current data. Later data updates either
 * move to manual entry or go to startCollectionIfNeeded, and leaving the state starts the
 * collection event logger.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.CollectionCompletedModel
import com.stripe.paymentcollection.log.PaymentCollectionLogger

class InterstitialHandler(timer: PaymentCollectionStateTimer, logger: PaymentCollectionLogger) : PaymentCollectionStateHandler(
    PaymentCollectionState.INTERSTITIAL, timer, logger
) {

    override fun onEnter(
        current: PaymentCollectionData?,
        from: PaymentCollectionState?
    ) {
        super.onEnter(current, from)
        // Nothing is emitted when entered without data, and the interstitial event goes out before
        // the completion event.
        current?.run {
            yieldEvent(PresentInterstitialEvent(selectedLanguage))
            yieldEvent(
                CollectionCompleteEvent(
                    CollectionCompletedModel(
                        transactionType,
                        collectionResultType,
                        amount,
                        true
                    )
                )
            )
        }
    }

    override fun onPaymentCollectionDataUpdate(
        new: PaymentCollectionData,
        old: PaymentCollectionData?
    ) {
        super.onPaymentCollectionDataUpdate(new, old)
        when {
            // Manual entry takes precedence over starting collection.
            new.shouldStartManualEntry -> transitionTo(
                PaymentCollectionState.MANUAL_ENTRY,
                "Manual entry required."
            )

            else -> startCollectionIfNeeded(new)
        }
    }

    override fun onExit(to: PaymentCollectionState) {
        super.onExit(to)
        collectionEventLogger.start()
    }
}
