/*
 * Offers one argument-free NavDirections for the global join phone number action, built from its
 * action id.
 */
package com.elralio.ticker

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class LoginManagementNavigationDirections private constructor() {
  companion object {
    fun actionGlobalJoinPhoneNumberFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_joinPhoneNumberFragment)
  }
}
