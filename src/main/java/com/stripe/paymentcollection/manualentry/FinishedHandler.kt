/*
 * Ends a manual entry run. On entering FINISHED it passes the collected result to the data's
 * resultListener, then resets the data and moves to EMPTY.
 */
package com.stripe.paymentcollection.manualentry

import com.stripe.paymentcollection.PaymentCollectionEventDelegate
import com.stripe.paymentcollection.log.PaymentCollectionLogger

internal class FinishedHandler(
    eventDelegate: PaymentCollectionEventDelegate,
    private val logger: PaymentCollectionLogger,
) : ManualEntryHandler(ManualEntryState.FINISHED, eventDelegate) {
    override fun onEnter(current: ManualEntryData?, from: ManualEntryState) {
        super.onEnter(current, from)
        logger.i("FINISHED.onEnter")

        val result = current?.collectionResult

        // Both the data and its collectionResult must be non-null for the listener to run;
        // otherwise only a warning is logged.
        if (current != null && result != null) {
            current.resultListener.invoke(result)
        } else {
            logger.w("Entered FINISHED state without a result.")
        }
        // The reset and the move to EMPTY happen on every entry, with or without a result.
        updateDataWithoutCallback(ManualEntryData())
        transitionTo(ManualEntryState.EMPTY)
    }
}
