/*
 * Forwards each emitted Uri, null included, to the optional callback in a coroutine launched on
 * mainScope.
 */
package com.elralio.ticker.datamodel

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SavePictureCollector(
    private val viewModel: CameraOptionViewModel,
    private val callback: ((Uri?) -> Unit)?
) : FlowCollector<Uri?> {

    override suspend fun emit(value: Uri?) {
        viewModel.mainScope.launch { callback?.invoke(value) }
    }
}
