/*
 * Builds the navigation requests used to leave the dashboard screen, and the companion object's
 * functions are the only way to get one because the constructor and the argument-carrying classes
 * are private. Two of the actions carry arguments, which are packed into a new Bundle each time
 * `arguments` is read. The other actions wrap only an action id in `ActionOnlyNavDirections`.
 */
package com.garrotra.mobilepos.ui.dashboard

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrotra.mobilepos.R

/**
 * The private constructor blocks instances, so callers reach the directions only through the
 * companion functions.
 */
class DashboardDirections private constructor() {
  private data class ActionDashboardToOrderHistory(
    public val isFRomOrderHistory: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dashboard_to_orderHistory

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This key has to match the argument name declared for this action, including the odd
        // capitalisation, or the destination will not find the value.
        result.putBoolean("isFRomOrderHistory", this.isFRomOrderHistory)
        return result
      }
  }

  private data class ActionDashboardToPullData(
    public val destination: String? = "null",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dashboard_to_pullData

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The default is the four-letter string "null", not a null reference, so the destination
        // gets a non-null string unless a caller passes null explicitly.
        result.putString("destination", this.destination)
        return result
      }
  }

  companion object {
    /**
     * Because the returned class is a data class, two calls with the same flag produce equal
     * directions.
     */
    public fun actionDashboardToOrderHistory(isFRomOrderHistory: Boolean = false): NavDirections =
        ActionDashboardToOrderHistory(isFRomOrderHistory)

    public fun actionDashboardToPullData(destination: String? = "null"): NavDirections =
        ActionDashboardToPullData(destination)

    public fun actionDashboardToUserLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboard_to_userLogin)

    public fun actionDashboardToLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboard_to_login)

    public fun actionDashboardSelf(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboard_self)

    public fun actionDashboardToSettingsActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboard_to_settingsActivity)

    public fun actionDashboardToExternalPayment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboard_to_externalPayment)

    public fun actionDashboardToReservation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboard_to_reservation)
  }
}
