/*
 * Gives data-binding screens a common startup. onCreate inflates the layout from layoutId, makes
 * the activity its lifecycle owner, passes any intent extras to doAction (again on each
 * onNewIntent), then calls onAfterBind. The root view gets top padding from the shared
 * notchTopSize unless setBreakSafeBox(true) was called first. Both permission helpers store one
 * manager and one callback, which onRequestPermissionsResult later invokes, and a loading manager
 * is built on the first showLoading and reused.
 */
package com.elralio.ticker.base.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.elralio.ticker.R
import com.elralio.ticker.manager.LoadingManager
import com.elralio.ticker.manager.PermissionManager

/** Status-bar cut-out inset in px, shared by all screens; negative until measured. */
var notchTopSize = -1

abstract class BaseViewBindingActivity<B : ViewDataBinding>(
    private val layoutId: Int
) : AppCompatActivity() {

    /** Layout Viewbinding */
    lateinit var binding: B

    private var loadingManager: LoadingManager? = null
    private var permissionManager: PermissionManager? = null
    /**
     * Only one callback is held: each helper call replaces the previous one, so a pending result
     * goes to the newest caller.
     */
    private var permissionResult: ((Boolean) -> Unit)? = null

    /**
     * When true, neither onCreate nor the insets listener pads the root; to affect onCreate it
     * must be set before that method reaches its padding step.
     */
    private var breakSafeBox = false

    fun setBreakSafeBox(value: Boolean) {
        breakSafeBox = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The notch offset is shared, so the listener is installed only while it is still
        // unmeasured (negative); the screen that measures it applies it to its own padding too.
        if (notchTopSize < 0) {
            // The lambda reads binding, so it relies on insets arriving only after binding is
            // assigned below; it returns the insets unchanged, leaving them available to child
            // views.
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
                notchTopSize = insets.displayCutout?.safeInsetTop ?: 0
                if (!breakSafeBox) binding.root.setPadding(0, notchTopSize, 0, 0)
                insets
            }
        }
        binding = DataBindingUtil.inflate<B>(layoutInflater, layoutId, null, false).apply {
            lifecycleOwner = this@BaseViewBindingActivity
        }
        setContentView(binding.root)

        // doAction runs only when extras exist, so from here it never receives a null bundle
        // despite its nullable parameter.
        intent?.extras?.let {
            binding.doAction(it)
        }
        binding.onAfterBind()

        // On a screen where the listener has not yet measured, this applies the current value and
        // the listener's own setPadding applies the measured one later.
        if (!breakSafeBox)
            binding.root.setPadding(0, notchTopSize, 0, 0)
    }

    abstract fun B.onAfterBind()

    /** Activity 시작시 기능 설정 */
    abstract fun B.doAction(bundle: Bundle?)

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        intent?.extras?.let {
            binding.doAction(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // The fade pair is set every time the activity leaves the foreground.
        overridePendingTransition(
            R.anim.fade_in, R.anim.fade_out
        )
    }

    /**
     * 앱 시작시 퍼미션 요청시 결과값을 받기위한 리시버 등록용
     */
    fun registerPermissionCallback(
        _permissionManager: PermissionManager,
        _permissionResult: ((Boolean) -> Unit)?
    ) {
        permissionManager = _permissionManager
        permissionResult = _permissionResult
        // permissionResult is read when checkAllPermission calls back, so a later helper call that
        // replaces it redirects this result.
        permissionManager?.checkAllPermission(this) {
            permissionResult?.invoke(it)
        }
    }

    /** 퍼미션 상태 확인 과 퍼미션 요청을 동시에 함*/
    fun requestPermissionWithSettingOption(
        _permissionManager: PermissionManager,
        permission: String,
        _permissionResult: ((Boolean) -> Unit)?
    ) {
        permissionManager = _permissionManager
        permissionResult = _permissionResult

        // There are three outcomes. If already granted, the callback gets true at once. If
        // checkDenyPermission is true, it goes to moveAppPermissionSetting and calls no callback
        // here. Otherwise it makes a request, and the answer is expected through
        // onRequestPermissionsResult.
        if (permissionManager?.checkPermission(permission) == true) {
            permissionResult?.invoke(true)
        } else {
            if (permissionManager?.checkDenyPermission(this, permission) == true) {
                permissionManager?.moveAppPermissionSetting()
            } else {
                permissionManager?.requestPermission(this, permission)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This is true only if no entry is denied, and an empty grantResults also yields true.
        permissionResult?.invoke(
            grantResults.none { it == PackageManager.PERMISSION_DENIED }
        )
    }

    /** 로딩 시작 */
    fun showLoading(timeout: Long = 30 * 20 * 1000) {

        // The default timeout is 30 * 20 * 1000 = 600000. Any exception from creating or showing
        // the manager is swallowed, so the caller never fails here.
        try {
            if (loadingManager == null)
                loadingManager = LoadingManager(this@BaseViewBindingActivity)
            loadingManager?.show(timeout)
        } catch (ignore: Throwable) {}
    }

    /** 로딩 종료 */
    fun hideLoading() {
        try {
            loadingManager?.dismiss()
        } catch (ignore: Throwable) {}
    }

}
