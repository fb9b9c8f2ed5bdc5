/*
 * Delivers a profile image upload result to the optional callback on the view model's main scope,
 * then releases the byte stream and resized bitmap that the upload task handed over.
 */
package com.elralio.ticker.datamodel

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/* 업로드 결과를 콜백으로 전달하고 스트림과 비트맵 정리 */
class UpdateProfileImageCollector(
    private val viewModel: UserDataViewModel,
    private val stream: ByteArrayOutputStream,
    private val resizedBitmap: Bitmap?,
    private val callback: ((Boolean) -> Unit)?
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            viewModel.mainScope.launch {
                callback?.invoke(true)
            }
        } else {
            viewModel.mainScope.launch {
                callback?.invoke(false)
            }
        }

        // Cleanup runs for both results right after the callback is launched, not after it
        // finishes; a null bitmap skips recycling.
        stream.close()
        resizedBitmap?.recycle()
    }
}
