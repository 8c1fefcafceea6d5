/*
 * Checks the database the app ships with and the upgrade of an older file. It also checks how
 * interstitials are paced through the counter kept in the preferences. Row counts are read with
 * raw SQL through Room's open helper, so no DAO is involved.
 */
package com.cymeren.indianaritcal

import android.database.sqlite.SQLiteDatabase
import com.cymeren.indianaritcal.data.local.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The prepackaged database, its upgrade, and the interstitial pacing kept in the preferences. */
class DataTest : AppTest() {
    /**
     * Takes the single row of the count query. The cursor is closed by use.
     */
    private fun count(table: String): Int =
        AppDatabase.getDatabase(app).openHelper.readableDatabase.query("SELECT count(*) FROM $table").use {
            it.moveToFirst()
            it.getInt(0)
        }

    @Test
    fun prepackagedDatabaseOpensAtVersionTwo() {
        assertEquals(2, AppDatabase.getDatabase(app).openHelper.readableDatabase.version)
        // Each table comes as an English and a Hindi pair, and the counts are listed in table
        // order.
        assertEquals(listOf(3, 9, 3, 3, 3, 9, 3, 3), listOf("coi_article_part", "coi_article", "coi_amendments",
            "coi_schedule", "coi_article_part_hindi", "coi_articleHindi", "coi_amendmentshindi",
            "coi_schedulehindi").map { count(it) })
    }

    @Test
    fun versionOneDatabaseIsUpgraded() {
        // This file is created under the app's database name before Room opens it. The assertions
        // show that Room keeps the file and upgrades it instead of replacing it with the shipped
        // copy.
        val file = app.getDatabasePath("india_article").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            for (table in listOf("coi_article_part", "coi_article_part_hindi")) {
                db.execSQL("CREATE TABLE `$table` (`_id` INTEGER NOT NULL, `place` INTEGER NOT NULL, `Title` TEXT NOT NULL, " +
                    "`ChapterName` TEXT NOT NULL, `img` TEXT NOT NULL, `all_Read` INTEGER NOT NULL, PRIMARY KEY(`_id`))")
            }
            for (table in listOf("coi_article", "coi_articleHindi")) {
                db.execSQL("CREATE TABLE `$table` (`_id` INTEGER NOT NULL, `Title` TEXT NOT NULL, `Description` TEXT NOT NULL, " +
                    "`Content` TEXT NOT NULL, `part` INTEGER NOT NULL, `chapterid` INTEGER NOT NULL, `saved` INTEGER NOT NULL, " +
                    "`Icon` TEXT NOT NULL, `read` INTEGER NOT NULL, PRIMARY KEY(`_id`))")
            }
            db.execSQL("INSERT INTO coi_article VALUES (1, 'Article 1', 'Name', 'Text', 1, 0, 1, '', 0)")
            // Marking the file as version 1 makes Room run its upgrade to version 2.
            db.version = 1
        }
        assertEquals(2, AppDatabase.getDatabase(app).openHelper.readableDatabase.version)
        assertEquals(1, count("coi_article"))
        // These tables did not exist in version 1, so they exist after the upgrade but stay empty.
        assertEquals(0, count("coi_amendments"))
        assertEquals(0, count("coi_schedulehindi"))
    }

    @Test
    fun interstitialIsDueOnceTheLimitIsCounted() {
        // The default limit turns out to be 4. At counts 0 to 3 no interstitial is due, and after
        // four updates it is.
        repeat(4) {
            assertFalse(preferences.isShowInter)
            preferences.updateInterLimit()
        }
        assertTrue(preferences.isShowInter)
        // Once the limit is reached, the next update sets the counter back to 0.
        preferences.updateInterLimit()
        assertFalse(preferences.isShowInter)

        repeat(4) { preferences.updateInterLimit() }
        // With the counter back at 4, turning inter off alone is enough to stop the interstitial.
        preferences.setRemoteConfigData(preferences.getRemoteConfigData().apply { inter = false })
        assertFalse(preferences.isShowInter)
    }
}
