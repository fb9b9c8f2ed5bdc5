/*
 * Exposes the navigation actions available from the full-size ad screen, each passing its
 * arguments unchanged to the matching global action in MainControlNavigationDirections. The
 * private constructor leaves the companion functions as the only way in.
 */
package com.elralio.ticker.ui.dialog

import androidx.navigation.NavDirections
import com.elralio.ticker.MainControlNavigationDirections

class FullSizeAdFragmentDirections private constructor() {
    companion object {
        /**
         * The empty-string defaults let a caller leave out any argument.
         */
        fun actionGlobalBeautyCameraFragment(
            type: String = "",
            reservationId: String = "",
            category: String = ""
        ): NavDirections = MainControlNavigationDirections.actionGlobalBeautyCameraFragment(type,
                    reservationId, category)

        /**
         * All three arguments are required, matching the non-null checks in
         * FullSizeAdFragmentArgs.
         */
        fun actionGlobalFullSizeAdFragment(
            imageUrl: String,
            linkUrl: String,
            title: String
        ): NavDirections = MainControlNavigationDirections.actionGlobalFullSizeAdFragment(
                    imageUrl, linkUrl, title)
    }
}
