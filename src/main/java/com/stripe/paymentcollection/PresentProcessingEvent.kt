package com.stripe.paymentcollection

import com.stripe.currency.Amount
import com.stripe.hardware.paymentcollection.TransactionType

/** Display a processing message to the user. */
internal data class PresentProcessingEvent(
  val transactionType: TransactionType,
  val amount: Amount,
  val language: String?
) : UserInteractionEvent()
