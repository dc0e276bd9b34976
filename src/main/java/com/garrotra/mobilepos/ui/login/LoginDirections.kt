/*
 * Gives the login screen's single navigation action, to business selection, as NavDirections with
 * no arguments.
 */
package com.garrotra.mobilepos.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrotra.mobilepos.R

class LoginDirections private constructor() {
  companion object {
    public fun actionLoginToSelectBusiness(): NavDirections =
        ActionOnlyNavDirections(R.id.action_login_to_selectBusiness)
  }
}
