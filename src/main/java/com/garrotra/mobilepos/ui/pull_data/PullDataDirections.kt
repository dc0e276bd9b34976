/*
 * Gives the two argument-free navigation actions out of the pull-data destination, to the
 * dashboard or to splash, through the companion.
 */
package com.garrotra.mobilepos.ui.pull_data

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrotra.mobilepos.R

class PullDataDirections private constructor() {
  companion object {
    public fun actionPullDataToDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pullData_to_dashboard)

    public fun actionPullDataToSplash(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pullData_to_splash)
  }
}
