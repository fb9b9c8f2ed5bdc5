/*
 * Callback for the local model init result. On success it collects readyBaseData on
 * fileDownloadMScope and passes each emitted value to resultCallback on mainScope. On failure it
 * passes false on mainScope, and a null resultCallback is skipped.
 */
package com.elralio.ticker.datamodel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class InitLocalModelCallback(
    private val viewModel: CameraOptionViewModel,
    private val resultCallback: ((Boolean) -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            viewModel.fileDownloadMScope.launch {
                viewModel.beautyCameraManager.readyBaseData().collect { isLoaded ->
                    viewModel.mainScope.launch {
                        resultCallback?.invoke(isLoaded)
                    }
                }
            }
        } else {
            viewModel.mainScope.launch {
                resultCallback?.invoke(false)
            }
        }
    }
}
