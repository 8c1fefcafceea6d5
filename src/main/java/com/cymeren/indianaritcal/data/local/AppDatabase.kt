/*
 * Builds and hands out one shared Room database for the English and Hindi parts, articles,
 * amendments and schedules tables. Callers go through getDatabase, which builds the database once
 * and caches it. The first build copies a prepackaged file from the app's assets. A version 1 file
 * is brought to version 2 by MIGRATION_1_2, which adds the amendments and schedule tables. Each
 * abstract DAO accessor is implemented by Room and reads from this same instance.
 */
package com.cymeren.indianaritcal.data.local

import android.content.Context
import android.util.Log
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.cymeren.indianaritcal.data.entities.Amendments
import com.cymeren.indianaritcal.data.entities.AmendmentsHindi
import com.cymeren.indianaritcal.data.entities.Article
import com.cymeren.indianaritcal.data.entities.ArticleHindi
import com.cymeren.indianaritcal.data.entities.ArticlePart
import com.cymeren.indianaritcal.data.entities.ArticlePartHindi
import com.cymeren.indianaritcal.data.entities.Schedule
import com.cymeren.indianaritcal.data.entities.ScheduleHindi

@Database(
    entities = [ArticlePart::class, Article::class,
                Amendments::class,Schedule::class,
                ArticlePartHindi::class, ArticleHindi::class,
                AmendmentsHindi::class,ScheduleHindi::class],version = 2)
abstract class AppDatabase : RoomDatabase() {

    abstract fun articlePartDao(): ArticlePartDao

    abstract fun articleDao(): ArticleDao

    abstract fun amendmentDao(): AmendmentsDao

    abstract fun scheduleDao(): ScheduleDao

    companion object {

        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // The first null check skips locking once the database exists. The second check,
            // inside the lock, stops two threads that both saw null from each building a database.
            return INSTANCE ?: synchronized(this)
            {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        /**
         * Runs when a version 1 database file is opened. Every table uses IF NOT EXISTS, so a
         * table that is already present is left as it is. After migrating, Room checks the tables
         * against the entity definitions, so these columns must match the Amendments and Schedule
         * entities.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `coi_amendments` (`_id`\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE,`title` text,`content` text,`saved` INTEGER DEFAULT 0)")
                database.execSQL("CREATE TABLE IF NOT EXISTS `coi_amendmentshindi` (`_id`\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE,`title` text,`content` text,`saved` INTEGER DEFAULT 0)")
                database.execSQL("CREATE TABLE IF NOT EXISTS `coi_schedule` (`_id`\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE,`title` text,`content` text,`saved` INTEGER DEFAULT 0)")
                database.execSQL("CREATE TABLE IF NOT EXISTS `coi_schedulehindi` (`_id`\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE,`title` text,`content` text,`saved` INTEGER DEFAULT 0)")
            }
        }


        private fun buildDatabase(appContext: Context): AppDatabase {

            // When the file does not yet exist, Room copies the prepackaged asset into place
            // instead of creating empty tables. The file name given here identifies the one
            // on-disk database that every caller shares.
            return Room.databaseBuilder(appContext, AppDatabase::class.java, "india_article")
                .createFromAsset("database/constituion_articles.db")
                .addMigrations(MIGRATION_1_2)
                .addCallback(object : Callback() {
                    // Only logs, and it creates no tables or rows.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        Log.e("database", "database created")
                    }

                    override fun onOpen(db: SupportSQLiteDatabase) {
                        Log.e("database", "database open")
                    }
                })
                .build()

        }

    }


}
