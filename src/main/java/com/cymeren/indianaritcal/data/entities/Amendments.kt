package com.cymeren.indianaritcal.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Room row of the amend_eng table; autoGenerate lets an insert with _id 0 get a new key.
 * Serializable so whole rows can travel in intents or bundles.
 */
@Entity(tableName = "amend_eng")
data class Amendments(
    @PrimaryKey(autoGenerate = true)
    var _id: Int,
    @ColumnInfo(name = "Title") var title: String?,
    @ColumnInfo(name = "Content") var content: String?,
    @ColumnInfo(name = "Bookmark") var saved: Int?,
) : Serializable
