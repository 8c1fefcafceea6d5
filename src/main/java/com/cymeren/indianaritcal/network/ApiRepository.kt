/*
 * Access point over the local Room data for the layers above it. Read methods pass a DAO query
 * lambda to performGetOperation and return its LiveData of Resource. Suspend methods forward saved
 * and read flag updates straight to ArticleDao. English and Hindi sets are parallel methods on the
 * same DAOs, while amendments and schedules are only read. Two methods skip Resource and return
 * plain lists by blocking on the DAO.
 */
package com.cymeren.indianaritcal.network

import androidx.lifecycle.LiveData
import com.cymeren.indianaritcal.data.entities.Amendments
import com.cymeren.indianaritcal.data.entities.AmendmentsHindi
import com.cymeren.indianaritcal.data.entities.Article
import com.cymeren.indianaritcal.data.entities.ArticleHindi
import com.cymeren.indianaritcal.data.entities.ArticlePart
import com.cymeren.indianaritcal.data.entities.ArticlePartHindi
import com.cymeren.indianaritcal.data.entities.Schedule
import com.cymeren.indianaritcal.data.entities.ScheduleHindi
import com.cymeren.indianaritcal.data.local.AmendmentsDao
import com.cymeren.indianaritcal.data.local.ArticleDao
import com.cymeren.indianaritcal.data.local.ArticlePartDao
import com.cymeren.indianaritcal.data.local.ScheduleDao
import com.cymeren.indianaritcal.utils.Resource
import com.cymeren.indianaritcal.utils.performGetOperation
import javax.inject.Inject

class ApiRepository @Inject constructor(
    private val apiDataSource: ApiDataSource,
    private val articlePartDao: ArticlePartDao,
    private val articleDao: ArticleDao,
    private val amendmentsDao: AmendmentsDao,
    private val scheduleDao: ScheduleDao
) {


    /**
     * Passing the query as a lambda leaves it to performGetOperation to decide when the DAO call
     * runs.
     */
    fun getArticlePart(): LiveData<Resource<List<ArticlePart>>> = performGetOperation(
        databaseQuery = { articlePartDao.getAllArticleParts() }
    )


    fun getArticle(): LiveData<Resource<List<Article>>> = performGetOperation(
        databaseQuery = { articleDao.getAllArticle() }
    )

    /**
     * Returns a plain list by blocking on the DAO query, without Resource wrapping. Callers must
     * run it off the main thread or Room rejects it.
     */
    fun getArticleWithoutLivedata(): List<Article> = articleDao.getAllArticleWithoutLivedata()


    fun getSavedArticles(): LiveData<Resource<List<Article>>> = performGetOperation(
        databaseQuery = { articleDao.getSavedArticle() }
    )

    fun getPartArticle(partId: Int): LiveData<Resource<List<Article>>> = performGetOperation(
        databaseQuery = { articleDao.getPartArticle(partId) }
    )

    /**
     * Wraps a single-row LiveData. The DAO emits null when the id matches no row.
     */
    fun getArticleFromID(id: Int): LiveData<Resource<Article>> = performGetOperation(
        databaseQuery = { articleDao.getArticleFromID(id) }
    )

    /**
     * Writes update into saved for the row whose _id equals ids. For example, saveArticle(1, 5)
     * adds row 5 to what getSavedArticles emits, and saveArticle(0, 5) removes it, because that
     * query keeps only saved = 1. Room invalidates coi_article after the write, so observers
     * re-emit.
     */
    suspend fun saveArticle(update: Int, ids: Int) {
        articleDao.updatedSaved(update, ids)
    }

    /**
     * Sets read for one row. LiveData from getArticle, getPartArticle and getArticleFromID re-emit
     * with the new value.
     */
    suspend fun updateRead(read: Int, ids: Int) {
        articleDao.updateRead(read, ids)
    }

    /***************************** HINDI TRANSLATION ***************************/

    fun getArticlePartHindi(): LiveData<Resource<List<ArticlePartHindi>>> = performGetOperation(
        databaseQuery = { articlePartDao.getAllArticlePartsHindi() }
    )

    /**
     * Blocking Hindi counterpart of getArticleWithoutLivedata, with the same off-main-thread
     * requirement.
     */
    fun getArticleHindiWithoutLivedata(): List<ArticleHindi> = articleDao.getAllArticleHindiWithoutLiveData()


    fun getArticleHindi(): LiveData<Resource<List<ArticleHindi>>> = performGetOperation(
        databaseQuery = { articleDao.getAllArticleHindi() }
    )

    fun getSavedArticlesHindi(): LiveData<Resource<List<ArticleHindi>>> = performGetOperation(
        databaseQuery = { articleDao.getSavedArticleHindi() }
    )

    fun getPartArticleHindi(partId: Int): LiveData<Resource<List<ArticleHindi>>> = performGetOperation(
        databaseQuery = { articleDao.getPartArticleHindi(partId) }
    )

    /**
     * The DAO emits null when no Hindi row has this id.
     */
    fun getArticleHindiFromID(id: Int): LiveData<Resource<ArticleHindi>> = performGetOperation(
        databaseQuery = { articleDao.getArticleHindiFromID(id) }
    )

    /**
     * Same as saveArticle but on coi_articleHindi. For example, saveArticleHindi(1, 5) makes row 5
     * appear in getSavedArticlesHindi.
     */
    suspend fun saveArticleHindi(update: Int, ids: Int) {
        articleDao.updatedSavedHindi(update, ids)
    }

    /**
     * Sets read on one Hindi row, and the English table is untouched.
     */
    suspend fun updateReadHindi(read: Int, ids: Int) {
        articleDao.updateReadHindi(read, ids)
    }


    /***************************** AMENDMENTS ***************************/

    fun getAmendment(): LiveData<Resource<List<Amendments>>> = performGetOperation(
        databaseQuery = { amendmentsDao.getAllAmendments() }
    )

    /**
     * Reads all rows of the Hindi amendments table, which MIGRATION_1_2 creates on version 1
     * files.
     */
    fun getAmendmentHindi(): LiveData<Resource<List<AmendmentsHindi>>> = performGetOperation(
        databaseQuery = { amendmentsDao.getAllAmendmentsHindi() }
    )

    /***************************** SCHEDULE ***************************/

    fun getSchedule(): LiveData<Resource<List<Schedule>>> = performGetOperation(
        databaseQuery = { scheduleDao.getAllSchedule() }
    )
    
    /**
     * Reads all rows of the Hindi schedule table, which is also created by MIGRATION_1_2 on
     * version 1 files.
     */
    fun getScheduleHindi(): LiveData<Resource<List<ScheduleHindi>>> = performGetOperation(
        databaseQuery = { scheduleDao.getAllScheduleHindi() }
    )

}
