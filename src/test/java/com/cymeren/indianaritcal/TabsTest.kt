/*
 * Drives the dashboard's Part page and its Amendments, Schedules and Settings tabs. Each test
 * launches the dashboard, waits for a list to fill, reads the texts of its rows and clicks one. It
 * then starts the next activity itself from the intent that the click recorded on the dashboard's
 * shadow. The language tests switch preferences.isHindi, either with the settings radio button or
 * by setting it directly, and wait for Hindi titles. The last test checks that a paused and
 * resumed dashboard no longer follows the English LiveData.
 */
package com.cymeren.indianaritcal

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cymeren.indianaritcal.data.entities.Amendments
import com.cymeren.indianaritcal.data.entities.Schedule
import com.cymeren.indianaritcal.ui.article_list.ArticleListActivity
import com.cymeren.indianaritcal.ui.articledetail.ArticleDetailActivity
import com.cymeren.indianaritcal.ui.dashboard.DashboardActivity
import com.cymeren.indianaritcal.ui.dashboard.fragment.AmendmentFragment
import com.cymeren.indianaritcal.ui.dashboard.fragment.HistoryFragment
import com.cymeren.indianaritcal.ui.dashboard.fragment.ScheduleFragment
import com.cymeren.indianaritcal.ui.dashboard.fragment.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The Part page, the Amendments and Schedules tabs, and the language setting they follow. */
class TabsTest : AppTest() {

    /**
     * Moves the pager to page 1 without animation and waits for its part list to show 3 rows; the
     * safe call covers the time before that page's view exists.
     */
    private fun parts(dashboard: DashboardActivity): RecyclerView {
        dashboard.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(1, false)
        waitUntil { dashboard.findViewById<RecyclerView>(R.id.homeRecycle)?.rowCount() == 3 }
        return dashboard.findViewById(R.id.homeRecycle)
    }

    @Test
    fun partOpensTheListOfItsArticles() {
        val dashboard = launch()
        val row = parts(dashboard).row(0)
        assertEquals("1", row.text(R.id.tvNumber))
        assertEquals("Part I", row.text(R.id.tvTitle))
        row.performClick()
        // Under Robolectric the click only records the intent, so the test starts
        // ArticleListActivity from it to check what the list screen shows.
        val list = start(ArticleListActivity::class.java, shadowOf(dashboard).nextStartedActivity)
        assertEquals("Part I", list.binding.title.text.toString())
        assertEquals("The Union and its Territory", list.binding.tvSubTitle.text.toString())
        waitUntil { list.binding.allRecycle.rowCount() == 3 }
        // Row 2 is the third and last article of Part I.
        assertEquals("Article 3", list.binding.allRecycle.row(2).text(R.id.tvTitle))
    }

    @Test
    fun amendmentsTabListsAndOpensAmendments() {
        val dashboard = launch()
        val list = (dashboard.openTab(R.id.amendmentFragment) as AmendmentFragment).binding.homeRecycle
        waitUntil { list.rowCount() == 3 }
        val row = list.row(0)
        assertEquals("1", row.text(R.id.tvNumber))
        assertEquals("Amend.", row.text(R.id.tvHeader))
        row.performClick()
        val intent = shadowOf(dashboard).nextStartedActivity
        // The clicked amendment travels in the serializable extra "data", and its title is what
        // the detail screen must show.
        val amendment = intent.getSerializableExtra("data") as Amendments
        val detail = start(ArticleDetailActivity::class.java, intent)
        assertEquals(amendment.title, detail.binding.title.text.toString())
        // An amendment's detail screen hides the description view.
        assertEquals(View.GONE, detail.binding.tvDiscription.visibility)
    }

    @Test
    fun schedulesTabListsAndOpensSchedules() {
        val dashboard = launch()
        // ScheduleFragment's binding is nullable, so it is forced here once the tab is open.
        val list = (dashboard.openTab(R.id.scheduleFragment) as ScheduleFragment).binding!!.homeRecycle
        waitUntil { list.rowCount() == 3 }
        val row = list.row(2)
        assertEquals("3", row.text(R.id.tvNumber))
        assertEquals("Sched.", row.text(R.id.tvHeader))
        row.performClick()
        val intent = shadowOf(dashboard).nextStartedActivity
        val detail = start(ArticleDetailActivity::class.java, intent)
        assertEquals((intent.getSerializableExtra("data") as Schedule).title, detail.binding.title.text.toString())
    }

    @Test
    fun hindiChosenInSettingsShowsHindiLists() {
        val dashboard = launch()
        val settings = dashboard.openTab(R.id.settingFragment) as SettingFragment
        // showing the stored choice is no change of language, so it arms no interstitial
        assertFalse(settings.showAd)
        // The click stores the choice in preferences at once, as the next line reads back.
        settings.binding.radioHindi.performClick()
        assertTrue(preferences.isHindi)

        dashboard.openTab(R.id.articleFragment)
        val articles = dashboard.findViewById<RecyclerView>(R.id.allRecycle)
        // Nine rows alone cannot tell the languages apart, so the wait also needs the first title
        // in Hindi.
        waitUntil { articles.rowCount() == 9 && articles.row(0).text(R.id.tvTitle) == "अनुच्छेद 1" }
        val part = parts(dashboard).row(0)
        waitUntil { part.text(R.id.tvTitle) == "भाग 1" }
        part.performClick()
        val intent = shadowOf(dashboard).nextStartedActivity
        // The Hindi choice reaches the list screen as the isHindi extra.
        assertTrue(intent.getBooleanExtra("isHindi", false))
        val list = start(ArticleListActivity::class.java, intent)
        waitUntil { list.binding.allRecycle.rowCount() == 3 }
        assertEquals("अनुच्छेद 1", list.binding.allRecycle.row(0).text(R.id.tvTitle))

        val amendments = (dashboard.openTab(R.id.amendmentFragment) as AmendmentFragment).binding.homeRecycle
        waitUntil { amendments.rowCount() == 3 && amendments.row(0).text(R.id.tvTitle).startsWith("संविधान") }
    }

    @Test
    fun listsShownBeforeTheSwitchAreRebuiltWhenResumed() {
        // Keeping the controller lets the test pause and resume the same dashboard.
        val controller = launchController()
        val articles = controller.get().findViewById<RecyclerView>(R.id.allRecycle)
        waitUntil { articles.rowCount() == 9 }
        assertFalse(articles.row(0).text(R.id.tvTitle).startsWith("अनुच्छेद"))
        // Setting the preference directly, with no click, leaves the list in English until the
        // pause and resume below.
        preferences.isHindi = true
        controller.pause().resume()
        waitUntil { articles.rowCount() == 9 && articles.row(0).text(R.id.tvTitle) == "अनुच्छेद 1" }
        // the English list's next change no longer reaches the rebuilt list
        val english = controller.get().viewModel.article.apply { observeForever {} }
        // This marks article 1 saved with the value 1, as the wait below reads back from the
        // English list.
        runBlocking { articleDao.updatedSaved(1, 1) }
        // observeForever above keeps this LiveData active without a lifecycle owner, so its value
        // follows the database change.
        waitUntil { english.value?.data?.first { it._id == 1 }?.saved == 1 }
        assertEquals("अनुच्छेद 1", articles.row(0).text(R.id.tvTitle))

        // the same for the Saved tab
        preferences.isHindi = false
        // Back in English, the Saved tab shows the one article saved above.
        val saved = controller.get().openTab(R.id.historyFragment) as HistoryFragment
        waitUntil { saved.binding.allRecycle.rowCount() == 1 }
        preferences.isHindi = true
        controller.pause().resume()
        // No Hindi article is saved, so the list rebuilt on resume empties.
        waitUntil { saved.binding.allRecycle.rowCount() == 0 }
        val englishSaved = controller.get().viewModel.savedArticle.apply { observeForever {} }
        runBlocking { articleDao.updatedSaved(1, 2) }
        // The English saved list grows to 2, while the rebuilt Hindi tab stays empty and shows its
        // noData view.
        waitUntil { englishSaved.value?.data?.size == 2 }
        assertEquals(0, saved.binding.allRecycle.rowCount())
        assertEquals(View.VISIBLE, saved.binding.noData.visibility)
    }
}
