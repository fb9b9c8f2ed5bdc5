/*
 * Collects the user's gender and age, uploads them, then opens the main screen. Any change to the
 * gender buttons or the age field re-checks whether confirm is enabled. As a result, tryToUpdate
 * only proceeds once a gender is chosen and the age is non-blank. The upload runs on an IO scope,
 * while loading and navigation are posted back to the main thread. The stored flag makes the
 * splash screen skip this step on later launches.
 */
package com.elralio.ticker.ui.tutorial

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.elralio.ticker.R
import com.elralio.ticker.base.app.Tachyon
import com.elralio.ticker.databinding.ActivitySimpleUserInfoBinding
import com.elralio.ticker.manager.TkPreferenceManager
import com.elralio.ticker.ui.setOnSafeClick
import com.elralio.ticker.ui.dialog.ShowPrivacyDialog
import com.elralio.ticker.ui.main.MainActivity
import com.elralio.tknetwork.data.login.DeviceInfo
import com.elralio.tknetwork.data.login.DeviceInfoBody
import com.elralio.tknetwork.service.TkUserService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SimpleUserInfoActivity : Hilt_SimpleUserInfoActivity(R.layout.activity_simple_user_info) {
    @Inject
    lateinit var preferenceManager: TkPreferenceManager
    @Inject
    lateinit var userService: TkUserService

    /**
     * apiScope runs the network call off the main thread, while mainScope carries the UI steps
     * that call posts back.
     */
    private val apiScope = CoroutineScope(Job() + Dispatchers.IO)
    private val mainScope = CoroutineScope(Dispatchers.Main)

    override fun ActivitySimpleUserInfoBinding.onAfterBind() {
        binding.maleButton.setOnSafeClick {
            setGender(true)
        }
        binding.femaleButton.setOnSafeClick {
            setGender(false)
        }
        binding.confirmButton.setOnSafeClick {
            tryToUpdate()
        }
        binding.ageEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkNextStep()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.privacyTextView.setOnSafeClick {
            showPrivacy()
        }
    }

    /**
     * Choosing one gender deselects the other, so at most one is selected, and checkNextStep sees
     * the new state at once.
     */
    private fun setGender(isMan: Boolean) {
        binding.maleButton.isSelected = isMan
        binding.femaleButton.isSelected = !isMan
        checkNextStep()
    }

    /**
     * Example: male selected with age "  " gives false because the trimmed text is blank, while
     * male with "30" gives true.
     */
    private fun checkNextStep() {
        binding.confirmButton.isEnabled =
            (binding.maleButton.isSelected || binding.femaleButton.isSelected) &&
                (binding.ageEditText.text.trim().isNotBlank())
    }

    private fun tryToUpdate() {
        if (binding.confirmButton.isEnabled) {
            apiScope.launch {
                mainScope.launch {
                    showLoading(timeout = 5000)
                }
                // Age comes from the trimmed field, so " 25 " becomes 25. Gender is "M" when male
                // is selected and "F" otherwise; because confirm needs a selection, "F" means the
                // female button.
                userService.updateUserDeviceInfo(
                    DeviceInfoBody(
                        DeviceInfo(
                            age = binding.ageEditText.text.trim().toString().toInt(),
                            gender = if (binding.maleButton.isSelected) "M" else "F",
                            deviceId = ""
                        )
                    )
                )
                // This runs only after updateUserDeviceInfo returns, so if that call throws,
                // neither this flag nor the navigation below runs.
                preferenceManager.setBooleanData(Tachyon.PreferenceKey.KEY_IS_USER_INFO_SENDED, true)
                mainScope.launch {
                    hideLoading()
                    startActivity(Intent(this@SimpleUserInfoActivity, MainActivity::class.java))
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    finish()
                }
            }
        }
    }

    override fun onBackPressed() {
        //유저 정보 등록 없이 백버튼을 누트로 넘어가지 않게 처리.
    }

    private fun showPrivacy() {
        ShowPrivacyDialog(this@SimpleUserInfoActivity)
            .popup()
    }

    /**
     * The incoming bundle is ignored, so nothing given to this screen reaches MainActivity.
     */
    override fun ActivitySimpleUserInfoBinding.doAction(bundle: Bundle?) {}
}
