/*
 * Room entity stored in table coi_schedulehindi, with the same columns as Schedule.
 */
package com.cymeren.indianaritcal.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Room assigns _id on insert when it is 0, and the other three columns are nullable.
 */
@Entity(tableName = "coi_schedulehindi")
data class ScheduleHindi(
    @PrimaryKey(autoGenerate = true)
    var _id: Int,
    var title: String?,
    var content: String?,
    var saved: Int?
) : Serializable
