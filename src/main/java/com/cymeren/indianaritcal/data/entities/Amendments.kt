package com.cymeren.indianaritcal.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Room row of the coi_amendments table; autoGenerate lets an insert with _id 0 get a new key.
 * Serializable so whole rows can travel in intents or bundles.
 */
@Entity(tableName = "coi_amendments")
data class Amendments(
    @PrimaryKey(autoGenerate = true)
    var _id: Int,
    @ColumnInfo(name = "title") var title: String?,
    @ColumnInfo(name = "content") var content: String?,
    @ColumnInfo(name = "saved") var saved: Int?,
) : Serializable
