package com.cymeren.indianaritcal.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Room row of coi_articleHindi, same columns as Article but a separate table, so a change to one
 * entity's columns needs the same change here. The _id key is supplied, not generated. partid maps
 * to the part column. Serializable so rows can travel in bundles.
 */
@Entity(tableName = "coi_articleHindi")
data class ArticleHindi(@PrimaryKey
                        @ColumnInfo(name = "_id")
                        var _id: Int,
                        @ColumnInfo(name = "Title")
                        var title: String,
                        @ColumnInfo(name = "Description")
                        var description: String,
                        @ColumnInfo(name = "Content")
                        var content: String ,
                        @ColumnInfo(name = "part")
                        var partid: Int,
                        @ColumnInfo(name = "chapterid")
                        var chapterid: Int,
                        @ColumnInfo(name = "saved")
                        var saved: Int,
                        @ColumnInfo(name = "Icon")
                        var icon: String ,
                        @ColumnInfo(name = "read")
                        var read: Int) : Serializable
