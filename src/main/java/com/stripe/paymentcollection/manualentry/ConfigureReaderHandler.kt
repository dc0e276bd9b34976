/*
 * Handles the CONFIGURE_READER step of manual card entry. On entry it logs, then asks the delegate
 * to configure the reader for manual entry. The configuration uses the current amount and
 * transaction types.
 */
package com.stripe.paymentcollection.manualentry

import com.stripe.hardware.ReaderConfiguration
import com.stripe.paymentcollection.ConfigureReaderEvent
import com.stripe.paymentcollection.PaymentCollectionEventDelegate
import com.stripe.paymentcollection.generateConfigureReaderEvent
import com.stripe.paymentcollection.log.PaymentCollectionLogger

internal class ConfigureReaderHandler(
    eventDelegate: PaymentCollectionEventDelegate,
    private val logger: PaymentCollectionLogger,
) : ManualEntryHandler(ManualEntryState.CONFIGURE_READER, eventDelegate) {
    override fun onEnter(current: ManualEntryData?, from: ManualEntryState) {
        super.onEnter(current, from)
        logger.i("ConfigureReaderHandler.onEnter")
        // With null data nothing is sent, so this state then does only the base onEnter work and
        // the log line.
        current?.let { configureReader(it) }
    }

    private fun configureReader(data: ManualEntryData) {
        // Both flags are fixed at false, so only the amount and the two transaction types change
        // from one call to the next.
        val readerConfiguration = generateConfigureReaderEvent(
            readerConfiguration = ReaderConfiguration.MANUAL_ENTRY,
            amount = data.amount,
            transactionType = data.transactionType,
            // also pass in EMV transaction type
            emvTransactionType = data.emvTransactionType,
            isInputFormFactorOverriddenToManualEntry = false,
            isManualPinEntryTriggered = false
        )
        // The result of generateConfigureReaderEvent is wrapped in ConfigureReaderEvent before the
        // delegate sees it.
        eventDelegate.onHandlePaymentCollectionEvent(ConfigureReaderEvent(readerConfiguration))
    }
}
