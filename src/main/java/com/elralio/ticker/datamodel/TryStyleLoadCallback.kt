package com.elralio.ticker.datamodel

import kotlinx.coroutines.launch
import java.io.File

class TryStyleLoadCallback(
    private val viewModel: CameraOptionViewModel,
    private val resourceNum: String,
    private val signedFile: File,
    private val type: String,
    private val requestLevel: Float
) : (Boolean) -> Unit {

    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            // The download log entry is removed on both success and failure.
            viewModel.beautyCameraManager.removeDownloadLog(resourceNum)
            // createNewFile leaves an existing file untouched and just returns false.
            signedFile.createNewFile()
            viewModel.mainScope.launch {
                // The request reuses this callback's type, resource number and level.
                viewModel.appliedStyleKey.postValue(
                    CameraOptionViewModel.ApplyResourceRequest(
                        type,
                        resourceNum,
                        requestLevel
                    )
                )
            }
        } else {
            // Every entry of the refused resource is removed as removeEffect removes one: flagged off, then a redraw
            // cancels it in the renderer (if a redraw already drew it) and drops it from the list.
            synchronized(viewModel.appliedEffect) {
                viewModel.appliedEffect.forEach { if (it.resourceUrl.split("/").last() == resourceNum) it.renderFlag = -1 }
            }
            viewModel.redrawFilter()
            viewModel.beautyCameraManager.removeDownloadLog(resourceNum)
        }
    }

}
