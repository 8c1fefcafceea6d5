/*
 * Tests the rate dialog, which the Part page may show at launch, and the change-language dialog,
 * which the tests show directly. The rate counter is set before each launch, and the dialog is
 * looked up by its tag once the Part page is on screen. Clicking its buttons then resets the
 * counter or sends the user to the store. Each dialog is awaited until it is added or removed,
 * since fragment transactions run later on the main looper.
 */
package com.cymeren.indianaritcal

import androidx.viewpager2.widget.ViewPager2
import com.cymeren.indianaritcal.ui.dashboard.DashboardActivity
import com.cymeren.indianaritcal.ui.dialog.ChangeLanguageDialog
import com.cymeren.indianaritcal.ui.dialog.RateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The rate dialog of the Part page and the change-language dialog. */
class DialogsTest : AppTest() {
    /**
     * Moves the pager to page 1, the Part page, and waits for its list. It returns null when no
     * rate dialog was shown.
     */
    private fun DashboardActivity.rateDialog(): RateDialog? {
        findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(1, false)
        waitUntil { findViewById<android.view.View>(R.id.homeRecycle) != null }
        return supportFragmentManager.findFragmentByTag(RateDialog.TAG) as RateDialog?
    }

    /** The fourth launch, while the app is unrated. */
    private fun fourthLaunch(): Pair<DashboardActivity, RateDialog> {
        // A stored count of 3 makes this launch the fourth one, while the app is still unrated.
        preferences.counterRate = 3
        val dashboard = launch()
        return dashboard to dashboard.rateDialog()!!
    }

    @Test
    fun rateDialogShowsOnlyOnTheFourthLaunchWhileUnrated() {
        // A count of 4 means the fifth launch, so no dialog appears. A count of 3 with the rated
        // flag set also shows none.
        preferences.counterRate = 4
        assertNull(launch().rateDialog())
        preferences.counterRate = 3
        preferences.isRated = true
        assertNull(launch().rateDialog())
    }

    @Test
    fun rateDialogOnShowWhenTheScreenIsRecreatedGivesWayToTheOneShownAgain() {
        preferences.counterRate = 3
        val controller = launchController()
        controller.get().rateDialog()!!
        // Recreation restores the old dialog and shows a new one. The wait holds until only the
        // newly shown dialog is left, which is the one whose button must work.
        controller.recreate()
        val dialog = controller.get().rateDialog()!!
        waitUntil { controller.get().supportFragmentManager.fragments.filterIsInstance<RateDialog>() == listOf(dialog) }
        dialog.binding.btnLater.performClick()
        assertEquals(0, preferences.counterRate)
    }

    @Test
    fun threeStarsOrMoreGoToTheStore() {
        val (dashboard, dialog) = fourthLaunch()
        // Three stars is the lowest rating that opens the store's market link for this package.
        dialog.binding.rateBar.rating = 3f
        dialog.binding.btnRate.performClick()
        assertEquals("market://details?id=${app.packageName}", shadowOf(dashboard).nextStartedActivity.dataString)
        waitUntil { !dialog.isAdded }
    }

    @Test
    fun fewerStarsResetTheCounter() {
        val (dashboard, dialog) = fourthLaunch()
        // Two stars only resets the counter and starts nothing.
        dialog.binding.rateBar.rating = 2f
        dialog.binding.btnRate.performClick()
        assertEquals(0, preferences.counterRate)
        assertNull(shadowOf(dashboard).nextStartedActivity)
        waitUntil { !dialog.isAdded }
    }

    @Test
    fun laterResetsTheCounter() {
        val (_, dialog) = fourthLaunch()
        dialog.binding.btnLater.performClick()
        assertEquals(0, preferences.counterRate)
        waitUntil { !dialog.isAdded }
    }

    /**
     * The dialog gets the change callback and the current language. The test shows it itself and
     * waits until it is resumed, so its binding is ready.
     */
    private fun DashboardActivity.changeLanguage(isHindi: Boolean, onChange: () -> Unit) =
        ChangeLanguageDialog(onChange, isHindi).also { dialog ->
            dialog.show(supportFragmentManager, ChangeLanguageDialog.TAG)
            waitUntil { dialog.isResumed }
        }

    @Test
    fun changeLanguageDialogAsksForTheOtherLanguage() {
        val dashboard = launch()
        var changed = 0
        val toHindi = dashboard.changeLanguage(false) { changed++ }
        // The subtitle names the other language: Hindi when the current language is English.
        assertTrue(toHindi.binding.tvSubTitle.text.contains("Hindi"))
        toHindi.binding.btnChange.performClick()
        waitUntil { !toHindi.isAdded }
        assertEquals(1, changed)

        val toEnglish = dashboard.changeLanguage(true) { changed++ }
        assertTrue(toEnglish.binding.tvSubTitle.text.contains("English"))
        // Cancel closes the dialog without calling the callback, so the count stays at 1.
        toEnglish.binding.btnCancel.performClick()
        waitUntil { !toEnglish.isAdded }
        assertEquals(1, changed)
    }
}
