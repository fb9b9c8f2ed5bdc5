/*
 * Shows a non-cancelable notice that the style restore finished, and closes it after 2400 ms.
 */
package com.elralio.ticker.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.elralio.ticker.R
import com.elralio.ticker.base.ui.BaseDialog
import com.elralio.ticker.databinding.DialogStyleRestoreBinding
import java.util.Timer
import java.util.TimerTask

class StyleRestoreDialog(target: FragmentActivity): BaseDialog<DialogStyleRestoreBinding>(target, R.layout.dialog_style_restore) {

    override fun DialogStyleRestoreBinding.afterBinding() {
        binding.tvBeautySavemarkLoadSuccessText.text = getString(R.string.style_restore_complete)
        isCancelable = false
        val timer = Timer()
        // java.util.Timer runs this task on the timer's own background thread, so dismiss is
        // called from that thread.
        timer.schedule(object: TimerTask() {
            override fun run() {
                dismiss()
            }
        }, 2400)

    }
}
