/*
 * Names a saved style slot. The field is pre-filled with the old name, and the slot number appears
 * in a warning line. Confirm hands the trimmed name plus today's date to the callback.
 */
package com.elralio.ticker.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.elralio.ticker.R
import com.elralio.ticker.base.ui.BaseDialog
import com.elralio.ticker.databinding.DialogStyleStoreTitleBinding
import com.elralio.ticker.datamodel.CameraOptionViewModel
import com.elralio.ticker.ui.setOnSafeClick
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class StoreStyleInputName(
    target: FragmentActivity,
    var mCameraModel: CameraOptionViewModel,
    val slotIndex: Int = 1,
    val oldName: String = "",
    val callback: ((name: String) ->  Unit)? = null
) :
    BaseDialog<DialogStyleStoreTitleBinding>(target, R.layout.dialog_style_store_title) {
    override fun DialogStyleStoreTitleBinding.afterBinding() {
        binding.tvMyBeautySavemarkSaveEditConfirm.setOnSafeClick {
            val newNameText = binding.etBeautySavemarkSaveEditEdit.text.toString().trim()

            // Because the text is trimmed, input of only spaces also skips the callback, though
            // the dialog still closes below.
            if (newNameText.isNotEmpty()) {
                // The callback gets the name, a colon and the current day as yyyy-MM-dd, so "Warm"
                // becomes "Warm:" followed by that date.
                val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val time = fmt.format(Date())
                callback?.invoke(
                    String.format(
                        "%s:%s", newNameText, time
                    )
                )
            }

            dismiss()
        }
        binding.tvBeautySavemarkSaveEditCancel.setOnSafeClick {
            dismiss()
        }
        // slotIndex fills the format argument of the save_style_slot string and defaults to 1.
        binding.tvBeautySavemarkSaveEditNameWarning.text = String.format(getString(R.string.save_style_slot), slotIndex)
        binding.etBeautySavemarkSaveEditEdit.setText(oldName)
    }
}
