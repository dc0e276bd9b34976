/*
 * Runs the PIN-entry stage of payment collection: each data update is checked in a fixed order and
 * either moves the flow to another state or redraws the PIN prompt. A status change first opens or
 * closes the PIN-entry log. Then come, in turn, checks for online authorization data, for a
 * decline or termination, and for a return to waiting for the card. Leaving for CANCEL closes the
 * log as merchant-cancelled.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.emv.TransactionResult
import com.stripe.hardware.paymentcollection.PinEntryStatus
import com.stripe.paymentcollection.PaymentCollectionState.CANCEL
import com.stripe.paymentcollection.PaymentCollectionState.COLLECTION
import com.stripe.paymentcollection.PaymentCollectionState.PIN_ENTRY
import com.stripe.paymentcollection.PaymentCollectionState.PREPARE_TO_COLLECT_AGAIN
import com.stripe.paymentcollection.PaymentCollectionState.PROCESSING
import com.stripe.paymentcollection.log.PaymentCollectionLogger
import com.stripe.paymentcollection.metrics.PinEntryFailureReason
import com.stripe.paymentcollection.metrics.Result

internal class PinEntryHandler(
  timer: PaymentCollectionStateTimer,
  logger: PaymentCollectionLogger
) : PaymentCollectionStateHandler(PIN_ENTRY, timer, logger) {
  public override fun onEnter(
    current: PaymentCollectionData?,
    from: PaymentCollectionState?
  ) {
    super.onEnter(current, from)
    if (current != null) {
      // Passing null as old makes the current status count as changed, so a REQUESTED status opens
      // the log and emits the start event.
      onPaymentCollectionDataUpdate(current, null)
    }
  }

  public override fun onPaymentCollectionDataUpdate(
    data: PaymentCollectionData,
    old: PaymentCollectionData?
  ) {
    super.onPaymentCollectionDataUpdate(data, old)

    // Only a changed status acts here; a repeated update with the same status goes straight to the
    // checks below.
    if (data.pinEntryStatus != old?.pinEntryStatus) {
      when (data.pinEntryStatus) {
        PinEntryStatus.REQUESTED -> {
          generateStartPinEntryEvent()
          stageEventLogger.openPinEntryLog()
        }
        PinEntryStatus.SUCCESS -> {
          transitionTo(PROCESSING, "PIN verified.")
          stageEventLogger.closePinEntryLog(Result.SUCCESS, data)
          return
        }
        PinEntryStatus.CANCEL -> {
          stageEventLogger.closePinEntryLog(
            Result.FAILURE,
            data,
            PinEntryFailureReason.CUSTOMER_CANCELLED
          )

          // Without retry on PIN cancel, the whole hardware transaction is reported cancelled
          // rather than collection restarting.
          if (!data.deviceCapability.retryUponPinCancel) {
            yieldEvent(HardwareTransactionCancelledEvent)
          } else {
            transitionTo(PREPARE_TO_COLLECT_AGAIN, "PIN entry canceled.")
          }
          return
        }
        PinEntryStatus.ICC_REMOVED, PinEntryStatus.TIMEOUT -> {
          // Retry the entire transaction.
          stageEventLogger.closePinEntryLog(Result.FAILURE, data)
          transitionTo(PREPARE_TO_COLLECT_AGAIN, "PIN entry aborted.")
          return
        }
        PinEntryStatus.BYPASS,
        PinEntryStatus.WRONG_PIN_LENGTH,
        PinEntryStatus.INCORRECT_PIN,
        PinEntryStatus.CARD_ERROR -> {
          // These failures close the log but fall through, so the checks below still pick the next
          // state or redraw the prompt.
          stageEventLogger.closePinEntryLog(Result.FAILURE, data)
        }
        else -> {
        }
      }
    }

    // Excluding REQUESTED keeps authorization data from ending the stage while a PIN is still
    // being asked for.
    if (data.onlineAuthorizationData != null &&
      data.pinEntryStatus != PinEntryStatus.REQUESTED
    ) {
      // Online authorization data received; transition to PROCESSING.
      transitionTo(PROCESSING, "PIN entered.")
      stageEventLogger.closePinEntryLog(Result.SUCCESS, data)
      return
    }

    if (data.isDeclined ||
      (data.hardwareTransactionResult == TransactionResult.Result.TERMINATED)
    ) {
      // Prompt collection again to restart entire flow.
      transitionTo(
        PREPARE_TO_COLLECT_AGAIN,
        "Transaction declined. Prepare to collect again."
      )
      return
    }

    // Needing old to be not waiting means only the switch into waiting for the card triggers this,
    // not later updates.
    if (data.isWaitingForCard &&
      old != null &&
      !old.isWaitingForCard &&
      data.pinEntryStatus == PinEntryStatus.ENTERED
    ) {
      // The PIN has been entered and the reader is now waiting for the card to be presented again.
      transitionTo(COLLECTION, "Card must be presented again.")
      return
    }

    generateUserInteractionEvent(
      data.amount,
      data.pinAsterisks,
      data.selectedLanguage,
      data.pinEntryRetryReason,
      data.enableCustomerCancellation,
      getPinEntryAccessibilityData(data, old)
    )
  }

  public override fun onExit(to: PaymentCollectionState) {
    super.onExit(to)

    if (to == CANCEL) {
      // Precondition: data must be set before a cancel exit, since !! throws on null.
      stageEventLogger.closePinEntryLog(
        Result.FAILURE,
        data!!,
        PinEntryFailureReason.MERCHANT_CANCELLED
      )
    }
  }
}
