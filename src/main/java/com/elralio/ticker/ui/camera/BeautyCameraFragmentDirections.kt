/*
 * Exposes the navigation actions reachable from the beauty camera screen by forwarding to the
 * global actions in MainControlNavigationDirections with the same parameters and defaults; the
 * private constructor leaves the companion as the only entry point.
 */
package com.elralio.ticker.ui.camera

import androidx.navigation.NavDirections
import com.elralio.ticker.MainControlNavigationDirections

class BeautyCameraFragmentDirections private constructor() {
    companion object {
        fun actionGlobalBeautyCameraFragment(
                type: String = "",
                reservationId: String = "",
                category: String = ""
        ): NavDirections =
                MainControlNavigationDirections.actionGlobalBeautyCameraFragment(type, reservationId, category)

        fun actionGlobalFullSizeAdFragment(
                imageUrl: String,
                linkUrl: String,
                title: String
        ): NavDirections =
                MainControlNavigationDirections.actionGlobalFullSizeAdFragment(imageUrl, linkUrl,
                        title)
    }
}
