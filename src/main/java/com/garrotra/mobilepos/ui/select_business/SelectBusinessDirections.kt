/*
 * Gives the two argument-free navigation actions out of the select-business destination, to splash
 * or to device registration, through the companion.
 */
package com.garrotra.mobilepos.ui.select_business

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrotra.mobilepos.R

class SelectBusinessDirections private constructor() {
  companion object {
    public fun actionSelectBusinessToSplash(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectBusiness_to_splash)

    public fun actionSelectBusinessToRegisterDevice(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectBusiness_to_registerDevice)
  }
}
