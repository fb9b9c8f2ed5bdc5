/*
 * Checks and requests runtime permissions for a fixed list: microphone, camera, external storage
 * read and write, and foreground service on API 28 and above. checkAllPermission collects the
 * permissions not yet granted and requests all of them at once with request code 0, first going
 * through PermissionDialog when the guide-shown preference is false. The callback fires only when
 * nothing is missing; the outcome of a request arrives in the Activity's
 * onRequestPermissionsResult, not here. The remaining methods check, re-request or explain a
 * single permission, or open the system settings page for the app.
 */
package com.elralio.ticker.manager

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.elralio.ticker.base.app.Tachyon
import com.elralio.ticker.ui.dialog.PermissionDialog

class PermissionManager(
    var context: Context,
    var tkPreferenceManager: TkPreferenceManager
) {
    private val permissionList = arrayListOf(
        Manifest.permission.RECORD_AUDIO
        , Manifest.permission.CAMERA
        , Manifest.permission.READ_EXTERNAL_STORAGE
        , Manifest.permission.WRITE_EXTERNAL_STORAGE

    ).apply {
        // FOREGROUND_SERVICE was added in API 28 (P), so it is only checked on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            add(Manifest.permission.FOREGROUND_SERVICE)
        }
    }

    fun checkAllPermission(activity: FragmentActivity, callback: ((isAllHas: Boolean) -> Unit)? = null) {
        getLossPermissionList()
            .run {
                if (isNotEmpty()) {
                    // 권한 안내를 아직 보여주지 않았으면 설명 다이얼로그를 먼저 보여준다.
                    if (!tkPreferenceManager.getBooleanData(Tachyon.PreferenceKey.KEY_IS_PERMISSION_GUIDE_SHOWN, false)) {
                        PermissionDialog(
                            activity,
                            {
                                // Passed to PermissionDialog as a lambda, so the request is made
                                // only when the dialog invokes it.
                                ActivityCompat.requestPermissions(activity, toTypedArray(), 0)
                            }
                        ).popup()
                    }else {
                        ActivityCompat.requestPermissions(activity, toTypedArray(), 0)
                    }
                }else {
                    // Invoked only with true; when permissions are missing the callback is not
                    // called at all.
                    callback?.invoke(true)
                }
            }
    }

    fun checkPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * shouldShowRequestPermissionRationale returns false both for a permission never asked for and
     * for one denied with "don't ask again", so false alone does not tell these two cases apart.
     */
    fun checkDenyPermission(activity: Activity, denyPermission: String): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, denyPermission)
    }

    fun requestPermission(activity: Activity, permission: String) {
        ActivityCompat.requestPermissions(activity, arrayOf(permission), 0)
    }

    /**
     * Keeps the list order, so requests list the missing permissions in the same order as
     * permissionList.
     */
    private fun getLossPermissionList(): List<String> {
        return permissionList.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Opens this app's details page in system settings; if building that intent throws, it falls
     * back to the general list of installed apps.
     */
    fun moveAppPermissionSetting() {
        (try {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.parse("package:${context.packageName}")
            }
        }catch (e:Throwable) {
            Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
        }).run {
            // FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity, and
            // starting an activity from a non-Activity context requires it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(this)
        }
    }
}
