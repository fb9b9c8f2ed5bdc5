/*
 * Wraps an optional no-argument callback so that invoking it does nothing when none was given.
 */
package com.elralio.ticker.datamodel

internal class CheckSafeUserGuideCallback(
    private val callback: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        callback?.invoke()
    }
}
