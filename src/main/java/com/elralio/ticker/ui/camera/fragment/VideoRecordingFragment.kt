/*
 * Shows a running mm:ss clock while the camera records video and decides when that recording ends.
 * A java.util.Timer started in onCreateBind ticks once a second on a background thread and hands
 * the text to the UI thread. Setting recordingTime to Integer.MAX_VALUE stops further ticks. Taps
 * end recording through tryShot once three ticks have passed, and onPause force-stops a recording
 * the user did not end. All recording state is reached through the activity-scoped
 * CameraOptionViewModel.
 */
package com.elralio.ticker.ui.camera.fragment

import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.elralio.ticker.R
import com.elralio.ticker.base.ui.BaseViewBindingFragment
import com.elralio.ticker.databinding.FragmentVideoRecordTimerBinding
import com.elralio.ticker.datamodel.CameraOptionViewModel
import com.elralio.ticker.datamodel.event.Event
import com.elralio.ticker.ui.setOnSafeClick
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class VideoRecordingFragment :
    Hilt_VideoRecordingFragment(R.layout.fragment_video_record_timer) {

    /**
     * Activity-scoped, so values posted here outlive this fragment and reach other observers of
     * the same model.
     */
    private val mCameraModel: CameraOptionViewModel by activityViewModels()

    private val timer = Timer()
    /**
     * Counts timer ticks and is one ahead of the time last shown; Integer.MAX_VALUE is the stop
     * value the tick task checks.
     */
    private var recordingTime = 0

    /**
     * Set only when the user ends the recording via tryShot, telling onPause not to force-stop it.
     */
    private var userRecordFinish = false

    /**
     * Becomes true on the first onPause, so a later onResume leaves the screen and a second
     * onPause skips the stop and the timer cancel.
     */
    private var exitReservation = false

    override fun FragmentVideoRecordTimerBinding.onCreateBind() = run {
        cameraModel = mCameraModel
        readyTimer()
    }

    override fun FragmentVideoRecordTimerBinding.onViewCreated() = run {
        mCameraModel.eventAlphaOff.postValue(Event(true))
        mCameraModel.controlMode.postValue(CameraOptionViewModel.Mode.RECORD_VIDEO)

        recordingProgressBar.setOnSafeClick {
            tryShot()
        }

        videoRecordingFullframe.setOnSafeClick {
            // Full-frame taps count only when the model's touch-take option is on; the progress
            // bar always reacts.
            if (mCameraModel.isTouchTake()) {
                tryShot()
            }
        }
    }

    override fun FragmentVideoRecordTimerBinding.onViewCleared() {

    }

    override fun onResume() {
        super.onResume()
        if (exitReservation) findNavController().navigateUp()
    }

    override fun backPressed(): Boolean {
        // A recording shorter than 3 seconds gets 2 seconds more before leaving
        if (recordingTime < 3 && mCameraModel.renderHelper?.isVideoRecording() == true) {
            showLoading(2000L)
            if (recordingTime < Integer.MAX_VALUE) {
                // Freezes the clock and sends a second back press down the immediate path below,
                // since recordingTime is then no longer under 3.
                recordingTime = Integer.MAX_VALUE
                binding.root.postDelayed({
                    userRecordFinish = false
                    findNavController().navigateUp()
                }, 2000L)
            }
            return true
        }
        showLoading(2000L)
        userRecordFinish = false
        findNavController().navigateUp()

        return true
    }

    override fun onPause() {
        super.onPause()
        // Stops the tick task from updating the clock once the screen is paused.
        recordingTime = Integer.MAX_VALUE

        if (!exitReservation) {
            if (!userRecordFinish) {
                mCameraModel.forceRecordStop()
            }
            runCatching { timer.cancel()}
        }
        exitReservation = true
    }

    private fun readyTimer() {
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // Skips work once stopped; the timer itself keeps running until cancelled in
                // onPause.
                if (recordingTime < Integer.MAX_VALUE) {
                    val text =
                        String.format("%02d:%02d", recordingTime / 60, recordingTime % 60)
                    requireActivity().runOnUiThread {
                        updateTime(text)
                    }
                    recordingTime++
                }
            }
        }, 0, 1000L)
    }

    private fun tryShot() {
        // A toast states the minimum length and the recording continues.
        if (recordingTime < 3) {
            Toast.makeText(
                requireContext(),
                " 녹화영상은 최소 3초 이상부터 저장 가능합니다.",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // Set before the event is posted so the onPause that follows navigateUp does not
            // force-stop the recording as well.
            userRecordFinish = true
            recordStartOrStop()
            findNavController().navigateUp()
        }
    }

    internal fun updateTime(timeText: String) = binding.run {
        tvBeautyCameraRecordTime.text = timeText
    }

    private fun recordStartOrStop() {
        // The observer of screenRecordEvent decides whether this CAMERA-targeted event starts or
        // stops recording.
        mCameraModel.screenRecordEvent.postValue(Event(CameraOptionViewModel.TARGET.CAMERA))
    }
}
