package com.cymeren.indianaritcal.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room row of coi_article_part. Property names differ from columns (description is ChapterName,
 * icon is img, read is all_Read), so raw queries must use the column names. Fields are val, so
 * updates need copy().
 */
@Entity(tableName = "coi_article_part")
data class ArticlePart(
    @PrimaryKey @ColumnInfo(name = "_id") val _id: Int,
    @ColumnInfo(name = "place") val place: Int,
    @ColumnInfo(name = "Title") val title: String,
    @ColumnInfo(name = "ChapterName") val description: String,
    @ColumnInfo(name = "img") val icon: String,
    @ColumnInfo(name = "all_Read") val read: Int
)
