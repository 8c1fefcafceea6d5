package com.cymeren.indianaritcal.data.entities

import java.io.Serializable

/**
 * Same shape as Schedule but a separate type, so the two never mix; it is Serializable for Bundle
 * transfer.
 */
data class ScheduleHindi(
    var _id: Int,
    var title: String?,
    var content: String?,
    var saved: Int?
) : Serializable
