/*
 * Lets the user pick a new profile image from the gallery or mark it for removal, preview the
 * choice, and save it through the activity-scoped UserDataViewModel. The shared state is
 * selectedImageUri: null means nothing changed, an empty Uri means remove, and any other Uri is a
 * picked image. The preview, the back handling and saving all branch on that value. A successful
 * save reloads user data and pops this screen off the back stack.
 */
package com.elralio.ticker.ui.setting.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import coil.load
import com.elralio.ticker.R
import com.elralio.ticker.databinding.FragmentProfileImageChangeBinding
import com.elralio.ticker.datamodel.UserDataViewModel
import com.elralio.ticker.ui.dialog.ProfileExitWithoutSaveDialog
import com.elralio.ticker.ui.dialog.ProfileImageSelectDialog
import com.elralio.ticker.ui.setOnSafeClick
import com.elralio.tknetwork.TLog
import com.elralio.tknetwork.setting.NetworkConfiguration
import dagger.hilt.android.AndroidEntryPoint

/* 프로필 이미지 변경 화면 Fragment */
@AndroidEntryPoint
class ProfileImageChangeFragment : Hilt_ProfileImageChangeFragment(R.layout.fragment_profile_image_change) {

    /**
     * Scoped to the activity, so the login state and user data are the same instance other screens
     * in that activity use.
     */
    private val userDataModel: UserDataViewModel by activityViewModels()

    /* imageChooseResult, 프로필이미지 선택결과 */
    private val imageChooseResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only a result with a data Intent is used. Otherwise the previous selection and
                // preview stay as they were.
                result.data?.let {
                    selectedImageUri = it.data
                    readyProfileImage()
                }
            }
        }

    /* 선택된 이미지 URI, 빈 URI는 이미지 제거를 의미 */
    private var selectedImageUri: Uri? = null

    override fun FragmentProfileImageChangeBinding.onCreateBind() {
        // 로그인 상태 업데이트
        userDataModel.updateLoginState()

        // Each login state change reloads the preview. While no image is selected, this shows
        // loginUserData.profile, so refreshed user data replaces the shown image.
        userDataModel.loginState.observe(this@ProfileImageChangeFragment) {
            readyProfileImage()
        }
    }

    override fun FragmentProfileImageChangeBinding.onViewCreated() {
        // 화면 닫기
        binding.rlChangeProfileImageBack.setOnSafeClick {
            // 백버튼 처리
            escape()
        }
        readyProfileImage()
        // 프로필 이미지 변경
        binding.saveButton.setOnSafeClick {
            updateProfileImage()
        }

        // 이미지 레이아웃 클릭
        binding.changeLayout.setOnSafeClick {
            // 팝업 표시
            showChoosePopup()
        }
    }

    override fun FragmentProfileImageChangeBinding.onViewCleared() {
        // Drops the observer added in onCreateBind, so login state changes stop reloading the
        // preview once the view is cleared.
        userDataModel.loginState.removeObservers(this@ProfileImageChangeFragment)
    }

    override fun backPressed():Boolean {
        // 백버튼 이벤트
        var flag = false
        // Any pending selection, whether a picked image or a removal marker, counts as unsaved.
        // Leaving then waits for the user to confirm in the dialog.
        selectedImageUri?.let {
            flag = true
            ProfileExitWithoutSaveDialog(requireActivity()) {
                    findNavController().popBackStack()
            }.popup()
        }
        // True only when the dialog was shown. False leaves the back press to the caller's normal
        // handling.
        return flag
    }

    /**
     * escape
     * 화면 종료
     */
    private fun escape() {
        // The back arrow goes through the activity's back dispatch instead of popping the back
        // stack directly.
        requireActivity().onBackPressed()
    }


    /**
     * readyProfileImage
     * 프로필 이미지 로드
     */
    private fun readyProfileImage() {
        // A pending selection takes priority over the stored profile image. Null falls back to
        // loginUserData.profile.
        binding.profileImageView.let { imageView ->
            selectedImageUri?.let { imgUri ->
                // 이미지 업데이트
                imageView.load(imgUri)
            } ?: imageView.load(userDataModel.loginUserData.profile)
        }
    }

    /**
     * 프로필 이미지 없음 이미지로 표시
     */
    private fun removeProfileImage() {
        // Trailing slashes are trimmed before the path is joined, so a base of ".../api/" yields
        // ".../api/app/common/default-img" without a double slash.
        binding.profileImageView.let { imageView ->

            // 이미지 업데이트
            imageView.load(NetworkConfiguration.retrofitConnect.baseUrl().toString().trimEnd('/') + "/app/common/default-img")

        }
    }


    /**
     * showChoosePopup
     * 이미지 가져오기, 삭제 선택 팝업
     */
    private fun showChoosePopup() {
        ProfileImageSelectDialog(requireActivity(),
            // 이미지 가져오기 선택 시
            { callFileSystemSearch() },
            {
                // 이미지 제거 선택 시
                selectedImageUri = Uri.parse("")
                // Only the preview changes here. The empty Uri marks the removal, and the server
                // is contacted when save is pressed.
                removeProfileImage()
            }).popup()
    }


    /**
     * callFileSystemSearch
     * 파일 시스템 검색 실행
     */
    private fun callFileSystemSearch() {
        // 갤러리 접근
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        }
        imageChooseResult.launch(intent)
    }


    /**
     * updateProfileImage
     * 프로필 이미지 업로드
     */
    private fun updateProfileImage() {
        // With no selection, save does nothing. A failed removal shows no message, and a failed
        // upload keeps the selection so the user can retry.
        selectedImageUri?.let { uri ->
            if (uri.toString().isEmpty()) { // 빈값
                // 이미지 제거
                userDataModel.removeProfileImage { isSuccess ->
                    if (isSuccess) { // 제거 성공
                        loginAndFinish()
                    }
                }

            } else {
                // 이미지 업로드 및 변경
                userDataModel.updateProfileImageWithResize(requireContext(), uri) { isSuccess ->
                    if (isSuccess) { // 업로드 성공
                        loginAndFinish()
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "프로필 업로드를 실패하였습니다",
                            Toast.LENGTH_SHORT
                        ).show()
                        TLog.d("profile image upload finish :: FAIL")
                    }
                }
            }
        }


    }

    /**
     * loginAndFinish
     * 프로필 이미지 변경 완료 시
     */
    private fun loginAndFinish() {
        // 로그인 데이터 업데이트
        userDataModel.loadUserData()

        // 이전 화면으로 이동
        findNavController().popBackStack()
    }
}
