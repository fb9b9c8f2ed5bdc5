/*
 * Offers three slots for saving and restoring the user's style settings held in a
 * CameraOptionViewModel. On binding, it asks the model to load the stored list and then binds the
 * model to the layout and wires the buttons. Saving opens a name prompt filled with the slot's
 * current nickname and saves under the zero-based index. Loading goes ahead only when that slot
 * holds a value.
 */
package com.elralio.ticker.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.elralio.ticker.R
import com.elralio.ticker.base.ui.BaseDialog
import com.elralio.ticker.databinding.FragmentStyleStoreDialogBinding
import com.elralio.ticker.datamodel.CameraOptionViewModel
import com.elralio.ticker.ui.setOnSafeClick

class StoreStyleListDialog(val target: FragmentActivity, var mCameraModel: CameraOptionViewModel) :
    BaseDialog<FragmentStyleStoreDialogBinding>(target, R.layout.fragment_style_store_dialog) {
    override fun FragmentStyleStoreDialogBinding.afterBinding() {
        loadLastKeepStyleData()
        readyStoreStyleView()
    }

    private fun loadLastKeepStyleData() {
        mCameraModel.loadUserStoreStyleList()
    }

    private fun readyStoreStyleView() {
        binding.cameraModel = mCameraModel

        // Setting Store Button action.
        binding.rlBeautySavemarkFirstSlotSave.setOnSafeClick { storeStyle(0) }
        binding.rlBeautySavemarkSecondSlotSave.setOnSafeClick { storeStyle(1) }
        binding.rlBeautySavemarkThirdSlotSave.setOnSafeClick { storeStyle(2) }

        // Setting load style button.
        binding.rlBeautySavemarkFirstSlotLoad.setOnSafeClick { loadStyle(0) }
        binding.rlBeautySavemarkSecondSlotLoad.setOnSafeClick { loadStyle(1) }
        binding.rlBeautySavemarkThirdSlotLoad.setOnSafeClick { loadStyle(2) }

        binding.ivBeautySavemarkExit.setOnSafeClick {
            dismiss()
        }
    }

    private fun storeStyle(index: Int) {
        // The name prompt takes a one-based slot number, so index 0 becomes slot 1.
        val slotIndex = index + 1
        // Stored entries are "name:..." so only the part before ':' is the nickname
        val nickName = mCameraModel.userStoreStyleNameList.getOrNull(index)?.split(":")?.get(0) ?: ""
        StoreStyleInputName(target, mCameraModel, slotIndex, nickName) { name ->
            mCameraModel.saveUserStyleWithIndex(index, name)
            // The model is rebound after saving so the layout reads the updated values.
            binding.cameraModel = mCameraModel
        }.popup()
    }

    private fun loadStyle(index: Int) {
        // Because && binds tighter than ||, each clause checks only its own slot. An empty slot,
        // or an index above 2, does nothing and leaves this dialog open.
        if (index == 0 && mCameraModel.userStoreStyleListItem1.value != null ||
            index == 1 && mCameraModel.userStoreStyleListItem2.value != null ||
            index == 2 && mCameraModel.userStoreStyleListItem3.value != null) {
            // The success notice is shown on the host activity before the style is applied and
            // this dialog is dismissed.
            StyleRestoreDialog(requireActivity()).popup()
            mCameraModel.applySavedStyleWithIndex(index)
            dismiss()
        }
    }
}
