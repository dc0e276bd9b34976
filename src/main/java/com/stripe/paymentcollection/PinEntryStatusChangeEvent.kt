package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.PinEntryStatus

/** The card has updated its PIN entry status. */
internal data class PinEntryStatusChangeEvent(
  val status: PinEntryStatus,
  val epb: String?,
  val epbKsn: String?
) : HardwareListenerEvent() {
  /**
   * Masks the encrypted PIN fields so logging this event never prints them.
   */
  override fun toString(): String {
    return "PinEntryStatusChangeEvent(status=$status, epb=██, epbKsn=██)"
  }
}
