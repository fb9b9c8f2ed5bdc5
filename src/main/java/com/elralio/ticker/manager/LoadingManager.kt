/*
 * Shows a non-cancelable loading dialog with a transparent background over the Activity and hides
 * it after a timeout run by java.util.Timer. show keeps the dialog if it is already visible and
 * otherwise creates a new one; every call cancels the previous timer and starts a fresh one, so
 * the most recent call's timeout decides when it closes. dismiss cancels any pending timer and
 * hides the dialog at once.
 */
package com.elralio.ticker.manager

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.elralio.ticker.R
import java.util.Timer
import java.util.TimerTask

class LoadingManager(val context: Activity) {
    private var dialog: ProgressDialogBar? = null
    private var timer: Timer? = null

    /**
     * The default of Long.MAX_VALUE means the dialog stays until dismiss is called.
     */
    fun show(showTime: Long = Long.MAX_VALUE) {
        if(dialog == null || !dialog!!.isShowing) {
            dialog = ProgressDialogBar()
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
        }
        dialog?.show()
        try {
            timer?.cancel()
        }catch (e:Throwable) {}
        timer = Timer().also {
            try {
                it.schedule(object : TimerTask() {
                    override fun run() {
                        // Clearing the field lets a later dismiss skip cancelling a timer that has
                        // already fired.
                        timer = null
                        dialog?.dismiss()
                    }
                }, minOf(showTime, Long.MAX_VALUE / 2)) // capped so that now + showTime cannot overflow
            }catch (e:IllegalArgumentException) {
                // Timer.schedule throws IllegalArgumentException for a negative delay, so show(-1)
                // shows the dialog and dismisses it immediately.
                dialog?.dismiss()
            }
        }
    }

    fun dismiss() {
        try {
            timer?.cancel()
        }catch (e:Throwable) {}
        timer = null
        dialog?.dismiss()
    }

    /**
     * Declared inner so it can use the outer Activity as the dialog's context;
     * setCancelable(false) means back presses and outside taps do not close it.
     */
    inner class ProgressDialogBar : Dialog(context) {
        init {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_loading)
            setCancelable(false)
        }
    }
}
