/*
 * Room queries returning all rows of the English and Hindi part tables as LiveData. ApiRepository
 * passes them to performGetOperation, and they re-emit when their table changes.
 */
package com.cymeren.indianaritcal.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.cymeren.indianaritcal.data.entities.ArticlePart
import com.cymeren.indianaritcal.data.entities.ArticlePartHindi

/**
 * Lists the parts in English and Hindi.
 */
@Dao
interface ArticlePartDao {

    @Query("SELECT * from coi_article_part")
    fun getAllArticleParts(): LiveData<List<ArticlePart>>

    @Query("SELECT * from coi_article_part_hindi")
    fun getAllArticlePartsHindi(): LiveData<List<ArticlePartHindi>>


}
