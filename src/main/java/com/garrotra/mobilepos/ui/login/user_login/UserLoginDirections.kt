/*
 * Builds the user-login screen's navigation actions. Business selection and the way back to login
 * carry no arguments; PIN setup carries the user as a string.
 */
package com.garrotra.mobilepos.ui.login.user_login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrotra.mobilepos.R

class UserLoginDirections private constructor() {
  private data class ActionUserLoginToSetPin(
    val userModel: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_userLogin_to_setPin

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, holding the string under "userModel".
        val result = Bundle()
        result.putString("userModel", this.userModel)
        return result
      }
  }

  companion object {
    public fun actionUserLoginToSelectBusiness(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userLogin_to_selectBusiness)

    public fun actionUserLoginToSetPin(userModel: String): NavDirections =
        ActionUserLoginToSetPin(userModel)

    public fun actionUserLoginToLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userLogin_to_login)
  }
}
