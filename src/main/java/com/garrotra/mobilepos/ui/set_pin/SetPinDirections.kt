/*
 * Gives the one argument-free navigation action from the set-pin destination to the dashboard.
 */
package com.garrotra.mobilepos.ui.set_pin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrotra.mobilepos.R

class SetPinDirections private constructor() {
  companion object {
    public fun actionSetPinToDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setPin_to_dashboard)
  }
}
