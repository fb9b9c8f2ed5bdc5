/*
 * Plays a bundled intro video full screen as a step-by-step tutorial, then leaves for the user
 * info screen or the main screen. Taps jump to fixed step times, and a tap after the last step or
 * the video's own end marks the tutorial as shown. needToUserInfo opens the info screen and
 * finishes this activity itself when the info flag is unset. moveToMain runs only when that flag
 * is already set.
 */
package com.elralio.ticker.ui.tutorial

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.elralio.ticker.R
import com.elralio.ticker.base.app.Tachyon
import com.elralio.ticker.databinding.ActivityTutorialGuideBinding
import com.elralio.ticker.manager.EventData
import com.elralio.ticker.manager.EventManager
import com.elralio.ticker.manager.TkPreferenceManager
import com.elralio.ticker.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TutorialActivity : Hilt_TutorialActivity(R.layout.activity_tutorial_guide) {

    @Inject lateinit var eventManager : EventManager
    @Inject lateinit var tkPreferenceManager : TkPreferenceManager

    override fun ActivityTutorialGuideBinding.doAction(bundle: Bundle?) {}

    override fun ActivityTutorialGuideBinding.onAfterBind() {
        setBreakSafeBox(true)
        setTutorialContent()
    }

    /**
     * Step boundaries in milliseconds of playback, kept ascending. Int.MAX_VALUE means no further
     * step, so a tap after 9000 ms ends the tutorial.
     */
    private val tutorialPlayStepTime = arrayOf(4000, 9000, Int.MAX_VALUE)

    @SuppressLint("ClickableViewAccessibility")
    private fun setTutorialContent() {
        binding.apply {
            vvTutorialVideo.setVideoURI(Uri.parse("android.resource://${packageName}/${R.raw.intro_ticker}"))
            vvTutorialVideo.setOnCompletionListener {
                updateTutorialShowFlag()
                if (needToUserInfo()) moveToMain()
            }
            vvTutorialVideo.setOnErrorListener { mp, what, extra ->
                // A video that cannot play goes on as its end does, without marking the tutorial seen.
                if (needToUserInfo()) moveToMain()
                true
            }
            // Scale the video so it fills the screen area without distortion
            vvTutorialVideo.setOnPreparedListener {
                // Example: a 1080x1920 video gives 0.5625 and a 1080x2340 area gives about 0.4615.
                // The difference is about 1.22, so scaleX widens the view and the sides spill past
                // the area.
                val videoRatio = it.videoWidth.toFloat() / it.videoHeight
                val screenRatio = flScreenArea.width.toFloat() / flScreenArea.height
                val scaleDifference = videoRatio / screenRatio
                if (scaleDifference >= 1f) vvTutorialVideo.scaleX = scaleDifference else vvTutorialVideo.scaleY = 1 / scaleDifference
            }
            // Tapping skips to the next step, or leaves the tutorial after the last one
            vvTutorialVideo.setOnClickListener {
                // Example: a tap at 2500 ms seeks to 4000 and one at 6000 seeks to 9000. A tap at
                // 9500 gets Int.MAX_VALUE and takes the exit branch.
                val nextPosition = findNextPosition()
                if (nextPosition < Int.MAX_VALUE) {
                    eventManager.event(EventData.Tutorial().skip_tutorial())
                    vvTutorialVideo.seekTo(nextPosition)
                } else {
                    vvTutorialVideo.pause()
                    updateTutorialShowFlag()
                    if (needToUserInfo()) moveToMain()
                }
            }
            vvTutorialVideo.start()
            // The view event is sent once, when playback is first started.
            eventManager.event(EventData.Tutorial().view_tutorial())
        }
    }

    private fun moveToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // Finishing removes the tutorial from the back stack, so Back does not replay it.
        finish()
    }

    private fun findNextPosition() : Int {
        // Returns the first boundary at or after the current position, so the array must stay
        // sorted ascending.
        tutorialPlayStepTime.forEach { step -> if (binding.vvTutorialVideo.currentPosition <= step) return step }
        return Int.MAX_VALUE
    }

    private fun updateTutorialShowFlag() {
        tkPreferenceManager.apply {
            setBooleanData(Tachyon.PreferenceKey.KEY_IS_TUTORIAL_SHOWN, true)
        }
    }

    // Opens the user info screen if it has not been sent yet; returns true when it already was
    private fun needToUserInfo() : Boolean {
        // A missing flag counts as false, so a user with no saved info always goes to the info
        // screen first.
        return if (!tkPreferenceManager.getBooleanData(Tachyon.PreferenceKey.KEY_IS_USER_INFO_SENDED, false)) {
            startActivity(Intent(this, SimpleUserInfoActivity::class.java))
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
            false
        } else true
    }
}
