package com.cymeren.indianaritcal.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Room row of coi_amendmentshindi, same columns as Amendments; kept as its own type so each table
 * maps separately. Serializable so rows can travel in bundles.
 */
@Entity(tableName = "coi_amendmentshindi")
data class AmendmentsHindi(
    @PrimaryKey(autoGenerate = true)
    var _id: Int,
    @ColumnInfo(name = "title") var title: String?,
    @ColumnInfo(name = "content") var content: String?,
    @ColumnInfo(name = "saved") var saved: Int?
) : Serializable
