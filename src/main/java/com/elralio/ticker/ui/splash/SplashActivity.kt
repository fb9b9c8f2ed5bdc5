/*
 * Routes the user onward from launch once a splash animation finishes. The animation is started
 * from the permission callback. When it ends, a bundle with a non-null "link" entry goes straight
 * to the main screen. Otherwise the tutorial comes first if unseen and the locale code is "ko",
 * then the user info screen if that info was never sent, and the main screen last.
 */
package com.elralio.ticker.ui.splash

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import com.elralio.ticker.R
import com.elralio.ticker.base.app.Tachyon
import com.elralio.ticker.databinding.LayoutSplashBinding
import com.elralio.ticker.manager.PermissionManager
import com.elralio.ticker.manager.TkPreferenceManager
import com.elralio.ticker.ui.main.MainActivity
import com.elralio.ticker.ui.tutorial.SimpleUserInfoActivity
import com.elralio.ticker.ui.tutorial.TutorialActivity
import com.elralio.tknetwork.setting.NetworkConfiguration
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(R.layout.layout_splash) {
    /**
     * Cancelled in onDestroy, which stops its thread and drops any tasks still scheduled on it.
     */
    private val timer = Timer()

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var tkPreference: TkPreferenceManager

    override fun LayoutSplashBinding.onAfterBind() {
        setBreakSafeBox(true)

        // The guide flag is stored before the animation starts, so it is already set when
        // onAnimationEnd navigates away.
        registerPermissionCallback(permissionManager) {
            tkPreference.setBooleanData(Tachyon.PreferenceKey.KEY_IS_PERMISSION_GUIDE_SHOWN, true)
            binding.lvSplashAnimation.playAnimation()
        }

        binding.lvSplashAnimation.addAnimatorListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // A deep link goes straight to the main screen, skipping the tutorial and user info steps.
                keepbundle?.let {
                    if (it.get("link") != null) {
                        val intent = Intent(this@SplashActivity, MainActivity::class.java)
                        if(keepbundle != null) {
                            intent.putExtras(keepbundle!!)
                        }
                        startActivity(intent)
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                        finish()
                        return
                    }
                }

                // A true result means the tutorial was already started and this activity finished,
                // so moveToMain must not launch a second screen. Example: locale "en" with the
                // tutorial flag false returns false and the user moves on.
                if (!checkTutorialShow()) {
                    moveToMain()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }
    /**
     * Read by the animation listener. It stays null if doAction got no bundle, and then only the
     * tutorial and flag checks pick the target.
     */
    private var keepbundle: Bundle? = null
    override fun LayoutSplashBinding.doAction(bundle: Bundle?) {
        keepbundle = bundle
    }

    private fun checkTutorialShow(): Boolean {
        if (tkPreference.getBooleanData(Tachyon.PreferenceKey.KEY_IS_TUTORIAL_SHOWN, false) == false && NetworkConfiguration.localCode() == "ko") {
            val intent = Intent(this@SplashActivity, TutorialActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
            return true
        }

        return false
    }

    private fun moveToMain() {
        // SimpleUserInfoActivity sets this flag after its upload call returns. Until then, every
        // launch reaching here goes to that screen, and the saved bundle is not passed along.
        if (tkPreference.getBooleanData(Tachyon.PreferenceKey.KEY_IS_USER_INFO_SENDED, false) == false) {
            val intent = Intent(this@SplashActivity, SimpleUserInfoActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else {
            val intent = Intent(this@SplashActivity, MainActivity::class.java)
            keepbundle?.let { intent.putExtras(it) }
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }
}
