/*
 * Room DAO for the English coi_article and Hindi coi_articleHindi tables, which have matching
 * queries. Suspend updates set the saved or read flag of one row by _id. Selects return all rows,
 * the rows of one part, saved rows (saved = 1) or one row by id. Most selects are LiveData that
 * re-emit after any write to their table, so an update here refreshes their observers.
 */
package com.cymeren.indianaritcal.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.cymeren.indianaritcal.data.entities.Article
import com.cymeren.indianaritcal.data.entities.ArticleHindi

@Dao
interface ArticleDao {
    /********** App Language: ENGLISH ***********/
    @Query("UPDATE coi_article SET saved = :saved  WHERE _id= :ids")
    suspend fun updatedSaved(saved: Int, ids: Int)

    /**
     * Updates only the row whose _id equals ids. An id with no row changes nothing and raises no
     * error.
     */
    @Query("UPDATE coi_article SET read = :read  WHERE _id= :ids")
    suspend fun updateRead(read: Int, ids: Int)

    /**
     * Returns rows whose part column equals partID, and an empty list if none match.
     */
    @Query("SELECT * from coi_article WHERE part = :partID")
    fun getPartArticle(partID: Int): LiveData<List<Article>>

    /**
     * Runs synchronously and returns a plain list. Room rejects this call on the main thread
     * unless the builder allows it, and AppDatabase's builder does not.
     */
    @Query("SELECT * from coi_article")
    fun getAllArticleWithoutLivedata(): List<Article>

    @Query("SELECT * from coi_article")
    fun getAllArticle(): LiveData<List<Article>>

    /**
     * The LiveData emits null when no row has this id.
     */
    @Query("SELECT * from coi_article WHERE _id= :id")
    fun getArticleFromID(id: Int): LiveData<Article>?

    @Query("SELECT * from coi_article WHERE saved = 1")
    fun getSavedArticle(): LiveData<List<Article>>

    /********** App Language: HINDI ***********/
    @Query("UPDATE coi_articleHindi SET saved = :saved  WHERE _id= :ids")
    suspend fun updatedSavedHindi(saved: Int, ids: Int)

    /**
     * Hindi counterpart of updateRead, writing to coi_articleHindi.
     */
    @Query("UPDATE coi_articleHindi SET read = :read  WHERE _id= :ids")
    suspend fun updateReadHindi(read: Int, ids: Int)

    /**
     * Blocking query, so it must run off the main thread like its English counterpart.
     */
    @Query("SELECT * from coi_articleHindi")
    fun getAllArticleHindiWithoutLiveData(): List<ArticleHindi>

    @Query("SELECT * from coi_articleHindi")
    fun getAllArticleHindi(): LiveData<List<ArticleHindi>>

    /**
     * Emits null when no Hindi row has this id.
     */
    @Query("SELECT * from coi_articleHindi WHERE _id= :id")
    fun getArticleHindiFromID(id: Int): LiveData<ArticleHindi>

    @Query("SELECT * from coi_articleHindi WHERE saved = 1")
    fun getSavedArticleHindi(): LiveData<List<ArticleHindi>>

    @Query("SELECT * from coi_articleHindi WHERE part = :partID")
    fun getPartArticleHindi(partID: Int): LiveData<List<ArticleHindi>>

}
