/*
 * Covers the Settings tab: the switches, interval rows and time picker that write the preferences
 * and schedule the unique periodic notification work. It also covers the share and rate buttons.
 * The schedule is checked through WorkManager's own database, which gives the enqueued work's
 * interval in hours. A private delay method is reached by reflection to check how long the first
 * notification waits.
 */
package com.cymeren.indianaritcal

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.cymeren.indianaritcal.ui.dashboard.DashboardActivity
import com.cymeren.indianaritcal.ui.dashboard.fragment.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.sql.Time
import java.util.concurrent.TimeUnit

/** The Settings tab: the article notification's schedule, share and rate. */
class SettingsTest : AppTest() {
    private fun settings(dashboard: DashboardActivity = launch()) =
        dashboard.openTab(R.id.settingFragment) as SettingFragment

    /**
     * All runs of the notification work share this unique name, so cancelled and enqueued entries
     * are read together.
     */
    private fun work() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("ArticlePeriodicNotifierScheduler").get()

    /**
     * Reads the one enqueued work's spec and turns its interval from milliseconds into hours.
     */
    private fun scheduledIntervalHours(): Long {
        val id = work().single { it.state == WorkInfo.State.ENQUEUED }.id.toString()
        val spec = WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(id)!!
        return TimeUnit.MILLISECONDS.toHours(spec.intervalDuration)
    }

    /**
     * The rows follow the interval list, so position 3 is 6 hours.
     */
    private fun SettingFragment.interval(position: Int) =
        binding.recycleInterval.row(position).findViewById<View>(R.id.tvRadio)

    @Test
    fun switchSchedulesOrCancelsTheNotificationWork() {
        val settings = settings()
        // The launch alone already leaves exactly one enqueued notification work.
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work().map { it.state })
        settings.binding.SwitchSetauto.isChecked = true
        assertTrue(preferences.getWallpaper())

        // Turning notifications off cancels the work, turns the auto wallpaper off and unchecks
        // its switch. Interval clicks are then refused with a toast, and the interval stays at 24.
        settings.binding.switchNotification.isChecked = false
        assertTrue(work().all { it.state == WorkInfo.State.CANCELLED })
        assertFalse(preferences.getNotification())
        assertFalse(preferences.getWallpaper())
        assertFalse(settings.binding.SwitchSetauto.isChecked)
        settings.interval(3).performClick()
        assertEquals("First Turn On Notification", ShadowToast.getTextOfLatestToast())
        assertEquals(24, preferences.getInterval())

        // Turning notifications back on schedules the work again with the stored 24-hour interval.
        settings.binding.switchNotification.isChecked = true
        assertTrue(preferences.getNotification())
        assertEquals(24, scheduledIntervalHours())
    }

    @Test
    fun intervalAndTimeAreStoredAndRescheduled() {
        val settings = settings()
        settings.interval(3).performClick()
        assertEquals(6, preferences.getInterval())
        assertEquals(6, scheduledIntervalHours())

        settings.binding.tvTime.performClick()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        // Picking 7:05 is stored and shown as "07:05 AM". The new schedule keeps the 6-hour
        // interval.
        picker.updateTime(7, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("07:05 AM", preferences.getSelectedTime())
        assertEquals("07:05 AM", settings.binding.tvTime.text.toString())
        assertEquals(6, scheduledIntervalHours())
    }

    @Test
    fun firstNotificationWaitsForTheStartTimeOrTheNextInterval() {
        preferences.setInterval(2)
        val settings = settings()
        // The private difference method returns milliseconds, and delayMinutes divides by 60000.
        val difference = SettingFragment::class.java
            .getDeclaredMethod("difference", Time::class.java, Time::class.java).apply { isAccessible = true }
        fun delayMinutes(start: Time, now: Time) = (difference.invoke(settings, start, now) as Int) / 60_000
        // With a 2-hour interval from 9:00, a time of 8:30 waits 30 minutes for the start. At 9:10
        // the next slot is 11:00, which is 110 minutes away. At 12:30 the next slot is 13:00,
        // which is 30 minutes away, and at exactly 9:00 there is no wait.
        assertEquals(30, delayMinutes(Time(9, 0, 0), Time(8, 30, 0)))
        assertEquals(110, delayMinutes(Time(9, 0, 0), Time(9, 10, 0)))
        assertEquals(30, delayMinutes(Time(9, 0, 0), Time(12, 30, 0)))
        assertEquals(0, delayMinutes(Time(9, 0, 0), Time(9, 0, 0)))
    }

    @Test
    fun shareSendsTheInvitationAndRateOpensTheStoreOrTheWeb() {
        val dashboard = launch()
        val settings = settings(dashboard)
        // Share starts a chooser whose wrapped intent carries share_msg as its text.
        settings.binding.imgShare.performClick()
        val chooser = shadowOf(dashboard).nextStartedActivity
        assertEquals(app.getString(R.string.share_msg),
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // Rate opens the market link first.
        settings.binding.imgRateUs.performClick()
        assertEquals(app.getString(R.string.play_store_market_link), shadowOf(dashboard).nextStartedActivity.dataString)

        val web = Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(R.string.play_store_link)))
        shadowOf(app.packageManager).addResolveInfoForIntent(web,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        // With activity checking on, a start that nothing resolves throws. The market link then
        // fails, and the second click falls back to the web link that the registered browser
        // resolves.
        shadowOf(app).checkActivities(true)
        settings.binding.imgRateUs.performClick()
        assertEquals(app.getString(R.string.play_store_link), shadowOf(dashboard).nextStartedActivity.dataString)
    }
}
