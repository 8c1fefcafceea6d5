/*
 * Each run reads the language flag and the article list through the Hilt component, picks one
 * article at random, converts either entity type into ArticleText, posts it via notify and, when
 * the wallpaper setting is on, passes it to setWallpaper. An empty list ends the run with success
 * and nothing shown.
 */
package com.cymeren.indianaritcal.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.WallpaperManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.cymeren.indianaritcal.App_HiltComponents_SingletonC
import com.cymeren.indianaritcal.R
import com.cymeren.indianaritcal.ui.dashboard.DashboardActivity
import java.io.IOException

/**
 * The periodic work SettingFragment schedules: it notifies an article of the chosen language,
 * whose tap opens DashboardActivity with the article's id as notificationID, and sets the article
 * as the wallpaper when the automatic wallpaper is on.
 */
class ArticalNotifyWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        val component = App_HiltComponents_SingletonC.get(applicationContext)
        val sharedPreferenceManager = component.sharedPreferenceManager()
        val repository = component.apiRepository()
        // randomOrNull gives null for an empty list, which makes the elvis below return success
        // before anything is posted.
        val article = if (sharedPreferenceManager.isHindi) {
            repository.getArticleHindiWithoutLivedata().randomOrNull()
                ?.let { ArticleText(it._id, it.title, it.description, it.content) }
        } else {
            repository.getArticleWithoutLivedata().randomOrNull()
                ?.let { ArticleText(it._id, it.title, it.description, it.content) }
        } ?: return Result.success()

        notify(article)
        if (sharedPreferenceManager.getWallpaper()) {
            setWallpaper(article)
        }
        return Result.success()
    }

    private fun notify(article: ArticleText) {
        val context = applicationContext
        // Channels exist only from API 26; creating one again with the same id does not add a
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
        val intent = DashboardActivity.getIntent(context).putExtra("notificationID", article.id)
        // Using the article id as request code gives each article its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes the extras when that article comes up again.
        val pendingIntent = PendingIntent.getActivity(
            context, article.id, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(article.title)
            .setContentText(article.description)
            .setStyle(NotificationCompat.BigTextStyle().bigText(article.description))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // The notification id comes from the work's input data, defaulting to 1, so runs with the
        // same id replace the previous notification instead of stacking.
        NotificationManagerCompat.from(context)
            .notify(inputData.getInt("notificationID", 1), notification)
    }

    /**
     * The double pair is replaced first so that a paragraph break becomes one space: the literal
     * text a\n\nb-c*d turns into "a bc d".
     */
    private fun setWallpaper(article: ArticleText) {
        val displayMetrics = applicationContext.resources.displayMetrics
        // The stored text keeps literal backslash-n pairs; the wallpaper shows them as spaces.
        val content = article.content.replace("\\n\\n", " ").replace("\\n", " ")
            .replace("-", "").replace("*", " ")
        val bitmap = Wallpaper.createImage(
            displayMetrics.widthPixels,
            displayMetrics.heightPixels,
            article.title,
            article.description,
            content,
            applicationContext
        )
        // An IOException is only printed; the run still reports success.
        try {
            WallpaperManager.getInstance(applicationContext).setBitmap(bitmap)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Lets one notify and wallpaper path serve both Article and ArticleHindi.
     */
    private class ArticleText(val id: Int, val title: String, val description: String, val content: String)

    companion object {
        /**
         * Shared by the channel and the builder so the notification lands in the channel created
         * above.
         */
        private const val CHANNEL_ID = "article_notification"
    }
}
