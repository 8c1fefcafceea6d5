/*
 * Starts the dashboard through the launcher and checks what happens as it opens. These checks
 * cover the launch counter kept in preferences, the order of the bottom-navigation tabs, the tab
 * shown first, and the remote config data saved as JSON in shared preferences.
 */
package com.cymeren.indianaritcal

import com.cymeren.indianaritcal.data.entities.RemoteConfigData
import com.google.gson.Gson
import com.cymeren.indianaritcal.ui.dashboard.fragment.ArticleFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The start and what the dashboard does as it opens. */
class StartTest : AppTest() {
    @Test
    fun launcherOpensTheDashboardAndCountsTheLaunch() {
        val dashboard = launch()
        // The first launch leaves the counter at 1, and the second launch below raises it to 2, so
        // each launch adds one.
        assertEquals(1, preferences.counterRate)
        val menu = dashboard.binding.bottomNavigation.menu
        assertEquals(listOf(R.id.articleFragment, R.id.amendmentFragment, R.id.scheduleFragment,
            R.id.historyFragment, R.id.settingFragment), (0 until menu.size()).map { menu.getItem(it).itemId })
        assertTrue(dashboard.currentTab() is ArticleFragment)
        launch()
        assertEquals(2, preferences.counterRate)
    }

    @Test
    fun remoteConfigIsFetchedAndStored() {
        val dashboard = launch()
        waitUntil { preferences.isRemotConfigInit }
        val stored = app.getSharedPreferences("indian_article_preferences", 0).getString("remote_config_data", null)
        // The stored JSON must decode to a RemoteConfigData equal to one built with no arguments.
        assertEquals(RemoteConfigData(), Gson().fromJson(stored, RemoteConfigData::class.java))
        // no ad ever loads: the banner container stays empty
        assertEquals(0, dashboard.binding.adView.childCount)
    }
}
