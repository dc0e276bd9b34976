/*
 * Supplies the NavDirections used to leave the splash screen, one companion function per
 * navigation action; a navigation controller reads actionId and arguments from the returned
 * object. Only the pull-data action carries an argument, so it gets its own private class, while
 * the rest use ActionOnlyNavDirections with empty arguments.
 */
package com.garrotra.mobilepos.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrotra.mobilepos.R

class SplashDirections private constructor() {
  /**
   * As a data class, two instances with the same destination compare equal; the default is the
   * four-letter text "null", not a Kotlin null.
   */
  private data class ActionSplashToPullData(
    val destination: String = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.action_splash_to_pullData

    /**
     * A new Bundle holding the "destination" key is built on every read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("destination", this.destination)
        return result
      }
  }

  companion object {
    public fun actionSplashSelf(): NavDirections = ActionOnlyNavDirections(R.id.action_splash_self)

    public fun actionSplashToLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_login)

    public fun actionSplashToSelectBusiness(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_select_business)

    public fun actionSplashToRegisterDevice(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_registerDevice)

    public fun actionSplashToDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_dashboard)

    public fun actionSplashToPullData(destination: String = "null"): NavDirections =
        ActionSplashToPullData(destination)

    public fun actionSplashToUserLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_userLogin)
  }
}
