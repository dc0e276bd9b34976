/*
 * Shows the confirm-details screen of manual entry. On entering CONFIRM_DETAILS it copies the
 * amount, masked card number, CVV length, expiry, ZIP code and transaction type into a
 * ConfirmDetailsModel and hands it to the delegate as a ManualEntryEvent.
 */
package com.stripe.paymentcollection.manualentry

import com.stripe.hardware.paymentcollection.ConfirmDetailsModel
import com.stripe.paymentcollection.ManualEntryEvent
import com.stripe.paymentcollection.PaymentCollectionEventDelegate
import com.stripe.paymentcollection.log.PaymentCollectionLogger

internal class ConfirmDetailsHandler(
    eventDelegate: PaymentCollectionEventDelegate,
    private val logger: PaymentCollectionLogger,
) : ManualEntryHandler(ManualEntryState.CONFIRM_DETAILS, eventDelegate) {
    override fun onEnter(current: ManualEntryData?, from: ManualEntryState) {
        super.onEnter(current, from)
        logger.i("ConfirmDetailsHandler.onEnter")

        // Null data sends no screen event.
        current?.let {
            // Card number and expiry come from encryptedData and fall back to an empty string when
            // it or the field is null; the CVV is passed only as an asterisk count, never as
            // digits.
            val confirmDetailsModel = ConfirmDetailsModel(
                amount = it.amount,
                maskedPrimaryAccountNumber = it.encryptedData?.maskedPan ?: "",
                cvvAsteriskCount = it.cvvAsteriskCount,
                expiryDate = it.encryptedData?.expiryDate ?: "",
                zipCode = it.zipCode,
                transactionType = it.transactionType
            )
            val showConfirmDetailsScreen = ManualEntryEvent(confirmDetailsModel)
            eventDelegate.onHandlePaymentCollectionEvent(showConfirmDetailsScreen)
        }
    }
}
