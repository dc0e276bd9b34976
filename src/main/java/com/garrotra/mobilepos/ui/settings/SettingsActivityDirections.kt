/*
 * Gives the one argument-free navigation action from the settings activity destination to the
 * dashboard.
 */
package com.garrotra.mobilepos.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrotra.mobilepos.R

class SettingsActivityDirections private constructor() {
  companion object {
    public fun actionSettingsActivityToDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsActivity_to_dashboard)
  }
}
