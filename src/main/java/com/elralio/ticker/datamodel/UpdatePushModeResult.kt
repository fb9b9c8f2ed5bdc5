/*
 * Applies a push-mode update outcome to the view model: on success it flips the mode, saves it and
 * sets pushYn, and in both cases the optional callback hears the result.
 */
package com.elralio.ticker.datamodel

import com.elralio.ticker.base.app.Tachyon
import kotlinx.coroutines.CoroutineScope

internal class UpdatePushModeResult(
    private val success: Boolean,
    private val model: UserDataViewModel,
    private val callback: ((Boolean) -> Unit)?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (success) {
            // A null mode counts as true, so null flips to false, and the saved value and pushYn
            // follow that.
            model.pushUpdateMode.value = !(model.pushUpdateMode.value ?: true)
            model.preferenceManager.setBooleanData(
                Tachyon.PreferenceKey.MODE_PUSH_ALARM_ACTIVATE,
                model.pushUpdateMode.value ?: true
            )
            model.loginUserData.pushYn =
                if (model.pushUpdateMode.value == true) "Y" else "N"

            callback?.invoke(true)
        }else {
            model.pushUpdateMode.value = model.pushUpdateMode.value ?: true
            callback?.invoke(false)
        }
    }
}
