/*
 * Room maps each row of the coi_article table to one Article, keyed by the supplied _id, and
 * Serializable lets whole rows travel in bundles.
 */
package com.cymeren.indianaritcal.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Raw queries must use the column names: partid is stored in part, and Title, Description, Content
 * and Icon are capitalised. ArticleHindi repeats these columns.
 */
@Entity(tableName = "coi_article")
data class Article(@PrimaryKey
                   @ColumnInfo(name = "_id")
                   var _id: Int,
                   @ColumnInfo(name = "Title")
                   var title: String,
                   @ColumnInfo(name = "Description")
                   var description: String,
                   @ColumnInfo(name = "Content")
                   var content: String,
                   @ColumnInfo(name = "part")
                   var partid: Int,
                   @ColumnInfo(name = "chapterid")
                   var chapterid: Int,
                   @ColumnInfo(name = "saved")
                   var saved: Int,
                   @ColumnInfo(name = "Icon")
                   var icon: String,
                   @ColumnInfo(name = "read")
                   var read: Int) : Serializable
