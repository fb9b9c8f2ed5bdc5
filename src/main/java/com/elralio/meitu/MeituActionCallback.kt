/*
 * Callback contract for init, screen-shot start, bitmap result and camera-failure events.
 */
package com.elralio.meitu

import android.graphics.Bitmap

interface MeituActionCallback {
    fun initCall()
    fun shotStartScreen()
    fun takeShotBitmap(bitmap: Bitmap?)
    fun failConnectCamera()
}
