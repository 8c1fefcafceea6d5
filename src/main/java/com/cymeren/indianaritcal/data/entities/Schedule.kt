package com.cymeren.indianaritcal.data.entities

import java.io.Serializable

/**
 * Serializable lets a Schedule travel in an Intent or Bundle; title, content and saved may be
 * null.
 */
data class Schedule(
    var _id: Int,
    var title: String?,
    var content: String?,
    var saved: Int?
) : Serializable
