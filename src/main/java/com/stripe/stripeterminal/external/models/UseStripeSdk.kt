package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

/**
 * Implements both kotlinx and java.io serialization.
 */
@Serializable
data class UseStripeSdk(
  /**
   * The type of action required to complete the payment.
   */
  val type: String
) : java.io.Serializable {
  companion object {
    /**
     * One known value of type; type itself stays a plain String.
     */
    const val ANDROID_TAP_TO_PAY_PIN_CAPTURE = "android_tap_to_pay_pin_capture"
  }
}
