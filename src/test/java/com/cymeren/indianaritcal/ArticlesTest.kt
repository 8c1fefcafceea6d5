/*
 * Drives the "Article" page through the real launch path, from the splash screen to the dashboard,
 * and checks what it shows and what its rows do. Each test first waits for the list to hold all
 * nine articles, because Room answers from its own threads. It then finds rows by position and
 * clicks their views. Started activities are not launched by Robolectric. The tests read them from
 * the shadow and start them by hand when the next screen matters.
 */
package com.cymeren.indianaritcal

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cymeren.indianaritcal.ui.articledetail.ArticleDetailActivity
import com.cymeren.indianaritcal.ui.dashboard.DashboardActivity
import com.cymeren.indianaritcal.ui.dashboard.fragment.HistoryFragment
import com.cymeren.indianaritcal.ui.dialog.SetWallpaperDialog
import com.cymeren.indianaritcal.utils.getColors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The Articles tab's "Article" page and what its rows do. */
class ArticlesTest : AppTest() {

    /**
     * Polls until all nine rows are loaded. An earlier check would see an empty or partial list.
     */
    private fun articles(dashboard: DashboardActivity): RecyclerView =
        dashboard.findViewById<RecyclerView>(R.id.allRecycle).also { list -> waitUntil { list.rowCount() == 9 } }

    @Test
    fun listsEveryArticleWithColourAndMarkers() {
        // The row is only there after row has measured and laid out the list at 1080 by 4000
        // pixels.
        val row = articles(launch()).row(0)
        assertEquals("Article 1", row.text(R.id.tvTitle))
        assertEquals("Name and territory of the Union", row.text(R.id.tvDiscription))
        // The first row's title background is expected to be the colour at index 1 of list_colors,
        // not index 0.
        assertEquals(ContextCompat.getColor(app, getColors(app, 1)),
            (row.findViewById<View>(R.id.tvTitle).background as ColorDrawable).color)
        // For an article that is unread and not bookmarked, the read marker stays invisible but
        // keeps its space, and the bookmark icon is not selected.
        assertEquals(View.INVISIBLE, row.findViewById<View>(R.id.viewRead).visibility)
        assertFalse(row.findViewById<View>(R.id.imgBookMark).isSelected)
    }

    @Test
    fun searchFiltersTheListAndClosingClearsIt() {
        val dashboard = launch()
        val list = articles(dashboard)
        val icon = dashboard.findViewById<View>(R.id.searchIcon)
        val box = dashboard.findViewById<EditText>(R.id.edtSearch)
        // The search icon toggles the box: the first click shows it and the second hides it.
        icon.performClick()
        assertEquals(View.VISIBLE, box.visibility)
        box.setText("CITIZEN")
        // The filter is applied asynchronously. With this text the list narrows to three rows, and
        // Article 5 comes first.
        waitUntil { list.rowCount() == 3 }
        assertEquals("Article 5", list.row(0).text(R.id.tvTitle))
        icon.performClick()
        assertEquals(View.GONE, box.visibility)
        // Closing the search also drops the filter, so all nine rows come back.
        waitUntil { list.rowCount() == 9 }
    }

    @Test
    fun openingAnArticleShowsItAndMarksItRead() {
        val dashboard = launch()
        val list = articles(dashboard)
        list.row(0).performClick()
        // The click only records the intent for the detail screen, so the test starts that screen
        // from it.
        val detail = start(ArticleDetailActivity::class.java, shadowOf(dashboard).nextStartedActivity)
        assertEquals("Article 1", detail.binding.title.text.toString())
        assertEquals("Name and territory of the Union", detail.binding.tvDiscription.text.toString())
        assertTrue(detail.binding.tvDetails.text.startsWith(
            "(1) India, that is Bharat, shall be a Union of States.\n(2) "))
        // Opening the article writes its read flag. The list follows the table, so the marker on
        // the first row turns visible.
        waitUntil { list.row(0).findViewById<View>(R.id.viewRead).visibility == View.VISIBLE }

        // The seek bar sets the content's text size: a progress of 60 gives 20 pixels.
        detail.binding.SeekbarFontSize.progress = 60
        assertEquals(20f, detail.binding.tvDetails.textSize)
        detail.findViewById<View>(R.id.imgBack).performClick()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun bookmarkSavesTheArticleForTheSavedTab() {
        val dashboard = launch()
        val bookmark = articles(dashboard).row(0).findViewById<View>(R.id.imgBookMark)
        // The icon's selected state changes on click. The Saved tab sees the bookmark only once
        // the query result arrives.
        bookmark.performClick()
        assertTrue(bookmark.isSelected)
        val saved = dashboard.openTab(R.id.historyFragment) as HistoryFragment
        val list = saved.binding.allRecycle
        waitUntil { list.rowCount() == 1 && saved.binding.noData.visibility == View.GONE }
        assertEquals("Article 1", list.row(0).text(R.id.tvTitle))

        // Clearing the bookmark from the Saved tab removes the row and shows the empty-state view.
        list.row(0).findViewById<View>(R.id.imgBookMark).performClick()
        waitUntil { list.rowCount() == 0 && saved.binding.noData.visibility == View.VISIBLE }
    }

    @Test
    fun shareSendsTheArticleText() {
        val dashboard = launch()
        articles(dashboard).row(0).findViewById<View>(R.id.imgShare).performClick()
        // Sharing starts a chooser that wraps an ACTION_SEND. Its text is the title, a blank line,
        // then the description.
        val chooser = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Article 1\n\nName and territory of the Union", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun wallpaperDialogSetsTheArticleAsWallpaper() {
        val dashboard = launch()
        articles(dashboard).row(0).findViewById<View>(R.id.imgWallpaper).performClick()
        // The dialog is added to the fragment manager asynchronously, so the test waits for its
        // tag.
        waitUntil { dashboard.supportFragmentManager.findFragmentByTag(SetWallpaperDialog.TAG) != null }
        val dialog = dashboard.supportFragmentManager.findFragmentByTag(SetWallpaperDialog.TAG) as SetWallpaperDialog
        dialog.binding.btnSetWallpaper.performClick()
        // Robolectric's wallpaper shadow keeps the bitmap that was set. Its size must match the
        // display in pixels.
        val bitmap = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM)!!
        assertEquals(app.resources.displayMetrics.widthPixels, bitmap.width)
        assertEquals(app.resources.displayMetrics.heightPixels, bitmap.height)
        // no interstitial was due, so the wallpaper counted one more towards the next
        assertEquals(1, app.getSharedPreferences("indian_article_preferences", 0).getInt("inter_counter", 0))
    }
}
