/*
 * Hosts the edit screens, whose fragment sits in the fl_edit_manager container, and shares two
 * activity-scoped view models with them. Back presses go first to the first child fragment of that
 * container. Results for request 4147 become deleteEvent posts on EditModeViewModel. After
 * binding, it schedules the view model's manual init.
 */
package com.elralio.ticker.ui.edit

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.elralio.ticker.R
import com.elralio.ticker.base.ui.BaseViewBindingFragment
import com.elralio.ticker.databinding.ActivityEditManagementBinding
import com.elralio.ticker.datamodel.CameraOptionViewModel
import com.elralio.ticker.datamodel.EditModeViewModel
import com.elralio.ticker.datamodel.event.Event
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditManageActivity : Hilt_EditManageActivity<ActivityEditManagementBinding>
(R.layout.activity_edit_management) {
    private val mEditViewModel by viewModels<EditModeViewModel>()
    private val mCameraViewModel by viewModels<CameraOptionViewModel>()

    override fun ActivityEditManagementBinding.onAfterBind() {
        // Once the lifecycle reaches CREATED, initManually runs 400 ms later on the root view's
        // handler rather than during binding.
        lifecycleScope.launchWhenCreated {
            binding.root.postDelayed({
                mEditViewModel.initManually()
            }, 400)
        }
    }

    override fun onBackPressed() {
        // Takes the first child fragment of the fragment in fl_edit_manager; any null along this
        // chain gives null.
        val f = (supportFragmentManager.findFragmentById(
            R.id.fl_edit_manager)
            ?.childFragmentManager?.fragments)?.getOrNull(0)

        // Default back handling runs when there is no such fragment, when it is not a
        // BaseViewBindingFragment, or when its backPressed returns false.
        if (f !is BaseViewBindingFragment<*>
            || !f.backPressed())
            super.onBackPressed()
    }

    override fun ActivityEditManagementBinding.doAction(savedInstanceState: Bundle?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes only reach super.
        if (requestCode == 4147) {
            // On R and above, a cancel still posts false; below R, a non-OK result posts nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Forward the delete confirmation result to the view model
                mEditViewModel.apply{
                    deleteEvent.postValue(Event(resultCode == RESULT_OK))
                }
            } else if (resultCode == RESULT_OK) {
                // API 29: access granted after RecoverableSecurityException, so the delete is retried.
                mEditViewModel.deleteCandidate(this) { mEditViewModel.deleteEvent.postValue(Event(it)) }
            }
        }
    }
}
