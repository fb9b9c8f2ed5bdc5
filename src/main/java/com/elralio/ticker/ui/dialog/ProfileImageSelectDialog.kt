/*
 * Offers two ways to pick a profile image, plus Cancel. Each choice closes the dialog first and
 * then calls its own optional callback. A missing callback leaves that button as a plain close.
 */
package com.elralio.ticker.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.elralio.ticker.R
import com.elralio.ticker.base.ui.BaseDialog
import com.elralio.ticker.databinding.DialogProfileImageSelectBinding
import com.elralio.ticker.ui.setOnSafeClick

class ProfileImageSelectDialog(target: FragmentActivity, val callbackAlbum: (() -> Unit)? = null,
                               val callbackDefault: (() -> Unit)? = null) :
    BaseDialog<DialogProfileImageSelectBinding>(target, R.layout.dialog_profile_image_select){
        override fun DialogProfileImageSelectBinding.afterBinding() {
            // Cancel calls neither callback.
            binding.cancelButton.setOnSafeClick {
                dismiss()
            }
            binding.chooseInAlbumButton.setOnSafeClick {
                dismiss()
                callbackAlbum?.invoke()
            }
            binding.chooseDefaultButton.setOnSafeClick {
                dismiss()
                callbackDefault?.invoke()
            }
        }
}
