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
            // The entry the pick added is dropped, so no later redraw applies a refused resource.
            synchronized(viewModel.appliedEffect) {
                viewModel.appliedEffect.removeIf { it.renderFlag == 0 && it.resourceUrl.split("/").last() == resourceNum }
            }
            viewModel.beautyCameraManager.removeDownloadLog(resourceNum)
        }
    }

}
