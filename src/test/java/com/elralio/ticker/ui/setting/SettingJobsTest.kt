/*
 * Robolectric tests of the settings activity. They check that each switch or form reaches the
 * saved preferences, the on-screen state and the stub server's user record. settings() opens the
 * activity and signs in only when a token is given. account() goes on from the main settings
 * screen to account settings. Tests without a token run as a guest, and the server refuses the
 * member-only calls they make.
 */
package com.elralio.ticker.ui.setting

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.webkit.WebSettings
import com.elralio.ticker.R
import com.elralio.ticker.base.app.Tachyon
import com.elralio.ticker.base.app.Tachyon.PreferenceKey
import com.elralio.ticker.call
import com.elralio.ticker.dialog
import com.elralio.ticker.registerMember
import com.elralio.ticker.screen
import com.elralio.ticker.serverUser
import com.elralio.ticker.signIn
import com.elralio.ticker.StubServerTest
import com.elralio.ticker.tap
import com.elralio.ticker.ui.dialog.CommonTwoButtonDialog
import com.elralio.ticker.ui.dialog.ProfileExitWithoutSaveDialog
import com.elralio.ticker.ui.dialog.ProfileImageSelectDialog
import com.elralio.ticker.ui.dialog.WithdrawUserDialog
import com.elralio.ticker.ui.login.fragment.WithdrawUserOutFragment
import com.elralio.ticker.ui.setting.fragment.AccountSettingFragment
import com.elralio.ticker.ui.setting.fragment.AlarmSettingFragment
import com.elralio.ticker.ui.setting.fragment.ProfileImageChangeFragment
import com.elralio.ticker.ui.setting.fragment.SettingMainFragment
import com.elralio.ticker.ui.setting.fragment.UserNameChangeFragment
import com.elralio.ticker.ui.web.fragment.SingleWebFragment
import com.elralio.ticker.userModel
import com.elralio.ticker.waitScreen
import com.elralio.ticker.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SettingJobsTest : StubServerTest() {

    /**
     * With a null token the activity stays a guest; otherwise signIn is applied right after setup.
     */
    private fun settings(token: String? = null) =
        Robolectric.buildActivity(TkSettingActivity::class.java).setup().get().also { if (token != null) it.signIn(token) }

    /**
     * Returns the activity, not the fragment, since tests keep waiting for screens on it.
     */
    private fun account(token: String): TkSettingActivity = settings(token).also {
        tap(it.waitScreen<SettingMainFragment>().binding.llSettingLogin)
        it.waitScreen<AccountSettingFragment>()
    }

    @Test fun gridAndWatermarkSwitchesStoreTheirModes() {
        val settings = settings()
        val main = settings.waitScreen<SettingMainFragment>()
        tap(main.binding.swSettingGrid)
        tap(main.binding.swSettingWatermark)
        assertTrue(prefs.getBooleanData(PreferenceKey.MODE_GRID_ACTIVATE))
        assertTrue(prefs.getBooleanData(PreferenceKey.MODE_WATERMARK_ACTIVIATE))
        assertTrue(main.binding.swSettingGrid.isChecked && main.binding.swSettingWatermark.isChecked)
        // A new activity reads grid mode through its own model, which shows that the value was
        // saved and not only held in memory.
        assertTrue(Robolectric.buildActivity(TkSettingActivity::class.java).setup().get().userModel().loadGridMode())
    }

    @Test fun pushAlarmOffIsSentAndShown() {
        val token = registerMember(server, "mina01")
        val settings = settings(token)
        tap(settings.waitScreen<SettingMainFragment>().binding.rlSettingPush)
        val alarm = settings.waitScreen<AlarmSettingFragment>()
        // A member's push switch starts on.
        assertTrue(alarm.binding.swSettingPush.isChecked)
        tap(alarm.binding.swSettingPush)
        waitUntil { settings.userModel().pushUpdateMode.value == false }
        assertFalse(alarm.binding.swSettingPush.isChecked)
        // The default of true makes a missing key fail, so the value must have been written as
        // false.
        assertFalse(prefs.getBooleanData(PreferenceKey.MODE_PUSH_ALARM_ACTIVATE, true))
        // The server keeps the setting as "N".
        assertEquals("N", serverUser(server, token)["pushYn"].asString)
    }

    /**
     * With no sign-in the server refuses the change, and the switch has to stay on after the
     * failure toast.
     */
    @Test fun pushAlarmRefusedByServerKeepsTheSwitch() {
        val settings = settings()
        tap(settings.waitScreen<SettingMainFragment>().binding.rlSettingPush)
        val alarm = settings.waitScreen<AlarmSettingFragment>()
        tap(alarm.binding.swSettingPush)
        waitUntil { ShadowToast.getTextOfLatestToast() == "알림 설정이 실패하였습니다. 잠시 후, 다시 시도해주세요." }
        assertTrue(alarm.binding.swSettingPush.isChecked)
    }

    @Test fun policyPagesOpenTheirUrls() {
        val settings = settings()
        tap(settings.waitScreen<SettingMainFragment>().binding.rlSettingRegulation)
        val policy = settings.waitScreen<SingleWebFragment>().binding.loginWebviewArea
        assertEquals(Tachyon.findURL("userPolicy"), shadowOf(policy).lastLoadedUrl)
        // The policy web view must refuse mixed content.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, policy.settings.mixedContentMode)
        // The page is fetched again from the same URL to check that the server actually serves the
        // terms page there.
        assertTrue(URL(shadowOf(policy).lastLoadedUrl).readText().contains("<h1>Terms of use</h1>"))
        // Back returns to the main settings screen before the privacy entry is opened.
        settings.onBackPressed()
        tap(settings.waitScreen<SettingMainFragment>().binding.rlSettingUserPersonalData)
        val privacy = settings.waitScreen<SingleWebFragment>().binding.loginWebviewArea
        assertEquals(Tachyon.findURL("personalInfo"), shadowOf(privacy).lastLoadedUrl)
        assertTrue(URL(shadowOf(privacy).lastLoadedUrl).readText().contains("<h1>Privacy policy</h1>"))
    }

    @Test fun userNameIsSavedAndShownButEmptyNameIsRefused() {
        val token = registerMember(server, "mina01")
        val settings = account(token)
        tap(settings.waitScreen<AccountSettingFragment>().binding.userNameLayout)
        val change = settings.waitScreen<UserNameChangeFragment>()
        change.binding.statusEditText.setText("S")
        // Typing "S" and then clearing it goes through a real change down to empty, which must
        // disable save.
        change.binding.statusEditText.setText("")
        assertFalse(change.binding.saveButton.isEnabled)
        change.binding.statusEditText.setText("Sora")
        tap(change.binding.saveButton)
        // After saving, the account screen shows the new name; the server's record is checked
        // after that.
        waitUntil { settings.waitScreen<AccountSettingFragment>().binding.nameTextView.text == "Sora" }
        assertEquals("Sora", serverUser(server, token)["name"].asString)
    }

    @Test fun profileImageUploadedFromAlbumThenRemoved() {
        val token = registerMember(server, "mina01")
        val settings = account(token)
        fun openProfile(): ProfileImageChangeFragment {
            tap(settings.waitScreen<AccountSettingFragment>().binding.changeProfileLayout)
            // Each call opens the profile screen and taps change, which brings up the image-source
            // dialog.
            return settings.waitScreen<ProfileImageChangeFragment>().also { tap(it.binding.changeLayout) }
        }
        var profile = openProfile()
        tap(settings.dialog<ProfileImageSelectDialog>().binding.chooseInAlbumButton)
        val pick = shadowOf(settings).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        val photo = File(app.cacheDir, "photo.jpg")
        // A 1600×1200 JPEG is written to the cache directory to serve as the picked photo.
        photo.outputStream().use { Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The photo's file URI is handed back as the result of the GET_CONTENT request.
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        settings.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Backing out with an unsaved image shows the exit-without-save dialog. Cancel keeps the
        // user on the profile screen so the image can still be saved.
        tap(settings.dialog<ProfileExitWithoutSaveDialog>().binding.cancelButton)
        tap(profile.binding.saveButton)
        waitUntil { settings.screen() is AccountSettingFragment }
        // The server's profile URL must point at an uploaded image for mina01.
        assertTrue(serverUser(server, token)["profile"].asString.contains("/profile/mina01"))

        profile = openProfile()
        // Choosing the default image and saving clears the server's profile field.
        tap(settings.dialog<ProfileImageSelectDialog>().binding.chooseDefaultButton)
        tap(profile.binding.saveButton)
        waitUntil { serverUser(server, token)["profile"].asString.isEmpty() }
    }

    @Test fun logoutStoresGuestTokensAndLogsOut() {
        val token = registerMember(server, "mina01")
        val settings = account(token)
        tap(settings.waitScreen<AccountSettingFragment>().binding.rlSettingLogout)
        val confirm = settings.dialog<CommonTwoButtonDialog>()
        assertEquals(settings.getString(R.string.are_you_want_logout), confirm.binding.tvCommonTextDlgBodyText.text)
        tap(confirm.binding.tvCommonTextDlgConfirm)
        // Confirming closes the activity at once, while the logout itself finishes in the
        // background.
        assertTrue(settings.isFinishing)
        waitUntil { settings.userModel().loginState.value == false }
        val guest = prefs.getStringData(PreferenceKey.KEY_USER_ACCESS_TOKEN, "")
        assertNotEquals(token, guest)
        // The newly saved guest token must be a different token, and the server reports it as not
        // logged in.
        assertFalse(call(server, "GET", "/ticker/api/v1/user/status", guest).getAsJsonObject("responseData")["isLogin"].asBoolean)
    }

    @Test fun withdrawOnlyAfterTheConfirmWord() {
        val token = registerMember(server, "mina01")
        val settings = account(token)
        tap(settings.waitScreen<AccountSettingFragment>().binding.withdrawLayout)
        val out = settings.waitScreen<WithdrawUserOutFragment>()
        out.binding.withdrawEditText.setText("ticker")
        tap(out.binding.withdrawButton)
        // Lower-case "ticker" does not match; it gets a toast and no confirm dialog.
        assertEquals("TICKER를 입력해 주세요", ShadowToast.getTextOfLatestToast())
        assertTrue(settings.supportFragmentManager.fragments.none { it is WithdrawUserDialog })
        out.binding.withdrawEditText.setText("TICKER")
        tap(out.binding.withdrawButton)
        tap(settings.dialog<WithdrawUserDialog>().binding.okButton)
        waitUntil { settings.isFinishing }
        // Afterwards the ID check for mina01 is expected to answer code "2000".
        assertEquals("2000", call(server, "GET", "/ticker/api/v1/user/check/mina01")["code"].asString)
        assertFalse(settings.userModel().isLoginState())
    }
}
