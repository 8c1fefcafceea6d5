/*
 * Runs the notification worker once on the test's own WorkManager and inspects what it posts. It
 * then follows the content intent through the dashboard to the article screen, with the auto
 * wallpaper off and then on. The worker runs on a background thread, so the test polls its state
 * and uses short sleeps before checking that nothing more was started.
 */
package com.cymeren.indianaritcal

import android.app.Notification
import android.app.NotificationManager
import android.app.WallpaperManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.cymeren.indianaritcal.ui.articledetail.ArticleDetailActivity
import com.cymeren.indianaritcal.ui.dashboard.DashboardActivity
import com.cymeren.indianaritcal.utils.ArticalNotifyWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The article notification that the scheduled work posts. */
class NotificationTest : AppTest() {
    /**
     * Polls until the one-time request succeeds. The worker must post exactly one notification, or
     * single throws.
     */
    private fun runWorker(): Notification {
        val request = OneTimeWorkRequest.from(ArticalNotifyWorker::class.java)
        WorkManager.getInstance(app).enqueue(request)
        waitUntil { WorkManager.getInstance(app).getWorkInfoById(request.id).get().state == WorkInfo.State.SUCCEEDED }
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
    }

    private fun wallpaper() = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM)

    @Test
    fun notificationOpensItsArticle() {
        val notification = runWorker()
        val title = notification.extras.getString(Notification.EXTRA_TITLE)!!
        // The content intent opens the dashboard, and its notificationID extra is the number in
        // the title.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(DashboardActivity::class.java.name, intent.component!!.className)
        assertEquals("Article ${intent.getIntExtra("notificationID", 0)}", title)
        // Auto wallpaper is off by default, so no bitmap has been set.
        assertNull(wallpaper())

        val controller = setUp(DashboardActivity::class.java, intent)
        val dashboard = controller.get()
        // The dashboard opens the article on its own, after a moment, so the test waits for it to
        // start an activity.
        waitUntil { shadowOf(dashboard).peekNextStartedActivity() != null }
        val detail = start(ArticleDetailActivity::class.java, shadowOf(dashboard).nextStartedActivity)
        assertEquals(title, detail.binding.title.text.toString())
        // opening marks it read; that change must not open it a second time
        val article = articleDao.getArticleFromID(intent.getIntExtra("notificationID", 0))!!
        // Observing forever keeps the LiveData active, so its value follows the table.
        article.observeForever {}
        waitUntil { article.value?.read == 1 }
        // The sleep lets Room's threads deliver any pending change. The following idle then runs
        // it on the main looper before checking that no second start happened.
        Thread.sleep(200)
        waitUntil { true }
        assertNull(shadowOf(dashboard).nextStartedActivity)
        // nor must the screen the system recreates, say on rotation
        controller.recreate()
        Thread.sleep(200)
        waitUntil { true }
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    @Test
    fun hindiArticleIsNotifiedAndSetAsWallpaperWhenAutoWallpaperIsOn() {
        // With Hindi and auto wallpaper both on, the worker notifies a Hindi article and also sets
        // a wallpaper.
        preferences.isHindi = true
        preferences.setWallpaper(true)
        val notification = runWorker()
        assertTrue(notification.extras.getString(Notification.EXTRA_TITLE)!!.startsWith("अनुच्छेद"))
        assertNotNull(wallpaper())
    }
}
