/*
 * Decodes an image from a content URI at reduced size, compresses it to JPEG and uploads it
 * through the view model's user info manager, with UpdateProfileImageCollector collecting the
 * result. The URI is opened twice: the first decode fills outWidth, and the second decode uses the
 * computed sample size. Any throwable reports false to the callback.
 */
package com.elralio.ticker.datamodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.launch

class UpdateProfileImageWithResizeTask(
    private val context: Context,
    private val fileUri: Uri,
    private val resize: Int,
    private val viewModel: UserDataViewModel,
    private val callback: ((Boolean) -> Unit)?
) {
    suspend operator fun invoke() {
        try {
            val options = BitmapFactory.Options()
            context.contentResolver.openInputStream(fileUri)?.use { BitmapFactory.decodeStream(it, null, options) }

            /* inSampleSize 구하기 */
            var width = options.outWidth
            // Example: with width 4000 and resize 500, the width goes 4000, 2000, 1000 and the
            // scale goes to 4, and the loop stops because 1000/2 is not above 500.
            var scale = 1
            while (true) {
                if (width / 2 <= resize) {
                    break
                }
                width /= 2
                scale *= 2
            }
            options.inSampleSize = scale

            /* 비트맵 크기 조정 */
            val resizedBitmap =
                context.contentResolver.openInputStream(fileUri)?.use { BitmapFactory.decodeStream(it, null, options) }

            /* 비트맵을 ByteArray 로 변경 */
            val stream = ByteArrayOutputStream()
            // A null bitmap writes nothing, so an empty byte array is uploaded.
            resizedBitmap?.compress(Bitmap.CompressFormat.JPEG, 80, stream)

            // The file name joins the account id and the current millis; the stream and bitmap are
            // released by the collector.
            viewModel.mUserInfoManager.uploadProfileImage(
                stream.toByteArray(),
                "${viewModel.loginUserData.accountId}-${System.currentTimeMillis()}.jpg"
            ).collect(
                UpdateProfileImageCollector(
                    viewModel,
                    stream,
                    resizedBitmap,
                    callback
                )
            )
        } catch (e: Throwable) {
            // Catches failures from opening, decoding or the upload flow.
            viewModel.mainScope.launch {
                callback?.invoke(false)
            }
        }
    }
}
