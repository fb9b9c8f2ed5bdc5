/*
 * Shows and toggles the push-notification setting through a UserDataViewModel shared with the host
 * activity. The switch follows the view model's pushUpdateMode LiveData, which is observed when
 * the binding is created and released when the view is cleared. A tap calls updatePushMode, whose
 * callback reports whether the change succeeded. The back arrow pops the navigation back stack.
 */
package com.elralio.ticker.ui.setting.fragment

import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.elralio.ticker.R
import com.elralio.ticker.databinding.FragmentAlarmManageBinding
import com.elralio.ticker.datamodel.UserDataViewModel
import com.elralio.ticker.ui.setOnSafeClick

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlarmSettingFragment :
    Hilt_AlarmSettingFragment(R.layout.fragment_alarm_manage) {

    /**
     * Scoped to the activity, so other fragments in the same activity read the same push state.
     */
    private val userViewModel: UserDataViewModel by activityViewModels()

    override fun FragmentAlarmManageBinding.onCreateBind() {
        // The observer's owner is the fragment, not its view, so it is removed by hand in
        // onViewCleared.
        userViewModel.pushUpdateMode.observe(this@AlarmSettingFragment){
            binding.swSettingPush.isChecked = it
        }
    }

    override fun FragmentAlarmManageBinding.onViewCreated() {
        initButtonClick()
    }

    private fun initButtonClick() {
        binding.ivRegulationBack.setOnSafeClick {
            this.findNavController().popBackStack()
        }

        binding.swSettingPush.setOnSafeClick {
            userViewModel.updatePushMode {
                // Only a false result gives feedback, a short toast; success shows nothing here.
                if(!it)
                    Toast.makeText(requireContext(), "알림 설정이 실패하였습니다. 잠시 후, 다시 시도해주세요.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun FragmentAlarmManageBinding.onViewCleared() {
        userViewModel.pushUpdateMode.removeObservers(this@AlarmSettingFragment)
    }
}
