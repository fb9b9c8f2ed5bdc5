/*
 * Shows a just-captured photo or video and lets the user save it, discard it or share it.
 * onAfterBind reads the "type" extra and sets up either a looping VideoView sized to fit its frame
 * or an ImageView holding the decoded temp image, wiring the same three buttons in each case.
 * Photo saving and sharing run on an IO coroutine scope and switch back to the UI thread before
 * touching views. Discarding removes the temp data and closes with no transition animation. The
 * activity also closes when the view model's deleteEvent fires, which onActivityResult posts for
 * request code 4147.
 */
package com.elralio.ticker.ui.edit

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.elralio.ticker.R
import com.elralio.ticker.databinding.ActivityResultSaveConfirmBinding
import com.elralio.ticker.datamodel.CameraOptionViewModel
import com.elralio.ticker.datamodel.EditModeViewModel
import com.elralio.ticker.datamodel.event.Event
import com.elralio.ticker.datamodel.event.EventObserver
import com.elralio.ticker.manager.camera.tempImageFilePath
import com.elralio.ticker.ui.setOnSafeClick
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SaveCheckingActivity: Hilt_SaveCheckingActivity<ActivityResultSaveConfirmBinding>(R.layout.activity_result_save_confirm) {
    override fun ActivityResultSaveConfirmBinding.doAction(savedInstanceState: Bundle?) {
    }

    private val mEditViewModel: EditModeViewModel by viewModels()

    /**
     * Defaults to PHOTO; onAfterBind changes it to CAMERA when the extra is "VIDEO".
     */
    var type: CameraOptionViewModel.TARGET = CameraOptionViewModel.TARGET.PHOTO

    /**
     * Work launched here runs on Dispatchers.IO, so its callbacks use runOnUiThread before showing
     * toasts or finishing.
     */
    private val apiCallScope = CoroutineScope(Job() + Dispatchers.IO)

    override fun ActivityResultSaveConfirmBinding.onAfterBind() {
        setBreakSafeBox(true)
        // A missing extra gives null, which fails the check and falls through to the photo setup.
        intent.getStringExtra("type").let {
            if (it == "VIDEO") {
                type = CameraOptionViewModel.TARGET.CAMERA
                readyVideoSaveUI()
            } else {
                type = CameraOptionViewModel.TARGET.PHOTO
                readyPhotoSaveUI()
            }
        }

        // The lambda ignores the event's content, so any delivered event closes the screen.
        mEditViewModel.deleteEvent.observe(this@SaveCheckingActivity, EventObserver { finish() })
    }

    private fun readyVideoSaveUI() {
        binding.vvTutorialVideoFrame.visibility = View.VISIBLE
        binding.ivBeautySaveSelectedPicture.visibility = View.GONE
        binding.vvTutorialVideo.run {
            // Plays ticker.mp4 from the app's private files directory.
            setVideoURI(Uri.parse(context.filesDir.absolutePath + File.separator + "ticker.mp4"))
            // Seeks to 1 ms and restarts on completion, so playback loops.
            setOnCompletionListener {
                pause()
                seekTo(1)
                start()
            }

            // Returning true marks the error as handled, so the completion listener does not
            // restart playback before the activity closes.
            setOnErrorListener { mp, what, extra ->
                Toast.makeText(baseContext, "Error", Toast.LENGTH_SHORT).show()
                this@SaveCheckingActivity.finish()
                return@setOnErrorListener true
            }
            setOnPreparedListener { mp ->

                val video = binding.vvTutorialVideo
                val layoutParams = binding.vvTutorialVideo.layoutParams

                var videoHeight = mp.videoHeight
                var videoWidth = mp.videoWidth

                // FixedWidth 구하기
                var fixedWidth = binding.vvTutorialVideoFrame.measuredWidth
                // Scales to the frame's width with integer division, e.g. a 720x1280 video in a
                // 1080-wide frame gives 1280*1080/720 = 1920.
                var fixedHeight = videoHeight * fixedWidth / videoWidth

                var fixedHeight2  = binding.vvTutorialVideoFrame.measuredHeight
                // Scales to the frame's height instead, e.g. a 1600-high frame gives 720*1600/1280
                // = 900.
                var fixedWidth2 = videoWidth * fixedHeight2 / videoHeight

                // With the numbers above, 1920 > 1600, so the view becomes 900x1600 and the whole
                // video fits inside the frame.
                if (fixedHeight > binding.vvTutorialVideoFrame.measuredHeight) {
                    layoutParams.width = fixedWidth2
                    layoutParams.height = binding.vvTutorialVideoFrame.measuredHeight
                } else {
                    layoutParams.width = binding.vvTutorialVideoFrame.measuredWidth
                    layoutParams.height = fixedHeight
                }
                video.layoutParams = layoutParams
            }
            // A tap pauses a playing video; otherwise it restarts from the beginning.
            setOnClickListener {
                if (binding.vvTutorialVideo.isPlaying) {
                    pause()
                } else {
                    seekTo(1)
                    start()
                }
            }
            start()
        }

        binding.rlBeautySaveSaveButton.setOnSafeClick {
            // Saves through the view model; the callback shows the saved toast and closes.
            mEditViewModel.copyTempToReal(type,this) {
                Toast.makeText(this, "저장되었습니다", Toast.LENGTH_SHORT).show()
                exitWithoutAnimation()
            }
        }

        binding.rlBeautySaveDelete.setOnSafeClick {
           removeVideo()
        }

        binding.rlBeautySaveSns.setOnSafeClick {
            shareSns()
        }
    }

    private fun removeVideo() {
        mEditViewModel.beautyManager.removeTempData()
        exitWithoutAnimation()
    }

    private fun readyPhotoSaveUI() {
        binding.vvTutorialVideoFrame.visibility = View.GONE
        binding.ivBeautySaveSelectedPicture.visibility = View.VISIBLE
        // If the file cannot be decoded, decodeFile returns null and the image view is left empty.
        val bitmap = BitmapFactory.decodeFile(tempImageFilePath(this))
        binding.ivBeautySaveSelectedPicture.setImageBitmap(bitmap)

        binding.rlBeautySaveSaveButton.setOnSafeClick {
            apiCallScope.launch {
                // In this path the type is always PHOTO, so true is passed.
                mEditViewModel.beautyManager.copyTempToReal(type == CameraOptionViewModel.TARGET.PHOTO,this@SaveCheckingActivity) {
                    runOnUiThread {
                        Toast.makeText(this@SaveCheckingActivity, "저장되었습니다", Toast.LENGTH_SHORT).show()
                        exitWithoutAnimation()
                    }
                }
            }
        }

        binding.rlBeautySaveDelete.setOnSafeClick {
            removePhoto()
        }

        binding.rlBeautySaveSns.setOnSafeClick {
            shareSns()
        }
    }

    private fun removePhoto() {
       mEditViewModel.beautyManager.removeTempData()
       exitWithoutAnimation()
   }

   /**
    * Shares by saving first: the callback's value, when not null, is passed as a string along with
    * a MIME type chosen from the target.
    */
   private fun shareSns() {
        apiCallScope.launch {
            mEditViewModel.beautyManager.copyTempToReal(type == CameraOptionViewModel.TARGET.PHOTO,this@SaveCheckingActivity) {
                runOnUiThread {
                    if (it != null) {
                        mEditViewModel.sharePhotoOrVideo(this@SaveCheckingActivity,it.toString(), if (type == CameraOptionViewModel.TARGET.PHOTO) "image/*" else "video/*")
                    }
                }
            }
        }
   }

   internal fun exitWithoutAnimation() {
       finish()
       // Must come after finish() so the closing transition is suppressed.
       overridePendingTransition(0, 0);
   }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On API 30 and later, posts whether the result was OK; the deleteEvent observer then
        // closes the activity.
        if (requestCode == 4147) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                mEditViewModel.deleteEvent.postValue(Event(resultCode == Activity.RESULT_OK))
            }
        }
    }

}
