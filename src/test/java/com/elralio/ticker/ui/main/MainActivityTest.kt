/*
 * Robolectric tests of the main activity. They cover closing when the renderer licence check
 * fails, the back-press rule (warn first, close on a second press within a second), and a loading
 * dialog that stays up when no time limit is given.
 */
package com.elralio.ticker.ui.main

import com.elralio.ticker.R
import com.elralio.ticker.StubServerTest
import com.elralio.ticker.launch
import com.elralio.ticker.manager.LoadingManager
import com.elralio.ticker.untilNextScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.renvozo.mtlab.MTlabKit
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : StubServerTest() {

    private fun start() = launch(MainActivity::class.java)

    @Test fun withoutRendererLicenceMainCloses() {
        val main = start()
        // The test waits until the activity has handed off or finished before checking that it is
        // finishing.
        untilNextScreen(main)
        assertTrue(main.isFinishing)
        // assertNotEquals(true) passes whether the status is false or was never set.
        assertNotEquals(true, main.mCameraModel.meituOnStatus.value)
        assertEquals(-1, MTlabKit.getInstance().errorCode) // the check reached the renderer SDK, which refused
    }

    @Test fun secondBackWithinASecondClosesInsteadOfWarning() {
        val main = start()
        main.onBackPressed()
        assertEquals(main.getString(R.string.press_one_more_time), ShadowToast.getTextOfLatestToast())
        main.onBackPressed()
        // Still one toast: the second press closed the activity and showed no second warning.
        assertEquals(1, ShadowToast.shownToastCount())
        assertTrue(main.isFinishing)
        // Waiting 1.1 s goes past the one-second window, so the next press warns again and the
        // toast count reaches 2.
        Thread.sleep(1100)
        main.onBackPressed()
        assertEquals(2, ShadowToast.shownToastCount())
    }

    @Test fun loadingShownWithoutATimeLimitStaysUp() {
        LoadingManager(start()).show()
        // show() is called with no time limit and nothing is advanced, so the latest dialog must
        // still be showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
