/*
 * Room entity stored in table coi_schedule that also implements Serializable.
 */
package com.cymeren.indianaritcal.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Room assigns _id on insert when it is 0, and title, content and saved may be null.
 */
@Entity(tableName = "coi_schedule")
data class Schedule(
    @PrimaryKey(autoGenerate = true)
    var _id: Int,
    var title: String?,
    var content: String?,
    var saved: Int?
) : Serializable
