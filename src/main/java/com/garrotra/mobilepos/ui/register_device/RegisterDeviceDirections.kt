/*
 * Gives the one argument-free navigation action from the register-device destination to splash,
 * reached only through the companion.
 */
package com.garrotra.mobilepos.ui.register_device

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrotra.mobilepos.R

class RegisterDeviceDirections private constructor() {
  companion object {
    public fun actionRegisterDeviceToSplash(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerDevice_to_splash)
  }
}
