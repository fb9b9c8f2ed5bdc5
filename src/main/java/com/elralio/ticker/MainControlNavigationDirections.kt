/*
 * Builds NavDirections for two global actions of the main navigation graph, each carrying string
 * arguments in a Bundle. The companion functions are the only entry points and wrap private data
 * classes, whose properties become Bundle entries under matching keys. The beauty camera action
 * defaults every argument to an empty string. The full size ad action requires all three of its
 * values.
 */
package com.elralio.ticker

import android.os.Bundle
import androidx.navigation.NavDirections

class MainControlNavigationDirections private constructor() {
  private data class ActionGlobalBeautyCameraFragment(
    val type: String = "",
    val reservationId: String = "",
    val category: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_beautyCameraFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        result.putString("reservationId", this.reservationId)
        result.putString("category", this.category)
        return result
      }
  }

  /**
   * No property has a default, so every caller must pass imageUrl, linkUrl and title explicitly.
   */
  private data class ActionGlobalFullSizeAdFragment(
    val imageUrl: String,
    val linkUrl: String,
    val title: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_fullSizeAdFragment

    /**
     * The Bundle is rebuilt on each access, and each key is spelled the same as its property.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("imageUrl", this.imageUrl)
        result.putString("linkUrl", this.linkUrl)
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    /**
     * Calling with no arguments yields a Bundle of three empty strings, not missing keys.
     */
    fun actionGlobalBeautyCameraFragment(
      type: String = "",
      reservationId: String = "",
      category: String = ""
    ): NavDirections = ActionGlobalBeautyCameraFragment(type, reservationId, category)

    fun actionGlobalFullSizeAdFragment(
      imageUrl: String,
      linkUrl: String,
      title: String
    ): NavDirections = ActionGlobalFullSizeAdFragment(imageUrl, linkUrl, title)
  }
}
