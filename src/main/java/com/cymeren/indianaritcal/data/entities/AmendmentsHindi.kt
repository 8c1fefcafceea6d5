package com.cymeren.indianaritcal.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Room row of amend_hin, same columns as Amendments; kept as its own type so each table maps
 * separately. Serializable so rows can travel in bundles.
 */
@Entity(tableName = "amend_hin")
data class AmendmentsHindi(
    @PrimaryKey(autoGenerate = true)
    var _id: Int,
    @ColumnInfo(name = "Title") var title: String?,
    @ColumnInfo(name = "Content") var content: String?,
    @ColumnInfo(name = "Bookmark") var saved: Int?
) : Serializable
