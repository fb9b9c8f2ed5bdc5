/*
 * Builds navigation actions for LoginListFragment. Each factory returns a NavDirections that pairs
 * an action id with an argument Bundle, and NavController.navigate consumes it.
 */
package com.elralio.ticker.ui.login.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elralio.ticker.LoginManagementNavigationDirections
import com.elralio.ticker.R

class LoginListFragmentDirections private constructor() {
  private data class ActionLoginListFragmentToLoginWebFragment(
    public val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginListFragment_to_loginWebFragment

    /**
     * A new Bundle is built on every read, with the link stored under the key "url".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  public companion object {
    public fun actionLoginListFragmentToLoginWebFragment(url: String): NavDirections =
        ActionLoginListFragmentToLoginWebFragment(url)

    /**
     * Delegates to the graph-wide global action, so this call needs no arguments.
     */
    public fun actionGlobalJoinPhoneNumberFragment(): NavDirections =
        LoginManagementNavigationDirections.actionGlobalJoinPhoneNumberFragment()
  }
}
